/*
 * Holds a status code, a message and one result object; the result carries two text fields and a
 * list of detail entries. Each entry has codes, names, two provider fields, an int price, two int
 * counts and text fields. The three classes nest as wrapper, result and detail, and a caller
 * reaches the entries through getRESULT().getDETAIL(), which throws NullPointerException if RESULT
 * was never set. Nothing is computed or validated: each getter returns the stored value.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class DataProdukVoucherGamePLN {
    private int STATUS;
    private String MESSAGE;
    /**
     * A single object rather than a list, and null until setRESULT is called.
     */
    private RESULTProdukVoucherGamePLN RESULT;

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

    public RESULTProdukVoucherGamePLN getRESULT() {
        return RESULT;
    }

    public void setRESULT(RESULTProdukVoucherGamePLN RESULT) {
        this.RESULT = RESULT;
    }

    /**
     * Static nested, so it can be created with new
     * DataProdukVoucherGamePLN.RESULTProdukVoucherGamePLN() without a wrapper instance.
     */
    public static class RESULTProdukVoucherGamePLN {
        private String NAMACUST;
        private String WILAYAH;

        public String getNAMACUST() {
            return NAMACUST;
        }

        public void setNAMACUST(String NAMACUST) {
            this.NAMACUST = NAMACUST;
        }

        public String getWILAYAH() {
            return WILAYAH;
        }

        public void setWILAYAH(String WILAYAH) {
            this.WILAYAH = WILAYAH;
        }

        public List<DETAILProdukVoucherGamePLN> getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(List<DETAILProdukVoucherGamePLN> DETAIL) {
            this.DETAIL = DETAIL;
        }

        /**
         * Declared after the methods that use it, which is allowed because Java resolves fields
         * anywhere in the class body. The getter hands back this same list, not a copy.
         */
        private List<DETAILProdukVoucherGamePLN> DETAIL;
        public static class DETAILProdukVoucherGamePLN {

            private String KODE_PRODUK;
            private String NAMA_PRODUK;
            /**
             * An int, unlike HARGA_JUAL_FORMATED, which is text. The two are set independently and
             * nothing keeps them in step.
             */
            private int HARGA_JUAL;
            /**
             * PROVIDER_2 and PROVIDER are separate fields with their own accessors, so setting one
             * never changes the other.
             */
            private String PROVIDER_2;
            private String PROVIDER;

            public String getKODE_PRODUK() {
                return KODE_PRODUK;
            }

            public void setKODE_PRODUK(String KODE_PRODUK) {
                this.KODE_PRODUK = KODE_PRODUK;
            }

            public String getNAMA_PRODUK() {
                return NAMA_PRODUK;
            }

            public void setNAMA_PRODUK(String NAMA_PRODUK) {
                this.NAMA_PRODUK = NAMA_PRODUK;
            }

            public int getHARGA_JUAL() {
                return HARGA_JUAL;
            }

            public void setHARGA_JUAL(int HARGA_JUAL) {
                this.HARGA_JUAL = HARGA_JUAL;
            }

            public int getMASA_AKTIF() {
                return MASA_AKTIF;
            }

            public void setMASA_AKTIF(int MASA_AKTIF) {
                this.MASA_AKTIF = MASA_AKTIF;
            }

            public int getMASA_TENGGANG() {
                return MASA_TENGGANG;
            }

            public void setMASA_TENGGANG(int MASA_TENGGANG) {
                this.MASA_TENGGANG = MASA_TENGGANG;
            }

            public String getJENIS() {
                return JENIS;
            }

            public void setJENIS(String JENIS) {
                this.JENIS = JENIS;
            }

            public String getTIPE() {
                return TIPE;
            }

            public void setTIPE(String TIPE) {
                this.TIPE = TIPE;
            }

            public String getHARGA_JUAL_FORMATED() {
                return HARGA_JUAL_FORMATED;
            }

            public void setHARGA_JUAL_FORMATED(String HARGA_JUAL_FORMATED) {
                this.HARGA_JUAL_FORMATED = HARGA_JUAL_FORMATED;
            }

            /**
             * Int fields default to 0 until set, so a 0 read here cannot be told apart from a
             * value that was never assigned.
             */
            private int MASA_AKTIF;
            private int MASA_TENGGANG;
            private String JENIS;
            private String TIPE;
            private String HARGA_JUAL_FORMATED;

            public String getPROVIDER() {
                return PROVIDER;
            }

            public void setPROVIDER(String PROVIDER) {
                this.PROVIDER = PROVIDER;
            }

            public String getPROVIDER_2() {
                return PROVIDER_2;
            }

            public void setPROVIDER_2(String PROVIDER_2) {
                this.PROVIDER_2 = PROVIDER_2;
            }
        }
    }
}
