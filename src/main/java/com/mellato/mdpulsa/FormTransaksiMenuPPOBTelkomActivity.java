/*
 * Runs a bill-payment screen: at start it copies the locally stored product records into
 * GlobalDataStore.dataGetProdukPPOBTelkom, the buy button lists them in a dialog, and tapping a
 * product sends an encrypted inquiry request whose successful answer fills the
 * ppob_telkom_cek_tagihan_* globals and opens a confirmation dialog. That dialog's send button
 * issues the payment request, which reads those same globals together with the KODE_ORDER and
 * noPelanggan fields set at the product tap, so a product pick and a successful inquiry must come
 * before any payment. Every request path is encrypted through the shared blowFish field and sent
 * with Retrofit, and each result is written to GlobalDataStore statics before the dialogs read it.
 * Around that flow sit a slide-out menu toggled through the key field, navigation to other
 * screens, logout, a transaction-status fetch and a balance check.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.baseadapterlistview.BinderDataProdukPPOBTelkom;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBTelkom;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBTelkom;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTelkom;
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
 * Both annotations act at class level, so lint accepts the newer-API calls made throughout, such
 * as the setTextAppearance(Context, int) styling in the two textUI methods.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FormTransaksiMenuPPOBTelkomActivity extends Activity implements OnItemSelectedListener {

	/**
	 * Navigation rows and bottom buttons; onCreate wires each one to start another activity and
	 * finish this one, or to start a server request.
	 */
	LinearLayout llMenuTransaksi, llMenuLogTransaksi, llMenuProduk, llMenuLaporan;
	LinearLayout llMenuLaporanDealer, llMenuAdministrasi;
	LinearLayout llMenuBantuan, llMenuPengaturan;
	ImageView btBottomLogout, btBottomMenuUtama;

	TextView tvTitleBar;

	// Komponen Form Transaksi PPOB Telkom
	TextView tvTransaksiPPOBTelkomNomorPelanggan, tvTransaksiPPOBTelkomNomorHP, tvTransaksiPPOBTelkomProduk;
	/**
	 * The number fields are read and trimmed only when a product row is tapped, not when the buy
	 * button is pressed, so edits made while the product list is open still count.
	 */
	EditText edTransaksiFormPPOBTelkomNoPelanggan, edTransaksiFormPPOBTelkomNoHp, edTransaksiFormPPOBTelkomProduk;
	ImageView btTransaksiBatal, btTransaksiBeli;

	/**
	 * The dialog field is created in onCreate and dismissed in onPause. The list and confirmation
	 * dialogs are rebuilt on every open. dialogAndroidIdTidakValid is kept so a second call can
	 * dismiss the copy that is already showing.
	 */
	Dialog dialog, dialogPPOBTelkomDaftarProduk, dialogPPOBTelkomCekTagihan, dialogAndroidIdTidakValid;
	/**
	 * Sliding menu panel; it starts hidden, which matches key starting at 0.
	 */
	Sliding popup;
	private Animation animShow, animHide;
	ImageView btn;
	/**
	 * Menu state flag: 0 means the sliding panel is hidden and 1 means it is shown. Both toggle
	 * listeners and the balance-check success path keep this value in step with the panel's
	 * visibility.
	 */
	int key = 0;
	SharedPreferences preferences;
	/**
	 * Preference key of the stored login token; logout and the invalid-device dialog both
	 * overwrite it with an empty string before returning to MainActivity.
	 */
	final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";
	
	//Data Produk PPOB Telkom
	ListView list_produk_ppob_telkom;

	//Komponen Dialog Cek Tagihan
	EditText ed_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan, ed_dialog_ppob_telkom_cek_tagihan_nama, ed_dialog_ppob_telkom_cek_tagihan_nilai_tagihan, ed_dialog_ppob_telkom_cek_tagihan_biaya_admin, ed_dialog_ppob_telkom_cek_tagihan_total_bayar;
	TextView tv_dialog_ppob_telkom_cek_tagihan_title, tv_dialog_ppob_telkom_cek_tagihan_sub_title, tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan, tv_dialog_ppob_telkom_cek_tagihan_nama, tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan, tv_dialog_ppob_telkom_cek_tagihan_biaya_admin, tv_dialog_ppob_telkom_cek_tagihan_total_bayar;
	ImageView bt_batal, bt_kirim;

	/**
	 * URLs composed by click handlers, each carrying the encrypted query in a single URL-encoded
	 * data parameter.
	 */
	String urlGetProduk = "", urlStatusTransaksi = "" , urlLogout = "" , urlPPOBTelkomCekTagihan = "" , urlPPOBTelkomBayarTagihan = "";

	boolean transaksiGagal = true;
	/**
	 * Encrypts every request path in the getRetrofit* methods; onCreate assigns it before any
	 * listener can fire, and some handlers replace it with a fresh instance built from the same
	 * key string.
	 */
	BlowFish blowFish;
	/**
	 * Plain-text counterparts of the encrypted URLs above, holding the same query values
	 * unencrypted.
	 */
	String logUrlStatusTransaksi = "", logUrlLogout = "";
	String logUrlPPOBPDAMCekTagihan = "";
	String logUrlPPOBTelkomBayarTagihan = "";

	/**
	 * Set when a product row is tapped; the payment request reuses KODE_ORDER and noPelanggan, so
	 * they must still describe the bill that was inquired about when the send button is pressed.
	 */
	String noPelanggan, noHP, KODE_ORDER="";

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView; Android throws an
		// AndroidRuntimeException if a window feature is requested after content has been added.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_form_transaksi_menu_ppobtelkom);

		// Default shared preferences; used later only to clear the stored login token.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Created here but never shown in this method; onPause and several error callbacks dismiss
		// it, which is harmless while it is not showing.
		dialog = new Dialog(FormTransaksiMenuPPOBTelkomActivity.this, R.style.NewDialog);
		// Must exist before any request method runs, because each of them calls
		// blowFish.getEncryptBlowfishBase64x2 to build its path.
		blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");

		// Menu Main Menu
		llMenuTransaksi = (LinearLayout) this.findViewById(R.id.ll_menu_transaksi);
		llMenuLogTransaksi = (LinearLayout) this.findViewById(R.id.ll_menu_log_transaksi);
		llMenuProduk = (LinearLayout) this.findViewById(R.id.ll_menu_produk);
		llMenuLaporan = (LinearLayout) this.findViewById(R.id.ll_menu_laporan);
		llMenuLaporanDealer = (LinearLayout) this.findViewById(R.id.ll_menu_laporan_dealer);
		llMenuAdministrasi = (LinearLayout) this.findViewById(R.id.ll_menu_administrasi);
		llMenuBantuan = (LinearLayout) this.findViewById(R.id.ll_menu_bantuan);
		llMenuPengaturan = (LinearLayout) this.findViewById(R.id.ll_menu_pengaturan);
		btBottomLogout = (ImageView) this.findViewById(R.id.bt_bottom_logout);
		btBottomMenuUtama = (ImageView) this.findViewById(R.id.bt_bottom_menu_utama);

		//Form Transaksi PPOB Telkom
		tvTransaksiPPOBTelkomNomorHP = (TextView) this.findViewById(R.id.tv_transaksi_ppob_telkom_nomor_hp);
		tvTransaksiPPOBTelkomProduk = (TextView) this.findViewById(R.id.tv_transaksi_ppob_telkom_produk);
		tvTransaksiPPOBTelkomNomorPelanggan = (TextView) this.findViewById(R.id.tv_transaksi_ppob_telkom_nomor_pelanggan);
		edTransaksiFormPPOBTelkomNoHp = (EditText) this.findViewById(R.id.ed_transaksi_form_ppob_telkom_no_hp);
		edTransaksiFormPPOBTelkomProduk = (EditText) this.findViewById(R.id.ed_transaksi_form_ppob_telkom_produk);
		edTransaksiFormPPOBTelkomNoPelanggan = (EditText) this.findViewById(R.id.ed_transaksi_form_ppob_telkom_no_pelanggan);
		btTransaksiBatal = (ImageView) this.findViewById(R.id.bt_transaksi_batal);
		btTransaksiBeli = (ImageView) this.findViewById(R.id.bt_transaksi_beli);

		// Every view that textUITransaksiIsiPulsaAllOperator styles, including this title, must be
		// looked up before that call, or the styling throws a NullPointerException.
		tvTitleBar = (TextView) this.findViewById(R.id.tv_title_bar);

		// Untuk Merubah Ukuran dan Tampilan Text disesuaikan dengan ukuran inc
		// layar
		textUITransaksiIsiPulsaAllOperator(GlobalDataStore.screenSizeInc);

		// Starts hidden so the first tap on the toggle button takes the key == 0 branch and shows
		// it.
		popup = (Sliding) findViewById(R.id.sliding_menu);
		popup.setVisibility(View.GONE);

		btn = (ImageView) findViewById(R.id.bt_slide_menu);
		// Toggles the panel: with key 0 it attaches the popup_show animation, makes the panel
		// visible and swaps the button icon; with key 1 it starts popup_hide and sets the panel to
		// GONE. setAnimation only runs once the view is drawn, which happens after the visibility
		// change; startAnimation begins at once, before the panel is hidden.
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBTelkomActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else {
					if (key == 1) {
						key = 0;
						animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBTelkomActivity.this, R.anim.popup_hide);
						popup.startAnimation(animHide);
						popup.setVisibility(View.GONE);
						btn.setImageResource(R.drawable.bt_slide_menu_1);
					}
				}
			}
		});

		// The empty content area runs the same toggle as the slide button, so tapping anywhere
		// there while the menu is open closes it; when the menu is closed a tap there opens it.
		LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
		llContentSlideMenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBTelkomActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else {
					if (key == 1) {
						key = 0;
						animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBTelkomActivity.this, R.anim.popup_hide);
						popup.startAnimation(animHide);
						popup.setVisibility(View.GONE);
						btn.setImageResource(R.drawable.bt_slide_menu_1);
					}
				}
			}
		});

		// Fills the global product list that dialogProdukPPOBTelkom reads, so it must run before
		// the buy button can be used.
		getDataGetProdukPPOBTelkom();
		
		// Buying starts with the product picker; the inquiry request is only sent once a product
		// row is tapped.
		btTransaksiBeli.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogProdukPPOBTelkom(FormTransaksiMenuPPOBTelkomActivity.this);
			}
		});

		// Cancelling starts FormTransaksiActivity and finishes this one, so Back from there does
		// not return to this form.
		btTransaksiBatal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FormTransaksiMenuPPOBTelkomActivity.this, FormTransaksiActivity.class);
				startActivity(intent);
				finish();
			}
		});

		btBottomMenuUtama.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBTelkomActivity.this, MenuUtamaActivity.class);
				startActivity(i);
				finish();
			}
		});

		// Logout first asks for confirmation; the request is only sent from the dialog's positive
		// button.
		btBottomLogout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogLogout(FormTransaksiMenuPPOBTelkomActivity.this);
			}
		});

		llMenuTransaksi.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(FormTransaksiMenuPPOBTelkomActivity.this, FormTransaksiActivity.class);
				startActivity(i);
				finish();
			}
		});

		// Builds the encrypted and plain status URLs, then fetches the status list; the callback
		// opens FormLogTransaksiActivity only when the server answers with STATUS 200.
		llMenuLogTransaksi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				blowFish = new BlowFish(FormTransaksiMenuPPOBTelkomActivity.this,"BLOWFISH_KEY_PLACEHOLDER");
				// The single-argument URLEncoder.encode uses the platform default charset;
				// encoding keeps characters of the encrypted string that are reserved in a query
				// from breaking the data parameter.
				urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
				logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;
				getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		llMenuProduk.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(FormTransaksiMenuPPOBTelkomActivity.this, FormProdukHargaActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporan.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(FormTransaksiMenuPPOBTelkomActivity.this, FormLaporanActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporanDealer.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(FormTransaksiMenuPPOBTelkomActivity.this, FormLaporanDealerActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuAdministrasi.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(FormTransaksiMenuPPOBTelkomActivity.this, FormAdministrasiActivity.class);
				startActivity(i);
				finish();
			}
		});

		// This row runs the balance check; on success the callback also closes the sliding panel
		// and shows the balance in a dialog.
		llMenuBantuan.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		llMenuPengaturan.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
			}
		});

	}

	/**
	 * Inflates the shared menu resource; returning true makes the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.form_transaksi_menu_isi_pulsa_all_operator, menu);
		return true;
	}

	/**
	 * Rebuilds the global product list from every stored product record. A new ArrayList is
	 * assigned on each call, so a repeat call replaces the entries rather than appending
	 * duplicates. With no stored records the list stays empty, and dialogProdukPPOBTelkom then
	 * shows an error instead of the picker.
	 */
	void getDataGetProdukPPOBTelkom(){
		RepositoryPPOBTelkom repositoryPPOBTelkom = new RepositoryPPOBTelkom();
		RealmResults<DataRealmProdukPPOBTelkom> dataRealmProdukPPOBTelkoms = repositoryPPOBTelkom.getAllPPOBTelkom(FormTransaksiMenuPPOBTelkomActivity.this);

		GlobalDataStore.dataGetProdukPPOBTelkom = new ArrayList<DataProdukPPOBTelkom>();
		// Only the non-empty case copies; the empty case leaves the fresh empty list in place.
		if (!dataRealmProdukPPOBTelkoms.isEmpty()) {
			for (int i = 0; i < dataRealmProdukPPOBTelkoms.size(); i++) {
				// Each Realm record's ten fields are copied into a plain DataProdukPPOBTelkom, in
				// the constructor's argument order, so the list can be used without reading back
				// from the query results.
				GlobalDataStore.dataGetProdukPPOBTelkom.add(new DataProdukPPOBTelkom(dataRealmProdukPPOBTelkoms.get(i).getK_PRODUK(),
						dataRealmProdukPPOBTelkoms.get(i).getK_JENIS_PRODUK(),
						dataRealmProdukPPOBTelkoms.get(i).getK_PROVIDER(),
						dataRealmProdukPPOBTelkoms.get(i).getNAMA(),
						dataRealmProdukPPOBTelkoms.get(i).getNOMINAL(),
						dataRealmProdukPPOBTelkoms.get(i).getHARGA_JUAL(),
						dataRealmProdukPPOBTelkoms.get(i).getBIAYA_TRX(),
						dataRealmProdukPPOBTelkoms.get(i).getKODE_ORDER(),
						dataRealmProdukPPOBTelkoms.get(i).getIS_BLOKIR(),
						dataRealmProdukPPOBTelkoms.get(i).getK_SUPPLIER()));
			}
		}
	}
	
	/**
	 * Reads STATUS as an int and MESSAGE as a string into the transaksi_isi_pulsa globals; for
	 * input such as {"STATUS":200,"MESSAGE":"OK"} they become 200 and "OK". Malformed JSON or a
	 * missing key raises JSONException, which is caught. If STATUS parses but MESSAGE is missing,
	 * STATUS is already updated while MESSAGE keeps its earlier value.
	 */
	public void parsingDataTransaksiIsiPulsa(String json) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
			if (jsonObject != null) {
				GlobalDataStore.transaksi_isi_pulsa_STATUS = jsonObject.getInt("STATUS");
				GlobalDataStore.transaksi_isi_pulsa_MESSAGE = jsonObject.getString("MESSAGE");

			}
		} catch (JSONException e) {
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		if (parent.getId() == R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal) {
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Shows a title and plain text message; its OK button always leaves for FormTransaksiActivity,
	 * so every error shown through this method also exits the form.
	 */
	public void dialogInfo(Context context, String title, String informasi) {
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		// Calling setCanceledOnTouchOutside(true) after setCancelable(false) makes the dialog
		// cancelable again, so a tap outside or Back closes it without running the OK handler's
		// navigation.
		dialog.setCanceledOnTouchOutside(true);
		TextView tvTitle, tvContent;
		ImageView btOK;

		tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
		btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

		tvTitle.setText(title);
		tvContent.setText(informasi);

		btOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish() is called before dismiss(); the dialog is still dismissed because the
				// activity is only torn down later.
				Intent intent = new Intent(FormTransaksiMenuPPOBTelkomActivity.this, FormTransaksiActivity.class);
				startActivity(intent);
				finish();

				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * Balance dialog: the message is rendered as HTML, and OK only dismisses it, so the user stays
	 * on this form.
	 */
	public void dialogCekSaldo(Context context, String title, String informasi) {
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);
		TextView tvTitle, tvContent;
		ImageView btOK;

		tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
		btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

		// fromHtml turns the font and b tags and the &nbsp; entities built in getRetrofitDataSaldo
		// into formatting; setSingleLine(false) lets the result wrap.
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

	/**
	 * Same navigation as dialogInfo but with its own layout; the text is set as plain text, so the
	 * newline-separated receipt lines stay as lines.
	 */
	public void dialogInfoBayarTagihan(Context context, String title, String informasi) {
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi_bayar_tagihan);
		dialog.setCanceledOnTouchOutside(true);
		TextView tvTitle, tvContent;
		ImageView btOK;

		tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
		btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

		tvTitle.setText(title);
		tvContent.setText(informasi);


		btOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FormTransaksiMenuPPOBTelkomActivity.this, FormTransaksiActivity.class);
				startActivity(intent);
				finish();

				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * Chooses one of three text styles from the screen diagonal in inches: up to 4.5, up to 6.5,
	 * and above 6.5. For example 5.0 fails the first test and passes the second, giving Small
	 * labels and Medium input text. A null value throws a NullPointerException when it is unboxed
	 * for the first comparison.
	 */
	public void textUITransaksiIsiPulsaAllOperator(Double sizeScreenInch) {

		// createFromAsset throws if the font asset cannot be loaded; the font is applied only to
		// the title bar, while the labels use the default family in bold.
		Typeface tf2 = Typeface.createFromAsset(getAssets(),	"fonts/Ubuntu-M.ttf");
		if (sizeScreenInch <= 4.5){		//4.5 Inch
			// setTextAppearance replaces size, color and style with the style's values, so the
			// typeface and color calls must follow it; swapping the order would lose them.
			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tf2, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);

			// In the smallest band the labels get a fixed size of 12 (scaled pixels, the
			// setTextSize default unit) instead of a theme appearance.
			tvTransaksiPPOBTelkomNomorHP.setTextSize(12);
			tvTransaksiPPOBTelkomNomorHP.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTelkomNomorHP.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBTelkomProduk.setTextSize(12);
			tvTransaksiPPOBTelkomProduk.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTelkomProduk.setTextColor(Color.rgb(204, 0, 0));


			tvTransaksiPPOBTelkomNomorPelanggan.setTextSize(12);
			tvTransaksiPPOBTelkomNomorPelanggan.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTelkomNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));

			edTransaksiFormPPOBTelkomNoHp.setTextAppearance(this,	android.R.style.TextAppearance_Medium);
			edTransaksiFormPPOBTelkomProduk.setTextAppearance(this,	android.R.style.TextAppearance_Medium);
			edTransaksiFormPPOBTelkomNoPelanggan.setTextAppearance(this,	android.R.style.TextAppearance_Medium);

			
		}
		else {
			if (sizeScreenInch <= 6.5){	//6.5 Inch
				tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
				tvTitleBar.setTypeface(tf2, Typeface.BOLD);
				tvTitleBar.setTextColor(Color.WHITE);

				tvTransaksiPPOBTelkomNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Small);
				tvTransaksiPPOBTelkomNomorHP.setTypeface(null, Typeface.BOLD);
				tvTransaksiPPOBTelkomNomorHP.setTextColor(Color.rgb(204, 0, 0));

				tvTransaksiPPOBTelkomProduk.setTextAppearance(this, android.R.style.TextAppearance_Small);
				tvTransaksiPPOBTelkomProduk.setTypeface(null, Typeface.BOLD);
				tvTransaksiPPOBTelkomProduk.setTextColor(Color.rgb(204, 0, 0));

				tvTransaksiPPOBTelkomNomorPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Small);
				tvTransaksiPPOBTelkomNomorPelanggan.setTypeface(null, Typeface.BOLD);
				tvTransaksiPPOBTelkomNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));

				edTransaksiFormPPOBTelkomNoHp.setTextAppearance(this, android.R.style.TextAppearance_Medium);
				edTransaksiFormPPOBTelkomProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);
				edTransaksiFormPPOBTelkomNoPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);

			}
			else{
				// Reached only when the size is not at most 6.5. A NaN size fails every comparison
				// here, so no branch applies and the views keep their layout styles.
				if (sizeScreenInch > 6.5){//10 Inch
					tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Large);
					tvTitleBar.setTypeface(tf2, Typeface.BOLD);
					tvTitleBar.setTextColor(Color.WHITE);
					tvTitleBar.setPadding(0, 0, 5, 0);

					tvTransaksiPPOBTelkomNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Medium);
					tvTransaksiPPOBTelkomNomorHP.setTypeface(null, Typeface.BOLD);
					tvTransaksiPPOBTelkomNomorHP.setTextColor(Color.rgb(204, 0, 0));

					tvTransaksiPPOBTelkomProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);
					tvTransaksiPPOBTelkomProduk.setTypeface(null, Typeface.BOLD);
					tvTransaksiPPOBTelkomProduk.setTextColor(Color.rgb(204, 0, 0));

					tvTransaksiPPOBTelkomNomorPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
					tvTransaksiPPOBTelkomNomorPelanggan.setTypeface(null, Typeface.BOLD);
					tvTransaksiPPOBTelkomNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));

					edTransaksiFormPPOBTelkomNoHp.setTextAppearance(this, android.R.style.TextAppearance_Medium);
					edTransaksiFormPPOBTelkomProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);
					edTransaksiFormPPOBTelkomNoPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
				}
			}
		}

		
	}
	
	/**
	 * Builds a yes/no confirmation; "Ya" composes the logout URLs and calls getRetrofitDataLogout,
	 * while "Tidak" only cancels the dialog.
	 */
	public void dialogLogout(Context context) {
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setMessage("Apakah Anda ingin keluar?");// Pesan yang ingin ditampilkan
		ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				// Uses the context argument captured by the listener, so it must stay effectively
				// final.
				blowFish = new BlowFish(context,"BLOWFISH_KEY_PLACEHOLDER");

				urlLogout = GlobalDataStore.urlLogout + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
				logUrlLogout = GlobalDataStore.urlLogout + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;
				getRetrofitDataLogout(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

			}
		});
		ad.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Tindakan ketika mengklik tombol "Tidak"

				dialog.cancel();
			}
		});
		ad.show(); // Untuk menampilkan Pop Up Dialog tersebut
	}

	/**
	 * Back always goes to MenuUtamaActivity and finishes this screen, rather than returning to
	 * whatever activity opened it.
	 */
	@Override
	public void onBackPressed() { 

		Intent i = new Intent(FormTransaksiMenuPPOBTelkomActivity.this,	MenuUtamaActivity.class);
		startActivity(i);
		finish();

	}

	/**
	 * Only the field dialog is dismissed here; the other dialogs are separate objects and stay
	 * open across a pause.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (dialog != null) {
			dialog.dismiss();
		}

	}
	
	/**
	 * Builds the product picker over the global list. With products it attaches the adapter and a
	 * row handler and then shows the dialog; with none it shows an error through dialogInfo and
	 * returns before show(), so the picker never appears and the error's OK leaves this form.
	 */
	public void dialogProdukPPOBTelkom(Context context) {
		dialogPPOBTelkomDaftarProduk = new Dialog(context, R.style.NewDialog);
		dialogPPOBTelkomDaftarProduk.setCancelable(false);
		dialogPPOBTelkomDaftarProduk.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogPPOBTelkomDaftarProduk.setContentView(R.layout.dialog_ppob_telkom_get_produk);
		dialogPPOBTelkomDaftarProduk.setCanceledOnTouchOutside(false);
		list_produk_ppob_telkom = (ListView) dialogPPOBTelkomDaftarProduk.findViewById(R.id.list_produk_ppob_telkom);
		ImageView btBatal = (ImageView) dialogPPOBTelkomDaftarProduk
				.findViewById(R.id.bt_batal);

		if (GlobalDataStore.dataGetProdukPPOBTelkom.size() > 0) {

			BinderDataProdukPPOBTelkom binderDataProdukPPOBTelkom = new BinderDataProdukPPOBTelkom(FormTransaksiMenuPPOBTelkomActivity.this, GlobalDataStore.dataGetProdukPPOBTelkom);
			// Looks up the same view as the lookup above, so the adapter goes onto that same
			// ListView.
			list_produk_ppob_telkom = (ListView) dialogPPOBTelkomDaftarProduk.findViewById(R.id.list_produk_ppob_telkom);
			Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");
			list_produk_ppob_telkom.setAdapter(binderDataProdukPPOBTelkom);
			Log.i("AFTER", "<<------------- After SetAdapter-------------->>");

			list_produk_ppob_telkom.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
						// position indexes the same global list the adapter was built from, so
						// that list must not be rebuilt while the picker is open, or the tapped
						// row and the KODE_ORDER taken from the list could differ.
						KODE_ORDER = GlobalDataStore.dataGetProdukPPOBTelkom.get(position).KODE_ORDER;
						// Neither number is checked here; empty fields are sent as empty
						// parameters and the server's STATUS decides the outcome.
						noPelanggan = edTransaksiFormPPOBTelkomNoPelanggan.getText().toString().trim();
						noHP = edTransaksiFormPPOBTelkomNoHp.getText().toString().trim();

						// Composed only for the debug log below, with the token masked; the
						// request itself is built inside getRetrofitDataCekTagihanPPOB.
						String urlPPOB = GlobalDataStore.urlPPOBCekTagihan + "token="
								+ "***"
								+ "&produk=" + KODE_ORDER
								+ "&nopel=" + noPelanggan
								+ "&nohp=" + noHP
								+ "&id_proc="
								+ GlobalDataStore.android_id;

					Log.d("url", urlPPOB);


					// Closing the picker first means the progress dialog shown by the inquiry
					// method is the only dialog on screen.
					dialogPPOBTelkomDaftarProduk.dismiss();
					getRetrofitDataCekTagihanPPOB(GlobalDataStore.login_TOKEN, KODE_ORDER, noPelanggan, noHP, GlobalDataStore.android_id);

				}
			});

		} else {
			// Dismissing a dialog that was never shown has no effect; it only keeps the field
			// consistent with the error path.
			dialogPPOBTelkomDaftarProduk.dismiss();
			dialogInfo(this, "", "Tidak dapat mengambil produk Telkom.");
			return;

		}

		// Cancel closes the picker and leaves the form as it was; no request is sent.
		btBatal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogPPOBTelkomDaftarProduk.dismiss();

			}
		});

		dialogPPOBTelkomDaftarProduk.show();
	}

	/**
	 * Shows the inquiry result stored in the ppob_telkom_cek_tagihan_* globals, so it is only
	 * meaningful after a STATUS 200 inquiry has written them. The context argument is not used;
	 * the dialog is built on this activity.
	 */
	public void dialogPPOBTelkomCekTagihan(Context context) {
		dialogPPOBTelkomCekTagihan = new Dialog(this, R.style.NewDialog);
		dialogPPOBTelkomCekTagihan.setCancelable(false);
		dialogPPOBTelkomCekTagihan.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogPPOBTelkomCekTagihan.setContentView(R.layout.dialog_ppob_telkom_cek_tagihan);

		tv_dialog_ppob_telkom_cek_tagihan_title = (TextView) dialogPPOBTelkomCekTagihan.findViewById(R.id.tv_dialog_ppob_telkom_cek_tagihan_title);
		tv_dialog_ppob_telkom_cek_tagihan_sub_title = (TextView) dialogPPOBTelkomCekTagihan.findViewById(R.id.tv_dialog_ppob_telkom_cek_tagihan_sub_title);

		tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan = (TextView) dialogPPOBTelkomCekTagihan.findViewById(R.id.tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan);
		ed_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan = (EditText) dialogPPOBTelkomCekTagihan.findViewById(R.id.ed_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan);
		tv_dialog_ppob_telkom_cek_tagihan_nama = (TextView) dialogPPOBTelkomCekTagihan.findViewById(R.id.tv_dialog_ppob_telkom_cek_tagihan_nama);
		ed_dialog_ppob_telkom_cek_tagihan_nama = (EditText) dialogPPOBTelkomCekTagihan.findViewById(R.id.ed_dialog_ppob_telkom_cek_tagihan_nama);
		tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan = (TextView) dialogPPOBTelkomCekTagihan.findViewById(R.id.tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan);
		ed_dialog_ppob_telkom_cek_tagihan_nilai_tagihan = (EditText) dialogPPOBTelkomCekTagihan.findViewById(R.id.ed_dialog_ppob_telkom_cek_tagihan_nilai_tagihan);
		tv_dialog_ppob_telkom_cek_tagihan_biaya_admin = (TextView) dialogPPOBTelkomCekTagihan.findViewById(R.id.tv_dialog_ppob_telkom_cek_tagihan_biaya_admin);
		ed_dialog_ppob_telkom_cek_tagihan_biaya_admin = (EditText) dialogPPOBTelkomCekTagihan.findViewById(R.id.ed_dialog_ppob_telkom_cek_tagihan_biaya_admin);
		tv_dialog_ppob_telkom_cek_tagihan_total_bayar = (TextView) dialogPPOBTelkomCekTagihan.findViewById(R.id.tv_dialog_ppob_telkom_cek_tagihan_total_bayar);
		ed_dialog_ppob_telkom_cek_tagihan_total_bayar = (EditText) dialogPPOBTelkomCekTagihan.findViewById(R.id.ed_dialog_ppob_telkom_cek_tagihan_total_bayar);


		bt_batal = (ImageView) dialogPPOBTelkomCekTagihan.findViewById(R.id.bt_batal);
		bt_kirim = (ImageView) dialogPPOBTelkomCekTagihan.findViewById(R.id.bt_kirim);

		// The views must be styled before their text is set here; styling never touches the text,
		// so this order keeps the values shown.
		textUIDialogPPOBTelkomCekTagihan(GlobalDataStore.screenSizeInc);

		ed_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setText(GlobalDataStore.ppob_telkom_cek_tagihan_NO_PELANGGAN);
		ed_dialog_ppob_telkom_cek_tagihan_nama.setText(GlobalDataStore.ppob_telkom_cek_tagihan_NAMA_PELANGGAN);
		// NILAI_TAGIHAN is already a string, while BIAYA_ADMIN and TOTAL_BAYAR are ints converted
		// first. A non-numeric bill value makes formatRupiah throw NumberFormatException; since
		// this method runs inside the inquiry callback's try block, that shows the "Mohon diulangi
		// lagi" error dialog instead of the confirmation.
		ed_dialog_ppob_telkom_cek_tagihan_nilai_tagihan.setText(formatRupiah(GlobalDataStore.ppob_telkom_cek_tagihan_NILAI_TAGIHAN));
		ed_dialog_ppob_telkom_cek_tagihan_biaya_admin.setText(formatRupiah(Integer.toString(GlobalDataStore.ppob_telkom_cek_tagihan_BIAYA_ADMIN)));
		ed_dialog_ppob_telkom_cek_tagihan_total_bayar.setText(formatRupiah(Integer.toString(GlobalDataStore.ppob_telkom_cek_tagihan_TOTAL_BAYAR)));

		// Sending combines KODE_ORDER and noPelanggan from the product tap with the bill amount,
		// supplier buying price and transaction id from the inquiry, then closes this dialog and
		// issues the payment request.
		bt_kirim.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				blowFish = new BlowFish(FormTransaksiMenuPPOBTelkomActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

				urlPPOBTelkomBayarTagihan = GlobalDataStore.urlPPOBBayarTagihan + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="
						+ GlobalDataStore.login_TOKEN + "&id_proc="
						+ GlobalDataStore.android_id
						+ "&produk=" + KODE_ORDER
						+ "&nopel=" + noPelanggan
						+ "&tagihan=" + GlobalDataStore.ppob_telkom_cek_tagihan_NILAI_TAGIHAN
						+ "&harga_beli=" + GlobalDataStore.ppob_telkom_cek_tagihan_BELI_SUPPLIER
						+ "&trx_id=" + GlobalDataStore.ppob_telkom_cek_tagihan_TRXID));

				logUrlPPOBTelkomBayarTagihan = GlobalDataStore.urlPPOBBayarTagihan
						+ "token="
						+ GlobalDataStore.login_TOKEN
						+ "&id_proc="
						+ GlobalDataStore.android_id
						+ "&produk=" + KODE_ORDER
						+ "&nopel=" + noPelanggan
						+ "&tagihan=" + GlobalDataStore.ppob_telkom_cek_tagihan_NILAI_TAGIHAN
						+ "&harga_beli=" + GlobalDataStore.ppob_telkom_cek_tagihan_BELI_SUPPLIER
						+ "&trx_id=" + GlobalDataStore.ppob_telkom_cek_tagihan_TRXID;

				dialogPPOBTelkomCekTagihan.dismiss();

				// The arguments follow getRetrofitDataBayarTagihanPPOB's parameter order (token,
				// id_proc, product, customer number, bill, buying price, transaction id);
				// BELI_SUPPLIER is an int and is converted to text first.
				getRetrofitDataBayarTagihanPPOB(GlobalDataStore.login_TOKEN,
						GlobalDataStore.android_id, KODE_ORDER, noPelanggan, GlobalDataStore.ppob_telkom_cek_tagihan_NILAI_TAGIHAN, Integer.toString(GlobalDataStore.ppob_telkom_cek_tagihan_BELI_SUPPLIER), GlobalDataStore.ppob_telkom_cek_tagihan_TRXID);

			}
		});

		// Cancel closes the confirmation without paying; the inquiry globals remain until the next
		// inquiry overwrites them.
		bt_batal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogPPOBTelkomCekTagihan.dismiss();

			}
		});

		dialogPPOBTelkomCekTagihan.show();
	}

	/**
	 * Same three screen bands as the form styling: up to 4.5, up to 6.5 and above 6.5 inches. Here
	 * the input fields move from Small through Medium to Large as the screen grows, and the title
	 * and subtitle are white in every band.
	 */
	public void textUIDialogPPOBTelkomCekTagihan(Double sizeScreenInch) {

		if (sizeScreenInch <= 4.5) { // 4.5 Inch
			tv_dialog_ppob_telkom_cek_tagihan_title.setTextAppearance(this,														android.R.style.TextAppearance_Small);
			tv_dialog_ppob_telkom_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_telkom_cek_tagihan_title .setTextColor(Color.WHITE);

			tv_dialog_ppob_telkom_cek_tagihan_sub_title.setTextAppearance(this,														android.R.style.TextAppearance_Small);
			tv_dialog_ppob_telkom_cek_tagihan_sub_title.setTextColor(Color.WHITE);


			tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setTextSize(12);
			tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));

			tv_dialog_ppob_telkom_cek_tagihan_nama.setTextSize(12);
			tv_dialog_ppob_telkom_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_telkom_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));

			tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan.setTextSize(12);
			tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan .setTextColor(Color.rgb(204, 0, 0));

			tv_dialog_ppob_telkom_cek_tagihan_biaya_admin.setTextSize(12);
			tv_dialog_ppob_telkom_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_telkom_cek_tagihan_biaya_admin .setTextColor(Color.rgb(204, 0, 0));

			tv_dialog_ppob_telkom_cek_tagihan_total_bayar.setTextSize(12);
			tv_dialog_ppob_telkom_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_telkom_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));



			ed_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setTextAppearance(
					this, android.R.style.TextAppearance_Small);

			ed_dialog_ppob_telkom_cek_tagihan_nama.setTextAppearance(
					this, android.R.style.TextAppearance_Small);

			ed_dialog_ppob_telkom_cek_tagihan_nilai_tagihan.setTextAppearance(
					this, android.R.style.TextAppearance_Small);

			ed_dialog_ppob_telkom_cek_tagihan_biaya_admin.setTextAppearance(
					this, android.R.style.TextAppearance_Small);

			ed_dialog_ppob_telkom_cek_tagihan_total_bayar.setTextAppearance(
					this, android.R.style.TextAppearance_Small);


		} else { 
			if (sizeScreenInch <= 6.5) { // 6.5 Inch
				tv_dialog_ppob_telkom_cek_tagihan_title.setTextAppearance(this,													android.R.style.TextAppearance_Medium);
				tv_dialog_ppob_telkom_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
				tv_dialog_ppob_telkom_cek_tagihan_title .setTextColor(Color.WHITE);

				tv_dialog_ppob_telkom_cek_tagihan_sub_title.setTextAppearance(this,														android.R.style.TextAppearance_Small);
				tv_dialog_ppob_telkom_cek_tagihan_sub_title.setTextColor(Color.WHITE);

				tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setTextAppearance(this,	android.R.style.TextAppearance_Small);
				tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
				tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));

				tv_dialog_ppob_telkom_cek_tagihan_nama.setTextAppearance(this,	android.R.style.TextAppearance_Small);
				tv_dialog_ppob_telkom_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
				tv_dialog_ppob_telkom_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));

				tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan.setTextAppearance(this,	android.R.style.TextAppearance_Small);
				tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
				tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan .setTextColor(Color.rgb(204, 0, 0));

				tv_dialog_ppob_telkom_cek_tagihan_biaya_admin.setTextAppearance(this,	android.R.style.TextAppearance_Small);
				tv_dialog_ppob_telkom_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
				tv_dialog_ppob_telkom_cek_tagihan_biaya_admin .setTextColor(Color.rgb(204, 0, 0));

				tv_dialog_ppob_telkom_cek_tagihan_total_bayar.setTextAppearance(this,	android.R.style.TextAppearance_Small);
				tv_dialog_ppob_telkom_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
				tv_dialog_ppob_telkom_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));


				ed_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan
						.setTextAppearance(this,
								android.R.style.TextAppearance_Medium);

				ed_dialog_ppob_telkom_cek_tagihan_nama
						.setTextAppearance(this,
								android.R.style.TextAppearance_Medium);



				ed_dialog_ppob_telkom_cek_tagihan_nilai_tagihan
						.setTextAppearance(this,
								android.R.style.TextAppearance_Medium);

				ed_dialog_ppob_telkom_cek_tagihan_biaya_admin
						.setTextAppearance(this,
								android.R.style.TextAppearance_Medium);

				ed_dialog_ppob_telkom_cek_tagihan_total_bayar
						.setTextAppearance(this,
								android.R.style.TextAppearance_Medium);



			} else {
				if (sizeScreenInch > 6.5) { // 10 Inch
					tv_dialog_ppob_telkom_cek_tagihan_title.setTextAppearance(this,													android.R.style.TextAppearance_Large);
					tv_dialog_ppob_telkom_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
					tv_dialog_ppob_telkom_cek_tagihan_title .setTextColor(Color.WHITE);

					tv_dialog_ppob_telkom_cek_tagihan_sub_title.setTextAppearance(this,														android.R.style.TextAppearance_Large);
					tv_dialog_ppob_telkom_cek_tagihan_sub_title.setTextColor(Color.WHITE);

					tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setTextAppearance(this,	android.R.style.TextAppearance_Medium);
					tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
					tv_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));

					tv_dialog_ppob_telkom_cek_tagihan_nama.setTextAppearance(this,	android.R.style.TextAppearance_Medium);
					tv_dialog_ppob_telkom_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
					tv_dialog_ppob_telkom_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));

					tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan.setTextAppearance(this,	android.R.style.TextAppearance_Medium);
					tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
					tv_dialog_ppob_telkom_cek_tagihan_nilai_tagihan .setTextColor(Color.rgb(204, 0, 0));

					tv_dialog_ppob_telkom_cek_tagihan_biaya_admin.setTextAppearance(this,	android.R.style.TextAppearance_Medium);
					tv_dialog_ppob_telkom_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
					tv_dialog_ppob_telkom_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));

					tv_dialog_ppob_telkom_cek_tagihan_total_bayar.setTextAppearance(this,	android.R.style.TextAppearance_Medium);
					tv_dialog_ppob_telkom_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
					tv_dialog_ppob_telkom_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));


					ed_dialog_ppob_telkom_cek_tagihan_nomor_pelanggan
							.setTextAppearance(this,
									android.R.style.TextAppearance_Large);

					ed_dialog_ppob_telkom_cek_tagihan_nama
							.setTextAppearance(this,
									android.R.style.TextAppearance_Large);

					ed_dialog_ppob_telkom_cek_tagihan_nilai_tagihan
							.setTextAppearance(this,
									android.R.style.TextAppearance_Large);

					ed_dialog_ppob_telkom_cek_tagihan_biaya_admin
							.setTextAppearance(this,
									android.R.style.TextAppearance_Large);

					ed_dialog_ppob_telkom_cek_tagihan_total_bayar
							.setTextAppearance(this,
									android.R.style.TextAppearance_Large);

				}
			}
		}
	}

	/**
	 * Turns a numeric string into a display amount. It parses a double, takes the default locale's
	 * currency format and swaps in an empty currency symbol, ',' as decimal and '.' as grouping.
	 * With a two-decimal pattern "150000" gives "Rp 150.000,00,-"; the number of decimals follows
	 * the locale's currency pattern. A null or non-numeric input throws.
	 */
	public String formatRupiah(String nilaiUang) {
		Double harga = Double.parseDouble(nilaiUang);
		DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
		// The other symbols, such as the minus sign, come from the default locale, since only the
		// currency symbol and the two separators are overwritten.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setCurrencySymbol("");
		dfs.setMonetaryDecimalSeparator(',');
		dfs.setGroupingSeparator('.');
		df.setDecimalFormatSymbols(dfs);
		return "Rp " + df.format(harga) + ",-";

	}

	/**
	 * Hides the soft keyboard when a finger lifts outside both number fields while an input field
	 * has focus. super.dispatchTouchEvent runs first so views handle the touch and any focus
	 * change before the check, and its return value is passed back unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		ActivityUtilities activityUtilities = new ActivityUtilities();

		boolean handleReturn = super.dispatchTouchEvent(ev);

		View view = getCurrentFocus();
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		if (view instanceof EditText) {
			View innerView = getCurrentFocus();
			// Sembunyikan keyboard bila sentuhan berada di luar kolom input
			if (ev.getAction() == MotionEvent.ACTION_UP) {
				if (!activityUtilities.getLocationOnScreen(edTransaksiFormPPOBTelkomNoHp)
						.contains(x, y)) {
					if (!activityUtilities.getLocationOnScreen(edTransaksiFormPPOBTelkomNoPelanggan)
							.contains(x, y)) {
						InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						// getCurrentFocus is non-null here, because the focused view was just
						// checked to be an EditText.
						input.hideSoftInputFromWindow(getWindow()
								.getCurrentFocus().getWindowToken(), 0);
					}
				}
			}
		}
		return handleReturn;
	}

	/**
	 * Shows a non-cancelable progress dialog, sends the encrypted logout path and dismisses the
	 * dialog in either callback. On STATUS 200 it clears the login globals and the stored token
	 * and opens MainActivity. Any other status shows the server message through dialogInfo.
	 */
	public void getRetrofitDataLogout(String token, String id_proc) {
		final Dialog dialog = new Dialog(FormTransaksiMenuPPOBTelkomActivity.this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
		dialog.show();
		try {
			//Retrofit : Building (Build is used to set baseurl)
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory
							.create()).client(GlobalDataStore.getHttpClient(this))
					.build();

			//Retrofit : Creating service (Create is used to set interface that declare relative url)
			final RestApi service = retrofit.create(RestApi.class);

			//Retrofit : Create call each service (Interface Service call with return data type is model data though json and relative url
			Call<ModelDataLogout> call = service
					.getDataLogout("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
			// call.request() only builds the request for logging; nothing is sent until enqueue.
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataLogout>() {
				@Override
				public void onResponse(Call<ModelDataLogout> call,
									   Response<ModelDataLogout> response) {
					try {
						dialog.dismiss();
						final ModelDataLogout modelDataLogout = response.body();

						GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
						GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();

						// 200 here is the STATUS field in the response body, not the HTTP code; an
						// HTTP error gives a null body, which throws in the line that reads STATUS
						// and lands in the NullPointerException branch below.
						if (modelDataLogout.getSTATUS() == 200){
							GlobalDataStore.login_MESSAGE = "";
							GlobalDataStore.login_STATUS = 0;
							GlobalDataStore.login_TOKEN = "";

							SharedPreferences.Editor editor = preferences.edit();
							editor.putString(PREFERENCES_LOGIN_TOKEN, "");
							// commit() writes the cleared token synchronously, so it is stored
							// before MainActivity starts.
							editor.commit();

							Intent i = new Intent(FormTransaksiMenuPPOBTelkomActivity.this,	MainActivity.class);
							startActivity(i);
							finish();

						} else {
							dialogInfo(
									FormTransaksiMenuPPOBTelkomActivity.this,
									"Logout Gagal",
									modelDataLogout
											.getMESSAGE());
						}

					} catch (Exception e) {
						e.printStackTrace();
						if (dialog != null) {
							dialog.dismiss();
						}
						// A NullPointerException usually means a missing body or missing data, so
						// it gets the server-trouble message; other exceptions get the retry
						// message.
						if (e instanceof NullPointerException) {
							dialogInfo(
									FormTransaksiMenuPPOBTelkomActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Terjadi gangguan pada server kami."
							);
						} else {
							dialogInfo(
									FormTransaksiMenuPPOBTelkomActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Mohon diulangi lagi"
							);
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataLogout> call, Throwable t) {
					// Log error here since request failed
					Log.d("Error", t.toString());
					if (dialog != null) {
						dialog.dismiss();
					}
					// t.toString() has the form "class name: message", so splitting on ':' keeps
					// the class name; "java.net.UnknownHostException: Unable to resolve host"
					// matches and shows the no-connection dialog.
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(
								FormTransaksiMenuPPOBTelkomActivity.this,
								"Tidak Ada Koneksi Internet",
								"Mohon ma'af login gagal."
						);
					} else {
						dialogInfo(
								FormTransaksiMenuPPOBTelkomActivity.this,
								"Mohon Ma'af",
								"Tidak dapat mengambil data. Mohon diulangi lagi"
						);
					}
				}
			});
		} catch (Exception e) {

		}

	}

	/**
	 * Empties the global status list before the request. On STATUS 200 it fills the list with the
	 * ID and LABEL of each item and opens FormLogTransaksiActivity. Any other status shows a
	 * message.
	 */
	public void getRetrofitDataStatusTransaksi(String token, String id_proc) {

		// Replaced before the request starts, so a failed or non-200 request leaves the list
		// empty.
		GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();

		try {
			//Retrofit : Building (Build is used to set baseurl)
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory
							.create()).client(GlobalDataStore.getHttpClient(this))
					.build();

			//Retrofit : Creating service (Create is used to set interface that declare relative url)
			final RestApi service = retrofit.create(RestApi.class);

			//Retrofit : Create call each service (Interface Service call with return data type is model data though json and relative url
			Call<ModelDataStatusTransaksi> call = service
					.getDataStatusTransaksi("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataStatusTransaksi>() {
				@Override
				public void onResponse(Call<ModelDataStatusTransaksi> call,
									   Response<ModelDataStatusTransaksi> response) {
					try {
						ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();

						// Only STATUS 200 fills the list and opens the log screen; any other
						// status shows a fixed message and keeps the user here.
						if (modelDataStatusTransaksi.getSTATUS() == 200){


							GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();

							// Each returned item is copied as an ID and LABEL pair, in the
							// server's order.
							for (int i=0; i < modelDataStatusTransaksi.getDATA().size(); i++) {

								GlobalDataStore.dataStatusTransaksi
										.add(new DataStatusTransaksi(modelDataStatusTransaksi.getDATA().get(i).getID(), modelDataStatusTransaksi.getDATA().get(i).getLABEL()));
							}

							Intent i = new Intent(FormTransaksiMenuPPOBTelkomActivity.this,	FormLogTransaksiActivity.class);
							startActivity(i);
							finish();

						} else {
							dialogInfo(FormTransaksiMenuPPOBTelkomActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}

					} catch (Exception e) {
						e.printStackTrace();
						// This method shows no progress dialog of its own; the dialog here is the
						// activity field created in onCreate.
						if (dialog != null) {
							dialog.dismiss();
						}
						if (e instanceof NullPointerException) {
							dialogInfo(
									FormTransaksiMenuPPOBTelkomActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Terjadi gangguan pada server kami."
							);
						} else {
							dialogInfo(
									FormTransaksiMenuPPOBTelkomActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Mohon diulangi lagi"
							);
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
					// Log error here since request failed
					Log.d("Error", t.toString());
					if (dialog != null) {
						dialog.dismiss();
					}
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(
								FormTransaksiMenuPPOBTelkomActivity.this,
								"Tidak Ada Koneksi Internet",
								"Mohon ma'af login gagal."
						);
					} else {
						dialogInfo(
								FormTransaksiMenuPPOBTelkomActivity.this,
								"Mohon Ma'af",
								"Tidak dapat mengambil data. Mohon diulangi lagi"
						);
					}
				}
			});
		} catch (Exception e) {

		}

	}

	/**
	 * Shows a progress dialog and sends the encrypted inquiry path for the chosen product code,
	 * customer number and phone. On STATUS 200 the callback stores 15 values from DATA into the
	 * ppob_telkom_cek_tagihan_* globals and opens the confirmation dialog; any other status shows
	 * "Data Tidak Ditemukan" with the server message.
	 */
	public void getRetrofitDataCekTagihanPPOB(String token, String kode_produk, String no_pelanggan, String no_hp, String id_proc) {
		final Dialog dialog = new Dialog(FormTransaksiMenuPPOBTelkomActivity.this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
		dialog.show();

		try {
			//Retrofit : Building (Build is used to set baseurl)
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory
							.create()).client(GlobalDataStore.getHttpClient(this))
					.build();

			//Retrofit : Creating service (Create is used to set interface that declare relative url)
			final RestApi service = retrofit.create(RestApi.class);

			//Retrofit : Create call each service (Interface Service call with return data type is model data though json and relative url
			Call<ModelDataTransaksiCekTagihanPPOB> call = service
					.getDataTransaksiCekTagihanPPOB("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi_ppob/cek_tagihan?token=" + token + "&produk=" + kode_produk +
							"&nopel=" + no_pelanggan +
							"&nohp=" + no_hp +
							"&id_proc=" + id_proc +
							"&sign=" + GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataTransaksiCekTagihanPPOB>() {
				@Override
				public void onResponse(Call<ModelDataTransaksiCekTagihanPPOB> call,
									   Response<ModelDataTransaksiCekTagihanPPOB> response) {
					try {
						dialog.dismiss();
						ModelDataTransaksiCekTagihanPPOB modelDataTransaksiCekTagihanPPOB = response.body();

						// STATUS and MESSAGE are stored before the check, so a failed inquiry
						// still updates them while the data globals keep values from an earlier
						// inquiry; the confirmation only opens on 200, so those older values are
						// never shown.
						GlobalDataStore.ppob_telkom_cek_tagihan_STATUS = modelDataTransaksiCekTagihanPPOB.getSTATUS();
						GlobalDataStore.ppob_telkom_cek_tagihan_MESSAGE = modelDataTransaksiCekTagihanPPOB.getMESSAGE();

						if (modelDataTransaksiCekTagihanPPOB.getSTATUS() == 200){

							GlobalDataStore.ppob_telkom_cek_tagihan_NO_PELANGGAN = modelDataTransaksiCekTagihanPPOB.getDATA().getNO_PELANGGAN();
							GlobalDataStore.ppob_telkom_cek_tagihan_NAMA_PELANGGAN  = modelDataTransaksiCekTagihanPPOB.getDATA().getNAMA_PELANGGAN();
							GlobalDataStore.ppob_telkom_cek_tagihan_PERIODE = modelDataTransaksiCekTagihanPPOB.getDATA().getPERIODE();
							GlobalDataStore.ppob_telkom_cek_tagihan_NILAI_TAGIHAN = modelDataTransaksiCekTagihanPPOB.getDATA().getNILAI_TAGIHAN();
							GlobalDataStore.ppob_telkom_cek_tagihan_BIAYA_ADMIN = modelDataTransaksiCekTagihanPPOB.getDATA().getBIAYA_ADMIN();
							GlobalDataStore.ppob_telkom_cek_tagihan_CHARGE = modelDataTransaksiCekTagihanPPOB.getDATA().getCHARGE();
							GlobalDataStore.ppob_telkom_cek_tagihan_TOTAL_BAYAR = modelDataTransaksiCekTagihanPPOB.getDATA().getTOTAL_BAYAR();
							GlobalDataStore.ppob_telkom_cek_tagihan_INQUIRY_ID = modelDataTransaksiCekTagihanPPOB.getDATA().getINQUIRY_ID();
							GlobalDataStore.ppob_telkom_cek_tagihan_TRXID = modelDataTransaksiCekTagihanPPOB.getDATA().getTRXID();
							GlobalDataStore.ppob_telkom_cek_tagihan_REFFID = modelDataTransaksiCekTagihanPPOB.getDATA().getREFFID();
							GlobalDataStore.ppob_telkom_cek_tagihan_BILL_QTY = modelDataTransaksiCekTagihanPPOB.getDATA().getBILL_QTY();
							GlobalDataStore.ppob_telkom_cek_tagihan_METER = modelDataTransaksiCekTagihanPPOB.getDATA().getMETER();
							GlobalDataStore.ppob_telkom_cek_tagihan_SN = modelDataTransaksiCekTagihanPPOB.getDATA().getSN();
							GlobalDataStore.ppob_telkom_cek_tagihan_SUPPLIER = modelDataTransaksiCekTagihanPPOB.getDATA().getSUPPLIER();
							// TRXID and BELI_SUPPLIER stored here are later sent as trx_id and
							// harga_beli by the payment request, so that request depends on this
							// inquiry having succeeded.
							GlobalDataStore.ppob_telkom_cek_tagihan_BELI_SUPPLIER = modelDataTransaksiCekTagihanPPOB.getDATA().getBELI_SUPPLIER();

							// Retrofit delivers Android callbacks on the main thread, so the
							// dialog can be built directly here.
							dialogPPOBTelkomCekTagihan(FormTransaksiMenuPPOBTelkomActivity.this);


						} else {
							dialogInfo(
									FormTransaksiMenuPPOBTelkomActivity.this,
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
									FormTransaksiMenuPPOBTelkomActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Terjadi gangguan pada server kami."
							);
						} else {
							dialogInfo(
									FormTransaksiMenuPPOBTelkomActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Mohon diulangi lagi"
							);
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataTransaksiCekTagihanPPOB> call, Throwable t) {
					// Log error here since request failed
					Log.d("Error", t.toString());
					if (dialog != null) {
						dialog.dismiss();
					}
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(
								FormTransaksiMenuPPOBTelkomActivity.this,
								"Tidak Ada Koneksi Internet",
								"Mohon ma'af login gagal."
						);
					} else {
						dialogInfo(
								FormTransaksiMenuPPOBTelkomActivity.this,
								"Mohon Ma'af",
								"Tidak dapat mengambil data. Mohon diulangi lagi"
						);
					}
				}
			});
		} catch (Exception e) {

		}

	}

	/**
	 * Sends the encrypted payment path built from its seven parameters, in the order given. Its
	 * two result dialogs both send the user back to FormTransaksiActivity through their OK button,
	 * whether the payment succeeded or failed.
	 */
	public void getRetrofitDataBayarTagihanPPOB(String token, String id_proc, String kode_produk, String no_pelanggan, String tagihan, String harga_beli, String transaksi_id) {
		final Dialog dialog = new Dialog(FormTransaksiMenuPPOBTelkomActivity.this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
		dialog.show();

		try {
			//Retrofit : Building (Build is used to set baseurl)
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory
							.create()).client(GlobalDataStore.getHttpClient(this))
					.build();

			//Retrofit : Creating service (Create is used to set interface that declare relative url)
			final RestApi service = retrofit.create(RestApi.class);

			//Retrofit : Create call each service (Interface Service call with return data type is model data though json and relative url
			Call<ModelDataTransaksiBayarPPOB> call = service
					.getDataTransaksiBayarPPOB("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi_ppob/bayar_tagihan?token=" + token + "&id_proc=" + id_proc + "&produk=" + kode_produk +
							"&nopel=" + no_pelanggan +
							"&tagihan=" + tagihan +
							"&harga_beli=" + harga_beli +
							"&trx_id=" + transaksi_id +
							"&sign=" + GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataTransaksiBayarPPOB>() {
				@Override
				public void onResponse(Call<ModelDataTransaksiBayarPPOB> call,
									   Response<ModelDataTransaksiBayarPPOB> response) {
					try {
						dialog.dismiss();
						ModelDataTransaksiBayarPPOB modelDataTransaksiBayarPPOB = response.body();

						// STATUS and MESSAGE are stored before the check, so the inner catch below
						// can still show the current MESSAGE when the DATA block cannot be read.
						GlobalDataStore.ppob_telkom_bayar_tagihan_STATUS = modelDataTransaksiBayarPPOB.getSTATUS();
						GlobalDataStore.ppob_telkom_bayar_tagihan_MESSAGE = modelDataTransaksiBayarPPOB.getMESSAGE();

						if (modelDataTransaksiBayarPPOB.getSTATUS() == 200){

							// A DATA block that cannot be read shows a success dialog with only
							// the server MESSAGE, so no values from an earlier payment appear.
							try {
								GlobalDataStore.ppob_telkom_bayar_tagihan_NO_PELANGGAN = modelDataTransaksiBayarPPOB.getDATA().getNOPELANGGAN();
								GlobalDataStore.ppob_telkom_bayar_tagihan_NAMA_PELANGGAN  = modelDataTransaksiBayarPPOB.getDATA().getNAMAPELANGGAN();
								GlobalDataStore.ppob_telkom_bayar_tagihan_PERIODE = modelDataTransaksiBayarPPOB.getDATA().getPERIODE();
								GlobalDataStore.ppob_telkom_bayar_tagihan_NILAI_TAGIHAN = modelDataTransaksiBayarPPOB.getDATA().getNILAITAGIHAN();
								GlobalDataStore.ppob_telkom_bayar_tagihan_BIAYA_ADMIN = modelDataTransaksiBayarPPOB.getDATA().getBIAYAADMIN();
								GlobalDataStore.ppob_telkom_bayar_tagihan_TOTAL_BAYAR = modelDataTransaksiBayarPPOB.getDATA().getTOTALBAYAR();
								GlobalDataStore.ppob_telkom_bayar_tagihan_METER = modelDataTransaksiBayarPPOB.getDATA().getMETER();
								GlobalDataStore.ppob_telkom_bayar_tagihan_SN = modelDataTransaksiBayarPPOB.getDATA().getSN();

							} catch (Exception e){
								e.printStackTrace();
								dialogInfoBayarTagihan(FormTransaksiMenuPPOBTelkomActivity.this, "Transaksi Sukses",
										GlobalDataStore.ppob_telkom_bayar_tagihan_MESSAGE
												+ "\n\nSilahkan cek di laporan transaksi.");
								return;
							}


							// Every field here comes from GlobalDataStore, written by the block
							// above for this payment. The OK
							// button leaves this screen for FormTransaksiActivity.
							dialogInfoBayarTagihan(FormTransaksiMenuPPOBTelkomActivity.this, "Transaksi Sukses",
									"SN : \n     " + GlobalDataStore.ppob_telkom_bayar_tagihan_SN
											+ "\n\n" + "Nomor Pelanggan : \n     " + GlobalDataStore.ppob_telkom_bayar_tagihan_NO_PELANGGAN
									+ "\n\n" + "Nama Pelanggan : \n     " + GlobalDataStore.ppob_telkom_bayar_tagihan_NAMA_PELANGGAN
											+ "\n\n" + "Nilai Tagihan : \n     " + GlobalDataStore.ppob_telkom_bayar_tagihan_NILAI_TAGIHAN
											+ "\n\n" + "Biaya Admin : \n     " + GlobalDataStore.ppob_telkom_bayar_tagihan_BIAYA_ADMIN
											+ "\n\n" + "Total Bayar : \n     " + GlobalDataStore.ppob_telkom_bayar_tagihan_TOTAL_BAYAR
											+ "\n\n\n" + GlobalDataStore.ppob_telkom_bayar_tagihan_MESSAGE
											+ "\n\nSilahkan cek di laporan transaksi.");

						} else {
							// A non-200 status shows the server message under "Transaksi Gagal";
							// the bayar_tagihan data globals are left as they were.
							dialogInfo(
									FormTransaksiMenuPPOBTelkomActivity.this,
									"Transaksi Gagal",
									modelDataTransaksiBayarPPOB
											.getMESSAGE());
						}

					} catch (Exception e) {
						e.printStackTrace();
						if (dialog != null) {
							dialog.dismiss();
						}
						// The same split as the other callbacks: a NullPointerException gets the
						// server-trouble message, anything else gets the retry message.
						if (e instanceof NullPointerException) {
							dialogInfo(
									FormTransaksiMenuPPOBTelkomActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Terjadi gangguan pada server kami."
							);
						} else {
							dialogInfo(
									FormTransaksiMenuPPOBTelkomActivity.this,
									"Mohon Ma'af",
									"Tidak dapat mengambil data. Mohon diulangi lagi"
							);
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataTransaksiBayarPPOB> call, Throwable t) {
					// Log error here since request failed
					Log.d("Error", t.toString());
					if (dialog != null) {
						dialog.dismiss();
					}
					// The same class-name test as in the logout callback decides between the
					// no-connection and generic messages.
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(
								FormTransaksiMenuPPOBTelkomActivity.this,
								"Tidak Ada Koneksi Internet",
								"Mohon ma'af login gagal."
						);
					} else {
						dialogInfo(
								FormTransaksiMenuPPOBTelkomActivity.this,
								"Mohon Ma'af",
								"Tidak dapat mengambil data. Mohon diulangi lagi"
						);
					}
				}
			});
		} catch (Exception e) {

		}

	}

	/**
	 * Fetches the balance without a progress dialog of its own. STATUS 200 stores the amount,
	 * formatted amount and time, closes the sliding panel and shows the balance dialog. 202 shows
	 * the invalid-device dialog, which forces a logout. Any other status shows the server message.
	 */
	public void getRetrofitDataSaldo(String token, String id_proc) {

		try {
			//Retrofit : Building (Build is used to set baseurl)
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory
							.create()).client(GlobalDataStore.getHttpClient(this))
					.build();

			//Retrofit : Creating service (Create is used to set interface that declare relative url)
			final RestApi service = retrofit.create(RestApi.class);

			//Retrofit : Create call each service (Interface Service call with return data type is model data though json and relative url
			Call<ModelDataGetSaldo> call = service
					.getDataGetSaldo("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataGetSaldo>() {
				@Override
				public void onResponse(Call<ModelDataGetSaldo> call,
									   Response<ModelDataGetSaldo> response) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
						final ModelDataGetSaldo modelDataGetSaldo = response.body();

						GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
						GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

						if (modelDataGetSaldo.getSTATUS() == 200){

							// All three values come from the DATA block; if DATA is missing this
							// throws a NullPointerException and shows the server-trouble message
							// instead.
							GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
							GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
							GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();

							// This string is passed through Html.fromHtml in dialogCekSaldo, so
							// the font tags and &nbsp; entities are rendered as formatting, not
							// shown as text.
							String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font>"
									+ " <b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b>" +
									" <font color='#666666'>("+ GlobalDataStore.get_saldo_Data_WAKTU +")</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

							String s = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"
									+ GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED
									+ "</font></b> <font color='#666666'>("
									+ GlobalDataStore.get_saldo_Data_WAKTU
									+ ")</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

							// Closes the sliding panel the same way as the toggle's hide branch,
							// so key stays 0 while the panel is GONE and the next toggle tap opens
							// it again.
							key = 0;
							animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBTelkomActivity.this, R.anim.popup_hide);
							popup.startAnimation(animHide);
							popup.setVisibility(View.GONE);
							btn.setImageResource(R.drawable.bt_slide_menu_1);

							dialogCekSaldo(FormTransaksiMenuPPOBTelkomActivity.this, "Cek Saldo", textSaldo);

						} else if (modelDataGetSaldo.getSTATUS() == 202) {
							if (dialog != null) {
								dialog.dismiss();
							}
							dialogAndroidIdTidakValid(
									"ID Perangkat Tidak Valid",
									modelDataGetSaldo.getMESSAGE());
						} else {
							if (dialog != null) {
								dialog.dismiss();
							}
							dialogInfo(FormTransaksiMenuPPOBTelkomActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());
						}

					} catch (Exception e) {
						e.printStackTrace();
						if (dialog != null) {
							dialog.dismiss();
						}
						if (e instanceof NullPointerException) {
							dialogInfo(FormTransaksiMenuPPOBTelkomActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(FormTransaksiMenuPPOBTelkomActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
					// Log error here since request failed
					Log.d("Error", t.toString());
					if (dialog != null) {
						dialog.dismiss();
					}
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(FormTransaksiMenuPPOBTelkomActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af tidak dapat terhubung ke server kami.");
					} else {
						dialogInfo(FormTransaksiMenuPPOBTelkomActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}
			});
		} catch (Exception e) {

		}

	}

	/**
	 * Dismisses any earlier copy first, so at most one such dialog is showing. Its OK button
	 * clears the login globals and the stored token and opens MainActivity, and shows the header
	 * logo and its margin views, which this layout's other uses do not.
	 */
	public void dialogAndroidIdTidakValid(String title, String message) {
		if (dialogAndroidIdTidakValid != null) {
			dialogAndroidIdTidakValid.dismiss();
		}
		dialogAndroidIdTidakValid = new Dialog(FormTransaksiMenuPPOBTelkomActivity.this, R.style.NewDialog);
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
		ivLogoHeader.setVisibility(View.VISIBLE);
		iv_margin_kanan_logo.setVisibility(View.VISIBLE);
		iv_margin_kiri_logo.setVisibility(View.VISIBLE);

		btOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GlobalDataStore.login_MESSAGE = "";
				GlobalDataStore.login_STATUS = 0;
				GlobalDataStore.login_TOKEN = "";

				// commit() stores the cleared token before MainActivity starts.
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString(PREFERENCES_LOGIN_TOKEN, "");
				editor.commit();

				Intent i = new Intent(FormTransaksiMenuPPOBTelkomActivity.this,
						MainActivity.class);
				startActivity(i);
				finish();

			}
		});

		// Calling setCancelable(false) again after setCanceledOnTouchOutside(true) makes the
		// dialog non-cancelable once more, so neither Back nor an outside tap closes it and OK is
		// the only way out.
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.show();
	}

}
