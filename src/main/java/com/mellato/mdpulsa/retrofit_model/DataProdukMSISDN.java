package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

/**
 * STATUS here is a String, so success is checked with equals("200").
 */
public class DataProdukMSISDN {
    private String STATUS;
    private List<DATAProdukMSISDN> DATA;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public List<DATAProdukMSISDN> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATAProdukMSISDN> DATA) {
        this.DATA = DATA;
    }

    public static class DATAProdukMSISDN {
        private String SINGKAT;
        private String NO_AWAL;

        public String getSINGKAT() {
            return SINGKAT;
        }

        public void setSINGKAT(String SINGKAT) {
            this.SINGKAT = SINGKAT;
        }

        public String getNO_AWAL() {
            return NO_AWAL;
        }

        public void setNO_AWAL(String NO_AWAL) {
            this.NO_AWAL = NO_AWAL;
        }
    }
}
