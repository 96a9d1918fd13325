/*
 * Builds the Realm configuration the repositories open, and starts a product download with values
 * read from GlobalDataStore. configRealm both returns the configuration and installs it as Realm's
 * default, so each call replaces the default set before.
 */
package com.mellato.mdpulsa.realm;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.module.SimpleRealmModule;
import com.mellato.mdpulsa.retrofit.RetrofitDownloadDataProduk;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Realm Module Util.
 */
public class RealmUtility {

    Context context;
    SharedPreferences preferences;

    public RealmUtility(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public RealmConfiguration configRealm(String dbRealmName) {
        RealmConfiguration config = new RealmConfiguration.Builder(context).setModules(new SimpleRealmModule()).name(dbRealmName).build();
        Realm.setDefaultConfiguration(config);

        return config;
    }

    public void createNewRealm() {
        // The download object's reference is not kept, so nothing here can call it later; it
        // receives the token, customer id and device id as they are at this moment.
        new RetrofitDownloadDataProduk(context,
                GlobalDataStore.login_TOKEN,
                GlobalDataStore.data_agen_Detail_Mitra_CUST_ID,
                GlobalDataStore.android_id);
    }
}
