/*
 * Saves, deletes and reads DataRealmMSISDN objects in the Realm file mdPulsa.realm. Each call
 * opens its own Realm instance through RealmUtility, which also resets Realm's default
 * configuration every time. Write methods run inside a transaction and close the instance in a
 * finally block, so it is released even when a step throws. Read methods leave their instance
 * open, because the RealmResults or managed object they return stay bound to it and cannot be read
 * once it is closed.
 */
package com.mellato.mdpulsa.realm.realm_repository;

import android.content.Context;

import com.mellato.mdpulsa.realm.RealmUtility;
import com.mellato.mdpulsa.realm_model.DataRealmMSISDN;
import com.mellato.mdpulsa.realm_presenter.IRealmMSISDNPresenter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * realm Database Query of DataRealmMSISDN.
 */
public class RepositoryMSISDN implements IRealmMSISDNPresenter {
    @Override
    public void addMSISDN(Context context, DataRealmMSISDN dataRealmMSISDN) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        try {
            // Copying into a new unmanaged object stores only NO_AWAL and SINGKAT, whatever other
            // values the argument holds.
            DataRealmMSISDN u = new DataRealmMSISDN();
            u.setNO_AWAL(dataRealmMSISDN.getNO_AWAL());
            u.setSINGKAT(dataRealmMSISDN.getSINGKAT());
            realm.beginTransaction();
            // Inserts the object, or overwrites the stored object that has the same primary key.
            realm.copyToRealmOrUpdate(u);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public void deleteMSISDNByPosition(Context context, int position) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        try {
            realm.beginTransaction();
            RealmQuery<DataRealmMSISDN> query = realm.where(DataRealmMSISDN.class);
            // findAll has no sort, so position indexes Realm's storage order: position 0 removes
            // whichever object is stored first, and a position equal to or past the count throws.
            RealmResults<DataRealmMSISDN> results = query.findAll();
            results.remove(position);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public void deleteMSISDNBySingkat(Context context, String singkat) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        try {
            realm.beginTransaction();
            DataRealmMSISDN u = realm.where(DataRealmMSISDN.class).equalTo("SINGKAT", singkat).findFirst();
            // Only the first match is removed; when nothing matches, the transaction commits with
            // no change.
            if (u != null) {
                u.removeFromRealm();
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public void deleteMSISDNByAwal(Context context, String awal) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        try {
            realm.beginTransaction();
            DataRealmMSISDN u = realm.where(DataRealmMSISDN.class).equalTo("NO_AWAL", awal).findFirst();
            // At most one object is removed, even when several share this NO_AWAL.
            if (u != null) {
                u.removeFromRealm();
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public RealmResults<DataRealmMSISDN> getAllMSISDN(Context context) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        RealmQuery<DataRealmMSISDN> query = realm.where(DataRealmMSISDN.class);
        RealmResults<DataRealmMSISDN> results = query.findAll();
        return results;
    }

    @Override
    public RealmResults<DataRealmMSISDN> getAllMSISDNBySingkat(Context context, String singkat) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // Unlike getMSISDNBySingkat, this returns every match, and the results are empty rather
        // than null when none match.
        RealmResults<DataRealmMSISDN> results = realm.where(DataRealmMSISDN.class).equalTo("SINGKAT", singkat).findAll();
        return results;
    }

    @Override
    public RealmResults<DataRealmMSISDN> getAllMSISDNByAwal(Context context, String awal) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        RealmResults<DataRealmMSISDN> results = realm.where(DataRealmMSISDN.class).equalTo("NO_AWAL", awal).findAll();
        return results;
    }

    @Override
    public DataRealmMSISDN getMSISDNBySingkat(Context context, String singkat) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // findFirst gives null when no object has this SINGKAT.
        DataRealmMSISDN result = realm.where(DataRealmMSISDN.class).equalTo("SINGKAT", singkat).findFirst();
        return result;
    }

    @Override
    public DataRealmMSISDN getMSISDNByAwal(Context context, String awal) {
        Realm realm = Realm.getInstance(new RealmUtility(context).configRealm("mdPulsa.realm"));
        // findFirst gives null when no object has this NO_AWAL.
        DataRealmMSISDN result = realm.where(DataRealmMSISDN.class).equalTo("NO_AWAL", awal).findFirst();
        return result;
    }


}
