/*
 * Declares storage operations for DataRealmProdukPPOBTVBerbayar records. Deletion comes in two
 * forms: by product code, which names a record directly, or by an int position instead of a key
 * value.
 */
package com.mellato.mdpulsa.realm_presenter;

import android.content.Context;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTVBerbayar;

import io.realm.RealmResults;

public interface IRealmPPOBTVBerbayarPresenter {
    void addPPOBTVBerbayar(Context context, DataRealmProdukPPOBTVBerbayar data);
    DataRealmProdukPPOBTVBerbayar getPPOBTVBerbayarByKodeProduk(Context context, String Kode_Produk);
    RealmResults<DataRealmProdukPPOBTVBerbayar> getAllPPOBTVBerbayar(Context context);
    void deletePPOBTVBerbayarByKodeProduk(Context context, String Kode_Produk);
    void deletePPOBTVBerbayarByPosition(Context context, int position);
}
