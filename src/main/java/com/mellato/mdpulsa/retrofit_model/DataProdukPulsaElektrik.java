/*
 * Holds a status code, a message and a list of entries, each with codes, a name, two int amounts,
 * a provider name and a text form of each amount. Both classes only store and return what is set,
 * and nothing is computed, checked or converted between fields.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class DataProdukPulsaElektrik {

    private int STATUS;
    private String MESSAGE;
    /**
     * Stays null until setDATA is called. getDATA returns this same list reference, so a change
     * one caller makes to it is seen by every later caller.
     */
    private List<DATAProdukPulsaElektrik> DATA;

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

    public List<DATAProdukPulsaElektrik> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATAProdukPulsaElektrik> DATA) {
        this.DATA = DATA;
    }

    public static class DATAProdukPulsaElektrik {

        private String K_KARTU;
        private String K_PRODUK;
        private String NAMA;

        public String getK_KARTU() {
            return K_KARTU;
        }

        /**
         * The parameter differs from the field only in case, and Java treats these as distinct
         * names, so the plain assignment reaches the field. Renaming the parameter to K_KARTU
         * would shadow the field and turn this line into a self-assignment.
         */
        public void setK_KARTU(String k_KARTU) {
            K_KARTU = k_KARTU;
        }

        public String getK_PRODUK() {
            return K_PRODUK;
        }

        public void setK_PRODUK(String k_PRODUK) {
            K_PRODUK = k_PRODUK;
        }

        public String getNAMA() {
            return NAMA;
        }

        public void setNAMA(String NAMA) {
            this.NAMA = NAMA;
        }

        public int getDENOMINASI() {
            return DENOMINASI;
        }

        public void setDENOMINASI(int DENOMINASI) {
            this.DENOMINASI = DENOMINASI;
        }

        public int getHARGA_JUAL() {
            return HARGA_JUAL;
        }

        public void setHARGA_JUAL(int HARGA_JUAL) {
            this.HARGA_JUAL = HARGA_JUAL;
        }

        public String getNAMA_PROVIDER() {
            return NAMA_PROVIDER;
        }

        public void setNAMA_PROVIDER(String NAMA_PROVIDER) {
            this.NAMA_PROVIDER = NAMA_PROVIDER;
        }

        public String getDENOMINASI_FORMATED() {
            return DENOMINASI_FORMATED;
        }

        public void setDENOMINASI_FORMATED(String DENOMINASI_FORMATED) {
            this.DENOMINASI_FORMATED = DENOMINASI_FORMATED;
        }

        public String getHARGA_JUAL_FORMATED() {
            return HARGA_JUAL_FORMATED;
        }

        public void setHARGA_JUAL_FORMATED(String HARGA_JUAL_FORMATED) {
            this.HARGA_JUAL_FORMATED = HARGA_JUAL_FORMATED;
        }

        /**
         * An int holds at most 2,147,483,647. DENOMINASI and HARGA_JUAL are set apart from
         * DENOMINASI_FORMATED and HARGA_JUAL_FORMATED, so changing one leaves its text form as it
         * was.
         */
        private int DENOMINASI;
        private int HARGA_JUAL;
        private String NAMA_PROVIDER;
        private String DENOMINASI_FORMATED;
        private String HARGA_JUAL_FORMATED;
    }
}
