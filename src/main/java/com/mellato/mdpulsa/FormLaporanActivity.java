/*
 * Hosts the transaction report screen: a TabHost with a detail tab and a recap tab, each running
 * its own activity, plus a slide-out side menu and a bottom bar that move to other screens. Three
 * actions call the server through Retrofit: logout, the transaction-status list and the deposit
 * balance. Each builds its request path by Blowfish-encrypting a query string of token, id_proc
 * and signature, URL-encoding the result and appending it to "index.php/". Results land in static
 * fields of GlobalDataStore for other screens to read. The `dialog` field is shared between the
 * request methods, their callbacks and onPause, and `key` tracks whether the side menu is open.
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
import android.view.ViewGroup.LayoutParams;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * TabActivity supplies getTabHost(), which needs the layout set in onCreate to contain the
 * standard tab host views; each tab's content runs as a separate child activity.
 */
public class FormLaporanActivity extends TabActivity {

	LinearLayout llMenuTransaksi, llMenuLogTransaksi, llMenuProduk;
	LinearLayout llMenuLaporan, llMenuAdministrasi, llMenuBantuan, llMenuPengaturan ,llMenuLaporanDealer;

	ImageView btBottomMenuUtama, btBottomLogout;

	TextView tvTitleBar;

	int tabHeight = 40;
	Sliding popup;
	ImageView btn;
	private Animation animShow, animHide;
	/**
	 * 0 means the side menu is hidden and 1 means it is shown; the two toggle listeners and the
	 * balance success path change it together with popup visibility and the button image, so all
	 * three must stay in step.
	 */
	int key = 0;

	SharedPreferences preferences;
	/**
	 * Key in the default SharedPreferences that holds the saved login token; a successful logout
	 * and the invalid-device OK button both overwrite it with an empty string.
	 */
	final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";

	/**
	 * Whatever Dialog this holds is what onPause and the request callbacks dismiss: the empty
	 * NewDialog made in onCreate, or the progress dialog that getRetrofitDataLogout puts here.
	 */
	Dialog dialog;
	Dialog dialogAndroidIdTidakValid;

	/**
	 * Filled by the click handlers just before the matching request, with the encrypted "data="
	 * form; the log* fields below hold the same query in plain text.
	 */
	String urlLogout = "", urlStatusTransaksi = "";

	String logUrlStatusTransaksi = "", logUrlLogout = "";

