/*
 * Holds a product stock reply. The int status and message wrap a RESULT object, which in turn
 * holds a list under the lowercase name result. Each entry gives a product code, a name and a
 * block flag kept as text.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataStokProduk {

    private int STATUS;
    private String MESSAGE;
    private RESULTStokProduk RESULT;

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

    public RESULTStokProduk getRESULT() {
        return RESULT;
    }

    public void setRESULT(RESULTStokProduk RESULT) {
        this.RESULT = RESULT;
    }

    public static class RESULTStokProduk{
        /**
         * Lowercase, unlike its siblings, so the list sits one level down as RESULT.result; a
         * mapper that reads this class by field name needs a lowercase key too.
         */
        private List<ResultStokProduk> result;

        public List<ResultStokProduk> getResult() {
            return result;
        }

        public void setResult(List<ResultStokProduk> result) {
            this.result = result;
        }

        public static class ResultStokProduk{
            private String K_PRODUK;
            private String NAMA;
            /**
             * A String, not a boolean, so callers compare its text themselves; nothing here limits
             * which values it may hold.
             */
            private String IS_BLOKIR;

            public String getK_PRODUK() {
                return K_PRODUK;
            }

            public void setK_PRODUK(String k_PRODUK) {
                this.K_PRODUK = k_PRODUK;
            }

            public String getNAMA() {
                return NAMA;
            }

            public void setNAMA(String NAMA) {
                this.NAMA = NAMA;
            }

            public String getIS_BLOKIR() {
                return IS_BLOKIR;
            }

            public void setIS_BLOKIR(String IS_BLOKIR) {
                this.IS_BLOKIR = IS_BLOKIR;
            }
        }
    }
}
