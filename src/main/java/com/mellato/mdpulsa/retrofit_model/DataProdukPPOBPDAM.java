/*
 * Carries the reply of RestApi.getDataProdukPPOBPDAM: a status string plus a list of product rows
 * that share the layout of the other PPOB product models. Each value is plain text, stored and
 * returned without parsing or checks, so any number or flag inside it is interpreted by the code
 * that reads the object.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class DataProdukPPOBPDAM {
    private String status;
    /**
     * Null until it is set or present in the response. Callers must check for null before
     * iterating, as well as handling an empty list.
     */
    private List<DataPPOBPDAM> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataPPOBPDAM> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getData().
     */
    public void setData(List<DataPPOBPDAM> data) {
        this.data = data;
    }

    /**
     * Field names are unannotated and must match the response keys letter for letter under
     * name-based conversion. Renaming one silently leaves it null.
     */
    public static class DataPPOBPDAM {
        private String K_PRODUK;
        private String K_JENIS_PRODUK;
        private String K_PROVIDER;
        private String NAMA;
        private String NOMINAL;
        private String HARGA_JUAL;
        private String BIAYA_TRX;
        private String KODE_ORDER;
        private String IS_BLOKIR;
        private String K_SUPPLIER;

        public String getK_PRODUK() {
            return K_PRODUK;
        }

        /**
         * The bare assignment works only because k_PRODUK and K_PRODUK differ in case. If they
         * were given the same name, the field would stay unchanged.
         */
        public void setK_PRODUK(String k_PRODUK) {
            K_PRODUK = k_PRODUK;
        }

        public String getK_JENIS_PRODUK() {
            return K_JENIS_PRODUK;
        }

        public void setK_JENIS_PRODUK(String k_JENIS_PRODUK) {
            K_JENIS_PRODUK = k_JENIS_PRODUK;
        }

        public String getK_PROVIDER() {
            return K_PROVIDER;
        }

        public void setK_PROVIDER(String k_PROVIDER) {
            K_PROVIDER = k_PROVIDER;
        }

        public String getNAMA() {
            return NAMA;
        }

        public void setNAMA(String NAMA) {
            this.NAMA = NAMA;
        }

        public String getNOMINAL() {
            return NOMINAL;
        }

        public void setNOMINAL(String NOMINAL) {
            this.NOMINAL = NOMINAL;
        }

        public String getHARGA_JUAL() {
            return HARGA_JUAL;
        }

        public void setHARGA_JUAL(String HARGA_JUAL) {
            this.HARGA_JUAL = HARGA_JUAL;
        }

        public String getBIAYA_TRX() {
            return BIAYA_TRX;
        }

        public void setBIAYA_TRX(String BIAYA_TRX) {
            this.BIAYA_TRX = BIAYA_TRX;
        }

        public String getKODE_ORDER() {
            return KODE_ORDER;
        }

        public void setKODE_ORDER(String KODE_ORDER) {
            this.KODE_ORDER = KODE_ORDER;
        }

        public String getIS_BLOKIR() {
            return IS_BLOKIR;
        }

        public void setIS_BLOKIR(String IS_BLOKIR) {
            this.IS_BLOKIR = IS_BLOKIR;
        }

        public String getK_SUPPLIER() {
            return K_SUPPLIER;
        }

        public void setK_SUPPLIER(String k_SUPPLIER) {
            K_SUPPLIER = k_SUPPLIER;
        }
    }
}
