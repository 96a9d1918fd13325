/*
 * Holds four Strings from the constructor; JML_STOK and IS_BLOKIR stay text, so comparing or
 * counting with them needs parsing by the caller.
 */
package com.mellato.mdpulsa.dataarray;

public class DataStokProduk {
    public String K_PRODUK;
    public String NAMA;
    public String JML_STOK;
    public String IS_BLOKIR;

    public DataStokProduk(String K_PRODUK, String NAMA, String JML_STOK, String IS_BLOKIR) {
        this.K_PRODUK = K_PRODUK;
        this.NAMA = NAMA;
        this.JML_STOK = JML_STOK;
        this.IS_BLOKIR = IS_BLOKIR;
    }
}
