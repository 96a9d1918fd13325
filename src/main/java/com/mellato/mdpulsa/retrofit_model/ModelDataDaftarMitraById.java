/*
 * Holds a status code, a message and a list of records with the same shape as in
 * ModelDataDaftarMitra: text identifiers, a name, an int SALDO and a separate text SALDO_FORMATED.
 * Nothing is computed or checked: each setter stores its argument and each getter returns it.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataDaftarMitraById {
    private int STATUS;
    private String MESSAGE;
    /**
     * Held as a list. Reading the first entry with getDATA().get(0) throws
     * IndexOutOfBoundsException on an empty list and NullPointerException if DATA was never set.
     */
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

    public List<DATADaftarMitra> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATADaftarMitra> DATA) {
        this.DATA = DATA;
    }

    public static class DATADaftarMitra {
        private String CUST_ID;
        private String KONTAK;
        private String AGEN_ID;
        private String NAMA;
        private String LEVEL_DEALER;
        /**
         * An int, so SALDO holds at most 2,147,483,647 and reads 0 when never set. SALDO_FORMATED
         * is not updated when SALDO changes.
         */
        private int SALDO;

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

        private String SALDO_FORMATED;
    }
}
