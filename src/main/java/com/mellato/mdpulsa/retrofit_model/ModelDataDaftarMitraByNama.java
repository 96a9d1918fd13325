/*
 * Holds a status code, a message and a list of DATADaftarMitra records, each a flat set of string
 * fields plus an int SALDO beside its string SALDO_FORMATED. The classes carry no logic: every
 * getter returns its field as stored and every setter overwrites it without checks, so an unset
 * STATUS reads 0 and unset references read null.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataDaftarMitraByNama {

    private int STATUS;
    private String MESSAGE;
    private List<DATADaftarMitra> DATA;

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

    /**
     * Returns the list reference itself, so changes a caller makes to it show up in this model; it
     * is null until set.
     */
    public List<DATADaftarMitra> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATADaftarMitra> DATA) {
        this.DATA = DATA;
    }

    public static class DATADaftarMitra{
        private String CUST_ID;
        private String KONTAK;
        private String AGEN_ID;
        private String NAMA;
        private String LEVEL_DEALER;
        /**
         * SALDO and SALDO_FORMATED are set separately; changing one never updates the other, so
         * they agree only if both are set together.
         */
        private int SALDO;
        private String SALDO_FORMATED;

        public String getCUST_ID() {
            return CUST_ID;
        }

        public void setCUST_ID(String CUST_ID) {
            this.CUST_ID = CUST_ID;
        }

        public String getKONTAK() {
            return KONTAK;
        }

        public void setKONTAK(String KONTAK) {
            this.KONTAK = KONTAK;
        }

        public String getAGEN_ID() {
            return AGEN_ID;
        }

        public void setAGEN_ID(String AGEN_ID) {
            this.AGEN_ID = AGEN_ID;
        }

        public String getNAMA() {
            return NAMA;
        }

        public void setNAMA(String NAMA) {
            this.NAMA = NAMA;
        }

        public String getLEVEL_DEALER() {
            return LEVEL_DEALER;
        }

        public void setLEVEL_DEALER(String LEVEL_DEALER) {
            this.LEVEL_DEALER = LEVEL_DEALER;
        }

        public int getSALDO() {
            return SALDO;
        }

        public void setSALDO(int SALDO) {
            this.SALDO = SALDO;
        }

        public String getSALDO_FORMATED() {
            return SALDO_FORMATED;
        }

        public void setSALDO_FORMATED(String SALDO_FORMATED) {
            this.SALDO_FORMATED = SALDO_FORMATED;
        }
    }
}
