package com.mellato.mdpulsa.realm.module;

import com.mellato.mdpulsa.realm_model.DataRealmMSISDN;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPDAM;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTVBerbayar;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTelkom;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPulsaElektrik;
import com.mellato.mdpulsa.realm_model.DataRealmProdukVoucherGamePLN;

import io.realm.annotations.RealmModule;

/**
 * Realm Module of database.
 */
@RealmModule(classes = {
        DataRealmMSISDN.class,
        DataRealmProdukPPOBAngsuranMultifinance.class,
        DataRealmProdukPPOBPDAM.class,
        DataRealmProdukPPOBPLN.class,
        DataRealmProdukPPOBTelkom.class,
        DataRealmProdukPPOBTVBerbayar.class,
        DataRealmProdukPulsaElektrik.class,
        DataRealmProdukVoucherGamePLN.class
})
public class SimpleRealmModule {}
