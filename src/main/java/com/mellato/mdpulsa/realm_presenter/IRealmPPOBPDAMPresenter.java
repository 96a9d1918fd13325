/*
 * Declares add, single lookup by product code, full listing, and deletion by product code or by
 * integer position for DataRealmProdukPPOBPDAM records, with each call receiving a Context.
 */
package com.mellato.mdpulsa.realm_presenter;

import android.content.Context;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPDAM;

import io.realm.RealmResults;

public interface IRealmPPOBPDAMPresenter {
    void addPPOBPDAM(Context context, DataRealmProdukPPOBPDAM data);
    DataRealmProdukPPOBPDAM getPPOBPDAMByKodeProduk(Context context, String Kode_Produk);
    RealmResults<DataRealmProdukPPOBPDAM> getAllPPOBPDAM(Context context);
    void deletePPOBPDAMByKodeProduk(Context context, String Kode_Produk);
    void deletePPOBPDAMByPosition(Context context, int position);
}
