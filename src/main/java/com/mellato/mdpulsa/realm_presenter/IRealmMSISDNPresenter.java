/*
 * Declares the storage operations the app uses for DataRealmMSISDN records: adding one, fetching a
 * single match or all matches by the singkat or awal value, listing all, and deleting by either
 * value or by position. Every method takes a Context as its first argument.
 */
package com.mellato.mdpulsa.realm_presenter;

import android.content.Context;

import com.mellato.mdpulsa.realm_model.DataRealmMSISDN;

import io.realm.RealmResults;

public interface IRealmMSISDNPresenter {

    void addMSISDN(Context context, DataRealmMSISDN data);

    DataRealmMSISDN getMSISDNBySingkat(Context context, String singkat);

    DataRealmMSISDN getMSISDNByAwal(Context context, String awal);

    RealmResults<DataRealmMSISDN> getAllMSISDN(Context context);

    RealmResults<DataRealmMSISDN> getAllMSISDNBySingkat(Context context, String singkat);

    RealmResults<DataRealmMSISDN> getAllMSISDNByAwal(Context context, String awal);

    void deleteMSISDNByAwal(Context context, String awal);

    void deleteMSISDNBySingkat(Context context, String awal);

    void deleteMSISDNByPosition(Context context, int position);

}
