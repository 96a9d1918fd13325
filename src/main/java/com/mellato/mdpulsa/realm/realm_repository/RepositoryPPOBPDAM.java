/*
 * Saves, deletes and reads DataRealmProdukPPOBPDAM products in mdPulsa.realm. Every method obtains
 * a new Realm instance through RealmUtility, which sets that configuration as Realm's default on
 * each call. Writers run one transaction and then close the instance. Readers keep it open,
 * because the returned objects are read from it.
 */
package com.mellato.mdpulsa.realm.realm_repository;

import android.content.Context;

import com.mellato.mdpulsa.realm.RealmUtility;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPDAM;
import com.mellato.mdpulsa.realm_presenter.IRealmPPOBPDAMPresenter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * realm Database Query of DataRealmProdukPPOBPDAM.
 */
public class RepositoryPPOBPDAM implements IRealmPPOBPDAMPresenter {
    @Override
    public void addPPOBPDAM(Context context, DataRealmProdukPPOBPDAM dataRealmProdukPPOBPDAM) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // The stored object is built field by field, so only these ten values reach the database.
        DataRealmProdukPPOBPDAM u = new DataRealmProdukPPOBPDAM();
        u.setK_PRODUK(dataRealmProdukPPOBPDAM.getK_PRODUK());
        u.setK_JENIS_PRODUK(dataRealmProdukPPOBPDAM.getK_JENIS_PRODUK());
        u.setK_PROVIDER(dataRealmProdukPPOBPDAM.getK_PROVIDER());
        u.setNAMA(dataRealmProdukPPOBPDAM.getNAMA());
        u.setNOMINAL(dataRealmProdukPPOBPDAM.getNOMINAL());
        u.setHARGA_JUAL(dataRealmProdukPPOBPDAM.getHARGA_JUAL());
        u.setBIAYA_TRX(dataRealmProdukPPOBPDAM.getBIAYA_TRX());
        u.setKODE_ORDER(dataRealmProdukPPOBPDAM.getKODE_ORDER());
        u.setIS_BLOKIR(dataRealmProdukPPOBPDAM.getIS_BLOKIR());
        u.setK_SUPPLIER(dataRealmProdukPPOBPDAM.getK_SUPPLIER());
        realm.beginTransaction();
        // Inserts the product, or replaces the stored product with an equal primary key.
        realm.copyToRealmOrUpdate(u);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePPOBPDAMByPosition(Context context, int position) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        RealmQuery<DataRealmProdukPPOBPDAM> query = realm.where(DataRealmProdukPPOBPDAM.class);
        // The results are unsorted, so the index follows storage order; an index equal to or past
        // the number of products throws.
        RealmResults<DataRealmProdukPPOBPDAM> results = query.findAll();
        results.remove(position);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePPOBPDAMByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        DataRealmProdukPPOBPDAM u = realm.where(DataRealmProdukPPOBPDAM.class).equalTo("K_PRODUK", kodeProduk).findFirst();
        // The null check lets an unknown K_PRODUK commit an empty transaction instead of failing.
        if (u != null) {
            u.removeFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public RealmResults<DataRealmProdukPPOBPDAM> getAllPPOBPDAM(Context context) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        RealmQuery<DataRealmProdukPPOBPDAM> query = realm.where(DataRealmProdukPPOBPDAM.class);
        // Returns every stored PDAM product, with empty results when there are none.
        RealmResults<DataRealmProdukPPOBPDAM> results = query.findAll();
        return results;
    }

    @Override
    public DataRealmProdukPPOBPDAM getPPOBPDAMByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // null when no product has this K_PRODUK; only the first match is returned.
        DataRealmProdukPPOBPDAM result = realm.where(DataRealmProdukPPOBPDAM.class).equalTo("K_PRODUK", kodeProduk).findFirst();
        return result;
    }
}
