/*
 * Shows a two-tab log screen with a sliding side menu and a bottom bar, and sends the user to
 * other screens or to the server from the menu items. Most navigation items start another activity
 * and finish this one; the logout, log-transaksi and bantuan items instead make Retrofit calls.
 * Each call's request path is built by encrypting a query string with the shared BlowFish
 * instance, so that instance must exist before any call is made. Responses are written into static
 * GlobalDataStore fields and then lead to a new screen or to an info dialog. The key field tracks
 * whether the sliding menu is open, and the dialog field holds the progress dialog that callbacks
 * and onPause dismiss.
 */
package com.mellato.mdpulsa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;
import com.mellato.mdpulsa.selvasliding.Sliding;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FormLogTransaksiActivity extends TabActivity{
	/**
	 * Created in onCreate and re-created before the logout and status requests; every getRetrofit*
	 * method calls it to encrypt the request path, so it must be non-null before any of them runs.
	 */
	BlowFish blowFish;
	/**
	 * Shared progress dialog. getRetrofitDataLogout replaces and shows it, and onPause and every
	 * callback dismiss whatever instance it holds at that moment; the instance made in onCreate is
	 * never shown.
	 */
	Dialog dialog;
	/**
	 * Kept in a field so that a second call to dialogAndroidIdTidakValid can dismiss the earlier
	 * dialog before making a new one.
	 */
	Dialog dialogAndroidIdTidakValid;
    /**
     * Sliding menu state: 0 means hidden and 1 means shown. Both toggle listeners read and flip
     * it, and a successful balance check sets it back to 0.
     */
    int key;
	private Animation animShow, animHide;
    Sliding popup;
	ImageView btn;
	TextView tvTitleBar;
	int tabHeight = 40;
	ImageView btBottomLogout;
	ImageView btBottomMenuUtama;
	LinearLayout llMenuTransaksi, llMenuLogTransaksi, llMenuProduk, llMenuLaporan, llMenuLaporanDealer, llMenuAdministrasi, llMenuBantuan, llMenuPengaturan;
	String urlLogout, urlStatusTransaksi;
	String logUrlLogout, logUrlStatusTransaksi;
	SharedPreferences preferences;
	/**
	 * Both the logout-success path and the invalid-device OK button clear the stored token by
	 * writing an empty string under this key in the default SharedPreferences.
	 */
	final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";		//Untuk mendeteksi user, apakah sudah login atau belum

	/**
	 * key starts at 0 so that the menu state matches the GONE visibility the sliding view gets in
	 * onCreate.
	 */
	public FormLogTransaksiActivity() {
		key = 0;
		urlLogout = "";
		urlStatusTransaksi = "";
		logUrlLogout = "";
		logUrlStatusTransaksi = "";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_form_log_transaksi);

		//Inisialisasi variable preference untuk autologin
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		dialog = new Dialog(FormLogTransaksiActivity.this, R.style.NewDialog);
		// The balance check never re-creates blowFish, so it depends on this instance.
		blowFish = new BlowFish(FormLogTransaksiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

		llMenuTransaksi = (LinearLayout) findViewById(R.id.ll_menu_transaksi);
		llMenuLogTransaksi = (LinearLayout) findViewById(R.id.ll_menu_log_transaksi);
		llMenuProduk = (LinearLayout) findViewById(R.id.ll_menu_produk);
		llMenuLaporan = (LinearLayout) findViewById(R.id.ll_menu_laporan);
		llMenuLaporanDealer = (LinearLayout) findViewById(R.id.ll_menu_laporan_dealer);
		llMenuAdministrasi = (LinearLayout) findViewById(R.id.ll_menu_administrasi);
		llMenuBantuan = (LinearLayout) findViewById(R.id.ll_menu_bantuan);
		llMenuPengaturan = (LinearLayout) findViewById(R.id.ll_menu_pengaturan);

		btBottomLogout = (ImageView) findViewById(R.id.bt_bottom_logout);
		btBottomMenuUtama = (ImageView) findViewById(R.id.bt_bottom_menu_utama);

		tvTitleBar = (TextView) findViewById(R.id.tv_title_bar);

		// tvTitleBar must already be assigned at this point, because textUIApperance styles it. A
		// null GlobalDataStore.screenSizeInc would throw NullPointerException when it is unboxed
		// for the comparisons.
		textUIApperance(GlobalDataStore.screenSizeInc);

		// TabActivity.getTabHost needs the layout to contain a TabHost with the android:id/tabhost
		// id.
		TabHost tabHost = getTabHost();

		//Tab Cek Transaksi **********************************************************************************************
		TabHost.TabSpec cekTransaksi = tabHost.newTabSpec("Cek Transaksi");
		// Each tab has an image-only indicator, and its content is a separate activity started
		// from the Intent given to setContent.
		cekTransaksi.setIndicator(makeTabIndicator(R.drawable.tab_indicator_log_transaksi_cek_transaksi));
		Intent photosIntent = new Intent(this, FormLogTransaksiTabCekTransaksiActivity.class);
		cekTransaksi.setContent(photosIntent);
		
		//Tab Log SMS ***************************************************************************************************
		TabHost.TabSpec logSMS = tabHost.newTabSpec("Log SMS");
		logSMS.setIndicator(makeTabIndicator(R.drawable.tab_indicator_log_transaksi_log_sms));
		Intent songsIntent = new Intent(this, FormLogTransaksiTabLogSMSActivity.class);
		logSMS.setContent(songsIntent);
		
		// Adding all TabSpec to TabHost
		tabHost.addTab(cekTransaksi);
		// Tabs appear in the order they are added, so Cek Transaksi is the first tab and the one
		// shown at start.
		tabHost.addTab(logSMS);

		//SLIDING MENU ****************************************************************************************************************
		popup = (Sliding) findViewById(R.id.sliding_menu);
		// Starts hidden to match key == 0.
		popup.setVisibility(View.GONE);

		btn = (ImageView) findViewById(R.id.bt_slide_menu);
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Toggle: from 0 it shows the menu with the popup_show animation and the open
				// icon, and from 1 it hides the menu with popup_hide and restores the closed icon.
				// Any other key value does nothing.
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(FormLogTransaksiActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else {
					if (key == 1) {
						key = 0;
						animHide = AnimationUtils.loadAnimation(FormLogTransaksiActivity.this, R.anim.popup_hide);
						popup.startAnimation(animHide);
						popup.setVisibility(View.GONE);
						btn.setImageResource(R.drawable.bt_slide_menu_1);
					}
				}
			}
		});


		// Tapping the empty content area runs the same toggle as the slide button. The two
		// handlers are separate copies, so a change to one must be repeated in the other.
		LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
		llContentSlideMenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(FormLogTransaksiActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else {
					if (key == 1) {
						key = 0;
						animHide = AnimationUtils.loadAnimation(FormLogTransaksiActivity.this, R.anim.popup_hide);
						popup.startAnimation(animHide);
						popup.setVisibility(View.GONE);
						btn.setImageResource(R.drawable.bt_slide_menu_1);
					}
				}
			}
		});


		// Goes to the main menu and finishes this activity, the same as the back key does in
		// onBackPressed.
		btBottomMenuUtama.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormLogTransaksiActivity.this, MenuUtamaActivity.class);
				startActivity(i);
				FormLogTransaksiActivity.this.finish();
			}
		});

		// Asks for confirmation first; the network call happens only if the user presses "Ya".
		btBottomLogout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogLogout(FormLogTransaksiActivity.this);
			}
		});


		//KLIK MENU TRANSAKSI
		llMenuTransaksi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormLogTransaksiActivity.this, FormTransaksiActivity.class);
				startActivity(i);
				FormLogTransaksiActivity.this.finish();
			}
		});

		//KLIK MENU LOG TRANSAKSI
		llMenuLogTransaksi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Re-creates the cipher before building the request; the status call below uses
				// the blowFish field.
				blowFish = new BlowFish(FormLogTransaksiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

				urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "data=" + URLEncoder.encode(
						blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));


				logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;

				// Token and device id come from GlobalDataStore. On success the callback restarts
				// this activity, so tapping this item reloads the current screen.
				getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		//KLIK MENU PRODUK HARGA
		llMenuProduk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormLogTransaksiActivity.this, FormProdukHargaActivity.class);
				startActivity(i);
				FormLogTransaksiActivity.this.finish();
			}
		});

		//KLIK MENU LAPORAN
		llMenuLaporan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormLogTransaksiActivity.this, FormLaporanActivity.class);
				startActivity(i);
				FormLogTransaksiActivity.this.finish();
			}
		});

		llMenuLaporanDealer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormLogTransaksiActivity.this, FormLaporanDealerActivity.class);
				startActivity(i);
				FormLogTransaksiActivity.this.finish();
			}
		});

		//KLIK MENU ADMINISTRASI
		llMenuAdministrasi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormLogTransaksiActivity.this, FormAdministrasiActivity.class);
				startActivity(i);
				FormLogTransaksiActivity.this.finish();
			}
		});

		//KLIK MENU BANTUAN
		llMenuBantuan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This item runs the balance check and does not open a new screen. The result
				// appears in a dialog on top of this one.
				getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		//KLIK MENU PENGATURAN
		llMenuPengaturan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.form_log_transaksi, menu);
		return true;
	}

	//Untuk menambah gambar pada tab-tab yang tersedia, dimana tab ini dibuat secara manual
	private ImageView makeTabIndicator(int drawableImageResource) {
		// A weight of 1.0 lets every indicator take an equal share of the tab bar width, and
		// FIT_XY stretches the image to fill it.
		ImageView imgView = new ImageView(this);
		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		lp3.setMargins(0, 0, 0, 0);
		imgView.setLayoutParams(lp3);
		imgView.setScaleType(ScaleType.FIT_XY);
		imgView.setImageResource(drawableImageResource);
		return imgView;
	}

	/**
	 * Compares STATUS as the string "200" and then reads it again as an int; for example,
	 * {"STATUS":"200","MESSAGE":"ok"} stores 200 and "ok". A JSONException is swallowed, so
	 * malformed input leaves the globals as they were.
	 */
	public void parsingDataLogout(String json) {
		JSONObject jsonObject;

		try {
			jsonObject = new JSONObject(json);

			if (jsonObject != null) {
				if(jsonObject.getString("STATUS").equals("200")) {
					GlobalDataStore.logout_STATUS = jsonObject.getInt("STATUS");
					GlobalDataStore.logout_MESSAGE = jsonObject.getString("MESSAGE");
				}
			}
		} catch (JSONException e) { }
    }
	
	/**
	 * Builds a confirmation AlertDialog with the context it is given. "Ya" starts the logout
	 * request and "Tidak" cancels the dialog.
	 */
	public void dialogLogout(Context context) {
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setMessage("Apakah Anda ingin keluar?");
		ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// Replaces the field's cipher with one built from the dialog's context, and
				// getRetrofitDataLogout uses that field.
				blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
				urlLogout = GlobalDataStore.urlLogout + "data=" + URLEncoder.encode(
						blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));

				logUrlLogout = GlobalDataStore.urlLogout + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;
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
	 * Back always goes to the main menu and finishes this activity, instead of returning to
	 * whatever screen was below it.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(FormLogTransaksiActivity.this, MenuUtamaActivity.class);
		startActivity(i);
		FormLogTransaksiActivity.this.finish();
	}

	/**
	 * Replaces GlobalDataStore.dataStatusTransaksi only when STATUS is "200". Each DATA element
	 * must have ID and LABEL; if one is missing, the JSONException stops the loop and leaves a
	 * partial list.
	 */
	public void parsingDataStatusTransaksi(String json) {
		JSONObject jsonObject;
		JSONArray jsonArray;
		JSONObject jsonObject1;

		try {
			jsonObject = new JSONObject(json);

			if (jsonObject != null) {
				if(jsonObject.getString("STATUS").equals("200")) {
					GlobalDataStore.status_transaksi_STATUS = jsonObject.getInt("STATUS");
					jsonArray = jsonObject.getJSONArray("DATA");

					GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();

					for (int i = 0; i < jsonArray.length(); i++) {
						jsonObject1 = jsonArray.getJSONObject(i);
						GlobalDataStore.dataStatusTransaksi.add(new DataStatusTransaksi(jsonObject1.getString("ID"), jsonObject1.getString("LABEL")));
					}
				}
			}
		} catch (JSONException e) { }
    }

	//Untuk text UI menyesuaikan type layar handphone
	public void textUIApperance (Double sizeScreenInch) {
		Typeface tfUbuntuB = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-B.ttf");
		Typeface tfUbuntuR = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
		Typeface tfUbuntuM = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");

		// Screen-size buckets: 4.0 inches and 5.0 inches both get small bold white text, while 7.0
		// inches gets large text and 5 px of right padding.
		if(sizeScreenInch <= 4.5) {
			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tfUbuntuM, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
		} else if(sizeScreenInch <= 6.5) {
			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tfUbuntuM, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
		} else if(sizeScreenInch > 6.5) {
			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvTitleBar.setTypeface(tfUbuntuM, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			tvTitleBar.setPadding(0, 0, 5, 0);
		}
	}

	//Untuk dialog info ********************************************************************************************************
	//Informasi 1 Tombol
	public void dialogInfo(final Context context, String title, String informasi) {
		// setCancelable(false) is followed by setCanceledOnTouchOutside(true), and that call makes
		// the dialog cancelable again, so back or an outside tap also closes it besides OK.
		final Dialog dialog = new Dialog(context, R.style.NewDialog);

		dialog.setCancelable(false);

		// Like the activity itself, the dialog's window feature must be requested before its
		// content view is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);

		TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);

		ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

		tvTitle.setText(title);
		tvContent.setText(informasi);

		btOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * Same layout and behaviour as dialogInfo, except that the content is parsed with
	 * Html.fromHtml so that font colours and bold render, and the text may wrap onto several
	 * lines.
	 */
	public void dialogCekSaldo(final Context context, String title, String informasi) {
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

		btOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}
	
	//Stop dialog progress apabila aplikasi lagi di jeda atau di balik ke latar belakang
	@Override
	public void onPause() {
		// Only the instance held in the dialog field is dismissed here; dialogs made inside
		// dialogInfo and dialogCekSaldo are local and stay open.
		super.onPause();

		if (dialog != null) {
			dialog.dismiss();
		}
    }

	//LOGOUT USER *************************************************************************************

	//CallBack json menggunakan Retrofit untuk logout - Start
	public void getRetrofitDataLogout(String token, String id_proc) {
		// The progress dialog is shown before the request is enqueued, and every callback branch
		// dismisses it.
		dialog = new Dialog(FormLogTransaksiActivity.this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);

		ProgressBar bar = (ProgressBar)dialog.findViewById(R.id.progressBar1);
		dialog.show();

		try {
			// Builds a new Retrofit client for each request, using the base URL and HTTP client
			// from GlobalDataStore.
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(FormLogTransaksiActivity.this))
					.build();

			RestApi service = retrofit.create(RestApi.class);

			// Path is "index.php/" followed by the encrypted query with token, id_proc and sign.
			// URLEncoder.encode percent-encodes characters such as '/' and '+' so the encrypted
			// text stays one path segment.
			Call<ModelDataLogout> call = service.getDataLogout("index.php/" +
					URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));

			// enqueue runs the request asynchronously, and Retrofit on Android delivers callbacks
			// on the main thread, so the callbacks can touch views directly.
			call.enqueue(new Callback<ModelDataLogout>() {
				@Override
				public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {
					try {
						//Jika berhasil
						dialog.dismiss();

						// When the HTTP response is not successful, body() is null, so the
						// getSTATUS call below throws and control passes to the catch block.
						ModelDataLogout modelDataLogout = response.body();

						GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
						GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();

						// On 200 the session is cleared in both memory and preferences, and
						// MainActivity starts with this activity finished so back cannot return
						// here.
						if (modelDataLogout.getSTATUS() == 200) {
							GlobalDataStore.login_MESSAGE = "";
							GlobalDataStore.login_STATUS = 0;
							GlobalDataStore.login_TOKEN = "";

							SharedPreferences.Editor editor = preferences.edit();
							editor.putString(PREFERENCES_LOGIN_TOKEN, "");
							// commit writes synchronously, so the empty token is stored before
							// MainActivity is started.
							editor.commit();

							Intent i = new Intent(FormLogTransaksiActivity.this, MainActivity.class);
							startActivity(i);
							FormLogTransaksiActivity.this.finish();

						} else {
							dialogInfo(FormLogTransaksiActivity.this, "Logout Gagal", modelDataLogout.getMESSAGE());
						}
					} catch (Exception e) {
						e.printStackTrace();

						if (dialog != null) {
							dialog.dismiss();
						}

						// This matches any NullPointerException, as from a null response body. Any
						// other exception gets the generic message.
						if(e instanceof NullPointerException) {
							dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataLogout> call, Throwable t) {
					Log.d("Error", t.toString());

					if (dialog != null) {
						dialog.dismiss();
					}

					// Sorts failures by the exception's class name:
					// "java.net.UnknownHostException: Unable to resolve host" split on ':' gives
					// "java.net.UnknownHostException" at index 0 and shows the no-connection
					// message.
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(FormLogTransaksiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					} else {
						dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}
			});
		} catch (Exception ex) { }
	}
	//CallBack json menggunakan Retrofit untuk logout - Finish

	//Mengambil Data Status Transaksi
	public void getRetrofitDataStatusTransaksi(String token, String id_proc) {
		// The list is reset before the request, so a failed or non-200 response leaves it empty;
		// onResponse adds to this new list.
		GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();

		try {
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(FormLogTransaksiActivity.this))
					.build();

			RestApi service = retrofit.create(RestApi.class);

			Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi("index.php/" + URLEncoder.encode(
					blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));

			call.enqueue(new Callback<ModelDataStatusTransaksi>() {
				@Override
				public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
					try {
						//Jika berhasil
						ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();
						// A null body throws here and ends in the catch block; only a 200 status
						// fills the list.
						if (modelDataStatusTransaksi.getSTATUS() == 200) {
							GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();

							for (int i = 0; i < modelDataStatusTransaksi.getDATA().size(); i++) {
								GlobalDataStore.dataStatusTransaksi.add(new DataStatusTransaksi(
										modelDataStatusTransaksi.getDATA().get(i).getID(),
										modelDataStatusTransaksi.getDATA().get(i).getLABEL()));
							}

							// Starts a new instance of this same activity and finishes the current
							// one.
							Intent i = new Intent(FormLogTransaksiActivity.this, FormLogTransaksiActivity.class);
							startActivity(i);
							FormLogTransaksiActivity.this.finish();
						} else {
							dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}

					} catch (Exception e) {
						e.printStackTrace();

						// No progress dialog is created for this request; this dismisses whatever
						// the shared field holds.
						if (dialog != null) {
							dialog.dismiss();
						}

						if(e instanceof NullPointerException) {
							dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
					Log.d("Error", t.toString());

					if (dialog != null) {
						dialog.dismiss();
					}

					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(FormLogTransaksiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					} else {
						dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}
			});
		} catch (Exception ex) { }
	}

	//Retrofit Cek Saldo UPDATE SALDO JIKA DIPERLUKAN
	public void getRetrofitDataSaldo(String token, String id_proc) {
		// Unlike logout, this request shows no progress dialog of its own. Status 200 shows the
		// balance, 202 shows the invalid-device dialog, and any other status shows the server's
		// message.
		try {
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(FormLogTransaksiActivity.this))
					.build();

			RestApi service = retrofit.create(RestApi.class);

			Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/" +
					URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));

			call.enqueue(new Callback<ModelDataGetSaldo>() {
				@Override
				public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
					try {
						//Jika berhasil
						if (dialog != null) {
							dialog.dismiss();
						}

						ModelDataGetSaldo modelDataGetSaldo = response.body();
						GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
						GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

						if (modelDataGetSaldo.getSTATUS() == 200) {
							GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
							GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
							GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();

							// Example: NOMINAL_FORMATED "Rp 10.000" and WAKTU "10:00" render as a
							// grey label, the bold red amount and the grey time in parentheses.
							String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"
									+ GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b> <font color='#666666'>(" + GlobalDataStore.get_saldo_Data_WAKTU + ")</font>" +
									"<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

							textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"
									+ GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b> <font color='#666666'>(" + GlobalDataStore.get_saldo_Data_WAKTU + ")</font>" +
									"<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

							//Keymenu
							key = 0;
							animHide = AnimationUtils.loadAnimation(FormLogTransaksiActivity.this, R.anim.popup_hide);
							popup.startAnimation(animHide);
							popup.setVisibility(View.GONE);
							btn.setImageResource(R.drawable.bt_slide_menu_1);

							dialogCekSaldo(FormLogTransaksiActivity.this, "Cek Saldo", textSaldo);

						} else if (modelDataGetSaldo.getSTATUS() == 202) {
							if (dialog != null) {
								dialog.dismiss();
							}

							//Jika Android ID sudah di blokir
							dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());
						} else {
							if (dialog != null) {
								dialog.dismiss();
							}
							dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());
						}

					} catch (Exception e) {
						e.printStackTrace();

						if (dialog != null) {
							dialog.dismiss();
						}

						if(e instanceof NullPointerException) {
							dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
					Log.d("Error", t.toString());

					if (dialog != null) {
						dialog.dismiss();
					}

					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(FormLogTransaksiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af tidak dapat terhubung ke server kami.");
					} else {
						dialogInfo(FormLogTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}
			});
		} catch (Exception ex) { }
	}
	//CallBack json menggunakan Retrofit untuk cek saldo

	//Dialog Android ID Tidak Valid
	//Dialog informasi
	public void dialogAndroidIdTidakValid(String title, String message) {
		// Keeps at most one invalid-device dialog on screen by dismissing the previous one.
		if (dialogAndroidIdTidakValid != null) {
			dialogAndroidIdTidakValid.dismiss();
		}

		dialogAndroidIdTidakValid = new Dialog(FormLogTransaksiActivity.this, R.style.NewDialog);
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
		dialogAndroidIdTidakValid.setCanceledOnTouchOutside(true);

		TextView tvInfoTitle = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_title);
		TextView tvInfoContent = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_content);

		ImageView btOK = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.bt_ic_info_ok_1);

		ImageView ivLogoHeader = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.iv_logo_header);
		View iv_margin_kanan_logo = (View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kanan_logo);
		View iv_margin_kiri_logo = (View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kiri_logo);

		tvInfoTitle.setText(title);
		tvInfoContent.setText(message);

		// Shows the logo header and its side margins in the dialog_informasi layout, which
		// dialogInfo leaves as set in the layout.
		ivLogoHeader.setVisibility(View.VISIBLE);
		iv_margin_kanan_logo.setVisibility(View.VISIBLE);
		iv_margin_kiri_logo.setVisibility(View.VISIBLE);

		btOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//Informasi akun
				GlobalDataStore.login_MESSAGE = "";
				GlobalDataStore.login_STATUS = 0;
				GlobalDataStore.login_TOKEN = "";

				SharedPreferences.Editor editor = preferences.edit();
				editor.putString(PREFERENCES_LOGIN_TOKEN, "");
				editor.commit();

				Intent i = new Intent(FormLogTransaksiActivity.this, MainActivity.class);
				startActivity(i);
				FormLogTransaksiActivity.this.finish();
			}
		});

		// Applied again after setCanceledOnTouchOutside(true) turned cancelable back on; with it
		// false, neither back nor an outside tap closes the dialog, so OK is the only exit.
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.show();
	}

}
