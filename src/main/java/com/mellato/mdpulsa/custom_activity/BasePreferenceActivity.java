/*
 * Preference-screen counterpart of the idle timeout. The screen returns to MainActivity once ten
 * seconds pass without user interaction while it is visible. Resuming and each interaction restart
 * a single delayed callback on disconnectHandler, and stopping cancels it. The callback resets the
 * login message, status and token in GlobalDataStore before launching MainActivity and finishing
 * itself.
 */
package com.mellato.mdpulsa.custom_activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.widget.Toast;

import com.mellato.mdpulsa.MainActivity;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

/**
 * Base class for preference Activities. It contains code for handling time outs.
 */
public class BasePreferenceActivity extends PreferenceActivity {

    public static final long DISCONNECT_TIMEOUT = 1000 * 10; // 10 s

    /**
     * Its message handler is empty; the handler only queues disconnectCallback on the looper of
     * the thread that created it.
     */
    private Handler disconnectHandler = new Handler() {
        public void handleMessage(Message msg) {
        }
    };

    private Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {

            GlobalDataStore.login_MESSAGE = "";
            GlobalDataStore.login_STATUS = 0;
            GlobalDataStore.login_TOKEN = "";
            // Perform any required operation on disconnect
            Intent i = new Intent(BasePreferenceActivity.this, MainActivity.class);
            startActivity(i);
            finish();

            Toast.makeText(BasePreferenceActivity.this, "Timeouuuttt.....", Toast.LENGTH_LONG).show();
            Log.d("MDPulsa", "Timeouuuttt.....");
        }
    };

    public void resetDisconnectTimer() {
        // Each restart shows a long toast and logs, so this happens on every touch or key event.
        Toast.makeText(BasePreferenceActivity.this, "Reset Timer.....", Toast.LENGTH_LONG).show();
        Log.d("MDPulsa", "Reset Timer.....");
        disconnectHandler.removeCallbacks(disconnectCallback);
        // Cancelling first keeps at most one pending callback, so the timeout always counts from
        // the latest reset.
        disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT);
    }

    public void stopDisconnectTimer() {
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    @Override
    public void onUserInteraction() {
        resetDisconnectTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resetDisconnectTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once stopped, the screen can no longer time out until onResume posts the callback again.
        stopDisconnectTimer();

        Toast.makeText(BasePreferenceActivity.this, "Stop Timer.....", Toast.LENGTH_LONG).show();
        Log.d("MDPulsa","Stop Timer.....");
    }
}
