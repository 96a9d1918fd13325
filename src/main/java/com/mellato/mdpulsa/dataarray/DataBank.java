/*
 * Holds one record as five public, mutable String fields, each set by the constructor in
 * declaration order and open to change afterwards.
 */
package com.mellato.mdpulsa.dataarray;

public class DataBank {

    public String K_BANK;
    public String NO_REK;
    public String AN_REK;
    public String CABANG_REK;
    public String IS_BLOKIR;

    public DataBank(String K_BANK, String NO_REK, String AN_REK, String CABANG_REK, String IS_BLOKIR) {
        this.K_BANK = K_BANK;
        this.NO_REK = NO_REK;
        this.AN_REK = AN_REK;
        this.CABANG_REK = CABANG_REK;
        this.IS_BLOKIR = IS_BLOKIR;
    }
}
