/*
 * Bundles one row of ten values, an int NO_LOG and nine Strings, all copied from the constructor
 * arguments without checks, so null or empty strings are stored as given.
 */
package com.mellato.mdpulsa.dataarray;

public class DataCekTransaksi {
    public int NO_LOG;
    public String MASUK;
    public String SELESAI;
    public String CUST_ID;
    public String HP_TRANSAKSI;
    public String STATUS_JUAL;
    public String PRODUK;
    public String NOTA_JUAL;
    public String NOTA_BELI;
    public String STATUS_BELI;

    /**
     * Parameters follow field declaration order; nine String parameters sit side by side, so the
     * compiler cannot catch two of them passed in swapped order.
     */
    public DataCekTransaksi(int NO_LOG, String MASUK,String SELESAI,String CUST_ID, String HP_TRANSAKSI, String STATUS_JUAL, String PRODUK,
                            String NOTA_JUAL, String NOTA_BELI, String STATUS_BELI) {
        this.NO_LOG = NO_LOG;
        this.MASUK = MASUK;
        this.SELESAI = SELESAI;
        this.CUST_ID = CUST_ID;
        this.HP_TRANSAKSI = HP_TRANSAKSI;
        this.STATUS_JUAL = STATUS_JUAL;
        this.PRODUK = PRODUK;
        this.NOTA_JUAL = NOTA_JUAL;
        this.NOTA_BELI = NOTA_BELI;
        this.STATUS_BELI = STATUS_BELI;
    }
}
