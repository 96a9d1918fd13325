/*
 * Runs the main menu shown after login. On each onCreate and onResume it fills the agent header
 * from SharedPreferences and refreshes the agent details and the downline agent list from the
 * server; onCreate also schedules two daily broadcasts to AlarmReceiverCekUpdate. Each menu tile
 * either opens another activity and finishes this one, or sends a Retrofit request whose callback
 * fills GlobalDataStore fields and then opens a screen or shows a dialog. Every request path is a
 * Blowfish-encrypted query carrying GlobalDataStore.login_TOKEN, GlobalDataStore.android_id and a
 * signature, so those globals must be set before this activity starts. A logout reply with status
 * 200 and the OK button of the invalid-device dialog both clear the token, cancel both alarms and
 * return to MainActivity.
 */
package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellato.mdpulsa.alarm.AlarmReceiverCekUpdate;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataDaftarAgen;
import com.mellato.mdpulsa.dataarray.DataLayananAgen;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.RealmUtility;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataDataAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity behind the main menu layout; its callbacks write shared session data into
 * GlobalDataStore and the default SharedPreferences.
 */
public class MenuUtamaActivity extends Activity {

	/**
	 * Menu tiles, bound in onCreate, where each gets its click listener; most of them navigate and
	 * call finish().
	 */
	ImageView btMenuUtamaTransaksi, btMenuUtamaLogTransaksi, btMenuUtamaProduk, btMenuUtamaLaporan,
			btMenuUtamaLaporanDealer, btMenuUtamaAdministrasi, btMenuUtamaBantuan, btMenuUtamaPengaturan,
			btMenuUtamaLogout ;
	ImageView ivMenuUtamaFotoProfil;
	/**
	 * tvIDNamaAgen, tvNoHPAgen and tvYMAgen show values read from preferences, and tvSaldo gets
	 * the HTML balance line from the balance reply; textUIApperance styles all eight by screen
	 * size.
	 */
	TextView tvIDNamaAgen, tvNoHPAgen, tvYMAgen, tvSaldo, tvSaldo1, tvWaktuLogin, tvVersionNumber, tvNewVersion;
    /**
     * The field dialog is created in onCreate, and every callback plus onPause dismisses it when
     * it is non-null; dialogInfo and dialogCekSaldo declare their own local Dialog with the same
     * name, so those are not reached by these dismiss calls.
     */
    Dialog dialog, dialogUpdateApk, dialogAndroidIdTidakValid;

    /**
     * Encrypted and plain-text forms of the logout and status URLs, written by the logout
     * confirmation and the log-transaction tile; the Retrofit calls build their own paths and do
     * not read these.
     */
    String urlLogout = "";
	String urlStatusTransaksi = "";
	String logUrlStatusTransaksi = "";
	String logUrlLogout = "";


	/**
	 * Set in onCreate and replaced in the logout confirmation; every getRetrofit method encrypts
	 * its path with it, so none of them may run before onCreate assigns it.
	 */
	BlowFish blowFish;
	/**
	 * Static list kept on this class; the downline request fills GlobalDataStore.dataDaftarAgen
	 * instead, and nothing in this file writes to this one.
	 */
	public static List<DataDaftarAgen> dataDaftarAgen = new ArrayList<>();

	/**
	 * Preference keys. The token key is blanked on logout, name and city are written from the
	 * agent-detail reply, ID and phone are only read here, and a stored true under the update key
	 * suppresses the update prompt.
	 */
	final String PREFERENCES_LOGIN_TOKEN = "pref_login_token" ;
	final String PREFERENCES_NAMA_MITRA = "pref_nama_mitra" ;
	final String PREFERENCES_KOTA_MITRA = "pref_kota_mitra" ;
	final String PREFERENCES_ID_MITRA = "pref_id_mitra";
	final String PREFERENCES_HP_MITRA = "pref_no_hp";
	final String PREFERENCES_TAMPILKAN_UPDATE_APK = "pref_tampilkan_update_apk";
	SharedPreferences preferences ;

