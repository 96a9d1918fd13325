/*
 * Holds a reply with a text STATUS and a DATA list. Each item carries two strings, SINGKAT and
 * NO_AWAL, which are exposed only through getters, since neither class has setters.
 */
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

    public List<DATAProdukMSISDN> getDATA() {
        return DATA;
    }

    public static class DATAProdukMSISDN {
        private String SINGKAT;
        private String NO_AWAL;

        public String getSINGKAT() {
            return SINGKAT;
        }

        public String getNO_AWAL() {
            return NO_AWAL;
        }
    }
}
