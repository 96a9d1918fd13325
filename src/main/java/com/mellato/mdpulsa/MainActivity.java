/*
 * Runs the partner login screen. It reads an ID, a phone number and a PIN, encrypts the query with
 * BlowFish, sends it through Retrofit and, on status 200, stores the token in the default
 * SharedPreferences and opens MenuUtamaActivity. A saved token skips the form entirely. Status 199
 * opens a change-password dialog that sends the new password with the token from that reply, and a
 * separate forgot-password dialog sends the ID and phone number. State is shared through
 * GlobalDataStore statics (token, message, URLs, screen size) and through the `dialog` field,
 * which the network callbacks and onPause dismiss.
 */
package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogin;
import com.mellato.mdpulsa.retrofit_model.ModelDataLupaPassword;
import com.mellato.mdpulsa.retrofit_model.ModelDataUpdatePassword;
import com.mellato.mdpulsa.screensizeinch.ScreenSizeInc;
import com.mellato.mdpulsa.utility.ActivityUtilities;

import java.lang.reflect.Field;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps the login views and both password dialogs in fields so the asynchronous Retrofit callbacks
 * can update or close them after the click handler that started the request has returned.
 */
public class MainActivity extends Activity {

	ImageView btButtonLogin;
	EditText edLoginIDMitra;
	EditText edLoginNoHP;
	EditText edLoginPassword;
	TextView tvLupaPassword;
	TextView tvVersionNumber;

	/**
	 * Trimmed copies of the three login inputs, overwritten on every login click.
	 */
	String loginIDMitra = "";
	String loginNoHP = "";
	String loginPassword = "";
	
	String urlLogin = "";
	String password1 = "";
	String urlUpdatePassword = "";
	/**
	 * These three preference keys are read in onCreate to prefill the form or skip it, and are
	 * written together only after a status 200 login.
	 */
	String urlLupaPassword = ""; final  String PREFERENCES_LOGIN_TOKEN = "pref_login_token";
	final String PREFERENCES_ID_MITRA = "pref_id_mitra";
	final String PREFERENCES_HP_MITRA = "pref_no_hp";
	
	String logUrlLogin = "";
	String logUrlUpdatePassword = "";
	String logUrlLupaPassword = "";
	
		/**
		 * Created in onCreate, then replaced in getRetrofitDataLogin by the progress dialog.
		 * Whatever it holds is what onPause and the callbacks of all three requests dismiss.
		 */
		Dialog dialog;
		Dialog dialogUpdatePassword;
		Dialog dialogLupaPassword;
		/**
		 * Reassigned in both dialog OK handlers with the same key as in onCreate, so every request
		 * is encrypted the same way.
		 */
		BlowFish blowFish ;
		
		SharedPreferences preferences;
		
		/**
		 * One-element arrays that onCreate sets to empty strings.
		 */
		String[] namaParam;
		String[] nilaiParam;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws when the feature
		// is requested after the content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		// preference
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
				
		dialog = new Dialog(MainActivity.this, R.style.NewDialog);
		
