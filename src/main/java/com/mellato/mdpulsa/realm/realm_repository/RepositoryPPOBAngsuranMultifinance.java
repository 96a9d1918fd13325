/*
 * Saves, deletes and reads DataRealmProdukPPOBAngsuranMultifinance products in mdPulsa.realm. Each
 * call opens its own Realm instance via RealmUtility, which also reinstalls the default
 * configuration. Write methods begin, commit and close in sequence with no finally block, so the
 * instance is closed only when every earlier step succeeds. Readers return live results and leave
 * the instance open so those results stay valid.
 */
package com.mellato.mdpulsa.realm.realm_repository;

import android.content.Context;

import com.mellato.mdpulsa.realm.RealmUtility;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.realm_presenter.IRealmPPOBAngsuranMultifinancePresenter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * realm Database Query of DataRealmProdukPPOBAngsuranMultifinance.
 */
public class RepositoryPPOBAngsuranMultifinance implements IRealmPPOBAngsuranMultifinancePresenter {
    @Override
    public void addPPOBAngsuranMultifinance(Context context, DataRealmProdukPPOBAngsuranMultifinance dataRealmProdukPPOBAngsuranMultifinance) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Builds an unmanaged copy carrying exactly the ten fields set below, from K_PRODUK to
        // K_SUPPLIER, so no other field of the argument is stored.
        DataRealmProdukPPOBAngsuranMultifinance u = new DataRealmProdukPPOBAngsuranMultifinance();
        u.setK_PRODUK(dataRealmProdukPPOBAngsuranMultifinance.getK_PRODUK());
        u.setK_JENIS_PRODUK(dataRealmProdukPPOBAngsuranMultifinance.getK_JENIS_PRODUK());
        u.setK_PROVIDER(dataRealmProdukPPOBAngsuranMultifinance.getK_PROVIDER());
        u.setNAMA(dataRealmProdukPPOBAngsuranMultifinance.getNAMA());
        u.setNOMINAL(dataRealmProdukPPOBAngsuranMultifinance.getNOMINAL());
        u.setHARGA_JUAL(dataRealmProdukPPOBAngsuranMultifinance.getHARGA_JUAL());
        u.setBIAYA_TRX(dataRealmProdukPPOBAngsuranMultifinance.getBIAYA_TRX());
        u.setKODE_ORDER(dataRealmProdukPPOBAngsuranMultifinance.getKODE_ORDER());
        u.setIS_BLOKIR(dataRealmProdukPPOBAngsuranMultifinance.getIS_BLOKIR());
        u.setK_SUPPLIER(dataRealmProdukPPOBAngsuranMultifinance.getK_SUPPLIER());
        realm.beginTransaction();
        // Adds the product, or replaces the stored product whose primary key matches.
        realm.copyToRealmOrUpdate(u);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePPOBAngsuranMultifinanceByPosition(Context context, int position) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        RealmQuery<DataRealmProdukPPOBAngsuranMultifinance> query = realm.where(DataRealmProdukPPOBAngsuranMultifinance.class);
        // position counts in unsorted storage order: with three stored products, positions 0 to 2
        // are valid and 3 throws.
        RealmResults<DataRealmProdukPPOBAngsuranMultifinance> results = query.findAll();
        results.remove(position);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePPOBAngsuranMultifinanceByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        DataRealmProdukPPOBAngsuranMultifinance u = realm.where(DataRealmProdukPPOBAngsuranMultifinance.class).equalTo("K_PRODUK", kodeProduk).findFirst();
        // Only the first product with this K_PRODUK is deleted; an unknown code leaves the table
        // unchanged.
        if (u != null) {
            u.removeFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public RealmResults<DataRealmProdukPPOBAngsuranMultifinance> getAllPPOBAngsuranMultifinance(Context context) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        RealmQuery<DataRealmProdukPPOBAngsuranMultifinance> query = realm.where(DataRealmProdukPPOBAngsuranMultifinance.class);
        RealmResults<DataRealmProdukPPOBAngsuranMultifinance> results = query.findAll();
        // The results are empty, not null, when no product is stored.
        return results;
    }

    @Override
    public DataRealmProdukPPOBAngsuranMultifinance getPPOBAngsuranMultifinanceByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Returns null when no product has this K_PRODUK.
        DataRealmProdukPPOBAngsuranMultifinance result = realm.where(DataRealmProdukPPOBAngsuranMultifinance.class).equalTo("K_PRODUK", kodeProduk).findFirst();
        return result;
    }
}
