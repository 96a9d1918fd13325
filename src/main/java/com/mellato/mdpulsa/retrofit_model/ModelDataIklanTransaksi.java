/*
 * Reply model with an int STATUS and a MESSAGE, and with DATA as a single string rather than a
 * list.
 */
package com.mellato.mdpulsa.retrofit_model;

public class ModelDataIklanTransaksi {
    private int STATUS;
    private String MESSAGE;
    private String DATA;

    public int getSTATUS() {
        return STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public String getDATA() {
        return DATA;
    }
}
