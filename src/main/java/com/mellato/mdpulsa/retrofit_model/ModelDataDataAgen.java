/*
 * Models a response nested two levels deep: DATA wraps one DETAILMITRADataAgen record and a list
 * of LAYANANMITRADataAgen rows, while APP_VERSION sits beside DATA with LATEST and MSG strings.
 * Reading a nested value means walking getDATA(), then getDETAIL_MITRA() or getLAYANAN_MITRA(),
 * and each step can yield null when that part was never set, so callers must check every level.
 * All members are plain accessors with no validation or conversion. The nested classes are static,
 * so each can be built and filled on its own without an outer instance.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataDataAgen {
    private int STATUS;
    private String MESSAGE;
    /**
     * DATA and APP_VERSION are independent: either may be null while the other is set.
     */
    private DATADataAgen DATA;
    private APPVERSIONDataAgen APP_VERSION;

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

    public DATADataAgen getDATA() {
        return DATA;
    }

    public void setDATA(DATADataAgen DATA) {
        this.DATA = DATA;
    }

    public APPVERSIONDataAgen getAPP_VERSION() {
        return APP_VERSION;
    }

    public void setAPP_VERSION(APPVERSIONDataAgen APP_VERSION) {
        this.APP_VERSION = APP_VERSION;
    }

    /**
     * Groups the single detail record and the list of service rows; neither is created here, so
     * both start null.
     */
    public static class DATADataAgen{
        private DETAILMITRADataAgen DETAIL_MITRA;
        /**
         * The list is stored and returned by reference with no copy, so rows added through
         * getLAYANAN_MITRA() change this object.
         */
        private List<LAYANANMITRADataAgen> LAYANAN_MITRA;

        public DETAILMITRADataAgen getDETAIL_MITRA() {
            return DETAIL_MITRA;
        }

        public void setDETAIL_MITRA(DETAILMITRADataAgen DETAIL_MITRA) {
            this.DETAIL_MITRA = DETAIL_MITRA;
        }

        public List<LAYANANMITRADataAgen> getLAYANAN_MITRA() {
            return LAYANAN_MITRA;
        }

        public void setLAYANAN_MITRA(List<LAYANANMITRADataAgen> LAYANAN_MITRA) {
            this.LAYANAN_MITRA = LAYANAN_MITRA;
        }

        /**
         * Every field here is a String, including flag-like and code fields such as IS_DINAMIS,
         * IS_BLOKIR and K_KOTA, so callers compare text themselves and no parsing to boolean or
         * number happens in this class.
         */
        public static class DETAILMITRADataAgen{
            private String CUST_ID;
            private String NAMA;
            private String KONTAK;
            private String ALAMAT;
            private String NO_TELPON;
            private String K_KOTA;
            private String KOTA;
            /**
             * Each K_ field sits next to the field sharing its suffix (K_KOTA with KOTA,
             * K_PROPINSI with PROPINSI, K_BANK with BANK); the class does not keep the pairs
             * consistent, so setting one leaves the other unchanged.
             */
            private String K_PROPINSI;
            private String PROPINSI;
            private String K_BANK;
            private String BANK;
            private String NO_REKENING;
            private String AGEN_ID;
            private String AGEN;
            private String SALES_ID;
            private String SALES;
            /**
             * TGL_DAFTAR is kept as raw text; no date parsing or format check is done, so any
             * string is accepted.
             */
            private String TGL_DAFTAR;
            private String IS_DINAMIS;
            /**
             * This IS_BLOKIR is separate from the one in LAYANANMITRADataAgen; the two are never
             * linked, so a record-level value and a per-row value can differ.
             */
            private String IS_BLOKIR;
            private String USER_ID;

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getNAMA() {
                return NAMA;
            }

            public void setNAMA(String NAMA) {
                this.NAMA = NAMA;
            }

            public String getKONTAK() {
                return KONTAK;
            }

            public void setKONTAK(String KONTAK) {
                this.KONTAK = KONTAK;
            }

            public String getALAMAT() {
                return ALAMAT;
            }

            public void setALAMAT(String ALAMAT) {
                this.ALAMAT = ALAMAT;
            }

            public String getNO_TELPON() {
                return NO_TELPON;
            }

            public void setNO_TELPON(String NO_TELPON) {
                this.NO_TELPON = NO_TELPON;
            }

            public String getK_KOTA() {
                return K_KOTA;
            }

            public void setK_KOTA(String K_KOTA) {
                this.K_KOTA = K_KOTA;
            }

            public String getKOTA() {
                return KOTA;
            }

            public void setKOTA(String KOTA) {
                this.KOTA = KOTA;
            }

            public String getK_PROPINSI() {
                return K_PROPINSI;
            }

            public void setK_PROPINSI(String K_PROPINSI) {
                this.K_PROPINSI = K_PROPINSI;
            }

            public String getPROPINSI() {
                return PROPINSI;
            }

            public void setPROPINSI(String PROPINSI) {
                this.PROPINSI = PROPINSI;
            }

            public String getK_BANK() {
                return K_BANK;
            }

            public void setK_BANK(String K_BANK) {
                this.K_BANK = K_BANK;
            }

            public String getBANK() {
                return BANK;
            }

            public void setBANK(String BANK) {
                this.BANK = BANK;
            }

            public String getNO_REKENING() {
                return NO_REKENING;
            }

            public void setNO_REKENING(String NO_REKENING) {
                this.NO_REKENING = NO_REKENING;
            }

            public String getAGEN_ID() {
                return AGEN_ID;
            }

            public void setAGEN_ID(String AGEN_ID) {
                this.AGEN_ID = AGEN_ID;
            }

            public String getAGEN() {
                return AGEN;
            }

            public void setAGEN(String AGEN) {
                this.AGEN = AGEN;
            }

            public String getSALES_ID() {
                return SALES_ID;
            }

            public void setSALES_ID(String SALES_ID) {
                this.SALES_ID = SALES_ID;
            }

            public String getSALES() {
                return SALES;
            }

            public void setSALES(String SALES) {
                this.SALES = SALES;
            }

            public String getTGL_DAFTAR() {
                return TGL_DAFTAR;
            }

            public void setTGL_DAFTAR(String TGL_DAFTAR) {
                this.TGL_DAFTAR = TGL_DAFTAR;
            }

            public String getIS_DINAMIS() {
                return IS_DINAMIS;
            }

            public void setIS_DINAMIS(String IS_DINAMIS) {
                this.IS_DINAMIS = IS_DINAMIS;
            }

            public String getIS_BLOKIR() {
                return IS_BLOKIR;
            }

            public void setIS_BLOKIR(String IS_BLOKIR) {
                this.IS_BLOKIR = IS_BLOKIR;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }
        }

        /**
         * One row of the LAYANAN_MITRA list; each row carries its own K_LAYANAN, K_KARTU and
         * IS_BLOKIR, so rows in the same list can hold different values for each.
         */
        public static class LAYANANMITRADataAgen{
            private String K_LAYANAN;
            private String LAYANAN;
            private String CUST_HP;
            private String K_KARTU;
            private String IS_BLOKIR;
            /**
             * GPRS_ENABLED is a String, not a boolean, so any text value is stored as given and
             * null means it was never set.
             */
            private String GPRS_ENABLED;
            private String AKHIR_KEY;
            /**
             * AKHIR_KEY and AKHIR_PIN are held as plain Strings with no transformation; whatever
             * is set is returned unchanged by the getters.
             */
            private String AKHIR_PIN;
            /**
             * KARTU is independent of K_KARTU in the same row; setting one leaves the other as it
             * was.
             */
            private String KARTU;

            public String getK_LAYANAN() {
                return K_LAYANAN;
            }

            public void setK_LAYANAN(String K_LAYANAN) {
                this.K_LAYANAN = K_LAYANAN;
            }

            public String getLAYANAN() {
                return LAYANAN;
            }

            public void setLAYANAN(String LAYANAN) {
                this.LAYANAN = LAYANAN;
            }

            public String getCUST_HP() {
                return CUST_HP;
            }

            public void setCUST_HP(String CUST_HP) {
                this.CUST_HP = CUST_HP;
            }

            public String getK_KARTU() {
                return K_KARTU;
            }

            public void setK_KARTU(String K_KARTU) {
                this.K_KARTU = K_KARTU;
            }

            public String getIS_BLOKIR() {
                return IS_BLOKIR;
            }

            public void setIS_BLOKIR(String IS_BLOKIR) {
                this.IS_BLOKIR = IS_BLOKIR;
            }

            public String getGPRS_ENABLED() {
                return GPRS_ENABLED;
            }

            public void setGPRS_ENABLED(String GPRS_ENABLED) {
                this.GPRS_ENABLED = GPRS_ENABLED;
            }

            public String getAKHIR_KEY() {
                return AKHIR_KEY;
            }

            public void setAKHIR_KEY(String AKHIR_KEY) {
                this.AKHIR_KEY = AKHIR_KEY;
            }

            public String getAKHIR_PIN() {
                return AKHIR_PIN;
            }

            public void setAKHIR_PIN(String AKHIR_PIN) {
                this.AKHIR_PIN = AKHIR_PIN;
            }

            public String getKARTU() {
                return KARTU;
            }

            public void setKARTU(String KARTU) {
                this.KARTU = KARTU;
            }
        }
    }

    /**
     * Sits outside DATA so it can be read on its own; both LATEST and MSG are raw strings, and no
     * comparison against any other value is made here.
     */
    public static class APPVERSIONDataAgen{
        private String LATEST;
        private String MSG;

        public String getLATEST() {
            return LATEST;
        }

        public void setLATEST(String LATEST) {
            this.LATEST = LATEST;
        }

        public String getMSG() {
            return MSG;
        }

        public void setMSG(String MSG) {
            this.MSG = MSG;
        }
    }
}
