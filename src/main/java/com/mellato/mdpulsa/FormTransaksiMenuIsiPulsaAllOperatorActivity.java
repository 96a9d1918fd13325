/*
 * Runs a mobile credit top-up form: as the phone number is typed, its first four digits (five when
 * it starts with "62") are looked up in the local Realm prefix table to find a provider code. That
 * provider's products are loaded from Realm into GlobalDataStore.dataProdukPulsaElektrik, then
 * copied into three index-aligned lists that feed the nominal spinner. The spinner choice fills
 * the product ID and price. The Beli button validates the form and sends an encrypted Retrofit
 * request. Other Retrofit calls handle logout, transaction status and balance, and each one shares
 * login token, device ID and result fields with other screens through GlobalDataStore.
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
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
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
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataProdukPulsaElektrik;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryMSISDN;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPulsaElektrik;
import com.mellato.mdpulsa.realm_model.DataRealmMSISDN;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPulsaElektrik;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiPulsaAllOperator;
import com.mellato.mdpulsa.selvasliding.Sliding;
import com.mellato.mdpulsa.utility.ActivityUtilities;

import io.realm.RealmResults;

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

/**
 * Activity that also acts as the nominal spinner's selection listener, so onItemSelected is where
 * the chosen product's ID and price are captured.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FormTransaksiMenuIsiPulsaAllOperatorActivity extends Activity implements AdapterView.OnItemSelectedListener{
/**
 * Slide-out menu panel; its visibility is toggled together with the key flag below.
 */
Sliding 							popup;
ImageView 					    	btn;
private Animation 					animShow,animHide;
/**
 * Slide menu state: 0 means hidden and 1 means shown. Each toggle listener and the balance
 * callback must flip it together with the panel's visibility, or the next tap animates the wrong
 * way.
 */
int key=0;

LinearLayout 					    llMenuTransaksi,llMenuLogTransaksi,llMenuProduk,llMenuLaporan,llMenuLaporanDealer,
                                    llMenuAdministrasi,llMenuBantuan,llMenuPengaturan;
ImageView							btBottomLogout,btBottomMenuUtama;
TextView 						    tvTitleBar,tvTransaksiIsiPulsaAllOperatorNomorHP,tvTransaksiIsiPulsaAllOperatorNominal,
                                    tvTransaksiIsiPulsaAllOperatorHarga,tvTransaksiIsiPulsaAllOperatorPengisianKe;
EditText 						    edTransaksiFormIsiPulsaAllOperatorNoHp,
                                    edTransaksiFormIsiPulsaAllOperatorHarga,
                                    edTransaksiFormIsiPulsaAllOperatorPengisianKe;
Spinner								spTransaksiFormIsiPulsaAllOperatorNominal;
ImageView							btTransaksiBeli,btTransaksiBatal;
ArrayAdapter<String> 				getProdukPulsaDataProdukAdapter;
/**
 * The three product lists are kept index-aligned: position z in IDs, names and prices describes
 * the same product, and onItemSelected reads the ID and price lists at the spinner position. They
 * must always be rebuilt or cleared together.
 */
ArrayList<String> 					getProdukPulsaListIDProduk			=new ArrayList<String>();
ArrayList<String> 					getProdukPulsaListNamaProduk		=new ArrayList<String>();
ArrayList<String> 					getProdukPulsaListHargaProduk		=new ArrayList<String>();
/**
 * An empty string means no product is chosen; the Beli handler refuses to send while it is empty.
 */
String								getProdukPulsaIDProduk				="";
String 								getProdukPulsaHargaProduk			="";
/**
 * Counts insert and delete events from the phone number watcher. Each change that inserts adds one
 * and each change that deletes subtracts one.
 */
int									jumlahNomor							=0;
/**
 * Set once the provider lookup has run at the fourth count (the fifth for a number starting
 * "62"), so it is not repeated. It is cleared
 * when the count drops below four.
 */
boolean 							lewat								=false;
/**
 * Default shared preferences; only the login token entry is written here, and it is emptied on
 * logout or when the device ID is rejected.
 */
SharedPreferences 					preferences;
final String 						PREFERENCES_LOGIN_TOKEN 			= "pref_login_token";
/**
 * Encrypts every request query; several handlers replace it with a fresh instance right before
 * they build an encrypted string.
 */
BlowFish 							blowFish;

// PROGRESS DIALOG
Dialog 								dialog;

String								kodePovider;
/**
 * Prefix cut from the phone number (four or five characters) that is looked up in the Realm prefix
 * table.
 */
String								nomorProvider;

// TRANSAKSI ISIPULSA
String								urlTransaksiIsiPulsa								="";
/**
 * Kept in a field so that a second device-ID rejection can dismiss the dialog already open before
 * it shows a new one.
 */
Dialog								dialogAndroidIdTidakValid;

// LOGOUT
String								urlLogout											="";

// STATUS TRANSAKSI
String								urlStatusTransaksi									="";

//DIALOG INFORMASI
boolean 							transaksiGagal										=true;

// LOG URL
String								logUrlTransaksiIsiPulsa								="";
String								logUrlStatusTransaksi								="";
String								logUrlLogout										="";

