/*
 * Holds the reply to a PPOB payment call: status and message at the top, and DATA with the
 * customer, period, amount, meter and SN values of the paid bill. Gson SerializedName annotations
 * tie each field to a JSON key. The mapping therefore survives a rename of a Java field, but it
 * breaks if an annotation string changes.
 */
package com.mellato.mdpulsa.retrofit_model;

import com.google.gson.annotations.SerializedName;

public class ModelDataTransaksiBayarPPOB {

    /**
     * Here the key equals the field name, so the annotation only fixes the key in place if the
     * field is renamed.
     */
    @SerializedName("STATUS")
    private int STATUS;

    @SerializedName("MESSAGE")
    private String MESSAGE;

    @SerializedName("DATA")
    private DATATransaksiBayarPPOB DATA;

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

    public DATATransaksiBayarPPOB getDATA() {
        return DATA;
    }

    public void setDATA(DATATransaksiBayarPPOB DATA) {
        this.DATA = DATA;
    }

    public static class DATATransaksiBayarPPOB{

        /**
         * Key and field name differ here: Gson fills NOPELANGGAN from the JSON key NO_PELANGGAN,
         * and NAMAPELANGGAN, NILAITAGIHAN, BIAYAADMIN and TOTALBAYAR likewise drop the underscore
         * of their keys.
         */
        @SerializedName("NO_PELANGGAN")
        private String NOPELANGGAN;

        @SerializedName("NAMA_PELANGGAN")
        private String NAMAPELANGGAN;

        @SerializedName("PERIODE")
        private String PERIODE;

        /**
         * The amounts in this class are Strings, while BIAYA_ADMIN and TOTAL_BAYAR in the
         * bill-check model are int, so a value such as "15000" stays text here and must be parsed
         * before any sum.
         */
        @SerializedName("NILAI_TAGIHAN")
        private String NILAITAGIHAN;

        @SerializedName("BIAYA_ADMIN")
        private String BIAYAADMIN;

        @SerializedName("TOTAL_BAYAR")
        private String TOTALBAYAR;

        @SerializedName("METER")
        private String METER;

        @SerializedName("SN")
        private String SN;

        public String getNOPELANGGAN() {
            return NOPELANGGAN;
        }

        public void setNOPELANGGAN(String NOPELANGGAN) {
            this.NOPELANGGAN = NOPELANGGAN;
        }

        public String getNAMAPELANGGAN() {
            return NAMAPELANGGAN;
        }

        public void setNAMAPELANGGAN(String NAMAPELANGGAN) {
            this.NAMAPELANGGAN = NAMAPELANGGAN;
        }

        public String getPERIODE() {
            return PERIODE;
        }

        public void setPERIODE(String PERIODE) {
            this.PERIODE = PERIODE;
        }

        public String getNILAITAGIHAN() {
            return NILAITAGIHAN;
        }

        public void setNILAITAGIHAN(String NILAITAGIHAN) {
            this.NILAITAGIHAN = NILAITAGIHAN;
        }

        public String getBIAYAADMIN() {
            return BIAYAADMIN;
        }

        public void setBIAYAADMIN(String BIAYAADMIN) {
            this.BIAYAADMIN = BIAYAADMIN;
        }

        public String getTOTALBAYAR() {
            return TOTALBAYAR;
        }

        public void setTOTALBAYAR(String TOTALBAYAR) {
            this.TOTALBAYAR = TOTALBAYAR;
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
    }
}
