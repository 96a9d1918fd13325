/*
 * Saves, deletes and reads DataRealmProdukPPOBPLN products in mdPulsa.realm. Each method opens a
 * fresh Realm instance with the configuration from RealmUtility, which also becomes Realm's
 * default. Add and delete wrap their change in one transaction before closing. The get methods
 * return results still tied to the open instance.
 */
package com.mellato.mdpulsa.realm.realm_repository;

import android.content.Context;

import com.mellato.mdpulsa.realm.RealmUtility;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN;
import com.mellato.mdpulsa.realm_presenter.IRealmPPOBPLNPresenter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * realm Database Query of DataRealmProdukPPOBPLN.
 */
public class RepositoryPPOBPLN implements IRealmPPOBPLNPresenter {
    @Override
    public void addPPOBPLN(Context context, DataRealmProdukPPOBPLN dataRealmProdukPPOBPLN) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Copying into a new object limits what is stored to the ten fields set below.
        DataRealmProdukPPOBPLN u = new DataRealmProdukPPOBPLN();
        u.setK_PRODUK(dataRealmProdukPPOBPLN.getK_PRODUK());
        u.setK_JENIS_PRODUK(dataRealmProdukPPOBPLN.getK_JENIS_PRODUK());
        u.setK_PROVIDER(dataRealmProdukPPOBPLN.getK_PROVIDER());
        u.setNAMA(dataRealmProdukPPOBPLN.getNAMA());
        u.setNOMINAL(dataRealmProdukPPOBPLN.getNOMINAL());
        u.setHARGA_JUAL(dataRealmProdukPPOBPLN.getHARGA_JUAL());
        u.setBIAYA_TRX(dataRealmProdukPPOBPLN.getBIAYA_TRX());
        u.setKODE_ORDER(dataRealmProdukPPOBPLN.getKODE_ORDER());
        u.setIS_BLOKIR(dataRealmProdukPPOBPLN.getIS_BLOKIR());
        u.setK_SUPPLIER(dataRealmProdukPPOBPLN.getK_SUPPLIER());
        realm.beginTransaction();
        // Inserts the product, or overwrites the one already stored under the same primary key.
        realm.copyToRealmOrUpdate(u);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePPOBPLNByPosition(Context context, int position) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        RealmQuery<DataRealmProdukPPOBPLN> query = realm.where(DataRealmProdukPPOBPLN.class);
        // With no sort, index 0 is the first product in storage order; an index outside the result
        // size throws.
        RealmResults<DataRealmProdukPPOBPLN> results = query.findAll();
        results.remove(position);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePPOBPLNByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        DataRealmProdukPPOBPLN u = realm.where(DataRealmProdukPPOBPLN.class).equalTo("K_PRODUK", kodeProduk).findFirst();
        // Removes at most the first product with this K_PRODUK; an unknown code changes nothing.
        if (u != null) {
            u.removeFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public RealmResults<DataRealmProdukPPOBPLN> getAllPPOBPLN(Context context) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        RealmQuery<DataRealmProdukPPOBPLN> query = realm.where(DataRealmProdukPPOBPLN.class);
        RealmResults<DataRealmProdukPPOBPLN> results = query.findAll();
        // Returns live results that are empty, not null, when no PLN product is stored.
        return results;
    }

    @Override
    public DataRealmProdukPPOBPLN getPPOBPLNByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Returns null when no product has this K_PRODUK.
        DataRealmProdukPPOBPLN result = realm.where(DataRealmProdukPPOBPLN.class).equalTo("K_PRODUK", kodeProduk).findFirst();
        return result;
    }
}
