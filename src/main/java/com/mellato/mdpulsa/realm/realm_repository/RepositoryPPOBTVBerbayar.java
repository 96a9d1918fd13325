/*
 * Stores, looks up and removes DataRealmProdukPPOBTVBerbayar rows in the Realm opened from
 * RealmUtility's configuration for mdPulsa.realm. Each method opens its own instance. The three
 * writers each run one transaction and then close the instance, while the two readers leave it
 * open so the managed objects they return stay readable. Rows are picked either by K_PRODUK or by
 * their index in the unsorted findAll list.
 */
package com.mellato.mdpulsa.realm.realm_repository;

import android.content.Context;

import com.mellato.mdpulsa.realm.RealmUtility;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTVBerbayar;
import com.mellato.mdpulsa.realm_presenter.IRealmPPOBTVBerbayarPresenter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RepositoryPPOBTVBerbayar implements IRealmPPOBTVBerbayarPresenter {

    @Override
    public void addPPOBTVBerbayar(Context context, DataRealmProdukPPOBTVBerbayar dataProdukBPJS) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Only these ten fields are copied into a new unmanaged object, and any other field of the
        // model keeps its default.
        DataRealmProdukPPOBTVBerbayar data = new DataRealmProdukPPOBTVBerbayar();
        data.setK_PRODUK(dataProdukBPJS.getK_PRODUK());
        data.setK_JENIS_PRODUK(dataProdukBPJS.getK_JENIS_PRODUK());
        data.setK_PROVIDER(dataProdukBPJS.getK_PROVIDER());
        data.setNAMA(dataProdukBPJS.getNAMA());
        data.setNOMINAL(dataProdukBPJS.getNOMINAL());
        data.setHARGA_JUAL(dataProdukBPJS.getHARGA_JUAL());
        data.setBIAYA_TRX(dataProdukBPJS.getBIAYA_TRX());
        data.setKODE_ORDER(dataProdukBPJS.getKODE_ORDER());
        data.setIS_BLOKIR(dataProdukBPJS.getIS_BLOKIR());
        data.setK_SUPPLIER(dataProdukBPJS.getK_SUPPLIER());

        realm.beginTransaction();
        // copyToRealmOrUpdate overwrites a stored row that has the same primary key, so adding the
        // same product twice leaves one updated row.
        realm.copyToRealmOrUpdate(data);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePPOBTVBerbayarByPosition(Context context, int posision) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        try {
            realm.beginTransaction();
            RealmQuery<DataRealmProdukPPOBTVBerbayar> query = realm.where(DataRealmProdukPPOBTVBerbayar.class);
            RealmResults<DataRealmProdukPPOBTVBerbayar> result = query.findAll();
            // The index counts in the unsorted findAll order that getAllPPOBTVBerbayar also
            // returns, so it names the same row only if nothing was added or removed in between.
            // An index outside zero to size minus one makes remove throw, and finally still closes
            // the instance.
            result.remove(posision);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public void deletePPOBTVBerbayarByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        try {
            realm.beginTransaction();
            // findFirst yields null when no row matches, and then nothing is removed. Only the
            // first match is removed.
            DataRealmProdukPPOBTVBerbayar result = realm.where(DataRealmProdukPPOBTVBerbayar.class).equalTo("K_PRODUK", kodeProduk).findFirst();
            if (result != null) {
                result.removeFromRealm();
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public RealmResults<DataRealmProdukPPOBTVBerbayar> getAllPPOBTVBerbayar(Context context) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        RealmQuery<DataRealmProdukPPOBTVBerbayar> query = realm.where(DataRealmProdukPPOBTVBerbayar.class);
        // The instance stays open because the returned results are live and read through it.
        RealmResults<DataRealmProdukPPOBTVBerbayar> result = query.findAll();
        return result;
    }

    @Override
    public DataRealmProdukPPOBTVBerbayar getPPOBTVBerbayarByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Returns null when no row has this K_PRODUK.
        DataRealmProdukPPOBTVBerbayar result = realm.where(DataRealmProdukPPOBTVBerbayar.class).equalTo("K_PRODUK", kodeProduk).findFirst();
        return result;
    }
}
