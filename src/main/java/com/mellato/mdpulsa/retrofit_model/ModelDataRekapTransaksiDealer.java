/*
 * Holds a dealer-level transaction recap reply. An int status and a message wrap a RESULT that
 * carries two grand totals, a SUMMARY of partner counts and a DETAIL list whose entries each carry
 * a customer id, name, date and amounts. Every class is a field-only bean: the totals and counts
 * arrive ready-made and nothing here derives one from another. TOTAL_UNIT therefore need not match
 * the sum of DETAIL units unless the sender makes it so.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataRekapTransaksiDealer {

    private int STATUS;
    private String MESSAGE;
    /**
     * Stays null when unset, and so do SUMMARY and DETAIL inside it, so each step of a chain such
     * as getRESULT().getSUMMARY() needs its own null check.
     */
    private RESULTRekapTransaksiDealer RESULT;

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

    public RESULTRekapTransaksiDealer getRESULT() {
        return RESULT;
    }

    public void setRESULT(RESULTRekapTransaksiDealer RESULT) {
        this.RESULT = RESULT;
    }

    public static class RESULTRekapTransaksiDealer{
        /**
         * Both totals are int and default to 0 when unset, so a missing total and a real zero look
         * alike.
         */
        private int TOTAL_UANG;
        private int TOTAL_UNIT;
        private SUMMARYRekapTransaksiDealer SUMMARY;
        private List<DETAILRekapTransaksiDealer> DETAIL;

        public int getTOTAL_UNIT() {
            return TOTAL_UNIT;
        }

        public void setTOTAL_UNIT(int TOTAL_UNIT) {
            this.TOTAL_UNIT = TOTAL_UNIT;
        }

        public int getTOTAL_UANG() {
            return TOTAL_UANG;
        }

        public void setTOTAL_UANG(int TOTAL_UANG) {
            this.TOTAL_UANG = TOTAL_UANG;
        }

        public SUMMARYRekapTransaksiDealer getSUMMARY() {
            return SUMMARY;
        }

        public void setSUMMARY(SUMMARYRekapTransaksiDealer SUMMARY) {
            this.SUMMARY = SUMMARY;
        }

        public List<DETAILRekapTransaksiDealer> getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(List<DETAILRekapTransaksiDealer> DETAIL) {
            this.DETAIL = DETAIL;
        }

        public static class SUMMARYRekapTransaksiDealer{
            /**
             * Three separate counts, with no rule here that JUMLAH_MITRA equals MITRA_AKTIF plus
             * MITRA_NON_AKTIF; for example, 10, 7 and 2 would be stored as given.
             */
            private int JUMLAH_MITRA;
            private int MITRA_AKTIF;
            private int MITRA_NON_AKTIF;

            public int getJUMLAH_MITRA() {
                return JUMLAH_MITRA;
            }

            public void setJUMLAH_MITRA(int JUMLAH_MITRA) {
                this.JUMLAH_MITRA = JUMLAH_MITRA;
            }

            public int getMITRA_AKTIF() {
                return MITRA_AKTIF;
            }

            public void setMITRA_AKTIF(int MITRA_AKTIF) {
                this.MITRA_AKTIF = MITRA_AKTIF;
            }

            public int getMITRA_NON_AKTIF() {
                return MITRA_NON_AKTIF;
            }

            public void setMITRA_NON_AKTIF(int MITRA_NON_AKTIF) {
                this.MITRA_NON_AKTIF = MITRA_NON_AKTIF;
            }
        }

        public static class DETAILRekapTransaksiDealer{
            private String CUST_ID;
            private String NAMA;
            /**
             * Kept as a String with no parsing, so its format is whatever was set and any
             * comparison on it is by text.
             */
            private String TGL_DAFTAR;
            private int UNIT;
            /**
             * UNIT and RUPIAH are int for each entry, the same types as TOTAL_UNIT and TOTAL_UANG
             * above.
             */
            private int RUPIAH;

            public String getCUST_ID() {
                return CUST_ID;
            }

            public void setCUST_ID(String CUST_ID) {
                this.CUST_ID = CUST_ID;
            }

            public String getNAMA() {
                return NAMA;
            }

            public void setNAMA(String NAMA) {
                this.NAMA = NAMA;
            }

            public String getTGL_DAFTAR() {
                return TGL_DAFTAR;
            }

            public void setTGL_DAFTAR(String TGL_DAFTAR) {
                this.TGL_DAFTAR = TGL_DAFTAR;
            }

            public int getUNIT() {
                return UNIT;
            }

            public void setUNIT(int UNIT) {
                this.UNIT = UNIT;
            }

            public int getRUPIAH() {
                return RUPIAH;
            }

            public void setRUPIAH(int RUPIAH) {
                this.RUPIAH = RUPIAH;
            }
        }
    }
}
