/*
 * Models a price list: the top level carries STATUS and MESSAGE with a RESULT object rather than
 * DATA, and RESULT holds NAMACUST, WILAYAH and a list of DETAILHargaProduk rows. Each row pairs an
 * int HARGA_JUAL with its string HARGA_JUAL_FORMATED and adds int MASA_AKTIF and MASA_TENGGANG
 * plus string JENIS, TIPE, PROVIDER and PROVIDER_2. Code reading a row walks getRESULT(), then
 * getDETAIL(), and must allow null at each step, since nothing here creates the nested objects.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataHargaProduk {
    private int STATUS;
    private String MESSAGE;
    /**
     * Named RESULT, so getRESULT() is the accessor; code calling getDATA() on this class will not
     * compile.
     */
    private RESULTHargaProduk RESULT;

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

    public RESULTHargaProduk getRESULT() {
        return RESULT;
    }

    public void setRESULT(RESULTHargaProduk RESULT) {
        this.RESULT = RESULT;
    }

    public static class RESULTHargaProduk{
        private String NAMACUST;
        private String WILAYAH;
        /**
         * Stored and returned by reference with no copy; an empty list and null are both possible
         * and are kept distinct.
         */
        private List<DETAILHargaProduk> DETAIL;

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

        public List<DETAILHargaProduk> getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(List<DETAILHargaProduk> DETAIL) {
            this.DETAIL = DETAIL;
        }

        public static class DETAILHargaProduk{
            private String KODE_PRODUK;
            private String NAMA_PRODUK;
            /**
             * HARGA_JUAL and HARGA_JUAL_FORMATED are set independently; for example,
             * setHARGA_JUAL(10000) does not change the formatted string.
             */
            private int HARGA_JUAL;
            private int MASA_AKTIF;
            /**
             * Both periods are int and read 0 when unset; no unit is attached or checked here.
             */
            private int MASA_TENGGANG;
            private String JENIS;
            private String TIPE;
            private String HARGA_JUAL_FORMATED;
            private String PROVIDER;
            /**
             * PROVIDER and PROVIDER_2 are two independent strings; neither falls back to the other
             * when null.
             */
            private String PROVIDER_2;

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
