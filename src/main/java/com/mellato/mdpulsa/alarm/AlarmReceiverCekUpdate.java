/*
 * Handles an alarm broadcast: it stores the context, intent and default shared preferences in
 * fields, logs the current date and time under the "MDPulsa" tag at error level, then calls
 * createNewRealm on a RealmUtility built from the context.
 */
package com.mellato.mdpulsa.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;

import com.mellato.mdpulsa.realm.RealmUtility;

import java.text.DateFormat;
import java.util.Calendar;

public class AlarmReceiverCekUpdate extends BroadcastReceiver {

    Context context;
    SharedPreferences preferences;
    TextView tvDataLayout;
    Intent intent;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        this.intent = intent;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Uses the default locale's date-time style, so the logged text differs between device
        // locales.
        String mydate = java.text.DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
        Log.e("MDPulsa","Alarm Update: "+mydate);

        RealmUtility realmUtility=new  RealmUtility(context);
        realmUtility.createNewRealm();


    }
}
