/*
 * Reply model with an int STATUS, a MESSAGE and a DATA list of agents, each holding AGEN_ID and
 * NAMA strings. There are no setters, so the fields can only be filled by deserialization.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataDaftarAgen {
    private int STATUS;
    private String MESSAGE;
    private List<DATADaftarAgen> DATA;

    public int getSTATUS() {
        return STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public List<DATADaftarAgen> getDATA() {
        return DATA;
    }

    public static class DATADaftarAgen {
        private String AGEN_ID;
        private String NAMA;

        public String getAGEN_ID() {
            return AGEN_ID;
        }

        public String getNAMA() {
            return NAMA;
        }
    }
}
