/*
 * Reply model for logout, holding an int STATUS and a MESSAGE string.
 */
package com.mellato.mdpulsa.retrofit_model;

public class ModelDataLogout {
    private int STATUS;
    private String MESSAGE;

    public int getSTATUS() {
        return STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }
}
