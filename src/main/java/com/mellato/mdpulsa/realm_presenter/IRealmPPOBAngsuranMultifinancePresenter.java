/*
 * Declares add, lookup by product code, list-all and two delete operations for
 * DataRealmProdukPPOBAngsuranMultifinance records. Single lookups return one object, while
 * listings return RealmResults, a live query result tied to the Realm instance that produced it.
 */
package com.mellato.mdpulsa.realm_presenter;

import android.content.Context;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBAngsuranMultifinance;

import io.realm.RealmResults;

public interface IRealmPPOBAngsuranMultifinancePresenter {
    void addPPOBAngsuranMultifinance(Context context, DataRealmProdukPPOBAngsuranMultifinance data);
    DataRealmProdukPPOBAngsuranMultifinance getPPOBAngsuranMultifinanceByKodeProduk(Context context, String Kode_Produk);
    RealmResults<DataRealmProdukPPOBAngsuranMultifinance> getAllPPOBAngsuranMultifinance(Context context);
    void deletePPOBAngsuranMultifinanceByKodeProduk(Context context, String Kode_Produk);
    void deletePPOBAngsuranMultifinanceByPosition(Context context, int position);
}
