/*
 * Runs the prepaid electricity token purchase screen: it builds a product spinner from the cached
 * product list, checks the form, and sends an encrypted purchase request. onCreate wires every
 * view and listener; onItemSelected keeps the chosen product's code and price in fields that the
 * Beli handler reads later. Each network method builds its own Retrofit client, encrypts the whole
 * path and query with the shared blowFish field, and reports the outcome in dialogs built by
 * dialogInfo, dialogCekSaldo or dialogAndroidIdTidakValid. Login state lives in GlobalDataStore
 * and in SharedPreferences; logout and an invalid device ID both clear it and go back to
 * MainActivity. The slide menu's open or closed state is held in key and shared by both toggle
 * listeners and the balance check.
 */
package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiTokenPLN;
import com.mellato.mdpulsa.selvasliding.Sliding;
import com.mellato.mdpulsa.utility.ActivityUtilities;

import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FormTransaksiMenuIsiPulsaTokenPLNActivity extends Activity implements AdapterView.OnItemSelectedListener {
	BlowFish blowFish;
	/**
	 * Created in onCreate but never shown there; onPause, getRetrofitDataStatusTransaksi and
	 * getRetrofitDataSaldo all refer to this field, not to the local progress dialogs of the other
	 * request methods.
	 */
	Dialog dialog;
	/**
	 * Holds the current invalid-device dialog so that dialogAndroidIdTidakValid can dismiss the
	 * previous one before it opens a new one.
	 */
	Dialog dialogAndroidIdTidakValid;
	SharedPreferences preferences;
	LinearLayout llMenuTransaksi;
	LinearLayout llMenuLogTransaksi;
	LinearLayout llMenuProduk;
	LinearLayout llMenuLaporan;
	LinearLayout llMenuLaporanDealer;
	LinearLayout llMenuAdministrasi;
	LinearLayout llMenuBantuan;
	LinearLayout llMenuPengaturan;
	TextView tvTransaksiIsiPulsaTokenPLNNomorMeter;
	TextView tvTransaksiIsiPulsaTokenPLNNomorHP;
	TextView tvTransaksiIsiPulsaTokenPLNNominal;
	TextView tvTransaksiIsiPulsaTokenPLNHarga;
	TextView tvTransaksiIsiPulsaTokenPLNPengisianKe;
	EditText edTransaksiFormIsiPulsaTokenPLNNoMeter;
	EditText edTransaksiFormIsiPulsaTokenPLNNoHp;
	Spinner spTransaksiFormIsiPulsaTokenPLNNominal;
	EditText edTransaksiFormIsiPulsaTokenPLNHarga;
	EditText edTransaksiFormIsiPulsaTokenPLNPengisianKe;
	ImageView btTransaksiBatal;
	ImageView btTransaksiBeli;
	ImageView btBottomLogout;
	ImageView btBottomMenuUtama;
	TextView tvTitleBar;
	/**
	 * Slide menu state: 0 means hidden and 1 means shown. Both toggle listeners flip it, and a
	 * successful balance check sets it back to 0.
	 */
	int key = 0;
	Sliding popup;
	ImageView btn;
	private Animation animShow, animHide;
	ArrayAdapter<String> getProdukTokenPLNDataProdukAdapter;
	/**
	 * The three lists run in parallel: index i in each one refers to the same product, because the
	 * filter loop in onCreate adds to all three together. onItemSelected relies on this when it
	 * looks up by spinner position.
	 */
	ArrayList<String> getProdukTokenPLNListIDProduk = new ArrayList<String>();
	ArrayList<String> getProdukTokenPLNListNamaProduk = new ArrayList<String>();
	ArrayList<String> getProdukTokenPLNListHargaProduk = new ArrayList<String>();
	/**
	 * Stays "" until onItemSelected stores a product code. The Beli handler treats "" as "nothing
	 * chosen" and refuses to send.
	 */
	String getProdukTokenPLNIDProduk = "";
	String getProdukTokenPLNHargaProduk = "";
	String urlTransaksiVoucherGamePLN = "";
	String urlLogout = "";
	String urlStatusTransaksi = "";
	boolean transaksiGagal = true;
	String logUrlTransaksiVoucherGamePLN = "";
	String logUrlStatusTransaksi = "";
	String logUrlLogout = "";
	
	/**
	 * SharedPreferences key for the stored login token. Logout and the invalid-device path both
	 * overwrite it with "".
	 */
	final String PREFERENCES_LOGIN_TOKEN 		= "pref_login_token";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_form_transaksi_menu_isi_pulsa_token_pln);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		dialog = new Dialog(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,R.style.NewDialog);
		
        // The request methods encrypt through this field, so it has to be set before any of them
        // can run. Several click handlers recreate it before they call a request.
        blowFish = new BlowFish(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,"BLOWFISH_KEY_PLACEHOLDER");
		btBottomLogout = (ImageView)findViewById(R.id.bt_bottom_logout);
		btBottomMenuUtama = (ImageView)findViewById(R.id.bt_bottom_menu_utama);
		llMenuTransaksi = (LinearLayout)findViewById(R.id.ll_menu_transaksi);
		llMenuLogTransaksi = (LinearLayout)findViewById(R.id.ll_menu_log_transaksi);
		llMenuProduk = (LinearLayout)findViewById(R.id.ll_menu_produk);
		llMenuLaporan = (LinearLayout)findViewById(R.id.ll_menu_laporan);
		llMenuLaporanDealer = (LinearLayout)findViewById(R.id.ll_menu_laporan_dealer);
		llMenuAdministrasi = (LinearLayout)findViewById(R.id.ll_menu_administrasi);
		llMenuBantuan = (LinearLayout)findViewById(R.id.ll_menu_bantuan);
		llMenuPengaturan = (LinearLayout)findViewById(R.id.ll_menu_pengaturan);
		tvTransaksiIsiPulsaTokenPLNNomorMeter = (TextView)findViewById(R.id.tv_transaksi_isi_pulsa_token_pln_nomor_meter);
		tvTransaksiIsiPulsaTokenPLNNomorHP = (TextView)findViewById(R.id.tv_transaksi_isi_pulsa_token_pln_nomor_hp);
		tvTransaksiIsiPulsaTokenPLNNominal = (TextView)findViewById(R.id.tv_transaksi_isi_pulsa_token_pln_nominal);
		tvTransaksiIsiPulsaTokenPLNHarga = (TextView)findViewById(R.id.tv_transaksi_isi_pulsa_token_pln_harga);
		tvTransaksiIsiPulsaTokenPLNPengisianKe = (TextView)findViewById(R.id.tv_transaksi_isi_pulsa_token_pln_pengisian_ke);
		edTransaksiFormIsiPulsaTokenPLNNoMeter = (EditText)findViewById(R.id.ed_transaksi_form_isi_pulsa_token_pln_no_meter);
		edTransaksiFormIsiPulsaTokenPLNNoHp = (EditText)findViewById(R.id.ed_transaksi_form_isi_pulsa_token_pln_no_hp);
		spTransaksiFormIsiPulsaTokenPLNNominal = (Spinner)findViewById(R.id.sp_transaksi_form_isi_pulsa_token_pln_nominal);
		edTransaksiFormIsiPulsaTokenPLNHarga = (EditText)findViewById(R.id.ed_transaksi_form_isi_pulsa_token_pln_harga);
		edTransaksiFormIsiPulsaTokenPLNPengisianKe = (EditText)findViewById(R.id.ed_transaksi_form_isi_pulsa_token_pln_pengisian_ke);
		btTransaksiBatal = (ImageView)findViewById(R.id.bt_transaksi_batal);
		btTransaksiBeli = (ImageView)findViewById(R.id.bt_transaksi_beli);
		tvTitleBar = 					(TextView)findViewById(R.id.tv_title_bar);
		
		// Has to run after every findViewById above, because it styles those views.
		// GlobalDataStore.screenSizeInc is unboxed inside, so a null value would throw there.
		textUITransaksiIsiPulsaAllOperator(GlobalDataStore.screenSizeInc);
		
		
		popup = (Sliding)this.findViewById(R.id.sliding_menu);
		popup.setVisibility(View.GONE);
		
		btn = (ImageView)this.findViewById(R.id.bt_slide_menu);
        // Toggles the slide menu. When key is 0 it plays the show animation and marks the menu
        // open. When key is 1 it plays the hide animation, sets GONE and marks it closed. The
        // button image follows the state.
        btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(							
							FormTransaksiMenuIsiPulsaTokenPLNActivity.this, R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else if (key == 1) {
					key = 0;
					animHide = AnimationUtils.loadAnimation(
							FormTransaksiMenuIsiPulsaTokenPLNActivity.this,
							R.anim.popup_hide);							
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);

				}
			}
		});
        LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
        // Tapping the empty content area runs the same toggle as the menu button, so either view
        // can open or close the menu.
        llContentSlideMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (key == 0) {
					key = 1;
					animShow = AnimationUtils.loadAnimation(
							FormTransaksiMenuIsiPulsaTokenPLNActivity.this,
							R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);
					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else if (key == 1) {
					key = 0;
					animHide = AnimationUtils.loadAnimation(
							FormTransaksiMenuIsiPulsaTokenPLNActivity.this,
							R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);

				}
			}
		});
		
		// With an empty product cache, no adapter or listener is attached. The spinner stays
		// empty, the product code stays "", and Beli then shows the "Pilih provider" dialog.
		if (!GlobalDataStore.dataProdukVoucherGamePLN.isEmpty())
		{
			getProdukTokenPLNListNamaProduk = new ArrayList<String>();
			getProdukTokenPLNListIDProduk = new ArrayList<String>();
			getProdukTokenPLNListHargaProduk = new ArrayList<String>();
				for (int i = 0; i < GlobalDataStore.dataProdukVoucherGamePLN.size(); i++)
				{
					// Keeps only entries whose PROVIDER is exactly "PLN" and whose name is not
					// "PLN Pascabayar". For example, with entries (PLN, A), (PLN, "PLN
					// Pascabayar") and (other, B), only A is kept, at index 0 of all three lists.
					if (GlobalDataStore.dataProdukVoucherGamePLN.get(i).PROVIDER.equals("PLN") && !(GlobalDataStore.dataProdukVoucherGamePLN.get(i).NAMA_PRODUK.equals("PLN Pascabayar")))
					{
						getProdukTokenPLNListNamaProduk.add(GlobalDataStore.dataProdukVoucherGamePLN.get(i).NAMA_PRODUK);
						getProdukTokenPLNListIDProduk.add(GlobalDataStore.dataProdukVoucherGamePLN.get(i).KODE_PRODUK);
						getProdukTokenPLNListHargaProduk.add(GlobalDataStore.dataProdukVoucherGamePLN.get(i).HARGA_JUAL_FORMATED);
					}
				}
			
			// The listener is attached before the adapter. Once the adapter holds items, the
			// spinner reports its initial selection through onItemSelected, which fills the code
			// and price for the first product.
			spTransaksiFormIsiPulsaTokenPLNNominal.setOnItemSelectedListener(FormTransaksiMenuIsiPulsaTokenPLNActivity.this);
			
			// The adapter shows only the names. Codes and prices are looked up by the same
			// position in the parallel lists.
			getProdukTokenPLNDataProdukAdapter = new ArrayAdapter<String>(
					FormTransaksiMenuIsiPulsaTokenPLNActivity.this,
					android.R.layout.simple_spinner_item,
					getProdukTokenPLNListNamaProduk);

			// Drop down layout style - list view with radio button
			getProdukTokenPLNDataProdukAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			// attaching data adapter to spinner
			spTransaksiFormIsiPulsaTokenPLNNominal.setAdapter(getProdukTokenPLNDataProdukAdapter);
		}
		
		// Checks are made in this order: phone length and meter number first, then the refill
		// count, then the product. Only the first failing check is reported. A request goes out
		// only when all of them pass.
		btTransaksiBeli.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Each input is trimmed, so surrounding spaces count neither toward the phone
				// length nor toward the empty checks.
				String noMeter = edTransaksiFormIsiPulsaTokenPLNNoMeter.getText().toString().trim();
				String noHP = edTransaksiFormIsiPulsaTokenPLNNoHp.getText().toString().trim();
				String isiKe = edTransaksiFormIsiPulsaTokenPLNPengisianKe.getText().toString().trim();

				// The phone number must be 10 to 13 characters after trimming, and the meter
				// number must not be empty. For example, "08123456789" has 11 characters and
				// passes; "0812345" has 7 and fails.
				if(noHP.length()>=10 && noHP.length()<=13 && !noMeter.equals(""))
				{
					// An empty refill count puts an error on its field and sends nothing.
					if(isiKe.isEmpty())
					{
						edTransaksiFormIsiPulsaTokenPLNPengisianKe.setError("Mohon diisi untuk pengisian ke berapa?");
					}
					else
					{
						// Only the exact strings "0" and "00" are rejected here. Any other
						// non-empty text, such as "3", goes on to the product check.
						if (isiKe.equals("0") || isiKe.equals("00"))
						{
							edTransaksiFormIsiPulsaTokenPLNPengisianKe.setError("Isi dengan angka yang lebih dari 0");
						}
						else
						{
							// An empty code means onItemSelected has never stored a product, for
							// example because the spinner list is empty.
							if(!getProdukTokenPLNIDProduk.equals(""))
							{
								blowFish = new BlowFish(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,"BLOWFISH_KEY_PLACEHOLDER");
								
								urlTransaksiVoucherGamePLN = GlobalDataStore.urlTransaksiVoucherGamePLN+"data="+URLEncoder.encode(
										blowFish.getEncryptBlowfishBase64x2(
												"token="+GlobalDataStore.login_TOKEN+
												"&produk="+getProdukTokenPLNIDProduk+
												"&no_hp="+noHP+
												"&no_pelanggan="+noMeter+
												"&id_proc="+GlobalDataStore.android_id));
								
								logUrlTransaksiVoucherGamePLN = GlobalDataStore.urlTransaksiVoucherGamePLN+
										"token="+GlobalDataStore.login_TOKEN+
										"&produk="+getProdukTokenPLNIDProduk+
										"&no_hp="+noHP+
										"&no_pelanggan="+noMeter+
										"&id_proc="+GlobalDataStore.android_id;
								
								// The trimmed inputs go to the request as-is, and isiKe is sent as
								// the isi_ke parameter.
								getRetrofitDataTransaksiTokenPLN(
										GlobalDataStore.login_TOKEN,
										getProdukTokenPLNIDProduk,
										noHP,
										noMeter,
										GlobalDataStore.android_id,
										isiKe);
							}
							else
							{
								// leaveActivity is false, so the dialog's OK button only closes it
								// and the form stays filled in.
								dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,"TRANSAKSI GAGAL!","Pilih provider terlebih dahulu",false);
							}
						}
					}
				}
				else if(noMeter.equals(""))
				{
					// Reached when the meter number is empty, whatever the phone number holds. In
					// that case only the meter field gets an error.
					edTransaksiFormIsiPulsaTokenPLNNoMeter.setError("Nomor Meter tidak valid.");
				}
				else
				{
					// Reached when the meter number is present but the phone length is outside 10
					// to 13.
					edTransaksiFormIsiPulsaTokenPLNNoHp.setError("Nomor HP tidak valid.");
				}
			}
		});
		
		// Cancel goes to FormTransaksiActivity and finishes this screen, so the form input is
		// lost.
		btTransaksiBatal
		.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(
						FormTransaksiMenuIsiPulsaTokenPLNActivity.this,
						FormTransaksiActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		// Each navigation handler below starts the target screen and then calls finish, so this
		// activity does not stay on the back stack.
		btBottomMenuUtama
		.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, MenuUtamaActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Logout asks for confirmation first; the request is sent only from the dialog's "Ya"
		// button.
		btBottomLogout
		.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialogLogout(FormTransaksiMenuIsiPulsaTokenPLNActivity.this);
			}
		});

		
		
		// Goes to the transaction menu screen and finishes this one, like the Cancel button.
		llMenuTransaksi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,FormTransaksiActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Instead of opening the log screen straight away, this first fetches the status labels.
		// getRetrofitDataStatusTransaksi opens FormLogTransaksiActivity only after a 200 reply.
		llMenuLogTransaksi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				blowFish = new BlowFish(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,"BLOWFISH_KEY_PLACEHOLDER");
				
				// The encrypted query holds only the token and the device id.
				urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi+
						"data="+URLEncoder.encode(
										blowFish.getEncryptBlowfishBase64x2(
												"token="+GlobalDataStore.login_TOKEN+
												"&id_proc="+GlobalDataStore.android_id));
				logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi+
										"token="+GlobalDataStore.login_TOKEN+
										"&id_proc="+GlobalDataStore.android_id;
				
				// The actual request is built inside getRetrofitDataStatusTransaksi, which adds
				// the sign parameter to the path.
				getRetrofitDataStatusTransaksi(
						GlobalDataStore.login_TOKEN,
						GlobalDataStore.android_id);
			}
		});
		
		// Like the other menu entries, this starts the target screen and finishes the current one.
		llMenuProduk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,FormProdukHargaActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		llMenuLaporan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,FormLaporanActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		llMenuLaporanDealer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,FormLaporanDealerActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		llMenuAdministrasi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent i = new Intent(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,FormAdministrasiActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// The Bantuan entry runs a balance check, and the result is shown in a dialog by
		// getRetrofitDataSaldo.
		llMenuBantuan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});
		
		llMenuPengaturan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
			}
		});
		
	}

	/**
	 * Inflates the options menu resource. Returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.form_transaksi_menu_isi_pulsa_token_pln, menu);
		return true;
	}
	
	/**
	 * Stores the code and price of the chosen product by position. For example, arg2 = 1 reads
	 * index 1 of both the code list and the price list, which were filled together with the name
	 * at index 1.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		
		// The id check keeps this listener from acting on any spinner other than the product
		// spinner.
		if(arg0.getId() == R.id.sp_transaksi_form_isi_pulsa_token_pln_nominal)
		{
			getProdukTokenPLNIDProduk = getProdukTokenPLNListIDProduk.get(arg2);
			getProdukTokenPLNHargaProduk = getProdukTokenPLNListHargaProduk.get(arg2);
			
			// The price field shows the formatted selling price of the current selection and
			// changes whenever the selection changes.
			edTransaksiFormIsiPulsaTokenPLNHarga.setText(getProdukTokenPLNHargaProduk);
		}

	}

	/**
	 * Left empty: the last stored code and price stay in place when the selection is cleared.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	/**
	 * Shows an information dialog with a title and a message. When leaveActivity is true, OK goes
	 * to FormTransaksiActivity and finishes this screen; when it is false, OK only dismisses the
	 * dialog.
	 */
	public void dialogInfo(final Context context, final String title, final String informasi, final boolean leaveActivity) {
		// A new local dialog is made on each call, separate from the dialog field, so onPause does
		// not dismiss it.
		final Dialog dialog = new Dialog(context,R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		// According to the platform, setCanceledOnTouchOutside(true) also makes the dialog
		// cancelable. An outside touch or the back key can therefore close it without running the
		// OK handler, and without leaving the screen.
		dialog.setCanceledOnTouchOutside(true);
		
		TextView tvTitle 		= 				(TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent 		= 				(TextView) dialog.findViewById(R.id.tv_info_content);
		ImageView btOK 			=				(ImageView)dialog.findViewById(R.id.bt_ic_info_ok_1);
		
		tvTitle.setText(title);
		tvContent.setText(informasi);
		btOK.setOnClickListener(new View.OnClickListener() {
   		 		
				@Override
				public void onClick(View arg0) {
					
					if (!transaksiGagal && transaksiGagal)
					{
						dialog.dismiss();
					}
					else
					{
						// Only the successful purchase passes true, so only that dialog leads back
						// to the transaction menu.
						if(leaveActivity)
						{
							Intent intent = new Intent(
									FormTransaksiMenuIsiPulsaTokenPLNActivity.this,
									FormTransaksiActivity.class);
							startActivity(intent);
							finish();
						}
						else
						{
							dialog.dismiss();
						}
					}
				}
			});
		
		dialog.show();
	}
	/**
	 * Like dialogInfo, but the message is parsed as HTML and shown on several lines, and OK always
	 * just dismisses the dialog.
	 */
	public void dialogCekSaldo(final Context context, final String title, final String informasi) {
		final Dialog dialog = new Dialog(context,R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);
		
		TextView tvTitle 		= 				(TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent 		= 				(TextView) dialog.findViewById(R.id.tv_info_content);
		ImageView btOK 			=				(ImageView)dialog.findViewById(R.id.bt_ic_info_ok_1);


		// Html.fromHtml turns the font and bold tags built by getRetrofitDataSaldo into styled
		// text.
		tvContent.setText(Html.fromHtml(informasi));
		// Turns off single-line mode so that a long balance line wraps instead of being cut off.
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
	 * Picks text styles from the screen diagonal in inches, in three bands: up to 4.5, above 4.5
	 * up to 6.5, and above 6.5. For example, 5.0 falls in the middle band.
	 */
	public void textUITransaksiIsiPulsaAllOperator(Double sizeScreenInch)
	{
		// Each font is read from the app assets on every call. Only tf3 is applied, and only to
		// the title.
		Typeface tf =Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-B.ttf"); 
		Typeface tf2 =Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf"); 
		Typeface tf3 =Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf"); 
		
		
        // On small screens the labels get a fixed size of 12 (scaled pixels, the TextView default
        // unit) instead of a text appearance.
        if (sizeScreenInch<=4.5)
        {
        	tvTitleBar.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Small);
        	tvTitleBar.setTypeface(tf3,Typeface.BOLD);
        	tvTitleBar.setTextColor(Color.WHITE);
        	
        	// setTypeface(null, BOLD) keeps the default font family and only makes it bold;
        	// setTextColor is called after the size or appearance call so that its red takes
        	// effect.
        	tvTransaksiIsiPulsaTokenPLNNomorMeter.setTextSize(12);
        	tvTransaksiIsiPulsaTokenPLNNomorMeter.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNNomorMeter.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNNomorHP.setTextSize(12);
        	tvTransaksiIsiPulsaTokenPLNNomorHP.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNNomorHP.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNNominal.setTextSize(12);
        	tvTransaksiIsiPulsaTokenPLNNominal.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNNominal.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNHarga.setTextSize(12);
        	tvTransaksiIsiPulsaTokenPLNHarga.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNHarga.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNPengisianKe.setTextSize(12);
        	tvTransaksiIsiPulsaTokenPLNPengisianKe.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNPengisianKe.setTextColor(Color.rgb(204, 0, 0));

        	// The input fields use the Medium appearance in all three bands; only the title and
        	// the labels change.
        	edTransaksiFormIsiPulsaTokenPLNNoMeter.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	edTransaksiFormIsiPulsaTokenPLNNoHp.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	edTransaksiFormIsiPulsaTokenPLNHarga.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	edTransaksiFormIsiPulsaTokenPLNPengisianKe.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	
        } 
        else if (sizeScreenInch<=6.5)
        {
        	// Middle band: the labels use the Small appearance instead of the fixed size 12.
        	tvTitleBar.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Small);
        	tvTitleBar.setTypeface(tf3,Typeface.BOLD);
        	tvTitleBar.setTextColor(Color.WHITE);
        	
        	tvTransaksiIsiPulsaTokenPLNNomorMeter.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Small);
        	tvTransaksiIsiPulsaTokenPLNNomorMeter.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNNomorMeter.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNNomorHP.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Small);
        	tvTransaksiIsiPulsaTokenPLNNomorHP.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNNomorHP.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNNominal.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Small);
        	tvTransaksiIsiPulsaTokenPLNNominal.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNNominal.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNHarga.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Small);
        	tvTransaksiIsiPulsaTokenPLNHarga.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNHarga.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNPengisianKe.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Small);
        	tvTransaksiIsiPulsaTokenPLNPengisianKe.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNPengisianKe.setTextColor(Color.rgb(204, 0, 0));

        	edTransaksiFormIsiPulsaTokenPLNNoMeter.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	edTransaksiFormIsiPulsaTokenPLNNoHp.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	edTransaksiFormIsiPulsaTokenPLNHarga.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	edTransaksiFormIsiPulsaTokenPLNPengisianKe.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	
        	
        }
        else if (sizeScreenInch>6.5)
        {
        	// Large screens get a Large title and Medium labels.
        	tvTitleBar.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Large);
        	tvTitleBar.setTypeface(tf3,Typeface.BOLD);
        	tvTitleBar.setTextColor(Color.WHITE);
        	// Adds 5 pixels of right padding to the title, in this band only.
        	tvTitleBar.setPadding(0, 0, 5, 0);
        	
        	tvTransaksiIsiPulsaTokenPLNNomorMeter.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	tvTransaksiIsiPulsaTokenPLNNomorMeter.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNNomorMeter.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNNomorHP.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	tvTransaksiIsiPulsaTokenPLNNomorHP.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNNomorHP.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNNominal.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	tvTransaksiIsiPulsaTokenPLNNominal.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNNominal.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNHarga.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	tvTransaksiIsiPulsaTokenPLNHarga.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNHarga.setTextColor(Color.rgb(204, 0, 0));
        	
        	tvTransaksiIsiPulsaTokenPLNPengisianKe.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	tvTransaksiIsiPulsaTokenPLNPengisianKe.setTypeface(null,Typeface.BOLD);
        	tvTransaksiIsiPulsaTokenPLNPengisianKe.setTextColor(Color.rgb(204, 0, 0));
        	
        	edTransaksiFormIsiPulsaTokenPLNNoMeter.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	edTransaksiFormIsiPulsaTokenPLNNoHp.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	edTransaksiFormIsiPulsaTokenPLNHarga.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);
        	edTransaksiFormIsiPulsaTokenPLNPengisianKe.setTextAppearance(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, android.R.style.TextAppearance_Medium);

        }
	}
	
	/**
	 * Asks for confirmation. "Ya" encrypts the token and device id and calls
	 * getRetrofitDataLogout; "Tidak" only cancels the dialog.
	 */
	public void dialogLogout(final Context context) {
		
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setMessage("Apakah Anda ingin keluar?");
		// Recreates blowFish with the dialog's context before the logout request uses it.
		ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			blowFish = new BlowFish(context,"BLOWFISH_KEY_PLACEHOLDER");
			
			urlLogout = GlobalDataStore.urlLogout+"data="+URLEncoder.encode(
								blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+
																	"&id_proc="+GlobalDataStore.android_id));
			
			logUrlLogout = GlobalDataStore.urlLogout+"token="+GlobalDataStore.login_TOKEN+
					"&id_proc="+GlobalDataStore.android_id;
					// The session is cleared only inside getRetrofitDataLogout, after a 200 reply;
					// a failed request leaves the user logged in.
					getRetrofitDataLogout(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
		}
		});
		ad.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
		}
		});
		ad.show();
	}
	
	/**
	 * Back goes to MenuUtamaActivity and finishes this screen, rather than returning to whatever
	 * screen opened it.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, MenuUtamaActivity.class);
		startActivity(i);
		finish();
	}
	
	/**
	 * Only the dialog field is dismissed here. Progress and information dialogs made as locals in
	 * other methods are not touched.
	 */
	@Override
	public void onPause() {
	    super.onPause();
	    if (dialog != null)
		{
	    	dialog.dismiss();
		}
	}
	
	/**
	 * Passes the touch on first, so the touched view handles it before the keyboard check runs.
	 * The result of that dispatch is returned unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) { 
				ActivityUtilities activityUtilities = new ActivityUtilities();
				boolean handleReturn = super.dispatchTouchEvent(ev);
				 // The keyboard is considered only when the focused view is an EditText; other
				 // focus states return straight away.
				 View view = getCurrentFocus();

		        final int x = (int) ev.getX();
		        final int y = (int) ev.getY();

		        // The price field is not among the fields tested below, so lifting a finger over
		        // it also hides the keyboard.
		        if (view instanceof EditText) {
		        final View innerView = getCurrentFocus();

		        // hide the keyboard when the touch ends outside every input field
		        if (ev.getAction() == MotionEvent.ACTION_UP && 
		            !activityUtilities.getLocationOnScreen(edTransaksiFormIsiPulsaTokenPLNNoMeter).contains(x, y) &&
		            !activityUtilities.getLocationOnScreen(edTransaksiFormIsiPulsaTokenPLNNoHp).contains(x, y) &&
		            !activityUtilities.getLocationOnScreen(edTransaksiFormIsiPulsaTokenPLNPengisianKe).contains(x, y)) {
		        	
		        	// The window token comes from the currently focused view; the earlier
		        	// instanceof check ensures an EditText has focus.
		        	InputMethodManager input = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		            input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
		        }
		    }
		            return handleReturn;
	}
	/**
	 * Sends the encrypted logout request while a non-cancelable progress dialog is shown. A 200
	 * reply clears the session and opens MainActivity; any other reply or error shows a dialog and
	 * keeps the session.
	 */
	public void getRetrofitDataLogout(String token, String id_proc)
	{
		// The local progress dialog is captured by the callbacks below, which dismiss it on every
		// path.
		final Dialog dialog = new Dialog(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,R.style.NewDialog);
		// Not cancelable, so the user cannot dismiss the progress dialog while the request is
		// running.
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar				= 					(ProgressBar)	dialog.findViewById(R.id.progressBar1);
		dialog.show();
		
		
		
	try
	{
			
			
		// A new Retrofit instance is built for each call, using the shared base URL and the client
		// from GlobalDataStore; the Gson converter turns the reply into ModelDataLogout.
		Retrofit retrofit = new Retrofit.Builder()
		.baseUrl(GlobalDataStore.url)
		.addConverterFactory(GsonConverterFactory.create())
		.client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiPulsaTokenPLNActivity.this))
		.build();
		
		RestApi service = retrofit.create(RestApi.class);
		
		// The full path and query, with the sign parameter, are encrypted as one string, then
		// URL-encoded so the result fits after "index.php/" in the request path.
		Call<ModelDataLogout> call = service.getDataLogout(
				"index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?"+
				"token="+token+
				"&id_proc="+id_proc+
				"&sign="+GlobalDataStore.getSign())));
		
		// Logs the final request URL, which holds only the encrypted, encoded path.
		Log.d("URL", call.request().url().toString());
		
		// enqueue runs the request in the background. Retrofit on Android delivers these callbacks
		// on the main thread, which is why they can touch views and dialogs.
		call.enqueue(new Callback<ModelDataLogout>() {
		@Override
		public void onResponse(Call<ModelDataLogout> call,
		Response<ModelDataLogout> response) {
		try {
			// The progress dialog is closed before the reply is parsed, so it does not stay open
			// if parsing throws.
			dialog.dismiss();
			// Retrofit returns a null body for a non-2xx reply. The getSTATUS call below then
			// throws NullPointerException, which the catch turns into the server-fault message.
			ModelDataLogout modelDataLogout = response.body();
			GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
			GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();
			
			// Only status 200 counts as a successful logout; every other status shows the server's
			// message in "Logout Gagal".
			if(modelDataLogout.getSTATUS() == 200)
			{
	    		// The in-memory login state and the stored token are both reset, so neither this
	    		// session nor the next app start can reuse the old token.
	    		GlobalDataStore.login_MESSAGE = "";
	    		GlobalDataStore.login_STATUS = 0;
	    		GlobalDataStore.login_TOKEN = "";
	    		// commit writes the preference synchronously, before MainActivity is started.
	    		SharedPreferences.Editor editor = preferences.edit();
				editor.putString(PREFERENCES_LOGIN_TOKEN, "");			
				editor.commit();
				Intent i = new Intent(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, MainActivity.class);
				startActivity(i);
				finish();
				
			}
			else 
	    	{
	    		dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
						"Logout Gagal", 
						modelDataLogout.getMESSAGE(),false);
	    	}
			
			
		} catch (Exception e) {
			// Any exception raised while handling the reply lands here, including one thrown by
			// dialogInfo or startActivity.
			e.printStackTrace();
			if (dialog != null)
			{
				dialog.dismiss();
			}
			// Any NullPointerException gets the server-fault text. Any other exception falls
			// to the generic text.
			if(e instanceof NullPointerException)
			{
				dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
						"Mohon Ma'af", 
						"Tidak dapat mengambil data. Terjadi gangguan pada server kami.",false);
			}
			else
			{
				dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
						"Mohon Ma'af", 
						"Tidak dapat mengambil data. Mohon diulangi lagi",false);
			}
		}
		}
		
		@Override
		public void onFailure(Call<ModelDataLogout> call, Throwable t) {
		// onFailure covers transport errors such as a missing connection or a timeout, where no
		// HTTP reply arrived.
		Log.d("Error", t.toString());

		if (dialog != null)
		{
			dialog.dismiss();
		}
		// Throwable.toString gives the class name, then ": " and the message. For
		// "java.net.UnknownHostException: Unable to resolve host", element 0 is
		// "java.net.UnknownHostException". With no message, the whole string is the class name and
		// still matches.
		String[] arrayError = t.toString().split(":");
		
		// An unknown host is reported as having no internet connection; every other failure gets
		// the generic retry text.
		if(arrayError[0].equals("java.net.UnknownHostException"))
		{
			dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
					"Tidak Ada Koneksi Internet", 
					"Mohon ma'af logout gagal.",false);
		}
		
		else
		{
			dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
					"Mohon Ma'af", 
					"Tidak dapat mengambil data. Mohon diulangi lagi",false);
		}
		}
		});
	}
	catch(Exception e)
	{
		
	}
	}
	/**
	 * Fetches the transaction status labels into GlobalDataStore.dataStatusTransaksi and, on
	 * status 200, opens FormLogTransaksiActivity. This method shows no progress dialog of its own.
	 */
	public void getRetrofitDataStatusTransaksi(String token, String id_proc)
	{
		// The shared list is replaced before the request is sent, so a failed or non-200 reply
		// leaves it empty, not holding old entries.
		GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();
		try
		{
		// Built the same way as in getRetrofitDataLogout: a new client on each call, with the Gson
		// converter.
		Retrofit retrofit = new Retrofit.Builder()
		.baseUrl(GlobalDataStore.url)
		.addConverterFactory(GsonConverterFactory.create())
		.client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiPulsaTokenPLNActivity.this))
		.build();
		
		RestApi service = retrofit.create(RestApi.class);
		// The encrypted path holds info/get_status_trx with the token, device id and sign.
		Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi(
				"index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?"+
				"token="+token+
				"&id_proc="+id_proc+
				"&sign="+GlobalDataStore.getSign())));
		
		Log.d("URL", call.request().url().toString());
		
		call.enqueue(new Callback<ModelDataStatusTransaksi>() {
		@Override
		public void onResponse(Call<ModelDataStatusTransaksi> call,
		Response<ModelDataStatusTransaksi> response) {
		try {
			
			// A null body, from a non-2xx reply, makes getSTATUS throw NullPointerException, which
			// is handled in the catch below.
			ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();
			
			// On any status other than 200, a message is shown and the activity stays as it is.
			if(modelDataStatusTransaksi.getSTATUS() == 200)
			{
				// The status is stored only on success.
				GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();
				
				// Each DATA item is cast to DATAStatusTransaksi and copied as an id and label
				// pair, in reply order.
				for (int i=0; i< modelDataStatusTransaksi.getDATA().size();i++)
				{
					GlobalDataStore.dataStatusTransaksi.add(new DataStatusTransaksi(
							((ModelDataStatusTransaksi.DATAStatusTransaksi) modelDataStatusTransaksi.getDATA().get(i)).getID(),
							((ModelDataStatusTransaksi.DATAStatusTransaksi) modelDataStatusTransaksi.getDATA().get(i)).getLABEL()));
				}
				
				// The log screen is opened only after the list is filled, so it reads complete
				// data from GlobalDataStore.
				Intent i = new Intent(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, FormLogTransaksiActivity.class);
				startActivity(i);
				finish();
			} else {
				dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", false);
			}
			
			
		} catch (Exception e) {
			e.printStackTrace();
			// dialog here is the activity field made in onCreate, not a progress dialog from this
			// request.
			if (dialog != null)
			{
				dialog.dismiss();
			}
			// As in the other callbacks, a null body or a missing field shows the server-fault
			// text, and any other exception shows the retry text.
			if(e instanceof NullPointerException)
			{
				dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
						"Mohon Ma'af", 
						"Tidak dapat mengambil data. Terjadi gangguan pada server kami.",false);
			}
			else
			{
				dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
						"Mohon Ma'af", 
						"Tidak dapat mengambil data. Mohon diulangi lagi",false);
			}
		}
		}

		@Override
		public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
		Log.d("Error", t.toString());
		if (dialog != null)
		{
			dialog.dismiss();
		}
		// Uses the same split on ":" as getRetrofitDataLogout to detect an unknown host.
		String[] arrayError = t.toString().split(":");
		
		if(arrayError[0].equals("java.net.UnknownHostException"))
		{
			// The no-connection dialog has an empty message; only its title explains the error.
			dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, "Tidak Ada Koneksi Internet", "",false);
		}
		else
		{
			dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, "Mohon Ma'af", 
					"Tidak dapat mengambil data. Mohon diulangi lagi",false);
		}
		}
		});
		}
		catch(Exception e)
		{
			
		}
	}
	/**
	 * Sends the encrypted token purchase request while a non-cancelable progress dialog is shown.
	 * On status 200 it shows the server message, and the success dialog's OK returns to
	 * FormTransaksiActivity; on any other status the form stays so the user can try again.
	 */
	public void getRetrofitDataTransaksiTokenPLN(String token, String kode_produk, String no_hp, String no_pelanggan, String id_proc, String isi_ke)
	{
		// The local progress dialog is dismissed first thing in onResponse, and in onFailure.
		final Dialog dialog = new Dialog(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar				= 					(ProgressBar)	dialog.findViewById(R.id.progressBar1);
		dialog.show();
		
		
		
	try
	{
			
			
		// Built the same way as the other requests: base URL, Gson converter and the shared
		// client.
		Retrofit retrofit = new Retrofit.Builder()
		.baseUrl(GlobalDataStore.url)
		.addConverterFactory(GsonConverterFactory.create())
		.client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiPulsaTokenPLNActivity.this))
		.build();
		
		RestApi service = retrofit.create(RestApi.class);
		
		// Parameter order inside the encrypted string: token, produk, no_hp, no_pelanggan,
		// id_proc, sign, then isi_ke after sign.
		Call<ModelDataTransaksiTokenPLN> call = service.getDataTransaksiTokenPLN(
				"index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi/isi_token?"+
				"token="+token+
				"&produk="+kode_produk+
				"&no_hp="+no_hp+
				"&no_pelanggan="+no_pelanggan+
				"&id_proc="+id_proc+
				"&sign="+GlobalDataStore.getSign()+
				"&isi_ke="+isi_ke)));
		
		// Only the encrypted, URL-encoded form of the parameters appears in this log line.
		Log.d("URL", call.request().url().toString());
		
		// The reply is handled on the main thread, so the dialogs below can be shown directly.
		call.enqueue(new Callback<ModelDataTransaksiTokenPLN>() {
		@Override
		public void onResponse(Call<ModelDataTransaksiTokenPLN> call,
		Response<ModelDataTransaksiTokenPLN> response) {
		try {
			// Dismissed before parsing, so it closes even when reading the body throws.
			dialog.dismiss();
			ModelDataTransaksiTokenPLN modelDataTransaksiTokenPLN = response.body();
			// Status and message go to GlobalDataStore before the status check, so they are stored
			// for failed purchases too.
			GlobalDataStore.transaksi_isi_token_pln_STATUS = modelDataTransaksiTokenPLN.getSTATUS();
			GlobalDataStore.transaksi_isi_token_pln_MESSAGE = modelDataTransaksiTokenPLN.getMESSAGE();
			
			 // Only 200 is a success; any other status shows the server's message with
			 // leaveActivity false.
			 if(modelDataTransaksiTokenPLN.getSTATUS() == 200)
	        	{
	        		// The server message gets a line telling the user to check the transaction
	        		// report. Passing true makes OK leave this screen.
	        		dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, "Transaksi Sukses", 
	        				GlobalDataStore.transaksi_isi_token_pln_MESSAGE+"\n\nSilahkan cek di laporan transaksi.",true);
	        		
	        	}
	        	else
	        	{
	        		// Leaves the form as it is, so the user can correct it and press Beli again.
	        		dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, "Transaksi Gagal", 
		        				modelDataTransaksiTokenPLN.getMESSAGE(),false);
	        	}
			
			
		} catch (Exception e) {
			e.printStackTrace();
			if (dialog != null)
			{
				dialog.dismiss();
			}
			// A null body from a non-2xx reply reaches this check as a NullPointerException and is
			// shown as a server fault.
			if(e instanceof NullPointerException)
			{
				dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
						"Mohon Ma'af", 
						"Tidak dapat mengambil data. Terjadi gangguan pada server kami.",false);
			}
			else
			{
				dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
						"Mohon Ma'af", 
						"Tidak dapat mengambil data. Mohon diulangi lagi",false);
			}
		}
		}
		
		@Override
		public void onFailure(Call<ModelDataTransaksiTokenPLN> call, Throwable t) {
		Log.d("Error", t.toString());

		if (dialog != null)
		{
			dialog.dismiss();
		}
		// Unknown-host detection is the same as in getRetrofitDataLogout: element 0 of the
		// toString split on ":".
		String[] arrayError = t.toString().split(":");
		
		// Other transport failures, such as timeouts, fall through to the generic retry message.
		if(arrayError[0].equals("java.net.UnknownHostException"))
		{
			dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
					"Tidak Ada Koneksi Internet", 
					"",false);
		}
		
		else
		{
			dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
					"Mohon Ma'af", 
					"Tidak dapat mengambil data. Mohon diulangi lagi",false);
		}
		}
		});
	}
	catch(Exception e)
	{
		
	}
	}
	/**
	 * Fetches the deposit balance. Status 200 closes the slide menu and shows the balance in an
	 * HTML dialog; 202 treats the device id as invalid and forces a logout dialog; any other
	 * status shows the server's message.
	 */
	public void getRetrofitDataSaldo(String token, String id_proc)
	{
		// No progress dialog is shown while this request runs.
		try
		{
			
			
		// Built like the other requests: a new Retrofit instance with the shared client.
		Retrofit retrofit = new Retrofit.Builder()
		.baseUrl(GlobalDataStore.url)
		.addConverterFactory(GsonConverterFactory.create())
		.client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiPulsaTokenPLNActivity.this))
		.build();
		
		RestApi service = retrofit.create(RestApi.class);
		// The encrypted path holds info/get_saldo with the token, device id and sign.
		Call<ModelDataGetSaldo> call = service.getDataGetSaldo(
				"index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?"+
				"token="+token+
				"&id_proc="+id_proc+
				"&sign="+GlobalDataStore.getSign())));
		
		Log.d("URL", call.request().url().toString());
		
		call.enqueue(new Callback<ModelDataGetSaldo>() {
		@Override
		public void onResponse(Call<ModelDataGetSaldo> call,
		Response<ModelDataGetSaldo> response) {
		try {
			// dialog is the activity field from onCreate; this method opens no progress dialog of
			// its own.
			if (dialog != null)
			{
				dialog.dismiss();
			}
			// As in the other callbacks, a null body makes the next line throw
			// NullPointerException, which the catch reports as a server fault.
			ModelDataGetSaldo modelDataGetSaldo = response.body();
			// The status and message are stored before the status check, for every reply.
			GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
			GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

			// Status 200 is a success; 202 and every other status are handled in the branches
			// below.
			if(modelDataGetSaldo.getSTATUS() == 200)
			{
				// The raw amount, the formatted amount and the time are kept globally; only the
				// formatted amount and the time are shown.
				GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
				GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
				GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();

				// Builds the HTML line for dialogCekSaldo: a grey label, the formatted amount in
				// bold dark red, and the time in grey inside parentheses.
				String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"+
						GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> <font color='#666666'>("+
						GlobalDataStore.get_saldo_Data_WAKTU+")"+
						"</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";
				String s = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"+
						GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> <font color='#666666'>("+
						GlobalDataStore.get_saldo_Data_WAKTU+")"+
						"</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

				// Closes the slide menu the same way as the toggle listeners, so key, visibility
				// and button image stay in step before the dialog opens.
				key = 0;
				animHide = AnimationUtils.loadAnimation(
						FormTransaksiMenuIsiPulsaTokenPLNActivity.this,
						R.anim.popup_hide);
				popup.startAnimation(animHide);
				popup.setVisibility(View.GONE);
				btn.setImageResource(R.drawable.bt_slide_menu_1);

				// The HTML text is passed to dialogCekSaldo, which renders it with Html.fromHtml.
				dialogCekSaldo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,
						"Cek Saldo", textSaldo);
			}
			else if (modelDataGetSaldo.getSTATUS() == 202)
			{

				if (dialog != null)
				{
					dialog.dismiss();
				}

				// Status 202 leads to a dialog whose OK clears the login and returns to
				// MainActivity, with no way to stay on this screen.
				dialogAndroidIdTidakValid(
						"ID Perangkat Tidak Valid",
						modelDataGetSaldo.getMESSAGE());
			}
			else
			{
				if (dialog != null)
				{
					dialog.dismiss();
				}
				// Any status other than 200 or 202 shows the server's message and changes no
				// state.
				dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE(), false);
			}

		} catch (Exception e) {
			e.printStackTrace();
			if (dialog != null)
			{
				dialog.dismiss();
			}
			// Exceptions here include those thrown while building the HTML or closing the menu,
			// not only those from parsing the body.
			if(e instanceof NullPointerException)
			{
				dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
						"Mohon Ma'af", 
						"Tidak dapat mengambil data. Terjadi gangguan pada server kami.",false);
			}
			else
			{
				dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, 
						"Mohon Ma'af", 
						"Tidak dapat mengambil data. Mohon diulangi lagi",false);
			}
		}
		}

		@Override
		public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
		Log.d("Error", t.toString());
		if (dialog != null)
		{
			dialog.dismiss();
		}
		// Same unknown-host check as the other requests: element 0 of the toString split on ":".
		String[] arrayError = t.toString().split(":");

		// A no-connection failure gets a dialog with only a title; other failures get the retry
		// text.
		if(arrayError[0].equals("java.net.UnknownHostException"))
		{
			dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, "Tidak Ada Koneksi Internet", "",false);
		}
		else
		{
			dialogInfo(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, "Mohon Ma'af", 
					"Tidak dapat mengambil data. Mohon diulangi lagi",false);
		}
		}
		});
		}
		catch(Exception e)
		{

		}
	}
	/**
	 * Shows a dialog with the header logo. Its OK clears the in-memory login and the stored token,
	 * then opens MainActivity and finishes this screen.
	 */
	public void dialogAndroidIdTidakValid(String title, String message)
	{
		// Only one such dialog is tracked at a time: any earlier one is dismissed before the field
		// is replaced.
		if (dialogAndroidIdTidakValid != null)
		{
			dialogAndroidIdTidakValid.dismiss();
		}
		dialogAndroidIdTidakValid = new Dialog(FormTransaksiMenuIsiPulsaTokenPLNActivity.this,R.style.NewDialog);
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
		// Per the platform, setCanceledOnTouchOutside(true) also makes the dialog cancelable; the
		// setCancelable(false) call further down turns that off again.
		dialogAndroidIdTidakValid.setCanceledOnTouchOutside(true);


		TextView tvInfoTitle 			= 				(TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_title);
		TextView tvInfoContent 		= 				(TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_content);
		ImageView btOK 			=				(ImageView)dialogAndroidIdTidakValid.findViewById(R.id.bt_ic_info_ok_1);
		ImageView ivLogoHeader 			= 				(ImageView) dialogAndroidIdTidakValid.findViewById(R.id.iv_logo_header);
		View iv_margin_kanan_logo 		=			(View)dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kanan_logo);
		View iv_margin_kiri_logo 	=			(View)dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kiri_logo);


		// The title and the server's message are shown as plain text, without HTML parsing.
		tvInfoTitle.setText(title);
		tvInfoContent.setText(message);
		// The logo and its two side margins are hidden in the shared dialog_informasi layout
		// unless made visible, as here.
		ivLogoHeader.setVisibility(View.VISIBLE);
		iv_margin_kanan_logo.setVisibility(View.VISIBLE);
		iv_margin_kiri_logo.setVisibility(View.VISIBLE);
		// OK is the only way out of this dialog, and it always ends the session.
		btOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The same reset as a successful logout: the in-memory login fields are cleared
				// first.
				GlobalDataStore.login_MESSAGE = "";
				GlobalDataStore.login_STATUS = 0;
				GlobalDataStore.login_TOKEN = "";
				// commit writes the empty token synchronously, so the next start does not reuse
				// it.
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString(PREFERENCES_LOGIN_TOKEN, "");
				editor.commit();
				// MainActivity is started and this activity finished, so back cannot return to the
				// form.
				Intent i = new Intent(FormTransaksiMenuIsiPulsaTokenPLNActivity.this, MainActivity.class);
				startActivity(i);
				finish();

			}
		});


		// Repeated after setCanceledOnTouchOutside(true) so that the dialog ends up not
		// cancelable: back and outside touches leave it open until OK is pressed.
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.show();
	}
}
