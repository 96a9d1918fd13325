/*
 * Holds nine String values from the constructor, stored unchanged in public fields that any caller
 * can later overwrite.
 */
package com.mellato.mdpulsa.dataarray;

public class DataLayananAgen {
    public String K_LAYANAN;
    public String LAYANAN;
    public String CUST_HP;
    public String K_KARTU;
    public String IS_BLOKIR;
    public String GPRS_ENABLED;
    public String AKHIR_KEY;
    public String AKHIR_PIN;
    public String KARTU;

    /**
     * IS_BLOKIR and GPRS_ENABLED are kept as Strings rather than booleans, so any text the caller
     * passes, including null, is accepted as is.
     */
    public DataLayananAgen(String K_LAYANAN, String LAYANAN, String CUST_HP, String K_KARTU, String IS_BLOKIR, String GPRS_ENABLED, String AKHIR_KEY, String AKHIR_PIN, String KARTU) {
        this.K_LAYANAN = K_LAYANAN;
        this.LAYANAN = LAYANAN;
        this.CUST_HP = CUST_HP;
        this.K_KARTU = K_KARTU;
        this.IS_BLOKIR = IS_BLOKIR;
        this.GPRS_ENABLED = GPRS_ENABLED;
        this.AKHIR_KEY = AKHIR_KEY;
        this.AKHIR_PIN = AKHIR_PIN;
        this.KARTU = KARTU;
    }
}
