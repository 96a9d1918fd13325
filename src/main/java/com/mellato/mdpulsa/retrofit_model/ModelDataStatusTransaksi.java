package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataStatusTransaksi {
    private int STATUS;
    private List<DATAStatusTransaksi> DATA;

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public List<DATAStatusTransaksi> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATAStatusTransaksi> DATA) {
        this.DATA = DATA;
    }

    public static class DATAStatusTransaksi {
        private String ID;
        private String LABEL;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }
    }
}
