/*
 * Holds K_PROVIDER and produkTitle as Strings plus produkImage as an int, each stored unchanged by
 * the constructor.
 */
package com.mellato.mdpulsa.dataarray;

public class DataKategoriProduk {
    public String K_PROVIDER;
    public String produkTitle;
    public int produkImage;

    public DataKategoriProduk(String K_PROVIDER, String produkTitle, int produkImage) {
        this.K_PROVIDER = K_PROVIDER;
        this.produkTitle = produkTitle;
        this.produkImage = produkImage;
    }
}
