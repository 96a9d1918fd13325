package com.mellato.mdpulsa.retrofit_model;

public class FcmUpdateToken {
    private int STATUS;

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }
}
