/*
 * Base activity that sends the user back to MainActivity after ten seconds with no interaction
 * while it is in the foreground. onResume and every user interaction call resetDisconnectTimer,
 * which cancels the pending disconnect callback and posts it again. onStop cancels it. When the
 * callback runs, it clears the login fields in GlobalDataStore, starts MainActivity and finishes
 * this activity.
 */
package com.mellato.mdpulsa.custom_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.mellato.mdpulsa.MainActivity;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

/**
 * Base class for Activities. It contains code for handling time outs.
 */
public class BaseActivity extends Activity{

    public static final long DISCONNECT_TIMEOUT = 1000 * 10; // 10 s

    /**
     * Used only to schedule the runnable; its message handler is empty. It is bound to the looper
     * of the thread that constructs the activity, so the callback runs there.
     */
    private Handler disconnectHandler = new Handler(){
        public void handleMessage(Message msg) {
        }
    };

    private Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {

            GlobalDataStore.login_MESSAGE="";
            GlobalDataStore.login_STATUS=0;
            GlobalDataStore.login_TOKEN="";
            // Perform any required operation on disconnect
            Intent i =new Intent(BaseActivity.this,MainActivity.class);
            startActivity(i);
            finish();

            Toast.makeText(BaseActivity.this, "Timeouuuttt.....", Toast.LENGTH_LONG).show();
            Log.d("MDPulsa","Timeouuuttt.....");
        }
    };

    public void resetDisconnectTimer() {
        Toast.makeText(BaseActivity.this, "Reset Timer.....", Toast.LENGTH_LONG).show();
        Log.d("MDPulsa", "Reset Timer.....");
        disconnectHandler.removeCallbacks(disconnectCallback);
        // Removing first means repeated resets restart the ten-second window instead of queuing
        // several callbacks.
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
    	  stopDisconnectTimer();

        Toast.makeText(BaseActivity.this, "Stop Timer.....", Toast.LENGTH_LONG).show();
        Log.d("MDPulsa","Stop Timer.....");
    } 
}