/**
 * Sets up the screen. setContentView must come before the findViewById calls, and the views must
 * be cast before textUITransaksiIsiPulsaAllOperator styles them. Every button, menu entry and the
 * phone number watcher is wired here.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.activity_form_transaksi_menu_isi_pulsa_all_operator);
	preferences		    	= PreferenceManager.getDefaultSharedPreferences(this);
	// Shared dialog field; onPause, and the status and balance callbacks that have no progress
	// dialog of their own, dismiss this instance.
	dialog				 	= new Dialog(this,R.style.NewDialog);
	blowFish				= new BlowFish(FormTransaksiMenuIsiPulsaAllOperatorActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
	// CASTING
	llMenuTransaksi     	= (LinearLayout)findViewById(R.id.ll_menu_transaksi);
	llMenuLogTransaksi  	= (LinearLayout)findViewById(R.id.ll_menu_log_transaksi);
	llMenuProduk        	= (LinearLayout)findViewById(R.id.ll_menu_produk);
	llMenuLaporan	       	= (LinearLayout)findViewById(R.id.ll_menu_laporan);
	llMenuLaporanDealer 	= (LinearLayout)findViewById(R.id.ll_menu_laporan_dealer);
	llMenuAdministrasi  	= (LinearLayout)findViewById(R.id.ll_menu_administrasi);
	llMenuBantuan       	= (LinearLayout)findViewById(R.id.ll_menu_bantuan);
	llMenuPengaturan    	= (LinearLayout)findViewById(R.id.ll_menu_pengaturan);
	btBottomLogout			= (ImageView)findViewById(R.id.bt_bottom_logout);
	btBottomMenuUtama		= (ImageView)findViewById(R.id.bt_bottom_menu_utama);
	tvTransaksiIsiPulsaAllOperatorNomorHP		= (TextView)findViewById(R.id.tv_transaksi_isi_pulsa_all_operator_nomor_hp);
	tvTransaksiIsiPulsaAllOperatorNominal		= (TextView)findViewById(R.id.tv_transaksi_isi_pulsa_all_operator_nominal);
	tvTransaksiIsiPulsaAllOperatorHarga			= (TextView)findViewById(R.id.tv_transaksi_isi_pulsa_all_operator_harga);
	tvTransaksiIsiPulsaAllOperatorPengisianKe	= (TextView)findViewById(R.id.tv_transaksi_isi_pulsa_all_operator_pengisian_ke);
	edTransaksiFormIsiPulsaAllOperatorNoHp		= (EditText)findViewById(R.id.ed_transaksi_form_isi_pulsa_all_operator_no_hp);
	spTransaksiFormIsiPulsaAllOperatorNominal	= (Spinner)findViewById(R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal);
	edTransaksiFormIsiPulsaAllOperatorHarga		= (EditText)findViewById(R.id.ed_transaksi_form_isi_pulsa_all_operator_harga);
	edTransaksiFormIsiPulsaAllOperatorPengisianKe= (EditText)findViewById(R.id.ed_transaksi_form_isi_pulsa_all_operator_pengisian_ke);
	btTransaksiBatal	= (ImageView)findViewById(R.id.bt_transaksi_batal);
	btTransaksiBeli		= (ImageView)findViewById(R.id.bt_transaksi_beli);
	tvTitleBar          = (TextView)findViewById(R.id.tv_title_bar);
	// Runs only after all styled views are cast. GlobalDataStore.screenSizeInc is unboxed from
	// Double, so it must be non-null here.
	textUITransaksiIsiPulsaAllOperator(GlobalDataStore.screenSizeInc);
	// MENU SLIDING
	popup				= (Sliding)findViewById(R.id.sliding_menu);
	// The panel starts hidden, which matches the initial key value of 0.
	popup.setVisibility(View.GONE);
	btn					= (ImageView)findViewById(R.id.bt_slide_menu);
	// Toggle: with key 0 the panel is shown with the show animation and the alternate icon; with
	// key 1 it is hidden and the first icon is restored.
	btn.setOnClickListener(new OnClickListener() {
	@Override
	public void onClick(View arg0) {
		if(key==0){
			key = 1;
			animShow = AnimationUtils.loadAnimation(FormTransaksiMenuIsiPulsaAllOperatorActivity.this, R.anim.popup_show);
			popup.setAnimation(animShow);
			popup.setVisibility(View.VISIBLE);
			btn.setImageResource(R.drawable.bt_slide_menu_2);

		}
		else if(key==1){
			key = 0;
			animHide = AnimationUtils.loadAnimation(FormTransaksiMenuIsiPulsaAllOperatorActivity.this, R.anim.popup_hide);
			popup.startAnimation(animHide);
			popup.setVisibility(View.GONE);
			btn.setImageResource(R.drawable.bt_slide_menu_1);
		}
	}

	});
	// A tap on this layout runs the same toggle as the slide button, so the two stay in step
	// through the shared key flag.
	LinearLayout llContentSlideMenu					= (LinearLayout)findViewById(R.id.ll_content_kosong_slide_menu);
	llContentSlideMenu.setOnClickListener(new OnClickListener() {
	@Override
	public void onClick(View arg0) {
		if(key==0){
			key = 1;
			animShow = AnimationUtils.loadAnimation(FormTransaksiMenuIsiPulsaAllOperatorActivity.this, R.anim.popup_show);
			popup.setAnimation(animShow);
			popup.setVisibility(View.VISIBLE);
			btn.setImageResource(R.drawable.bt_slide_menu_2);

		}
		else if(key==1){
			key = 0;
			animHide = AnimationUtils.loadAnimation(FormTransaksiMenuIsiPulsaAllOperatorActivity.this, R.anim.popup_hide);
			popup.startAnimation(animHide);
			popup.setVisibility(View.GONE);
			btn.setImageResource(R.drawable.bt_slide_menu_1);
		}
	}

	});  
	// Watches the phone number field to trigger the provider lookup once enough digits exist, and
	// to clear the product choice when the number gets shorter again.
	edTransaksiFormIsiPulsaAllOperatorNoHp.addTextChangedListener(new TextWatcher() {

		@SuppressLint("NewApi")
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// count is the number of characters inserted by this change; zero means a deletion, so
			// the counter goes down.
			if(count != 0){
				jumlahNomor += 1;
			}else{
				jumlahNomor -= 1;
			}
			
			if(jumlahNomor < 4)
				lewat = false;
			
			// KALAU SUDAH 4 DIGIT (5 DIGIT JIKA DIAWALI "62") MAKA DIGIT PERTAMA NOMOR HP
			// DI AMBIL UNTUK MAPPING PROVIDER
			if(jumlahNomor == (s.toString().startsWith("62") ? 5 : 4) && s.length() >= jumlahNomor){
				// Example: typing 0,8,1,2 one at a time gives counts 1 to 4; at 4 the text does
				// not start with "62", so the target is 4, the length is 4, and the prefix "0812"
				// is taken. For "6281", the count 4 does not match the target 5, so the lookup
				// waits for the fifth digit. s.length() is at least 4 here, so subSequence(0, 2)
				// cannot go out of range.
				if(!lewat){
					// Mengecek apakah ada "62" di depan jika ada di ambil 5 digit jika
					// tidak di ambil 4 digit
					CharSequence awalan = s.subSequence(0, 2);
					if(awalan.toString().equals("62")){
						CharSequence nomorAwal=s.subSequence(0, 5);
						nomorProvider=nomorAwal.toString();
					}
					else{
						CharSequence nomorAwal=s.subSequence(0, 4);
						nomorProvider=nomorAwal.toString();	
					}
					
					// Fresh BlowFish instance before the lookup; the lookup itself reads Realm
					// only and sends nothing over the network.
					blowFish            = new BlowFish(FormTransaksiMenuIsiPulsaAllOperatorActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
					// The prefix becomes a provider code through getMSISDN. That code then refills
					// GlobalDataStore.dataProdukPulsaElektrik from Realm, so the list checked just
					// below is always the result of this lookup.
					getDataGetProdukPulsa(getMSISDN(nomorProvider));
					// Set before the result check so a later change at the same count does not
					// repeat the lookup; the flag clears only when the count drops below four.
					lewat=true;
					// New list instances instead of clearing the old ones, so the previous adapter
					// keeps its own list while the new one is built.
					if((!GlobalDataStore.dataProdukPulsaElektrik.isEmpty())){
						getProdukPulsaListNamaProduk					=new ArrayList<String>();
						getProdukPulsaListIDProduk 						= new ArrayList<String>();
						getProdukPulsaListHargaProduk 					= new ArrayList<String>();

						// Copies name, product ID and formatted selling price at the same index,
						// which keeps the three lists aligned for onItemSelected.
						for(int z=0;z<GlobalDataStore.dataProdukPulsaElektrik.size();z++){
							getProdukPulsaListNamaProduk.add(GlobalDataStore.dataProdukPulsaElektrik.get(z).NAMA);
							getProdukPulsaListIDProduk.add(GlobalDataStore.dataProdukPulsaElektrik.get(z).K_PRODUK);
							getProdukPulsaListHargaProduk.add(GlobalDataStore.dataProdukPulsaElektrik.get(z).HARGA_JUAL_FORMATED);
						}

						// The listener is set before the adapter, so the spinner's selection
						// reaches onItemSelected and fills the product ID and price.
						spTransaksiFormIsiPulsaAllOperatorNominal.setOnItemSelectedListener(FormTransaksiMenuIsiPulsaAllOperatorActivity.this);
						getProdukPulsaDataProdukAdapter	= new ArrayAdapter<String>(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,android.R.layout.simple_spinner_item,getProdukPulsaListNamaProduk);
						getProdukPulsaDataProdukAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						spTransaksiFormIsiPulsaAllOperatorNominal.setAdapter(getProdukPulsaDataProdukAdapter);
					}else{
						// No products for this prefix, either because the prefix is unknown or
						// because the provider has none; the spinner keeps whatever it held
						// before.
						edTransaksiFormIsiPulsaAllOperatorNoHp.setError("Nomor provider salah.");
					}
				}
			}
			else if(jumlahNomor < 4){
				// Removing a list's own contents from itself empties it; all three are emptied
				// together to stay aligned.
				getProdukPulsaListNamaProduk.removeAll(getProdukPulsaListNamaProduk);
				getProdukPulsaListIDProduk.removeAll(getProdukPulsaListIDProduk);
				getProdukPulsaListHargaProduk.removeAll(getProdukPulsaListHargaProduk);

				// A new adapter over the now-empty names list clears the spinner display.
				getProdukPulsaDataProdukAdapter	= new ArrayAdapter<String>(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,android.R.layout.simple_spinner_item,getProdukPulsaListNamaProduk);
				getProdukPulsaDataProdukAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spTransaksiFormIsiPulsaAllOperatorNominal.setAdapter(getProdukPulsaDataProdukAdapter);
				
				// Clearing the ID blocks Beli until a new lookup and selection happen; the price
				// field is blanked to match.
				getProdukPulsaIDProduk			= "";					
				getProdukPulsaHargaProduk		= "";
				edTransaksiFormIsiPulsaAllOperatorHarga.setText(getProdukPulsaHargaProduk);
			}
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
		}
	});
	// Checks run in a fixed order and stop at the first failure: phone length, then refill count,
	// then product. Each failure puts an error on the field concerned.
	btTransaksiBeli.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		final String no_hp		= edTransaksiFormIsiPulsaAllOperatorNoHp.getText().toString().trim();
		final String isi_ke		= edTransaksiFormIsiPulsaAllOperatorPengisianKe.getText().toString().trim();
		// The trimmed number must be 10 to 13 characters long; for example "081234567890" (12)
		// passes and "08123" (5) is rejected.
		if(!(no_hp.length()<10 || no_hp.length()>13)){

				if(!isi_ke.equals("")){
					// Only the exact strings "0" and "00" are refused here; other values go on to
					// the product check.
					if(!(isi_ke.equals("0") || isi_ke.equals("00"))){
						// The product ID is empty when no product is selected, so the error is
						// shown on the phone number, which is the field that drives the product
						// lookup.
						if(!getProdukPulsaIDProduk.equals("")){
							blowFish            = new BlowFish(FormTransaksiMenuIsiPulsaAllOperatorActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
							// These encrypted and plain URL strings are stored in fields. The
							// request that goes out is built separately, with a sign value, inside
							// getRetrofitDataTransaksiPulsaAllOperator.
							urlTransaksiIsiPulsa=	GlobalDataStore.urlTransaksiIsiPulsa+
													"data="+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(

													"token="+GlobalDataStore.login_TOKEN+
													"&produk="+getProdukPulsaIDProduk+
													"&no_hp="+no_hp+
													"&isi_ke="+
													"&id_proc="+GlobalDataStore.android_id));

							logUrlTransaksiIsiPulsa=GlobalDataStore.urlTransaksiIsiPulsa+
													"token="+GlobalDataStore.login_TOKEN+
													"&produk="+getProdukPulsaIDProduk+
													"&no_hp="+no_hp+
													"&isi_ke="+
													"&id_proc="+GlobalDataStore.android_id;

							// The argument order matches the method's parameters: token, product
							// code, number, device ID (passed as id_proc), refill count.
							getRetrofitDataTransaksiPulsaAllOperator(

													GlobalDataStore.login_TOKEN,
													getProdukPulsaIDProduk,
													no_hp,
													GlobalDataStore.android_id,
													isi_ke
													);
						}
						else{
							edTransaksiFormIsiPulsaAllOperatorNoHp.setError("Nomor HP tidak valid.");
						}
					}
					else{
						// ISI KE TIDAK BOLEH SAMA DENGAN 00 ATAU 0
						edTransaksiFormIsiPulsaAllOperatorPengisianKe.setError("Isi dengan angka yang lebih dari 0");
					}
				}else{
					edTransaksiFormIsiPulsaAllOperatorPengisianKe.setError("Mohon diisi untuk pengisian ke berapa?");
				}
			
		}
		else{
			edTransaksiFormIsiPulsaAllOperatorNoHp.setError("Nomor HP tidak valid.");
		}
	}

	});
	
	// Cancel returns to the transaction menu and finishes this form, so the entered data is
	// dropped.
	btTransaksiBatal.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,FormTransaksiActivity.class);
		startActivity(intent);
		finish();
	}

	});

	// Each navigation handler starts the target activity and then calls finish, so this form does
	// not stay on the back stack.
	btBottomMenuUtama.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		Intent i = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,MenuUtamaActivity.class);
		startActivity(i);
		finish();		
	}
	});

	btBottomLogout.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		// The logout request goes out only if the user confirms in the dialog.
		dialogLogout(FormTransaksiMenuIsiPulsaAllOperatorActivity.this);
	}
	});
	llMenuTransaksi.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		Intent i = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,FormTransaksiActivity.class);
		startActivity(i);
		finish();
	}
	});
	// Builds the encrypted and plain status URL fields, then asks the server for transaction
	// statuses; the log screen opens only from that call's success path.
	llMenuLogTransaksi.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		blowFish            	= new BlowFish(FormTransaksiMenuIsiPulsaAllOperatorActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
		urlStatusTransaksi	=	GlobalDataStore.urlStatusTransaksi+
								"data="+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(

								"token="+GlobalDataStore.login_TOKEN+
								"&id_proc="+GlobalDataStore.android_id));

		logUrlStatusTransaksi=	GlobalDataStore.urlStatusTransaksi+
								"token="+GlobalDataStore.login_TOKEN+
								"&id_proc="+GlobalDataStore.android_id;
		
		getRetrofitDataStatusTransaksi(

										GlobalDataStore.login_TOKEN,
										GlobalDataStore.android_id
										);
	}
	});
	llMenuProduk.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		Intent i = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,FormProdukHargaActivity.class);
		startActivity(i);
		finish();
	}
	});
	llMenuLaporan.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		Intent i = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,FormLaporanActivity.class);
		startActivity(i);
		finish();
	}
	});
	llMenuLaporanDealer.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		Intent i = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,FormLaporanDealerActivity.class);
		startActivity(i);
		finish();
	}
	});
	llMenuAdministrasi.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		Intent i = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,FormAdministrasiActivity.class);
		startActivity(i);
		finish();
	}
	});
	llMenuBantuan.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		// This menu entry runs the deposit balance check; the balance callback also closes the
		// slide menu.
		getRetrofitDataSaldo(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id);
	}
	});
	llMenuPengaturan.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
	}
	});	
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.form_transaksi_menu_isi_pulsa_all_operator, menu);
	return true;
}

/**
 * Parses a JSON product reply into the global product list. The list is replaced first, so a reply
 * whose STATUS is not the string "200" leaves it empty. A JSONException ends the loop and is
 * swallowed, which keeps the items added before it.
 */
