/*
 * Declares the same five operations for DataRealmProdukPPOBPLN records: add, get one by product
 * code, get all as RealmResults, and delete by product code or by position.
 */
package com.mellato.mdpulsa.realm_presenter;

import android.content.Context;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN;

import io.realm.RealmResults;

public interface IRealmPPOBPLNPresenter {
    void addPPOBPLN(Context context, DataRealmProdukPPOBPLN data);
    DataRealmProdukPPOBPLN getPPOBPLNByKodeProduk(Context context, String Kode_Produk);
    RealmResults<DataRealmProdukPPOBPLN> getAllPPOBPLN(Context context);
    void deletePPOBPLNByKodeProduk(Context context, String Kode_Produk);
    void deletePPOBPLNByPosition(Context context, int position);
}
