/*
 * Persists DataRealmProdukPulsaElektrik rows in the Realm opened from RealmUtility's configuration
 * for mdPulsa.realm, and lets callers read or remove them by product code, by provider name or by
 * list index. Every method opens its own instance. Writers wrap their change in one transaction
 * and then close the instance, while readers return managed objects or live results and leave it
 * open. Code and provider queries are exact equalTo matches on K_PRODUK and NAMA_PROVIDER, and the
 * single-row forms take only the first match.
 */
package com.mellato.mdpulsa.realm.realm_repository;

import android.content.Context;

import com.mellato.mdpulsa.realm.RealmUtility;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPulsaElektrik;
import com.mellato.mdpulsa.realm_presenter.IRealmPulsaElektrikPresenter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RepositoryPulsaElektrik implements IRealmPulsaElektrikPresenter{

    @Override
    public void addPulsaElektrik(Context context, DataRealmProdukPulsaElektrik dataRealmProdukPulsaElektrik) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Eight fields are copied into a new unmanaged object, including the preformatted
        // denomination and price strings, and fields not listed keep the model's defaults.
        DataRealmProdukPulsaElektrik data = new DataRealmProdukPulsaElektrik();
        data.setK_PRODUK(dataRealmProdukPulsaElektrik.getK_PRODUK());
        data.setNAMA(dataRealmProdukPulsaElektrik.getNAMA());
        data.setDENOMINASI(dataRealmProdukPulsaElektrik.getDENOMINASI());
        data.setDENOMINASI_FORMATED(dataRealmProdukPulsaElektrik.getDENOMINASI_FORMATED());
        data.setHARGA_JUAL(dataRealmProdukPulsaElektrik.getHARGA_JUAL());
        data.setHARGA_JUAL_FORMATED(dataRealmProdukPulsaElektrik.getHARGA_JUAL_FORMATED());
        data.setK_KARTU(dataRealmProdukPulsaElektrik.getK_KARTU());
        data.setNAMA_PROVIDER(dataRealmProdukPulsaElektrik.getNAMA_PROVIDER());

        realm.beginTransaction();
        // A stored row with the same primary key is overwritten rather than duplicated.
        realm.copyToRealmOrUpdate(data);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePulsaElektrikByPosition(Context context, int posision) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        RealmQuery<DataRealmProdukPulsaElektrik> query = realm.where(DataRealmProdukPulsaElektrik.class);
        RealmResults<DataRealmProdukPulsaElektrik> result = query.findAll();
        // Position is an index into the unsorted findAll order, which getAllPulsaElektrik returns
        // too. Valid values run from zero to size minus one, and any other value makes remove
        // throw.
        result.remove(posision);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePulsaElektrikByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        // findFirst yields null without a match, in which case nothing is removed. At most one row
        // is
        // removed.
        DataRealmProdukPulsaElektrik result = realm.where(DataRealmProdukPulsaElektrik.class)
                .equalTo("K_PRODUK", kodeProduk)
                .findFirst();
        if (result != null) {
            result.removeFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deletePulsaElektrikByProvider(Context context, String namaProvider) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        realm.beginTransaction();
        // Only the first row whose NAMA_PROVIDER equals the argument is removed, so other rows of
        // that provider remain. With no match, the commit changes nothing.
        DataRealmProdukPulsaElektrik result = realm.where(DataRealmProdukPulsaElektrik.class)
                .equalTo("NAMA_PROVIDER", namaProvider)
                .findFirst();
        if (result != null) {
            result.removeFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public RealmResults<DataRealmProdukPulsaElektrik> getAllPulsaElektrik(Context context) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        RealmQuery<DataRealmProdukPulsaElektrik> query = realm.where(DataRealmProdukPulsaElektrik.class);
        // The instance is not closed because the returned live results read through it.
        RealmResults<DataRealmProdukPulsaElektrik> result = query.findAll();
        return result;
    }

    @Override
    public RealmResults<DataRealmProdukPulsaElektrik> getAllPulsaElektrikByProvider(Context context, String singkatProvider) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Matches the argument against NAMA_PROVIDER, the same field that
        // deletePulsaElektrikByProvider uses. An unknown name yields empty results, not null.
        RealmQuery<DataRealmProdukPulsaElektrik> query = realm.where(DataRealmProdukPulsaElektrik.class)
                .equalTo("NAMA_PROVIDER", singkatProvider);
        RealmResults<DataRealmProdukPulsaElektrik> result = query.findAll();
        return result;
    }

    @Override
    public DataRealmProdukPulsaElektrik getPulsaElektrikByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Null when no row has this K_PRODUK.
        DataRealmProdukPulsaElektrik result = realm.where(DataRealmProdukPulsaElektrik.class)
                .equalTo("K_PRODUK", kodeProduk)
                .findFirst();
        return result;
    }

    @Override
    public DataRealmProdukPulsaElektrik getPulsaElektrikByProvider(Context context, String namaProvider) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Returns the first product of that provider in storage order, or null if the provider has
        // none.
        DataRealmProdukPulsaElektrik result = realm.where(DataRealmProdukPulsaElektrik.class)
                .equalTo("NAMA_PROVIDER", namaProvider)
                .findFirst();
        return result;
    }
}
