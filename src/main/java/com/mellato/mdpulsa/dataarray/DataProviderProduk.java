/*
 * Holds K_PROVIDER, SINGKAT and CONTENT as three Strings, each stored unchanged by the
 * constructor.
 */
package com.mellato.mdpulsa.dataarray;

public class DataProviderProduk {
    public String K_PROVIDER;
    public String SINGKAT;
    public String CONTENT;

    public DataProviderProduk(String K_PROVIDER, String SINGKAT, String CONTENT) {
        this.K_PROVIDER = K_PROVIDER;
        this.SINGKAT = SINGKAT;
        this.CONTENT = CONTENT;
    }
}
