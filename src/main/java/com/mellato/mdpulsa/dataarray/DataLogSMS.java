/*
 * Holds one row of an int NO_LOG followed by eight Strings, each copied from the constructor in
 * declaration order.
 */
package com.mellato.mdpulsa.dataarray;

public class DataLogSMS {
    public int NO_LOG;
    public String MITRA_ID;
    public String MITRA_HP;
    public String STATUS_TRANS;
    public String NO_HP_DIISI;
    public String K_PRODUK;
    public String WAKTU_STATUS;
    public String ISI_SMS;
    public String NOTA_BELI;

    /**
     * NO_LOG is a primitive int and so can never be null, unlike the other eight fields;
     * WAKTU_STATUS is stored as text with no date parsing.
     */
    public DataLogSMS(int NO_LOG, String MITRA_ID, String MITRA_HP, String STATUS_TRANS, String NO_HP_DIISI, String K_PRODUK, String WAKTU_STATUS, String ISI_SMS, String NOTA_BELI) {
        this.NO_LOG = NO_LOG;
        this.MITRA_ID = MITRA_ID;
        this.MITRA_HP = MITRA_HP;
        this.STATUS_TRANS = STATUS_TRANS;
        this.NO_HP_DIISI = NO_HP_DIISI;
        this.K_PRODUK = K_PRODUK;
        this.WAKTU_STATUS = WAKTU_STATUS;
        this.ISI_SMS = ISI_SMS;
        this.NOTA_BELI = NOTA_BELI;
    }
}
