/*
 * Declares storage operations for DataRealmProdukVoucherGamePLN records: add, single lookups by
 * product code or by provider, a full listing, and deletion by product code, provider or int
 * position. Only the listing returns RealmResults; each lookup returns one object.
 */
package com.mellato.mdpulsa.realm_presenter;

import android.content.Context;

import com.mellato.mdpulsa.realm_model.DataRealmProdukVoucherGamePLN;

import io.realm.RealmResults;

public interface IRealmVoucherGamePLNPresenter {
    void addVoucherGamePLN(Context context, DataRealmProdukVoucherGamePLN data);
    DataRealmProdukVoucherGamePLN getVoucherGamePLNByKodeProduk(Context context, String Kode_Produk);
    DataRealmProdukVoucherGamePLN getVoucherGamePLNByProvider(Context context, String Provider);
    RealmResults<DataRealmProdukVoucherGamePLN> getAllVoucherGamePLN(Context context);
    void deleteVoucherGamePLNByKodeProduk(Context context, String Kode_Produk);
    void deleteVoucherGamePLNByProvider(Context context, String Provider);
    void deleteVoucherGamePLNByPosition(Context context, int position);
}
