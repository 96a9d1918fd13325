/*
 * Holds a status, a message and one DATAGetSaldo record with an int NOMINAL, its string form
 * NOMINAL_FORMATED and a WAKTU string. The classes only store values: setting NOMINAL to 1500
 * leaves NOMINAL_FORMATED untouched, so the two agree only if both are set together.
 */
package com.mellato.mdpulsa.retrofit_model;

public class ModelDataGetSaldo {
    private int STATUS;
    private String MESSAGE;
    private DATAGetSaldo DATA;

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

    public DATAGetSaldo getDATA() {
        return DATA;
    }

    public void setDATA(DATAGetSaldo DATA) {
        this.DATA = DATA;
    }

    public static class DATAGetSaldo{
        private int NOMINAL;
        private String NOMINAL_FORMATED;
        /**
         * WAKTU is kept as text with no parsing or format check.
         */
        private String WAKTU;

        public int getNOMINAL() {
            return NOMINAL;
        }

        public void setNOMINAL(int NOMINAL) {
            this.NOMINAL = NOMINAL;
        }

        public String getNOMINAL_FORMATED() {
            return NOMINAL_FORMATED;
        }

        public void setNOMINAL_FORMATED(String NOMINAL_FORMATED) {
            this.NOMINAL_FORMATED = NOMINAL_FORMATED;
        }

        public String getWAKTU() {
            return WAKTU;
        }

        public void setWAKTU(String WAKTU) {
            this.WAKTU = WAKTU;
        }
    }
}
