/*
 * Holds a status, a message and a list of records of five text fields, all read and written
 * through paired accessors with no checks or conversions.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataDaftarBank {
    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * This status is text, while the other wrappers in this package use an int status. Compare it
     * with equals, not ==, and expect null rather than 0 when it was never set.
     */
    private String STATUS;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public List<DATADaftarBank> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATADaftarBank> DATA) {
        this.DATA = DATA;
    }

    private String MESSAGE;
    private List<DATADaftarBank> DATA;
    public static class DATADaftarBank {

        public String getK_BANK() {
            return K_BANK;
        }

        public void setK_BANK(String k_BANK) {
            this.K_BANK = k_BANK;
        }

        public String getNO_REK() {
            return NO_REK;
        }

        public void setNO_REK(String NO_REK) {
            this.NO_REK = NO_REK;
        }

        public String getAN_REK() {
            return AN_REK;
        }

        public void setAN_REK(String AN_REK) {
            this.AN_REK = AN_REK;
        }

        public String getCABANG_REK() {
            return CABANG_REK;
        }

        public void setCABANG_REK(String CABANG_REK) {
            this.CABANG_REK = CABANG_REK;
        }

        public String getIS_BLOKIR() {
            return IS_BLOKIR;
        }

        public void setIS_BLOKIR(String IS_BLOKIR) {
            this.IS_BLOKIR = IS_BLOKIR;
        }

        private String K_BANK;
        private String NO_REK;
        private String AN_REK;
        private String CABANG_REK;
        /**
         * A String, not a boolean, so callers test its content with equals. It is null until set.
         */
        private String IS_BLOKIR;
    }
}
