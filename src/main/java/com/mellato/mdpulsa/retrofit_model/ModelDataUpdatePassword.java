/*
 * Carries an integer status and a text message, exposed only through getters with no setters.
 */
package com.mellato.mdpulsa.retrofit_model;

public class ModelDataUpdatePassword {
    private int STATUS;
    private String MESSAGE;

    public int getSTATUS() {
        return STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }
}
