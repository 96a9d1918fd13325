/*
 * Runs the BPJS bill-payment form. It checks the phone and customer numbers, sends an encrypted
 * bill inquiry, stores the reply in static GlobalDataStore fields and shows it in a confirmation
 * dialog. That dialog's send button posts an encrypted payment built from those same stored
 * fields. The sliding menu reuses the screen to open other activities, fetch transaction statuses
 * before opening the log screen, show the deposit balance, or log out. GlobalDataStore carries the
 * login token, device id and bill data between steps, so a payment depends on an inquiry having
 * succeeded first, and every request encrypts its path through the blowFish field, which onCreate
 * sets before any listener exists.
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
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataProdukPulsaElektrik;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiBayarPPOB;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiCekTagihanPPOB;
import com.mellato.mdpulsa.selvasliding.Sliding;
import com.mellato.mdpulsa.utility.ActivityUtilities;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each network helper builds its own Retrofit instance per call and reports the outcome through
 * dialogs in its callback. The key field and the popup view together hold the slide-menu state
 * that several handlers flip.
 */
@SuppressLint("NewApi") @TargetApi(11)
public class FormTransaksiMenuBPJSActivity extends Activity implements OnItemSelectedListener {
	/**
	 * Default shared preferences. The logout and invalid-device paths write an empty token here
	 * under PREFERENCES_LOGIN_TOKEN.
	 */
	SharedPreferences preferences;
	final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";
	/**
	 * Slide-menu state: 0 means hidden and 1 means shown. Both toggle listeners read and flip it,
	 * and a successful balance check resets it to 0 while hiding the menu, so the next tap opens
	 * the menu again.
	 */
	int key = 0;
	private Animation animShow, animHide;
	Sliding popup;
	ImageView btn;
	/**
	 * Created in onCreate and dismissed in onPause. The status and balance callbacks have no
	 * progress dialog of their own and dismiss this field instead. The other Retrofit helpers
	 * declare a local dialog of the same name that shadows it.
	 */
	Dialog dialog;
	/**
	 * Kept as a field so that a new invalid-device dialog can dismiss the previous one before
	 * replacing it.
	 */
	Dialog dialogAndroidIdTidakValid;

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
	EditText edTransaksiFormBPJSNoHp;
	EditText edTransaksiFormBPJSProduk;
	EditText edTransaksiFormBPJSNoPelanggan;
	ImageView btTransaksiBatal;
	ImageView btTransaksiBeli;
	TextView tvTitleBar;
	TextView tvTransaksiBPJSNomorHP;
	TextView tvTransaksiBPJSProduk;
	TextView tvTransaksiBPJSNomorPelanggan;

	/**
	 * The click handlers store encrypted, URL-encoded query strings in these url fields. The
	 * Retrofit helpers compose their own encrypted paths from their parameters plus a sign value.
	 */
	String urlGetProduk = "";
	String urlBPJSCekTagihan = "";
	String urlBPJSBayarTagihan = "";
	String urlLogout="";
	String urlStatusTransaksi="";
	boolean transaksiGagal = true;
	/**
	 * Set from the form on each Beli click. The send button of the bill dialog reads noPelanggan
	 * again, so the payment targets the number typed for the inquiry, not the number the server
	 * returned.
	 */
	String noHP;
	String noPelanggan;
	
	
	// Dialog BPJS Cek Tagihan
	Dialog dialogBPJSCekTagihan;
	/**
	 * Views of the bill confirmation dialog. They are rebound every time dialogBPJSCekTagihan
	 * builds a new dialog and are styled by textUIDialogBPJSCekTagihan.
	 */
	TextView tv_dialog_bpjs_cek_tagihan_title ;
	TextView tv_dialog_bpjs_cek_tagihan_sub_title ;
	TextView tv_dialog_bpjs_cek_tagihan_nomor_pelanggan ;
		EditText ed_dialog_bpjs_cek_tagihan_nomor_pelanggan ;
	TextView tv_dialog_bpjs_cek_tagihan_nama ;
		EditText ed_dialog_bpjs_cek_tagihan_nama ;
	TextView tv_dialog_bpjs_cek_tagihan_nilai_tagihan ;
		EditText ed_dialog_bpjs_cek_tagihan_nilai_tagihan ;
	TextView tv_dialog_bpjs_cek_tagihan_biaya_admin ;
		EditText ed_dialog_bpjs_cek_tagihan_biaya_admin ;
	TextView tv_dialog_bpjs_cek_tagihan_total_bayar ;
		EditText ed_dialog_bpjs_cek_tagihan_total_bayar ;
	ImageView bt_batal;
	ImageView bt_kirim;

	/**
	 * Each Retrofit helper calls getEncryptBlowfishBase64x2 on this instance, so it must be
	 * non-null before any request. Several handlers replace it with a new instance built from the
	 * same arguments.
	 */
	BlowFish blowFish;

	// LOG
	String logUrlBPJSCekTagihan = "";
	/**
	 * Hold the same parameter strings as the matching url fields, concatenated in plain form
	 * without encryption or URL encoding. The payment string also leaves out the base URL.
	 */
	String logUrlStatusTransaksi = "";
	String logUrlLogout = "";
	String logUrlBPJSBayarTagihan = "";

