/*
 * Keeps DataRealmProdukPPOBTelkom product rows in the Realm opened from RealmUtility's
 * configuration for mdPulsa.realm. Each call opens a fresh instance. Writes commit one transaction
 * and close it, while reads return managed objects and leave the instance open so those objects
 * remain usable. K_PRODUK is the field used for lookup and for deletion by code, and deletion by
 * position uses the unsorted findAll order.
 */
package com.mellato.mdpulsa.realm.realm_repository;

import android.content.Context;

import com.mellato.mdpulsa.realm.RealmUtility;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTelkom;
import com.mellato.mdpulsa.realm_presenter.IRealmPPOBTelkomPresenter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RepositoryPPOBTelkom implements IRealmPPOBTelkomPresenter {

    @Override
    public void addPPOBTelkom(Context context, DataRealmProdukPPOBTelkom dataProdukBPJS) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        DataRealmProdukPPOBTelkom data = new DataRealmProdukPPOBTelkom();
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
        // A row with the same primary key is replaced, so adding a product again updates it
        // instead of duplicating it.
        realm.copyToRealmOrUpdate(data);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePPOBTelkomByPosition(Context context, int posision) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        RealmQuery<DataRealmProdukPPOBTelkom> query = realm.where(DataRealmProdukPPOBTelkom.class);
        RealmResults<DataRealmProdukPPOBTelkom> result = query.findAll();
        // The index refers to the unsorted findAll order that getAllPPOBTelkom returns, and it
        // must lie from zero to size minus one or remove throws.
        result.remove(posision);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePPOBTelkomByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        // findFirst yields null when nothing matches, in which case the transaction commits with
        // no change. At most one row is removed.
        DataRealmProdukPPOBTelkom result = realm.where(DataRealmProdukPPOBTelkom.class)
                .equalTo("K_PRODUK", kodeProduk)
                .findFirst();
        if (result != null) {
            result.removeFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public RealmResults<DataRealmProdukPPOBTelkom> getAllPPOBTelkom(Context context) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        RealmQuery<DataRealmProdukPPOBTelkom> query = realm.where(DataRealmProdukPPOBTelkom.class);
        RealmResults<DataRealmProdukPPOBTelkom> result = query.findAll();
        // Left open so the live results, which read through this instance, stay valid for the
        // caller.
        return result;
    }

    @Override
    public DataRealmProdukPPOBTelkom getPPOBTelkomByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Null when no row has this K_PRODUK.
        DataRealmProdukPPOBTelkom result = realm.where(DataRealmProdukPPOBTelkom.class)
                .equalTo("K_PRODUK", kodeProduk)
                .findFirst();
        return result;
    }
}
