/*
 * Reply model with an int STATUS and a DATA list of ID and LABEL string pairs. Unlike most replies
 * here, it has no MESSAGE field.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataStatusTransaksi {
    private int STATUS;
    private List<DATAStatusTransaksi> DATA;

    public int getSTATUS() {
        return STATUS;
    }

    public List<DATAStatusTransaksi> getDATA() {
        return DATA;
    }

    public static class DATAStatusTransaksi {
        private String ID;
        private String LABEL;

        public String getID() {
            return ID;
        }

        public String getLABEL() {
            return LABEL;
        }
    }
}
