/*
 * Configures Realm once when the app process starts. It sets a default configuration bound to a
 * named file and schema module, then records in a static flag whether that file already existed.
 */
package com.mellato.mdpulsa.realm_app;

import android.app.Application;

import com.mellato.mdpulsa.realm.module.SimpleRealmModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

public class SimpleRealmApp extends Application {

    private static SimpleRealmApp instance;

    public static boolean realmExist = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RealmConfiguration configuration = new RealmConfiguration.Builder(getApplicationContext())
                .setModules(new SimpleRealmModule())
                .name("mdPulsa.realm")
                .build();
        Realm.setDefaultConfiguration(configuration);

        // Nothing above opens a Realm, so this check sees only a file left on disk from an earlier
        // run.
        realmExist = isRealmExist(configuration);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static SimpleRealmApp getInstance() {
        return instance;
    }

    private boolean isRealmExist(RealmConfiguration configuration) {
        return new File(configuration.getPath()).exists();
    }
}
