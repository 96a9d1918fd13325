/*
 * Models a log listing: DATA holds nama_customer, id_customer and a list of DetailLogSMS entries,
 * each with an int NO_LOG and string fields including ISI_SMS and WAKTU_STATUS. DATALogSMS is the
 * only class in this file with lowercase field names, so its accessors read getNama_customer and
 * getId_customer while the rest keep the uppercase style. Nothing is validated, copied or derived,
 * and null or 0 means a value was never set.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataLogSMS {
    private int STATUS;
    private String MESSAGE;
    private DATALogSMS DATA;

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

    public DATALogSMS getDATA() {
        return DATA;
    }

    public void setDATA(DATALogSMS DATA) {
        this.DATA = DATA;
    }

    public static class DATALogSMS{
        private String nama_customer;
        private String id_customer;
        /**
         * The list reference is kept as given; entries stay in the order supplied and can be
         * changed through getDetail().
         */
        private List<DetailLogSMS> detail;

        public String getNama_customer() {
            return nama_customer;
        }

        public void setNama_customer(String nama_customer) {
            this.nama_customer = nama_customer;
        }

        public String getId_customer() {
            return id_customer;
        }

        public void setId_customer(String id_customer) {
            this.id_customer = id_customer;
        }

        public List<DetailLogSMS> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailLogSMS> detail) {
            this.detail = detail;
        }

        public static class DetailLogSMS{
            /**
             * NO_LOG is an int, so an unset entry reads 0; nothing checks that numbers are unique
             * or increasing across the list.
             */
            private int NO_LOG;
            private String MITRA_ID;
            private String MITRA_HP;
            /**
             * STATUS_TRANS is free text; no fixed set of values is enforced by this class.
             */
            private String STATUS_TRANS;
            private String NOTA_BELI;
            private String NO_HP_DIISI;
            private String K_PRODUK;
            private String WAKTU_STATUS;
            /**
             * ISI_SMS is stored as given, with no length limit or encoding step.
             */
            private String ISI_SMS;

            public int getNO_LOG() {
                return NO_LOG;
            }

            public void setNO_LOG(int NO_LOG) {
                this.NO_LOG = NO_LOG;
            }

            public String getMITRA_ID() {
                return MITRA_ID;
            }

            public void setMITRA_ID(String MITRA_ID) {
                this.MITRA_ID = MITRA_ID;
            }

            public String getMITRA_HP() {
                return MITRA_HP;
            }

            public void setMITRA_HP(String MITRA_HP) {
                this.MITRA_HP = MITRA_HP;
            }

            public String getSTATUS_TRANS() {
                return STATUS_TRANS;
            }

            public void setSTATUS_TRANS(String STATUS_TRANS) {
                this.STATUS_TRANS = STATUS_TRANS;
            }

            public String getNO_HP_DIISI() {
                return NO_HP_DIISI;
            }

            public void setNO_HP_DIISI(String NO_HP_DIISI) {
                this.NO_HP_DIISI = NO_HP_DIISI;
            }

            public String getK_PRODUK() {
                return K_PRODUK;
            }

            public void setK_PRODUK(String K_PRODUK) {
                this.K_PRODUK = K_PRODUK;
            }

            public String getWAKTU_STATUS() {
                return WAKTU_STATUS;
            }

            public void setWAKTU_STATUS(String WAKTU_STATUS) {
                this.WAKTU_STATUS = WAKTU_STATUS;
            }

            public String getISI_SMS() {
                return ISI_SMS;
            }

            public void setISI_SMS(String ISI_SMS) {
                this.ISI_SMS = ISI_SMS;
            }

            public String getNOTA_BELI() {
                return NOTA_BELI;
            }

            public void setNOTA_BELI(String NOTA_BELI) {
                this.NOTA_BELI = NOTA_BELI;
            }
        }
    }
}