	/**
	 * All three wrap the same AlarmReceiverCekUpdate intent, but the request codes 1, 2 and 3 make
	 * them distinct PendingIntents, so cancelling one alarm leaves the others in place.
	 */
	private PendingIntent pendingIntent1, pendingIntent2, pendingIntent3;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView; the framework rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_menu_utama);

		// Assigned before the network calls below because the agent-detail callback reads and
		// writes these preferences.
		preferences = PreferenceManager.getDefaultSharedPreferences(MenuUtamaActivity.this);

		dialog = new Dialog(MenuUtamaActivity.this,R.style.NewDialog);

		// Created before the requests at the end of onCreate, since each request encrypts its path
		// with this instance.
		blowFish = new BlowFish(MenuUtamaActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
        btMenuUtamaTransaksi = (ImageView) findViewById(R.id.bt_menu_utama_transaksi);
        btMenuUtamaLogTransaksi = (ImageView) findViewById(R.id.bt_menu_utama_log_transaksi);
        btMenuUtamaProduk = (ImageView) findViewById(R.id.bt_menu_utama_produk);
        btMenuUtamaLaporan = (ImageView) findViewById(R.id.bt_menu_utama_laporan);
        btMenuUtamaLaporanDealer = (ImageView) findViewById(R.id.bt_menu_utama_laporan_dealer);
        btMenuUtamaAdministrasi = (ImageView) findViewById(R.id.bt_menu_utama_administrasi);
        btMenuUtamaBantuan = (ImageView) findViewById(R.id.bt_menu_utama_bantuan);
        btMenuUtamaPengaturan = (ImageView) findViewById(R.id.bt_menu_utama_pengaturan);
        btMenuUtamaLogout = (ImageView) findViewById(R.id.bt_menu_utama_logout);

        ivMenuUtamaFotoProfil = (ImageView) findViewById(R.id.iv_menu_utama_foto_profil);

        tvIDNamaAgen = (TextView) findViewById(R.id.tv_id_nama_agen);
        tvNoHPAgen = (TextView) findViewById(R.id.tv_nohp_agen);
        tvYMAgen = (TextView) findViewById(R.id.tv_ym_agen);
        tvSaldo = (TextView) findViewById(R.id.tv_saldo);
        tvSaldo1 = (TextView) findViewById(R.id.tv_saldo1);
        tvWaktuLogin = (TextView) findViewById(R.id.tv_waktu_login);
        tvVersionNumber = (TextView) findViewById(R.id.tv_version_number);
        tvNewVersion = (TextView) findViewById(R.id.tv_new_version);

        // Fixed label text; nothing in this file reads the installed package version.
        tvVersionNumber.setText("v2.5.4");

        // The header is set only when both ID and name are stored, so the layout text stays on a
        // first run; ID "123" and name "Toko" give "123 - Toko".
        if(!preferences.getString(PREFERENCES_ID_MITRA, "").equals("") &&
                !preferences.getString(PREFERENCES_NAMA_MITRA, "").equals("")){
            tvIDNamaAgen.setText(preferences.getString(PREFERENCES_ID_MITRA, "") + " - "
                    +preferences.getString(PREFERENCES_NAMA_MITRA, ""));
        }

        if(!preferences.getString(PREFERENCES_HP_MITRA, "").equals("")){
            tvNoHPAgen.setText(preferences.getString(PREFERENCES_HP_MITRA, ""));
        }

        if(!preferences.getString(PREFERENCES_KOTA_MITRA, "").equals("")){
            tvYMAgen.setText(preferences.getString(PREFERENCES_KOTA_MITRA, ""));
        }

        // Both requests are asynchronous and update views only in their callbacks; onResume sends
        // them again, so a fresh launch sends each request twice.
        getRetrofitDataAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
        getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

        //Setting alarm cek update
        // Construct an intent that will execute the AlarmReceiverCekUpdate receiver
        Intent intent = new Intent(MenuUtamaActivity.this, AlarmReceiverCekUpdate.class);
        // Create a PendingIntent to be triggered when the alarm goes off
        pendingIntent1 = PendingIntent.getBroadcast(MenuUtamaActivity.this, 1,
                intent, 0);
        // Flags 0 means each getBroadcast call returns the existing PendingIntent for that request
        // code when one is already registered, instead of creating a new one.
        pendingIntent2 = PendingIntent.getBroadcast(MenuUtamaActivity.this, 2,
                intent, 0);
        pendingIntent3 = PendingIntent.getBroadcast(MenuUtamaActivity.this, 3,
                intent, 0);
        //alarm manager
        startAt12(MenuUtamaActivity.this);
        // Both alarms are registered again on every onCreate; setRepeating with the same
        // PendingIntent replaces the earlier alarm rather than adding another. pendingIntent3 is
        // only used by amCekUpdateStart, which onCreate does not call.
        startAt18(MenuUtamaActivity.this);

		// screenSizeInc must be non-null, because the comparisons inside unbox the Double and a
		// null would throw NullPointerException here.
		textUIApperance(GlobalDataStore.screenSizeInc);


		// getImageDrawable is called twice, so the file is decoded twice; a missing file yields
		// null and the layout image stays, while an IOException is only printed.
		try {
			if(getImageDrawable(MenuUtamaActivity.this) != null){
				ivMenuUtamaFotoProfil.setImageDrawable(getImageDrawable(MenuUtamaActivity.this));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Tapping the profile photo opens the same settings screen as the settings tile and
		// finishes this activity.
		ivMenuUtamaFotoProfil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(MenuUtamaActivity.this, SettingPreferencesActivity.class);
				startActivity(i);
				MenuUtamaActivity.this.finish();
			}
		});

        btMenuUtamaLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

				dialogLogout(MenuUtamaActivity.this);
            }
        });


        // Each navigation tile starts its screen and then finishes this activity, so the menu is
        // not left on the back stack beneath it.
        btMenuUtamaTransaksi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(MenuUtamaActivity.this,
                        FormTransaksiActivity.class);
                startActivity(i);
                MenuUtamaActivity.this.finish();
            }
        });

        // The status list is not opened directly; FormLogTransaksiActivity starts only from the
        // callback of getRetrofitDataStatusTransaksi after a status-200 reply.
        btMenuUtamaLogTransaksi.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
            	urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi +
						"data=" +
						URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
								"token=" + GlobalDataStore.login_TOKEN +
										"&id_proc=" + GlobalDataStore.android_id));
				// Plain-text copy of the same query, kept alongside the encrypted form above.
				logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi +
						"token=" + GlobalDataStore.login_TOKEN +
						"&id_proc=" + GlobalDataStore.android_id;

				getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

            }
        });

        btMenuUtamaProduk.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(MenuUtamaActivity.this,
                        FormProdukHargaActivity.class);
                startActivity(i);
                MenuUtamaActivity.this.finish();
            }
        });

        btMenuUtamaLaporan.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(MenuUtamaActivity.this,
                        FormLaporanActivity.class);
                startActivity(i);
                MenuUtamaActivity.this.finish();
            }
        });

        btMenuUtamaLaporanDealer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(MenuUtamaActivity.this,
                        FormLaporanDealerActivity.class);
                startActivity(i);
                MenuUtamaActivity.this.finish();
            }
        });

        btMenuUtamaAdministrasi.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {

            	// Only the login level "RS" is refused; any other value, including empty, opens
            	// administration.
            	if(GlobalDataStore.login_LEVEL.equals("RS")){
                    dialogInfo(MenuUtamaActivity.this, "Mohon Ma'af", "Anda tidak dapat mengakses menu Administrasi.");
                }else {
                    Intent i = new Intent(MenuUtamaActivity.this,
                            FormAdministrasiActivity.class);
                    startActivity(i);
                    MenuUtamaActivity.this.finish();
                }
            }
        });

        // This tile sends the balance request and shows the balance dialog from its callback.
        btMenuUtamaBantuan.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {

                getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
            }
        });

        btMenuUtamaPengaturan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(MenuUtamaActivity.this, SettingPreferencesActivity.class);
                startActivity(i);
                MenuUtamaActivity.this.finish();
            }
         });
	}
	
	/**
	 * Returns true so the inflated menu_utama items are shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_utama, menu);
		return true;
	}

	/**
	 * Back ends the whole process instead of finishing the activity, so all in-memory
	 * GlobalDataStore state is lost; alarms already handed to AlarmManager stay registered.
	 */
	@Override
	public void onBackPressed() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

    /**
     * Refreshes agent details and the downline list on every return to this screen, which also
     * re-checks the update prompt on each status-200 reply.
     */
    @Override
    public void onResume() {
        super.onResume();

        getRetrofitDataAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
        getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
    }

    /**
     * Opens a Realm instance for "mdPulsa.realm" and closes it at once; Realm counts instances per
     * thread, so this close balances only the getInstance call just above.
     */
    @Override
	public void onDestroy() {
		super.onDestroy();
        RealmConfiguration config = new RealmUtility(MenuUtamaActivity.this).configRealm("mdPulsa.realm");
		Realm realm = Realm.getInstance(config);
		realm.close();

	}

	/**
	 * Picks one of three style sets by screen diagonal in inches: up to 4.5, above 4.5 up to 6.5,
	 * and above 6.5. For 5.0 the first test fails and the middle set applies. A NaN size fails all
	 * three tests and leaves the layout styling untouched. The three fonts are loaded from assets
	 * on each call.
	 */
	public void textUIApperance(Double sizeScreenInch){

		// Change font
		Typeface tfo = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-B.ttf");
		Typeface tfri = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
        Typeface tfm = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");


		// The small band uses fixed sizes in sp (setTextSize defaults to sp), 11 for balance and
		// login time, instead of text appearances.
		if (sizeScreenInch <= 4.5) {

			// setTextColor follows setTextAppearance because the appearance style carries its own
			// text colour; reversing the order would lose the red.
			tvIDNamaAgen.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Small);
			tvIDNamaAgen.setTypeface(tfo, Typeface.BOLD);
			tvIDNamaAgen.setTextColor(Color.rgb(204, 0, 0));
			tvNoHPAgen.setTypeface(tfri);
			tvNoHPAgen.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Small);
			tvNoHPAgen.setTextColor(Color.rgb(204, 0, 0));
			tvYMAgen.setTypeface(tfri);
			tvYMAgen.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Small);
			tvYMAgen.setTextColor(Color.rgb(204, 0, 0));
			tvSaldo.setTypeface(tfm);
			tvSaldo.setTextSize(11);
			tvSaldo.setTextColor(Color.rgb(102, 102, 102));
			tvSaldo1.setTypeface(tfm);
			tvSaldo1.setTextSize(11);
			tvSaldo1.setTextColor(Color.rgb(153, 0, 0));

			tvWaktuLogin.setTypeface(tfm);
			tvWaktuLogin.setTextSize(11);
			tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));


			tvVersionNumber.setTextSize(14);
			tvVersionNumber.setTextColor(Color.parseColor("#febe10"));
			// A null family with BOLD_ITALIC makes TextView use the default family in that style,
			// so the version label never uses the Ubuntu fonts.
			tvVersionNumber.setTypeface(null, Typeface.BOLD_ITALIC);

			tvNewVersion.setTextSize(12);
			tvNewVersion.setPadding(0,0,0,0);

		}else if (sizeScreenInch <= 6.5) {

			tvIDNamaAgen.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Small);
			tvIDNamaAgen.setTypeface(tfo, Typeface.BOLD);
			tvIDNamaAgen.setTextColor(Color.rgb(204, 0, 0));
			tvNoHPAgen.setTypeface(tfri);
			tvNoHPAgen.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Small);
			tvNoHPAgen.setTextColor(Color.rgb(204, 0, 0));
			tvYMAgen.setTypeface(tfri);
			tvYMAgen.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Small);
			tvYMAgen.setTextColor(Color.rgb(204, 0, 0));
			tvSaldo.setTypeface(tfm);
			tvSaldo.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Small);
			tvSaldo.setTextColor(Color.rgb(102, 102, 102));
			tvSaldo1.setTypeface(tfm);
			tvSaldo1.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Small);
			tvSaldo1.setTextColor(Color.rgb(153, 0, 0));
			tvWaktuLogin.setTypeface(tfm);
			tvWaktuLogin.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Small);
			tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));

			tvVersionNumber.setTextAppearance(MenuUtamaActivity.this, android.R.style.TextAppearance_Medium);
			tvVersionNumber.setTextColor(Color.parseColor("#febe10"));
			tvVersionNumber.setTypeface(null, Typeface.BOLD_ITALIC);

			tvNewVersion.setTextSize(12);
			tvNewVersion.setPadding(0,0,0,0);

		}else if (sizeScreenInch > 6.5) {

			tvIDNamaAgen.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Large);
			tvIDNamaAgen.setTypeface(tfo, Typeface.BOLD);
			tvIDNamaAgen.setTextColor(Color.rgb(204, 0, 0));
			tvNoHPAgen.setTypeface(tfri);
			tvNoHPAgen.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Large);
			tvNoHPAgen.setTextColor(Color.rgb(204, 0, 0));
			tvYMAgen.setTypeface(tfri);
			tvYMAgen.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Large);
			tvYMAgen.setTextColor(Color.rgb(204, 0, 0));
			tvSaldo.setTypeface(tfm);
			tvSaldo.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Medium);
			tvSaldo.setTextColor(Color.rgb(102, 102, 102));
			tvSaldo1.setTypeface(tfm);
			tvSaldo1.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Medium);
			tvSaldo1.setTextColor(Color.rgb(153, 0, 0));
			tvWaktuLogin.setTypeface(tfm);
			tvWaktuLogin.setTextAppearance(MenuUtamaActivity.this,android.R.style.TextAppearance_Medium);
			tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));

			tvVersionNumber.setTextAppearance(MenuUtamaActivity.this, android.R.style.TextAppearance_Large);
			tvVersionNumber.setTextColor(Color.parseColor("#febe10"));
			tvVersionNumber.setPadding(10,10,10,10);
			tvVersionNumber.setTypeface(null, Typeface.BOLD_ITALIC);

			tvNewVersion.setTextSize(16);

		}
	}
	
	/**
	 * Confirmation dialog: "Ya" builds the URL strings and sends the logout request, while "Tidak"
	 * only cancels; nothing is cleared until the server replies with status 200.
	 */
	public void dialogLogout(final Context context){
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setMessage("Apakah Anda ingin keluar?");
		ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// Replaces the field with a new instance built from the passed context, and the
				// logout request then encrypts with this one.
				blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
				urlLogout = GlobalDataStore.urlLogout +
						"data=" +
						URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
								"token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
				logUrlLogout = GlobalDataStore.urlLogout +
						"token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;

				// Session cleanup happens in the logout callback, not here, so a failed or non-200
				// reply leaves the user logged in on this screen.
				getRetrofitDataLogout(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		ad.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		ad.show();
	}
	
	/**
	 * Generic message dialog with a single OK. The local dialog is not the field, so onPause
	 * leaves it open. setCanceledOnTouchOutside(true) after setCancelable(false) switches
	 * cancelable back on, so back and outside touches also close it.
	 */
	public void dialogInfo(Context context, String title, String informasi){
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		// Must precede setContentView, as for the activity window.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);
		TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
		tvTitle.setText(title);
		tvContent.setText(informasi);
		btOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}
	/** show dialog cek saldo */
	public void dialogCekSaldo(Context context, String title, String informasi){
		// Same layout as dialogInfo, but the content is parsed as HTML and allowed to wrap, since
		// the balance text carries font and bold tags.
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);
		TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
		tvContent.setText(Html.fromHtml(informasi));
		tvContent.setSingleLine(false);
		tvTitle.setText(title);
		btOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

    /**
     * Dismisses only the shared field dialog; message, update and invalid-device dialogs are
     * separate objects and stay up.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(dialog != null) {
            dialog.dismiss();
        }
    }

	/**
	 * Returns null when files/foto_profil.png does not exist. If the file exists but cannot be
	 * decoded, decodeStream yields null and a non-null BitmapDrawable without a bitmap is
	 * returned. Closing the buffered stream also closes the file stream beneath it.
	 */
	public Drawable getImageDrawable(Context context) throws IOException {
		BitmapDrawable d = null;
        File file = new File(context.getFilesDir(), "foto_profil" + ".png");
		if(file.exists()) {
			FileInputStream fileInputStream = new FileInputStream(file);
			InputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
			try {
				Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
				d = new BitmapDrawable(context.getResources(), bitmap);
			} finally {
				bufferedInputStream.close();
			}
		}

		return d;
	}


    /**
     * Schedules a daily broadcast to AlarmReceiverCekUpdate at 12:00:00. Minutes, seconds and
     * milliseconds are zeroed: called at 09:37:15, the first alarm fires at 12:00:00. When that
     * moment has already passed today, the first alarm is moved to tomorrow, and it then repeats
     * every INTERVAL_DAY (86,400,000 ms).
     */
    public void startAt12(Context context) {
        // Set the alarm here.
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Set the alarm to start at 12:00
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 12); //12 AM = 0, 6 PM = 18
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Set repeating alarm
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY , pendingIntent1 ); // 86400000 1 Day, Time in milliseconds

        // Logs the time of this call, not the time the alarm will fire.
        String mydate = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
        Log.e("MDPulsa", "Alarm Update: " + mydate);

    }

    /**
     * Uses the field set in onCreate; AlarmManager matches the alarm by an equal PendingIntent, so
     * this also cancels the 12:00 alarm registered by an earlier instance of this activity.
     */
    public void am12Cancel() {
		AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// Cancel alarms
		manager.cancel(pendingIntent1);
	}

	/**
	 * Same as startAt12 with hour 18 and pendingIntent2. Called at 09:37:15, the first alarm fires
	 * at 18:00:00.
	 */
	public void startAt18(Context context) {
        // Set the alarm here.
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Same calculation as startAt12 with hour 18; a call at 19:05 schedules the first alarm
        // for 18:00 tomorrow.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 18); //12 AM = 0, 6 PM = 18
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Set repeating alarm
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent2); // 86400000 1 Day, Time in milliseconds

    }

    /**
     * Cancels the 18:00 alarm through pendingIntent2, matched the same way as am12Cancel.
     */
    public void am18Cancel() {
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Cancel alarms
        manager.cancel(pendingIntent2);
    }

    /**
     * Takes seconds and converts to milliseconds: 3600 gives 3,600,000. The first broadcast is due
     * at once and later ones are inexact, so the system may batch them. intervalCheck must stay at
     * or below 2,147,483, or the int product overflows.
     */
    public void amCekUpdateStart(int intervalCheck) {

		AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// Set the alarm here.

		int interval = intervalCheck*1000;

		manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
				interval, pendingIntent3);
    }

    /**
     * Sends the logout request. The path is "index.php/" plus the URL-encoded, encrypted query
     * "user/logout?token=..&id_proc=..&sign=..", so the real endpoint is visible only after
     * decryption. Status 200 ends the session; any other status, a null body or a network failure
     * leaves the user here with no message.
     */
    public void getRetrofitDataLogout(final String token, final String id_proc){

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(MenuUtamaActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataLogout> call= service.getDataLogout("index.php/"+
                    URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
                            "user/logout?token=" + token +
                                    "&id_proc=" + id_proc +
                                    "&sign=" + GlobalDataStore.getSign())));

            // Logs the final request URL, encrypted path included.
            Log.d("URL", call.request().url().toString());


            // Retrofit on Android delivers these callbacks on the main thread, which is why they
            // can touch views and start activities directly.
            call.enqueue(new Callback<ModelDataLogout>() {
                @Override
                public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {
                    try {
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        ModelDataLogout modelDataLogout = response.body();
                        // Status and message are stored before the check, so GlobalDataStore also
                        // reflects a refused logout.
                        GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
                        GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();

                        if(modelDataLogout.getSTATUS() == 200) {

                            GlobalDataStore.login_MESSAGE = "";
                            GlobalDataStore.login_STATUS = 0;
                            GlobalDataStore.login_TOKEN = "";

                            // Both daily update alarms are cancelled so they stop firing after
                            // logout.
                            am12Cancel();
                            am18Cancel();

                            // commit writes synchronously, so the blank token is stored before
                            // MainActivity starts.
                            SharedPreferences.Editor editor_token = preferences.edit();
                            editor_token.putString(PREFERENCES_LOGIN_TOKEN, "");
                            editor_token.commit();
                            Intent i = new Intent(MenuUtamaActivity.this, MainActivity.class);
                            startActivity(i);
                            MenuUtamaActivity.this.finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        if (e instanceof NullPointerException) {

                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataLogout> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){

                    }
                }
            });
        }catch (Exception e){
        }
    }

    /**
     * The list is replaced before the request is sent, so whatever the outcome it never keeps
     * entries from an earlier reply.
     */
    public void getRetrofitDataStatusTransaksi(final String token, final String id_proc){

        GlobalDataStore.dataStatusTransaksi = new ArrayList<>();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(MenuUtamaActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataStatusTransaksi> call= service.getDataStatusTransaksi("index.php/"+
                    URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
                            "info/get_status_trx?token=" + token +
                                    "&id_proc=" + id_proc +
                                    "&sign=" + GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataStatusTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
                    try {
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();

                        // The status is stored only inside the 200 branch, so a refused request
                        // leaves the previous value.
                        if(modelDataStatusTransaksi.getSTATUS() == 200) {


                            GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();
                            // Each DATA entry becomes one DataStatusTransaksi of ID and LABEL in
                            // reply order; an empty DATA still opens the log screen with an empty
                            // list.
                            for(int i=0; i<modelDataStatusTransaksi.getDATA().size(); i++) {
                                GlobalDataStore.dataStatusTransaksi.add(new DataStatusTransaksi(
                                        modelDataStatusTransaksi.getDATA().get(i).getID(),
                                        modelDataStatusTransaksi.getDATA().get(i).getLABEL()));
                            }

                            Intent i = new Intent(MenuUtamaActivity.this, FormLogTransaksiActivity.class);
                            startActivity(i);
                            MenuUtamaActivity.this.finish();
                        }else {
                            // Any non-200 status gets the server-problem message and the user
                            // stays on the menu.
                            dialogInfo(MenuUtamaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        // A NullPointerException, such as from a null body or null DATA, is
                        // reported as a server problem, and any other exception asks the user to
                        // retry.
                        if (e instanceof NullPointerException) {
                            dialogInfo(MenuUtamaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        }
                        else {
                            dialogInfo(MenuUtamaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    // t.toString() begins with the exception class name, so
                    // "java.net.UnknownHostException: host" splits to exactly that name and
                    // selects the no-connection message.
                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(MenuUtamaActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    }
                    else {
                        dialogInfo(MenuUtamaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                    }
                }
            });
        }catch (Exception e){
        }
    }

    /**
     * The services list is emptied when the request is sent, so until a status-200 reply arrives
     * it holds nothing.
     */
    public void getRetrofitDataAgen(final String token, final String id_proc){

        GlobalDataStore.dataLayananAgen = new ArrayList<>();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(MenuUtamaActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataDataAgen> call= service.getDataDataAgen("index.php/"+
                    URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
                            "dealer/admin/detail_mitra?token=" + token +
                                    "&id_proc=" + id_proc +
                                    "&sign=" + GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataDataAgen>() {
                @Override
                public void onResponse(Call<ModelDataDataAgen> call, Response<ModelDataDataAgen> response) {
                    // Declared outside the try so the update check after it can read the same
                    // reply.
                    ModelDataDataAgen modelDataDataAgen;
                    try {
                        if(dialog != null) {
                            dialog.dismiss();
                        }

                        modelDataDataAgen = response.body();
                        // Status and message are stored even when the status is not 200.
                        GlobalDataStore.data_agen_STATUS = modelDataDataAgen.getSTATUS();
                        GlobalDataStore.data_agen_MESSAGE = modelDataDataAgen.getMESSAGE();

                        if(modelDataDataAgen.getSTATUS() == 200) {

                            // Copies each DETAIL_MITRA field into its own GlobalDataStore field; a
                            // null DATA or DETAIL_MITRA throws here and is caught below, skipping
                            // the update check.
                            GlobalDataStore.data_agen_Detail_Mitra_CUST_ID 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getCUST_ID();
                            GlobalDataStore.data_agen_Detail_Mitra_NAMA 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getNAMA();
                            GlobalDataStore.data_agen_Detail_Mitra_KONTAK 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getKONTAK();
                            GlobalDataStore.data_agen_Detail_Mitra_ALAMAT 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getALAMAT();
                            GlobalDataStore.data_agen_Detail_Mitra_NO_TELPON 		= modelDataDataAgen.getDATA().getDETAIL_MITRA().getNO_TELPON();
                            GlobalDataStore.data_agen_Detail_Mitra_K_KOTA 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getK_KOTA();
                            GlobalDataStore.data_agen_Detail_Mitra_KOTA 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getKOTA();
                            GlobalDataStore.data_agen_Detail_Mitra_K_PROPINSI 		= modelDataDataAgen.getDATA().getDETAIL_MITRA().getK_PROPINSI();
                            GlobalDataStore.data_agen_Detail_Mitra_PROPINSI 		= modelDataDataAgen.getDATA().getDETAIL_MITRA().getPROPINSI();
                            GlobalDataStore.data_agen_Detail_Mitra_K_BANK 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getK_BANK();
                            GlobalDataStore.data_agen_Detail_Mitra_BANK 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getBANK();
                            GlobalDataStore.data_agen_Detail_Mitra_NO_REKENING 		= modelDataDataAgen.getDATA().getDETAIL_MITRA().getNO_REKENING();
                            GlobalDataStore.data_agen_Detail_Mitra_AGEN_ID 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getAGEN_ID();
                            GlobalDataStore.data_agen_Detail_Mitra_AGEN 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getAGEN();
                            GlobalDataStore.data_agen_Detail_Mitra_SALES_ID 		= modelDataDataAgen.getDATA().getDETAIL_MITRA().getSALES_ID();
                            GlobalDataStore.data_agen_Detail_Mitra_SALES 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getSALES();
                            GlobalDataStore.data_agen_Detail_Mitra_TGL_DAFTAR 		= modelDataDataAgen.getDATA().getDETAIL_MITRA().getTGL_DAFTAR();
                            GlobalDataStore.data_agen_Detail_Mitra_IS_DINAMIS 		= modelDataDataAgen.getDATA().getDETAIL_MITRA().getIS_DINAMIS();
                            GlobalDataStore.data_agen_Detail_Mitra_IS_BLOKIR 		= modelDataDataAgen.getDATA().getDETAIL_MITRA().getIS_BLOKIR();
                            GlobalDataStore.data_agen_Detail_Mitra_USER_ID 			= modelDataDataAgen.getDATA().getDETAIL_MITRA().getUSER_ID();

                            // Replaced again so each reply starts from an empty list; without
                            // this, the overlapping requests from onCreate and onResume could both
                            // append to one list.
                            GlobalDataStore.dataLayananAgen = new ArrayList<>();
                            // One DataLayananAgen per LAYANAN_MITRA entry, keeping reply order.
                            for(int i=0; i<modelDataDataAgen.getDATA().getLAYANAN_MITRA().size(); i++) {
                                GlobalDataStore.dataLayananAgen.add(new DataLayananAgen(
                                        modelDataDataAgen.getDATA().getLAYANAN_MITRA().get(i).getK_LAYANAN(),
                                        modelDataDataAgen.getDATA().getLAYANAN_MITRA().get(i).getLAYANAN(),
                                        modelDataDataAgen.getDATA().getLAYANAN_MITRA().get(i).getCUST_HP(),
                                        modelDataDataAgen.getDATA().getLAYANAN_MITRA().get(i).getK_KARTU(),
                                        modelDataDataAgen.getDATA().getLAYANAN_MITRA().get(i).getIS_BLOKIR(),
                                        modelDataDataAgen.getDATA().getLAYANAN_MITRA().get(i).getGPRS_ENABLED(),
                                        modelDataDataAgen.getDATA().getLAYANAN_MITRA().get(i).getAKHIR_KEY(),
                                        modelDataDataAgen.getDATA().getLAYANAN_MITRA().get(i).getAKHIR_PIN(),
                                        modelDataDataAgen.getDATA().getLAYANAN_MITRA().get(i).getKARTU()));
                            }

							// SharedPreferences treats a null putString value as a removal, so a
							// null name or city from the server clears the stored value, and the
							// header checks below then skip that label.
							SharedPreferences.Editor editor_pref_nama_mitra = preferences.edit();
							editor_pref_nama_mitra.putString(PREFERENCES_NAMA_MITRA,
									GlobalDataStore.data_agen_Detail_Mitra_NAMA);
							editor_pref_nama_mitra.commit();

							SharedPreferences.Editor editor_pref_kota_mitra = preferences.edit();
							editor_pref_kota_mitra.putString(PREFERENCES_KOTA_MITRA,
									GlobalDataStore.data_agen_Detail_Mitra_KOTA);
							editor_pref_kota_mitra.commit();

							// Rebuilds the header from preferences, so the name and city just
							// stored appear without reopening the screen.
							if(!preferences.getString(PREFERENCES_ID_MITRA, "").equals("") &&
									!preferences.getString(PREFERENCES_NAMA_MITRA, "").equals("")){
								tvIDNamaAgen.setText(preferences.getString(PREFERENCES_ID_MITRA, "") + " - "
										+preferences.getString(PREFERENCES_NAMA_MITRA, ""));
							}

							// The phone number is never written in this file; this only shows
							// whatever was stored earlier.
							if(!preferences.getString(PREFERENCES_HP_MITRA, "").equals("")){
								tvNoHPAgen.setText(preferences.getString(PREFERENCES_HP_MITRA, ""));
							}

							if(!preferences.getString(PREFERENCES_KOTA_MITRA, "").equals("")){
								tvYMAgen.setText(preferences.getString(PREFERENCES_KOTA_MITRA, ""));
							}

                        }else{
                            // Returning here means a non-200 reply never reaches the update check.
                            if(dialog != null) {
                                dialog.dismiss();
                            }
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        if (e instanceof NullPointerException) {
                        }
                        // Any exception in the reply handling also skips the update check.
                        return;
                    }


					try{
						// A missing APP_VERSION, or a null or non-numeric LATEST, throws and is
						// ignored, so no update dialog appears. The prompt appears on every
						// status-200 reply whose LATEST is above 21, which means on each onCreate
						// and onResume, unless PREFERENCES_TAMPILKAN_UPDATE_APK was stored true by
						// cancelling with the box ticked.
						if(Integer.parseInt(modelDataDataAgen.getAPP_VERSION().getLATEST()) > 21
								&& !preferences.getBoolean(PREFERENCES_TAMPILKAN_UPDATE_APK, false)){

							// dialogUpdateAPK dismisses any prompt already open, so repeated
							// refreshes replace the dialog instead of stacking copies.
							dialogUpdateAPK("Aplikasi Terbaru",
									modelDataDataAgen.getAPP_VERSION().getMSG());

						}
					}catch (Exception e){
					}

                }

                // Failures of this background refresh are only logged; the user sees no message.
                @Override
                public void onFailure(Call<ModelDataDataAgen> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                    }
                }
            });
        }catch (Exception e){
        }
    }

    /**
     * Asks for the balance. Status 200 updates the scrolling label and opens the balance dialog,
     * 202 opens the invalid-device dialog, and other statuses or errors show a message. Unlike the
     * other requests, a failure while building the call also shows a message.
     */
    public void getRetrofitDataSaldo(final String token, final String id_proc){

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(MenuUtamaActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataGetSaldo> call= service.getDataGetSaldo("index.php/"+
                    URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
                            "info/get_saldo?token=" + token +
                                    "&id_proc=" + id_proc +
                                    "&sign=" + GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());


            call.enqueue(new Callback<ModelDataGetSaldo>() {
                @Override
                public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
                    try {
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        ModelDataGetSaldo modelDataGetSaldo = response.body();
                        GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
                        GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

                        // DATA is read only here; with NOMINAL_FORMATED "Rp 50.000" and WAKTU
                        // "10:00" both strings read "Saldo Deposit Anda Rp 50.000 (10:00)".
                        if(modelDataGetSaldo.getSTATUS() == 200) {

                            GlobalDataStore.get_saldo_Data_NOMINAL 			= modelDataGetSaldo.getDATA().getNOMINAL();
                            GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
                            GlobalDataStore.get_saldo_Data_WAKTU 			= modelDataGetSaldo.getDATA().getWAKTU();

                            String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> " +
                                    "<b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b> " +
                                    "<font color='#666666'>(" +
                                    GlobalDataStore.get_saldo_Data_WAKTU +
                                    ")</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            // Same HTML as textSaldo; one copy goes to the label and the other to
                            // the dialog.
                            String textSaldo1 = "<font color='#666666'> Saldo Deposit Anda </font> " +
                                    "<b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b> " +
                                    "<font color='#666666'>(" +
                                    GlobalDataStore.get_saldo_Data_WAKTU +
                                    ")</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            // A marquee scrolls only when the view is single-line, set to MARQUEE
                            // and selected; setSelected(true) starts it without the view having
                            // focus.
                            tvSaldo.setText(Html.fromHtml(textSaldo1));
                            tvSaldo.setSelected(true);
                            tvSaldo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            tvSaldo.setSingleLine(true);

                            dialogCekSaldo(MenuUtamaActivity.this, "Cek Saldo", textSaldo);
                        }
                        //ANDROID ID TIDAK VALID
                        else if(modelDataGetSaldo.getSTATUS() == 202){
                            if(dialog != null) {
                                dialog.dismiss();
                            }
                            // Status 202 is handled as an invalid device, and the dialog's OK
                            // performs the full local logout.
                            dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());
                        }
                        else{
                            if(dialog != null) {
                                dialog.dismiss();
                            }
                            // Any status other than 200 or 202 is reported as a server problem.
                            dialogInfo(MenuUtamaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        if (e instanceof NullPointerException) {
                            dialogInfo(MenuUtamaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        }
                        else {
                            dialogInfo(MenuUtamaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(MenuUtamaActivity.this, "Tidak Ada Koneksi Internet", "Tidak dapat mengambil data. Mohon diulangi lagi");
                    }
                    else {
                        dialogInfo(MenuUtamaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                    }
                }
            });
        }catch (Exception e){
            // Catches errors thrown before enqueue, such as while building the client or
            // encrypting the path.
            dialogInfo(MenuUtamaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
        }
    }

    /**
     * Clearing first also empties the old list object for any code still holding a reference to
     * it, and a new list then replaces it, so the list stays empty until a status-200 reply fills
     * it.
     */
    public void getRetrofitDataDaftarAgen(final String token, final String id_proc){

        if(GlobalDataStore.dataDaftarAgen != null){
            GlobalDataStore.dataDaftarAgen.clear();
        }

        GlobalDataStore.dataDaftarAgen= new ArrayList<>();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(MenuUtamaActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataDaftarAgen> call= service.getDataDaftarAgen("index.php/"+
                    URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
                            "info/get_mitra_dibawah?token=" + token +
                                    "&id_proc=" + id_proc +
                                    "&sign=" + GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());


            call.enqueue(new Callback<ModelDataDaftarAgen>() {
                @Override
                public void onResponse(Call<ModelDataDaftarAgen> call, Response<ModelDataDaftarAgen> response) {
                    try {
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        ModelDataDaftarAgen modelDataDaftarAgen = response.body();
                        GlobalDataStore.daftar_agen_STATUS = modelDataDaftarAgen.getSTATUS();
                        GlobalDataStore.daftar_agen_MESSAGE = modelDataDaftarAgen.getMESSAGE();

                        if(modelDataDaftarAgen.getSTATUS() == 200) {
                            // Replaced again on success so the list holds only this reply's
                            // agents, each as AGEN_ID and NAMA in reply order.
                            GlobalDataStore.dataDaftarAgen = new ArrayList<>();
                            for(int i=0; i<modelDataDaftarAgen.getDATA().size(); i++) {
                                GlobalDataStore.dataDaftarAgen.add(new DataDaftarAgen(
                                        modelDataDaftarAgen.getDATA().get(i).getAGEN_ID(),
                                        modelDataDaftarAgen.getDATA().get(i).getNAMA()));
                            }
                        }else{
                            // A non-200 reply leaves the empty list set when the request was sent.
                            if(dialog != null) {
                                dialog.dismiss();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        if (e instanceof NullPointerException) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataDaftarAgen> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    // Network failures of this refresh are only logged, with no user message.
                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){

                    }
                }
            });
        }catch (Exception e){
        }
    }

	/**
	 * Update prompt. Cancel stores the checkbox state, where true suppresses later prompts and
	 * false keeps them, then closes the dialog. OK opens the store page for this package and
	 * leaves the dialog open. Both buttons set GlobalDataStore.dialogUpdateAPKShow to true.
	 */
	public void dialogUpdateAPK(String title, String message){

		// Dismissing the previous prompt keeps only one update dialog on screen.
		if(dialogUpdateApk != null){
			dialogUpdateApk.dismiss();
		}

		dialogUpdateApk = new Dialog(MenuUtamaActivity.this,R.style.NewDialog);
		dialogUpdateApk.setCancelable(false);
		dialogUpdateApk.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogUpdateApk.setContentView(R.layout.dialog_update_apk);
		dialogUpdateApk.setCanceledOnTouchOutside(true);
		TextView tvInfoTitle = (TextView) dialogUpdateApk.findViewById(R.id.tv_info_title);
		TextView tvInfoContent = (TextView) dialogUpdateApk.findViewById(R.id.tv_info_content);
		ImageView btUpdateOK = (ImageView) dialogUpdateApk.findViewById(R.id.bt_ic_update_ok);
		ImageView btUpdateCancel = (ImageView) dialogUpdateApk.findViewById(R.id.bt_ic_update_cancel);
		ImageView ivLogoHeader = (ImageView) dialogUpdateApk.findViewById(R.id.iv_logo_header);
		View iv_margin_kanan_logo = dialogUpdateApk.findViewById(R.id.iv_margin_kanan_logo);
		View iv_margin_kiri_logo = dialogUpdateApk.findViewById(R.id.iv_margin_kiri_logo);
		final CheckBox cbJanganUpdateAPK = (CheckBox) dialogUpdateApk.findViewById(R.id.cb_update_apk);
		tvInfoTitle.setText(title);
		tvInfoContent.setText(message);
		// The logo header and its two side margins are made visible in code, on top of whatever
		// the layout sets.
		ivLogoHeader.setVisibility(View.VISIBLE);
		iv_margin_kanan_logo.setVisibility(View.VISIBLE);
		iv_margin_kiri_logo.setVisibility(View.VISIBLE);
		btUpdateCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				GlobalDataStore.dialogUpdateAPKShow = true;

				// Cancelling with the box unticked writes false, so it also re-enables prompts
				// suppressed earlier.
				if(cbJanganUpdateAPK.isChecked()){
					SharedPreferences.Editor editor_pref_tampilkan_update_apk = preferences.edit();
					editor_pref_tampilkan_update_apk.putBoolean(PREFERENCES_TAMPILKAN_UPDATE_APK,
							true);
					editor_pref_tampilkan_update_apk.commit();
				}else {
					SharedPreferences.Editor editor_pref_tampilkan_update_apk = preferences.edit();
					editor_pref_tampilkan_update_apk.putBoolean(PREFERENCES_TAMPILKAN_UPDATE_APK,
							false);
					editor_pref_tampilkan_update_apk.commit();
				}

				dialogUpdateApk.dismiss();
			}
		});

		btUpdateOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				GlobalDataStore.dialogUpdateAPKShow = true;

				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=" + getPackageName()));
				startActivity(intent);

			}
		});

		// Called again after setCanceledOnTouchOutside(true), which had switched cancelable back
		// on; now back and outside touches are ignored and only the two buttons close the prompt.
		dialogUpdateApk.setCancelable(false);
		dialogUpdateApk.show();
	}

	/** show dialog Android ID Tidak Valid */
	public void dialogAndroidIdTidakValid(String title, String message){
		// Dismisses any earlier copy so a repeated 202 reply shows just one dialog.
		if(dialogAndroidIdTidakValid != null){
			dialogAndroidIdTidakValid.dismiss();
		}
		dialogAndroidIdTidakValid = new Dialog(MenuUtamaActivity.this,R.style.NewDialog);
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
		dialogAndroidIdTidakValid.setCanceledOnTouchOutside(true);
		TextView tvInfoTitle = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_title);
		TextView tvInfoContent = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.bt_ic_info_ok_1);
		ImageView ivLogoHeader = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.iv_logo_header);
		View iv_margin_kanan_logo = dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kanan_logo);
		View iv_margin_kiri_logo = dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kiri_logo);
		tvInfoTitle.setText(title);
		tvInfoContent.setText(message);
		ivLogoHeader.setVisibility(View.VISIBLE);
		iv_margin_kanan_logo.setVisibility(View.VISIBLE);
		iv_margin_kiri_logo.setVisibility(View.VISIBLE);
		// OK performs the same local logout as a status-200 logout reply, but without contacting
		// the server: it clears login globals, cancels both alarms, blanks the stored token and
		// returns to MainActivity.
		btOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobalDataStore.login_MESSAGE = "";
				GlobalDataStore.login_STATUS = 0;
				GlobalDataStore.login_TOKEN = "";

				am12Cancel();
				am18Cancel();

				SharedPreferences.Editor editor_token = preferences.edit();
				editor_token.putString(PREFERENCES_LOGIN_TOKEN,
						"");
				editor_token.commit();
				Intent i = new Intent(MenuUtamaActivity.this, MainActivity.class);
				startActivity(i);
				MenuUtamaActivity.this.finish();
			}
		});

		// As in the update prompt, this second setCancelable(false) undoes the earlier
		// outside-touch setting, so OK is the only way to close the dialog.
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.show();
	}

}
