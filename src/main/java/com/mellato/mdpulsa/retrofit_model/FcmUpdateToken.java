/*
 * Reply model holding only an int STATUS, read through getSTATUS.
 */
package com.mellato.mdpulsa.retrofit_model;

public class FcmUpdateToken {
    private int STATUS;

    public int getSTATUS() {
        return STATUS;
    }
}