	BlowFish blowFish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because Android throws once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_form_laporan);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		dialog = new Dialog(this, R.style.NewDialog);

		// Requests use whichever BlowFish instance this field holds; the log-transaction and
		// logout handlers replace it with a fresh one before they build their URLs.
		blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");

		btBottomMenuUtama = (ImageView) findViewById(R.id.bt_bottom_menu_utama);
		btBottomLogout = (ImageView) findViewById(R.id.bt_bottom_logout);

		llMenuTransaksi = (LinearLayout) findViewById(R.id.ll_menu_transaksi);
		llMenuLogTransaksi = (LinearLayout) findViewById(R.id.ll_menu_log_transaksi);
		llMenuProduk = (LinearLayout) findViewById(R.id.ll_menu_produk);
		llMenuLaporan = (LinearLayout) findViewById(R.id.ll_menu_laporan);
		llMenuLaporanDealer = (LinearLayout) findViewById(R.id.ll_menu_laporan_dealer);
		llMenuAdministrasi = (LinearLayout) findViewById(R.id.ll_menu_administrasi);
		llMenuBantuan = (LinearLayout) findViewById(R.id.ll_menu_bantuan);
		llMenuPengaturan = (LinearLayout) findViewById(R.id.ll_menu_pengaturan);

		tvTitleBar = (TextView) findViewById(R.id.tv_title_bar);

		// Runs after tvTitleBar is found, since textUIApperance styles that view; the screen size
		// comes from GlobalDataStore and must not be null.
		textUIApperance(GlobalDataStore.screenSizeInc);

		TabHost tabHost = getTabHost();

		// Tab for Detail Transaksi

		TabHost.TabSpec detailTransaksi = tabHost.newTabSpec("Detail Transaksi");
		// Tab indicators are bare images with no label; makeTabIndicator builds them.
		detailTransaksi.setIndicator(makeTabIndicator(R.drawable.tab_indicator_laporan_detail_transaksi));
		Intent photosIntent = new Intent(this, FormLaporanTabDetailTransaksiActivity.class);
		detailTransaksi.setContent(photosIntent);

		// Tab for Rekap Transaksi

		TabHost.TabSpec rekapTransaksi = tabHost.newTabSpec("Rekap Transaksi");
		rekapTransaksi.setIndicator(makeTabIndicator(R.drawable.tab_indicator_laporan_rekap_transaksi));
		Intent songsIntent = new Intent(this, FormLaporanTabRekapTransaksiActivity.class);
		rekapTransaksi.setContent(songsIntent);

		// Adding all TabSpec to TabHost
		tabHost.addTab(detailTransaksi); // Adding detail transaksi tab
		tabHost.addTab(rekapTransaksi); // Adding rekap transaksi tab

		// The menu starts hidden to match key = 0.
		popup = (Sliding) findViewById(R.id.sliding_menu);
		popup.setVisibility(View.GONE);
		btn = (ImageView) this.findViewById(R.id.bt_slide_menu);

		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Opening plays popup_show while the view becomes visible; closing starts
				// popup_hide and then sets GONE, and the button image changes to show the new
				// state.
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(FormLaporanActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else if (key == 1) {
					key = 0;
					animHide = AnimationUtils.loadAnimation(FormLaporanActivity.this, R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);
				}
			}
		});

		// Carries the same toggle as the menu button, so a click on this area also opens or closes
		// the menu; keep both listeners identical or key and the visible state will drift apart.
		LinearLayout llContentSlideMenu = (LinearLayout) this.findViewById(R.id.ll_content_kosong_slide_menu);

		llContentSlideMenu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(FormLaporanActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else if (key == 1) {
					key = 0;
					animHide = AnimationUtils.loadAnimation(FormLaporanActivity.this, R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);
				}
			}
		});

		// Navigation items start their target screen and finish this one, so the back stack does
		// not grow as the user moves between menus.
		btBottomMenuUtama.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormLaporanActivity.this, MenuUtamaActivity.class);
				startActivity(i);
				finish();
			}
		});

		btBottomLogout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialogLogout(FormLaporanActivity.this);
			}
		});

		llMenuTransaksi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormLaporanActivity.this, FormTransaksiActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLogTransaksi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// The log-transaction screen is not opened here. The status list is fetched first,
				// and FormLogTransaksiActivity starts only from the success callback once
				// GlobalDataStore.dataStatusTransaksi is filled.
				blowFish = new BlowFish(FormLaporanActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

				// URL-encoding the Base64 ciphertext turns its '+', '/' and '=' into percent
				// escapes, so they are not read as URL syntax.
				urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi
						+ "data="
						+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc="
								+ GlobalDataStore.android_id));

				logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "token=" + GlobalDataStore.login_TOKEN + "&id_proc="
						+ GlobalDataStore.android_id;

				getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		llMenuProduk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormLaporanActivity.this, FormProdukHargaActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Restarts this same activity, which rebuilds both tabs and resets the side menu
				// to closed.
				Intent i = new Intent(FormLaporanActivity.this, FormLaporanActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporanDealer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormLaporanActivity.this, FormLaporanDealerActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuAdministrasi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormLaporanActivity.this, FormAdministrasiActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuBantuan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// This menu item runs the balance request; its success callback closes the side
				// menu and shows the balance dialog.
				getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		llMenuPengaturan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.form_log_transaksi, menu);
		return true;
	}

	/**
	 * Weight 1.0 lets the indicators share the spare width of the tab bar equally, and FIT_XY
	 * stretches the drawable to fill the view whatever its aspect ratio.
	 */
	private ImageView makeTabIndicator(int drawableImageResource) {
		ImageView imgView = new ImageView(this);
		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);
		lp3.setMargins(0, 0, 0, 0);
		imgView.setLayoutParams(lp3);
		imgView.setScaleType(ScaleType.FIT_XY);

		imgView.setImageResource(drawableImageResource);
		return imgView;

	}

	/**
	 * Only "Ya" goes on to the logout request; "Tidak" just cancels the confirmation and nothing
	 * else changes.
	 */
	public void dialogLogout(Context context) {
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setMessage("Apakah Anda ingin keluar?");
		ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

				// Rebuilt with the passed context; getRetrofitDataLogout then encrypts with this
				// instance.
				blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");

				urlLogout = GlobalDataStore.urlLogout
						+ "data="
						+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc="
								+ GlobalDataStore.android_id));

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

	@Override
	public void onBackPressed() {
		// go back to the main menu
		Intent i = new Intent(FormLaporanActivity.this, MenuUtamaActivity.class);
		startActivity(i);
		finish();
	}

	/**
	 * Chooses title styling by screen diagonal. For example, 4.0 and 5.5 both get Small text,
	 * while 7.0 gets Large text plus 5 px of right padding. A NaN value matches no branch and
	 * leaves the title unstyled; a null value throws on unboxing.
	 */
	public void textUIApperance(Double sizeScreenInch) {

		Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-B.ttf");
		Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
		Typeface tf3 = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");

		if (sizeScreenInch <= 4.5) {

			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tf3, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);

		} else if (sizeScreenInch <= 6.5) {

			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tf3, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);

		} else if (sizeScreenInch > 6.5) {

			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvTitleBar.setTypeface(tf3, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			tvTitleBar.setPadding(0, 0, (int) 5, 0);
		}
	}

	/**
	 * Every title and message goes through this single OK dialog. The local `dialog` shadows the
	 * field, so onPause never dismisses it.
	 */
	public void dialogInfo(Context context, String title, String informasi) {

		final Dialog dialog = new Dialog(context, R.style.NewDialog);

		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		// setCanceledOnTouchOutside(true) also turns cancelation back on, so back or an outside
		// tap closes the dialog despite the line above.
		dialog.setCanceledOnTouchOutside(true);

		TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);

		ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
		tvTitle.setText(title);
		tvContent.setText(informasi);

		btOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dialog.dismiss();

			}
		});

		dialog.show();

	}

	/**
	 * Same layout as dialogInfo, but the message is parsed as HTML, which lets the balance text
	 * carry colours and bold, and multi-line wrapping is allowed.
	 */
	public void dialogCekSaldo(Context context, String title, String informasi) {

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
			public void onClick(View arg0) {

				dialog.dismiss();

			}
		});

		dialog.show();

	}

	@Override
	public void onPause() {
		super.onPause();

		// Only the dialog held by the field is dismissed here; dialogs from dialogInfo,
		// dialogCekSaldo and dialogAndroidIdTidakValid stay up.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public void getRetrofitDataLogout(String token, String id_proc) {

		// Replaces the shared field with a non-cancelable progress dialog, which the callbacks
		// below dismiss on every outcome.
		dialog = new Dialog(FormLaporanActivity.this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);

		dialog.show();

		try {
			Retrofit retrofit = new Retrofit.Builder().baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create()).client(GlobalDataStore.getHttpClient(FormLaporanActivity.this)).build();

			RestApi service = retrofit.create(RestApi.class);
			// The plain path "user/logout?token=…&id_proc=…&sign=…" is encrypted, and the whole
			// encoded ciphertext goes after "index.php/", so the server sees one opaque path
			// segment.
			Call<ModelDataLogout> call = service.getDataLogout("index.php/"
					+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token=" + token + "&id_proc=" + id_proc + "&sign="
							+ GlobalDataStore.getSign())));
			// call.request() builds the request before it is sent, so the logged URL is the one
			// that will be used.
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataLogout>() {

				@Override
				public void onResponse(Call<ModelDataLogout> call, retrofit2.Response<ModelDataLogout> response) {
					try {
						// Dismissing first clears the progress dialog on every path, including the
						// catch below.
						dialog.dismiss();
						// On an HTTP error body() can be null. getSTATUS then throws
						// NullPointerException, and the catch shows the server-trouble message.
						ModelDataLogout modelDataLogout = response.body();
						GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
						GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();

						// STATUS 200 clears the login state in memory and in preferences before
						// returning to MainActivity; any other status shows the server's MESSAGE.
						if (modelDataLogout.getSTATUS() == 200) {
							// clearing all data
							GlobalDataStore.login_MESSAGE = "";
							GlobalDataStore.login_STATUS = 0;
							GlobalDataStore.login_TOKEN = "";

							SharedPreferences.Editor editor = preferences.edit();
							editor.putString(PREFERENCES_LOGIN_TOKEN, "");
							// commit writes synchronously, so the empty token is stored before
							// MainActivity starts.
							editor.commit();

							Intent i = new Intent(FormLaporanActivity.this, MainActivity.class);
							startActivity(i);
							finish();

						} else {
							dialogInfo(FormLaporanActivity.this, "Logout Gagal", modelDataLogout.getMESSAGE());
						}

					} catch (Exception e) {

						e.printStackTrace();

						if (dialog != null) {
							dialog.dismiss();
						}

						// Matches any NullPointerException; any other exception falls to the
						// generic text.
						if (e instanceof NullPointerException) {
							dialogInfo(FormLaporanActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(FormLaporanActivity.this, "Mohon Ma'af",
									"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataLogout> call, Throwable t) {
					Log.d("Error", t.toString());

					if (dialog != null) {
						dialog.dismiss();
					}

					// Tells the failure kind from the class name before the first colon of
					// toString(). "java.net.UnknownHostException: Unable to resolve host" matches
					// and gets the no-connection title; a timeout or other error gets the generic
					// message.
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(FormLaporanActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					} else {
						dialogInfo(FormLaporanActivity.this, "Mohon Ma'af",
								"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}
			});
		} catch (Exception e) {

		}
	}

	public void getRetrofitDataStatusTransaksi(String token, String id_proc) {

		// A fresh list is set before the request so entries from an earlier fetch do not pile up;
		// the success path only appends to it.
		GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();

		try {
			Retrofit retrofit = new Retrofit.Builder().baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create()).client(GlobalDataStore.getHttpClient(FormLaporanActivity.this)).build();

			RestApi service = retrofit.create(RestApi.class);
			Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi("index.php/"
					+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token=" + token + "&id_proc=" + id_proc
							+ "&sign=" + GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataStatusTransaksi>() {

				@Override
				public void onResponse(Call<ModelDataStatusTransaksi> call, retrofit2.Response<ModelDataStatusTransaksi> response) {
					try {
						ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();

						// Only STATUS 200 fills the list and opens the log screen. An empty DATA
						// list still navigates with an empty list, while a null DATA throws and
						// gets the server-trouble message.
						if (modelDataStatusTransaksi.getSTATUS() == 200) {
							GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();
							for (int i = 0; i < modelDataStatusTransaksi.getDATA().size(); i++) {
								// Each server item is copied as an ID and LABEL pair into a
								// DataStatusTransaksi for the next screen.
								GlobalDataStore.dataStatusTransaksi.add(new DataStatusTransaksi(modelDataStatusTransaksi.getDATA().get(i)
										.getID(), modelDataStatusTransaksi.getDATA().get(i).getLABEL()));

							}

							Intent i = new Intent(FormLaporanActivity.this, FormLogTransaksiActivity.class);
							startActivity(i);
							finish();
						} else {
							dialogInfo(FormLaporanActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}

					} catch (Exception e) {

						e.printStackTrace();

						if (dialog != null) {
							dialog.dismiss();
						}

						if (e instanceof NullPointerException) {
							dialogInfo(FormLaporanActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(FormLaporanActivity.this, "Mohon Ma'af",
									"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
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
						dialogInfo(FormLaporanActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					} else {
						dialogInfo(FormLaporanActivity.this, "Mohon Ma'af",
								"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}
			});

		} catch (Exception e) {

		}
	}

	/**
	 * Success closes the side menu and shows the balance. STATUS 202 forces the invalid-device
	 * dialog; other statuses, errors and network failures show a message.
	 */
	public void getRetrofitDataSaldo(String token, String id_proc) {

		try {
			Retrofit retrofit = new Retrofit.Builder().baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create()).client(GlobalDataStore.getHttpClient(FormLaporanActivity.this)).build();

			RestApi service = retrofit.create(RestApi.class);
			Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/"
					+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token=" + token + "&id_proc=" + id_proc + "&sign="
							+ GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataGetSaldo>() {

				@Override
				public void onResponse(Call<ModelDataGetSaldo> call, retrofit2.Response<ModelDataGetSaldo> response) {
					try {

						// Any dialog in the shared field is dismissed before the response is read.
						if (dialog != null) {
							dialog.dismiss();
						}

						ModelDataGetSaldo modelDataGetSaldo = response.body();
						GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
						GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

						if (modelDataGetSaldo.getSTATUS() == 200) {
							// Formatted amount and time are stored globally before being put into
							// the HTML message.
							GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
							GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
							GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();

							// With a formatted amount of "Rp 50.000", this reads "Saldo Deposit
							// Anda" in grey, then the amount in bold dark red, then the time in
							// grey parentheses and three non-breaking spaces.
							String textSaldo = "" + "<font color='#666666'> Saldo Deposit Anda </font> " + "<b>" + "<font color='#990000'>"
									+ GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font>" + "</b>" + " <font color='#666666'>("
									+ GlobalDataStore.get_saldo_Data_WAKTU + ")</font>"
									+ "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

							String textSaldoFatal = "" + "<font color='#666666'> Saldo Deposit Anda </font> " + "<b>" + "<font color='#990000'>"
									+ GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font>" + "</b>" + " <font color='#666666'>("
									+ GlobalDataStore.get_saldo_Data_WAKTU + ")</font>"
									+ "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

							// close the sidebar option menu
							key = 0;

							// hide the sliding menu
							animHide = AnimationUtils.loadAnimation(FormLaporanActivity.this, R.anim.popup_hide);
							popup.startAnimation(animHide);
							popup.setVisibility(View.GONE);
							btn.setImageResource(R.drawable.bt_slide_menu_1);

							dialogCekSaldo(FormLaporanActivity.this, "Cek Saldo", textSaldo);

						} else if (modelDataGetSaldo.getSTATUS() == 202) {

							if (dialog != null) {
								dialog.dismiss();
							}
							// STATUS 202 marks this device id as rejected, and the dialog opened
							// here leads only to a forced logout.
							dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());

						} else {
							if (dialog != null) {
								dialog.dismiss();
							}
							dialogInfo(FormLaporanActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());
						}

					} catch (Exception e) {

						e.printStackTrace();

						if (dialog != null) {
							dialog.dismiss();
						}

						if (e instanceof NullPointerException) {
							dialogInfo(FormLaporanActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(FormLaporanActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
					Log.d("Error", t.toString());

					if (dialog != null) {
						dialog.dismiss();
					}

					// Same UnknownHostException check as the logout failure path, but with a
					// can't-reach-server message.
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(FormLaporanActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af tidak dapat terhubung ke server kami.");
					} else {
						dialogInfo(FormLaporanActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}
			});
		} catch (Exception e) {

		}
	}

	/**
	 * Dismisses any earlier instance first, so repeated 202 responses leave only one of these
	 * dialogs on screen.
	 */
	public void dialogAndroidIdTidakValid(String title, String message) {

		if (dialogAndroidIdTidakValid != null) {
			dialogAndroidIdTidakValid.dismiss();
		}

		dialogAndroidIdTidakValid = new Dialog(FormLaporanActivity.this, R.style.NewDialog);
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
		// Unlike dialogInfo, this one shows the logo header and its two side margins from the
		// shared dialog_informasi layout.
		ivLogoHeader.setVisibility(View.VISIBLE);

		iv_margin_kanan_logo.setVisibility(View.VISIBLE);
		iv_margin_kiri_logo.setVisibility(View.VISIBLE);

		btOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Clearing all data first
				GlobalDataStore.login_MESSAGE = "";
				GlobalDataStore.login_STATUS = 0;
				GlobalDataStore.login_TOKEN = "";

				// reset pref_login_token
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString(PREFERENCES_LOGIN_TOKEN, "");
				editor.commit();

				Intent i = new Intent(FormLaporanActivity.this, MainActivity.class);
				startActivity(i);
				finish();

			}
		});

		// Calling setCancelable(false) after setCanceledOnTouchOutside(true) turns cancelation off
		// again, so neither back nor an outside tap closes this dialog; OK is the only way out,
		// and it always logs the user out.
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.show();
	}

}
