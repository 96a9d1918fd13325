package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataDaftarAgen {
    private int STATUS;
    private String MESSAGE;
    private List<DATADaftarAgen> DATA;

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

    public List<DATADaftarAgen> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATADaftarAgen> DATA) {
        this.DATA = DATA;
    }

    public static class DATADaftarAgen {
        private String AGEN_ID;
        private String NAMA;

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
    }
}