	@SuppressLint("NewApi") @TargetApi(11)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters in this method: the window feature comes before the layout, the views are
		// found before the font helper styles them, and blowFish exists before any listener can
		// issue a request.
		super.onCreate(savedInstanceState);
		// Android rejects window feature requests once content has been added, so this call stays
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_form_transaksi_menu_bpjs);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// This class never shows this instance. It gives onPause and the status and balance
		// callbacks a dialog to dismiss.
		dialog = new Dialog(FormTransaksiMenuBPJSActivity.this, R.style.NewDialog);
		blowFish = new BlowFish(FormTransaksiMenuBPJSActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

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
		tvTransaksiBPJSNomorHP = (TextView) findViewById(R.id.tv_transaksi_bpjs_nomor_hp);
		tvTransaksiBPJSProduk = (TextView) findViewById(R.id.tv_transaksi_bpjs_produk);
		tvTransaksiBPJSNomorPelanggan = (TextView) findViewById(R.id.tv_transaksi_bpjs_nomor_pelanggan);
		edTransaksiFormBPJSNoHp = (EditText) findViewById(R.id.ed_transaksi_form_bpjs_no_hp);
		edTransaksiFormBPJSProduk = (EditText) findViewById(R.id.ed_transaksi_form_bpjs_produk);
		edTransaksiFormBPJSNoPelanggan = (EditText) findViewById(R.id.ed_transaksi_form_bpjs_no_pelanggan);
		btTransaksiBatal = (ImageView) findViewById(R.id.bt_transaksi_batal);
		btTransaksiBeli = (ImageView) findViewById(R.id.bt_transaksi_beli);
		// The font helper called next dereferences every label and field found above, so it must
		// run after these assignments. Its Double argument is unboxed in its comparisons, so a
		// null screen size would throw there.
		tvTitleBar = (TextView) findViewById(R.id.tv_title_bar);

		// Font Size
		textUITransaksiIsiPulsaAllOperator(GlobalDataStore.screenSizeInc);

		// Sliding Menu
		popup = (Sliding) findViewById(R.id.sliding_menu);
		// Starts hidden to match key == 0.
		popup.setVisibility(View.GONE);
		btn = (ImageView) findViewById(R.id.bt_slide_menu);
		btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// From key 0 the menu appears with popup_show, key becomes 1 and the icon switches
				// to bt_slide_menu_2. The next tap plays popup_hide, sets GONE and restores
				// bt_slide_menu_1. The show branch uses setAnimation, which runs on the next draw,
				// while the hide branch starts its animation immediately before hiding the view.
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(FormTransaksiMenuBPJSActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);

				} else if (key == 1) {
					key = 0;
					animHide = AnimationUtils.loadAnimation(FormTransaksiMenuBPJSActivity.this,
							R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);
				}
			}
		});

		// Tapping the empty content area runs the same toggle as the menu button, which keeps key
		// and the icon in step. A change to one listener must be mirrored in the other.
		LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
		llContentSlideMenu.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(FormTransaksiMenuBPJSActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);

				} else if (key == 1) {
					key = 0;
					animHide = AnimationUtils.loadAnimation(FormTransaksiMenuBPJSActivity.this,
							R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);
				}
			}
		});

		btTransaksiBeli.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// GET DATA
				noHP = edTransaksiFormBPJSNoHp.getText().toString().trim();
				noPelanggan = edTransaksiFormBPJSNoPelanggan.getText().toString().trim();

				// SET URL CEK TAGIHAN BPJS
				if(noHP.length() >=10 && noHP.length() <=13){
					// A customer number that is empty or only spaces is rejected, because it was
					// trimmed above.
					if(!noPelanggan.equals("")){

						// Get Retrofit
						blowFish = new BlowFish(FormTransaksiMenuBPJSActivity.this, "BLOWFISH_KEY_PLACEHOLDER"); 
						// getRetrofitDataCekTagihanPPOB sends the actual inquiry and builds its
						// own encrypted path. Its argument order is token, product, customer
						// number, phone, device id.
						urlBPJSCekTagihan = GlobalDataStore.urlBPJSCekTagihan 
								+"data="+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("device=mobile&token="
										+GlobalDataStore.login_TOKEN+"&produk=BPJS&nohp="+
										noHP+"&nopel="+noPelanggan+"&id_proc="+GlobalDataStore.android_id));
						logUrlBPJSCekTagihan = GlobalDataStore.urlBPJSCekTagihan 
								+"device=mobile&token="+GlobalDataStore.login_TOKEN+"&produk=BPJS&nohp="+noHP+"&nopel="+noPelanggan+"&id_proc="+GlobalDataStore.android_id;   
						// The result arrives asynchronously. On success the callback stores the
						// bill in GlobalDataStore and opens the confirmation dialog.
						getRetrofitDataCekTagihanPPOB(GlobalDataStore.login_TOKEN, "BPJS", noPelanggan, noHP, GlobalDataStore.android_id);

					}else{
						dialogInfo(
								FormTransaksiMenuBPJSActivity.this, 
								"TRANSAKSI GAGAL!",
								"Nomor Pelanggan harus diisi."
								);
					}
				}else{
					dialogInfo(
							FormTransaksiMenuBPJSActivity.this, 
							"TRANSAKSI GAGAL!",
							"Nomor HP tidak valid."
							);                                
				}  

			}
		});

		// Cancel returns to the transaction menu and finishes this activity so it is not left on
		// the back stack. The navigation entries below follow the same start-then-finish pattern.
		btTransaksiBatal.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FormTransaksiMenuBPJSActivity.this, FormTransaksiActivity.class);
				startActivity(intent);
				finish();
			}
		});

		btBottomMenuUtama.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuBPJSActivity.this, MenuUtamaActivity.class);
				startActivity(i);
				finish();
			}

		});

		btBottomLogout.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Opens a yes/no confirmation. The logout request is sent only if the user picks
				// "Ya".
				dialogLogout(FormTransaksiMenuBPJSActivity.this);
			}
		});

		llMenuTransaksi.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuBPJSActivity.this, FormTransaksiActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLogTransaksi.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// The log screen is not opened directly. The status list is fetched first, and the
				// callback starts FormLogTransaksiActivity only when the server returns STATUS
				// 200.
				blowFish = new BlowFish(FormTransaksiMenuBPJSActivity.this, "BLOWFISH_KEY_PLACEHOLDER"); 
				urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi +""
						+"data="+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="
								+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id));
				logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi +"token="+GlobalDataStore.login_TOKEN
						+"&id_proc="+GlobalDataStore.android_id;

				getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		llMenuProduk.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuBPJSActivity.this, FormProdukHargaActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporan.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuBPJSActivity.this, FormLaporanActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporanDealer.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuBPJSActivity.this, FormLaporanDealerActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuAdministrasi.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuBPJSActivity.this, FormAdministrasiActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuBantuan.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// This menu entry fetches the deposit balance and shows it in a dialog, closing
				// the slide menu on success.
				getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		llMenuPengaturan.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(
				R.menu.form_transaksi_menu_isi_pulsa_all_operator, menu);
		return true;
	}

	public void parsingDataGetProdukPulsa(String json) {
		// The global product list is replaced by a new empty list before parsing. If the JSON is
		// invalid or STATUS is not the string "200", the list ends up empty instead of keeping
		// earlier products.
		GlobalDataStore.dataProdukPulsaElektrik = new ArrayList<>();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
			if (jsonObject != null) {
				// STATUS is compared as a string here, while parsingDataTransaksiIsiPulsa reads it
				// as an int.
				if (jsonObject.getString("STATUS").equals("200")) {
					GlobalDataStore.get_produk_pulsa_STATUS = jsonObject
							.getString("STATUS");
					GlobalDataStore.get_produk_pulsa_MESSAGE = jsonObject
							.getString("MESSAGE");

					JSONArray jsonArray = jsonObject.getJSONArray("DATA");

					// Each DATA element must carry all eight keys. A missing key throws
					// JSONException, which the empty catch swallows, so the entries added before
					// it stay in the list.
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject1 = jsonArray.getJSONObject(i);

						GlobalDataStore.dataProdukPulsaElektrik
						.add(new DataProdukPulsaElektrik(jsonObject1
								.getString("K_PRODUK"), jsonObject1
								.getString("NAMA"), jsonObject1
								.getString("DENOMINASI"), jsonObject1
								.getString("DENOMINASI_FORMATED"),
								jsonObject1.getString("HARGA_JUAL"),
								jsonObject1.getString("HARGA_JUAL_FORMATED"),
								jsonObject1.getString("K_KARTU"), jsonObject1
								.getString("NAMA_PROVIDER")));
					}
				}
			}

		} catch (JSONException e) {
		}
	}

	public void parsingDataTransaksiIsiPulsa(String json) {
		// Copies STATUS and MESSAGE into the isi-pulsa globals. If parsing fails before STATUS is
		// read, both old values remain. If only MESSAGE is missing, STATUS is already updated
		// while MESSAGE keeps its previous value.
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
			if (jsonObject != null) {
				GlobalDataStore.transaksi_isi_pulsa_STATUS = jsonObject
						.getInt( "STATUS");
				GlobalDataStore.transaksi_isi_pulsa_MESSAGE= jsonObject
						.getString( "MESSAGE");
			}
		} catch (JSONException e) {
		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (parent.getId() == R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal) {
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}


	public void dialogInfo(Context context, String title, String informasi){
		// Every call builds a separate dialog from dialog_informasi, so repeated calls stack
		// dialogs. The OK button dismisses only the instance captured in this final local, and the
		// message is set as plain text.
		final Dialog dialog    = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);    		
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);
		// set the custom dialog components - text, image and button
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

	public void dialogCekSaldo(Context context, String title, String informasi){
		// Uses the same layout as dialogInfo, but parses the content with Html.fromHtml so the
		// balance markup renders with its font colours. Single-line mode is turned off so the text
		// can wrap.
		final Dialog dialog    = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);    		
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);
		// set the custom dialog components - text, image and button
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


	// Atur Font Berdasarkan Ukuran Layar
	public void textUITransaksiIsiPulsaAllOperator(Double sizeScreenInch){
		// Picks one of three style sets from the screen diagonal: up to 4.5 inches, above 4.5 up
		// to 6.5, and above 6.5. A 5.0-inch screen takes the middle branch. A NaN value fails
		// every comparison and keeps the layout's own styling. The font is loaded from assets on
		// every call.
		Typeface tf2 = Typeface.createFromAsset(getAssets(),"fonts/Ubuntu-M.ttf");
		if(sizeScreenInch<=4.5){
			// setTextAppearance applies the style's size, colour and typeface, so the typeface and
			// colour calls must come after it or it would overwrite them.
			tvTitleBar.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tf2, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);

			// On the smallest screens the labels get a fixed size of 12, in scaled pixels by
			// default, instead of a text appearance.
			tvTransaksiBPJSNomorHP.setTextSize(12);
			tvTransaksiBPJSNomorHP.setTypeface(null,Typeface.BOLD);
			tvTransaksiBPJSNomorHP.setTextColor(Color.rgb(204, 0, 0));
			tvTransaksiBPJSProduk.setTextSize(12);
			tvTransaksiBPJSProduk.setTypeface(null,Typeface.BOLD);
			tvTransaksiBPJSProduk.setTextColor(Color.rgb(204, 0, 0));
			tvTransaksiBPJSNomorPelanggan.setTextSize(12);
			tvTransaksiBPJSNomorPelanggan.setTypeface(null,Typeface.BOLD);
			tvTransaksiBPJSNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));

			edTransaksiFormBPJSNoHp.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			edTransaksiFormBPJSProduk.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			edTransaksiFormBPJSNoPelanggan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
		}
		else if(sizeScreenInch<=6.5){ 
			tvTitleBar.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tf2, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);

			tvTransaksiBPJSNomorHP.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tvTransaksiBPJSNomorHP.setTypeface(null,Typeface.BOLD);
			tvTransaksiBPJSNomorHP.setTextColor(Color.rgb(204, 0, 0));
			tvTransaksiBPJSProduk.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tvTransaksiBPJSProduk.setTypeface(null,Typeface.BOLD);
			tvTransaksiBPJSProduk.setTextColor(Color.rgb(204, 0, 0));
			tvTransaksiBPJSNomorPelanggan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tvTransaksiBPJSNomorPelanggan.setTypeface(null,Typeface.BOLD);
			tvTransaksiBPJSNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));

			edTransaksiFormBPJSNoHp.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			edTransaksiFormBPJSProduk.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			edTransaksiFormBPJSNoPelanggan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
		}
		else if(sizeScreenInch>6.5){
			// Only the largest screens get the Large title and a 5-pixel right padding.
			tvTitleBar.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Large);
			tvTitleBar.setTypeface(tf2, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			tvTitleBar.setPadding(0,0,5,0);

			tvTransaksiBPJSNomorHP.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			tvTransaksiBPJSNomorHP.setTypeface(null,Typeface.BOLD);
			tvTransaksiBPJSNomorHP.setTextColor(Color.rgb(204, 0, 0));
			tvTransaksiBPJSProduk.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			tvTransaksiBPJSProduk.setTypeface(null,Typeface.BOLD);
			tvTransaksiBPJSProduk.setTextColor(Color.rgb(204, 0, 0));
			tvTransaksiBPJSNomorPelanggan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			tvTransaksiBPJSNomorPelanggan.setTypeface(null,Typeface.BOLD);
			tvTransaksiBPJSNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));

			edTransaksiFormBPJSNoHp.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			edTransaksiFormBPJSProduk.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			edTransaksiFormBPJSNoPelanggan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
		}
	}

	public void dialogLogout(Context context){
		// Only the "Ya" button issues the logout request, and "Tidak" just cancels the alert. The
		// context parameter is captured by the inner listener.
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setMessage("Apakah Anda ingin keluar?"); // Isi dari ad
        ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            	// Rebuilt with the passed context before the request. getRetrofitDataLogout then
            	// uses this field to encrypt its path.
            	blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER"); 
				urlLogout = GlobalDataStore.urlLogout +""
						+"data="+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="
								+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id));
				logUrlLogout = GlobalDataStore.urlLogout +"token="+GlobalDataStore.login_TOKEN
						+"&id_proc="+GlobalDataStore.android_id;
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
		// Back goes to the main menu and finishes this screen, instead of returning to whatever
		// activity opened it.
		Intent i = new Intent(FormTransaksiMenuBPJSActivity.this, MenuUtamaActivity.class);
		startActivity(i);
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only the dialog field is dismissed. The progress and info dialogs created as locals in
		// other methods are not reached from here.
		if (dialog != null) {dialog.dismiss();}
	}


	public void dialogBPJSCekTagihan(Context context){
		// Must run after a successful inquiry, because it reads the bpjs_cek_tagihan values that
		// getRetrofitDataCekTagihanPPOB stored. Each call replaces the dialog field and rebinds
		// every view field, then styles the views before their text is set.
		dialogBPJSCekTagihan 	= new Dialog(FormTransaksiMenuBPJSActivity.this, R.style.NewDialog);
		dialogBPJSCekTagihan.setCancelable(false);    		
		dialogBPJSCekTagihan.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogBPJSCekTagihan.setContentView(R.layout.dialog_bpjs_cek_tagihan);

		// Inisialisasi Layout
		tv_dialog_bpjs_cek_tagihan_title 						= (TextView) dialogBPJSCekTagihan.findViewById(R.id.tv_dialog_bpjs_cek_tagihan_title);
		tv_dialog_bpjs_cek_tagihan_sub_title 					= (TextView) dialogBPJSCekTagihan.findViewById(R.id.tv_dialog_bpjs_cek_tagihan_sub_title);
		tv_dialog_bpjs_cek_tagihan_nomor_pelanggan 				= (TextView) dialogBPJSCekTagihan.findViewById(R.id.tv_dialog_bpjs_cek_tagihan_nomor_pelanggan);
			ed_dialog_bpjs_cek_tagihan_nomor_pelanggan 			= (EditText) dialogBPJSCekTagihan.findViewById(R.id.ed_dialog_bpjs_cek_tagihan_nomor_pelanggan);
		tv_dialog_bpjs_cek_tagihan_nama 						= (TextView) dialogBPJSCekTagihan.findViewById(R.id.tv_dialog_bpjs_cek_tagihan_nama);
			ed_dialog_bpjs_cek_tagihan_nama 					= (EditText) dialogBPJSCekTagihan.findViewById(R.id.ed_dialog_bpjs_cek_tagihan_nama);
		tv_dialog_bpjs_cek_tagihan_nilai_tagihan 				= (TextView) dialogBPJSCekTagihan.findViewById(R.id.tv_dialog_bpjs_cek_tagihan_nilai_tagihan);
			ed_dialog_bpjs_cek_tagihan_nilai_tagihan 			= (EditText) dialogBPJSCekTagihan.findViewById(R.id.ed_dialog_bpjs_cek_tagihan_nilai_tagihan);
		tv_dialog_bpjs_cek_tagihan_biaya_admin 					= (TextView) dialogBPJSCekTagihan.findViewById(R.id.tv_dialog_bpjs_cek_tagihan_biaya_admin);
			ed_dialog_bpjs_cek_tagihan_biaya_admin 				= (EditText) dialogBPJSCekTagihan.findViewById(R.id.ed_dialog_bpjs_cek_tagihan_biaya_admin);
		tv_dialog_bpjs_cek_tagihan_total_bayar 					= (TextView) dialogBPJSCekTagihan.findViewById(R.id.tv_dialog_bpjs_cek_tagihan_total_bayar);
			ed_dialog_bpjs_cek_tagihan_total_bayar 				= (EditText) dialogBPJSCekTagihan.findViewById(R.id.ed_dialog_bpjs_cek_tagihan_total_bayar);
		bt_batal												= (ImageView) dialogBPJSCekTagihan.findViewById(R.id.bt_batal);
		bt_kirim												= (ImageView) dialogBPJSCekTagihan.findViewById(R.id.bt_kirim);

		// Text UI
		textUIDialogBPJSCekTagihan(GlobalDataStore.screenSizeInc);

		// Set Text
		ed_dialog_bpjs_cek_tagihan_nomor_pelanggan.setText(GlobalDataStore.bpjs_cek_tagihan_NO_PELANGGAN);
		ed_dialog_bpjs_cek_tagihan_nama.setText(GlobalDataStore.bpjs_cek_tagihan_NAMA_PELANGGAN);
		// formatRupiah parses its argument as a double, so a non-numeric bill value throws
		// NumberFormatException here. The exception goes back to the inquiry callback's catch,
		// which shows the generic error, and the dialog never appears because show() is reached
		// only at the end. Admin fee and total are ints and are converted to strings first.
		ed_dialog_bpjs_cek_tagihan_nilai_tagihan.setText(formatRupiah(GlobalDataStore.bpjs_cek_tagihan_NILAI_TAGIHAN));
		ed_dialog_bpjs_cek_tagihan_biaya_admin.setText(formatRupiah(Integer.toString(GlobalDataStore.bpjs_cek_tagihan_BIAYA_ADMIN)));
		ed_dialog_bpjs_cek_tagihan_total_bayar.setText(formatRupiah(Integer.toString(GlobalDataStore.bpjs_cek_tagihan_TOTAL_BAYAR)));

		// Aksi Button

		bt_kirim.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// The bill dialog is closed before the payment request, so the payment's progress
				// dialog takes its place.
				dialogBPJSCekTagihan.dismiss();
				// Get Retrofit
				blowFish = new BlowFish(FormTransaksiMenuBPJSActivity.this, "BLOWFISH_KEY_PLACEHOLDER"); 
				// The payment sends the bill amount, supplier price and transaction id captured by
				// the inquiry, so they belong to the same inquiry the user just confirmed.
				// BELI_SUPPLIER is an int and is sent as its decimal string.
				urlBPJSBayarTagihan = GlobalDataStore.urlBPJSBayarTagihan 
						+"data="+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="
								+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id
								+"&produk=BPJS&nopel="+
								noPelanggan+"&tagihan="+GlobalDataStore.bpjs_cek_tagihan_NILAI_TAGIHAN+"&harga_beli="
								+GlobalDataStore.bpjs_cek_tagihan_BELI_SUPPLIER	+"&trx_id="+
								GlobalDataStore.bpjs_cek_tagihan_TRXID ));
				logUrlBPJSBayarTagihan = "token="
						+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id
						+"&produk=BPJS&nopel="+
						noPelanggan+"&tagihan="+GlobalDataStore.bpjs_cek_tagihan_NILAI_TAGIHAN+"&harga_beli="
						+GlobalDataStore.bpjs_cek_tagihan_BELI_SUPPLIER	+"&trx_id="+
						GlobalDataStore.bpjs_cek_tagihan_TRXID;

				getRetrofitDataBayarTagihanPPOB(
						GlobalDataStore.login_TOKEN, 
						GlobalDataStore.android_id,
						"BPJS", 
						noPelanggan, 
						GlobalDataStore.bpjs_cek_tagihan_NILAI_TAGIHAN,
						Integer.toString(GlobalDataStore.bpjs_cek_tagihan_BELI_SUPPLIER), 
						GlobalDataStore.bpjs_cek_tagihan_TRXID 
						);
			}
		});

		bt_batal.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing without paying leaves the inquiry values in GlobalDataStore. The next
				// successful inquiry overwrites them.
				dialogBPJSCekTagihan.dismiss();
			}
		});
		dialogBPJSCekTagihan.show();      
	}

	// Atur Font Berdasarkan Ukuran Layar
	public void textUIDialogBPJSCekTagihan(Double sizeScreenInch){
		// Uses the same three size bands as textUITransaksiIsiPulsaAllOperator. On a 5.0-inch
		// screen the title gets Medium, the sub-title and labels Small, and the fields Medium.
		// Above 6.5 inches the title, sub-title and fields get Large and the labels Medium.
		if(sizeScreenInch<=4.5){
			tv_dialog_bpjs_cek_tagihan_title.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_bpjs_cek_tagihan_title.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_title.setTextColor(Color.WHITE);
			tv_dialog_bpjs_cek_tagihan_sub_title.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_bpjs_cek_tagihan_sub_title.setTextColor(Color.WHITE);

			tv_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTextSize(12);
			tv_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_nama.setTextSize(12);
			tv_dialog_bpjs_cek_tagihan_nama.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_nilai_tagihan.setTextSize(12);
			tv_dialog_bpjs_cek_tagihan_nilai_tagihan.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_biaya_admin.setTextSize(12);
			tv_dialog_bpjs_cek_tagihan_biaya_admin.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_total_bayar.setTextSize(12);
			tv_dialog_bpjs_cek_tagihan_total_bayar.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));

			ed_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			ed_dialog_bpjs_cek_tagihan_nama.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			ed_dialog_bpjs_cek_tagihan_nilai_tagihan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			ed_dialog_bpjs_cek_tagihan_biaya_admin.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			ed_dialog_bpjs_cek_tagihan_total_bayar.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
		}
		else if(sizeScreenInch<=6.5){ 
			tv_dialog_bpjs_cek_tagihan_title.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_bpjs_cek_tagihan_title.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_title.setTextColor(Color.WHITE);
			tv_dialog_bpjs_cek_tagihan_sub_title.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_bpjs_cek_tagihan_sub_title.setTextColor(Color.WHITE);

			tv_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_nama.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_bpjs_cek_tagihan_nama.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_nilai_tagihan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_bpjs_cek_tagihan_nilai_tagihan.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_biaya_admin.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_bpjs_cek_tagihan_biaya_admin.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_total_bayar.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_bpjs_cek_tagihan_total_bayar.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));

			ed_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			ed_dialog_bpjs_cek_tagihan_nama.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			ed_dialog_bpjs_cek_tagihan_nilai_tagihan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			ed_dialog_bpjs_cek_tagihan_biaya_admin.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			ed_dialog_bpjs_cek_tagihan_total_bayar.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
		}
		else if(sizeScreenInch>6.5){
			tv_dialog_bpjs_cek_tagihan_title.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Large);
			tv_dialog_bpjs_cek_tagihan_title.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_title.setTextColor(Color.WHITE);
			tv_dialog_bpjs_cek_tagihan_sub_title.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Large);
			tv_dialog_bpjs_cek_tagihan_sub_title.setTextColor(Color.WHITE);

			tv_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_nama.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_bpjs_cek_tagihan_nama.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_nilai_tagihan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_bpjs_cek_tagihan_nilai_tagihan.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_biaya_admin.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_bpjs_cek_tagihan_biaya_admin.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));
			tv_dialog_bpjs_cek_tagihan_total_bayar.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_bpjs_cek_tagihan_total_bayar.setTypeface(null,Typeface.BOLD);
			tv_dialog_bpjs_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));

			ed_dialog_bpjs_cek_tagihan_nomor_pelanggan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Large);
			ed_dialog_bpjs_cek_tagihan_nama.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Large);
			ed_dialog_bpjs_cek_tagihan_nilai_tagihan.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Large);
			ed_dialog_bpjs_cek_tagihan_biaya_admin.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Large);
			ed_dialog_bpjs_cek_tagihan_total_bayar.setTextAppearance(FormTransaksiMenuBPJSActivity.this, android.R.style.TextAppearance_Large);
		}

	}

	public String formatRupiah(String nilaiUang){
		// Parses the amount as a double, so "150000" and "150000.0" both work, while null or
		// non-numeric text throws. The locale's currency pattern is kept, but its symbols are
		// replaced: an empty currency sign, a comma for decimals and a dot for grouping. With a
		// pattern such as ¤#,##0.00, 150000 becomes "Rp 150.000,00,-".
		Double harga = Double.parseDouble(nilaiUang);
		DecimalFormat df = (DecimalFormat)DecimalFormat.getCurrencyInstance(); 
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(); 
		dfs.setCurrencySymbol(""); 
		dfs.setMonetaryDecimalSeparator(','); 
		dfs.setGroupingSeparator('.');
		df.setDecimalFormatSymbols(dfs);
		String hasilFormatRupiah =  "Rp "+df.format(harga)+",-";

		return hasilFormatRupiah;
	}
	
	// Menyembunyikan Keyboard jika sentuh luar edittext
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		ActivityUtilities activityUtilities = new ActivityUtilities();
		// super runs first, so the touched view handles the event before the keyboard is hidden.
		boolean handleReturn = super.dispatchTouchEvent(ev);

	    View view = getCurrentFocus();
	    int x= (int)ev.getX();
	    int y= (int)ev.getY();
	    // The keyboard is hidden only when an EditText has focus and the finger lifts outside the
	    // screen rectangles of both form fields. A release inside either field keeps the keyboard
	    // open.
	    if(view instanceof EditText){
	        View innerView = getCurrentFocus();

	        if(ev.getAction() == MotionEvent.ACTION_UP &&
	            !activityUtilities.getLocationOnScreen(edTransaksiFormBPJSNoHp).contains(x, y) &&
	            !activityUtilities.getLocationOnScreen(edTransaksiFormBPJSNoPelanggan).contains(x, y)){
	            InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	            // getCurrentFocus is non-null here because the instanceof check above passed on
	            // the same focus lookup.
	            input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
	        }

	    }

	    return handleReturn;
	}
	
	// RETROFIT
	public void getRetrofitDataLogout(String token, String id_proc) {
			
			// PROGRESS BAR
			final Dialog dialog 	= new Dialog(FormTransaksiMenuBPJSActivity.this, R.style.NewDialog);
			// Local progress dialog that shadows the field. The user cannot dismiss it, so each
			// callback path dismisses it before showing a result.
			dialog.setCancelable(false);    		
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.progressdialog_transaksi);
			ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
			dialog.show();    
		
			// The whole route and query, including a fresh sign value, is encrypted, URL-encoded
			// and appended to "index.php/", so the request path carries no readable parameters. An
			// exception thrown while building or enqueuing the call lands in the empty outer
			// catch.
			try {
				// Retrofit okhttp3
				Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(GlobalDataStore.url)
				.addConverterFactory(GsonConverterFactory.create())
				.client(GlobalDataStore.getHttpClient(FormTransaksiMenuBPJSActivity.this))
				.build();
				RestApi service = retrofit.create(RestApi.class);
				Call<ModelDataLogout> call = service.getDataLogout("index.php/"+
	 			URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token="+token+"&id_proc="+id_proc
	 					+"&sign="+GlobalDataStore.getSign()))
	 			);
				
				// enqueue sends the request in the background, and Retrofit delivers the callbacks
				// on the Android main thread, so they can touch views directly.
				call.enqueue(new Callback<ModelDataLogout>() {
					@Override
					public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {
						try {
							dialog.dismiss();			
							ModelDataLogout modelDataLogout = response.body();
							
							GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
							GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();
							
							// On STATUS 200 the login state is cleared in memory and in
							// preferences before MainActivity starts and this activity finishes.
							// Any other status keeps the session and shows the server message.
							if(modelDataLogout.getSTATUS() == 200){
								GlobalDataStore.login_MESSAGE = "";
								GlobalDataStore.login_STATUS = 0;
								GlobalDataStore.login_TOKEN = "";
								// Simpan Preferences
								Editor editor = preferences.edit();
								editor.putString(PREFERENCES_LOGIN_TOKEN, "");
								// commit writes synchronously, so the empty token is persisted
								// before the next activity starts.
								editor.commit();
								
								Intent i = new Intent(FormTransaksiMenuBPJSActivity.this, MainActivity.class);
								startActivity(i);
								finish();
							}else{
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Logout Gagal",
										modelDataLogout.getMESSAGE()
										);                                          
							}
						} 
						catch (Exception e) 
						{
							e.printStackTrace();
							if (dialog!=null) {dialog.dismiss();}
							// Any NullPointerException, typically from a null response.body(), gets
							// the "server" text; every other exception gets the generic text.
							if(e instanceof NullPointerException){
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Mohon Ma'af", 
										"Tidak dapat mengambil data. Terjadi gangguan pada server kami."
										);   
							}else{
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Mohon Ma'af", 
										"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
										);    
							}
						}
					}
			
					@Override
					public void onFailure(Call<ModelDataLogout> call, Throwable t) {
						// Log error here since request failed
						Log.d("Error",t.toString());
						if (dialog!=null) {dialog.dismiss();}
						// Detects a missing network from the class-name prefix of the throwable's
						// text. "java.net.UnknownHostException: Unable to resolve host" splits at
						// the first colon into "java.net.UnknownHostException". Any other failure,
						// such as a timeout, gets the generic message. The other helpers use the
						// same check.
						if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
							dialogInfo(
									FormTransaksiMenuBPJSActivity.this, 
									"Tidak Ada Koneksi Internet", 
									"Mohon ma'af login gagal."
									);     
						}else{
							dialogInfo(
									FormTransaksiMenuBPJSActivity.this, 
									"Mohon Ma'af", 
									"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
									);     
						}
					}
				});
			}catch (Exception e) {}
	}

	public void getRetrofitDataStatusTransaksi(String token, String id_proc) {
			
			// The status list is replaced before the request, so it holds only entries from this
			// reply. No progress dialog is created, and the callbacks dismiss the dialog field
			// instead.
			GlobalDataStore.dataStatusTransaksi = new ArrayList<>();

			
			try {
				// Retrofit okhttp3
				Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(GlobalDataStore.url)
				.addConverterFactory(GsonConverterFactory.create())
				.client(GlobalDataStore.getHttpClient(FormTransaksiMenuBPJSActivity.this))
				.build();
				RestApi service = retrofit.create(RestApi.class);
				Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi("index.php/"+
	 			URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token="+token+"&id_proc="+id_proc
	 					+"&sign="+GlobalDataStore.getSign()))
	 			);
				
				call.enqueue(new Callback<ModelDataStatusTransaksi>() {
					@Override
					public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
						try {
							ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();
								
							// Any status other than 200 shows a message and does not navigate.
							if(modelDataStatusTransaksi.getSTATUS() == 200){	
								GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();
								// If getDATA() returns null, this throws NullPointerException. The
								// catch below turns that into the server-trouble message and no
								// navigation happens.
								for(int i=0; i<modelDataStatusTransaksi.getDATA().size();i++){
								
									GlobalDataStore.dataStatusTransaksi
									.add(
											new DataStatusTransaksi(
													modelDataStatusTransaksi.getDATA().get(i).getID(),
													modelDataStatusTransaksi.getDATA().get(i).getLABEL()
													)
											);
									
								}
								
								// Navigation waits until the whole list is filled, so the list in
								// GlobalDataStore is complete when the log screen starts.
								Intent i = new Intent(FormTransaksiMenuBPJSActivity.this, FormLogTransaksiActivity.class);
								startActivity(i);
								finish();
							} else {
								dialogInfo(FormTransaksiMenuBPJSActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
							}
			
						} 
						catch (Exception e) 
						{
							e.printStackTrace();
							if (dialog!=null) {dialog.dismiss();}
							if(e instanceof NullPointerException){
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Mohon Ma'af", 
										"Tidak dapat mengambil data. Terjadi gangguan pada server kami."
										);   
							}else{
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Mohon Ma'af", 
										"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
										);    
							}
						}
					}
			
					@Override
					public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
						// Log error here since request failed
						Log.d("Error",t.toString());
						if (dialog!=null) {dialog.dismiss();}
						if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
							dialogInfo(
									FormTransaksiMenuBPJSActivity.this, 
									"Tidak Ada Koneksi Internet", 
									"Mohon ma'af login gagal."
									);     
						}else{
							dialogInfo(
									FormTransaksiMenuBPJSActivity.this, 
									"Mohon Ma'af", 
									"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
									);     
						}
					}
				});
			}catch (Exception e) {}
	}

	/**
	 * Sends the bill inquiry for one customer, with the caller passing "BPJS" as the product. A
	 * progress dialog blocks the screen until a callback dismisses it. On success the bill is
	 * stored globally and shown for confirmation.
	 */
	public void getRetrofitDataCekTagihanPPOB(String token, String kode_produk, String no_pelanggan, String no_hp, String id_proc) {
			
			// PROGRESS BAR
			final Dialog dialog 	= new Dialog(FormTransaksiMenuBPJSActivity.this, R.style.NewDialog);
			dialog.setCancelable(false);    		
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.progressdialog_transaksi);
			ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
			dialog.show();    
		
			try {
				// Retrofit okhttp3
				Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(GlobalDataStore.url)
				.addConverterFactory(GsonConverterFactory.create())
				.client(GlobalDataStore.getHttpClient(FormTransaksiMenuBPJSActivity.this))
				.build();
				RestApi service = retrofit.create(RestApi.class);
				// The query order is token, produk, nopel, nohp, id_proc, then sign, all inside
				// the encrypted segment.
				Call<ModelDataTransaksiCekTagihanPPOB> call = service.getDataTransaksiCekTagihanPPOB("index.php/"+
	 			URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi_ppob/cek_tagihan?token="+token+"&produk="+kode_produk+"&nopel="+no_pelanggan+"&nohp="+no_hp+"&id_proc="+id_proc
	 					+"&sign="+GlobalDataStore.getSign()))
	 			);
				
				call.enqueue(new Callback<ModelDataTransaksiCekTagihanPPOB>() {
					@Override
					public void onResponse(Call<ModelDataTransaksiCekTagihanPPOB> call, Response<ModelDataTransaksiCekTagihanPPOB> response) {
						try {
							dialog.dismiss();			
							ModelDataTransaksiCekTagihanPPOB modelDataTransaksiCekTagihanPPOB = response.body();
							
							// STATUS and MESSAGE are stored for any reply that has a body, before
							// the status check.
							GlobalDataStore.bpjs_cek_tagihan_STATUS = modelDataTransaksiCekTagihanPPOB.getSTATUS();
							GlobalDataStore.bpjs_cek_tagihan_MESSAGE = modelDataTransaksiCekTagihanPPOB.getMESSAGE();
							
							if(modelDataTransaksiCekTagihanPPOB.getSTATUS() == 200){
								// If DATA is null, the first getDATA() call throws before any
								// field is assigned. The previous inquiry's values then stay in
								// place, and the catch shows the server-trouble message.
								GlobalDataStore.bpjs_cek_tagihan_NO_PELANGGAN = modelDataTransaksiCekTagihanPPOB.getDATA().getNO_PELANGGAN();
								GlobalDataStore.bpjs_cek_tagihan_NAMA_PELANGGAN = modelDataTransaksiCekTagihanPPOB.getDATA().getNAMA_PELANGGAN();
								GlobalDataStore.bpjs_cek_tagihan_PERIODE = modelDataTransaksiCekTagihanPPOB.getDATA().getPERIODE();
								GlobalDataStore.bpjs_cek_tagihan_NILAI_TAGIHAN = modelDataTransaksiCekTagihanPPOB.getDATA().getNILAI_TAGIHAN();
								GlobalDataStore.bpjs_cek_tagihan_BIAYA_ADMIN = modelDataTransaksiCekTagihanPPOB.getDATA().getBIAYA_ADMIN();
								GlobalDataStore.bpjs_cek_tagihan_CHARGE = modelDataTransaksiCekTagihanPPOB.getDATA().getCHARGE();
								GlobalDataStore.bpjs_cek_tagihan_TOTAL_BAYAR = modelDataTransaksiCekTagihanPPOB.getDATA().getTOTAL_BAYAR();
								GlobalDataStore.bpjs_cek_tagihan_INQUIRY_ID = modelDataTransaksiCekTagihanPPOB.getDATA().getINQUIRY_ID();
								GlobalDataStore.bpjs_cek_tagihan_TRXID = modelDataTransaksiCekTagihanPPOB.getDATA().getTRXID();
								GlobalDataStore.bpjs_cek_tagihan_REFFID = modelDataTransaksiCekTagihanPPOB.getDATA().getREFFID();
								GlobalDataStore.bpjs_cek_tagihan_BILL_QTY = modelDataTransaksiCekTagihanPPOB.getDATA().getBILL_QTY();
								GlobalDataStore.bpjs_cek_tagihan_METER = modelDataTransaksiCekTagihanPPOB.getDATA().getMETER();
								GlobalDataStore.bpjs_cek_tagihan_SN = modelDataTransaksiCekTagihanPPOB.getDATA().getSN();
								GlobalDataStore.bpjs_cek_tagihan_SUPPLIER = modelDataTransaksiCekTagihanPPOB.getDATA().getSUPPLIER();
								GlobalDataStore.bpjs_cek_tagihan_BELI_SUPPLIER = modelDataTransaksiCekTagihanPPOB.getDATA().getBELI_SUPPLIER();

								// Opened only after every bill field is set, because the dialog
								// and its send button read them.
								dialogBPJSCekTagihan(FormTransaksiMenuBPJSActivity.this);
							}else{
								// Any non-200 status is shown with the server message under the
								// not-found title.
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Data Tidak Ditemukan",
										modelDataTransaksiCekTagihanPPOB.getMESSAGE()
										);                                          
							}
						} 
						catch (Exception e) 
						{
							e.printStackTrace();
							// Dismissing here is harmless when the top of onResponse already
							// dismissed the dialog. It covers the case where the exception came
							// from response.body() handling after the dismiss.
							if (dialog!=null) {dialog.dismiss();}
							if(e instanceof NullPointerException){
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Mohon Ma'af", 
										"Tidak dapat mengambil data. Terjadi gangguan pada server kami."
										);   
							}else{
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Mohon Ma'af", 
										"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
										);    
							}
						}
					}
			
					@Override
					public void onFailure(Call<ModelDataTransaksiCekTagihanPPOB> call, Throwable t) {
						// Log error here since request failed
						Log.d("Error",t.toString());
						if (dialog!=null) {dialog.dismiss();}
						if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
							dialogInfo(
									FormTransaksiMenuBPJSActivity.this, 
									"Tidak Ada Koneksi Internet", 
									"Mohon ma'af login gagal."
									);     
						}else{
							dialogInfo(
									FormTransaksiMenuBPJSActivity.this, 
									"Mohon Ma'af", 
									"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
									);     
						}
					}
				});
			}catch (Exception e) {}
	}

	/**
	 * Sends the payment with the inquiry values passed by the bill dialog's send button. The
	 * parameter order differs from the inquiry helper, with id_proc second.
	 */
	public void getRetrofitDataBayarTagihanPPOB(String token, String id_proc, String kode_produk, String no_pelanggan, String tagihan, String harga_beli, String transaksi_id) {
			
			// PROGRESS BAR
			final Dialog dialog 	= new Dialog(FormTransaksiMenuBPJSActivity.this, R.style.NewDialog);
			dialog.setCancelable(false);    		
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.progressdialog_transaksi);
			ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
			dialog.show();    
		
			try {
				// Retrofit okhttp3
				Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(GlobalDataStore.url)
				.addConverterFactory(GsonConverterFactory.create())
				.client(GlobalDataStore.getHttpClient(FormTransaksiMenuBPJSActivity.this))
				.build();
				RestApi service = retrofit.create(RestApi.class);
				// The encrypted query order is token, id_proc, produk, nopel, tagihan, harga_beli,
				// trx_id, sign.
				Call<ModelDataTransaksiBayarPPOB> call = service.getDataTransaksiBayarPPOB("index.php/"+
	 			URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi_ppob/bayar_tagihan?token="+token+"&id_proc="+id_proc+"&produk="+kode_produk+"&nopel="+no_pelanggan+"&tagihan="+tagihan+"&harga_beli="+harga_beli+"&trx_id="+transaksi_id
						+"&sign="+GlobalDataStore.getSign()))
	 			);
				
				call.enqueue(new Callback<ModelDataTransaksiBayarPPOB>() {
					@Override
					public void onResponse(Call<ModelDataTransaksiBayarPPOB> call, Response<ModelDataTransaksiBayarPPOB> response) {
						try {
							dialog.dismiss();			
							ModelDataTransaksiBayarPPOB modelDataTransaksiBayarPPOB = response.body();
							
							// STATUS and MESSAGE are saved before the branch, so the fallback
							// success dialog below can show MESSAGE even when DATA cannot be read.
							GlobalDataStore.bpjs_bayar_tagihan_STATUS = modelDataTransaksiBayarPPOB.getSTATUS();
							GlobalDataStore.bpjs_bayar_tagihan_MESSAGE = modelDataTransaksiBayarPPOB.getMESSAGE();
							
							if(modelDataTransaksiBayarPPOB.getSTATUS() == 200){
								// If reading DATA fails, the success dialog shows only the server
								// message, so no value from an earlier payment is shown.
								try{
									GlobalDataStore.bpjs_bayar_tagihan_NO_PELANGGAN = modelDataTransaksiBayarPPOB.getDATA().getNOPELANGGAN();
									GlobalDataStore.bpjs_bayar_tagihan_NAMA_PELANGGAN = modelDataTransaksiBayarPPOB.getDATA().getNAMAPELANGGAN();
									GlobalDataStore.bpjs_bayar_tagihan_PERIODE = modelDataTransaksiBayarPPOB.getDATA().getPERIODE();
									GlobalDataStore.bpjs_bayar_tagihan_NILAI_TAGIHAN = modelDataTransaksiBayarPPOB.getDATA().getNILAITAGIHAN();
									GlobalDataStore.bpjs_bayar_tagihan_BIAYA_ADMIN = modelDataTransaksiBayarPPOB.getDATA().getBIAYAADMIN();
									GlobalDataStore.bpjs_bayar_tagihan_TOTAL_BAYAR = modelDataTransaksiBayarPPOB.getDATA().getTOTALBAYAR();
									GlobalDataStore.bpjs_bayar_tagihan_METER = modelDataTransaksiBayarPPOB.getDATA().getMETER();
									GlobalDataStore.bpjs_bayar_tagihan_SN = modelDataTransaksiBayarPPOB.getDATA().getSN();
									
								}catch(Exception e){
									e.printStackTrace();
									dialogInfo(
											FormTransaksiMenuBPJSActivity.this, 
											"Transaksi Sukses",
											GlobalDataStore.bpjs_bayar_tagihan_MESSAGE
											+"\n\nSilahkan cek di laporan transaksi."
											);
									// return stops the detailed success dialog from also
									// appearing.
									return;
								}
								
								// The values appear as the server sent them, without formatRupiah,
								// each on its own indented line, followed by the server message.
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Transaksi Sukses",
										"SN : \n     "+GlobalDataStore.bpjs_bayar_tagihan_SN
										+"\n\nNomor Pelanggan : \n     "+GlobalDataStore.bpjs_bayar_tagihan_NO_PELANGGAN
										+"\n\nNama Pelanggan : \n     "+GlobalDataStore.bpjs_bayar_tagihan_NAMA_PELANGGAN
										+"\n\nNilai Tagihan : \n     "+GlobalDataStore.bpjs_bayar_tagihan_NILAI_TAGIHAN
										+"\n\nBiaya Admin : \n     "+GlobalDataStore.bpjs_bayar_tagihan_BIAYA_ADMIN
										+"\n\nTotal Bayar : \n     "+GlobalDataStore.bpjs_bayar_tagihan_TOTAL_BAYAR
										+"\n\n\n"+GlobalDataStore.bpjs_bayar_tagihan_MESSAGE
										+"\n\nSilahkan cek di laporan transaksi."
										);  
							}else{
								// A non-200 reply is reported as a failed payment with the server
								// message. The stored inquiry values are left unchanged.
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Transaksi Gagal",
										modelDataTransaksiBayarPPOB.getMESSAGE()
										);                                          
							}
						} 
						catch (Exception e) 
						{
							e.printStackTrace();
							if (dialog!=null) {dialog.dismiss();}
							if(e instanceof NullPointerException){
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Mohon Ma'af", 
										"Tidak dapat mengambil data. Terjadi gangguan pada server kami."
										);   
							}else{
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Mohon Ma'af", 
										"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
										);    
							}
						}
					}
			
					@Override
					public void onFailure(Call<ModelDataTransaksiBayarPPOB> call, Throwable t) {
						// Log error here since request failed
						Log.d("Error",t.toString());
						if (dialog!=null) {dialog.dismiss();}
						if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
							dialogInfo(
									FormTransaksiMenuBPJSActivity.this, 
									"Tidak Ada Koneksi Internet", 
									"Mohon ma'af login gagal."
									);     
						}else{
							dialogInfo(
									FormTransaksiMenuBPJSActivity.this, 
									"Mohon Ma'af", 
									"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
									);     
						}
					}
				});
			}catch (Exception e) {}
	}

	/**
	 * Fetches the deposit balance without a progress dialog of its own, and the callbacks dismiss
	 * the dialog field. STATUS 200 shows the balance, 202 means the device id was rejected, and
	 * any other status shows the server message.
	 */
	public void getRetrofitDataSaldo(String token, String id_proc) {
			
			try {
				// Retrofit okhttp3
				Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(GlobalDataStore.url)
				.addConverterFactory(GsonConverterFactory.create())
				.client(GlobalDataStore.getHttpClient(FormTransaksiMenuBPJSActivity.this))
				.build();
				RestApi service = retrofit.create(RestApi.class);
				Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/"+
	 			URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token="+token+"&id_proc="+id_proc
	 					+"&sign="+GlobalDataStore.getSign()))
	 			);
				
				call.enqueue(new Callback<ModelDataGetSaldo>() {
					@Override
					public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
						try {
							if (dialog!=null) {dialog.dismiss();}
							ModelDataGetSaldo modelDataGetSaldo = response.body();
							
							// Simpan Data
							GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
							GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();
							
							if(modelDataGetSaldo.getSTATUS() == 200){                               
								GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
                                GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
                                GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();
                                
                                // The balance and timestamp are wrapped in font tags that
                                // dialogCekSaldo renders through Html.fromHtml. The trailing
                                // non-breaking spaces pad the line.
                                String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"+GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> <font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";
								String s = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"+GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> <font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";
								// Slide Menu Tutup
								key = 0;
								// Together with key = 0 above, this closes the slide menu the same
								// way the toggle's hide branch does, so the next tap opens it
								// again.
								animHide = AnimationUtils.loadAnimation(FormTransaksiMenuBPJSActivity.this,
										R.anim.popup_hide);
								popup.startAnimation(animHide);
								popup.setVisibility(View.GONE);
								btn.setImageResource(R.drawable.bt_slide_menu_1);
								// End of Slide Menu Tutup
								dialogCekSaldo(FormTransaksiMenuBPJSActivity.this, "Cek Saldo", textSaldo);
							}else if(modelDataGetSaldo.getSTATUS() == 202){
								if (dialog!=null) {dialog.dismiss();}
								dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());
							}else{
								if (dialog!=null) {dialog.dismiss();}
								dialogInfo(FormTransaksiMenuBPJSActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());
							}
						} catch (Exception e) {
							e.printStackTrace();
							if (dialog!=null) {dialog.dismiss();}
							if(e instanceof NullPointerException){
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Mohon Ma'af", 
										"Tidak dapat mengambil data. Terjadi gangguan pada server kami."
										);   
							}else{
								dialogInfo(
										FormTransaksiMenuBPJSActivity.this, 
										"Mohon Ma'af", 
										"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
										);    
							}
						}
					}
			
					@Override
					public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
						// Log error here since request failed
						Log.d("Error",t.toString());
						if (dialog!=null) {dialog.dismiss();}
						if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
							dialogInfo(
									FormTransaksiMenuBPJSActivity.this, 
									"Tidak Ada Koneksi Internet", 
									"Mohon ma'af login gagal."
									);     
						}else{
							dialogInfo(
									FormTransaksiMenuBPJSActivity.this, 
									"Mohon Ma'af", 
									"Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
									);     
						}
					}
				});
			}catch (Exception e) {
			}
	}

	// Dialog
	public void dialogAndroidIdTidakValid(String title, String message){
		// Dismissing the earlier instance first means the field tracks at most one invalid-device
		// dialog.
		if (dialogAndroidIdTidakValid!=null) {dialogAndroidIdTidakValid.dismiss();}
		dialogAndroidIdTidakValid = new Dialog(FormTransaksiMenuBPJSActivity.this, R.style.NewDialog);
		dialogAndroidIdTidakValid.setCancelable(false);    		
		dialogAndroidIdTidakValid.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
		dialogAndroidIdTidakValid.setCanceledOnTouchOutside(true);
		// set the custom dialog components - text, image and button
		TextView tvInfoTitle = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_title);
		TextView tvInfoContent = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.bt_ic_info_ok_1);
        ImageView ivLogoHeader = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.iv_logo_header);
        View iv_margin_kanan_logo = (View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kanan_logo);
        View iv_margin_kiri_logo = (View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kiri_logo);


		tvInfoTitle.setText(title);
		tvInfoContent.setText(message);
		// This variant of dialog_informasi makes the logo header and its two margin views visible.
		ivLogoHeader.setVisibility(View.VISIBLE);
        iv_margin_kanan_logo.setVisibility(View.VISIBLE);
        iv_margin_kiri_logo.setVisibility(View.VISIBLE);


		btOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// OK clears the session the same way a successful logout does, but only on the
				// device, without a server request.
				GlobalDataStore.login_MESSAGE = "";
				GlobalDataStore.login_STATUS = 0;
				GlobalDataStore.login_TOKEN = "";
				// Simpan Preferences
				Editor editor = preferences.edit();
				editor.putString(PREFERENCES_LOGIN_TOKEN, "");
				editor.commit();
				
				Intent i = new Intent(FormTransaksiMenuBPJSActivity.this, MainActivity.class);
				startActivity(i);
				finish();
			}
		});
		// Repeats setCancelable(false) after setCanceledOnTouchOutside(true) above, so false is
		// the last cancelable value applied before the dialog is shown.
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.show();     
	}

}
