package com.mellato.mdpulsa.retrofit_model;

/**
 * STATUS here is a String, so success is checked with "200".equals(..).
 */
public class ModelDataLupaPassword {
    private String STATUS;
    private String MESSAGE;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }
}
