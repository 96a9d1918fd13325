/*
 * Carries the reply of RestApi.getDataProdukPPOBAngsuranMultifinance: a status string and a list
 * of product rows. Values are only stored and returned. Nothing here parses, checks or computes
 * them, so the meaning of status and of each row's fields is settled by the code that reads them.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class DataProdukPPOBAngsuranMultifinance {
    private String status;
    /**
     * The fully qualified element type names the same class as the simple name
     * DataPPOBAngsuranMultifinance. The list stays null until it is set or filled from a response.
     */
    private List<DataProdukPPOBAngsuranMultifinance.DataPPOBAngsuranMultifinance> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes rows changes
     * this object.
     */
    public List<DataProdukPPOBAngsuranMultifinance.DataPPOBAngsuranMultifinance> getData() {
        return data;
    }

    public void setData(List<DataProdukPPOBAngsuranMultifinance.DataPPOBAngsuranMultifinance> data) {
        this.data = data;
    }

    /**
     * All ten fields are unannotated Strings, so a converter that binds by field name needs
     * response keys spelled exactly like them. A renamed field comes back null.
     */
    public static class DataPPOBAngsuranMultifinance {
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
         * The parameter k_PRODUK differs from the field only in case, so the bare assignment
         * reaches the field. Renaming the parameter to K_PRODUK would make this a self-assignment
         * that never changes the field.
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
