/*
 * Runs a bill-payment screen. At start-up the product rows cached in Realm are copied into
 * GlobalDataStore.dataGetProdukPPOBPLN. The buy button lists them in a dialog, and picking one
 * sends a bill check built from the phone and customer number fields. A successful check fills the
 * ppob_pln_cek_tagihan_* fields of GlobalDataStore; the confirmation dialog shows them and then
 * sends them back in the payment request, so in this flow a payment can only follow a successful
 * check. Each server call builds its own Retrofit client, URL-encodes an encrypted query after
 * "index.php/", and treats STATUS 200 as success in its async callback. The slide menu, the bottom
 * bar and the back key open other activities and finish this one.
 */
package com.mellato.mdpulsa;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.baseadapterlistview.BinderDataProdukPPOBPLN;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBPLN;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBPLN;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiBayarPPOB;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiCekTagihanPPOB;
import com.mellato.mdpulsa.selvasliding.Sliding;
import com.mellato.mdpulsa.utility.ActivityUtilities;

import io.realm.RealmResults;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Also registered as the OnItemSelectedListener. All view, dialog and request state lives in
 * instance fields so that click handlers, dialogs and Retrofit callbacks can share it across
 * calls.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FormTransaksiMenuPPOBPLNActivity extends Activity implements AdapterView.OnItemSelectedListener {

	/**
	 * Encrypts request query strings. It is first set in onCreate and recreated by several click
	 * handlers before they build URLs. The getRetrofit* methods read this field, so onCreate must
	 * have run before any request is sent.
	 */
	BlowFish blowFish;

	LinearLayout llMenuTransaksi;
	LinearLayout llMenuLogTransaksi;
	LinearLayout llMenuProduk;
	LinearLayout llMenuLaporan;
	LinearLayout llMenuLaporanDealer;
	LinearLayout llMenuAdministrasi;
	LinearLayout llMenuBantuan;
	LinearLayout llMenuPengaturan;

	ImageView btBottomLogout;
	ImageView btBottomMenuUtama;
	// UI- menu ppob pln
	TextView tvTransaksiPPOBPLNNomorHP;
	TextView tvTransaksiPPOBPLNProduk;
	TextView tvTransaksiPPOBPLNNomorPelanggan;
	EditText edTransaksiFormPPOBPLNNoHp;
	EditText edTransaksiFormPPOBPLNProduk;
	EditText edTransaksiFormPPOBPLNNoPelanggan;
	ImageView btTransaksiBatal;

	ImageView btTransaksiBeli;

	TextView tvTitleBar;

	// init slide menu
	Sliding popup;
	private Animation animHide;
	private Animation animShow;
	ImageView btn;
	/**
	 * Slide-menu state: 0 means hidden and 1 means shown. The menu button and the empty content
	 * area both flip it, and a successful balance lookup forces it back to 0 so it matches the
	 * hidden popup.
	 */
	int key = 0;
	// END init slide menu
	
	// dialog progress
	Dialog dialog;

	// url request
	String urlGetProduk="";
	String urlPPOBPLNCekTagihan="";
	/**
	 * Set in the payment confirm handler, the logout dialog and the log menu row, each to the
	 * GlobalDataStore base URL plus "data=" and the URL-encoded encrypted query.
	 */
	String urlPPOBPLNBayarTagihan="";
	String urlLogout="";

	String urlStatusTransaksi="";

	// UI - dialog PPOB PLN Daftar Produk
	ListView list_produk_ppob_pln;

	// UI - dialog PPOB PLN Cek Tagihan
	TextView tv_dialog_ppob_pln_cek_tagihan_title;
	TextView tv_dialog_ppob_pln_cek_tagihan_sub_title;
	TextView tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan;
	EditText ed_dialog_ppob_pln_cek_tagihan_nomor_pelanggan;
	TextView tv_dialog_ppob_pln_cek_tagihan_nama;
	EditText ed_dialog_ppob_pln_cek_tagihan_nama;
	TextView tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan;
	EditText ed_dialog_ppob_pln_cek_tagihan_nilai_tagihan;
	TextView tv_dialog_ppob_pln_cek_tagihan_biaya_admin;
	EditText ed_dialog_ppob_pln_cek_tagihan_biaya_admin;
	TextView tv_dialog_ppob_pln_cek_tagihan_total_bayar;
	EditText ed_dialog_ppob_pln_cek_tagihan_total_bayar;
	ImageView bt_batal;
	ImageView bt_kirim;

	// dialog detil tagihan
	Dialog dialogPPOBPLNCekTagihan;
	/**
	 * Kept in fields so the row-click and cancel handlers, which run later, can dismiss the same
	 * dialog instance that was shown.
	 */
	Dialog dialogPPOBPLNDaftarProduk;
	/**
	 * Kept so a new device-ID warning can first dismiss an earlier one still on screen.
	 */
	Dialog dialogAndroidIdTidakValid;

	// Variabel Bantuan
	String KODE_ORDER = "";
	/**
	 * Customer number read from the form when a product row is tapped. The payment request reuses
	 * this saved value, so edits made to the field after the check do not reach the payment.
	 */
	String noPelanggan;
	/**
	 * Phone number read at the same moment as the customer number; it is sent only with the bill
	 * check.
	 */
	String noHP;

	// Variable Boolean Cek Ganti Status
	boolean transaksiGagal = true;

	// log transaksi
	String logUrlStatusTransaksi="";
	/**
	 * Plain-text counterparts of the URL fields above, carrying the same parameters in the same
	 * order before encryption.
	 */
	String logUrlLogout="";
	String logUrlPPOBPLNBayarTagihan="";
	String logUrlPPOBPLNCekTagihan="";
	
	// preferences
	SharedPreferences preferences;
	/**
	 * SharedPreferences key for the saved login token. Logout and the device-ID dialog overwrite
	 * it with an empty string.
	 */
	final String PREFERENCES_LOGIN_TOKEN ="pref_login_token";

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView; Android throws if a window
		// feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_form_transaksi_menu_ppobpln);
		
		// Default shared preferences, used later by the logout and device-ID handlers to blank the
		// stored token.
		preferences=PreferenceManager.getDefaultSharedPreferences(this);

		// dialog progress
		dialog = new Dialog(this, R.style.NewDialog);

		// init Blowfish
		blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");

		// Binds the slide-menu rows and bottom-bar buttons; each one gets its click handler
		// further down in onCreate.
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

		// Binds the form labels and fields. The screen-size styling call below dereferences these
		// views, so these lookups must run before it.
		tvTransaksiPPOBPLNNomorHP = (TextView) findViewById(R.id.tv_transaksi_ppob_pln_nomor_hp);
		tvTransaksiPPOBPLNProduk = (TextView) findViewById(R.id.tv_transaksi_ppob_pln_produk);
		tvTransaksiPPOBPLNNomorPelanggan = (TextView) findViewById(R.id.tv_transaksi_ppob_pln_nomor_pelanggan);
		edTransaksiFormPPOBPLNNoHp = (EditText) findViewById(R.id.ed_transaksi_form_ppob_pln_no_hp);
		edTransaksiFormPPOBPLNProduk = (EditText) findViewById(R.id.ed_transaksi_form_ppob_pln_produk);
		edTransaksiFormPPOBPLNNoPelanggan = (EditText) findViewById(R.id.ed_transaksi_form_ppob_pln_no_pelanggan);
		btTransaksiBatal = (ImageView) findViewById(R.id.bt_transaksi_batal);

		btTransaksiBeli = (ImageView) findViewById(R.id.bt_transaksi_beli);

		// ubah textui
		tvTitleBar = (TextView) findViewById(R.id.tv_title_bar);

		// ubah textUI
		textUITransaksiIsiPulsaAllOperator(GlobalDataStore.screenSizeInc);

		// init slide menu
		popup = (Sliding) findViewById(R.id.sliding_menu);
		// The menu starts hidden, which matches the initial key value of 0.
		popup.setVisibility(View.GONE);
		btn = (ImageView) findViewById(R.id.bt_slide_menu);
		// Example: the first tap changes key from 0 to 1, shows the popup with popup_show and
		// swaps the icon to bt_slide_menu_2. The next tap changes key from 1 to 0, starts
		// popup_hide, sets the popup to GONE and restores bt_slide_menu_1.
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Slide up the popup
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(
							FormTransaksiMenuPPOBPLNActivity.this, R.anim.popup_show);
					// setAnimation attaches the show animation, which plays once the popup is
					// drawn after being made visible. The hide branch instead starts its animation
					// immediately, because the view is set to GONE right after.
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				}

				else if ((key == 1)) {// Slide down the popup
					key = 0;
					animHide = AnimationUtils.loadAnimation(
							FormTransaksiMenuPPOBPLNActivity.this, R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);
				}
			}
		});
		// Same toggle as the menu button, so tapping the empty content area also opens or closes
		// the menu. Both handlers and the balance callback must keep key in step with the popup's
		// visibility.
		LinearLayout llContentSlideMenu=(LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
		llContentSlideMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Slide up the popup
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(
							FormTransaksiMenuPPOBPLNActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				}
				else if ((key == 1)) {// Slide down the popup
					key = 0;
					animHide = AnimationUtils.loadAnimation(
							FormTransaksiMenuPPOBPLNActivity.this, R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);
				}
			}
		});
		// END init slide menu
		
		// get data produk ppob
		getDataGetProdukPPOBPLN();
		
		

		// The buy button only opens the product list; the bill check starts when a row is tapped.
		// The list comes from the global copy filled by getDataGetProdukPPOBPLN earlier in
		// onCreate.
		btTransaksiBeli.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// menampilkan daftar produk
				dialogProdukPPOBPLN(FormTransaksiMenuPPOBPLNActivity.this);
			}
		});

		// Cancel goes to FormTransaksiActivity and finishes this screen, so it is not left
		// underneath on the back stack.
		btTransaksiBatal.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(
						FormTransaksiMenuPPOBPLNActivity.this,
						FormTransaksiActivity.class);
				startActivity(intent);
				finish();

			}

		});

		btBottomMenuUtama.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBPLNActivity.this,
						MenuUtamaActivity.class);
				startActivity(i);
				finish();
			}
		});

		// Logout asks for confirmation first; the request is only sent from the dialog's positive
		// button.
		btBottomLogout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialogLogout(FormTransaksiMenuPPOBPLNActivity.this);
			}
		});

		// Klik Menu
		llMenuTransaksi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBPLNActivity.this,
						FormTransaksiActivity.class);
				startActivity(i);
				finish();
			}
		});

		// Instead of navigating straight away, this row fetches the transaction status labels
		// first. FormLogTransaksiActivity is opened from the callback only once they have arrived.
		llMenuLogTransaksi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			// The BlowFish field is recreated here; the same field is then used by
			// getRetrofitDataStatusTransaksi when it builds its own encrypted path.
			blowFish = new BlowFish(FormTransaksiMenuPPOBPLNActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
					urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi
							+ "data="
							+ URLEncoder
									.encode(blowFish
											.getEncryptBlowfishBase64x2("token="
													+ GlobalDataStore.login_TOKEN
													+ "&id_proc="+GlobalDataStore.android_id));
				// Same token and id_proc as the encrypted URL above, left unencrypted.
				logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi
						+ "token="+ GlobalDataStore.login_TOKEN
								+ "&id_proc=" +GlobalDataStore.android_id;
					getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id);
				}

		});

		llMenuProduk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBPLNActivity.this,
						FormProdukHargaActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBPLNActivity.this,
						FormLaporanActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporanDealer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBPLNActivity.this,
						FormLaporanDealerActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuAdministrasi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBPLNActivity.this,
						FormAdministrasiActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuBantuan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This row runs the balance lookup. On success it closes the slide menu and shows
				// the balance in an HTML dialog without leaving the screen.
				getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		llMenuPengaturan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(
				R.menu.form_transaksi_menu_isi_pulsa_all_operator, menu);
		// Returning true lets Android show the menu inflated from the resource.
		return true;
	}
	
	// GET DATA FROM DATABASE
		// ------------------------------------------------------------------------------------//

		void getDataGetProdukPPOBPLN() {
			// ---------------------------- GET DATA PROVIDER
			// -----------------------------//
			RepositoryPPOBPLN repositoryPPOBPLN = new RepositoryPPOBPLN();
			RealmResults<DataRealmProdukPPOBPLN> dataRealmProdukPPOBPLNs = repositoryPPOBPLN
					.getAllPPOBPLN(FormTransaksiMenuPPOBPLNActivity.this);
			// The global list is always replaced, even when the cache is empty. An empty cache
			// leaves a zero-size list, which dialogProdukPPOBPLN treats as having no products to
			// offer.
			GlobalDataStore.dataGetProdukPPOBPLN = new ArrayList<DataProdukPPOBPLN>();

			if (!dataRealmProdukPPOBPLNs.isEmpty()) {
				// Arguments follow the getter order K_PRODUK, K_JENIS_PRODUK, K_PROVIDER, NAMA,
				// NOMINAL, HARGA_JUAL, BIAYA_TRX, KODE_ORDER, IS_BLOKIR, K_SUPPLIER, which must
				// match the DataProdukPPOBPLN constructor. The KODE_ORDER copied here is what a
				// row tap later sends as the product code.
				for (int i = 0; i < dataRealmProdukPPOBPLNs.size(); i++) {
					GlobalDataStore.dataGetProdukPPOBPLN
							.add(new DataProdukPPOBPLN(dataRealmProdukPPOBPLNs
									.get(i).getK_PRODUK(),
									dataRealmProdukPPOBPLNs.get(i)
											.getK_JENIS_PRODUK(),
									dataRealmProdukPPOBPLNs.get(i)
											.getK_PROVIDER(),
									dataRealmProdukPPOBPLNs.get(i).getNAMA(),
									dataRealmProdukPPOBPLNs.get(i).getNOMINAL(),
									dataRealmProdukPPOBPLNs.get(i)
											.getHARGA_JUAL(),
									dataRealmProdukPPOBPLNs.get(i)
											.getBIAYA_TRX(),
									dataRealmProdukPPOBPLNs.get(i)
											.getKODE_ORDER(),
									dataRealmProdukPPOBPLNs.get(i)
											.getIS_BLOKIR(),
									dataRealmProdukPPOBPLNs.get(i)
											.getK_SUPPLIER()));
				}

			}

		}
	
	/**
	 * Parses a JSON reply with an integer STATUS and a string MESSAGE into
	 * GlobalDataStore.transaksi_isi_pulsa_*. For example, {"STATUS":200,"MESSAGE":"OK"} stores 200
	 * and "OK". JSONException is swallowed: text that is not JSON leaves both globals at their
	 * earlier values, and a missing MESSAGE still leaves the new STATUS written.
	 */
	public void parsingDataTransaksiIsiPulsa(String json) {

		JSONObject jsonObject;

		try {
			jsonObject = new JSONObject(json);

			if (jsonObject != null) {

				GlobalDataStore.transaksi_isi_pulsa_STATUS = jsonObject
						.getInt("STATUS");
				GlobalDataStore.transaksi_isi_pulsa_MESSAGE = jsonObject
						.getString("MESSAGE");

			}

		} catch (JSONException e) {

		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		switch (parent.getId()) {
		case R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal:
			break;

		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	// -------------------------- Dialog
	// -----------------------------------------------------//
	public void dialogInfo(Context context, String title, String informasi) {
		// Shows a title and message. Pressing OK leaves this screen for FormTransaksiActivity, so
		// every error routed here ends the current flow. A new local Dialog is built on each call,
		// separate from the dialog field.
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		// This comes after setCancelable(false), and on Android enabling cancel-on-touch-outside
		// also makes the dialog cancelable. An outside tap therefore closes it without running the
		// OK handler, and the user stays on this screen.
		dialog.setCanceledOnTouchOutside(true);

		TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog
				.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

		tvTitle.setText(title);
		tvContent.setText(informasi);

		btOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent intent = new Intent(
						FormTransaksiMenuPPOBPLNActivity.this,
						FormTransaksiActivity.class);
				startActivity(intent);
				finish();

				dialog.dismiss();

			}
		});

		dialog.show();
	}
	
	/**
	 * Unlike dialogInfo, the message is rendered through Html.fromHtml, so the font and bold tags
	 * built by getRetrofitDataSaldo appear as colour and weight. OK only closes the dialog and
	 * does not navigate.
	 */
	public void dialogCekSaldo(Context context, String title, String informasi) {
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);

		TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog
				.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

		tvContent.setText(Html.fromHtml(informasi));
		// Allows the rendered balance text to wrap over several lines instead of being cut to one.
		tvContent.setSingleLine(false);
		tvTitle.setText(title);

		btOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();

			}
		});

		dialog.show();
	}

	/**
	 * Same pattern as dialogInfo but with the payment-result layout. OK also returns to
	 * FormTransaksiActivity, which ends the payment flow.
	 */
	public void dialogInfoBayarTagihan(Context context, String title,
			String informasi) {
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi_bayar_tagihan);
		dialog.setCanceledOnTouchOutside(true);

		TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog
				.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

		tvTitle.setText(title);
		// Plain setText keeps the \n breaks of the payment summary as line breaks.
		tvContent.setText(informasi);

		btOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent intent = new Intent(
						FormTransaksiMenuPPOBPLNActivity.this,
						FormTransaksiActivity.class);
				startActivity(intent);
				finish();

				dialog.dismiss();

			}
		});

		dialog.show();
	}

	// -------------------- Text Color Resolusi Layar
	// ----------------------------------------//

	public void textUITransaksiIsiPulsaAllOperator(Double sizeScreenInch) {

		// Styles the main form for three bands of the size passed from
		// GlobalDataStore.screenSizeInc: up to 4.5, above 4.5 up to 6.5, and above 6.5. For
		// example, 5.0 takes the middle band. NaN fails every comparison so nothing is styled, and
		// a null Double fails on unboxing. The Ubuntu-M typeface loaded here is applied only to
		// the title bar.
		Typeface tf2 = Typeface.createFromAsset(getAssets(),
				"fonts/Ubuntu-M.ttf");

		if (sizeScreenInch <= 4.5) {// ===================================================
									// ukuran 4
									// inchi===============================================

			// =========================Bagian
			// Title=====================================
			tvTitleBar.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			// Typeface and colour are set after setTextAppearance because the appearance style can
			// overwrite them.
			tvTitleBar.setTypeface(tf2, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);

			// ===================================Bagian
			// Main===================================
			tvTransaksiPPOBPLNNomorHP.setTextSize(12);
			// In this band the size comes from setTextSize(12), which is in scaled pixels, rather
			// than from a style. All three labels are then made bold and red, rgb(204,0,0).
			tvTransaksiPPOBPLNNomorHP.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBPLNNomorHP.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBPLNProduk.setTextSize(12);
			tvTransaksiPPOBPLNProduk.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBPLNProduk.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBPLNNomorPelanggan.setTextSize(12);
			tvTransaksiPPOBPLNNomorPelanggan.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBPLNNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));


			// The input fields use the Medium appearance in all three bands, so only the labels
			// and title change with screen size.
			edTransaksiFormPPOBPLNNoHp.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);

			edTransaksiFormPPOBPLNProduk.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);

			edTransaksiFormPPOBPLNNoPelanggan.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);

		} else if (sizeScreenInch <= 6.5) {// ===================================================
											// ukuran 5 atau
											// 6===============================================

			// =========================Bagian
			// Title=====================================
			tvTitleBar.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tf2, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);

			// ===================================Bagian
			// Main===================================

			tvTransaksiPPOBPLNNomorHP.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			// In the middle band the labels take the Small style instead of a fixed 12sp. Bold and
			// red are re-applied after each setTextAppearance, for the same reason as for the
			// title.
			tvTransaksiPPOBPLNNomorHP.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBPLNNomorHP.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBPLNProduk.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvTransaksiPPOBPLNProduk.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBPLNProduk.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBPLNNomorPelanggan.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvTransaksiPPOBPLNNomorPelanggan.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBPLNNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));

			edTransaksiFormPPOBPLNNoHp.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);

			edTransaksiFormPPOBPLNProduk.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);

			edTransaksiFormPPOBPLNNoPelanggan.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);

		} else if (sizeScreenInch > 6.5) {// ===================================================
											// ukuran 7 atau
											// lebih===============================================

			// =========================Bagian
			// Title=====================================
			tvTitleBar.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			tvTitleBar.setTypeface(tf2, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			// Only the largest band adds 5 pixels of right padding to the title; setPadding takes
			// raw pixels, not dp.
			tvTitleBar.setPadding(0, 0, 5, 0);

			// ===================================Bagian
			// Main===================================

			tvTransaksiPPOBPLNNomorHP.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvTransaksiPPOBPLNNomorHP.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBPLNNomorHP.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBPLNProduk.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvTransaksiPPOBPLNProduk.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBPLNProduk.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBPLNNomorPelanggan.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvTransaksiPPOBPLNNomorPelanggan.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBPLNNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));

			edTransaksiFormPPOBPLNNoHp.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);

			edTransaksiFormPPOBPLNProduk.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);

			edTransaksiFormPPOBPLNNoPelanggan.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
		}

	}

	// ----------------------------------- Dialog And Other Function
	// ----------------------------------------//

	public void dialogLogout(final Context context) {
		// Confirms before logging out. Only "Ya" builds the logout URLs and sends the request;
		// "Tidak" just cancels the alert.
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setMessage("Apakah Anda ingin keluar?");

		ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				// Recreated with the context passed to this method; getRetrofitDataLogout then
				// reads this same field to encrypt its path.
				blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
				urlLogout = GlobalDataStore.urlLogout
						+ "data="
						+ URLEncoder
								.encode(blowFish
										.getEncryptBlowfishBase64x2("token="
												+ GlobalDataStore.login_TOKEN
												+ "&id_proc="+GlobalDataStore.android_id));
				logUrlLogout = GlobalDataStore.urlLogout
						+ "token="+ GlobalDataStore.login_TOKEN
								+ "&id_proc=" +GlobalDataStore.android_id;
					getRetrofitDataLogout(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id);
			}
		});

		ad.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		ad.show();
	}

	@Override
	public void onBackPressed() {

		// Back always opens MenuUtamaActivity and finishes this activity. super is not called, so
		// the default return to the previous activity does not happen.
		Intent i = new Intent(FormTransaksiMenuPPOBPLNActivity.this,
				MenuUtamaActivity.class);
		startActivity(i);
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closes only the dialog held in the activity field. The progress dialogs created locally
		// by the request methods are closed by their own callbacks.
		if (dialog != null) {
			dialog.dismiss();
		}

	}
	
	// --------------------------------- DIALOG DATA PRODUK -----------------------------------//

		public void dialogProdukPPOBPLN(Context context) {
			// Builds a fresh product chooser on each call. Both the back key and outside taps are
			// disabled, so a row tap or the cancel button is the only way out.
			dialogPPOBPLNDaftarProduk = new Dialog(context, R.style.NewDialog);
			dialogPPOBPLNDaftarProduk.setCancelable(false);
			dialogPPOBPLNDaftarProduk
					.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogPPOBPLNDaftarProduk.setContentView(R.layout.dialog_ppob_pln_get_produk);
			dialogPPOBPLNDaftarProduk.setCanceledOnTouchOutside(false);

			// ui UI
			list_produk_ppob_pln=(ListView) dialogPPOBPLNDaftarProduk.findViewById(R.id.list_produk_ppob_pln);

			ImageView btBatal = (ImageView) dialogPPOBPLNDaftarProduk
					.findViewById(R.id.bt_batal);

			// An empty global list means no products were cached when onCreate ran. In that case
			// the chooser is never shown, and dialogInfo sends the user back to
			// FormTransaksiActivity on OK.
			if (GlobalDataStore.dataGetProdukPPOBPLN.size() > 0) {

				// The adapter is given the global list itself, so a row position is also an index
				// into GlobalDataStore.dataGetProdukPPOBPLN.
				BinderDataProdukPPOBPLN binderDataProdukPPOBPLN = new BinderDataProdukPPOBPLN(
						this, GlobalDataStore.dataGetProdukPPOBPLN);
				list_produk_ppob_pln = (ListView) dialogPPOBPLNDaftarProduk
						.findViewById(R.id.list_produk_ppob_pln);
				Log.i("BEFORE","<<------------- Before SetAdapter-------------->>");
				list_produk_ppob_pln.setAdapter(binderDataProdukPPOBPLN);
				Log.i("AFTER","<<------------- After SetAdapter-------------->>");

				list_produk_ppob_pln
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							public void onItemClick(AdapterView<?> parent,
													View view, int position, long id) {

								// position indexes the list the adapter was built on. Example:
								// tapping the first row sends the KODE_ORDER of the first cached
								// product.
								KODE_ORDER = GlobalDataStore.dataGetProdukPPOBPLN
										.get(position).KODE_ORDER;
								// Both fields are read and trimmed at tap time. They are not
								// checked for emptiness, so blank values are sent as empty
								// parameters.
								noPelanggan=edTransaksiFormPPOBPLNNoPelanggan.getText()
										.toString().trim();
								noHP=edTransaksiFormPPOBPLNNoHp.getText()
										.toString().trim();

								// get data cek tagihan
								// url (token disamarkan)
								Log.d("url", GlobalDataStore.urlPPOBCekTagihan
										+ "token=***"
												+ "&produk=" + KODE_ORDER
												+ "&nopel="
												+ noPelanggan + "&nohp="
												+ noHP + "&id_proc="+GlobalDataStore.android_id);

								// The chooser is dismissed first, so the progress dialog from
								// getRetrofitDataCekTagihanPPOB is the only one on screen during
								// the request.
								dialogPPOBPLNDaftarProduk.dismiss();
								getRetrofitDataCekTagihanPPOB(GlobalDataStore.login_TOKEN,KODE_ORDER, noPelanggan, noHP,GlobalDataStore.android_id);

							}
						});

			} else {
				dialogPPOBPLNDaftarProduk.dismiss();
				dialogInfo(FormTransaksiMenuPPOBPLNActivity.this, "",
						"Tidak dapat mengambil produk PLN.");
				// Returning here skips the cancel listener and show(), because the chooser has
				// already been dismissed.
				return;

			}

			// Cancel only closes the chooser; the form keeps its values and the buy button can
			// reopen the list.
			btBatal.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialogPPOBPLNDaftarProduk.dismiss();

				}
			});

			dialogPPOBPLNDaftarProduk.show();
		}

		// ---------------------------------- DIALOG CEK TAGIHAN PPOB PLN ---------------------------------//

		public void dialogPPOBPLNCekTagihan(Context context) {
			// Shows the bill from the last successful check, read from GlobalDataStore. It must
			// only be called after getRetrofitDataCekTagihanPPOB has stored those fields, as it
			// does on STATUS 200 just before calling this.
			dialogPPOBPLNCekTagihan = new Dialog(this, R.style.NewDialog);
			dialogPPOBPLNCekTagihan.setCancelable(false);
			dialogPPOBPLNCekTagihan
					.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogPPOBPLNCekTagihan
					.setContentView(R.layout.dialog_ppob_pln_cek_tagihan);

			// ui UI
			tv_dialog_ppob_pln_cek_tagihan_title = (TextView) dialogPPOBPLNCekTagihan
					.findViewById(R.id.tv_dialog_ppob_pln_cek_tagihan_title);
			tv_dialog_ppob_pln_cek_tagihan_sub_title = (TextView) dialogPPOBPLNCekTagihan
					.findViewById(R.id.tv_dialog_ppob_pln_cek_tagihan_sub_title);
			tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan = (TextView) dialogPPOBPLNCekTagihan
					.findViewById(R.id.tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan);
			ed_dialog_ppob_pln_cek_tagihan_nomor_pelanggan = (EditText) dialogPPOBPLNCekTagihan
					.findViewById(R.id.ed_dialog_ppob_pln_cek_tagihan_nomor_pelanggan);
			tv_dialog_ppob_pln_cek_tagihan_nama = (TextView) dialogPPOBPLNCekTagihan
					.findViewById(R.id.tv_dialog_ppob_pln_cek_tagihan_nama);
			ed_dialog_ppob_pln_cek_tagihan_nama = (EditText) dialogPPOBPLNCekTagihan
					.findViewById(R.id.ed_dialog_ppob_pln_cek_tagihan_nama);
			tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan = (TextView) dialogPPOBPLNCekTagihan
					.findViewById(R.id.tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan);
			ed_dialog_ppob_pln_cek_tagihan_nilai_tagihan = (EditText) dialogPPOBPLNCekTagihan
					.findViewById(R.id.ed_dialog_ppob_pln_cek_tagihan_nilai_tagihan);
			tv_dialog_ppob_pln_cek_tagihan_biaya_admin = (TextView) dialogPPOBPLNCekTagihan
					.findViewById(R.id.tv_dialog_ppob_pln_cek_tagihan_biaya_admin);
			ed_dialog_ppob_pln_cek_tagihan_biaya_admin = (EditText) dialogPPOBPLNCekTagihan
					.findViewById(R.id.ed_dialog_ppob_pln_cek_tagihan_biaya_admin);
			tv_dialog_ppob_pln_cek_tagihan_total_bayar = (TextView) dialogPPOBPLNCekTagihan
					.findViewById(R.id.tv_dialog_ppob_pln_cek_tagihan_total_bayar);
			ed_dialog_ppob_pln_cek_tagihan_total_bayar = (EditText) dialogPPOBPLNCekTagihan
					.findViewById(R.id.ed_dialog_ppob_pln_cek_tagihan_total_bayar);
			bt_batal = (ImageView) dialogPPOBPLNCekTagihan
					.findViewById(R.id.bt_batal);
			bt_kirim = (ImageView) dialogPPOBPLNCekTagihan
					.findViewById(R.id.bt_kirim);

			// set ui text
			textUIDialogPPOBPLNCekTagihan(GlobalDataStore.screenSizeInc);

			// menset textfield UI
			ed_dialog_ppob_pln_cek_tagihan_nomor_pelanggan
					.setText(GlobalDataStore.ppob_pln_cek_tagihan_NO_PELANGGAN);
			ed_dialog_ppob_pln_cek_tagihan_nama
					.setText(GlobalDataStore.ppob_pln_cek_tagihan_NAMA_PELANGGAN);
			// Amounts go through formatRupiah. BIAYA_ADMIN and TOTAL_BAYAR are converted with
			// Integer.toString, while NILAI_TAGIHAN is already a string. A non-numeric
			// NILAI_TAGIHAN makes Double.parseDouble throw while the dialog is being built.
			ed_dialog_ppob_pln_cek_tagihan_nilai_tagihan
					.setText(formatRupiah(GlobalDataStore.ppob_pln_cek_tagihan_NILAI_TAGIHAN));
			ed_dialog_ppob_pln_cek_tagihan_biaya_admin
					.setText(formatRupiah(Integer
							.toString(GlobalDataStore.ppob_pln_cek_tagihan_BIAYA_ADMIN)));
			ed_dialog_ppob_pln_cek_tagihan_total_bayar
					.setText(formatRupiah(Integer
							.toString(GlobalDataStore.ppob_pln_cek_tagihan_TOTAL_BAYAR)));

			// Confirm sends the payment from two sources: the order code and customer number saved
			// when the row was tapped, and the bill amount, supplier price and TRXID saved by the
			// check. If any of those values changes between check and confirm, the changed value
			// is what gets sent.
			bt_kirim.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
						blowFish = new BlowFish(
								FormTransaksiMenuPPOBPLNActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
						// The encrypted URL and the plain log URL below carry the same parameters
						// in the same order: token, id_proc, produk, nopel, tagihan, harga_beli,
						// trx_id.
						urlPPOBPLNBayarTagihan = GlobalDataStore.urlPPOBBayarTagihan
								+ "data="
								+ URLEncoder
										.encode(blowFish
												.getEncryptBlowfishBase64x2("token="
																+ GlobalDataStore.login_TOKEN
																+ "&id_proc="+GlobalDataStore.android_id
																+ "&produk="
																+ KODE_ORDER
																+ "&nopel="
																+ noPelanggan
																+ "&tagihan="
																+ GlobalDataStore.ppob_pln_cek_tagihan_NILAI_TAGIHAN
																+ "&harga_beli="
																+ GlobalDataStore.ppob_pln_cek_tagihan_BELI_SUPPLIER
																+ "&trx_id="
																+ GlobalDataStore.ppob_pln_cek_tagihan_TRXID));
							
						logUrlPPOBPLNBayarTagihan = GlobalDataStore.urlPPOBBayarTagihan
								+ "token="+ GlobalDataStore.login_TOKEN
										+ "&id_proc=" +GlobalDataStore.android_id
										+ "&produk="
										+ KODE_ORDER
										+ "&nopel="
										+ noPelanggan
										+ "&tagihan="
										+ GlobalDataStore.ppob_pln_cek_tagihan_NILAI_TAGIHAN
										+ "&harga_beli="
										+ GlobalDataStore.ppob_pln_cek_tagihan_BELI_SUPPLIER
										+ "&trx_id="
										+ GlobalDataStore.ppob_pln_cek_tagihan_TRXID;
							

						
						// The bill dialog is closed before the request starts and is not reopened
						// if the payment fails.
						dialogPPOBPLNCekTagihan.dismiss();
						// BELI_SUPPLIER is an int, so it is converted to a String for the method's
						// parameter. The arguments follow the method's signature order, which
						// matches the query order above.
						getRetrofitDataBayarTagihanPPOB(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id,KODE_ORDER,noPelanggan,GlobalDataStore.ppob_pln_cek_tagihan_NILAI_TAGIHAN,Integer.toString(GlobalDataStore.ppob_pln_cek_tagihan_BELI_SUPPLIER),GlobalDataStore.ppob_pln_cek_tagihan_TRXID);
					

				}
			});

			bt_batal.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Cancel only closes the bill dialog. Nothing is sent, and the stored check
					// results stay in GlobalDataStore until the next check overwrites them.
					dialogPPOBPLNCekTagihan.dismiss();

				}
			});

			dialogPPOBPLNCekTagihan.show();
		}

		// ------------------------------------------------------------------------------------//

		public void textUIDialogPPOBPLNCekTagihan(Double sizeScreenInch) {
			// Styles the bill dialog in the same three size bands as the main form: white title
			// and subtitle, bold red labels. It dereferences the dialog's views, so
			// dialogPPOBPLNCekTagihan calls it only after binding them.
			if (sizeScreenInch <= 4.5) { // ------------------------------------------------
											// screen inch 4
											// ------------------------------------------------

				// TEXT UI

				tv_dialog_ppob_pln_cek_tagihan_title.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				tv_dialog_ppob_pln_cek_tagihan_title.setTypeface(null,
						Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_title.setTextColor(Color.WHITE);

				tv_dialog_ppob_pln_cek_tagihan_sub_title.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				tv_dialog_ppob_pln_cek_tagihan_sub_title.setTextColor(Color.WHITE);

				tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan
						.setTextSize(12);
				tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan.setTypeface(null,
						Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan
						.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_nama
						.setTextSize(12);
				tv_dialog_ppob_pln_cek_tagihan_nama.setTypeface(null,
						Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_nama
						.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan
						.setTextSize(12);
				tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan.setTypeface(null,
						Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan
						.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_biaya_admin
						.setTextSize(12);
				tv_dialog_ppob_pln_cek_tagihan_biaya_admin.setTypeface(null,
						Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_biaya_admin
						.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_total_bayar
						.setTextSize(12);
				tv_dialog_ppob_pln_cek_tagihan_total_bayar.setTypeface(null,
						Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_total_bayar
						.setTextColor(Color.rgb(204, 0, 0));

				// TEXTFIELD
				
				ed_dialog_ppob_pln_cek_tagihan_nomor_pelanggan
				.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				// The smallest band gives the dialog fields the Small appearance. Unlike the main
				// form, these fields grow with the band: Small, then Medium, then Large.
				ed_dialog_ppob_pln_cek_tagihan_nama.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				ed_dialog_ppob_pln_cek_tagihan_nilai_tagihan.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				ed_dialog_ppob_pln_cek_tagihan_biaya_admin.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				ed_dialog_ppob_pln_cek_tagihan_total_bayar.setTextAppearance(this,
						android.R.style.TextAppearance_Small);

			} else if (sizeScreenInch <= 6.5) {// ------------------------------------------------
												// screen
												// inch
												// 5/6
												// ------------------------------------------------

				// TEXT UI

				tv_dialog_ppob_pln_cek_tagihan_title.setTextAppearance(this,
						android.R.style.TextAppearance_Medium);
				tv_dialog_ppob_pln_cek_tagihan_title.setTypeface(null,
						Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_title.setTextColor(Color.WHITE);

				tv_dialog_ppob_pln_cek_tagihan_sub_title.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				tv_dialog_ppob_pln_cek_tagihan_sub_title.setTextColor(Color.WHITE);

				tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan
						.setTextAppearance(this,
								android.R.style.TextAppearance_Small);
				tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan.setTypeface(null,
						Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan
						.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_nama
				.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				tv_dialog_ppob_pln_cek_tagihan_nama.setTypeface(null,
				Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_nama
				.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan
				.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan.setTypeface(null,
				Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan
				.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_biaya_admin
				.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				tv_dialog_ppob_pln_cek_tagihan_biaya_admin.setTypeface(null,
				Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_biaya_admin
				.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_total_bayar
				.setTextAppearance(this,
						android.R.style.TextAppearance_Small);
				tv_dialog_ppob_pln_cek_tagihan_total_bayar.setTypeface(null,
				Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_total_bayar
				.setTextColor(Color.rgb(204, 0, 0));

				// TEXTFIELD
				
				ed_dialog_ppob_pln_cek_tagihan_nomor_pelanggan
				.setTextAppearance(this,
						android.R.style.TextAppearance_Medium);
				// Middle band: the fields use Medium and the labels use Small.
				ed_dialog_ppob_pln_cek_tagihan_nama.setTextAppearance(this,
						android.R.style.TextAppearance_Medium);
				ed_dialog_ppob_pln_cek_tagihan_nilai_tagihan.setTextAppearance(this,
						android.R.style.TextAppearance_Medium);
				ed_dialog_ppob_pln_cek_tagihan_biaya_admin.setTextAppearance(this,
						android.R.style.TextAppearance_Medium);
				ed_dialog_ppob_pln_cek_tagihan_total_bayar.setTextAppearance(this,
						android.R.style.TextAppearance_Medium);

			} else if (sizeScreenInch > 6.5) {// ------------------------------------------------
												// screen
												// inch
												// 7
												// ------------------------------------------------

				// TEXT UI

				tv_dialog_ppob_pln_cek_tagihan_title.setTextAppearance(this,
						android.R.style.TextAppearance_Large);
				tv_dialog_ppob_pln_cek_tagihan_title.setTypeface(null,
						Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_title.setTextColor(Color.WHITE);

				tv_dialog_ppob_pln_cek_tagihan_sub_title.setTextAppearance(this,
						android.R.style.TextAppearance_Large);
				tv_dialog_ppob_pln_cek_tagihan_sub_title.setTextColor(Color.WHITE);

				tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan
						.setTextAppearance(this,
								android.R.style.TextAppearance_Medium);
				tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan.setTypeface(null,
						Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_nomor_pelanggan
						.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_nama
				.setTextAppearance(this,
						android.R.style.TextAppearance_Medium);
				tv_dialog_ppob_pln_cek_tagihan_nama.setTypeface(null,
				Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_nama
				.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan
				.setTextAppearance(this,
						android.R.style.TextAppearance_Medium);
				tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan.setTypeface(null,
				Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_nilai_tagihan
				.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_biaya_admin
				.setTextAppearance(this,
						android.R.style.TextAppearance_Medium);
				tv_dialog_ppob_pln_cek_tagihan_biaya_admin.setTypeface(null,
				Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_biaya_admin
				.setTextColor(Color.rgb(204, 0, 0));
				
				tv_dialog_ppob_pln_cek_tagihan_total_bayar
				.setTextAppearance(this,
						android.R.style.TextAppearance_Medium);
				tv_dialog_ppob_pln_cek_tagihan_total_bayar.setTypeface(null,
				Typeface.BOLD);
				tv_dialog_ppob_pln_cek_tagihan_total_bayar
				.setTextColor(Color.rgb(204, 0, 0));

				// TEXTFIELD
				
				ed_dialog_ppob_pln_cek_tagihan_nomor_pelanggan
				.setTextAppearance(this,
						android.R.style.TextAppearance_Large);
				// Largest band: the fields use Large and the labels use Medium.
				ed_dialog_ppob_pln_cek_tagihan_nama.setTextAppearance(this,
						android.R.style.TextAppearance_Large);
				ed_dialog_ppob_pln_cek_tagihan_nilai_tagihan.setTextAppearance(this,
						android.R.style.TextAppearance_Large);
				ed_dialog_ppob_pln_cek_tagihan_biaya_admin.setTextAppearance(this,
						android.R.style.TextAppearance_Large);
				ed_dialog_ppob_pln_cek_tagihan_total_bayar.setTextAppearance(this,
						android.R.style.TextAppearance_Large);

			}

		}

		/**
		 * Parses nilaiUang as a double and formats it with the default locale's currency pattern,
		 * using ',' for decimals and '.' for grouping, then wraps the result as "Rp " ... ",-".
		 * For example, with a two-decimal pattern, "150000" may come out as "Rp 150.000,00,-". A
		 * null string throws NullPointerException and a non-numeric one throws
		 * NumberFormatException; neither is caught here.
		 */
		public String formatRupiah(String nilaiUang) {

			Double harga = Double.parseDouble(nilaiUang);
			DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
			DecimalFormatSymbols dfs = new DecimalFormatSymbols();
			// Blanking the currency symbol leaves only the number, so the locale's own symbol does
			// not appear next to the "Rp " prefix.
			dfs.setCurrencySymbol("");
			dfs.setMonetaryDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			df.setDecimalFormatSymbols(dfs);
			return "Rp " + df.format(harga) + ",-";

		}

		// ----------------------------------- FUNCTION KEYBOARD AUTO HIDE
		// ----------------------------------------//

		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {

			// Runs the normal dispatch first so the touched view still gets the event. Then, if an
			// EditText has focus and the finger lifts outside both the phone and customer number
			// fields, it hides the soft keyboard. The product field is not exempt, so lifting on
			// it also closes the keyboard; the original dispatch result is returned unchanged.
			ActivityUtilities activityUtilities = new ActivityUtilities();

			boolean handleReturn = super.dispatchTouchEvent(ev);

			View view = getCurrentFocus();

			// The event coordinates are tested against the areas that
			// ActivityUtilities.getLocationOnScreen gives for the two exempt fields.
			int x = (int) ev.getX();
			int y = (int) ev.getY();

			if (view instanceof EditText) {
				getCurrentFocus();

				if (ev.getAction() == MotionEvent.ACTION_UP) {

					if (!(activityUtilities.getLocationOnScreen(edTransaksiFormPPOBPLNNoHp)
							.contains(x, y))
							&& !(activityUtilities.getLocationOnScreen(edTransaksiFormPPOBPLNNoPelanggan).contains(x, y)
							)
							) {
						// The focused view's window token is used; the instanceof check above
						// already guarantees focus is non-null at this point.
						InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						input.hideSoftInputFromWindow(getWindow()
								.getCurrentFocus().getWindowToken(), 0);
					}

				}
			}
			return handleReturn;
		}

	
	/**
	 * Shows a non-cancelable progress dialog, then sends user/logout with token, id_proc and
	 * GlobalDataStore.getSign() encrypted into one path segment.
	 */
	public void getRetrofitDataLogout(String token,String id_proc) {
		// update UI ketika mulai Load
		// ------------------------------//
		final Dialog dialog = new Dialog(this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
		// Shown before the request so it covers the whole round trip; onResponse and onFailure
		// each dismiss it.
		dialog.show();

		try {

			// ---------------------------------- RETROFIT
			// --------------------------------------------------//

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(this))
					.build();

			// A new Retrofit instance is built for every request, using GlobalDataStore.url as
			// base, a Gson converter and the client from GlobalDataStore.getHttpClient.
			RestApi service = retrofit.create(RestApi.class);

			// URLEncoder.encode escapes characters such as '/', '+' and '=' in the encrypted
			// string, so it stays a single segment after "index.php/".
			Call<ModelDataLogout> call = service
					.getDataLogout("index.php/"
							+ URLEncoder.encode(blowFish
									.getEncryptBlowfishBase64x2("user/logout?"
											+ "token="+token+ "&id_proc=" +id_proc
											+

											"&sign="+GlobalDataStore.getSign())));
			
			// call.request() builds the request without sending it, which lets the final URL be
			// logged before enqueue.
			Log.d("URL", call.request().url().toString());

			// enqueue sends the request off the main thread, and Retrofit on Android delivers
			// onResponse and onFailure back on the main thread. That is why these callbacks can
			// touch views and start activities.
			call.enqueue(new Callback<ModelDataLogout>() {
				@Override
				public void onResponse(Call<ModelDataLogout> call,
						Response<ModelDataLogout> response) {
					try {

						// dismiss dialog
						dialog.dismiss();

						// Retrofit's body() is null for a non-2xx reply. The getSTATUS call then
						// throws NullPointerException, and the catch shows the server-fault
						// message.
						ModelDataLogout modelDataLogout = response.body();
						GlobalDataStore.logout_STATUS = modelDataLogout
								.getSTATUS();
						GlobalDataStore.logout_MESSAGE = modelDataLogout
								.getMESSAGE();

						// Only STATUS 200 counts as logged out. The in-memory login globals are
						// reset, and the stored token is blanked with a synchronous commit before
						// MainActivity starts, so a restart does not find the old token.
						if (modelDataLogout.getSTATUS() == 200) {
							GlobalDataStore.login_MESSAGE = "";
							GlobalDataStore.login_STATUS = 0;
							GlobalDataStore.login_TOKEN = "";
							
							SharedPreferences.Editor editor=preferences.edit();
							editor.putString(PREFERENCES_LOGIN_TOKEN, "");
							editor.commit();

							Intent i = new Intent(
									FormTransaksiMenuPPOBPLNActivity.this,
									MainActivity.class);
							startActivity(i);
							finish();
							
						}

						else {
							// Any other status leaves the session untouched and shows the server's
							// MESSAGE; OK on that dialog then goes to FormTransaksiActivity.
							dialogInfo(FormTransaksiMenuPPOBPLNActivity.this,
									"Logout Gagal", modelDataLogout.getMESSAGE());
						}

					} catch (Exception e) {
						e.printStackTrace();
						if (dialog != null) {
							dialog.dismiss();
						}
						

						// NullPointerException is singled out because a missing body or a missing
						// DATA produces it. Any other exception gets the "try again" message.
						if (e instanceof NullPointerException) {
							dialogInfo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Mohon diulangi lagi");
						}

					}
				}

				@Override
				public void onFailure(Call<ModelDataLogout> call, Throwable t) {
					Log.d("Error", t.toString());

					if (dialog != null) {
						dialog.dismiss();
					}
					

					// Throwable.toString() gives "class name: message", so the text before the
					// first ':' is the class name. Example: "java.net.UnknownHostException: Unable
					// to resolve host" yields java.net.UnknownHostException and selects the
					// no-connection message. A throwable with no message still matches, because
					// toString is then just the class name.
					if (t.toString().split(":")[0]
							.equals("java.net.UnknownHostException")) {
						dialogInfo(
								FormTransaksiMenuPPOBPLNActivity.this,
								"Tidak Ada Koneksi Internet",
								"Mohon ma'af login gagal.");
					} else {
						dialogInfo(
								FormTransaksiMenuPPOBPLNActivity.this,
								"Mohon Ma'af",
								"Tidak dapat mengambil data. Mohon diulangi lagi");
					}
				}
			});
		}

		catch (Exception e) {
		}

	}
	
	public void getRetrofitDataStatusTransaksi(String token,String id_proc) {
		// The global list is replaced with an empty one before info/get_status_trx is asked, so
		// old labels are gone even if the request fails. No progress dialog is created in this
		// method; the dismiss calls in its callbacks act on the activity's dialog field.
		GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();

		try {

			// ---------------------------------- RETROFIT
			// --------------------------------------------------//

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(this))
					.build();

			RestApi service = retrofit.create(RestApi.class);

			Call<ModelDataStatusTransaksi> call = service
					.getDataStatusTransaksi("index.php/"
							+ URLEncoder.encode(blowFish
									.getEncryptBlowfishBase64x2("info/get_status_trx?"
											+ "token="+token+ "&id_proc=" +id_proc
											+ "&sign="+GlobalDataStore.getSign())));
			
			Log.d("URL", call.request().url().toString());

			call.enqueue(new Callback<ModelDataStatusTransaksi>() {
				@Override
				public void onResponse(Call<ModelDataStatusTransaksi> call,
									   Response<ModelDataStatusTransaksi> response) {
					try {

						ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();
						// On 200, the ID and LABEL of each DATA entry are appended in server
						// order, and FormLogTransaksiActivity then reads the list from
						// GlobalDataStore. A null DATA throws inside the loop and lands in the
						// catch without navigating.
						if ((modelDataStatusTransaksi
								.getSTATUS() == 200)) {
							GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi
									.getSTATUS();

							for (int i = 0; i < modelDataStatusTransaksi
									.getDATA().size(); i++) {

								GlobalDataStore.dataStatusTransaksi
										.add(new DataStatusTransaksi(
												modelDataStatusTransaksi
														.getDATA().get(i)
														.getID(),
												modelDataStatusTransaksi
														.getDATA().get(i)
														.getLABEL()));
							}
							
							Intent i = new Intent(
									FormTransaksiMenuPPOBPLNActivity.this,
									FormLogTransaksiActivity.class);
							startActivity(i);
							finish();
							

						} else {
							// A non-200 status shows a generic message rather than the server's
							// MESSAGE.
							dialogInfo(FormTransaksiMenuPPOBPLNActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						} 
					} catch (Exception e) {
						e.printStackTrace();
						if (dialog != null) {
							dialog.dismiss();
						}
						
						if (e instanceof NullPointerException) {
							
							dialogInfo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Mohon diulangi lagi");
						}

					}
				}

				@Override
				public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
					Log.d("Error", t.toString());

					if (dialog != null) {
						dialog.dismiss();
					}
					
					// Same class-name test as in getRetrofitDataLogout, choosing between the
					// no-connection and generic messages.
					if (t.toString().split(":")[0]
							.equals("java.net.UnknownHostException")) {
						dialogInfo(
								FormTransaksiMenuPPOBPLNActivity.this,
								"Tidak Ada Koneksi Internet",
								"Mohon ma'af login gagal.");
					} else {
						dialogInfo(
								FormTransaksiMenuPPOBPLNActivity.this,
								"Mohon Ma'af",
								"Tidak dapat mengambil data. Mohon diulangi lagi");
					}
				}
			});
		}

		catch (Exception e) {
		}

	}

	/**
	 * Sends transaksi_ppob/cek_tagihan with token, product code, customer number, phone and
	 * id_proc. The encrypted path is built once for the debug log and again for the call itself.
	 */
	public void getRetrofitDataCekTagihanPPOB(String token,String kode_produk, String no_pelanggan,String no_hp,String id_proc) {
		// update UI ketika mulai Load
		// ------------------------------//
		final Dialog dialog = new Dialog(this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
		dialog.show();

		try {

			// ---------------------------------- RETROFIT
			// --------------------------------------------------//

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(this))
					.build();
			
			Log.d("UrlEncrypted", "index.php/"
					+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi_ppob/cek_tagihan?"
							+ "token="+token+"&produk="+kode_produk+"&nopel="+no_pelanggan
							+"&nohp="+no_hp+ "&id_proc=" +id_proc+ "&sign="+GlobalDataStore.getSign())));

			RestApi service = retrofit.create(RestApi.class);

			Call<ModelDataTransaksiCekTagihanPPOB> call = service
					.getDataTransaksiCekTagihanPPOB("index.php/"
							+ URLEncoder.encode(blowFish
									.getEncryptBlowfishBase64x2("transaksi_ppob/cek_tagihan?"
											+ "token="+token+"&produk="+kode_produk+"&nopel="+no_pelanggan
											+"&nohp="+no_hp+ "&id_proc=" +id_proc+ "&sign="+GlobalDataStore.getSign())));
			
			Log.d("URL", call.request().url().toString());

			call.enqueue(new Callback<ModelDataTransaksiCekTagihanPPOB>() {
				@Override
				public void onResponse(Call<ModelDataTransaksiCekTagihanPPOB> call,
						Response<ModelDataTransaksiCekTagihanPPOB> response) {
					try {

						// dismiss dialog
						dialog.dismiss();

						// A null body throws on the next line and is reported by the catch as a
						// server fault.
						ModelDataTransaksiCekTagihanPPOB modelDataTransaksiCekTagihanPPOB = response.body();
						GlobalDataStore.ppob_pln_cek_tagihan_STATUS = modelDataTransaksiCekTagihanPPOB
								.getSTATUS();
						GlobalDataStore.ppob_pln_cek_tagihan_MESSAGE = modelDataTransaksiCekTagihanPPOB
								.getMESSAGE();

						// On 200, every DATA field is copied to GlobalDataStore before the bill
						// dialog opens. That dialog displays them, and its confirm button sends
						// NILAI_TAGIHAN, BELI_SUPPLIER and TRXID, so all of them must be stored
						// first.
						if (modelDataTransaksiCekTagihanPPOB.getSTATUS() == 200) {
							GlobalDataStore.ppob_pln_cek_tagihan_NO_PELANGGAN = modelDataTransaksiCekTagihanPPOB
									.getDATA().getNO_PELANGGAN();
							GlobalDataStore.ppob_pln_cek_tagihan_NAMA_PELANGGAN = modelDataTransaksiCekTagihanPPOB
									.getDATA().getNAMA_PELANGGAN();
							GlobalDataStore.ppob_pln_cek_tagihan_PERIODE = modelDataTransaksiCekTagihanPPOB
									.getDATA().getPERIODE();
							GlobalDataStore.ppob_pln_cek_tagihan_NILAI_TAGIHAN = modelDataTransaksiCekTagihanPPOB
									.getDATA().getNILAI_TAGIHAN();
							GlobalDataStore.ppob_pln_cek_tagihan_BIAYA_ADMIN = modelDataTransaksiCekTagihanPPOB
									.getDATA().getBIAYA_ADMIN();
							GlobalDataStore.ppob_pln_cek_tagihan_CHARGE = modelDataTransaksiCekTagihanPPOB
									.getDATA().getCHARGE();
							GlobalDataStore.ppob_pln_cek_tagihan_TOTAL_BAYAR = modelDataTransaksiCekTagihanPPOB
									.getDATA().getTOTAL_BAYAR();
							GlobalDataStore.ppob_pln_cek_tagihan_INQUIRY_ID = modelDataTransaksiCekTagihanPPOB
									.getDATA().getINQUIRY_ID();
							GlobalDataStore.ppob_pln_cek_tagihan_TRXID = modelDataTransaksiCekTagihanPPOB
									.getDATA().getTRXID();
							GlobalDataStore.ppob_pln_cek_tagihan_REFFID = modelDataTransaksiCekTagihanPPOB
									.getDATA().getREFFID();
							GlobalDataStore.ppob_pln_cek_tagihan_BILL_QTY = modelDataTransaksiCekTagihanPPOB
									.getDATA().getBILL_QTY();
							GlobalDataStore.ppob_pln_cek_tagihan_METER = modelDataTransaksiCekTagihanPPOB
									.getDATA().getMETER();
							GlobalDataStore.ppob_pln_cek_tagihan_SN = modelDataTransaksiCekTagihanPPOB
									.getDATA().getSN();
							GlobalDataStore.ppob_pln_cek_tagihan_SUPPLIER = modelDataTransaksiCekTagihanPPOB
									.getDATA().getSUPPLIER();
							GlobalDataStore.ppob_pln_cek_tagihan_BELI_SUPPLIER = modelDataTransaksiCekTagihanPPOB
									.getDATA().getBELI_SUPPLIER();

							dialogPPOBPLNCekTagihan(FormTransaksiMenuPPOBPLNActivity.this);

						} else {
							// Any other status shows the server's MESSAGE, and OK returns to
							// FormTransaksiActivity; no bill dialog is opened.
							dialogInfo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Data Tidak Ditemukan",
									modelDataTransaksiCekTagihanPPOB
											.getMESSAGE());

						}

					} catch (Exception e) {
						e.printStackTrace();
						if (dialog != null) {
							dialog.dismiss();
						}
						

						if (e instanceof NullPointerException) {
							dialogInfo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Mohon diulangi lagi");
						}

					}
				}

				@Override
				public void onFailure(Call<ModelDataTransaksiCekTagihanPPOB> call, Throwable t) {
					Log.d("Error", t.toString());

					if (dialog != null) {
						dialog.dismiss();
					}
					
					if (t.toString().split(":")[0]
							.equals("java.net.UnknownHostException")) {
						dialogInfo(
								FormTransaksiMenuPPOBPLNActivity.this,
								"Tidak Ada Koneksi Internet",
								"Mohon ma'af login gagal.");
					} else {
						// Unlike the other requests, a failure here that is not a DNS error shows
						// the throwable text itself, with "#6" appended.
						dialogInfo(FormTransaksiMenuPPOBPLNActivity.this,
								"Tidak Dapat Mengambil Data",
								t.toString() +"#6");
					}
				}
			});
		}

		catch (Exception e) {
			Log.d("ExcepptionPLN", e.getMessage());
		}

	}
	
	/**
	 * Sends transaksi_ppob/bayar_tagihan with the parameters in signature order. On 200, the
	 * receipt fields are copied to GlobalDataStore.ppob_pln_bayar_tagihan_* and summarised in
	 * dialogInfoBayarTagihan.
	 */
	public void getRetrofitDataBayarTagihanPPOB(String token,String id_proc,String kode_produk,String no_pelanggan,String tagihan,String harga_beli,String transaksi_id) {
		// update UI ketika mulai Load
		// ------------------------------//
		final Dialog dialog = new Dialog(this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
		dialog.show();

		try {

			// ---------------------------------- RETROFIT
			// --------------------------------------------------//

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(this))
					.build();

			RestApi service = retrofit.create(RestApi.class);

			Call<ModelDataTransaksiBayarPPOB> call = service
					.getDataTransaksiBayarPPOB("index.php/"
							+ URLEncoder.encode(blowFish
									.getEncryptBlowfishBase64x2("transaksi_ppob/bayar_tagihan?"
											+ "token="+token+"&id_proc="+id_proc+"&produk="+kode_produk+"&nopel="+no_pelanggan
											+"&tagihan="+tagihan+"&harga_beli="+harga_beli+"&trx_id="+transaksi_id
											+ "&sign="+GlobalDataStore.getSign())));
			
			Log.d("URL", call.request().url().toString());

			call.enqueue(new Callback<ModelDataTransaksiBayarPPOB>() {
				@Override
				public void onResponse(Call<ModelDataTransaksiBayarPPOB> call,
										   Response<ModelDataTransaksiBayarPPOB> response) {
					try {

						// dismiss dialog
						dialog.dismiss();

						// STATUS and MESSAGE are stored before the status check, so they reflect
						// the latest reply even when the payment fails.
						ModelDataTransaksiBayarPPOB modelDataTransaksiBayarPPOB = response.body();
						GlobalDataStore.ppob_pln_bayar_tagihan_STATUS = modelDataTransaksiBayarPPOB
								.getSTATUS();
						GlobalDataStore.ppob_pln_bayar_tagihan_MESSAGE = modelDataTransaksiBayarPPOB
								.getMESSAGE();

						if (modelDataTransaksiBayarPPOB.getSTATUS() == 200) {
							// Inner try: if DATA or a getter fails after a 200 reply, the user
							// still sees "Transaksi Sukses" with just the server message, and
							// return skips the detailed summary. Fields copied before the failure
							// keep their new values.
							try{
								GlobalDataStore.ppob_pln_bayar_tagihan_NO_PELANGGAN = modelDataTransaksiBayarPPOB
										.getDATA().getNOPELANGGAN();
								GlobalDataStore.ppob_pln_bayar_tagihan_NAMA_PELANGGAN = modelDataTransaksiBayarPPOB
										.getDATA().getNAMAPELANGGAN();
								GlobalDataStore.ppob_pln_bayar_tagihan_PERIODE = modelDataTransaksiBayarPPOB
										.getDATA().getPERIODE();
								GlobalDataStore.ppob_pln_bayar_tagihan_NILAI_TAGIHAN = modelDataTransaksiBayarPPOB
										.getDATA().getNILAITAGIHAN();
								GlobalDataStore.ppob_pln_bayar_tagihan_BIAYA_ADMIN = modelDataTransaksiBayarPPOB
										.getDATA().getBIAYAADMIN();
								GlobalDataStore.ppob_pln_bayar_tagihan_TOTAL_BAYAR = modelDataTransaksiBayarPPOB
										.getDATA().getTOTALBAYAR();
								GlobalDataStore.ppob_pln_bayar_tagihan_METER = modelDataTransaksiBayarPPOB
										.getDATA().getMETER();
								GlobalDataStore.ppob_pln_bayar_tagihan_SN = modelDataTransaksiBayarPPOB
										.getDATA().getSN();
								}
							catch (Exception e){
								e.printStackTrace();
								dialogInfoBayarTagihan(FormTransaksiMenuPPOBPLNActivity.this, "Transaksi Sukses",
										GlobalDataStore.ppob_pln_bayar_tagihan_MESSAGE
												+ "\n\nSilahkan cek di laporan transaksi.");
								return;
							}


							// Lists SN, customer number, name, bill, admin fee and total, each on
							// its own indented line, followed by MESSAGE. The amounts are shown as
							// returned, not passed through formatRupiah.
							dialogInfoBayarTagihan(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Transaksi Sukses",
									"SN : " + "\n" + "     "
											+ GlobalDataStore.ppob_pln_bayar_tagihan_SN
											+ "\n" + "\n" + "Nomor Pelanggan : "
											+ "\n" + "     "
											+ GlobalDataStore.ppob_pln_bayar_tagihan_NO_PELANGGAN
											+ "\n" + "\n" + "Nama Pelanggan : "
											+ "\n" + "     "
											+ GlobalDataStore.ppob_pln_bayar_tagihan_NAMA_PELANGGAN
											+ "\n" + "\n" + "Nilai Tagihan : "
											+ "\n" + "     "
											+ GlobalDataStore.ppob_pln_bayar_tagihan_NILAI_TAGIHAN
											+ "\n" + "\n" + "Biaya Admin : "
											+ "\n" + "     "
											+ GlobalDataStore.ppob_pln_bayar_tagihan_BIAYA_ADMIN
											+ "\n" + "\n" + "Total Bayar : "
											+ "\n" + "     "
											+ GlobalDataStore.ppob_pln_bayar_tagihan_TOTAL_BAYAR
											+ "\n" + "\n" + "\n" + GlobalDataStore.ppob_pln_bayar_tagihan_MESSAGE + "\n" + "\n" + "Silahkan cek di laporan transaksi.");

						} else {

							// A non-200 payment shows the server's MESSAGE under "Transaksi
							// Gagal"; OK leaves for FormTransaksiActivity.
							dialogInfo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Transaksi Gagal",
									modelDataTransaksiBayarPPOB
											.getMESSAGE());

						}

					} catch (Exception e) {
						e.printStackTrace();
						if (dialog != null) {
							dialog.dismiss();
						}
						

						if (e instanceof NullPointerException) {
							dialogInfo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Mohon diulangi lagi");
						}

					}
				}

				@Override
				public void onFailure(Call<ModelDataTransaksiBayarPPOB> call, Throwable t) {
					Log.d("Error", t.toString());

					if (dialog != null) {
						dialog.dismiss();
					}
					
					if (t.toString().split(":")[0]
							.equals("java.net.UnknownHostException")) {
						dialogInfo(
								FormTransaksiMenuPPOBPLNActivity.this,
								"Tidak Ada Koneksi Internet",
								"Mohon ma'af login gagal.");
					} else {
						dialogInfo(
								FormTransaksiMenuPPOBPLNActivity.this,
								"Mohon Ma'af",
								"Tidak dapat mengambil data. Mohon diulangi lagi");
					}
				}
			});
		}

		catch (Exception e) {
		}

	}


	/**
	 * Asks info/get_saldo without creating a progress dialog of its own. STATUS 200 shows the
	 * balance, 202 opens the device-ID dialog that logs the user out, and any other status shows
	 * the server's message.
	 */
	public void getRetrofitDataSaldo(String token, String id_proc) {

		try {

			// ---------------------------------- RETROFIT
			// --------------------------------------------------//

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(this))
					.build();

			RestApi service = retrofit.create(RestApi.class);

			Call<ModelDataGetSaldo> call = service
					.getDataGetSaldo("index.php/"
							+ URLEncoder.encode(blowFish
									.getEncryptBlowfishBase64x2("info/get_saldo?"
											+ "token="+token+ "&id_proc=" +id_proc
											+

											"&sign="+GlobalDataStore.getSign())));
			
			Log.d("URL", call.request().url().toString());

			call.enqueue(new Callback<ModelDataGetSaldo>() {
				@Override
				public void onResponse(Call<ModelDataGetSaldo> call,
									   Response<ModelDataGetSaldo> response) {
					try {

						// There is no local progress dialog here, so this dismisses the activity's
						// dialog field if one is set.
						if (dialog != null) {
							dialog.dismiss();
						}

						ModelDataGetSaldo modelDataGetSaldo = response.body();
						GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo
								.getSTATUS();
						GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo
								.getMESSAGE();

						if (modelDataGetSaldo.getSTATUS() == 200) {
							// The nominal, its formatted form and WAKTU are stored globally. Only
							// the formatted value and WAKTU are placed in the displayed text.
							GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo
									.getDATA().getNOMINAL();
							GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo
									.getDATA().getNOMINAL_FORMATED();
							GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo
									.getDATA().getWAKTU();

							// Font-colour and bold markup that dialogCekSaldo renders through
							// Html.fromHtml. Example: a formatted value X with time T reads as
							// grey "Saldo Deposit Anda", bold dark-red X, then grey "(T)".
							String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font>"
									+ " <b><font color='#990000'>"
									+ GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED
									+ "</font></b>"
									+ " <font color='#666666'>("
									+ GlobalDataStore.get_saldo_Data_WAKTU
									+ ")</font>"
									+ "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

							String s = "<font color='#666666'> Saldo Deposit Anda </font>"
									+ " <b><font color='#990000'>"
									+ GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED
									+ "</font></b>"
									+ " <font color='#666666'>("
									+ GlobalDataStore.get_saldo_Data_WAKTU
									+ ")</font>"
									+ "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

							// menutup slide menu
							key = 0;
							// Forcing key to 0 and hiding the popup keeps the toggle state
							// consistent with the screen, so the next menu tap opens the menu
							// again.
							animHide = AnimationUtils.loadAnimation(
									FormTransaksiMenuPPOBPLNActivity.this, R.anim.popup_hide);
							popup.startAnimation(animHide);
							popup.setVisibility(View.GONE);
							btn.setImageResource(R.drawable.bt_slide_menu_1);
							// ---------------------

							dialogCekSaldo(
									FormTransaksiMenuPPOBPLNActivity.this,
									"Cek Saldo",textSaldo);

						} else if (modelDataGetSaldo.getSTATUS() == 202) {
							if (dialog != null) {
								dialog.dismiss();
							}

							// STATUS 202 leads to the device-ID dialog, whose OK clears the
							// session and returns to MainActivity.
							dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo
									.getMESSAGE());

						} else {
							if (dialog != null) {
								dialog.dismiss();
							}
							dialogInfo(FormTransaksiMenuPPOBPLNActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());
						}

					} catch (Exception e) {
						e.printStackTrace();
						if (dialog != null) {
							dialog.dismiss();
						}
						

						if (e instanceof NullPointerException) {
							dialogInfo(FormTransaksiMenuPPOBPLNActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(FormTransaksiMenuPPOBPLNActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}

					}
				}

				@Override
				public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
					Log.d("Error", t.toString());
					if (dialog != null) {
						dialog.dismiss();
					}
					

					if (t.toString().split(":")[0]
							.equals("java.net.UnknownHostException")) {
						dialogInfo(FormTransaksiMenuPPOBPLNActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af tidak dapat terhubung ke server kami.");
					} else {
						dialogInfo(FormTransaksiMenuPPOBPLNActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}
			});
		}

		catch (Exception e) {
		}

	}
	
	/**
	 * Shows a device-ID warning with the header logo and both side margins made visible. OK clears
	 * the in-memory login globals and the stored token, then starts MainActivity and finishes this
	 * screen. This is the same reset as a successful logout, but without a server call.
	 */
	public void dialogAndroidIdTidakValid(String title,String message) {
		
		// WINDOWS UI CODE
		if (dialogAndroidIdTidakValid != null) {
			// Dismissing any earlier instance first keeps repeated 202 replies from stacking
			// warnings.
			dialogAndroidIdTidakValid.dismiss();
		}
		dialogAndroidIdTidakValid = new Dialog(this, R.style.NewDialog);
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid
				.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
		dialogAndroidIdTidakValid.setCanceledOnTouchOutside(true);

		TextView tvInfoTitle = (TextView) dialogAndroidIdTidakValid
				.findViewById(R.id.tv_info_title);
		TextView tvInfoContent = (TextView) dialogAndroidIdTidakValid
				.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialogAndroidIdTidakValid
				.findViewById(R.id.bt_ic_info_ok_1);
		ImageView ivLogoHeader=(ImageView) dialogAndroidIdTidakValid
				.findViewById(R.id.iv_logo_header);
		View iv_margin_kanan_logo=(View) dialogAndroidIdTidakValid
				.findViewById(R.id.iv_margin_kanan_logo);
		View iv_margin_kiri_logo=(View) dialogAndroidIdTidakValid
				.findViewById(R.id.iv_margin_kiri_logo);

		tvInfoTitle.setText(title);
		tvInfoContent.setText(message);
		// These views exist in the shared dialog_informasi layout; only this dialog makes them
		// visible.
		ivLogoHeader.setVisibility(View.VISIBLE);
		iv_margin_kanan_logo.setVisibility(View.VISIBLE);
		iv_margin_kiri_logo.setVisibility(View.VISIBLE);

		btOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				GlobalDataStore.login_MESSAGE = "";
				GlobalDataStore.login_STATUS = 0;
				GlobalDataStore.login_TOKEN = "";
				
				SharedPreferences.Editor editor=preferences.edit();
				editor.putString(PREFERENCES_LOGIN_TOKEN, "");
				// commit writes the blank token synchronously, before MainActivity starts.
				editor.commit();

				Intent i = new Intent(
						FormTransaksiMenuPPOBPLNActivity.this,
						MainActivity.class);
				startActivity(i);
				finish();
			}
		});
		// Re-applied after setCanceledOnTouchOutside(true), which on Android switches
		// cancelability back on. With this call the dialog ends up non-cancelable, and OK remains
		// the way out.
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.show();
		// END WINDOWS UI CODE
	}

}
