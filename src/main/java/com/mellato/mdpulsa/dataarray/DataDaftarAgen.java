/*
 * Pairs an AGEN_ID string with a NAMA string, both stored unchanged from the constructor.
 */
package com.mellato.mdpulsa.dataarray;

public class DataDaftarAgen {
    public String AGEN_ID;
    public String NAMA;

    public DataDaftarAgen(String AGEN_ID, String NAMA) {
        this.AGEN_ID = AGEN_ID;
        this.NAMA = NAMA;
    }
}