public void parsingDataGetProdukPulsa(String response){
	GlobalDataStore.dataProdukPulsaElektrik	= new ArrayList<DataProdukPulsaElektrik>();
	try {
		JSONObject dataJSON = new JSONObject (response);
		  if(dataJSON != null){
			  // STATUS is compared as a string here, while the Retrofit models compare it as a
			  // number.
			  if(dataJSON.getString("STATUS").equals("200")){
				  GlobalDataStore.get_produk_pulsa_STATUS	= dataJSON.getString("STATUS");
				  GlobalDataStore.get_produk_pulsa_MESSAGE	= dataJSON.getString("MESSAGE");
				  JSONArray dataArray 						= dataJSON.getJSONArray("DATA");
				  		
				    // Each DATA item must hold all eight keys; a missing key throws JSONException
				    // and stops parsing at that item.
				    for (int i = 0; i < dataArray.length(); i++){
				    	 JSONObject dataItem = dataArray.getJSONObject(i);
				    	 GlobalDataStore.dataProdukPulsaElektrik.add(new DataProdukPulsaElektrik(	
				    			    dataItem.getString("K_PRODUK"),
				    				dataItem.getString("NAMA"),
				    				dataItem.getString("DENOMINASI"),
				    				dataItem.getString("DENOMINASI_FORMATED"),
				    				dataItem.getString("HARGA_JUAL"),
				    				dataItem.getString("HARGA_JUAL_FORMATED"),
				    				dataItem.getString("K_KARTU"),
				    				dataItem.getString("NAMA_PROVIDER")

							    ));
				    }
			  }
		  }
	} catch (JSONException e) {
	}
}
/**
 * Maps a number prefix to a provider code through the Realm prefix table, returning an empty
 * string when no record matches.
 */
