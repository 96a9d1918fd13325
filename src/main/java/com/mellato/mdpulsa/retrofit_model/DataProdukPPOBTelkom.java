/*
 * Carries the reply of RestApi.getDataProdukPPOBTelkom: a status string and a list of product rows
 * laid out like the other PPOB product models. All values stay as the text the response held. They
 * are not parsed or checked, so a null or malformed value surfaces only where a caller uses it.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class DataProdukPPOBTelkom {
    private String status;
    /**
     * Null until set or filled from a reply. getData() hands back this same reference.
     */
    private List<DataPPOBTelkom> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataPPOBTelkom> getData() {
        return data;
    }

    /**
     * Keeps the given list without copying, so the two share later changes.
     */
    public void setData(List<DataPPOBTelkom> data) {
        this.data = data;
    }

    /**
     * The ten String fields bind to response keys by name alone, since no annotation maps them.
     * The keys must be spelled exactly as the fields are.
     */
    public static class DataPPOBTelkom {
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
         * The case difference between parameter and field lets the bare assignment reach the
         * field. Giving both the same name would turn this into a self-assignment.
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
