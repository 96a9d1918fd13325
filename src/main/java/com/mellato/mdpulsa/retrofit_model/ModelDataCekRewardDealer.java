/*
 * Holds a status code, a message and one result object, where an int total sits beside a list of
 * records, each with two text fields and an int. The total is stored as given and never summed
 * from the records, so the two can disagree if they are set separately.
 */
package com.mellato.mdpulsa.retrofit_model;

import java.util.List;

public class ModelDataCekRewardDealer {
    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    private int STATUS;

    public RESULTCekRewardDealer getRESULT() {
        return RESULT;
    }

    public void setRESULT(RESULTCekRewardDealer RESULT) {
        this.RESULT = RESULT;
    }

    private RESULTCekRewardDealer RESULT;
    private String MESSAGE;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public static class RESULTCekRewardDealer {

        public int getTOTAL_REWARD() {
            return TOTAL_REWARD;
        }

        public void setTOTAL_REWARD(int TOTAL_REWARD) {
            this.TOTAL_REWARD = TOTAL_REWARD;
        }

        public List<DETAILCekRewardDealer> getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(List<DETAILCekRewardDealer> DETAIL) {
            this.DETAIL = DETAIL;
        }

        /**
         * TOTAL_REWARD is 0 and DETAIL is null until set, and getDETAIL returns the stored list
         * reference itself.
         */
        private int TOTAL_REWARD;
        private List<DETAILCekRewardDealer> DETAIL;
        public static class DETAILCekRewardDealer {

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

            public int getREWARD() {
                return REWARD;
            }

            public void setREWARD(int REWARD) {
                this.REWARD = REWARD;
            }

            private String CUST_ID;
            private String NAMA;
            /**
             * Reads 0 when never set, like every int field in these classes.
             */
            private int REWARD;
        }
    }
}
