/*
 * Realm entity pairing two strings and keyed by NO_AWAL, so each NO_AWAL value has at most one
 * row; both fields start as empty strings rather than null.
 */
package com.mellato.mdpulsa.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DataRealmMSISDN extends RealmObject {

    @PrimaryKey
    private String NO_AWAL = "";

    private String SINGKAT = "";

    public String getNO_AWAL() {
        return NO_AWAL;
    }

    public void setNO_AWAL(String NO_AWAL) {
        this.NO_AWAL = NO_AWAL;
    }

    public String getSINGKAT() {
        return SINGKAT;
    }

    public void setSINGKAT(String SINGKAT) {
        this.SINGKAT = SINGKAT;
    }
}
