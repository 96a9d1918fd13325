/*
 * Stores, finds and removes DataRealmProdukVoucherGamePLN rows in the Realm opened from
 * RealmUtility's configuration for mdPulsa.realm. Queries select rows by KODE_PRODUK or by
 * PROVIDER, while PROVIDER_2 is stored but never queried here. Each method opens its own instance,
 * and every write runs as one transaction. The three deletes close the instance in finally, add
 * closes it after commit, and readers keep it open for the managed objects they return.
 */
package com.mellato.mdpulsa.realm.realm_repository;

import android.content.Context;

import com.mellato.mdpulsa.realm.RealmUtility;
import com.mellato.mdpulsa.realm_model.DataRealmProdukVoucherGamePLN;
import com.mellato.mdpulsa.realm_presenter.IRealmVoucherGamePLNPresenter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RepositoryVoucherGamePLN implements IRealmVoucherGamePLNPresenter {
    @Override
    public void addVoucherGamePLN(Context context, DataRealmProdukVoucherGamePLN dataProdukBPJS) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Ten fields are copied into a new unmanaged object, and any field of the model that is
        // not listed keeps its default.
        DataRealmProdukVoucherGamePLN data = new DataRealmProdukVoucherGamePLN();
        data.setKODE_PRODUK(dataProdukBPJS.getKODE_PRODUK());
        data.setNAMA_PRODUK(dataProdukBPJS.getNAMA_PRODUK());
        data.setHARGA_JUAL(dataProdukBPJS.getHARGA_JUAL());
        data.setMASA_AKTIF(dataProdukBPJS.getMASA_AKTIF());
        data.setMASA_TENGGANG(dataProdukBPJS.getMASA_TENGGANG());
        data.setJENIS(dataProdukBPJS.getJENIS());
        data.setTIPE(dataProdukBPJS.getTIPE());
        data.setHARGA_JUAL_FORMATED(dataProdukBPJS.getHARGA_JUAL_FORMATED());
        data.setPROVIDER(dataProdukBPJS.getPROVIDER());
        data.setPROVIDER_2(dataProdukBPJS.getPROVIDER_2());

        realm.beginTransaction();
        // A stored row with the same primary key is replaced, so adding a voucher again updates
        // it.
        realm.copyToRealmOrUpdate(data);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deleteVoucherGamePLNByPosition(Context context, int posision) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        try {
            realm.beginTransaction();
            RealmQuery<DataRealmProdukVoucherGamePLN> query = realm.where(DataRealmProdukVoucherGamePLN.class);
            RealmResults<DataRealmProdukVoucherGamePLN> result = query.findAll();
            // The index counts in the unsorted findAll order that getAllVoucherGamePLN also
            // returns. Outside zero to size minus one remove throws, and finally still closes the
            // instance.
            result.remove(posision);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public void deleteVoucherGamePLNByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        try {
            realm.beginTransaction();
            // findFirst gives null when no KODE_PRODUK matches, so nothing is deleted. Otherwise
            // exactly one row is removed.
            DataRealmProdukVoucherGamePLN result = realm.where(DataRealmProdukVoucherGamePLN.class)
                    .equalTo("KODE_PRODUK", kodeProduk)
                    .findFirst();
            if (result != null) {
                result.removeFromRealm();
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public void deleteVoucherGamePLNByProvider(Context context, String provider) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        try {
            realm.beginTransaction();
            // Only the first row with this PROVIDER is removed, even if several rows share it.
            DataRealmProdukVoucherGamePLN result = realm.where(DataRealmProdukVoucherGamePLN.class)
                    .equalTo("PROVIDER", provider)
                    .findFirst();
            if (result != null) {
                result.removeFromRealm();
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public RealmResults<DataRealmProdukVoucherGamePLN> getAllVoucherGamePLN(Context context) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        RealmQuery<DataRealmProdukVoucherGamePLN> query = realm.where(DataRealmProdukVoucherGamePLN.class);
        // The live results read through this still-open instance, so it is not closed here.
        RealmResults<DataRealmProdukVoucherGamePLN> result = query.findAll();
        return result;
    }

    @Override
    public DataRealmProdukVoucherGamePLN getVoucherGamePLNByKodeProduk(Context context, String kodeProduk) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        DataRealmProdukVoucherGamePLN result = realm.where(DataRealmProdukVoucherGamePLN.class)
                .equalTo("KODE_PRODUK", kodeProduk)
                .findFirst();
        return result;
    }

    @Override
    public DataRealmProdukVoucherGamePLN getVoucherGamePLNByProvider(Context context, String provider) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        DataRealmProdukVoucherGamePLN result = realm.where(DataRealmProdukVoucherGamePLN.class)
                .equalTo("PROVIDER", provider)
                .findFirst();
        return result;
    }
}
