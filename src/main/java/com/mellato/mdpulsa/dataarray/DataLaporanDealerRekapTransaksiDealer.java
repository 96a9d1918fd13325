/*
 * Holds one row of five values, three Strings, UNIT as an int and RUPIAH as a double; TGL_DAFTAR
 * stays text and is never parsed here.
 */
package com.mellato.mdpulsa.dataarray;

public class DataLaporanDealerRekapTransaksiDealer {
    public String CUST_ID;
    public String NAMA;
    public String TGL_DAFTAR;
    public int UNIT;
    public double RUPIAH;

    public DataLaporanDealerRekapTransaksiDealer(String CUST_ID, String NAMA, String TGL_DAFTAR, int UNIT, double RUPIAH) {
        this.CUST_ID = CUST_ID;
        this.NAMA = NAMA;
        this.TGL_DAFTAR = TGL_DAFTAR;
        this.UNIT = UNIT;
        this.RUPIAH = RUPIAH;
    }
}
