/*
 * Models a transaction report: DATA holds one name, two int totals and a list of
 * TRANSAKSIDetailTransaksi rows, each with int amounts JML_SETOR, JML_AMBIL and SALDO beside
 * string codes and times. The classes only store values; TOTAL_KREDIT and TOTAL_DEBET are not
 * computed from the rows, so they match the list only if whoever fills them makes it so. Accessors
 * neither copy nor validate, and an int left unset reads 0, which cannot be told apart from a real
 * zero.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataDetailTransaksi {
    private int STATUS;
    private String MESSAGE;
    private DATADetailTransaksi DATA;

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

    public DATADetailTransaksi getDATA() {
        return DATA;
    }

    public void setDATA(DATADetailTransaksi DATA) {
        this.DATA = DATA;
    }

    public static class DATADetailTransaksi{
        private String NAMA_MITRA;
        /**
         * Both totals are int, so they hold at most 2,147,483,647; the setters accept any int,
         * negatives included.
         */
        private int TOTAL_KREDIT;
        private int TOTAL_DEBET;
        /**
         * Row order is whatever order the list was given in; nothing here sorts by WAKTU_JUAL or
         * any other field.
         */
        private List<TRANSAKSIDetailTransaksi> TRANSAKSI;

        public String getNAMA_MITRA() {
            return NAMA_MITRA;
        }

        public void setNAMA_MITRA(String NAMA_MITRA) {
            this.NAMA_MITRA = NAMA_MITRA;
        }

        public int getTOTAL_KREDIT() {
            return TOTAL_KREDIT;
        }

        public void setTOTAL_KREDIT(int TOTAL_KREDIT) {
            this.TOTAL_KREDIT = TOTAL_KREDIT;
        }

        public int getTOTAL_DEBET() {
            return TOTAL_DEBET;
        }

        public void setTOTAL_DEBET(int TOTAL_DEBET) {
            this.TOTAL_DEBET = TOTAL_DEBET;
        }

        public List<TRANSAKSIDetailTransaksi> getTRANSAKSI() {
            return TRANSAKSI;
        }

        public void setTRANSAKSI(List<TRANSAKSIDetailTransaksi> TRANSAKSI) {
            this.TRANSAKSI = TRANSAKSI;
        }

        /**
         * Accessors here are not in field order (WAKTU_JUAL and K_PRODUK come before NOTA_JUAL),
         * which has no effect on behaviour; each getter and setter touches only its own field.
         */
        public static class TRANSAKSIDetailTransaksi{
            private String K_TRANSAKSI;
            private String NOTA_JUAL;
            private String K_PRODUK;
            private int JML_SETOR;
            private int JML_AMBIL;
            /**
             * SALDO is stored as given and not derived from JML_SETOR or JML_AMBIL; for example,
             * setting JML_SETOR to 5000 leaves SALDO unchanged.
             */
            private int SALDO;
            private String STATUS_BELI;
            private String NO_HP_DIISI;
            /**
             * WAKTU_JUAL is raw text; no date parsing happens, so sorting by it would compare
             * strings, not times.
             */
            private String WAKTU_JUAL;

            public String getK_TRANSAKSI() {
                return K_TRANSAKSI;
            }

            public void setK_TRANSAKSI(String K_TRANSAKSI) {
                this.K_TRANSAKSI = K_TRANSAKSI;
            }


            public String getWAKTU_JUAL() {
                return WAKTU_JUAL;
            }

            public void setWAKTU_JUAL(String WAKTU_JUAL) {
                this.WAKTU_JUAL = WAKTU_JUAL;
            }

            public String getK_PRODUK() {
                return K_PRODUK;
            }

            public void setK_PRODUK(String K_PRODUK) {
                this.K_PRODUK = K_PRODUK;
            }

            public String getNOTA_JUAL() {
                return NOTA_JUAL;
            }

            public void setNOTA_JUAL(String NOTA_JUAL) {
                this.NOTA_JUAL = NOTA_JUAL;
            }

            public int getJML_SETOR() {
                return JML_SETOR;
            }

            public void setJML_SETOR(int JML_SETOR) {
                this.JML_SETOR = JML_SETOR;
            }

            public int getJML_AMBIL() {
                return JML_AMBIL;
            }

            public void setJML_AMBIL(int JML_AMBIL) {
                this.JML_AMBIL = JML_AMBIL;
            }

            public int getSALDO() {
                return SALDO;
            }

            public void setSALDO(int SALDO) {
                this.SALDO = SALDO;
            }

            public String getSTATUS_BELI() {
                return STATUS_BELI;
            }

            public void setSTATUS_BELI(String STATUS_BELI) {
                this.STATUS_BELI = STATUS_BELI;
            }

            public String getNO_HP_DIISI() {
                return NO_HP_DIISI;
            }

            public void setNO_HP_DIISI(String NO_HP_DIISI) {
                this.NO_HP_DIISI = NO_HP_DIISI;
            }
        }
    }
}
