/*
 * Holds a status code, a message and a list of records, each with many text fields and one int
 * field, all read and written through paired accessors. Each getter returns its field unchanged
 * and each setter stores its argument without checking it, so no field depends on another. Fields
 * are declared in scattered groups between the accessors; Java resolves them by name anywhere in
 * the class, so the grouping has no effect on behaviour.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataCekTransaksi {

    /**
     * This top-level status is an int that defaults to 0, while the nested STATUS_BELI and
     * STATUS_JUAL are text.
     */
    private int STATUS;
    private String MESSAGE;
    /**
     * Null until setDATA runs, so a caller iterating getDATA() must check for null first. The
     * getter returns the same list reference that was stored.
     */
    private List<DATACekTransaksi> DATA;

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public List<DATACekTransaksi> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATACekTransaksi> DATA) {
        this.DATA = DATA;
    }

    /**
     * Static nested, so records can be built with new ModelDataCekTransaksi.DATACekTransaksi()
     * without a wrapper. It has no constructor that takes values, so each field is filled one
     * setter at a time.
     */
    public static class DATACekTransaksi {

        private String NOTA_JUAL;
        private String NOTA_BELI;
        private String STATUS_BELI;
        private String NAMA_PRODUK;
        private String GRUP_PRODUK;
        private String KODE_PRODUK;
        private String METER;
        private String WAKTU_JUAL;
        private String SINGKAT_PROVIDER;
        /**
         * All text fields start as null, so a getter returns null, not an empty string, for any
         * field not yet set.
         */
        private String KETERANGAN_PROVIDER;

        public String getPPOB_DAYA() {
            return PPOB_DAYA;
        }

        public void setPPOB_DAYA(String PPOB_DAYA) {
            this.PPOB_DAYA = PPOB_DAYA;
        }

        /**
         * Placed between its own accessors; its position matters only for reading the source.
         */
        private String PPOB_DAYA;

        public String getPPOB_NAMA() {
            return PPOB_NAMA;
        }

        public void setPPOB_NAMA(String PPOB_NAMA) {
            this.PPOB_NAMA = PPOB_NAMA;
        }

        public String getPPOB_NO_PELANGGAN() {
            return PPOB_NO_PELANGGAN;
        }

        public void setPPOB_NO_PELANGGAN(String PPOB_NO_PELANGGAN) {
            this.PPOB_NO_PELANGGAN = PPOB_NO_PELANGGAN;
        }

        public String getPPOB_SERIAL_NUMBER() {
            return PPOB_SERIAL_NUMBER;
        }

        public void setPPOB_SERIAL_NUMBER(String PPOB_SERIAL_NUMBER) {
            this.PPOB_SERIAL_NUMBER = PPOB_SERIAL_NUMBER;
        }

        public String getPPOB_METER() {
            return PPOB_METER;
        }

        public void setPPOB_METER(String PPOB_METER) {
            this.PPOB_METER = PPOB_METER;
        }

        public String getPPOB_PERIODE() {
            return PPOB_PERIODE;
        }

        public void setPPOB_PERIODE(String PPOB_PERIODE) {
            this.PPOB_PERIODE = PPOB_PERIODE;
        }

        /**
         * Every PPOB_ value is held as a String, so any numeric use needs an explicit parse such
         * as Integer.parseInt, which throws NumberFormatException on text that is not a plain
         * integer.
         */
        public String getPPOB_TAGIHAN() {
            return PPOB_TAGIHAN;
        }

        public void setPPOB_TAGIHAN(String PPOB_TAGIHAN) {
            this.PPOB_TAGIHAN = PPOB_TAGIHAN;
        }

        public String getPPOB_BIAYA_ADMIN() {
            return PPOB_BIAYA_ADMIN;
        }

        public void setPPOB_BIAYA_ADMIN(String PPOB_BIAYA_ADMIN) {
            this.PPOB_BIAYA_ADMIN = PPOB_BIAYA_ADMIN;
        }

        public String getPPOB_TANGGAL_BAYAR() {
            return PPOB_TANGGAL_BAYAR;
        }

        public void setPPOB_TANGGAL_BAYAR(String PPOB_TANGGAL_BAYAR) {
            this.PPOB_TANGGAL_BAYAR = PPOB_TANGGAL_BAYAR;
        }

        public String getPPOB_TOTAL_BAYAR() {
            return PPOB_TOTAL_BAYAR;
        }

        public void setPPOB_TOTAL_BAYAR(String PPOB_TOTAL_BAYAR) {
            this.PPOB_TOTAL_BAYAR = PPOB_TOTAL_BAYAR;
        }

        /**
         * Held as a String rather than a boolean, so callers test it by comparing its text with
         * equals. When it is null, a call such as getIS_PPOB().equals(...) throws
         * NullPointerException.
         */
        public String getIS_PPOB() {
            return IS_PPOB;
        }

        public void setIS_PPOB(String IS_PPOB) {
            this.IS_PPOB = IS_PPOB;
        }

        private String PPOB_NAMA;
        private String PPOB_NO_PELANGGAN;
        private String PPOB_SERIAL_NUMBER;
        private String PPOB_METER;
        private String PPOB_PERIODE;
        private String PPOB_TAGIHAN;
        private String PPOB_BIAYA_ADMIN;
        private String PPOB_TANGGAL_BAYAR;
        private String PPOB_TOTAL_BAYAR;
        /**
         * Nothing ties IS_PPOB to the PPOB_ fields, so each can be set or left null regardless of
         * its value.
         */
        private String IS_PPOB;

        /**
         * The only int in the record: it reads 0 when never set and cannot hold values above
         * 2,147,483,647.
         */
        public int getNO_LOG() {
            return NO_LOG;
        }

        public void setNO_LOG(int NO_LOG) {
            this.NO_LOG = NO_LOG;
        }

        public String getMASUK() {
            return MASUK;
        }

        public void setMASUK(String MASUK) {
            this.MASUK = MASUK;
        }

        public String getSELESAI() {
            return SELESAI;
        }

        public void setSELESAI(String SELESAI) {
            this.SELESAI = SELESAI;
        }

        /**
         * MASUK and SELESAI are plain text, stored and returned without parsing.
         */
        private int NO_LOG;
        private String MASUK;
        private String SELESAI;

        public String getCUST_ID() {
            return CUST_ID;
        }

        public void setCUST_ID(String CUST_ID) {
            this.CUST_ID = CUST_ID;
        }

        public String getHP_TRANSAKSI() {
            return HP_TRANSAKSI;
        }

        public void setHP_TRANSAKSI(String HP_TRANSAKSI) {
            this.HP_TRANSAKSI = HP_TRANSAKSI;
        }

        public String getSTATUS_JUAL() {
            return STATUS_JUAL;
        }

        public void setSTATUS_JUAL(String STATUS_JUAL) {
            this.STATUS_JUAL = STATUS_JUAL;
        }

        public String getPRODUK() {
            return PRODUK;
        }

        public void setPRODUK(String PRODUK) {
            this.PRODUK = PRODUK;
        }

        public String getNOTA_JUAL() {
            return NOTA_JUAL;
        }

        public void setNOTA_JUAL(String NOTA_JUAL) {
            this.NOTA_JUAL = NOTA_JUAL;
        }

        public String getNOTA_BELI() {
            return NOTA_BELI;
        }

        public void setNOTA_BELI(String NOTA_BELI) {
            this.NOTA_BELI = NOTA_BELI;
        }

        public String getSTATUS_BELI() {
            return STATUS_BELI;
        }

        public void setSTATUS_BELI(String STATUS_BELI) {
            this.STATUS_BELI = STATUS_BELI;
        }

        public String getNAMA_PRODUK() {
            return NAMA_PRODUK;
        }

        public void setNAMA_PRODUK(String NAMA_PRODUK) {
            this.NAMA_PRODUK = NAMA_PRODUK;
        }

        public String getGRUP_PRODUK() {
            return GRUP_PRODUK;
        }

        public void setGRUP_PRODUK(String GRUP_PRODUK) {
            this.GRUP_PRODUK = GRUP_PRODUK;
        }

        public String getKODE_PRODUK() {
            return KODE_PRODUK;
        }

        public void setKODE_PRODUK(String KODE_PRODUK) {
            this.KODE_PRODUK = KODE_PRODUK;
        }

        public String getMETER() {
            return METER;
        }

        public void setMETER(String METER) {
            this.METER = METER;
        }

        /**
         * Also text, so comparing two values with compareTo orders them character by character,
         * not by any time they might contain.
         */
        public String getWAKTU_JUAL() {
            return WAKTU_JUAL;
        }

        public void setWAKTU_JUAL(String WAKTU_JUAL) {
            this.WAKTU_JUAL = WAKTU_JUAL;
        }

        public String getSINGKAT_PROVIDER() {
            return SINGKAT_PROVIDER;
        }

        public void setSINGKAT_PROVIDER(String SINGKAT_PROVIDER) {
            this.SINGKAT_PROVIDER = SINGKAT_PROVIDER;
        }

        public String getKETERANGAN_PROVIDER() {
            return KETERANGAN_PROVIDER;
        }

        public void setKETERANGAN_PROVIDER(String KETERANGAN_PROVIDER) {
            this.KETERANGAN_PROVIDER = KETERANGAN_PROVIDER;
        }

        /**
         * The last group of fields, which brings the record to 28 fields, each with one getter and
         * one setter. METER and PPOB_METER, and PRODUK and NAMA_PRODUK, are distinct fields, so
         * setting one leaves the other as it was.
         */
        private String CUST_ID;
        private String HP_TRANSAKSI;
        private String STATUS_JUAL;
        private String PRODUK;







    }
}
