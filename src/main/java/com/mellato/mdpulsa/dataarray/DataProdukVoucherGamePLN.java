/*
 * Holds one record of String fields; the constructor sets five of them, while MASA_AKTIF,
 * MASA_TENGGANG and UP_HARGA_DEALER have no parameter and stay null until assigned directly.
 */
package com.mellato.mdpulsa.dataarray;

public class DataProdukVoucherGamePLN {
    public String MASA_AKTIF;
    public String MASA_TENGGANG;
    public String UP_HARGA_DEALER;
    public String KODE_PRODUK;
    public String NAMA_PRODUK;
    public String HARGA_JUAL;
    public String HARGA_JUAL_FORMATED;
    public String PROVIDER;

    public DataProdukVoucherGamePLN(String KODE_PRODUK, String NAMA_PRODUK, String HARGA_JUAL, String HARGA_JUAL_FORMATED, String PROVIDER) {
        this.KODE_PRODUK = KODE_PRODUK;
        this.NAMA_PRODUK = NAMA_PRODUK;
        this.HARGA_JUAL = HARGA_JUAL;
        this.HARGA_JUAL_FORMATED = HARGA_JUAL_FORMATED;
        this.PROVIDER = PROVIDER;
    }
}
