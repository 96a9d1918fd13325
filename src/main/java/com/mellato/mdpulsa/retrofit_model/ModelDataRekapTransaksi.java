/*
 * Holds a transaction recap reply in three nested levels. The outer object carries an int status
 * and a message, DATA holds a name and a list, and each list entry holds a product code, a name
 * and two int amounts. Nothing here adds up or checks the entries, so callers get the list exactly
 * as it was set.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataRekapTransaksi {

    private int STATUS;
    private String MESSAGE;
    /**
     * Stays null until set, so a caller reading getDATA().getTRANSAKSI() must handle null at
     * either step; an empty list is stored as empty and is not turned into null.
     */
    private DATARekapTransaksi DATA;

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

    public DATARekapTransaksi getDATA() {
        return DATA;
    }

    public void setDATA(DATARekapTransaksi DATA) {
        this.DATA = DATA;
    }

    public static class DATARekapTransaksi{
        private String NAMA_MITRA;
        private List<TRANSAKSIRekapTransaksi> TRANSAKSI;

        public String getNAMA_MITRA() {
            return NAMA_MITRA;
        }

        public void setNAMA_MITRA(String NAMA_MITRA) {
            this.NAMA_MITRA = NAMA_MITRA;
        }

        public List<TRANSAKSIRekapTransaksi> getTRANSAKSI() {
            return TRANSAKSI;
        }

        public void setTRANSAKSI(List<TRANSAKSIRekapTransaksi> TRANSAKSI) {
            this.TRANSAKSI = TRANSAKSI;
        }

        public static class TRANSAKSIRekapTransaksi{
            private String K_PRODUK;
            private String NAMA;
            /**
             * UNIT and RUPIAH are int, so no value above 2,147,483,647 can be held.
             */
            private int UNIT;
            private int RUPIAH;

            public String getK_PRODUK() {
                return K_PRODUK;
            }

            public void setK_PRODUK(String k_PRODUK) {
                this.K_PRODUK = k_PRODUK;
            }

            public String getNAMA() {
                return NAMA;
            }

            public void setNAMA(String NAMA) {
                this.NAMA = NAMA;
            }

            public int getUNIT() {
                return UNIT;
            }

            public void setUNIT(int UNIT) {
                this.UNIT = UNIT;
            }

            public int getRUPIAH() {
                return RUPIAH;
            }

            public void setRUPIAH(int RUPIAH) {
                this.RUPIAH = RUPIAH;
            }
        }
    }
}
