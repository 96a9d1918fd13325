package com.mellato.mdpulsa.dataarray;

public class DataLaporanRekapTransaksi {
    public String K_PRODUK;
    public String NAMA;
    /**
     * UNIT and RUPIAH are stored independently; nothing here derives one from the other.
     */
    public int UNIT;
    public double RUPIAH;

    public DataLaporanRekapTransaksi(String K_PRODUK, String NAMA, int UNIT, double RUPIAH) {
        this.K_PRODUK = K_PRODUK;
        this.NAMA = NAMA;
        this.UNIT = UNIT;
        this.RUPIAH = RUPIAH;
    }
}
