/*
 * Holds one record of seven values taken as given by the constructor; SALDO is kept as an int
 * while SALDO_FORMATED is a separate String, and nothing here keeps the two consistent.
 */
package com.mellato.mdpulsa.dataarray;

public class DataDaftarMitra {
    public String CUST_ID;
    public String KONTAK;
    public String AGEN_ID;
    public String NAMA;
    public String LEVEL_DEALER;
    public int SALDO;
    public String SALDO_FORMATED;

    public DataDaftarMitra(String CUST_ID, String KONTAK, String AGEN_ID, String NAMA, String LEVEL_DEALER, int SALDO, String SALDO_FORMATED) {
        this.CUST_ID = CUST_ID;
        this.KONTAK = KONTAK;
        this.AGEN_ID = AGEN_ID;
        this.NAMA = NAMA;
        this.LEVEL_DEALER = LEVEL_DEALER;
        this.SALDO = SALDO;
        this.SALDO_FORMATED = SALDO_FORMATED;
    }
}
