/*
 * Tab-host version of the same idle timeout. The tab activity goes back to MainActivity after ten
 * seconds without user interaction while in the foreground. resetDisconnectTimer is called from
 * onResume and from onUserInteraction, and replaces any pending disconnect callback with a new
 * one. stopDisconnectTimer runs in onStop. On expiry, the callback clears the login state in
 * GlobalDataStore, starts MainActivity and finishes this activity.
 */
package com.mellato.mdpulsa.custom_activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.mellato.mdpulsa.MainActivity;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

/**
 * Base class for tab Activities. It contains code for handling time outs.
 */
public class BaseTabActivity extends TabActivity{

    /**
     * Delay in milliseconds: 1000 * 10 gives 10000, ten seconds.
     */
    public static final long DISCONNECT_TIMEOUT = 1000 * 10; // 10 s

    private Handler disconnectHandler = new Handler(){
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Clears login state before starting MainActivity, so the next screen sees status 0 and empty
     * token and message.
     */
    private Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {

            GlobalDataStore.login_MESSAGE="";
            GlobalDataStore.login_STATUS=0;
            GlobalDataStore.login_TOKEN="";
            // Perform any required operation on disconnect
            Intent i =new Intent(BaseTabActivity.this,MainActivity.class);
            startActivity(i);
            finish();

            Toast.makeText(BaseTabActivity.this, "Timeouuuttt.....", Toast.LENGTH_LONG).show();
            Log.d("MDPulsa","Timeouuuttt.....");
        }
    };

    public void resetDisconnectTimer() {
        Toast.makeText(BaseTabActivity.this, "Reset Timer.....", Toast.LENGTH_LONG).show();
        Log.d("MDPulsa","Reset Timer.....");
        disconnectHandler.removeCallbacks(disconnectCallback);
        // Removing before posting restarts the window rather than adding a second callback.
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
    	  // Without this cancel, the callback could fire while the activity is stopped and finish
    	  // it in the background.
    	  stopDisconnectTimer();

        Toast.makeText(BaseTabActivity.this, "Stop Timer.....", Toast.LENGTH_LONG).show();
        Log.d("MDPulsa","Stop Timer.....");
    } 
}