String getMSISDN(String nomorMSISDN){
	RepositoryMSISDN repositoryMSISDN     = new RepositoryMSISDN();
	DataRealmMSISDN  dataRealmMSISDN 	  = repositoryMSISDN.getMSISDNByAwal(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,nomorMSISDN);
	return dataRealmMSISDN != null ? dataRealmMSISDN.getSINGKAT() : "";
}

/**
 * Rebuilds the global product list from Realm products for one provider code. It is replaced even
 * when the query finds nothing, so an empty result leaves an empty list that the caller treats as
 * an unknown provider.
 */
void getDataGetProdukPulsa(String singkatProvider){
	RepositoryPulsaElektrik 				repositoryPulsaElektrik    			= new RepositoryPulsaElektrik();
	RealmResults<DataRealmProdukPulsaElektrik> dataRealmProdukPulsaElektriks     = repositoryPulsaElektrik.getAllPulsaElektrikByProvider(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,singkatProvider);
	GlobalDataStore.dataProdukPulsaElektrik 	= new ArrayList<DataProdukPulsaElektrik>();

	if(!dataRealmProdukPulsaElektriks.isEmpty()){
		for(int i=0;i<dataRealmProdukPulsaElektriks.size();i++){

			// The integer denomination and selling price are turned into strings so the same
			// constructor serves both this path and the JSON parser.
			GlobalDataStore.dataProdukPulsaElektrik.add(new DataProdukPulsaElektrik(
					dataRealmProdukPulsaElektriks.get(i).getK_PRODUK(),							    	 				
					dataRealmProdukPulsaElektriks.get(i).getNAMA(),							    	 				
					Integer.toString(dataRealmProdukPulsaElektriks.get(i).getDENOMINASI()),		    	 				
					dataRealmProdukPulsaElektriks.get(i).getDENOMINASI_FORMATED(),	    	 				
					Integer.toString(dataRealmProdukPulsaElektriks.get(i).getHARGA_JUAL()),					    	 				
					dataRealmProdukPulsaElektriks.get(i).getHARGA_JUAL_FORMATED(),		    	 				
					dataRealmProdukPulsaElektriks.get(i).getK_KARTU(),						    	 				
					dataRealmProdukPulsaElektriks.get(i).getNAMA_PROVIDER()

				    ));
				      
		}
	}
}
/**
 * Stores the chosen product's ID and formatted price, using the spinner position as an index into
 * the aligned lists.
 */
@Override
public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	switch(arg0.getId()){
	case R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal:
		// arg2 is the selected position; the lists behind the adapter are the same instances read
		// here, so the index always matches.
		getProdukPulsaIDProduk			= getProdukPulsaListIDProduk.get(arg2);
		getProdukPulsaHargaProduk		= getProdukPulsaListHargaProduk.get(arg2);
		edTransaksiFormIsiPulsaAllOperatorHarga.setText(getProdukPulsaHargaProduk);
		break;
		}
}

@Override
public void onNothingSelected(AdapterView<?> arg0) {
	
}

