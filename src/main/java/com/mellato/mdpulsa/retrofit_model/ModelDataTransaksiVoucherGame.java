package com.mellato.mdpulsa.retrofit_model;

public class ModelDataTransaksiVoucherGame {
    private int STATUS;
    private String MESSAGE;

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }
}
