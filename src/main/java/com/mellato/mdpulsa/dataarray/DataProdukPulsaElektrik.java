/*
 * Holds one record of eight Strings from the constructor; DENOMINASI and HARGA_JUAL each come with
 * a separate _FORMATED String, and nothing keeps a raw value and its formatted partner consistent.
 */
package com.mellato.mdpulsa.dataarray;

public class DataProdukPulsaElektrik {
    public String K_PRODUK;
    public String NAMA;
    public String DENOMINASI;
    public String DENOMINASI_FORMATED;
    public String HARGA_JUAL;
    public String HARGA_JUAL_FORMATED;
    public String K_KARTU;
    public String NAMA_PROVIDER;

    /**
     * Parameter order pairs each raw value with its formatted form, matching field declaration
     * order.
     */
    public DataProdukPulsaElektrik(String K_PRODUK, String NAMA, String DENOMINASI,String DENOMINASI_FORMATED, String HARGA_JUAL, String HARGA_JUAL_FORMATED, String K_KARTU, String NAMA_PROVIDER) {
        this.K_PRODUK = K_PRODUK;
        this.NAMA = NAMA;
        this.DENOMINASI = DENOMINASI;
        this.DENOMINASI_FORMATED = DENOMINASI_FORMATED;
        this.HARGA_JUAL = HARGA_JUAL;
        this.HARGA_JUAL_FORMATED = HARGA_JUAL_FORMATED;
        this.K_KARTU = K_KARTU;
        this.NAMA_PROVIDER = NAMA_PROVIDER;
    }
}