/**
 * Shows a message dialog whose OK button either returns to the transaction menu (leaveActivity
 * true) or just closes the dialog (false). The callers pass true after a successful top-up or when
 * a request could not reach the server.
 */
public void dialogInfo(Context c,String title, String informasi, final boolean leaveActivity) {

	final Dialog dialog = new Dialog(c,R.style.NewDialog);
	dialog.setCancelable(false);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.dialog_informasi);

	// setCanceledOnTouchOutside(true) makes the dialog cancelable again after
	// setCancelable(false), so the back key and an outside touch also close it.
	dialog.setCanceledOnTouchOutside(true);
	TextView tvTitle			= (TextView) dialog.findViewById(R.id.tv_info_title);
	TextView tvContent			= (TextView) dialog.findViewById(R.id.tv_info_content);
	ImageView btOK				= (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
	tvTitle.setText(title);
	tvContent.setText(informasi);
	btOK.setOnClickListener(new OnClickListener() {
	@Override
	public void onClick(View arg0) {				
		if(!transaksiGagal && transaksiGagal){
			dialog.dismiss();
		}else{
			// With leaveActivity true this form is finished, so the user goes back to the
			// transaction menu.
			if(leaveActivity){
				Intent intent = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,FormTransaksiActivity.class);
				startActivity(intent);
				finish();
			}else{
				dialog.dismiss();	
			}
		}
		
	}});
	
	dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}
	});
	
	dialog.show();

}

/**
 * Shows the balance text as HTML in the shared information layout; OK only closes the dialog.
 */
public void dialogCekSaldo(Context c,String title, String informasi) {

	final Dialog dialog = new Dialog(c,R.style.NewDialog);
	dialog.setCancelable(false);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.dialog_informasi);

	dialog.setCanceledOnTouchOutside(true);
	TextView tvTitle			= (TextView) dialog.findViewById(R.id.tv_info_title);
	TextView tvContent			= (TextView) dialog.findViewById(R.id.tv_info_content);
	ImageView btOK				= (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
	// Html.fromHtml turns the font and bold markup built in the balance callback into styled text;
	// single-line is turned off so the longer text can wrap.
	tvContent.setText(Html.fromHtml(informasi));
	tvContent.setSingleLine(false);
	tvTitle.setText(title);
	btOK.setOnClickListener(new OnClickListener() {
	@Override
	public void onClick(View arg0) {	
		dialog.dismiss();
	}});
	
	dialog.show();

}

/**
 * Sizes and colours the title and form labels in three screen-size bands, in inches: up to 4.5,
 * above 4.5 up to 6.5, and above 6.5. For example, 5.0 falls into the middle band and gets the
 * Small appearance for labels.
 */
public void textUITransaksiIsiPulsaAllOperator(Double sizeScreenInch){
	Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");
	if(sizeScreenInch<=4.5){
		// setTextAppearance resets size, colour and style from the chosen style, so the typeface
		// and colour calls must follow it or they would be overwritten.
		tvTitleBar				.setTextAppearance(this, android.R.style.TextAppearance_Small);
		tvTitleBar				.setTypeface(tf2, Typeface.BOLD);
		tvTitleBar				.setTextColor(Color.WHITE);

		// In the smallest band the labels get a fixed size of 12 (scaled pixels for the float
		// overload) instead of a text appearance, then bold and a dark red colour.
		tvTransaksiIsiPulsaAllOperatorNomorHP		.setTextSize(12.0f);
		tvTransaksiIsiPulsaAllOperatorNomorHP		.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorNomorHP		.setTextColor(Color.rgb(204, 0, 0));
		tvTransaksiIsiPulsaAllOperatorNominal		.setTextSize(12.0f);
		tvTransaksiIsiPulsaAllOperatorNominal		.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorNominal		.setTextColor(Color.rgb(204, 0, 0));
		tvTransaksiIsiPulsaAllOperatorHarga			.setTextSize(12.0f);
		tvTransaksiIsiPulsaAllOperatorHarga			.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorHarga			.setTextColor(Color.rgb(204, 0, 0));
		tvTransaksiIsiPulsaAllOperatorPengisianKe	.setTextSize(12.0f);
		tvTransaksiIsiPulsaAllOperatorPengisianKe	.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorPengisianKe	.setTextColor(Color.rgb(204, 0, 0));

		edTransaksiFormIsiPulsaAllOperatorNoHp		.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		edTransaksiFormIsiPulsaAllOperatorHarga		.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		edTransaksiFormIsiPulsaAllOperatorPengisianKe.setTextAppearance(this, android.R.style.TextAppearance_Medium);
	}else if((sizeScreenInch>4.5) && (sizeScreenInch<=6.5)){
		tvTitleBar				.setTextAppearance(this, android.R.style.TextAppearance_Small);
		tvTitleBar				.setTypeface(tf2, Typeface.BOLD);
		tvTitleBar				.setTextColor(Color.WHITE);

		tvTransaksiIsiPulsaAllOperatorNomorHP		.setTextAppearance(this, android.R.style.TextAppearance_Small);
		tvTransaksiIsiPulsaAllOperatorNomorHP		.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorNomorHP		.setTextColor(Color.rgb(204, 0, 0));
		tvTransaksiIsiPulsaAllOperatorNominal		.setTextAppearance(this, android.R.style.TextAppearance_Small);
		tvTransaksiIsiPulsaAllOperatorNominal		.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorNominal		.setTextColor(Color.rgb(204, 0, 0));
		tvTransaksiIsiPulsaAllOperatorHarga			.setTextAppearance(this, android.R.style.TextAppearance_Small);
		tvTransaksiIsiPulsaAllOperatorHarga			.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorHarga			.setTextColor(Color.rgb(204, 0, 0));
		tvTransaksiIsiPulsaAllOperatorPengisianKe	.setTextAppearance(this, android.R.style.TextAppearance_Small);
		tvTransaksiIsiPulsaAllOperatorPengisianKe	.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorPengisianKe	.setTextColor(Color.rgb(204, 0, 0));	

		edTransaksiFormIsiPulsaAllOperatorNoHp		.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		edTransaksiFormIsiPulsaAllOperatorHarga		.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		edTransaksiFormIsiPulsaAllOperatorPengisianKe.setTextAppearance(this, android.R.style.TextAppearance_Medium);	

	}else if(sizeScreenInch>6.5){
		tvTitleBar				.setTextAppearance(this, android.R.style.TextAppearance_Large);
		tvTitleBar				.setTypeface(tf2, Typeface.BOLD);
		tvTitleBar				.setTextColor(Color.WHITE);
		tvTitleBar				.setPadding(0, 0, 5, 0);


		tvTransaksiIsiPulsaAllOperatorNomorHP		.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		tvTransaksiIsiPulsaAllOperatorNomorHP		.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorNomorHP		.setTextColor(Color.rgb(204, 0, 0));
		tvTransaksiIsiPulsaAllOperatorNominal		.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		tvTransaksiIsiPulsaAllOperatorNominal		.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorNominal		.setTextColor(Color.rgb(204, 0, 0));
		tvTransaksiIsiPulsaAllOperatorHarga			.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		tvTransaksiIsiPulsaAllOperatorHarga			.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorHarga			.setTextColor(Color.rgb(204, 0, 0));
		tvTransaksiIsiPulsaAllOperatorPengisianKe	.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		tvTransaksiIsiPulsaAllOperatorPengisianKe	.setTypeface(null,Typeface.BOLD);
		tvTransaksiIsiPulsaAllOperatorPengisianKe	.setTextColor(Color.rgb(204, 0, 0));

		edTransaksiFormIsiPulsaAllOperatorNoHp		.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		edTransaksiFormIsiPulsaAllOperatorHarga		.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		edTransaksiFormIsiPulsaAllOperatorPengisianKe.setTextAppearance(this, android.R.style.TextAppearance_Medium);	

	}
}  
// Alert dialog manager
public void dialogLogout(final Context context){
	// Confirmation dialog: "Ya" builds the encrypted and plain logout URL fields and sends the
	// logout request; "Tidak" only closes the dialog.
	AlertDialog.Builder ad = new AlertDialog.Builder(context);
    ad.setMessage("Apakah Anda ingin keluar?");
    ad.setPositiveButton("Ya",  new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int id) {
    blowFish            		= new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
    urlLogout            		=	GlobalDataStore.urlLogout+
	"data="+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(

	"token="+GlobalDataStore.login_TOKEN+
	"&id_proc="+GlobalDataStore.android_id));

    logUrlLogout=	GlobalDataStore.urlLogout+
	"token="+GlobalDataStore.login_TOKEN+
	"&id_proc="+GlobalDataStore.android_id;
    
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
/**
 * Back always goes to the main menu and finishes this form, instead of returning to the previous
 * activity.
 */
@Override
public void onBackPressed() {
	Intent i = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,MenuUtamaActivity.class);
	startActivity(i);
	finish();
}
/**
 * Dismisses only the shared dialog field; the progress dialogs inside the request methods are
 * locals and are closed by their own callbacks.
 */
