/*
 * Holds CUST_ID and NAMA as Strings and REWARD as a double, each stored unchanged from the
 * constructor.
 */
package com.mellato.mdpulsa.dataarray;

public class DataLaporanDealerCekRewardDealer {
    public String CUST_ID;
    public String NAMA;
    public double REWARD;

    public DataLaporanDealerCekRewardDealer(String CUST_ID, String NAMA, double REWARD) {
        this.CUST_ID = CUST_ID;
        this.NAMA = NAMA;
        this.REWARD = REWARD;
    }
}
