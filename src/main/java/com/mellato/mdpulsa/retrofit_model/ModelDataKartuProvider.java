/*
 * Reply model with an int STATUS, a MESSAGE and a DATA list of cards, each holding ALIAS_KARTU and
 * NAMA strings. Without setters, the values come only from deserialization, and DATA stays null
 * when it is not filled.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataKartuProvider {
    private int STATUS;
    private String MESSAGE;
    private List<DATAKartuProvider> DATA;

    public int getSTATUS() {
        return STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public List<DATAKartuProvider> getDATA() {
        return DATA;
    }

    public static class DATAKartuProvider {
        private String ALIAS_KARTU;
        private String NAMA;

        public String getALIAS_KARTU() {
            return ALIAS_KARTU;
        }

        public String getNAMA() {
            return NAMA;
        }
    }
}
