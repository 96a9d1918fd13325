/*
 * Runs a pay-TV bill payment screen. When the activity is created, products are read from a Realm
 * repository into GlobalDataStore. The user picks one from a list dialog, and a bill inquiry
 * request then fills GlobalDataStore with the bill fields, which a confirmation dialog shows as
 * rupiah; its send button issues the payment request. Every server call builds a Retrofit client
 * on GlobalDataStore.url, passes an endpoint-plus-query string ending in a sign value through
 * blowFish.getEncryptBlowfishBase64x2, URL-encodes it after "index.php/", and branches on STATUS
 * 200 in an enqueued callback. Steps share state through instance fields (KODE_ORDER, noPelanggan,
 * the slide-menu key) and static GlobalDataStore fields, so the inquiry must succeed before the
 * confirmation dialog and the payment read them. The slide menu and bottom bar add logout, a
 * transaction-status lookup, a balance check and navigation that finishes this activity.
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

import com.mellato.mdpulsa.baseadapterlistview.BinderDataProdukPPOBTVBerbayar;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBTVBerbayar;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBTVBerbayar;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTVBerbayar;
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
import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All user actions are wired through anonymous listeners set in onCreate and in the dialog
 * builders; the OnItemSelectedListener interface only supplies the two spinner callbacks below.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FormTransaksiMenuPPOBTVBerbayarActivity extends Activity implements OnItemSelectedListener {

	/**
	 * Default shared preferences, written only to blank the stored login token under
	 * PREFERENCES_LOGIN_TOKEN after a successful logout or after the invalid-device-ID dialog is
	 * confirmed.
	 */
	SharedPreferences preferences;
	/**
	 * dialog is created in onCreate and dismissed in onPause, and the balance and status callbacks
	 * dismiss this field because they create no progress dialog of their own. The other three hold
	 * the product list, the bill confirmation and the device-ID warning, so their button listeners
	 * and later calls can reach and close them.
	 */
	Dialog dialog, dialogPPOBTVBerbayarDaftarProduk, dialogPPOBTVBerbayarCekTagihan, dialogAndroidIdTidakValid;
	/**
	 * Recreated with the same arguments before logout, the status lookup and payment; every
	 * request builder reads whichever instance this field holds at the moment it runs.
	 */
	BlowFish blowFish;
	/**
	 * Set when the product dialog is built; it points at the list inside the current product
	 * dialog.
	 */
	ListView list_produk_ppob_tv_berbayar;
	
	/**
	 * Slide-menu state: 0 means hidden, 1 means shown. Both toggle listeners flip it, and the
	 * balance success path forces it back to 0 while hiding the menu, so the next tap shows the
	 * menu again instead of trying to hide an already hidden one.
	 */
	int key = 0;
	/**
	 * Reloaded on every toggle, so each show or hide runs a fresh animation instance.
	 */
	private Animation animShow, animHide;
	Sliding popup;
	ImageView btn;
	/**
	 * Form labels and inputs styled by textUITransaksiIsiPulsaAllOperator according to screen
	 * size.
	 */
	TextView tvTitleBar, tvTransaksiPPOBTVBerbayarNomorHP, tvTransaksiPPOBTVBerbayarProduk, tvTransaksiPPOBTVBerbayarNomorPelanggan;
	EditText edTransaksiFormPPOBTVBerbayarNoHp, edTransaksiFormPPOBTVBerbayarProduk, edTransaksiFormPPOBTVBerbayarNoPelanggan;
	ImageView btTransaksiBatal, btTransaksiBeli;
	LinearLayout llMenuTransaksi, llMenuLogTransaksi, llMenuProduk, llMenuLaporan, llMenuLaporanDealer, llMenuAdministrasi, llMenuBantuan,
			llMenuPengaturan;
	ImageView btBottomLogout, btBottomMenuUtama;
	
	/**
	 * Views of the bill confirmation dialog; they are reassigned each time that dialog is built
	 * and then styled by textUIDialogPPOBTVBerbayarCekTagihan.
	 */
	TextView tv_dialog_ppob_tv_berbayar_cek_tagihan_title, tv_dialog_ppob_tv_berbayar_cek_tagihan_sub_title,
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan, tv_dialog_ppob_tv_berbayar_cek_tagihan_nama,
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan, tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin,
			tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar;
	EditText ed_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan, ed_dialog_ppob_tv_berbayar_cek_tagihan_nama,
			ed_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan, ed_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin,
			ed_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar;
	ImageView bt_batal, bt_kirim;
	
	/**
	 * Full request URLs carrying the parameters in transformed form; the logout, status and
	 * payment handlers assign them, while each Retrofit method builds its own request path from
	 * its arguments.
	 */
	String urlGetProduk = "";
	String urlPPOBTVBerbayarCekTagihan = "", urlPPOBTVBerbayarBayarTagihan = "", urlLogout = "", urlStatusTransaksi = "";
	boolean transaksiGagal = true;
	
	/**
	 * Filled when a product row is clicked and read again by the confirmation dialog's send
	 * button, so they must keep their values between the two dialogs. KODE_ORDER stays empty until
	 * a row is picked.
	 */
	String KODE_ORDER = "",  noPelanggan, noHP;
	/**
	 * Readable counterparts of the URL fields, holding the same parameters without the
	 * transformation.
	 */
	String logUrlStatusTransaksi = "", logUrlLogout = "", logUrlPPOBTVBerbayarBayarTagihan = "", logUrlPPOBPDAMCekTagihan = "";
	
	/**
	 * Preference key whose value is overwritten with an empty string on logout and on device-ID
	 * rejection.
	 */
	final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, because the platform rejects
		// window features requested after content is set; the title bar is removed here first.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_form_transaksi_menu_ppobtvberbayar);

		// Preferences and the shared dialog are set up before any listener that may use them can
		// fire.
		preferences = PreferenceManager.getDefaultSharedPreferences(FormTransaksiMenuPPOBTVBerbayarActivity.this);
		dialog = new Dialog(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.style.NewDialog);
		blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");

		// Slide-menu entries and bottom-bar buttons; each gets a click listener further down.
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

		// Form labels and inputs must be found before the styling call below, which dereferences
		// them directly.
		tvTransaksiPPOBTVBerbayarNomorHP = (TextView) findViewById(R.id.tv_transaksi_ppob_tv_berbayar_nomor_hp);
		tvTransaksiPPOBTVBerbayarProduk = (TextView) findViewById(R.id.tv_transaksi_ppob_tv_berbayar_produk);
		tvTransaksiPPOBTVBerbayarNomorPelanggan = (TextView) findViewById(R.id.tv_transaksi_ppob_tv_berbayar_nomor_pelanggan);

		edTransaksiFormPPOBTVBerbayarNoHp = (EditText) findViewById(R.id.ed_transaksi_form_ppob_tv_berbayar_no_hp);
		edTransaksiFormPPOBTVBerbayarProduk = (EditText) findViewById(R.id.ed_transaksi_form_ppob_tv_berbayar_produk);
		edTransaksiFormPPOBTVBerbayarNoPelanggan = (EditText) findViewById(R.id.ed_transaksi_form_ppob_tv_berbayar_no_pelanggan);

		btTransaksiBatal = (ImageView) findViewById(R.id.bt_transaksi_batal);
		btTransaksiBeli = (ImageView) findViewById(R.id.bt_transaksi_beli);

		// tvTitleBar must also be assigned before the styling call, or that call fails on a null
		// view.
		tvTitleBar = (TextView) findViewById(R.id.tv_title_bar);
		textUITransaksiIsiPulsaAllOperator(GlobalDataStore.screenSizeInc);

		// Starts hidden to match the initial key value of 0.
		popup = (Sliding) findViewById(R.id.sliding_menu);
		popup.setVisibility(View.GONE);
		btn = (ImageView) findViewById(R.id.bt_slide_menu);
		// Toggle: with key 0 the menu slides in and the button icon switches; with key 1 it slides
		// out. Showing attaches the animation with setAnimation, and hiding starts it with
		// startAnimation before setting GONE.
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else if (key == 1) {
					key = 0;
					animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);
				}

			}
		});
		// The empty area of the slide menu runs the same toggle as the button, so a tap on it
		// while the menu is open closes the menu.
		LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
		llContentSlideMenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else if (key == 1) {
					key = 0;
					animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);
				}

			}
		});
		
		// Loads the product list into GlobalDataStore before any tap on the buy button can open
		// the product dialog that reads it.
		getDataGetProdukPPOBTVBerbayar();
		
		// The buy button opens the product picker; the inquiry and then the payment follow from
		// choices made in the dialogs.
		btTransaksiBeli.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialogProdukPPOBTVBerbayar(FormTransaksiMenuPPOBTVBerbayarActivity.this);				
			}
		});

		// Cancel leaves for the transaction menu and finishes this activity, so going back later
		// does not return to this form.
		btTransaksiBatal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, FormTransaksiActivity.class);
				startActivity(intent);
				finish();
			}
		});

		// Main-menu and logout buttons of the bottom bar; logout only asks for confirmation here.
		btBottomMenuUtama.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, MenuUtamaActivity.class);
				startActivity(i);
				finish();
			}
		});

		btBottomLogout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialogLogout(FormTransaksiMenuPPOBTVBerbayarActivity.this);
			}
		});

		llMenuTransaksi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, FormTransaksiActivity.class);
				startActivity(i);
				finish();
			}
		});

		// Rebuilds blowFish and fills the URL and log fields, then hands the raw token and device
		// ID to getRetrofitDataStatusTransaksi, which builds its own request path. On success that
		// callback opens the log activity.
		llMenuLogTransaksi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				blowFish = new BlowFish(FormTransaksiMenuPPOBTVBerbayarActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
				urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi
						+ "data="
						+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc="
								+ GlobalDataStore.android_id));

				logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi
						+ "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;		

				getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		// Plain navigation entries: each starts its target activity and finishes this one.
		llMenuProduk.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, FormProdukHargaActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, FormLaporanActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporanDealer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, FormLaporanDealerActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuAdministrasi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, FormAdministrasiActivity.class);
				startActivity(i);
				finish();
			}
		});

		// The help entry runs the balance check, whose success path also closes the slide menu
		// before showing the balance.
		llMenuBantuan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		llMenuPengaturan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

			}
		});
	}

	/**
	 * Returning true makes the inflated options menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.form_transaksi_menu_isi_pulsa_all_operator, menu);
		return true;
	}
	
	/**
	 * Rebuilds GlobalDataStore.dataGetProdukPPOBTVBerbayar from the Realm results on every call,
	 * so the list never keeps entries from an earlier load. If the repository returns nothing, the
	 * list stays empty and the product dialog shows its "cannot fetch products" message instead of
	 * a list.
	 */
	void getDataGetProdukPPOBTVBerbayar(){
		RepositoryPPOBTVBerbayar repositoryPPOBTVBerbayar = new RepositoryPPOBTVBerbayar();
		RealmResults<DataRealmProdukPPOBTVBerbayar> dataRealmProdukPPOBTVBerbayars = repositoryPPOBTVBerbayar.getAllPPOBTVBerbayar(FormTransaksiMenuPPOBTVBerbayarActivity.this);
		// A new list is assigned before the empty check, so an empty Realm result still yields an
		// empty, non-null list for the product dialog's size check.
		GlobalDataStore.dataGetProdukPPOBTVBerbayar = new ArrayList<DataProdukPPOBTVBerbayar>();
		if(!dataRealmProdukPPOBTVBerbayars.isEmpty()){
			// Copies each Realm row field by field into a plain DataProdukPPOBTVBerbayar, keeping
			// the Realm result order, so the list position used by the item click matches this
			// order.
			for(int i = 0; i < dataRealmProdukPPOBTVBerbayars.size(); i++){
				GlobalDataStore.dataGetProdukPPOBTVBerbayar.add(new DataProdukPPOBTVBerbayar(
						dataRealmProdukPPOBTVBerbayars.get(i).getK_PRODUK(),
						dataRealmProdukPPOBTVBerbayars.get(i).getK_JENIS_PRODUK(),
						dataRealmProdukPPOBTVBerbayars.get(i).getK_PROVIDER(),
						dataRealmProdukPPOBTVBerbayars.get(i).getNAMA(),
						dataRealmProdukPPOBTVBerbayars.get(i).getNOMINAL(),
						dataRealmProdukPPOBTVBerbayars.get(i).getHARGA_JUAL(),
						dataRealmProdukPPOBTVBerbayars.get(i).getBIAYA_TRX(),
						dataRealmProdukPPOBTVBerbayars.get(i).getKODE_ORDER(),
						dataRealmProdukPPOBTVBerbayars.get(i).getIS_BLOKIR(),
						dataRealmProdukPPOBTVBerbayars.get(i).getK_SUPPLIER()));
			}
		}
	}
		    
	/**
	 * Reads STATUS and MESSAGE from a JSON string into the GlobalDataStore pulsa fields. A
	 * JSONException is swallowed: if STATUS is missing neither field changes, and if only MESSAGE
	 * is missing STATUS is already updated while MESSAGE keeps its previous value.
	 */
	public void parsingDataTransaksiIsiPulsa(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			if (jsonObject != null) {
				// getInt also accepts a numeric string, so "200" and 200 both store 200.
				GlobalDataStore.transaksi_isi_pulsa_STATUS = jsonObject.getInt("STATUS");
				GlobalDataStore.transaksi_isi_pulsa_MESSAGE = jsonObject.getString("MESSAGE");
			}
		} catch (JSONException e) {

		}
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		if (arg0.getId() == R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal) {

		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
	
	/**
	 * Error and info dialog whose OK button leaves for FormTransaksiActivity and finishes this
	 * activity, so every failure reported through it also ends this screen.
	 */
	public void dialogInfo(Context context, String title, String informasi){
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		// setCanceledOnTouchOutside(true) also makes an Android dialog cancelable again, so this
		// dialog can in fact be closed by a back press or an outside tap, which skips the OK
		// navigation and leaves the user on this screen.
		dialog.setCancelable(false);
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
			public void onClick(View arg0) {
				Intent intent = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, FormTransaksiActivity.class);
				startActivity(intent);
				finish();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Balance dialog: the content is parsed as HTML so the font tags built in getRetrofitDataSaldo
	 * show as colours and bold text, and OK only dismisses it, keeping the user here.
	 */
	public void dialogCekSaldo(Context context, String title, String informasi){
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);
		
		TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);			
		tvContent.setText(Html.fromHtml(informasi));
		// Allows the HTML balance line to wrap over several lines.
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
	
	/**
	 * Same navigation as dialogInfo but with the payment-result layout; it is used for successful
	 * payments, so OK returns to the transaction menu after a payment.
	 */
	public void dialogInfoBayarTagihan(Context context, String title, String informasi){
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi_bayar_tagihan);
		dialog.setCanceledOnTouchOutside(true);
		
		TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);			
		tvTitle.setText(title);
		tvContent.setText(informasi);
		
		btOK.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, FormTransaksiActivity.class);
				startActivity(intent);
				finish();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Styles the title and form text by screen size in inches: up to 4.5 uses a fixed 12 sp for
	 * labels, up to 6.5 uses the small appearance, and above 6.5 uses medium labels and a large
	 * title. A null argument fails on unboxing, and NaN matches no branch, leaving the layout
	 * styles in place.
	 */
	public void textUITransaksiIsiPulsaAllOperator(Double sizeScreenInch) {
		// Only the title bar uses this asset font; the labels keep the default family in bold.
		Typeface tf2 = Typeface.createFromAsset(this.getAssets(), "fonts/Ubuntu-M.ttf");
		
		// Example: 5.0 inches fails this test and takes the next branch, getting small-appearance
		// labels and medium inputs.
		if (sizeScreenInch <= 4.5) {
			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tf2, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			
			// setTextSize with one argument is in scaled pixels, so 12 still follows the user's
			// font-size setting.
			tvTransaksiPPOBTVBerbayarNomorHP.setTextSize(12);
			tvTransaksiPPOBTVBerbayarNomorHP.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTVBerbayarNomorHP.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBTVBerbayarProduk.setTextSize(12);
			tvTransaksiPPOBTVBerbayarProduk.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTVBerbayarProduk.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBTVBerbayarNomorPelanggan.setTextSize(12);
			tvTransaksiPPOBTVBerbayarNomorPelanggan.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTVBerbayarNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));
			
			// setTextAppearance resets size, style and colour from the platform style, so any
			// typeface or colour for these inputs would have to be set after it.
			edTransaksiFormPPOBTVBerbayarNoHp.setTextAppearance(this, android.R.style.TextAppearance_Medium);					
			edTransaksiFormPPOBTVBerbayarProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);				
			edTransaksiFormPPOBTVBerbayarNoPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		} else if (sizeScreenInch <= 6.5) {
			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tf2, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			
			tvTransaksiPPOBTVBerbayarNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTransaksiPPOBTVBerbayarNomorHP.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTVBerbayarNomorHP.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBTVBerbayarProduk.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTransaksiPPOBTVBerbayarProduk.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTVBerbayarProduk.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBTVBerbayarNomorPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTransaksiPPOBTVBerbayarNomorPelanggan.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTVBerbayarNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));
			
			edTransaksiFormPPOBTVBerbayarNoHp.setTextAppearance(this, android.R.style.TextAppearance_Medium);					
			edTransaksiFormPPOBTVBerbayarProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);				
			edTransaksiFormPPOBTVBerbayarNoPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		} else if (sizeScreenInch > 6.5) {
			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvTitleBar.setTypeface(tf2, Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			// Adds right padding to the title only on large screens.
			tvTitleBar.setPadding(0, 0, 5, 0);
			
			tvTransaksiPPOBTVBerbayarNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvTransaksiPPOBTVBerbayarNomorHP.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTVBerbayarNomorHP.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBTVBerbayarProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvTransaksiPPOBTVBerbayarProduk.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTVBerbayarProduk.setTextColor(Color.rgb(204, 0, 0));

			tvTransaksiPPOBTVBerbayarNomorPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvTransaksiPPOBTVBerbayarNomorPelanggan.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBTVBerbayarNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));
			
			edTransaksiFormPPOBTVBerbayarNoHp.setTextAppearance(this, android.R.style.TextAppearance_Medium);			
			edTransaksiFormPPOBTVBerbayarProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);		
			edTransaksiFormPPOBTVBerbayarNoPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		}
	}
	
	/**
	 * Confirmation dialog: "Ya" runs the logout request, "Tidak" cancels the dialog and changes
	 * nothing.
	 */
	public void dialogLogout(final Context context){
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setMessage("Apakah Anda ingin keluar?");
		ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
				// Builds the URL and log fields from the current global token and device ID, then
				// calls getRetrofitDataLogout, which builds its own request path from the same two
				// values.
				blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
				
				urlLogout = GlobalDataStore.urlLogout
						+ "data="
						+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc="
								+ GlobalDataStore.android_id));

				logUrlLogout = GlobalDataStore.urlLogout
						+ "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;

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
	 * Back goes to the main menu and finishes this activity instead of returning to whatever
	 * screen opened this one.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, MenuUtamaActivity.class);
		startActivity(i);
		finish();
	}
	
	/**
	 * Only the shared dialog field is dismissed here; the progress and info dialogs created as
	 * locals in other methods are not touched.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (dialog != null)
			dialog.dismiss();
	}
	
	/**
	 * Shows the product list built from GlobalDataStore. With an empty list it shows the info
	 * dialog instead and returns before the cancel listener is set and before the list dialog is
	 * shown.
	 */
	public void dialogProdukPPOBTVBerbayar(Context context) {
		dialogPPOBTVBerbayarDaftarProduk = new Dialog(context, R.style.NewDialog);
		// Not cancelable and not closed by outside taps, so a row click or the cancel button are
		// the only ways out.
		dialogPPOBTVBerbayarDaftarProduk.setCancelable(false);
		dialogPPOBTVBerbayarDaftarProduk.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogPPOBTVBerbayarDaftarProduk.setContentView(R.layout.dialog_ppob_tv_berbayar_get_produk);
		dialogPPOBTVBerbayarDaftarProduk.setCanceledOnTouchOutside(false);
								
		list_produk_ppob_tv_berbayar = (ListView) dialogPPOBTVBerbayarDaftarProduk.findViewById(R.id.list_produk_ppob_tv_berbayar);
		ImageView btBatal = (ImageView) dialogPPOBTVBerbayarDaftarProduk.findViewById(R.id.bt_batal);
		
		if (GlobalDataStore.dataGetProdukPPOBTVBerbayar.size() > 0) {
			// The adapter is given the same global list that the row click indexes into, so a
			// row's position maps to the product at that index.
			BinderDataProdukPPOBTVBerbayar binderDataProdukPPOBTVBerbayar = new BinderDataProdukPPOBTVBerbayar(FormTransaksiMenuPPOBTVBerbayarActivity.this, GlobalDataStore.dataGetProdukPPOBTVBerbayar);
			list_produk_ppob_tv_berbayar = (ListView) dialogPPOBTVBerbayarDaftarProduk.findViewById(R.id.list_produk_ppob_tv_berbayar);
			Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");
			list_produk_ppob_tv_berbayar.setAdapter(binderDataProdukPPOBTVBerbayar);
			Log.i("AFTER", "<<------------- After SetAdapter-------------->>");
			
			list_produk_ppob_tv_berbayar.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					// Captures the product code and the trimmed phone and customer numbers at
					// click time; later edits to the form have no effect on the payment, which
					// reuses these fields.
					KODE_ORDER = GlobalDataStore.dataGetProdukPPOBTVBerbayar.get(arg2).KODE_ORDER;
					noPelanggan = edTransaksiFormPPOBTVBerbayarNoPelanggan.getText().toString().trim();
					noHP = edTransaksiFormPPOBTVBerbayarNoHp.getText().toString().trim();
					
					// The debug line masks the token as "***" but logs the product, customer
					// number, phone and device ID.
					Log.d("url", GlobalDataStore.urlPPOBCekTagihan
							+ "token="
							+ "***" + "&produk="
							+ KODE_ORDER + "&nopel=" + noPelanggan
							+ "&nohp=" + noHP + "&id_proc=" + GlobalDataStore.android_id);
					
					// The list dialog is closed before the inquiry, so only the inquiry progress
					// dialog is visible while the request runs.
					dialogPPOBTVBerbayarDaftarProduk.dismiss();
					getRetrofitDataCekTagihanPPOB(GlobalDataStore.login_TOKEN, KODE_ORDER, noPelanggan, noHP,
							GlobalDataStore.android_id);
				}
			});
		}else{
			// Dismissing a dialog that was never shown is harmless; the info dialog that follows
			// then sends the user back to the transaction menu on OK.
			dialogPPOBTVBerbayarDaftarProduk.dismiss();
			dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "", "Tidak dapat mengambil produk TVBerbayar.");
			return;
		}
		
		// Cancel only closes the list; the form keeps its values for another try.
		btBatal.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialogPPOBTVBerbayarDaftarProduk.dismiss();
			}
		});
		
		dialogPPOBTVBerbayarDaftarProduk.show();
	}
	
	/**
	 * Builds the confirmation dialog on this activity from the GlobalDataStore inquiry fields, so
	 * it must only run after a successful inquiry has filled them.
	 */
	public void dialogPPOBTVBerbayarCekTagihan(Context context){
		dialogPPOBTVBerbayarCekTagihan = new Dialog(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.style.NewDialog);
		// Not cancelable, so send and cancel are the only ways to close it.
		dialogPPOBTVBerbayarCekTagihan.setCancelable(false);
		dialogPPOBTVBerbayarCekTagihan.requestWindowFeature(Window.FEATURE_NO_TITLE);	
		dialogPPOBTVBerbayarCekTagihan.setContentView(R.layout.dialog_ppob_tv_berbayar_cek_tagihan);
		
		tv_dialog_ppob_tv_berbayar_cek_tagihan_title = (TextView) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.tv_dialog_ppob_tv_berbayar_cek_tagihan_title);
		tv_dialog_ppob_tv_berbayar_cek_tagihan_sub_title = (TextView) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.tv_dialog_ppob_tv_berbayar_cek_tagihan_sub_title);
		tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan = (TextView) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan);
		ed_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan = (EditText) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.ed_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan);
		tv_dialog_ppob_tv_berbayar_cek_tagihan_nama = (TextView) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.tv_dialog_ppob_tv_berbayar_cek_tagihan_nama);
		ed_dialog_ppob_tv_berbayar_cek_tagihan_nama = (EditText) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.ed_dialog_ppob_tv_berbayar_cek_tagihan_nama);
		tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan = (TextView) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan);
		ed_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan = (EditText) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.ed_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan);
		tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin = (TextView) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin);
		ed_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin = (EditText) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.ed_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin);
		tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar = (TextView) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar);
		ed_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar = (EditText) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.ed_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar);
		bt_batal = (ImageView) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.bt_batal);			
		bt_kirim = (ImageView) dialogPPOBTVBerbayarCekTagihan.findViewById(R.id.bt_kirim);
		
		// Must run after every findViewById above, because it styles those fields directly.
		textUIDialogPPOBTVBerbayarCekTagihan(GlobalDataStore.screenSizeInc);
		
		ed_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setText(GlobalDataStore.ppob_tv_berbayar_cek_tagihan_NO_PELANGGAN);
		ed_dialog_ppob_tv_berbayar_cek_tagihan_nama.setText(GlobalDataStore.ppob_tv_berbayar_cek_tagihan_NAMA_PELANGGAN);
		// formatRupiah parses its argument: a non-numeric bill value throws NumberFormatException
		// and a null throws NullPointerException. This method is called inside the inquiry
		// callback's try, so either error ends in that callback's error dialog instead of this
		// one.
		ed_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setText(formatRupiah (GlobalDataStore.ppob_tv_berbayar_cek_tagihan_NILAI_TAGIHAN));
		// Admin fee and total are ints in GlobalDataStore and are turned into strings only so
		// formatRupiah can parse them back.
		ed_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setText(formatRupiah (Integer.toString(GlobalDataStore.ppob_tv_berbayar_cek_tagihan_BIAYA_ADMIN)));
		ed_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setText(formatRupiah (Integer.toString(GlobalDataStore.ppob_tv_berbayar_cek_tagihan_TOTAL_BAYAR)));
		
		// Send builds the URL and log fields, closes the dialog, then pays with the product code
		// and customer number captured at row click plus the bill value, supplier price and
		// transaction ID stored by the inquiry.
		bt_kirim.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				blowFish = new BlowFish(FormTransaksiMenuPPOBTVBerbayarActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
				
				urlPPOBTVBerbayarBayarTagihan = GlobalDataStore.urlPPOBBayarTagihan
						+ "data="
						+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc="
								+ GlobalDataStore.android_id + "&produk=" + KODE_ORDER + "&nopel="
								+ noPelanggan
								+ "&tagihan=" + GlobalDataStore.ppob_tv_berbayar_cek_tagihan_NILAI_TAGIHAN
								+ "&harga_beli=" + GlobalDataStore.ppob_tv_berbayar_cek_tagihan_BELI_SUPPLIER
								+ "&trx_id=" + GlobalDataStore.ppob_tv_berbayar_cek_tagihan_TRXID));

				logUrlPPOBTVBerbayarBayarTagihan = GlobalDataStore.urlPPOBBayarTagihan
						+ "token=" + GlobalDataStore.login_TOKEN
						+ "&id_proc=" + GlobalDataStore.android_id + "&produk=" + KODE_ORDER + "&nopel="
						+ noPelanggan
						+ "&tagihan=" + GlobalDataStore.ppob_tv_berbayar_cek_tagihan_NILAI_TAGIHAN
						+ "&harga_beli=" + GlobalDataStore.ppob_tv_berbayar_cek_tagihan_BELI_SUPPLIER
						+ "&trx_id=" + GlobalDataStore.ppob_tv_berbayar_cek_tagihan_TRXID;
				dialogPPOBTVBerbayarCekTagihan.dismiss();
				
				// BELI_SUPPLIER is an int and is passed as its decimal string, so 95000 is sent as
				// "95000".
				getRetrofitDataBayarTagihanPPOB(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id, KODE_ORDER, noPelanggan, GlobalDataStore.ppob_tv_berbayar_cek_tagihan_NILAI_TAGIHAN, Integer.toString(GlobalDataStore.ppob_tv_berbayar_cek_tagihan_BELI_SUPPLIER), GlobalDataStore.ppob_tv_berbayar_cek_tagihan_TRXID);
			}
		});

		// Cancel only closes the dialog; no request is sent and the inquiry values stay in
		// GlobalDataStore.
		bt_batal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialogPPOBTVBerbayarCekTagihan.dismiss();
			}
		});
		dialogPPOBTVBerbayarCekTagihan.show();
	}
	
	/**
	 * Same size buckets as the form styling: up to 4.5 inches uses 12 sp labels and small inputs,
	 * up to 6.5 uses small labels and medium inputs, and above 6.5 uses medium labels and large
	 * inputs and titles. NaN matches no branch.
	 */
	public void textUIDialogPPOBTVBerbayarCekTagihan(Double sizeScreenInch){
		if (sizeScreenInch <= 4.5) {
			tv_dialog_ppob_tv_berbayar_cek_tagihan_title.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_title.setTextColor(Color.WHITE);
			
			tv_dialog_ppob_tv_berbayar_cek_tagihan_sub_title.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_sub_title.setTextColor(Color.WHITE);		
						
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTextSize(12);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));

			tv_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTextSize(12);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTextSize(12);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTextSize(12);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));
		
			tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTextSize(12);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));
			
			// Applied last in each branch; a text appearance sets size, style and colour together
			// for these fields.
			ed_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Small);					
			ed_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Small);				
			ed_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Small);
			ed_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Small);
			ed_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Small);
		} else if (sizeScreenInch <= 6.5) {
			tv_dialog_ppob_tv_berbayar_cek_tagihan_title.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_title.setTextColor(Color.WHITE);
			
			tv_dialog_ppob_tv_berbayar_cek_tagihan_sub_title.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_sub_title.setTextColor(Color.WHITE);		
						
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));

			tv_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));
		
			tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));
			
			ed_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);					
			ed_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Medium);				
			ed_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			ed_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			ed_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		} else if (sizeScreenInch > 6.5) {
			tv_dialog_ppob_tv_berbayar_cek_tagihan_title.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Large);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_title.setTextColor(Color.WHITE);
			
			tv_dialog_ppob_tv_berbayar_cek_tagihan_sub_title.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Large);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_sub_title.setTextColor(Color.WHITE);
									
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));

			tv_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));
		
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));
		
			tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTextAppearance(FormTransaksiMenuPPOBTVBerbayarActivity.this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));
			
			ed_dialog_ppob_tv_berbayar_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Large);					
			ed_dialog_ppob_tv_berbayar_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Large);				
			ed_dialog_ppob_tv_berbayar_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Large);
			ed_dialog_ppob_tv_berbayar_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Large);
			ed_dialog_ppob_tv_berbayar_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Large);
		}
	}
	
	/**
	 * Formats an amount string as rupiah. It parses the string, formats it with the default
	 * locale's currency format using blank currency symbol, '.' grouping and ',' decimals, then
	 * wraps it in "Rp " and ",-". With two currency decimals, "150000" becomes "Rp 150.000,00,-".
	 */
	public String formatRupiah (String nilaiUang){
		// Accepts any Java double literal, so "150000", "150000.5" and "1.5E5" all parse; an empty
		// or non-numeric string throws NumberFormatException to the caller.
		Double harga = Double.parseDouble(nilaiUang);
		
	    // The cast holds for locales whose currency instance is a DecimalFormat, which the symbol
	    // changes below need.
	    DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance();
	    // New symbols start from the default locale, so only the three values set here differ from
	    // it.
	    DecimalFormatSymbols dfs = new DecimalFormatSymbols();
	    dfs.setCurrencySymbol("");
	    dfs.setMonetaryDecimalSeparator(',');
		dfs.setGroupingSeparator('.');
	    df.setDecimalFormatSymbols(dfs);
	    
	    // The fraction digits and the sign pattern for negatives come from the default locale's
	    // currency format, so the output can change with the device locale.
	    return "Rp " + df.format(harga) + ",-";
	}
	
	// MENUTUP KEYBOARD JIKA DI LUAR EDITTEXT DI-TOUCH
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Dispatches the touch first, so views receive it normally, and only afterwards decides
		// about the keyboard.
		ActivityUtilities activityUtilities = new ActivityUtilities();
		boolean handleReturn = super.dispatchTouchEvent(ev);

		View view = getCurrentFocus();
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		
		// Acts only while an EditText holds focus, which also ensures getCurrentFocus is non-null
		// when the window token is read below.
		if (view instanceof EditText) {
			getCurrentFocus();

			// On finger-up outside both the phone and customer number fields, the keyboard is
			// hidden. Example: a tap on the product field or on a button releases outside both
			// rectangles and closes the keyboard, while a tap inside either number field keeps it
			// open.
			if (ev.getAction() == MotionEvent.ACTION_UP && !activityUtilities.getLocationOnScreen(edTransaksiFormPPOBTVBerbayarNoHp).contains(x, y)
					&& !activityUtilities.getLocationOnScreen(edTransaksiFormPPOBTVBerbayarNoPelanggan).contains(x, y)) {

				InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
			}
		}
		return handleReturn;
	}
	
	/**
	 * Shows a progress dialog, then sends the logout request. On status 200 it clears the global
	 * login fields and the stored token and restarts at MainActivity; any other status shows
	 * "Logout Gagal". Exceptions thrown while building the request are caught below and leave no
	 * callback.
	 */
	public void getRetrofitDataLogout(String token, String id_proc){
		// Cancelable is false, so this progress dialog stays until a callback dismisses it.
		final Dialog dialog = new Dialog(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
		dialog.show();
		
		try {
			// A new Retrofit instance is built on every call with the shared HTTP client from
			// GlobalDataStore and a Gson converter for the response model.
			Retrofit retrofit = new Retrofit.Builder()
			        .baseUrl(GlobalDataStore.url)
			        .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuPPOBTVBerbayarActivity.this))
			        .build();
			
			RestApi service = retrofit.create(RestApi.class);
			// The endpoint and query, ending in the sign value, go through
			// blowFish.getEncryptBlowfishBase64x2 and are URL-encoded as one string after
			// "index.php/".
			Call<ModelDataLogout> call = service.getDataLogout(
					"index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token=" + token + "&id_proc=" + id_proc
							+ "&sign=" + GlobalDataStore.getSign())));
			
			// Logs the final request URL, which carries only the transformed form of the
			// parameters.
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataLogout>() {
				
				@Override
				public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {
					try{
						// The progress dialog is closed first, so it is gone whichever branch
						// follows.
						dialog.dismiss();
						
						// Retrofit gives a null body for a non-2xx response, so the next line
						// throws NullPointerException and the catch shows the server-problem
						// message.
						ModelDataLogout modelDataLogout = response.body();
						
						GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
						GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();
						
						// Only STATUS 200 counts as logged out; STATUS and MESSAGE are stored
						// globally in every case.
						if(modelDataLogout.getSTATUS() == 200){
							GlobalDataStore.login_MESSAGE = "";
							GlobalDataStore.login_STATUS = 0;
							GlobalDataStore.login_TOKEN = "";
							
							// commit writes the empty token synchronously, so it is saved before
							// MainActivity starts.
							SharedPreferences.Editor editor = preferences.edit();
							editor.putString(PREFERENCES_LOGIN_TOKEN, "");			
							editor.commit();
							
							Intent i = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, MainActivity.class);
							startActivity(i);
							finish();
						}else{
							// Shown through dialogInfo, so confirming the failure still leaves
							// this screen for the transaction menu.
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Logout Gagal", modelDataLogout.getMESSAGE());
						}
					}catch(Exception ex){
						// NullPointerException, typically a missing body or DATA, maps to the
						// server-problem text; every other exception maps to the retry text.
						ex.printStackTrace();
						if (dialog != null)
							dialog.dismiss();
						
						if(ex instanceof NullPointerException)
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						else
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
					}
				}
				
				@Override
				public void onFailure(Call<ModelDataLogout> call, Throwable t) {
					Log.d("Error", t.toString());		
					if (dialog != null)
						dialog.dismiss();
					
					// Throwable.toString gives the class name, then ": " and the message, so
					// "java.net.UnknownHostException: <message>" splits to the class name and is
					// reported as no internet connection; a message-less instance also matches
					// because the whole string is the class name.
					if(t.toString().split(":")[0].equals("java.net.UnknownHostException"))
						dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					else
						dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
				}
			});
			
		} catch (Exception e) {

		}
	}

	/**
	 * Status lookup without its own progress dialog. It empties the global status list first and,
	 * on STATUS 200, fills it with ID and LABEL pairs before opening FormLogTransaksiActivity,
	 * which reads that list.
	 */
	public void getRetrofitDataStatusTransaksi(String token, String id_proc){
		// Reset before the request, so a failed lookup leaves an empty list rather than entries
		// from an earlier one.
		GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();
		
		try {
			Retrofit retrofit = new Retrofit.Builder()
			        .baseUrl(GlobalDataStore.url)
			        .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuPPOBTVBerbayarActivity.this))
			        .build();
			
			RestApi service = retrofit.create(RestApi.class);
			Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi(
					"index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token=" + token + "&id_proc=" + id_proc
							+ "&sign=" + GlobalDataStore.getSign())));
			
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataStatusTransaksi>() {
				
				@Override
				public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
					try{
						ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();
						
						// The global status code is set only on 200; other statuses leave the
						// previous value and show the retry-style message.
						if(modelDataStatusTransaksi.getSTATUS() == 200){
							GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();
							// Each DATA entry becomes one DataStatusTransaksi in server order; an
							// empty DATA yields an empty list and still opens the log screen.
							for(int i = 0; i < modelDataStatusTransaksi.getDATA().size(); i++){
								GlobalDataStore.dataStatusTransaksi.add(new DataStatusTransaksi(
										modelDataStatusTransaksi.getDATA().get(i).getID(),
										modelDataStatusTransaksi.getDATA().get(i).getLABEL()
										));
							}
							
							Intent i = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, FormLogTransaksiActivity.class);
							startActivity(i);
							finish();
						} else {
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}
					}catch(Exception ex){		
						ex.printStackTrace();
						// This and the failure handler dismiss the activity's dialog field,
						// because this method creates no local progress dialog.
						if (dialog != null)
							dialog.dismiss();
						
						if(ex instanceof NullPointerException)
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						else
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
					}
				}
				
				@Override
				public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
					Log.d("Error", t.toString());		
					if (dialog != null)
						dialog.dismiss();
					
					if(t.toString().split(":")[0].equals("java.net.UnknownHostException"))
						dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					else
						dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
				}
			});
			
		} catch (Exception e) {

		}
	}

	/**
	 * Bill inquiry. A progress dialog is shown, the request is sent, and on STATUS 200 every DATA
	 * field is copied into GlobalDataStore before the confirmation dialog opens; other statuses
	 * show the server message under "Data Tidak Ditemukan".
	 */
	public void getRetrofitDataCekTagihanPPOB(String token, String kode_produk, String no_pelanggan, String no_hp,
			String id_proc) {
		final Dialog dialog = new Dialog(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
		dialog.show();

		try {
			Retrofit retrofit = new Retrofit.Builder().baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuPPOBTVBerbayarActivity.this))
					.build();

			RestApi service = retrofit.create(RestApi.class);
			Call<ModelDataTransaksiCekTagihanPPOB> call = service.getDataTransaksiCekTagihanPPOB("index.php/"
					+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi_ppob/cek_tagihan?token=" + token + "&produk=" + kode_produk
							+ "&nopel=" + no_pelanggan + "&nohp=" + no_hp + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));

			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataTransaksiCekTagihanPPOB>() {

				@Override
				public void onResponse(Call<ModelDataTransaksiCekTagihanPPOB> call,
						Response<ModelDataTransaksiCekTagihanPPOB> response) {
					try {
						dialog.dismiss();
						ModelDataTransaksiCekTagihanPPOB modelDataTransaksiCekTagihanPPOB = response.body();

						// STATUS and MESSAGE are stored even when the inquiry fails, while the
						// bill fields keep their previous values unless the status is 200.
						GlobalDataStore.ppob_tv_berbayar_cek_tagihan_STATUS = modelDataTransaksiCekTagihanPPOB.getSTATUS();
						GlobalDataStore.ppob_tv_berbayar_cek_tagihan_MESSAGE = modelDataTransaksiCekTagihanPPOB.getMESSAGE();

						// If DATA is null here, the first getter throws NullPointerException,
						// leaving only some fields updated, and the catch shows the server-problem
						// message instead of the confirmation dialog.
						if (modelDataTransaksiCekTagihanPPOB.getSTATUS() == 200) {
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_NO_PELANGGAN = modelDataTransaksiCekTagihanPPOB.getDATA()
									.getNO_PELANGGAN();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_NAMA_PELANGGAN = modelDataTransaksiCekTagihanPPOB.getDATA()
									.getNAMA_PELANGGAN();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_PERIODE = modelDataTransaksiCekTagihanPPOB.getDATA().getPERIODE();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_NILAI_TAGIHAN = modelDataTransaksiCekTagihanPPOB.getDATA()
									.getNILAI_TAGIHAN();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_BIAYA_ADMIN = modelDataTransaksiCekTagihanPPOB.getDATA()
									.getBIAYA_ADMIN();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_CHARGE = modelDataTransaksiCekTagihanPPOB.getDATA().getCHARGE();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_TOTAL_BAYAR = modelDataTransaksiCekTagihanPPOB.getDATA()
									.getTOTAL_BAYAR();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_INQUIRY_ID = modelDataTransaksiCekTagihanPPOB.getDATA()
									.getINQUIRY_ID();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_TRXID = modelDataTransaksiCekTagihanPPOB.getDATA().getTRXID();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_REFFID = modelDataTransaksiCekTagihanPPOB.getDATA().getREFFID();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_BILL_QTY = modelDataTransaksiCekTagihanPPOB.getDATA().getBILL_QTY();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_METER = modelDataTransaksiCekTagihanPPOB.getDATA().getMETER();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_SN = modelDataTransaksiCekTagihanPPOB.getDATA().getSN();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_SUPPLIER = modelDataTransaksiCekTagihanPPOB.getDATA()
									.getSUPPLIER();
							GlobalDataStore.ppob_tv_berbayar_cek_tagihan_BELI_SUPPLIER = modelDataTransaksiCekTagihanPPOB.getDATA()
									.getBELI_SUPPLIER();								
							
							// Opened only after every field above is stored, because the dialog
							// and its send button read them from GlobalDataStore.
							dialogPPOBTVBerbayarCekTagihan(FormTransaksiMenuPPOBTVBerbayarActivity.this);
						} else {
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Data Tidak Ditemukan",
									modelDataTransaksiCekTagihanPPOB.getMESSAGE());
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						if (dialog != null)
							dialog.dismiss();
						
						if(ex instanceof NullPointerException)
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						else
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
					}
				}

				@Override
				public void onFailure(Call<ModelDataTransaksiCekTagihanPPOB> call, Throwable t) {
					Log.d("Error", t.toString());
					if (dialog != null)
						dialog.dismiss();
					
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException"))
						dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					else
						dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
				}
			});

		} catch (Exception e) {

		}
	}

	/**
	 * Payment request with the bill values from the inquiry. On STATUS 200 it shows the receipt
	 * through dialogInfoBayarTagihan; other statuses show the server message under "Transaksi
	 * Gagal". Both dialogs leave for the transaction menu on OK.
	 */
	public void getRetrofitDataBayarTagihanPPOB(String token, String id_proc, String kode_produk, String no_pelanggan,
			String tagihan, String harga_beli, String transaksi_id) {
		final Dialog dialog = new Dialog(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
		dialog.show();

		try {
			Retrofit retrofit = new Retrofit.Builder().baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuPPOBTVBerbayarActivity.this))
					.build();

			RestApi service = retrofit.create(RestApi.class);
			// The query carries the product, customer number, bill value, supplier price and the
			// inquiry's transaction ID, followed by the sign value, all transformed and encoded as
			// one string.
			Call<ModelDataTransaksiBayarPPOB> call = service.getDataTransaksiBayarPPOB(
					"index.php/"
							+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
									"transaksi_ppob/bayar_tagihan?token=" + token + "&id_proc=" + id_proc + "&produk=" + kode_produk
											+ "&nopel=" + no_pelanggan + "&tagihan=" + tagihan + "&harga_beli=" + harga_beli + "&trx_id="
											+ transaksi_id + "&sign=" + GlobalDataStore.getSign())));

			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataTransaksiBayarPPOB>() {

				@Override
				public void onResponse(Call<ModelDataTransaksiBayarPPOB> call,
						Response<ModelDataTransaksiBayarPPOB> response) {
					try {
						dialog.dismiss();
						ModelDataTransaksiBayarPPOB modelDataTransaksiBayarPPOB = response.body();

						// Stored before the status check, so the global result reflects this
						// payment even when it failed.
						GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_STATUS = modelDataTransaksiBayarPPOB.getSTATUS();
						GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_MESSAGE = modelDataTransaksiBayarPPOB.getMESSAGE();

						if (modelDataTransaksiBayarPPOB.getSTATUS() == 200) {
							// If reading DATA fails, the success dialog shows only the server
							// message after status 200, so no value from an earlier payment is
							// shown.
							try {
								GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_NO_PELANGGAN = modelDataTransaksiBayarPPOB.getDATA()
										.getNOPELANGGAN();
								GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_NAMA_PELANGGAN = modelDataTransaksiBayarPPOB.getDATA()
										.getNAMAPELANGGAN();
								GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_PERIODE = modelDataTransaksiBayarPPOB.getDATA().getPERIODE();
								GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_NILAI_TAGIHAN = modelDataTransaksiBayarPPOB.getDATA()
										.getNILAITAGIHAN();
								GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_BIAYA_ADMIN = modelDataTransaksiBayarPPOB.getDATA()
										.getBIAYAADMIN();
								GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_TOTAL_BAYAR = modelDataTransaksiBayarPPOB.getDATA()
										.getTOTALBAYAR();
								GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_METER = modelDataTransaksiBayarPPOB.getDATA().getMETER();
								GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_SN = modelDataTransaksiBayarPPOB.getDATA().getSN();
							} catch (Exception ex) {
								ex.printStackTrace();
								dialogInfoBayarTagihan(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Transaksi Sukses",
										GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_MESSAGE
												+ "\n\nSilahkan cek di laporan transaksi.");
								return;
							}

							// The receipt lists SN, customer number, name, bill value, admin fee
							// and total exactly as the server returned them, without rupiah
							// formatting, followed by the server message.
							dialogInfoBayarTagihan(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Transaksi Sukses",
									"SN : \n     " + GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_SN
											+ "\n\nNomor Pelanggan : \n     "
											+ GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_NO_PELANGGAN
											+ "\n\nNama Pelanggan : \n     "
											+ GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_NAMA_PELANGGAN
											+ "\n\nNilai Tagihan : \n     "
											+ GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_NILAI_TAGIHAN
											+ "\n\nBiaya Admin : \n     "
											+ GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_BIAYA_ADMIN
											+ "\n\nTotal Bayar : \n     "
											+ GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_TOTAL_BAYAR
											+ "\n\n\n" + GlobalDataStore.ppob_tv_berbayar_bayar_tagihan_MESSAGE
											+ "\n\nSilahkan cek di laporan transaksi.");
						} else {
							// A non-200 status here means the server reported the payment as not
							// done; its message is shown as is.
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Transaksi Gagal",
									modelDataTransaksiBayarPPOB.getMESSAGE());
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						if (dialog != null)
							dialog.dismiss();
						
						if(ex instanceof NullPointerException)
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						else
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
					}
				}

				@Override
				public void onFailure(Call<ModelDataTransaksiBayarPPOB> call, Throwable t) {
					Log.d("Error", t.toString());
					if (dialog != null)
						dialog.dismiss();
					
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException"))
						dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					else
						dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
				}
			});

		} catch (Exception e) {

		}
	}
	
	/**
	 * Balance check with no progress dialog. Other statuses than 200 and 202, and all errors, show
	 * a message.
	 */
	public void getRetrofitDataSaldo(final String token, final String id_proc) {
		// On status 200 it stores the balance fields, closes the slide menu and shows an HTML
		// balance line. Status 202 shows the device-ID dialog, which on OK logs the user out
		// locally.
		try {
			Retrofit retrofit = new Retrofit.Builder().baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuPPOBTVBerbayarActivity.this))
					.build();

			RestApi service = retrofit.create(RestApi.class);
			Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/"
					+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));

			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataGetSaldo>() {

				@Override
				public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
					try {
						
						// The dismissals in this callback refer to the activity's dialog field,
						// since this method shows no progress dialog.
						if (dialog != null)
							dialog.dismiss();
						
						ModelDataGetSaldo modelDataGetSaldo = response.body();

						GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
						GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

						if (modelDataGetSaldo.getSTATUS() == 200) {

							// NOMINAL_FORMATED and WAKTU are inserted into the HTML below as
							// received, so any markup they contain is also interpreted.
							GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
							GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
							GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();

							// Grey label, the formatted balance in bold dark red, then the time in
							// brackets; dialogCekSaldo renders this with Html.fromHtml.
							String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"
									+ GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b> <font color='#666666'>("
									+ GlobalDataStore.get_saldo_Data_WAKTU + ")</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";
							
							String s = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"
									+ GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b> <font color='#666666'>("
									+ GlobalDataStore.get_saldo_Data_WAKTU + ")</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

							// Forces the slide menu into its hidden state and resets key, so the
							// next toggle tap opens it again.
							key = 0;
							animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.anim.popup_hide);
							popup.startAnimation(animHide);
							popup.setVisibility(View.GONE);
							btn.setImageResource(R.drawable.bt_slide_menu_1);

							dialogCekSaldo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Cek Saldo", textSaldo);
						} else if (modelDataGetSaldo.getSTATUS() == 202) {
							if (dialog != null)
								dialog.dismiss();	
							dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());
						}else{
							if (dialog != null)
								dialog.dismiss();	
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						if (dialog != null)
							dialog.dismiss();

						if (ex instanceof NullPointerException) {
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else {
							dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}
					}
				}

				@Override
				public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
					Log.d("Error", t.toString());
					if (dialog != null)
						dialog.dismiss();

					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af tidak dapat terhubung ke server kami.");
					} else {
						dialogInfo(FormTransaksiMenuPPOBTVBerbayarActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}
			});

		} catch (Exception e) {

		}
	}
	
	/**
	 * Shows the device-ID warning with the logo header and its margin views visible. Its OK button
	 * clears the global login fields and the stored token, then restarts at MainActivity.
	 */
	public void dialogAndroidIdTidakValid(String title, String message) {
		// Any earlier instance is closed first, so repeated 202 answers leave a single warning on
		// screen.
		if (dialogAndroidIdTidakValid != null)
			dialogAndroidIdTidakValid.dismiss();
		
		dialogAndroidIdTidakValid = new Dialog(FormTransaksiMenuPPOBTVBerbayarActivity.this, R.style.NewDialog);		
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
		// This call makes the dialog cancelable again; the later setCancelable(false) undoes that,
		// leaving OK as the only way out, so keep that later call after this one.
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
				// Same local logout as the successful logout path, done without contacting the
				// server.
				GlobalDataStore.login_MESSAGE = "";
				GlobalDataStore.login_STATUS = 0;
				GlobalDataStore.login_TOKEN = "";
				
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString(PREFERENCES_LOGIN_TOKEN, "");			
				editor.commit();
								
				Intent i = new Intent(FormTransaksiMenuPPOBTVBerbayarActivity.this, MainActivity.class);
				startActivity(i);
				finish();
			}
		});

		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.show();
	}
}
