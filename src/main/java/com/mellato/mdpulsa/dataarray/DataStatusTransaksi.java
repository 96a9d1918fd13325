/*
 * Pairs an ID string with a LABEL string, both stored unchanged from the constructor.
 */
package com.mellato.mdpulsa.dataarray;

public class DataStatusTransaksi {
    public String ID;
    public String LABEL;

    public DataStatusTransaksi(String ID, String LABEL) {
        this.ID = ID;
        this.LABEL = LABEL;
    }
}