		// The key passed here is the same one used wherever this class creates a BlowFish.
		blowFish = new BlowFish(MainActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
			
        GlobalDataStore.updateAndroidSecurityProvider(this);
        
        // ANDROID_ID becomes the id_proc value sent with both the login and the update-password
        // requests.
        GlobalDataStore.android_id = Settings.Secure.getString(MainActivity.this.getContentResolver(),Settings.Secure.ANDROID_ID); 
        // Fills the shared DisplayMetrics before converting them to inches. The resulting
        // screenSizeInc picks the text styles here and in both dialogs.
        getWindowManager().getDefaultDisplay().getMetrics(GlobalDataStore.dm);
        GlobalDataStore.screenSizeInc = ScreenSizeInc.getInchesScreenSize(GlobalDataStore.dm);

        namaParam = new String[1];
		nilaiParam = new String[1];
		
		namaParam[0] = "";
		nilaiParam[0] = "";
        
		/* Iniitialize */
		edLoginIDMitra = (EditText)findViewById(R.id.ed_login_id_mitra);
		edLoginNoHP = (EditText)findViewById(R.id.ed_login_nohp);
		edLoginPassword = (EditText)findViewById(R.id.ed_login_password);
		tvLupaPassword = (TextView)findViewById(R.id.tv_lupa_password);
		tvVersionNumber = (TextView)findViewById(R.id.tv_version_number);
		
		/* Text decoration */
		
		tvVersionNumber.setText("v2.5.4");
        // Must come after the findViewById calls above, because it styles those fields and would
        // hit null views otherwise.
        textUIApperance(GlobalDataStore.screenSizeInc);
		
		// An ID and phone number saved by an earlier 200 login are filled in and disabled so the
		// user cannot edit them. An empty stored string leaves the field editable.
		if(!preferences.getString(PREFERENCES_ID_MITRA, "").equals("")){
			edLoginIDMitra.setText(preferences.getString(PREFERENCES_ID_MITRA, ""));
			edLoginIDMitra.setEnabled(false);
		}

		if(!preferences.getString(PREFERENCES_HP_MITRA, "").equals("")){
			edLoginNoHP.setText(preferences.getString(PREFERENCES_HP_MITRA, ""));
			edLoginNoHP.setEnabled(false);
		}

		// A stored token bypasses login: it is copied into GlobalDataStore and the menu opens.
		// finish() does not return from onCreate, so the listeners below are still attached to the
		// finishing activity.
		if(!preferences.getString(PREFERENCES_LOGIN_TOKEN, "").equals("")){
			GlobalDataStore.login_TOKEN = preferences.getString(PREFERENCES_LOGIN_TOKEN, "");
			Intent i = new Intent(MainActivity.this, MenuUtamaActivity.class);
			startActivity(i);
			finish();
		}
			
		tvLupaPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialogLupaPassowrd(MainActivity.this);
			}
		});
		
		btButtonLogin = (ImageView) findViewById(R.id.bt_login);
		btButtonLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
      	              
				// Trimming drops leading and trailing spaces, so " 0812 " is sent as "0812".
				loginIDMitra = edLoginIDMitra.getText().toString().trim();
				loginNoHP = edLoginNoHP.getText().toString().trim();
				loginPassword = edLoginPassword.getText().toString().trim();
				
				// The Base64 cipher text can contain '+', '/' and '=', which is why it is
				// URL-encoded before it goes into a query.
				urlLogin = GlobalDataStore.urlLogin + "data=" +  URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("uid="+loginIDMitra+"&hp="+loginNoHP+"&pin="+loginPassword+"&id_proc="+GlobalDataStore.android_id));
				
				logUrlLogin = GlobalDataStore.urlLogin+"uid="+loginIDMitra+"&hp="+loginNoHP+"&pin="+loginPassword+"&id_proc="+GlobalDataStore.android_id;
				
					// The request that is actually sent is built inside getRetrofitDataLogin,
					// which adds sign, version and device fields to the plain text before
					// encrypting.
					getRetrofitDataLogin(loginIDMitra,loginNoHP,loginPassword,GlobalDataStore.android_id);
			}
		});
	}

	/**
	 * Inflates R.menu.main; returning true lets the menu be shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	// all parsing
	public void parsingDataUpdatePassword(String getJSONData){
			
			// Copies STATUS and then MESSAGE into GlobalDataStore. If a key is missing, the
			// JSONException is swallowed, so STATUS may already be updated while MESSAGE keeps its
			// earlier value.
			JSONObject jsonObject = null;

			try {
				
				jsonObject = new JSONObject(getJSONData);
				
				// Set all of data
				if(jsonObject != null){
					
					GlobalDataStore.update_password_STATUS = jsonObject.getString("STATUS");
					GlobalDataStore.update_password_MESSAGE = jsonObject.getString("MESSAGE");
				}
				
			} catch (JSONException e) {
			}
	}
	
	// dialog update password
	public void dialogUpdatePassowrd(final Context context){
		
		// Builds the change-password dialog shown after a status 199 login. It is kept in a field
		// so the update callback can close it on success.
		dialogUpdatePassword = new Dialog(context, R.style.NewDialog);
		dialogUpdatePassword.setCancelable(false);
		dialogUpdatePassword.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogUpdatePassword.setContentView(R.layout.dialog_update_password);
		// setCanceledOnTouchOutside(true) also turns cancelable back on, so the back key and an
		// outside touch can still close the dialog despite the line above.
		dialogUpdatePassword.setCanceledOnTouchOutside(true);
		
		// Set up UI 
        final TextView tvUpdatePasswordHeader;
        final TextView tvUpdatePasswordBaru1;
        final TextView tvUpdatePasswordBaru2;
        final TextView tvTitleUpdatePassword;
        final EditText edPasswordBaru1;
        final EditText edPasswordBaru2;
        final ImageView btOK;
    	final ImageView btBatal;
        
    	tvUpdatePasswordHeader = (TextView)dialogUpdatePassword.findViewById(R.id.tv_update_password_header);
    	tvUpdatePasswordBaru1 = (TextView)dialogUpdatePassword.findViewById(R.id.tv_update_password_baru_1);
    	tvUpdatePasswordBaru2 = (TextView)dialogUpdatePassword.findViewById(R.id.tv_update_password_baru_2);
    	tvTitleUpdatePassword = (TextView)dialogUpdatePassword.findViewById(R.id.tv_title_update_password);
    	edPasswordBaru1 = (EditText)dialogUpdatePassword.findViewById(R.id.ed_update_password_1);
    	edPasswordBaru2 = (EditText)dialogUpdatePassword.findViewById(R.id.ed_update_password_2);
    	btOK = (ImageView)dialogUpdatePassword.findViewById(R.id.bt_ic_info_ok_1);
    	btBatal = (ImageView)dialogUpdatePassword.findViewById(R.id.bt_ic_info_batal);
    	
    	// Set text decoration	 
        // Set apperance text view and button component 
        if (GlobalDataStore.screenSizeInc <= 4.5) {
        	/* Set All text view */
        	tvUpdatePasswordHeader.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
            // Tiers: up to 4.5 inches gets a Small header and 12sp labels, up to 5.5 gets Small
            // throughout, and anything larger gets Medium. For example, 5.0 takes the middle tier.
            // Typeface and colour are set after setTextAppearance because the appearance resets
            // them.
            tvUpdatePasswordHeader.setTypeface(null, Typeface.BOLD);
            tvUpdatePasswordHeader.setTextColor(Color.rgb(255, 255, 255));
            
            // setTextSize(float) uses sp units, so 12 here means 12sp.
            tvUpdatePasswordBaru1.setTextSize(12);
            tvUpdatePasswordBaru1.setTypeface(null, Typeface.BOLD);
            tvUpdatePasswordBaru1.setTextColor(Color.rgb(204, 0, 0));
            
            tvUpdatePasswordBaru2.setTextSize(12);
            tvUpdatePasswordBaru2.setTypeface(null, Typeface.BOLD);
            tvUpdatePasswordBaru2.setTextColor(Color.rgb(204, 0, 0));
            
            tvTitleUpdatePassword.setTextSize(12);
            tvTitleUpdatePassword.setTypeface(null, Typeface.BOLD);
            tvTitleUpdatePassword.setTextColor(Color.rgb(204, 0, 0));
            
            edPasswordBaru1.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
            edPasswordBaru2.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);                                      
        } 
        
		else if (GlobalDataStore.screenSizeInc <= 5.5) {

        	tvUpdatePasswordHeader.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
            tvUpdatePasswordHeader.setTypeface(null, Typeface.BOLD);
            tvUpdatePasswordHeader.setTextColor(Color.rgb(255, 255, 255));
            
            tvUpdatePasswordBaru1.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
            tvUpdatePasswordBaru1.setTypeface(null, Typeface.BOLD);
            tvUpdatePasswordBaru1.setTextColor(Color.rgb(204, 0, 0));
            
            
            tvUpdatePasswordBaru2.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
            tvUpdatePasswordBaru2.setTypeface(null, Typeface.BOLD);
            tvUpdatePasswordBaru2.setTextColor(Color.rgb(204, 0, 0));
            
            tvTitleUpdatePassword.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
            tvTitleUpdatePassword.setTypeface(null, Typeface.BOLD);
            tvTitleUpdatePassword.setTextColor(Color.rgb(204, 0, 0));
            
            edPasswordBaru1.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
            edPasswordBaru2.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
        }
		
		else if(GlobalDataStore.screenSizeInc > 5.5) {
        	
        	tvUpdatePasswordHeader.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
            tvUpdatePasswordHeader.setTypeface(null, Typeface.BOLD);
            tvUpdatePasswordHeader.setTextColor(Color.rgb(255, 255, 255));
            
            tvUpdatePasswordBaru1.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
            tvUpdatePasswordBaru1.setTypeface(null, Typeface.BOLD);
            tvUpdatePasswordBaru1.setTextColor(Color.rgb(204, 0, 0));
            
            
            tvUpdatePasswordBaru2.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
            tvUpdatePasswordBaru2.setTypeface(null, Typeface.BOLD);
            tvUpdatePasswordBaru2.setTextColor(Color.rgb(204, 0, 0));
            
            tvTitleUpdatePassword.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
            tvTitleUpdatePassword.setTypeface(null, Typeface.BOLD);
            tvTitleUpdatePassword.setTextColor(Color.rgb(204, 0, 0));
            
            edPasswordBaru1.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
            edPasswordBaru2.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
        }
        
        // Set text 
    	tvTitleUpdatePassword.setText(GlobalDataStore.login_MESSAGE);
    	
    	// Both entries are URL-encoded before they are compared, so "a b" becomes "a+b" on both
    	// sides. Two empty fields are also equal, so the request branch runs with an empty new
    	// password.
    	btOK.setOnClickListener( new OnClickListener(){

		@Override
		public void onClick(View arg0) {
		
			
			password1 = URLEncoder.encode(edPasswordBaru1.getText().toString().trim());
			String password2 = URLEncoder.encode(edPasswordBaru2.getText().toString().trim());
			
			if(password1.equals(password2)){
				
				// memanggil server
				blowFish = new BlowFish(MainActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
				// password1 is already URL-encoded when it is placed in the plain text, and the
				// encrypted result is URL-encoded again.
				urlUpdatePassword = GlobalDataStore.urlUpdatePassword +  "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&new=" + password1 + "&id_proc=" + GlobalDataStore.android_id));
				logUrlUpdatePassword = GlobalDataStore.urlUpdatePassword +  "token=" + GlobalDataStore.login_TOKEN + "&new=" + password1 + "&id_proc=" + GlobalDataStore.android_id;
				// The token used here is the one stored from the 199 login reply, because that
				// path does not save it to preferences.
				getRetrofitDataUpdatePassword(GlobalDataStore.login_TOKEN,password1,GlobalDataStore.android_id);
			}
			else{
				
				// A mismatch only shows an info dialog. The change dialog stays open so the user
				// can retype.
				dialogInfo(MainActivity.this, "Ganti Password Gagal!","Password 1 harus sama dengan password 2.");
			}
		}
    	});
    	
    	// Closing the dialog sends nothing, and the 199 token stays only in GlobalDataStore.
    	btBatal.setOnClickListener( new OnClickListener(){

    		@Override
    		public void onClick(View arg0) {
    		
    		dialogUpdatePassword.dismiss();
    		
    		}
    	});
        
        dialogUpdatePassword.show();
	}
	
	// dialog lupa password
		public void dialogLupaPassowrd(Context context){
			
			// Same layout, styling tiers and cancel behaviour as the change-password dialog, but
			// it collects a partner ID and phone number instead.
			dialogLupaPassword = new Dialog(context, R.style.NewDialog);
			dialogLupaPassword.setCancelable(false);
			dialogLupaPassword.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLupaPassword.setContentView(R.layout.dialog_lupa_password);
			dialogLupaPassword.setCanceledOnTouchOutside(true);
			
			// Set up UI 
	        final TextView tvLupaPasswordHeader;
	        final TextView tvLupaPasswordIDMitra;
	        final TextView tvLupaPasswordNomorHP;
	        final TextView tvTitlelupaPassword;
	        final EditText edPasswordIDMitra;
	        final EditText edPasswordNomorHP;
	        final ImageView btOK;
	    	final ImageView btBatal;
	        
	    	tvLupaPasswordHeader = (TextView)dialogLupaPassword.findViewById(R.id.tv_lupa_password_header);
	    	tvLupaPasswordIDMitra = (TextView)dialogLupaPassword.findViewById(R.id.tv_lupa_password_id_mitra);
	    	tvLupaPasswordNomorHP = (TextView)dialogLupaPassword.findViewById(R.id.tv_lupa_password_nomor_hp);
	    	tvTitlelupaPassword = (TextView)dialogLupaPassword.findViewById(R.id.tv_title_lupa_password);
	    	edPasswordIDMitra = (EditText)dialogLupaPassword.findViewById(R.id.ed_lupa_password_id_mitra);
	    	edPasswordNomorHP = (EditText)dialogLupaPassword.findViewById(R.id.ed_lupa_password_nomor_hp);
	    	btOK = (ImageView)dialogLupaPassword.findViewById(R.id.bt_ic_info_ok_1);
	    	btBatal = (ImageView)dialogLupaPassword.findViewById(R.id.bt_ic_info_batal);
	    	
	    	// Set text decoration	 
	        // Set apperance text view and button component 
	        if (GlobalDataStore.screenSizeInc <= 4.5) {
	        	/* Set All text view */
	        	tvLupaPasswordHeader.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
	            tvLupaPasswordHeader.setTypeface(null, Typeface.BOLD);
	            tvLupaPasswordHeader.setTextColor(Color.rgb(255, 255, 255));
	            
	            tvLupaPasswordIDMitra.setTextSize(12);
	            tvLupaPasswordIDMitra.setTypeface(null, Typeface.BOLD);
	            tvLupaPasswordIDMitra.setTextColor(Color.rgb(204, 0, 0));
	            
	            tvLupaPasswordNomorHP.setTextSize(12);
	            tvLupaPasswordNomorHP.setTypeface(null, Typeface.BOLD);
	            tvLupaPasswordNomorHP.setTextColor(Color.rgb(204, 0, 0));
	            
	            tvTitlelupaPassword.setTextSize(12);
	            tvTitlelupaPassword.setTypeface(null, Typeface.BOLD);
	            tvTitlelupaPassword.setTextColor(Color.rgb(204, 0, 0));
	            
	            edPasswordIDMitra.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
	            edPasswordNomorHP.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);                                      
	        } 
	        
			else if (GlobalDataStore.screenSizeInc <= 5.5) {

	        	tvLupaPasswordHeader.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
	            tvLupaPasswordHeader.setTypeface(null, Typeface.BOLD);
	            tvLupaPasswordHeader.setTextColor(Color.rgb(255, 255, 255));
	            
	            tvLupaPasswordIDMitra.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
	            tvLupaPasswordIDMitra.setTypeface(null, Typeface.BOLD);
	            tvLupaPasswordIDMitra.setTextColor(Color.rgb(204, 0, 0));
	            
	            
	            tvLupaPasswordNomorHP.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
	            tvLupaPasswordNomorHP.setTypeface(null, Typeface.BOLD);
	            tvLupaPasswordNomorHP.setTextColor(Color.rgb(204, 0, 0));
	            
	            tvTitlelupaPassword.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
	            tvTitlelupaPassword.setTypeface(null, Typeface.BOLD);
	            tvTitlelupaPassword.setTextColor(Color.rgb(204, 0, 0));
	            
	            edPasswordIDMitra.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
	            edPasswordNomorHP.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
	        }
			
			else if(GlobalDataStore.screenSizeInc > 5.5) {
	        	
	        	tvLupaPasswordHeader.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
	            tvLupaPasswordHeader.setTypeface(null, Typeface.BOLD);
	            tvLupaPasswordHeader.setTextColor(Color.rgb(255, 255, 255));
	            
	            tvLupaPasswordIDMitra.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
	            tvLupaPasswordIDMitra.setTypeface(null, Typeface.BOLD);
	            tvLupaPasswordIDMitra.setTextColor(Color.rgb(204, 0, 0));
	            
	            
	            tvLupaPasswordNomorHP.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
	            tvLupaPasswordNomorHP.setTypeface(null, Typeface.BOLD);
	            tvLupaPasswordNomorHP.setTextColor(Color.rgb(204, 0, 0));
	            
	            tvTitlelupaPassword.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
	            tvTitlelupaPassword.setTypeface(null, Typeface.BOLD);
	            tvTitlelupaPassword.setTextColor(Color.rgb(204, 0, 0));
	            
	            edPasswordIDMitra.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
	            edPasswordNomorHP.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
	        }
	        
	        // Set text 
	    	tvTitlelupaPassword.setText(GlobalDataStore.login_MESSAGE);
	    	
	    	btOK.setOnClickListener( new OnClickListener(){

			@Override
			public void onClick(View arg0) {
			
				// Values are trimmed before encoding, so a field holding only spaces becomes empty
				// and fails the check below.
				String idMitra = URLEncoder.encode(edPasswordIDMitra.getText().toString().trim());
				String nomorHP = URLEncoder.encode(edPasswordNomorHP.getText().toString().trim());
				
				// The ID is checked first, so at most one error is shown per tap. The phone number
				// is validated only once the ID is filled.
				if(idMitra.isEmpty()){
					edPasswordIDMitra.setError("ID Mitra harus diisi");
				}
				else if(nomorHP.isEmpty()){
					edPasswordNomorHP.setError("Nomor HP harus diisi");
				}
				else{
					// memanggil server
					blowFish = new BlowFish(MainActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
					urlLupaPassword = GlobalDataStore.urlLupaPassword + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("cust_id=" + idMitra + "&no_hp=" + nomorHP));
					logUrlLupaPassword = GlobalDataStore.url + GlobalDataStore.urlLupaPassword + "cust_id=" + idMitra + "&no_hp=" + nomorHP;
					// The request is queued asynchronously and this dialog is dismissed at once
					// without waiting for the reply. The callback's later dismiss of the same
					// dialog then has no visible effect.
					getRetrofitDataLupaPassword(idMitra,nomorHP);
					
					dialogLupaPassword.dismiss();
				}				
					
			}
	    	});
	    	
	    	btBatal.setOnClickListener( new OnClickListener(){

	    		@Override
	    		public void onClick(View arg0) {
	    		
	    		dialogLupaPassword.dismiss();
	    		}
	    	});
	        
	        dialogLupaPassword.show();
		}
		

	public void dialogInfo(Context context, String title, String informasi){
		
		// This local Dialog shadows the `dialog` field, so dismissing it never closes the progress
		// dialog held by the activity.
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		
		// As in the other dialogs, this re-enables cancelling, so the info dialog also closes on
		// an outside touch or the back key.
		dialog.setCanceledOnTouchOutside(true);
		
		// Set up UI 
        TextView tvTitle = (TextView)dialog.findViewById(R.id.tv_info_title);
        TextView tvContent = (TextView)dialog.findViewById(R.id.tv_info_content);
    	final ImageView btOK = (ImageView)dialog.findViewById(R.id.bt_ic_info_ok_1);
    	
    	// Set text
    	tvTitle.setText(title);
    	tvContent.setText(informasi);
    	
    	btOK.setOnClickListener( new OnClickListener(){

		@Override
		public void onClick(View arg0) {
		
		dialog.dismiss();
		
		}
    	});
        
        dialog.show();
	}
	
	// text appearence	
	public void textUIApperance(Double sizeScreenInch){

        // The login form uses different tiers from the dialogs: Small up to 4.5 inches, Medium up
        // to 6.5, and Large above. A 5.0-inch screen therefore gets Medium here but Small in the
        // dialogs. A NaN size matches no branch, leaving the layout's styles unchanged.
        if (sizeScreenInch <= 4.5) {
        	edLoginIDMitra.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
        	edLoginIDMitra.setTextColor(Color.WHITE);
        	edLoginIDMitra.setTypeface(null, Typeface.BOLD);
        	
        	edLoginNoHP.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
        	edLoginNoHP.setTextColor(Color.WHITE);
        	edLoginNoHP.setTypeface(null, Typeface.BOLD);
        	
        	edLoginPassword.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Small);
        	edLoginPassword.setTextColor(Color.WHITE);
        	edLoginPassword.setTypeface(null, Typeface.BOLD);
        	
			// Only the smallest tier sizes this link with a fixed 14sp instead of a text
			// appearance.
			tvLupaPassword.setTextSize(14);
        	tvLupaPassword.setTextColor(Color.parseColor("#ffffff"));
        	tvLupaPassword.setTypeface(null, Typeface.BOLD);
            
        	tvVersionNumber.setTextSize(14);
        	tvVersionNumber.setTextColor(Color.parseColor("#febe10"));
        	tvVersionNumber.setTypeface(null, Typeface.BOLD_ITALIC);
        	
            
		} 
		
		else if (sizeScreenInch <= 6.5) {// Medium Screen Device
			edLoginIDMitra.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
        	edLoginIDMitra.setTextColor(Color.WHITE);
        	edLoginIDMitra.setTypeface(null, Typeface.BOLD);
        	
        	edLoginNoHP.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
        	edLoginNoHP.setTextColor(Color.WHITE);
        	edLoginNoHP.setTypeface(null, Typeface.BOLD);
        	
        	edLoginPassword.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
        	edLoginPassword.setTextColor(Color.WHITE);
        	edLoginPassword.setTypeface(null, Typeface.BOLD);
        	
        	tvLupaPassword.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
        	tvLupaPassword.setTextColor(Color.parseColor("#ffffff"));
        	tvLupaPassword.setTypeface(null, Typeface.BOLD);
            
            tvVersionNumber.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Medium);
        	tvVersionNumber.setTextColor(Color.parseColor("#febe10"));
        	tvVersionNumber.setTypeface(null, Typeface.BOLD_ITALIC);
            }
		
		else if(sizeScreenInch > 6.5) {
			
			edLoginIDMitra.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Large);
        	edLoginIDMitra.setTextColor(Color.WHITE);
        	edLoginIDMitra.setTypeface(null, Typeface.BOLD);
        	
        	edLoginNoHP.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Large);
        	edLoginNoHP.setTextColor(Color.WHITE);
        	edLoginNoHP.setTypeface(null, Typeface.BOLD);
        	
        	edLoginPassword.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Large);
        	edLoginPassword.setTextColor(Color.WHITE);
        	edLoginPassword.setTypeface(null, Typeface.BOLD);
        	
        	tvLupaPassword.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Large);
        	tvLupaPassword.setTextColor(Color.parseColor("#ffffff"));
        	tvLupaPassword.setTypeface(null, Typeface.BOLD);
            
            tvVersionNumber.setTextAppearance(MainActivity.this, android.R.style.TextAppearance_Large);
        	tvVersionNumber.setTextColor(Color.parseColor("#febe10"));
        	tvVersionNumber.setTypeface(null, Typeface.BOLD_ITALIC);
		}
	}
	
	// TOMBOL Back Pressed
	@Override
	public void onBackPressed() {

		// Killing the process ends the whole app, not just this activity, so any other activities
		// in the same process go too.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	// Kalau di back stop the progress dialog
	@Override
	public void onPause() {
		// Dismissing here stops the dialog held in the field from outliving the activity window.
		// The password and info dialogs are not in this field and are not closed.
		super.onPause();
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	// to hide keyboard
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		
		ActivityUtilities activityUtilities = new ActivityUtilities();
		
		// The event is dispatched normally first, so focus changes made by this touch are already
		// applied when focus is read below.
		boolean handleReturn = super.dispatchTouchEvent(ev);

		View view = this.getCurrentFocus();

		int x = (int) ev.getX();
		int y = (int) ev.getY();

		if (view instanceof EditText) {

			getCurrentFocus();

			// The keyboard is hidden only when a finger lifts while an EditText has focus and the
			// touch point is outside all three login fields, using the rectangles
			// ActivityUtilities returns. Dialog fields live in their own windows, so their touches
			// never reach this method.
			if (ev.getAction() == MotionEvent.ACTION_UP
					&& !activityUtilities.getLocationOnScreen(edLoginPassword).contains(x, y)
					&& !activityUtilities.getLocationOnScreen(edLoginNoHP).contains(x, y)
					&& !activityUtilities.getLocationOnScreen(edLoginIDMitra).contains(x, y)
			) {

				InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
			}
		}
		
		return handleReturn;    
	}

	/* ---------------- Retro Fit ------------------- */

	public void getRetrofitDataLogin( String uid,String noHp,String pin,String id_proc){

		// Replaces the `dialog` field with a non-cancelable progress dialog. Every exit below
		// except the 200 path, which finishes the activity, closes it again.
		dialog = new Dialog(MainActivity.this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar pb1 = (ProgressBar) dialog.findViewById(R.id.progressBar1);
		dialog.show();

		try {

			// A new Retrofit instance is built per call, rooted at GlobalDataStore.url and using
			// the client GlobalDataStore supplies.
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(MainActivity.this))
					.build();

			RestApi service = retrofit.create(RestApi.class);
			// The endpoint and query are encrypted together and appended to "index.php/". uid, hp
			// and pin go in unencoded here, while the dialog handlers encode their values first.
			// android_version joins SDK_INT, the VERSION_CODES name and the release string with
			// underscores, so SDK 30 gives "30_R_" followed by Build.VERSION.RELEASE.
			Call<ModelDataLogin> call = service.getDataLogin("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/login?uid="+uid+"&hp="+noHp+"&pin="+pin+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign()+"&version="+Integer.toString(21)+"&android_version="+Integer.toString(Build.VERSION.SDK_INT)+"_"+versionCodeName()+"_"+Build.VERSION.RELEASE+"&device_type="+Build.MANUFACTURER+"_"+Build.BRAND+"_"+Build.MODEL)));
			Log.d("URLLogin", call.request().url().toString() );
			// Logs the plain query with the PIN replaced by "***".
			Log.d("Ver_", "user/login?uid="+uid+"&hp="+noHp+"&pin="+"***"+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign()+"&version="+Integer.toString(21)+"&android_version="+Integer.toString(Build.VERSION.SDK_INT)+"_"+versionCodeName()+"_"+Build.VERSION.RELEASE+"&device_type="+Build.MANUFACTURER+"_"+Build.BRAND+"_"+Build.MODEL);
			// enqueue runs the request off the main thread. On Android, Retrofit delivers the
			// callbacks on the main thread, so they can touch views and dialogs directly.
			call.enqueue(new Callback<ModelDataLogin>() {
				@Override
				public void onResponse(Call<ModelDataLogin> call, Response<ModelDataLogin> response) {
					try {

						// For a non-2xx HTTP reply, body() is null, so the getSTATUS call below
						// throws a NullPointerException that the catch turns into the "#1"
						// server-problem message.
						ModelDataLogin modelDataLogin = response.body();

						GlobalDataStore.login_STATUS = modelDataLogin.getSTATUS();
						GlobalDataStore.login_MESSAGE = modelDataLogin.getMESSAGE();

						// Both 200 and 199 carry a token, level and parent. 199 means the password
						// must be changed first: nothing is saved to preferences, and the change
						// dialog opens on top of the login form.
						if(modelDataLogin.getSTATUS() == 200 || modelDataLogin.getSTATUS() == 199){

							GlobalDataStore.login_TOKEN = modelDataLogin.getTOKEN();
							GlobalDataStore.login_LEVEL = modelDataLogin.getLEVEL();
							GlobalDataStore.login_PARENT =  modelDataLogin.getPARENT();

							// status 199: password harus diganti dulu
							if(modelDataLogin.getSTATUS() == 199){

								dialog.dismiss();
								dialogUpdatePassowrd(MainActivity.this);
							}
							else{

								// Three separate edits, each committed synchronously. The ID is
								// read back from the field, while the phone number comes from the
								// parameter. The next onCreate uses all three to prefill the form
								// or skip it.
								SharedPreferences.Editor  editor = preferences.edit();

								editor.putString(PREFERENCES_LOGIN_TOKEN, GlobalDataStore.login_TOKEN);
								editor.commit();

								editor = preferences.edit();

								editor.putString(PREFERENCES_ID_MITRA, edLoginIDMitra.getText().toString().trim());
								editor.commit();

								editor = preferences.edit();

								editor.putString(PREFERENCES_HP_MITRA, noHp);
								editor.commit();

								Intent i = new Intent(MainActivity.this, MenuUtamaActivity.class);
								startActivity(i);
								// finish() removes the login screen so the back key from the menu
								// does not return to it.
								finish();
							}
						}

						else{

							// Any other status shows the server's MESSAGE and leaves the form as
							// entered.
							dialogInfo(MainActivity.this, "Login Gagal",modelDataLogin.getMESSAGE());

							if(dialog != null){
								dialog.dismiss();
							}
						}
					}
					catch (Exception e){

						e.printStackTrace();
						
						if(dialog != null){
							dialog.dismiss();
						}

						// "#1" tags errors raised while handling a reply, and "#2" tags transport
						// failures. A NullPointerException, such as from a null body, gets a fixed
						// server-problem text instead of its own message.
						if(e instanceof NullPointerException){
							dialogInfo(MainActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami. #1");
						}
						else{
							dialogInfo(MainActivity.this, "Login Gagal",e.getMessage()+" #1");
						}

					}
				}

				@Override
				public void onFailure(Call<ModelDataLogin> call, Throwable t) {
					Log.d("Error", t.toString());
					if(dialog != null){
						dialog.dismiss();
					}

					// The throwable's toString begins with its class name, so
					// "java.net.UnknownHostException: Unable to resolve host ..." splits to the
					// first part and matches. A subclass would print a different name and fall to
					// the else branch.
					if (t.toString().split(":")[0]
							.equals("java.net.UnknownHostException")) {

						dialogInfo(MainActivity.this, "Tidak Ada Koneksi Internet","Mohon ma'af login gagal. #2");

					} else {
						dialogInfo(MainActivity.this, "Login Gagal", t.getMessage() + " #2");
					}
				}
			});
		}
		catch (Exception e){

			// Reached when building or encrypting the request throws before anything is queued.
			// The progress dialog is closed and the exception message is shown.
			e.printStackTrace();

			if(dialog != null){
				dialog.dismiss();
			}

			dialogInfo(MainActivity.this, "Login Gagal",e.getMessage()+" #1");
		}
	}

	/**
	 * Scans the public static fields of Build.VERSION_CODES and returns the name of one whose
	 * value equals SDK_INT. getInt(null) works because the fields are static, and fields that
	 * cannot be read are skipped. If no field matches, such as when the device is newer than the
	 * SDK the app was built with, it returns an empty string.
	 */
	private static String versionCodeName(){
		for (Field f : Build.VERSION_CODES.class.getFields()) {
			try {
				if (f.getInt(null) == Build.VERSION.SDK_INT) {
					return f.getName();
				}
			} catch (Exception e) {
			}
		}
		return "";
	}

	public void getRetrofitDataUpdatePassword( String token,String password_baru,String id_proc){

		// Shows no progress dialog of its own. The dismiss calls below act on whatever `dialog`
		// holds, which after a 199 login is the already-dismissed login progress dialog.
		try {

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(MainActivity.this))
					.build();
			RestApi service  = retrofit.create(RestApi.class);
			// Uses the same encrypted-path scheme as login, with the token, the new password,
			// id_proc and sign.
			Call<ModelDataUpdatePassword> call = service.getDataUpdatePassword("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/update_password?token="+token+"&new="+password_baru+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString() );
			call.enqueue(new Callback<ModelDataUpdatePassword>() {
						@Override
						public void onResponse(Call<ModelDataUpdatePassword> call, Response<ModelDataUpdatePassword> response) {
							try {

								if(dialog != null){
									dialog.dismiss();
								}

								ModelDataUpdatePassword modelDataUpdatePassword = response.body();

                                    // On 200, the login password field is cleared so the user must
                                    // type the new password, the message is shown, and the change
                                    // dialog closes. Any other status leaves the change dialog
                                    // open for another try.
                                    if (modelDataUpdatePassword.getSTATUS() == 200) {

										edLoginPassword.setText("");
										dialogInfo(MainActivity.this, "Ganti Password Sukses!",modelDataUpdatePassword.getMESSAGE());
										dialogUpdatePassword.dismiss();
									}

									else{
										if(dialog != null){
											dialog.dismiss();
										}
										dialogInfo(MainActivity.this, "Ganti Password Gagal",modelDataUpdatePassword.getMESSAGE());
									}
							}
							catch (Exception e){
								
								e.printStackTrace();
								
								if(dialog != null){
									dialog.dismiss();
									}
								
								// Every error path in this method is tagged "#5", whether it comes
								// from a reply or a transport failure.
								if(e instanceof NullPointerException){
									dialogInfo(MainActivity.this, "Mohon Ma'af","Ganti Password Gagal. Terjadi gangguan pada server kami. #5");
								}
								else{
									dialogInfo(MainActivity.this, "Ganti Password Gagal",e.getMessage()+" #5");
								}
							}
						}

						@Override
						public void onFailure(Call<ModelDataUpdatePassword> call, Throwable t) {

							Log.d("Error", t.toString());
							
							if(dialog != null){
								dialog.dismiss();
								}
							
							if (t.toString().split(":")[0]
									.equals("java.net.UnknownHostException")) {

								dialogInfo(MainActivity.this, "Tidak Ada Koneksi Internet","Mohon ma'af Ganti Password gagal. #5");

							} else {
								dialogInfo(MainActivity.this, "Ganti Password Gagal", t.getMessage() + " #5");
							}
						}
					}	);



		}
		catch (Exception e){

		}

	}
	
	public void getRetrofitDataLupaPassword( String idMitra,String nomorHp){

		try {

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(MainActivity.this))
					.build();
			
			RestApi service  = retrofit.create(RestApi.class);
			
			// Relies on the blowFish field that the OK handler sets just before calling. The plain
			// text also carries a fixed package parameter and the sign.
			Call<ModelDataLupaPassword> call = service.getDatalupaPassword("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/lupa_password?cust_id="+idMitra+"&no_hp="+nomorHp+"&package=com.mellato.mdpulsa&sign="+GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString() );
			call.enqueue(new Callback<ModelDataLupaPassword>() {
						@Override
						public void onResponse(Call<ModelDataLupaPassword> call, Response<ModelDataLupaPassword> response) {
							try {

								if(dialog != null){
									dialog.dismiss();
								}
								
								ModelDataLupaPassword modelDataLupaPassword = response.body();

                                    // STATUS is compared as a string with the constant first, so a
                                    // null STATUS counts as failure instead of throwing. Both
                                    // outcomes show the server's MESSAGE with an empty title.
                                    if ("200".equals(modelDataLupaPassword.getSTATUS())) {
                                       		                       										
										dialogInfo(MainActivity.this, "",modelDataLupaPassword.getMESSAGE());
										dialogLupaPassword.dismiss();
									}

									else {
										if(dialog != null){
											dialog.dismiss();
										}
										dialogInfo(MainActivity.this, "",modelDataLupaPassword.getMESSAGE());
									}
							}
							catch (Exception e){
								
								e.printStackTrace();
								
								if(dialog != null){
									dialog.dismiss();
								}
								
								if(e instanceof NullPointerException){
									dialogInfo(MainActivity.this, "Mohon Ma'af","Proses tidak dapat dilanjutkan. Terjadi gangguan pada server kami. #5");
								}
								else{
									dialogInfo(MainActivity.this, "Mohon Ma'af, proses tidak dapat dilanjutkan",e.getMessage()+" #5");
								}
							}
						}

						@Override
						public void onFailure(Call<ModelDataLupaPassword> call, Throwable t) {

							Log.d("Error", t.toString());
							
							if(dialog != null){
								dialog.dismiss();
							}
							
							if (t.toString().split(":")[0]
									.equals("java.net.UnknownHostException")) {

								dialogInfo(MainActivity.this, "Tidak Ada Koneksi Internet","Mohon Ma'af, proses tidak dapat dilanjutkan #5");

							} else {
								dialogInfo(MainActivity.this, "Mohon Ma'af, proses tidak dapat dilanjutkan", t.getMessage() + " #5");
							}
						}
					}	);
		}
		catch (Exception e){

		}

	}
}
