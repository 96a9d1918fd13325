/*
 * Declares storage operations for DataRealmProdukPulsaElektrik records, which are keyed by product
 * code but can also be queried and deleted by a provider value. Provider queries come in two
 * forms: one returns a single DataRealmProdukPulsaElektrik and the other returns all matches as
 * RealmResults.
 */
package com.mellato.mdpulsa.realm_presenter;

import android.content.Context;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPulsaElektrik;

import io.realm.RealmResults;

public interface IRealmPulsaElektrikPresenter {

    void addPulsaElektrik(Context context, DataRealmProdukPulsaElektrik data);

    DataRealmProdukPulsaElektrik getPulsaElektrikByKodeProduk(Context context, String kode_produk);

    DataRealmProdukPulsaElektrik getPulsaElektrikByProvider(Context context, String kode_provider);

    RealmResults<DataRealmProdukPulsaElektrik> getAllPulsaElektrik(Context context);

    RealmResults<DataRealmProdukPulsaElektrik> getAllPulsaElektrikByProvider(Context context, String kode_provider);

    void deletePulsaElektrikByKodeProduk(Context context, String produk);

    void deletePulsaElektrikByProvider(Context context, String provider);

    /**
     * Deletion by position takes an int index instead of a key value.
     */
    void deletePulsaElektrikByPosition(Context context, int position);
}
