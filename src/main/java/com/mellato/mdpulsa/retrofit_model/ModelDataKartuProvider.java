package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataKartuProvider {
    private int STATUS;
    private String MESSAGE;
    private List<DATAKartuProvider> DATA;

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

    public List<DATAKartuProvider> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATAKartuProvider> DATA) {
        this.DATA = DATA;
    }

    public static class DATAKartuProvider {
        private String ALIAS_KARTU;
        private String NAMA;

        public String getALIAS_KARTU() {
            return ALIAS_KARTU;
        }

        public void setALIAS_KARTU(String ALIAS_KARTU) {
            this.ALIAS_KARTU = ALIAS_KARTU;
        }

        public String getNAMA() {
            return NAMA;
        }

        public void setNAMA(String NAMA) {
            this.NAMA = NAMA;
        }
    }
}
