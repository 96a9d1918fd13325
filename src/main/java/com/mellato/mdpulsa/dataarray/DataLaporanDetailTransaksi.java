/*
 * Holds one row of eight values from the constructor, six as Strings and JML_SETOR and JML_AMBIL
 * as doubles.
 */
package com.mellato.mdpulsa.dataarray;

public class DataLaporanDetailTransaksi {
    public String K_TRANSAKSI;
    public String WAKTU_JUAL;
    public String K_PRODUK;
    public String NOTA_JUAL;
    public double JML_SETOR;
    public double JML_AMBIL;
    public String STATUS_BELI;
    public String NO_HP_DIISI;

    /**
     * Values are stored without rounding or checks; because the two amounts are doubles, a value
     * such as 0.1 is held only approximately.
     */
    public DataLaporanDetailTransaksi(String K_TRANSAKSI, String WAKTU_JUAL, String K_PRODUK, String NOTA_JUAL, double JML_SETOR, double JML_AMBIL, String STATUS_BELI, String NO_HP_DIISI) {
        this.K_TRANSAKSI = K_TRANSAKSI;
        this.WAKTU_JUAL = WAKTU_JUAL;
        this.K_PRODUK = K_PRODUK;
        this.NOTA_JUAL = NOTA_JUAL;
        this.JML_SETOR = JML_SETOR;
        this.JML_AMBIL = JML_AMBIL;
        this.STATUS_BELI = STATUS_BELI;
        this.NO_HP_DIISI = NO_HP_DIISI;
    }
}