@Override
public void onPause(){
	super.onPause();
	if(dialog != null){
		dialog.dismiss();
	}
}

/**
 * Hides the soft keyboard when a touch is released outside both editable inputs while an EditText
 * holds focus.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    ActivityUtilities activityUtilities=new ActivityUtilities();
    // The event is passed on first, so views get the touch and focus can move before the check
    // below.
    boolean ret = super.dispatchTouchEvent(ev);
    View view = getCurrentFocus();

    int x = (int) ev.getX();
    int y = (int) ev.getY();

    // Only the phone and refill fields count as inside; a touch released on the price field also
    // hides the keyboard.
    if (view instanceof EditText) {
        getCurrentFocus();

        // Sembunyikan keyboard jika sentuhan di luar kolom input
        if (ev.getAction() == MotionEvent.ACTION_UP &&
            !activityUtilities.getLocationOnScreen(edTransaksiFormIsiPulsaAllOperatorNoHp) .contains(x, y) &&
            !activityUtilities.getLocationOnScreen(edTransaksiFormIsiPulsaAllOperatorPengisianKe) .contains(x, y)) {

            // getCurrentFocus is known to be an EditText here, so the window token used to hide
            // the keyboard comes from a focused view.
            InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        }
    }

    return ret;
}

/**
 * Logs out on the server while a progress dialog that cannot be cancelled blocks the screen. The
 * dialog is closed on every response and failure path.
 */
public void getRetrofitDataLogout(final String token,final String id_proc) {
	// Progress Dialog
	final Dialog dialog;		// Dialog Progress 
	dialog = new Dialog(this,R.style.NewDialog);
	dialog.setCancelable(false);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.progressdialog_transaksi);
	ProgressBar progressbar =  (ProgressBar)dialog.findViewById(R.id.progressBar1);
	dialog.show();
	try{
		// A new Retrofit client is built per call, with the base URL and HTTP client taken from
		// GlobalDataStore.
		Retrofit retrofit = new Retrofit.Builder()
	    .baseUrl(GlobalDataStore.url)
	    .addConverterFactory(GsonConverterFactory.create())
	    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiPulsaAllOperatorActivity.this)) 
	    .build();
		RestApi service = retrofit.create(RestApi.class);
		// The whole path and query, including the sign value, is encrypted and then URL-encoded
		// into one segment after "index.php/".
		Call<ModelDataLogout> call = service.getDataLogout("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
		Log.d("URL",""+call.request().url().toString());
		call.enqueue(new Callback<ModelDataLogout>() {
		  @Override
		  public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {
		        try{
		          // The progress dialog is closed before the body is read, so it is already gone
		          // if reading the body throws.
		          dialog.dismiss();
		          ModelDataLogout modelDataLogout = response.body();

		          GlobalDataStore.logout_STATUS  =modelDataLogout.getSTATUS();
		          GlobalDataStore.logout_MESSAGE =modelDataLogout.getMESSAGE();
		          
			// Status 200 clears the in-memory login state and the stored token, then restarts at
			// MainActivity. Any other status shows the server's message and stays on this form.
			if(modelDataLogout.getSTATUS()==200){
				GlobalDataStore.login_MESSAGE="";
				GlobalDataStore.login_STATUS=0;
				GlobalDataStore.login_TOKEN="";
				// commit writes the emptied token synchronously, before the next activity starts.
				SharedPreferences.Editor editor = preferences.edit();
		        editor.putString(PREFERENCES_LOGIN_TOKEN, "");
	            editor.commit();
				Intent i = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,MainActivity.class);
				startActivity(i);
				finish();
				}else{
					dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Logout Gagal",modelDataLogout.getMESSAGE(),false);
				} 
		        }catch(Exception e){
		        	e.printStackTrace();	
		        	if(dialog != null){
			        	dialog.dismiss();	
			        }
		        	// Retrofit gives a null body for a non-2xx reply, which throws here. Any
		        	// NullPointerException gets the server-fault text.
		        	if(e instanceof NullPointerException){
		        		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.",true);
		        	}else{
		        		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi",true);
			        }
		        }
		  }
		  // Transport failure: the cause is told apart by the exception's class name only.
		  @Override
		  public void onFailure(Call<ModelDataLogout> call, Throwable t) {
		  		    Log.d("Error",""+t.toString());
		  		    if(dialog != null){
		  		    	dialog.dismiss();	
		  		    }
		  		    	// Throwable.toString is "class: message", so the first piece before ':' is
		  		    	// the class name; for example "java.net.UnknownHostException: Unable to
		  		    	// resolve host" gives "java.net.UnknownHostException", which means no
		  		    	// connection.
		  		    	if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
		  		    		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Tidak Ada Koneksi Internet","Mohon ma'af login gagal.",true);
		  		    	}else{
		  		    		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi",true);
		  		    	}
		  }
		});
	}catch(Exception e){

	}
}

