/*
 * Declares add, lookup by product code, full listing, and deletion by product code or position for
 * DataRealmProdukPPOBTelkom records; the listing comes back as RealmResults rather than a plain
 * list.
 */
package com.mellato.mdpulsa.realm_presenter;

import android.content.Context;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTelkom;

import io.realm.RealmResults;

public interface IRealmPPOBTelkomPresenter {
    void addPPOBTelkom(Context context, DataRealmProdukPPOBTelkom data);
    DataRealmProdukPPOBTelkom getPPOBTelkomByKodeProduk(Context context, String Kode_Produk);
    RealmResults<DataRealmProdukPPOBTelkom> getAllPPOBTelkom(Context context);
    void deletePPOBTelkomByKodeProduk(Context context, String Kode_Produk);
    void deletePPOBTelkomByPosition(Context context, int position);

}
