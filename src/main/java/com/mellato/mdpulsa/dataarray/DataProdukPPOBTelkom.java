/*
 * Holds one record of ten Strings stored unchanged by the constructor, laid out exactly like the
 * other DataProdukPPOB classes yet a separate type.
 */
package com.mellato.mdpulsa.dataarray;

public class DataProdukPPOBTelkom {
    public String K_PRODUK;
    public String K_JENIS_PRODUK;
    public String K_PROVIDER;
    public String NAMA;
    public String NOMINAL;
    public String HARGA_JUAL;
    public String BIAYA_TRX;
    public String KODE_ORDER;
    public String IS_BLOKIR;
    public String K_SUPPLIER;

    /**
     * IS_BLOKIR is kept as text rather than a boolean, and HARGA_JUAL and BIAYA_TRX as text rather
     * than numbers, so callers must parse them.
     */
    public DataProdukPPOBTelkom(String K_PRODUK, String K_JENIS_PRODUK, String K_PROVIDER, String NAMA, String NOMINAL, String HARGA_JUAL, String BIAYA_TRX, String KODE_ORDER, String IS_BLOKIR, String K_SUPPLIER) {
        this.K_PRODUK = K_PRODUK;
        this.K_JENIS_PRODUK = K_JENIS_PRODUK;
        this.K_PROVIDER = K_PROVIDER;
        this.NAMA = NAMA;
        this.NOMINAL = NOMINAL;
        this.HARGA_JUAL = HARGA_JUAL;
        this.BIAYA_TRX = BIAYA_TRX;
        this.KODE_ORDER = KODE_ORDER;
        this.IS_BLOKIR = IS_BLOKIR;
        this.K_SUPPLIER = K_SUPPLIER;
    }
}