/**
 * Fetches transaction status entries and, on success, opens the transaction log screen. No
 * progress dialog is created here; the shared dialog field is what the error paths dismiss.
 */
public void getRetrofitDataStatusTransaksi(final String token,final String id_proc) {
	// The global status list is replaced before the request, so the log screen only sees entries
	// from this reply.
	GlobalDataStore.dataStatusTransaksi	= new ArrayList<DataStatusTransaksi>();
	try{
		Retrofit retrofit = new Retrofit.Builder()
	    .baseUrl(GlobalDataStore.url)
	    .addConverterFactory(GsonConverterFactory.create())
	    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiPulsaAllOperatorActivity.this)) 
	    .build();
		RestApi service = retrofit.create(RestApi.class);
		Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
		Log.d("URL",""+call.request().url().toString());
		call.enqueue(new Callback<ModelDataStatusTransaksi>() {
		  @Override
		  public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
		        try{

		          ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();

		          // Only a 200 reply fills the list and opens the log screen. Any other status
		          // leaves the user on this form with a message.
		          if(modelDataStatusTransaksi.getSTATUS()==200){
		        	  
		          GlobalDataStore.status_transaksi_STATUS 	=modelDataStatusTransaksi.getSTATUS();
		          
			      // Each DATA entry becomes one ID and label pair in the global list, in server
			      // order.
			      for(int i=0;i<modelDataStatusTransaksi.getDATA().size();i++){
			    	   GlobalDataStore.dataStatusTransaksi.add(new   DataStatusTransaksi(
			    		    				modelDataStatusTransaksi.getDATA().get(i).getID(),
											modelDataStatusTransaksi.getDATA().get(i).getLABEL()
								));
							}
							// Navigation happens only after the loop fills the list, since the log
							// screen reads GlobalDataStore.dataStatusTransaksi.
							Intent i = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,FormLogTransaksiActivity.class);
							startActivity(i);
							finish();
			} else {
				dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", false);
			}
		        }catch(Exception e){
		        	e.printStackTrace();	
		        	if(dialog != null){
			        	dialog.dismiss();	
			        }
		        	if(e instanceof NullPointerException){
		        		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.",true);
		        	}else{
		        		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi",true);
			        }
		        }
		  }
		  @Override
		  public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
		  		    Log.d("Error",""+t.toString());
		  		    if(dialog != null){
		  		    	dialog.dismiss();	
		  		    }
		  		    	if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
		  		    		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Tidak Ada Koneksi Internet","Mohon ma'af login gagal.",true);
		  		    	}else{
		  		    		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi",true);
		  		    	}
		  }
		});
	}catch(Exception e){

	}
}


/**
 * Sends the top-up request while a progress dialog that cannot be cancelled is shown. The reply's
 * status and message are stored in GlobalDataStore and then shown in an information dialog.
 */
