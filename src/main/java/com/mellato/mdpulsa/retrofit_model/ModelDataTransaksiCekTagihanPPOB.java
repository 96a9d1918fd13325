/*
 * Holds the reply to a bill check: status and message at the top, and DATA carrying the customer,
 * billed amounts, three reference ids, meter and SN, a supplier field and an int BELI_SUPPLIER.
 * There are no annotations, so whatever maps JSON onto this class must match these exact field
 * names, underscores included. Unlike in the payment model, some amounts here are int and others
 * are String.
 */
package com.mellato.mdpulsa.retrofit_model;

public class ModelDataTransaksiCekTagihanPPOB {

    private int STATUS;
    private String MESSAGE;
    private DATATransaksiPPOB DATA;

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

    public DATATransaksiPPOB getDATA() {
        return DATA;
    }

    public void setDATA(DATATransaksiPPOB DATA) {
        this.DATA = DATA;
    }

    public static class DATATransaksiPPOB{
        private String NO_PELANGGAN;
        private String NAMA_PELANGGAN;
        /**
         * CHARGE, BIAYA_ADMIN and TOTAL_BAYAR are int while NILAI_TAGIHAN is a String, and nothing
         * here relates them; for example, TOTAL_BAYAR is not computed from NILAI_TAGIHAN plus
         * BIAYA_ADMIN and holds only what was set.
         */
        private int CHARGE;
        private String PERIODE;
        private String NILAI_TAGIHAN;
        private int BIAYA_ADMIN;
        private int TOTAL_BAYAR;
        /**
         * These three String ids are held exactly as set; this class neither creates nor checks
         * them, and a missing one reads as null.
         */
        private String INQUIRY_ID;
        private String TRXID;
        private String REFFID;
        /**
         * A count kept as a String, so nothing checks that it is numeric.
         */
        private String BILL_QTY;
        private String METER;
        private String SN;
        private String SUPPLIER;
        /**
         * An int, so an unset value reads as 0, the same as a sent 0.
         */
        private int BELI_SUPPLIER;

        public String getNO_PELANGGAN() {
            return NO_PELANGGAN;
        }

        public void setNO_PELANGGAN(String NO_PELANGGAN) {
            this.NO_PELANGGAN = NO_PELANGGAN;
        }

        public String getNAMA_PELANGGAN() {
            return NAMA_PELANGGAN;
        }

        public void setNAMA_PELANGGAN(String NAMA_PELANGGAN) {
            this.NAMA_PELANGGAN = NAMA_PELANGGAN;
        }

        public String getPERIODE() {
            return PERIODE;
        }

        public void setPERIODE(String PERIODE) {
            this.PERIODE = PERIODE;
        }

        public String getNILAI_TAGIHAN() {
            return NILAI_TAGIHAN;
        }

        public void setNILAI_TAGIHAN(String NILAI_TAGIHAN) {
            this.NILAI_TAGIHAN = NILAI_TAGIHAN;
        }

        public int getBIAYA_ADMIN() {
            return BIAYA_ADMIN;
        }

        public void setBIAYA_ADMIN(int BIAYA_ADMIN) {
            this.BIAYA_ADMIN = BIAYA_ADMIN;
        }

        public int getCHARGE() {
            return CHARGE;
        }

        public void setCHARGE(int CHARGE) {
            this.CHARGE = CHARGE;
        }

        public int getTOTAL_BAYAR() {
            return TOTAL_BAYAR;
        }

        public void setTOTAL_BAYAR(int TOTAL_BAYAR) {
            this.TOTAL_BAYAR = TOTAL_BAYAR;
        }

        public String getINQUIRY_ID() {
            return INQUIRY_ID;
        }

        public void setINQUIRY_ID(String INQUIRY_ID) {
            this.INQUIRY_ID = INQUIRY_ID;
        }

        public String getTRXID() {
            return TRXID;
        }

        public void setTRXID(String TRXID) {
            this.TRXID = TRXID;
        }

        public String getREFFID() {
            return REFFID;
        }

        public void setREFFID(String REFFID) {
            this.REFFID = REFFID;
        }

        public String getBILL_QTY() {
            return BILL_QTY;
        }

        public void setBILL_QTY(String BILL_QTY) {
            this.BILL_QTY = BILL_QTY;
        }

        public String getMETER() {
            return METER;
        }

        public void setMETER(String METER) {
            this.METER = METER;
        }

        public String getSN() {
            return SN;
        }

        public void setSN(String SN) {
            this.SN = SN;
        }

        public String getSUPPLIER() {
            return SUPPLIER;
        }

        public void setSUPPLIER(String SUPPLIER) {
            this.SUPPLIER = SUPPLIER;
        }

        public int getBELI_SUPPLIER() {
            return BELI_SUPPLIER;
        }

        public void setBELI_SUPPLIER(int BELI_SUPPLIER) {
            this.BELI_SUPPLIER = BELI_SUPPLIER;
        }
    }

}
