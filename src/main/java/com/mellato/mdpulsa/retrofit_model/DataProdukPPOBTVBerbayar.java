/*
 * Carries the reply of RestApi.getDataProdukPPOBTVBerbayar: a status string plus a list of product
 * rows. It is a plain holder whose fields are set by the response converter or by setters and read
 * back unchanged. It has no logic of its own, so validation and interpretation of the values
 * belong to its callers.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class DataProdukPPOBTVBerbayar {
    private String status;
    /**
     * Null until filled. An absent data key in the reply leaves it null rather than empty.
     */
    private List<DataPPOBTVBerbayar> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The returned list is the internal one, so edits made through it change this response object.
     */
    public List<DataPPOBTVBerbayar> getData() {
        return data;
    }

    public void setData(List<DataPPOBTVBerbayar> data) {
        this.data = data;
    }

    /**
     * Field names are unannotated and match response keys only by spelling under name-based
     * conversion, so they should not be renamed without changing the reply format.
     */
    public static class DataPPOBTVBerbayar {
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
         * k_PRODUK and K_PRODUK are different identifiers because of case, which is why this
         * assignment writes the field without this.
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