public void getRetrofitDataTransaksiPulsaAllOperator(final String token,final String kode_produk,final String no_hp,final String id_proc,final String isi_ke) {
	
	// Progress Dialog
	final Dialog dialog;		// Dialog Progress 
	dialog = new Dialog(this,R.style.NewDialog);
	dialog.setCancelable(false);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.progressdialog_transaksi);
	ProgressBar progressbar =  (ProgressBar)dialog.findViewById(R.id.progressBar1);
	// The dialog is shown before Retrofit is built, so it already covers the screen while the call
	// is prepared.
	dialog.show();
	try{
		Retrofit retrofit = new Retrofit.Builder()
	    .baseUrl(GlobalDataStore.url)
	    .addConverterFactory(GsonConverterFactory.create())
	    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiPulsaAllOperatorActivity.this)) 
	    .build();
		RestApi service = retrofit.create(RestApi.class);
		// The query holds isi_ke twice: empty right after no_hp, and with the entered value last,
		// after sign. Everything is encrypted as one string before URL encoding.
		Call<ModelDataTransaksiPulsaAllOperator> call = service.getDataTransaksiPulsaAllOperator("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi/isi_pulsa?token="+token+
		"&produk="+kode_produk+
		"&no_hp="+no_hp+
		"&isi_ke="+
		"&id_proc="+id_proc+
		"&sign="+GlobalDataStore.getSign()+
		"&isi_ke="+isi_ke
		)));
		
		Log.d("URL",""+call.request().url().toString());
		call.enqueue(new Callback<ModelDataTransaksiPulsaAllOperator>() {
		  @Override
		  public void onResponse(Call<ModelDataTransaksiPulsaAllOperator> call, Response<ModelDataTransaksiPulsaAllOperator> response) {
		        try{
		          dialog.dismiss();
		          ModelDataTransaksiPulsaAllOperator modelDataTransaksiPulsaAllOperator = response.body();

		          // Status and message are stored globally before the status check, so they hold
		          // the latest reply whatever its outcome.
		          GlobalDataStore.transaksi_isi_pulsa_STATUS =modelDataTransaksiPulsaAllOperator.getSTATUS();
		          GlobalDataStore.transaksi_isi_pulsa_MESSAGE=modelDataTransaksiPulsaAllOperator.getMESSAGE();

			// On success the OK button leaves for the transaction menu (leaveActivity true); on
			// failure the user stays on the form with the entries kept for a retry.
			if(modelDataTransaksiPulsaAllOperator.getSTATUS()==200){
				dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Transaksi Sukses",GlobalDataStore.transaksi_isi_pulsa_MESSAGE+"\n\nSilahkan cek di laporan transaksi.",true);
			}else{
				dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Transaksi Gagal",modelDataTransaksiPulsaAllOperator.getMESSAGE(),false);
			} 
		        }catch(Exception e){
		        	e.printStackTrace();		        	
		        	if(dialog != null){
			        	dialog.dismiss();	
			        }
		        	// Errors after a response keep the user on the form (false), while transport
		        	// failures in onFailure leave for the transaction menu (true).
		        	if(e instanceof NullPointerException){
		        		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.",false);
		        	}else{
		        		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi",false);
			        }
		        }
		  }
		  @Override
		  public void onFailure(Call<ModelDataTransaksiPulsaAllOperator> call, Throwable t) {
		  		    Log.d("Error",""+t.toString());
		  		    if(dialog != null){
		  		    	dialog.dismiss();	
		  		    }
		  		    	if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
		  		    		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Tidak Ada Koneksi Internet","Mohon ma'af login gagal.",true);
		  		    	}else{
		  		    		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi",true);
		  		    	}
		  }
		});
	}catch(Exception e){

	}
}
// Cek saldo deposit
public void getRetrofitDataSaldo(final String token,final String id_proc){
	// The balance request has no progress dialog of its own; each path closes the shared dialog
	// field if it exists.
	try{
		Retrofit retrofit = new Retrofit.Builder()
	    .baseUrl(GlobalDataStore.url)
	    .addConverterFactory(GsonConverterFactory.create())
	    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiPulsaAllOperatorActivity.this)) 
	    .build();
		RestApi service = retrofit.create(RestApi.class);
		// Same encrypted one-segment path scheme as the other calls, aimed at the balance
		// endpoint.
		Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
		Log.d("URL",""+call.request().url().toString());
		call.enqueue(new Callback<ModelDataGetSaldo>() {
		  @Override
		  public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
		        try{
		        	if(dialog != null){
			        	dialog.dismiss();	
			        }
		          ModelDataGetSaldo modelDataGetSaldo = response.body();

		          GlobalDataStore.get_saldo_STATUS  =modelDataGetSaldo.getSTATUS();
		          GlobalDataStore.get_saldo_MESSAGE =modelDataGetSaldo.getMESSAGE();
		          
		          // Three outcomes: 200 shows the balance, 202 means the device ID was rejected
		          // and forces a fresh login, and any other status shows the server's message.
		          if(modelDataGetSaldo.getSTATUS()==200){
						
						GlobalDataStore.get_saldo_Data_NOMINAL 				=modelDataGetSaldo.getDATA().getNOMINAL();
						GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED		=modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
						GlobalDataStore.get_saldo_Data_WAKTU				=modelDataGetSaldo.getDATA().getWAKTU();
						
						// HTML text for dialogCekSaldo: the formatted amount in bold dark red,
						// with the time in parentheses after it.
						String textSaldo    ="<font color='#666666'> Saldo Deposit Anda </font>"+" <b><font color='#990000'>"+GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> <font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")"+"</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";
						String nerSaldo1    ="<font color='#666666'> Saldo Deposit Anda </font>"+" <b><font color='#990000'>"+GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> <font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")"+"</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

						//sliding out
						key=0;
						// This request starts from a slide menu entry, so the menu is hidden and
						// key is reset to 0 to keep the toggle in step.
						animHide = AnimationUtils.loadAnimation(FormTransaksiMenuIsiPulsaAllOperatorActivity.this, R.anim.popup_hide);
						popup.startAnimation(animHide);
						popup.setVisibility(View.GONE);
						btn.setImageResource(R.drawable.bt_slide_menu_1);

						dialogCekSaldo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Cek Saldo",textSaldo);
						
		          }else if(modelDataGetSaldo.getSTATUS()==202){
		        	  if(dialog != null){
				        	dialog.dismiss();	
				        }
		        	  // The invalid-device dialog's OK button clears the login state and goes to
		        	  // MainActivity, so this status ends the session.
		        	  dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());
		          }else{
		        		  if(dialog != null){
					        	dialog.dismiss();	
					        }
		        		  dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af",modelDataGetSaldo.getMESSAGE(),false);
		        		  }
		        }catch(Exception e){
		        	e.printStackTrace();	
		        	if(dialog != null){
			        	dialog.dismiss();	
			        }
		            if(e instanceof NullPointerException){
		        		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.",false);
		        	}else{
		        		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi",false);
		        	}
		        }
		  }
		  @Override
		  public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
		  		    Log.d("Error",""+t.toString());
		  		    if(dialog != null){
		  		    	dialog.dismiss();	
		  		    }
		  		    	// UnknownHostException is found from the class name before ':' in
		  		    	// toString, as in the other calls; here both outcomes keep the user on the
		  		    	// form.
		  		    	if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
		  		    		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Tidak Ada Koneksi Internet","Tidak dapat mengambil data. Mohon diulangi lagi",false);
		  		    	}else{
		  		    		dialogInfo(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi",false);
		  		    	}
		  }
		});
	}catch(Exception e){
		
	}
}


//Dialog ID Perangkat Tidak Valid
public void dialogAndroidIdTidakValid(String title,String message){
	// akan ada jika pernah di buat, maka akan di hilangkan dialognya 
	if(dialogAndroidIdTidakValid != null){
		dialogAndroidIdTidakValid.dismiss(); 	
	}
	// Inisialisasi
	dialogAndroidIdTidakValid 				= new Dialog(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,R.style.NewDialog);
	// Built like the information dialog, but OK is the only exit and it always ends the session.
	dialogAndroidIdTidakValid				.setCancelable(false);
	dialogAndroidIdTidakValid				.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialogAndroidIdTidakValid				.setContentView(R.layout.dialog_informasi);
	dialogAndroidIdTidakValid				.setCanceledOnTouchOutside(true);
	TextView tvInfoTitle					= (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_title);
	TextView tvInfoContent					= (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_content);
	ImageView btOK							= (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.bt_ic_info_ok_1);
	ImageView ivLogoHeader					= (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.iv_logo_header);
	View  iv_margin_kanan_logo				= (View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kanan_logo);
	View  iv_margin_kiri_logo				= (View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kiri_logo);

	tvInfoTitle		.setText(title);
	tvInfoContent	.setText(message);

	// The logo header and its two margin views are shown only in this dialog, which marks it apart
	// from the plain information dialogs that use the same layout.
	ivLogoHeader			.setVisibility(View.VISIBLE);
	iv_margin_kanan_logo	.setVisibility(View.VISIBLE);
	iv_margin_kiri_logo		.setVisibility(View.VISIBLE);

	btOK			.setOnClickListener(new OnClickListener() {						
		@Override
		public void onClick(View v) {
			// Clears the in-memory login fields and the stored token, then restarts at
			// MainActivity and finishes this form.
			GlobalDataStore.login_MESSAGE="";
			GlobalDataStore.login_STATUS=0;
			GlobalDataStore.login_TOKEN="";
			SharedPreferences.Editor editor = preferences.edit();
	        editor.putString(PREFERENCES_LOGIN_TOKEN, "");
            editor.commit();
			Intent i = new Intent(FormTransaksiMenuIsiPulsaAllOperatorActivity.this,MainActivity.class);
			startActivity(i);
			finish();

			}
	});
	// Set Canceble
	dialogAndroidIdTidakValid.setCancelable(false);
	// setCancelable(false) is applied again above, after setCanceledOnTouchOutside(true) had made
	// the dialog cancelable. As a result neither the back key nor an outside touch closes it, and
	// OK is the only exit.
	dialogAndroidIdTidakValid.show();
}

}
