/*
 * Pairs ALIAS_KARTU with NAMA, both Strings stored unchanged from the constructor arguments.
 */
package com.mellato.mdpulsa.dataarray;

public class DataKartuProvider {
    public String ALIAS_KARTU;
    public String NAMA;

    public DataKartuProvider(String ALIAS_KARTU, String NAMA) {
        this.ALIAS_KARTU = ALIAS_KARTU;
        this.NAMA = NAMA;
    }
}
