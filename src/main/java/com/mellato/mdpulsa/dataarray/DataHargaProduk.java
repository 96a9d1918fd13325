/*
 * Carries one record built from five constructor arguments: KODE_PRODUK, NAMA_PRODUK, the int
 * HARGA_JUAL, HARGA_JUAL_FORMATED and PROVIDER.
 */
package com.mellato.mdpulsa.dataarray;

public class DataHargaProduk {

    public String KODE_PRODUK;
    public String NAMA_PRODUK;
    public int HARGA_JUAL;
    public String MASA_AKTIF;
    public String MASA_TENGGANG;
    public String UP_HARGA_DEALER;
    public String HARGA_JUAL_FORMATED;
    public String PROVIDER;
    public String STOK;

    /**
     * MASA_AKTIF, MASA_TENGGANG, UP_HARGA_DEALER and STOK have no parameter here; their
     * assignments read the fields themselves, so they stay null until a caller writes them
     * directly.
     */
    public DataHargaProduk(String KODE_PRODUK, String NAMA_PRODUK, int HARGA_JUAL,String HARGA_JUAL_FORMATED, String PROVIDER) {
        this.KODE_PRODUK = KODE_PRODUK;
        this.NAMA_PRODUK = NAMA_PRODUK;
        this.HARGA_JUAL = HARGA_JUAL;
        this.MASA_AKTIF = MASA_AKTIF;
        this.MASA_TENGGANG = MASA_TENGGANG;
        this.UP_HARGA_DEALER = UP_HARGA_DEALER;
        this.HARGA_JUAL_FORMATED = HARGA_JUAL_FORMATED;
        this.PROVIDER = PROVIDER;
        this.STOK = STOK;
    }


}
