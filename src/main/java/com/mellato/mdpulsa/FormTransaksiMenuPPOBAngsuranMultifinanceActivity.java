/*
 * Runs the screen for paying a multifinance installment bill, together with the shared bottom bar,
 * the slide-up menu, and shortcuts for logout, transaction status and balance. Products are loaded
 * from the local Realm store into the static GlobalDataStore list. Tapping buy opens a product
 * list, and picking an item sends a bill inquiry whose reply is copied into GlobalDataStore and
 * shown in a confirmation dialog. Sending from that dialog issues the payment request, which
 * reuses the inquiry's transaction id, bill value and supplier price, so an inquiry must succeed
 * before any payment. Each request encrypts its route and query into one path segment after
 * "index.php/", and the Retrofit callbacks either open dialogs or start other activities.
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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.baseadapterlistview.BinderDataProdukPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBAngsuranMultifinance;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps its state in two places: these instance fields, which link the dialogs and click handlers,
 * and static GlobalDataStore fields, which carry login data, product lists and server replies
 * across screens.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FormTransaksiMenuPPOBAngsuranMultifinanceActivity extends Activity implements OnItemSelectedListener{

	/**
	 * Activity-wide dialog, created in onCreate and dismissed in onPause. The status and balance
	 * callbacks also dismiss this field, because those two requests create no progress dialog of
	 * their own.
	 */
	Dialog dialog;//Global Dialog
	SharedPreferences preferences;
	/**
	 * Preference key whose value is overwritten with an empty string when logout succeeds or when
	 * the server rejects the device ID.
	 */
	final String PREFERENCES_LOGIN_TOKEN="pref_login_token";
	BlowFish blowFish;
	/**
	 * Held as fields so that click handlers created later can dismiss them.
	 * dialogAndroidIdTidakValid is dismissed before it is rebuilt, so at most one copy is visible.
	 */
	Dialog dialogPPOBAngsuranMultifinanceDaftarProduk,dialogAndroidIdTidakValid,dialogPPOBAngsuranMultifinanceCekTagihan;
	ListView list_produk_ppob_angsuran_multifinance;
	
	//Holder Menu Bar BOttom
	LinearLayout llMenuTransaksi,llMenuLogTransaksi,llMenuProduk,llMenuLaporan,llMenuLaporanDealer,llMenuAdministrasi,llMenuBantuan,llMenuPengaturan;
	/**
	 * bt_batal and bt_kirim belong to the bill-check dialog; they are looked up again and given
	 * new listeners each time that dialog is built.
	 */
	ImageView btBottomLogout,btBottomMenuUtama,bt_batal,bt_kirim;
	TextView tvTransaksiPPOBAngsuranMultifinanceNomorHP,tvTransaksiPPOBAngsuranMultifinanceProduk,tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan;
	TextView tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title,tv_dialog_ppob_angsuran_multifinance_cek_tagihan_sub_title;
	TextView tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan,tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama,tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan;
	TextView tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin,tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar;
	/**
	 * Input fields of the bill-check dialog, filled from the GlobalDataStore values written by a
	 * successful inquiry.
	 */
	EditText ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan,ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nama,ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan;
	EditText ed_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin,ed_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar;
	//Menu Slide button
	ImageView btn;
	/**
	 * Slide-menu state, where 0 means hidden and 1 means shown. Both toggle handlers and the
	 * balance success path read or reset it, so it must change together with the popup's
	 * visibility and the button icon.
	 */
	int key=0;
	private Animation animShow, animHide;
	/**
	 * Slide-up menu, toggled both by the slide button and by its own empty content area.
	 */
	Sliding popup;//Menu Slide up
	TextView tvTitleBar;
	ImageView btTransaksiBeli,btTransaksiBatal;
	EditText edTransaksiFormPPOBAngsuranMultifinanceProduk,edTransaksiFormPPOBAngsuranMultifinanceNoPelanggan,edTransaksiFormPPOBAngsuranMultifinanceNoHp;
	/**
	 * Full URLs built as a base URL, then "data=", then the URL-encoded encrypted query. The click
	 * handlers fill them before calling the matching request method.
	 */
	String urlGetProduk="",urlPPOBAngsuranMultifinanceCekTagihan="",urlPPOBAngsuranMultifinanceBayarTagihan="",urlLogout="",urlStatusTransaksi="";
	boolean transaksiGagal=true;
	
	//Data Untuk Cek Tagihan
	String KODE_ORDER="",noPelanggan,noHP;
	/**
	 * Plain-text forms of the same URLs, holding the query before encryption, token included.
	 */
	String logUrlPPOBAngsuranMultifinanceCekTagihan="",logUrlStatusTransaksi="",logUrlLogout="",logUrlPPOBAngsuranMultifinanceBayarTagihan="";

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must run before setContentView, because Android throws if a window feature is requested
		// after the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_form_transaksi_menu_ppobangsuran_multifinance);
		// The default preferences are kept so that logout and the invalid-device path can clear
		// the stored login token.
		preferences=PreferenceManager.getDefaultSharedPreferences(this);
		dialog=new Dialog(this,R.style.NewDialog);
		// Shared encryptor used by every request method below to encrypt route plus query. Several
		// handlers replace it with a new instance built from the same arguments.
		blowFish=new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");//Encryption Constructor
		
		//Reference Bottom Menu
		llMenuTransaksi=(LinearLayout) findViewById(R.id.ll_menu_transaksi);
		llMenuLogTransaksi=(LinearLayout) findViewById(R.id.ll_menu_log_transaksi);
		llMenuProduk=(LinearLayout) findViewById(R.id.ll_menu_produk);
		llMenuLaporan=(LinearLayout) findViewById(R.id.ll_menu_laporan);
		llMenuLaporanDealer=(LinearLayout) findViewById(R.id.ll_menu_laporan_dealer);
		llMenuAdministrasi=(LinearLayout) findViewById(R.id.ll_menu_administrasi);
		llMenuBantuan=(LinearLayout) findViewById(R.id.ll_menu_bantuan);
		llMenuPengaturan=(LinearLayout) findViewById(R.id.ll_menu_pengaturan);
		btBottomLogout=(ImageView)findViewById(R.id.bt_bottom_logout);
		btBottomMenuUtama=(ImageView)findViewById(R.id.bt_bottom_menu_utama);
		
		tvTransaksiPPOBAngsuranMultifinanceNomorHP=(TextView)findViewById(R.id.tv_transaksi_ppob_angsuran_multifinance_nomor_hp);
		tvTransaksiPPOBAngsuranMultifinanceProduk=(TextView)findViewById(R.id.tv_transaksi_ppob_angsuran_multifinance_produk);
		tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan=(TextView)findViewById(R.id.tv_transaksi_ppob_angsuran_multifinance_nomor_pelanggan);
		edTransaksiFormPPOBAngsuranMultifinanceNoHp=(EditText)findViewById(R.id.ed_transaksi_form_ppob_angsuran_multifinance_no_hp);
		edTransaksiFormPPOBAngsuranMultifinanceProduk=(EditText)findViewById(R.id.ed_transaksi_form_ppob_angsuran_multifinance_produk);
		edTransaksiFormPPOBAngsuranMultifinanceNoPelanggan=(EditText)findViewById(R.id.ed_transaksi_form_ppob_angsuran_multifinance_no_pelanggan);
		btTransaksiBatal=(ImageView)findViewById(R.id.bt_transaksi_batal);
		btTransaksiBeli=(ImageView)findViewById(R.id.bt_transaksi_beli);
		tvTitleBar=(TextView)findViewById(R.id.tv_title_bar);
		
		// Styling must come after all the findViewById calls above, because it writes to the
		// title, label and input views and would throw on a null view.
		// GlobalDataStore.screenSizeInc must already be set, since a null Double fails on unboxing
		// inside the size comparisons.
		textUITransaksiIsiPulsaAllOperator(GlobalDataStore.screenSizeInc);
		
		//Set Listener Menu_Slide
		popup = (Sliding) findViewById(R.id.sliding_menu);
		// Starts hidden so that it agrees with key 0; the first tap then shows it.
		popup.setVisibility(View.GONE);
		
		btn=(ImageView)findViewById(R.id.bt_slide_menu);
	    // Toggle: with key 0 the menu is shown using the popup_show animation and the button gets
	    // the second icon; with key 1 the reverse happens with popup_hide. The key is flipped
	    // first, so the next tap always takes the other branch.
	    btn.setOnClickListener(new OnClickListener() {
			  @Override
			  public void onClick(View v) {
			
				  if(key==0){
					  	key=1;
						animShow = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,R.anim.popup_show);
						popup.setAnimation(animShow);
						popup.setVisibility(View.VISIBLE);
						btn.setImageResource(R.drawable.bt_slide_menu_2);
					   }else if(key==1){
						 key=0;
						 animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,R.anim.popup_hide);
						 popup.startAnimation(animHide);
						 popup.setVisibility(View.GONE);
						 btn.setImageResource(R.drawable.bt_slide_menu_1);
				  }
			  }
		});
	    
	    //Listener ketika content slide menu di teken saat slide up
	    LinearLayout llContentSlideMenu=(LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
	    // Runs the same toggle as the slide button, so both controls share one state in key. If
	    // one handler is changed without the other, the icon and the menu visibility drift apart.
	    llContentSlideMenu.setOnClickListener(new OnClickListener() {
			  @Override
			  public void onClick(View v) {
			
				  if(key==0){
					  	key=1;
						animShow = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,R.anim.popup_show);
						popup.setAnimation(animShow);
						popup.setVisibility(View.VISIBLE);
						btn.setImageResource(R.drawable.bt_slide_menu_2);
					   }else if(key==1){
						 key=0;
						 animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,R.anim.popup_hide);
						 popup.startAnimation(animHide);
						 popup.setVisibility(View.GONE);
						 btn.setImageResource(R.drawable.bt_slide_menu_1);
				  }
			  }
		});
	    
	    // Fills the product list before the buy button can be used.
	    // dialogProdukPPOBAngsuranMultifinance reads that list and reports a failure when it is
	    // empty.
	    getDataGetProdukPPOBAngsuranMultifinance();
	    
		// The buy button only opens the product dialog; the customer and phone numbers are read
		// later, when a product is tapped.
		btTransaksiBeli.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dialogProdukPPOBAngsuranMultifinance(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this);
				
			
			}
		});
		
		// Cancel goes back to the transaction menu and finishes this screen, the same pattern the
		// menu-bar entries below follow.
		btTransaksiBatal.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,FormTransaksiActivity.class);
				startActivity(i);
				FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
			
			}
		});
		
		//Listener Button logout
		btBottomLogout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialogLogout(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this);
			
			}
		});
		
		//Listener Button Menu Utama
		btBottomMenuUtama.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,MenuUtamaActivity.class);
				startActivity(i);
				FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
			
			}
		});
		
		//Listener Menu Menu Bar Bottom----------------------------------------------------------------------
		llMenuTransaksi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,FormTransaksiActivity.class);
				startActivity(i);
				FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
			
			}
		});
		
		// The status list is requested first. FormLogTransaksiActivity opens only from the
		// callback after a status 200 reply, so a failed request leaves the user here with a
		// message.
		llMenuLogTransaksi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
								
				blowFish=new BlowFish(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "BLOWFISH_KEY_PLACEHOLDER");//Encryption Constructor
		    	// The query "token=...&id_proc=..." is encrypted and then URL-encoded, so the
		    	// characters of the encrypted text survive as a single value after "data=".
		    	urlStatusTransaksi=GlobalDataStore.urlStatusTransaksi+"data="+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id));
		    	logUrlStatusTransaksi=GlobalDataStore.urlStatusTransaksi+"token="+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id;
				getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id);
			
			}
		});
		
		llMenuProduk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,FormProdukHargaActivity.class);
				startActivity(i);
				FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
			
			}
		});
		
		llMenuLaporan.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,FormLaporanActivity.class);
				startActivity(i);
				FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
			
			}
		});
		
		llMenuLaporanDealer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,FormLaporanDealerActivity.class);
				startActivity(i);
				FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
			
			}
		});
		
		llMenuAdministrasi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,FormAdministrasiActivity.class);
				startActivity(i);
				FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
			
			}
		});
		
		llMenuBantuan.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// This menu entry runs the balance check. Its callback, not this handler, hides
				// the slide menu on success.
				getRetrofitDataSaldo(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id);
			
			}
		});
		
		llMenuPengaturan.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
			}
		});
		//Listener Menu Menu Bar Bottom End----------------------------------------------------------------------
	}
	/**
	 * Inflates the options menu; returning true lets it be displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.form_transaksi_menu_isi_pulsa_all_operator, menu);
		return true;
	}
	
	/**
	 * Parses product JSON into a fresh global list. The list is replaced before parsing, so a JSON
	 * error or any status other than "200" leaves it empty. Each element must carry all ten keys:
	 * getString throws on a missing one, the catch ends the loop silently, and only the earlier
	 * elements remain. For example, a three-item array whose second item lacks BIAYA_TRX yields a
	 * one-item list.
	 */
	public void parsingDataGetProdukPPOBAngsuranMultifinance(String json){
		GlobalDataStore.dataGetProdukPPOBAngsuranMultifinance=new ArrayList<DataProdukPPOBAngsuranMultifinance>();
		try{
			JSONObject jsonObject = new JSONObject(json);
			if(jsonObject!=null){
					// Compared as the string "200". A numeric 200 in the JSON still passes,
					// because org.json's getString returns a number as its text.
					if (jsonObject.getString("status").equals("200")) {
						GlobalDataStore.get_produk_ppob_angsuran_multifinance_status=jsonObject.getString("status");
						JSONArray jsonArray = jsonObject.getJSONArray("data");
						for(int i = 0;i < jsonArray.length(); i++) {
							JSONObject jsonObject1 = jsonArray.getJSONObject(i);
							GlobalDataStore.dataGetProdukPPOBAngsuranMultifinance.add( new DataProdukPPOBAngsuranMultifinance (jsonObject1.getString("K_PRODUK"), 
									 																	jsonObject1.getString("K_JENIS_PRODUK"),
									 																	jsonObject1.getString("K_PROVIDER"),
																										jsonObject1.getString("NAMA"),
																										jsonObject1.getString("NOMINAL"),
																										jsonObject1.getString("HARGA_JUAL"),
																										jsonObject1.getString("BIAYA_TRX"),
																										jsonObject1.getString("KODE_ORDER"),
																										jsonObject1.getString("IS_BLOKIR"),
																										jsonObject1.getString("K_SUPPLIER")));
						}	
					}
			}
		}catch (JSONException e) {
			 
		}
		
	}
	
	//Mengambil data produk menggunakan Realm
	void getDataGetProdukPPOBAngsuranMultifinance(){
		// Copies every row the repository returns from Realm into plain product objects, in result
		// order, replacing the global list. An empty Realm result leaves an empty list, which the
		// product dialog turns into its "Tidak dapat mengambil produk" message.
		RepositoryPPOBAngsuranMultifinance repositoryPPOBAngsuranMultifinance=new RepositoryPPOBAngsuranMultifinance();
		RealmResults<DataRealmProdukPPOBAngsuranMultifinance> dataRealmProdukPPOBAngsuranMultifinances=repositoryPPOBAngsuranMultifinance.getAllPPOBAngsuranMultifinance(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this);
		
		GlobalDataStore.dataGetProdukPPOBAngsuranMultifinance = new ArrayList<DataProdukPPOBAngsuranMultifinance>();
		
		if(!dataRealmProdukPPOBAngsuranMultifinances.isEmpty()){
			for (int i=0;i<dataRealmProdukPPOBAngsuranMultifinances.size();i++){
				GlobalDataStore.dataGetProdukPPOBAngsuranMultifinance.add(new DataProdukPPOBAngsuranMultifinance( dataRealmProdukPPOBAngsuranMultifinances.get(i).getK_PRODUK(),
																											dataRealmProdukPPOBAngsuranMultifinances.get(i).getK_JENIS_PRODUK(),
																											dataRealmProdukPPOBAngsuranMultifinances.get(i).getK_PROVIDER(),
																											dataRealmProdukPPOBAngsuranMultifinances.get(i).getNAMA(),
																											dataRealmProdukPPOBAngsuranMultifinances.get(i).getNOMINAL(),
																											dataRealmProdukPPOBAngsuranMultifinances.get(i).getHARGA_JUAL(),
																											dataRealmProdukPPOBAngsuranMultifinances.get(i).getBIAYA_TRX(),
																											dataRealmProdukPPOBAngsuranMultifinances.get(i).getKODE_ORDER(),
																											dataRealmProdukPPOBAngsuranMultifinances.get(i).getIS_BLOKIR(),
																											dataRealmProdukPPOBAngsuranMultifinances.get(i).getK_SUPPLIER()));
			}
		}
	}
	
	/**
	 * Reads STATUS as an int and MESSAGE as a string into GlobalDataStore; org.json's getInt also
	 * accepts a numeric string such as "200". If STATUS is missing, neither field changes. If only
	 * MESSAGE is missing, STATUS is updated while MESSAGE keeps its earlier value, since the catch
	 * ignores the exception.
	 */
	public void parsingDataTransaksiIsiPulsa(String json){
		try{
			JSONObject jsonObject = new JSONObject(json);
			if(jsonObject!=null){
					GlobalDataStore.transaksi_isi_pulsa_STATUS=jsonObject.getInt("STATUS");
					GlobalDataStore.transaksi_isi_pulsa_MESSAGE=jsonObject.getString("MESSAGE");
			}
		}catch (JSONException e) {
			 
		}
	}
		
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		switch(parent.getId()){
			
			case R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal:
				
			break;
				
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	//Dialog Info ---------------------------------------------------------------------------------------
	public void dialogInfo(Context context,String title, String informasi ){
		// Builds a new dialog on each call. setCanceledOnTouchOutside(true) turns cancelable back
		// on after setCancelable(false), so Back or a touch outside closes the dialog without
		// running the OK handler, and the user stays on this screen. Pressing OK instead leaves
		// for the transaction menu, so every message shown through this dialog, errors included,
		// ends there.
		final Dialog dialog=new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);
		
		TextView tvTitle=(TextView) dialog.findViewById(R.id.tv_info_title);
		TextView tvContent=(TextView) dialog.findViewById(R.id.tv_info_content);
		ImageView btOK=(ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
		
		tvTitle.setText(title);
		tvContent.setText(informasi);
		btOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starts the transaction menu and finishes this screen, then closes the dialog so
				// it is not left attached to the finishing activity.
				Intent intent = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,FormTransaksiActivity.class);
				startActivity(intent);
				FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
				dialog.dismiss();
			}
		});
		
		dialog.show();
	}
	//Dialog Info--- End
	
	//Dialog Info  Untuk Cek Saldo------------------------------------------------------------------------------------------------------------
		public void dialogCekSaldo(Context context,String title, String informasi ){
			 // Uses the same layout as dialogInfo, but parses the content with Html.fromHtml so
			 // the font and bold tags of the balance text render as styling, and allows multi-line
			 // text. OK only closes the dialog, so the user stays on this screen.
			 final Dialog dialog=new Dialog(context, R.style.NewDialog);
				dialog.setCancelable(false);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_informasi);
				dialog.setCanceledOnTouchOutside(true);
				
				TextView tvTitle=(TextView) dialog.findViewById(R.id.tv_info_title);
				TextView tvContent=(TextView) dialog.findViewById(R.id.tv_info_content);
				ImageView btOK=(ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
				
				tvContent.setText(Html.fromHtml(informasi));
				tvContent.setSingleLine(false);
				tvTitle.setText(title);
				btOK.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						dialog.dismiss();
					}
				});
				
				dialog.show();
		}
		//Dialog Cek Saldo--- End
	
	//Untuk Dialog Bayar Tagihan
		public void dialogInfoBayarTagihan(Context context,String title, String informasi ){
			// Same as dialogInfo apart from its own layout. The content is plain text, so the "\n"
			// breaks of the payment summary show as separate lines, and OK returns to the
			// transaction menu.
			final Dialog dialog=new Dialog(context, R.style.NewDialog);
			dialog.setCancelable(false);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_informasi_bayar_tagihan);
			dialog.setCanceledOnTouchOutside(true);
			
			TextView tvTitle=(TextView) dialog.findViewById(R.id.tv_info_title);
			TextView tvContent=(TextView) dialog.findViewById(R.id.tv_info_content);
			ImageView btOK=(ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
			
			tvTitle.setText(title);
			tvContent.setText(informasi);
			btOK.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,FormTransaksiActivity.class);
					startActivity(intent);
					FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
					dialog.dismiss();
				}
			});
			
			dialog.show();
		}
		//Dialog Info Bayar Tagihan--- End
	
	public void textUITransaksiIsiPulsaAllOperator(Double sizeScreenInch){
		// Three size bands. Up to 4.5 inches, labels get a fixed 12sp bold dark-red size; up to
		// 6.5 inches they use the small text appearance; above that they use the medium one, with
		// a large title. A 5.0-inch screen fails the first test and takes the middle branch. A NaN
		// size matches none of the three comparisons, so nothing is styled. The asset font is
		// loaded on every call and applied only to the title bar.
		Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");
		
		if(sizeScreenInch<=4.5){
			// In each branch the appearance is set before the typeface and colour, because
			// applying an appearance can replace the colour; the explicit calls that follow take
			// effect.
			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			// Style 1 is Typeface.BOLD, applied together with the medium-weight asset font.
			tvTitleBar.setTypeface(tf2, 1);
			tvTitleBar.setTextColor(Color.WHITE);
			
			// setTextSize(float) takes scaled pixels, so 12f means 12sp and still follows the
			// user's font-scale setting.
			tvTransaksiPPOBAngsuranMultifinanceNomorHP.setTextSize(12f);
			tvTransaksiPPOBAngsuranMultifinanceNomorHP.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBAngsuranMultifinanceNomorHP.setTextColor(Color.rgb(204, 0, 0));
			
			tvTransaksiPPOBAngsuranMultifinanceProduk.setTextSize(12f);
			tvTransaksiPPOBAngsuranMultifinanceProduk.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBAngsuranMultifinanceProduk.setTextColor(Color.rgb(204, 0, 0));
			
			tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan.setTextSize(12f);
			tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));
			
			edTransaksiFormPPOBAngsuranMultifinanceNoHp.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edTransaksiFormPPOBAngsuranMultifinanceProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edTransaksiFormPPOBAngsuranMultifinanceNoPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			
		
		}else if(sizeScreenInch<=6.5){
			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(tf2, 1);
			tvTitleBar.setTextColor(Color.WHITE);
			
			tvTransaksiPPOBAngsuranMultifinanceNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTransaksiPPOBAngsuranMultifinanceNomorHP.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBAngsuranMultifinanceNomorHP.setTextColor(Color.rgb(204, 0, 0));
			
			tvTransaksiPPOBAngsuranMultifinanceProduk.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTransaksiPPOBAngsuranMultifinanceProduk.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBAngsuranMultifinanceProduk.setTextColor(Color.rgb(204, 0, 0));
			
			tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));
			
			edTransaksiFormPPOBAngsuranMultifinanceNoHp.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edTransaksiFormPPOBAngsuranMultifinanceProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edTransaksiFormPPOBAngsuranMultifinanceNoPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		
		}else if(sizeScreenInch>6.5){
			// Only the large-screen band adds five pixels of right padding to the title.
			tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvTitleBar.setTypeface(tf2, 1);
			tvTitleBar.setTextColor(Color.WHITE);
			tvTitleBar.setPadding(0, 0, 5, 0);
			
			tvTransaksiPPOBAngsuranMultifinanceNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvTransaksiPPOBAngsuranMultifinanceNomorHP.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBAngsuranMultifinanceNomorHP.setTextColor(Color.rgb(204, 0, 0));
			
			tvTransaksiPPOBAngsuranMultifinanceProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvTransaksiPPOBAngsuranMultifinanceProduk.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBAngsuranMultifinanceProduk.setTextColor(Color.rgb(204, 0, 0));
			
			tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan.setTypeface(null, Typeface.BOLD);
			tvTransaksiPPOBAngsuranMultifinanceNomorPelanggan.setTextColor(Color.rgb(204, 0, 0));
			
			edTransaksiFormPPOBAngsuranMultifinanceNoHp.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edTransaksiFormPPOBAngsuranMultifinanceProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edTransaksiFormPPOBAngsuranMultifinanceNoPelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		}
	}

	
	//Dialog Konfirmasi Logout---------------------------------------------------------------------------------------------------
		public void dialogLogout(Context context){
			// Asks for confirmation first. Only "Ya" builds the encrypted logout URL and calls
			// getRetrofitDataLogout; "Tidak" cancels the dialog and nothing is sent. The context
			// parameter is captured by the inner listener, so it must stay effectively final.
			AlertDialog.Builder ad;
			ad=new AlertDialog.Builder(context); 
			ad.setMessage("Apakah Anda ingin keluar?");
			
			ad.setPositiveButton("Ya",new DialogInterface.OnClickListener()//Ketika positive dipilih
			{     
				public void onClick(DialogInterface dialog, int id)//ketika tombol positive di tekan
				{
					
					blowFish=new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");//Encryption Constructor
			    	
			    	// Encrypted the same way as the status URL, from the current global token and
			    	// device ID.
			    	urlLogout=GlobalDataStore.urlLogout+"data="+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id));
			    	logUrlLogout=GlobalDataStore.urlLogout+"token="+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id;
			    	getRetrofitDataLogout(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id);
					
				}
			});
		    ad.setNegativeButton("Tidak",new DialogInterface.OnClickListener()//ketika tombol Negative dipilih
			{
				public void onClick(DialogInterface dialog, int id)
				{
					dialog.cancel();
				}
			});
		    ad.show();
		}
	
	//Back ke Menu Utama ----------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
    	// Back always opens the main menu and finishes this screen, instead of returning to
    	// whichever screen started it.
    	Intent i = new Intent(this,MenuUtamaActivity.class);
		startActivity(i);
		FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
    }
    
    @Override
   	public void onPause() 
   	{    
   	    // Only the activity-wide dialog is dismissed. The progress dialogs created inside the
   	    // request methods are local and stay open until their own callbacks close them.
   	    super.onPause();
   	    if(dialog!=null){
   	    	dialog.dismiss();
   	    }
   	}
    
    //Dialog Untuk Menampilkan Daftar Produk---------------------------------------------------------------------------------------------------
	public void dialogProdukPPOBAngsuranMultifinance(Context context){
		// Built fresh on each buy tap. It cannot be cancelled by Back or an outside touch, so only
		// the cancel button or a product tap closes it.
		dialogPPOBAngsuranMultifinanceDaftarProduk=new Dialog(context, R.style.NewDialog);
		dialogPPOBAngsuranMultifinanceDaftarProduk.setCancelable(false);
		dialogPPOBAngsuranMultifinanceDaftarProduk.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogPPOBAngsuranMultifinanceDaftarProduk.setContentView(R.layout.dialog_ppob_angsuran_multifinance_get_produk);
		dialogPPOBAngsuranMultifinanceDaftarProduk.setCanceledOnTouchOutside(false); 
		
		list_produk_ppob_angsuran_multifinance=(ListView) dialogPPOBAngsuranMultifinanceDaftarProduk.findViewById(R.id.list_produk_ppob_angsuran_multifinance);
		ImageView btBatal=(ImageView) dialogPPOBAngsuranMultifinanceDaftarProduk.findViewById(R.id.bt_batal);
		
		// With no products the dialog is never shown: the info dialog explains the failure, and
		// the early return skips the listeners and show(). The dismiss call only affects a dialog
		// that was never displayed.
		if (GlobalDataStore.dataGetProdukPPOBAngsuranMultifinance.size()>0){
			// The adapter is given the same global list that onItemClick indexes, so a row
			// position is a direct index into that list.
			BinderDataProdukPPOBAngsuranMultifinance binderDataProdukPPOBAngsuranMultifinance=new BinderDataProdukPPOBAngsuranMultifinance(this, GlobalDataStore.dataGetProdukPPOBAngsuranMultifinance);
			
			list_produk_ppob_angsuran_multifinance=(ListView) dialogPPOBAngsuranMultifinanceDaftarProduk.findViewById(R.id.list_produk_ppob_angsuran_multifinance);

			Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");
			list_produk_ppob_angsuran_multifinance.setAdapter(binderDataProdukPPOBAngsuranMultifinance);
			Log.i("AFTER", "<<------------- After SetAdapter-------------->>");
		
			list_produk_ppob_angsuran_multifinance.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				public void onItemClick(AdapterView<?> a, View v, int position, long id){
					// Captures the order code of the tapped product and the trimmed phone and
					// customer numbers as they are at this moment. The payment later reuses these
					// fields, so editing the form after the inquiry does not change what is paid.
					KODE_ORDER=GlobalDataStore.dataGetProdukPPOBAngsuranMultifinance.get(position).KODE_ORDER;
					noPelanggan=edTransaksiFormPPOBAngsuranMultifinanceNoPelanggan.getText().toString().trim();
					noHP=edTransaksiFormPPOBAngsuranMultifinanceNoHp.getText().toString().trim();
					
					// The token is written as "***" in this log line, while the product, both
					// numbers and the device ID appear in full.
					Log.d("url", GlobalDataStore.urlPPOBCekTagihan+"token=***"+"&produk="+KODE_ORDER+"&nopel="+noPelanggan+"&nohp="+noHP+"&id_proc="+GlobalDataStore.android_id);
					
					// The list is closed before the request, so the inquiry's progress dialog
					// appears on its own.
					dialogPPOBAngsuranMultifinanceDaftarProduk.dismiss();
					getRetrofitDataCekTagihanPPOB(GlobalDataStore.login_TOKEN,KODE_ORDER,noPelanggan,noHP,GlobalDataStore.android_id);
					
					
				}
			});
			
		}else{
			dialogPPOBAngsuranMultifinanceDaftarProduk.dismiss();
			dialogInfo(this, "","Tidak dapat mengambil produk AngsuranMultifinance.");
			return;
		}
		
		btBatal.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialogPPOBAngsuranMultifinanceDaftarProduk.dismiss();
			
			}
		});
		
		dialogPPOBAngsuranMultifinanceDaftarProduk.show();
	}
	//Dialog Produk ------------------------------------------------------------------------------------------------------------------------
	
	//Dialog Cek TAGIHAN------------------------------------------------------------------------
	public void dialogPPOBAngsuranMultifinanceCekTagihan(Context context){
		// Call only after a successful inquiry, because every value shown comes from the
		// GlobalDataStore fields written by getRetrofitDataCekTagihanPPOB. No outside-touch
		// setting is made, so setCancelable(false) keeps Back and outside taps from closing the
		// dialog; only cancel or send do.
		dialogPPOBAngsuranMultifinanceCekTagihan=new Dialog(this, R.style.NewDialog);
		dialogPPOBAngsuranMultifinanceCekTagihan.setCancelable(false);
		dialogPPOBAngsuranMultifinanceCekTagihan.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogPPOBAngsuranMultifinanceCekTagihan.setContentView(R.layout.dialog_ppob_angsuran_multifinance_cek_tagihan);
		
		tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title=(TextView) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title);
		tv_dialog_ppob_angsuran_multifinance_cek_tagihan_sub_title=(TextView) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.tv_dialog_ppob_angsuran_multifinance_cek_tagihan_sub_title);
		tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan=(TextView) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan);
		ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan=(EditText) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan);
		tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama=(TextView) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama);
		ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nama=(EditText) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nama);
		tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan=(TextView) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan);
		ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan=(EditText) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan);
		tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin=(TextView) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin);
		ed_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin=(EditText) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.ed_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin);
		tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar=(TextView) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar);
		ed_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar=(EditText) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.ed_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar);
		
		bt_batal=(ImageView) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.bt_batal);
		bt_kirim=(ImageView) dialogPPOBAngsuranMultifinanceCekTagihan.findViewById(R.id.bt_kirim);
		
		textUIDialogPPOBAngsuranMultifinanceCekTagihan(GlobalDataStore.screenSizeInc);
		
		ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setText(GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_NO_PELANGGAN);
		ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setText(GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_NAMA_PELANGGAN);
		// The bill value is already a string and goes to formatRupiah directly, while the admin
		// fee and total are ints converted to strings first. A non-numeric bill value makes
		// parseDouble throw NumberFormatException, and a null one throws NullPointerException.
		// Either escapes into the inquiry callback's catch, which then shows its retry or
		// server-trouble message instead of this dialog.
		ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setText(formatRupiah(GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_NILAI_TAGIHAN));
		ed_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setText(formatRupiah(Integer.toString(GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_BIAYA_ADMIN)));
		ed_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setText(formatRupiah(Integer.toString(GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_TOTAL_BAYAR)));
		
		bt_kirim.setOnClickListener(new OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				
 				// Builds the encrypted and plain payment URLs from the stored order code and
 				// customer number plus the inquiry's bill value, supplier price and transaction
 				// id, then sends the same values to getRetrofitDataBayarTagihanPPOB. The phone
 				// number is not part of the payment query.
 				blowFish=new BlowFish(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "BLOWFISH_KEY_PLACEHOLDER");//Encryption Constructor
 				  urlPPOBAngsuranMultifinanceBayarTagihan=GlobalDataStore.urlPPOBBayarTagihan+
 	 								"data="+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
 	 								"token="+GlobalDataStore.login_TOKEN+
 	 								"&id_proc="+GlobalDataStore.android_id+
 	 								"&produk="+KODE_ORDER+
 	 								"&nopel="+noPelanggan+
 	 								"&tagihan="+GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_NILAI_TAGIHAN+
 	 								"&harga_beli="+GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_BELI_SUPPLIER+
 	 								"&trx_id="+GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_TRXID));
 				  
 				 logUrlPPOBAngsuranMultifinanceBayarTagihan=GlobalDataStore.urlPPOBBayarTagihan+
	 								"token="+GlobalDataStore.login_TOKEN+
	 								"&id_proc="+GlobalDataStore.android_id+
	 								"&produk="+KODE_ORDER+
	 								"&nopel="+noPelanggan+
	 								"&tagihan="+GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_NILAI_TAGIHAN+
	 								"&harga_beli="+GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_BELI_SUPPLIER+
	 								"&trx_id="+GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_TRXID;
 				 
 				// Closed before the request, so the payment's progress dialog shows alone. Once
 				// the payment is sent there is no way back to this dialog.
 				dialogPPOBAngsuranMultifinanceCekTagihan.dismiss();
 				getRetrofitDataBayarTagihanPPOB(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id,KODE_ORDER,noPelanggan,GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_NILAI_TAGIHAN,Integer.toString(GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_BELI_SUPPLIER),GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_TRXID);
 			
 			}
 		});
		
		// Cancel only closes the dialog; nothing is sent, and the stored inquiry values remain
		// until the next inquiry overwrites them.
		bt_batal.setOnClickListener(new OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				dialogPPOBAngsuranMultifinanceCekTagihan.dismiss();
 			
 			}
 		});
		
		dialogPPOBAngsuranMultifinanceCekTagihan.show();
	}
	//Dialog CekTagihan-------------------------------------------------------------------------
	
	//TextUI dialogPPOBAngsuranMultifinanceCekTagihan----------------------------------------------------------------------------------------------------------------
	public void textUIDialogPPOBAngsuranMultifinanceCekTagihan(Double sizeScreenInch){
		// Applies the main form's 4.5 and 6.5 inch thresholds to the bill-check dialog. Small
		// screens get 12sp bold labels and small inputs; mid-size screens get small labels and
		// medium inputs; larger screens get medium labels, large inputs and large titles.
		if(sizeScreenInch<=4.5){
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title.setTextColor(Color.WHITE);
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_sub_title.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_sub_title.setTextColor(Color.WHITE);

			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTextSize(12f);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTextSize(12f);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTextSize(12f);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTextSize(12f);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTextSize(12f);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));
			
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Small);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Small);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Small);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Small);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			
		}else if(sizeScreenInch<=6.5){
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title.setTextColor(Color.WHITE);
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_sub_title.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_sub_title.setTextColor(Color.WHITE);

			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));
			
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			
		
		}else if(sizeScreenInch>6.5){
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_title.setTextColor(Color.WHITE);
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_sub_title.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_sub_title.setTextColor(Color.WHITE);

			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));
			
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
			tv_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));
			
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Large);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Large);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Large);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Large);
			ed_dialog_ppob_angsuran_multifinance_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Large);
		
		}
		
	}
	//TextUI dialogPPOBAngsuranMultifinanceCekTagihan---------------------------------------------------------------- End ---------------------------
	
		//Format Rupiah
		public String formatRupiah(String nilaiUang){
			// Parses the amount to a double and formats it with the default locale's currency
			// pattern, swapping in an empty currency symbol, ',' as the decimal separator and '.'
			// for grouping, then wraps the result as "Rp " + digits + ",-". With a two-decimal
			// pattern, "1500000" becomes "Rp 1.500.000,00,-". The number of fraction digits and
			// any spacing around the empty symbol come from that locale. A null or non-numeric
			// string throws from parseDouble, so the caller must handle the exception.
			String strFormated="";
			Double harga=Double.parseDouble(nilaiUang);
			 
			DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance();
			 
			DecimalFormatSymbols dfs = new DecimalFormatSymbols();
			 
			dfs.setCurrencySymbol("");
			 
			dfs.setMonetaryDecimalSeparator(',');
			 
			dfs.setGroupingSeparator('.');
			 
			df.setDecimalFormatSymbols(dfs);
			strFormated="Rp " + df.format(harga) + ",-";
			return strFormated;
			
		}
		
		/**
		 * Passes the event to super first so views receive the touch normally, and returns super's
		 * result unchanged. Afterwards, on a finger lift while an EditText has focus, the keyboard
		 * is hidden unless the touch falls inside the phone or customer-number field. The product
		 * field is not checked, so a lift on it also hides the keyboard.
		 */
		@Override
	    public boolean dispatchTouchEvent(MotionEvent event) {
	        ActivityUtilities activityUtilities = new ActivityUtilities();

	        boolean handleReturn = super.dispatchTouchEvent(event);

	        View view = getCurrentFocus();

	        int x = (int) event.getX();
	        int y = (int) event.getY();

	        if (view instanceof EditText) {
	            View innerView = getCurrentFocus();

	            // Hide the keyboard when touching outside the input fields
	            if (event.getAction() == MotionEvent.ACTION_UP &&
	                    !activityUtilities.getLocationOnScreen(edTransaksiFormPPOBAngsuranMultifinanceNoHp).contains(x, y) &&
	                    !activityUtilities.getLocationOnScreen(edTransaksiFormPPOBAngsuranMultifinanceNoPelanggan).contains(x, y)){

	                InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	                input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
	            }
	        }

	        return handleReturn;
	    }
	
		
		public void getRetrofitDataLogout(String token,String id_proc){
			// A local progress dialog rather than the field, captured by the callbacks so each
			// request closes its own indicator.
			final Dialog dialog;

			dialog=new Dialog(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, R.style.NewDialog);
	    	dialog.setCancelable(false);
	  		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	  		dialog.setContentView(R.layout.progressdialog_transaksi);
	  		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);

	  		dialog.show();


	  		try{

				// Each request builds a new Retrofit instance with GlobalDataStore.url as the base
				// and the HTTP client from GlobalDataStore.getHttpClient; Gson maps the reply onto
				// the model class. On Android, Retrofit delivers the callbacks on the main thread,
				// which the dialog and activity calls inside them rely on.
				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl(GlobalDataStore.url)
						.addConverterFactory(GsonConverterFactory.create())
						.client(GlobalDataStore.getHttpClient(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this))
						.build();

				RestApi service = retrofit.create(RestApi.class);
				Call<ModelDataLogout> call =
						service.getDataLogout("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token="+token+"&id_proc="+id_proc+"&sign="+ GlobalDataStore.getSign())));
				Log.d("URL",call.request().url().toString());
				call.enqueue(new Callback<ModelDataLogout>() {
					@Override
					public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {

						try {
							dialog.dismiss();
							// response.body() is null for an unsuccessful HTTP code or an empty
							// body. The getter call then throws a NullPointerException, and the
							// catch shows the server-trouble message.
							ModelDataLogout modelDataLogout = response.body();

							// STATUS and MESSAGE are stored before the status check, so they also
							// reflect a failed logout.
							GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
							GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();

							// A 200 clears the in-memory login and the stored token, then opens
							// MainActivity and finishes this screen. commit() writes
							// synchronously, so the token is gone before the next screen starts.
							// Any other status shows the server's message.
							if (modelDataLogout.getSTATUS()==200) {

								GlobalDataStore.login_MESSAGE = "";
								GlobalDataStore.login_STATUS = 0;
								GlobalDataStore.login_TOKEN = "";
								SharedPreferences.Editor editor = preferences.edit();
								editor.putString(PREFERENCES_LOGIN_TOKEN, "");
								//Commit the edits!
								editor.commit();
								Intent i = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, MainActivity.class);
								startActivity(i);
								FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();

							} else {

								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Logout Gagal", modelDataLogout.getMESSAGE());

							}
						}catch (Exception e){
							e.printStackTrace();
							if(dialog!=null){
								dialog.dismiss();
							}
							// This matches any NullPointerException, with or without a message.
							// Every other exception gets the "Mohon diulangi lagi" text.
							if(e instanceof NullPointerException){
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
							}else{
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi");
							}
						}
					}

					@Override
					public void onFailure(Call<ModelDataLogout> call, Throwable t) {
						Log.d("Error",t.toString());
						if(dialog!=null){
							dialog.dismiss();
						}
						// Detects a missing network by the exception class name:
						// Throwable.toString() yields "java.net.UnknownHostException: host", and
						// the part before the first colon is compared. Other failures, timeouts
						// included, get the retry message.
						if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
							dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
						}else{
							dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi");
						}

					}
				});

			}catch (Exception e){

			}
		}


		public void getRetrofitDataStatusTransaksi(String token,String id_proc){

			// The list is reset before the request so that FormLogTransaksiActivity sees only
			// entries from this reply; if the request fails, the list stays empty.
			GlobalDataStore.dataStatusTransaksi=new ArrayList<DataStatusTransaksi>();

			try{

				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl(GlobalDataStore.url)
						.addConverterFactory(GsonConverterFactory.create())
						.client(GlobalDataStore.getHttpClient(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this))
						.build();

				RestApi service = retrofit.create(RestApi.class);
				Call<ModelDataStatusTransaksi> call =
						service.getDataStatusTransaksi("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token="+token+"&id_proc="+id_proc+"&sign="+ GlobalDataStore.getSign())));
				Log.d("URL",call.request().url().toString());
				call.enqueue(new Callback<ModelDataStatusTransaksi>() {
					@Override
					public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {

						try {
							ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();
							// Any status other than 200 opens nothing and shows a message; the
							// user stays on this screen.
							if (modelDataStatusTransaksi.getSTATUS()==200) {
								GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();
								// Each DATA entry becomes a DataStatusTransaksi holding its ID and
								// LABEL, in server order.
								for (int i = 0; i < modelDataStatusTransaksi.getDATA().size(); i++) {
									GlobalDataStore.dataStatusTransaksi.add(new DataStatusTransaksi(modelDataStatusTransaksi.getDATA().get(i).getID(), modelDataStatusTransaksi.getDATA().get(i).getLABEL()));
								}

								Intent i = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, FormLogTransaksiActivity.class);
								startActivity(i);
								FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();
							} else {
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
							}
						}catch (Exception e){
							e.printStackTrace();
							if(dialog!=null){
								dialog.dismiss();
							}
							// The dismiss only affects the activity-wide dialog, since this
							// request created none of its own.
							if(e instanceof NullPointerException){
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
							}else{
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi");
							}
						}
					}

					@Override
					public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
						Log.d("Error",t.toString());
						if(dialog!=null){
							dialog.dismiss();
						}
						if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
							dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
						}else{
							dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi");
						}

					}
				});

			}catch (Exception e){

			}
		}

		/**
		 * Shows a progress dialog and sends the bill inquiry with route
		 * "transaksi_ppob/cek_tagihan" and query parameters produk, nopel, nohp, id_proc and sign,
		 * all encrypted into one path segment. The reply is the only source of the values that the
		 * confirmation and payment steps read.
		 */
		public void getRetrofitDataCekTagihanPPOB(String token,String kode_produk,String no_pelanggan,String no_hp,String id_proc){

			// A local progress dialog, captured by the callbacks below so that this request closes
			// its own indicator and not the activity-wide one.
			Dialog dialog;
			dialog=new Dialog(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, R.style.NewDialog);
			dialog.setCancelable(false);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.progressdialog_transaksi);
			ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);

			dialog.show();

			try{

				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl(GlobalDataStore.url)
						.addConverterFactory(GsonConverterFactory.create())
						.client(GlobalDataStore.getHttpClient(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this))
						.build();

				RestApi service = retrofit.create(RestApi.class);
				Call<ModelDataTransaksiCekTagihanPPOB> call =
						service.getDataTransaksiCekTagihanPPOB("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi_ppob/cek_tagihan?token="+token+"&produk="+kode_produk+"&nopel="+no_pelanggan+"&nohp="+no_hp+"&id_proc="+id_proc+"&sign="+ GlobalDataStore.getSign())));
				Log.d("URL",call.request().url().toString());
				call.enqueue(new Callback<ModelDataTransaksiCekTagihanPPOB>() {
					@Override
					public void onResponse(Call<ModelDataTransaksiCekTagihanPPOB> call, Response<ModelDataTransaksiCekTagihanPPOB> response) {

						try {
							// The progress dialog closes first, so whichever dialog follows is not
							// covered by it.
							dialog.dismiss();
							ModelDataTransaksiCekTagihanPPOB modelDataTransaksiCekTagihanPPOB = response.body();

							// STATUS and MESSAGE are stored for every reply, whatever its status.
							GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_STATUS = modelDataTransaksiCekTagihanPPOB.getSTATUS();
							GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_MESSAGE = modelDataTransaksiCekTagihanPPOB.getMESSAGE();

							// On 200, the fifteen DATA fields are copied into GlobalDataStore and
							// the confirmation dialog opens. If DATA is null, the first copy
							// throws, no field is updated, the earlier inquiry's values remain,
							// and the catch shows the server-trouble message instead. Any other
							// status shows "Data Tidak Ditemukan" with the server message.
							if (modelDataTransaksiCekTagihanPPOB.getSTATUS()==200) {

								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_NO_PELANGGAN = modelDataTransaksiCekTagihanPPOB.getDATA().getNO_PELANGGAN();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_NAMA_PELANGGAN = modelDataTransaksiCekTagihanPPOB.getDATA().getNAMA_PELANGGAN();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_PERIODE = modelDataTransaksiCekTagihanPPOB.getDATA().getPERIODE();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_NILAI_TAGIHAN = modelDataTransaksiCekTagihanPPOB.getDATA().getNILAI_TAGIHAN();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_BIAYA_ADMIN = modelDataTransaksiCekTagihanPPOB.getDATA().getBIAYA_ADMIN();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_CHARGE = modelDataTransaksiCekTagihanPPOB.getDATA().getCHARGE();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_TOTAL_BAYAR = modelDataTransaksiCekTagihanPPOB.getDATA().getTOTAL_BAYAR();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_INQUIRY_ID = modelDataTransaksiCekTagihanPPOB.getDATA().getINQUIRY_ID();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_TRXID = modelDataTransaksiCekTagihanPPOB.getDATA().getTRXID();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_REFFID = modelDataTransaksiCekTagihanPPOB.getDATA().getREFFID();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_BILL_QTY = modelDataTransaksiCekTagihanPPOB.getDATA().getBILL_QTY();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_METER = modelDataTransaksiCekTagihanPPOB.getDATA().getMETER();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_SN = modelDataTransaksiCekTagihanPPOB.getDATA().getSN();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_SUPPLIER = modelDataTransaksiCekTagihanPPOB.getDATA().getSUPPLIER();
								GlobalDataStore.ppob_angsuran_multifinance_cek_tagihan_BELI_SUPPLIER = modelDataTransaksiCekTagihanPPOB.getDATA().getBELI_SUPPLIER();

								dialogPPOBAngsuranMultifinanceCekTagihan(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this);
							} else {

								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Data Tidak Ditemukan", modelDataTransaksiCekTagihanPPOB.getMESSAGE());

							}
						}catch (Exception e){
							e.printStackTrace();
							if(dialog!=null){
								dialog.dismiss();
							}
							if(e instanceof NullPointerException){
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
							}else{
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi");
							}
						}
					}

					@Override
					public void onFailure(Call<ModelDataTransaksiCekTagihanPPOB> call, Throwable t) {
						Log.d("Error",t.toString());
						if(dialog!=null){
							dialog.dismiss();
						}
						if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
							dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
						}else{
							dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi");
						}
					}
				});

			}catch (Exception e){

			}
		}

		/**
		 * Shows a progress dialog and sends the payment with route "transaksi_ppob/bayar_tagihan".
		 * The query order is token, id_proc, produk, nopel, tagihan, harga_beli, trx_id and sign,
		 * and the transaction id ties this payment to the earlier inquiry.
		 */
		public void getRetrofitDataBayarTagihanPPOB(String token,String id_proc,String kode_produk,String no_pelanggan,String tagihan,String harga_beli,String transaksi_id){

			Dialog dialog;
			dialog=new Dialog(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, R.style.NewDialog);
			dialog.setCancelable(false);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.progressdialog_transaksi);
			ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);

			dialog.show();

			try{

				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl(GlobalDataStore.url)
						.addConverterFactory(GsonConverterFactory.create())
						.client(GlobalDataStore.getHttpClient(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this))
						.build();

				RestApi service = retrofit.create(RestApi.class);
				Call<ModelDataTransaksiBayarPPOB> call =
						service.getDataTransaksiBayarPPOB("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi_ppob/bayar_tagihan?token="+token+"&id_proc="+id_proc+
								"&produk="+kode_produk+"&nopel="+no_pelanggan+"&tagihan="+tagihan+"&harga_beli="+harga_beli+"&trx_id="+transaksi_id+"&sign="+ GlobalDataStore.getSign())));
				Log.d("URL",call.request().url().toString());
				call.enqueue(new Callback<ModelDataTransaksiBayarPPOB>() {
					@Override
					public void onResponse(Call<ModelDataTransaksiBayarPPOB> call, Response<ModelDataTransaksiBayarPPOB> response) {

						try {
							dialog.dismiss();
							ModelDataTransaksiBayarPPOB modelDataTransaksiBayarPPOB = response.body();

							// Stored before the status test, so a failed payment also leaves its
							// status and message in GlobalDataStore.
							GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_STATUS = modelDataTransaksiBayarPPOB.getSTATUS();
							GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_MESSAGE = modelDataTransaksiBayarPPOB.getMESSAGE();

							if (modelDataTransaksiBayarPPOB.getSTATUS()==200) {
								// If the DATA block or a field is missing, the success dialog
								// shows only the server message, so nothing from an earlier
								// payment appears.
								try{
									GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_NO_PELANGGAN = modelDataTransaksiBayarPPOB.getDATA().getNOPELANGGAN();
									GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_NAMA_PELANGGAN = modelDataTransaksiBayarPPOB.getDATA().getNAMAPELANGGAN();
									GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_PERIODE = modelDataTransaksiBayarPPOB.getDATA().getPERIODE();
									GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_NILAI_TAGIHAN = modelDataTransaksiBayarPPOB.getDATA().getNILAITAGIHAN();
									GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_BIAYA_ADMIN = modelDataTransaksiBayarPPOB.getDATA().getBIAYAADMIN();
									GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_TOTAL_BAYAR = modelDataTransaksiBayarPPOB.getDATA().getTOTALBAYAR();
									GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_METER = modelDataTransaksiBayarPPOB.getDATA().getMETER();
									GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_SN = modelDataTransaksiBayarPPOB.getDATA().getSN();
								}catch (Exception e){
									e.printStackTrace();
									// The return skips the full summary below. The payment itself
									// already succeeded, so the title still reads "Transaksi
									// Sukses".
									dialogInfoBayarTagihan(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Transaksi Sukses",
											GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_MESSAGE
													+ "\n\nSilahkan cek di laporan transaksi.");
									return;
								}

								// The amounts are inserted as received, without formatRupiah, so a
								// bill of 1500000 appears as "1500000". OK on this dialog returns
								// to the transaction menu.
								dialogInfoBayarTagihan(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Transaksi Sukses", "SN : \n     "+GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_SN+"\n\nNomor Pelanggan : \n     "+GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_NO_PELANGGAN+
										"\n\nNama Pelanggan : \n     "+GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_NAMA_PELANGGAN+"\n\nNilai Tagihan : \n     "+GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_NILAI_TAGIHAN+
										"\n\nBiaya Admin : \n     "+GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_BIAYA_ADMIN+"\n\nTotal Bayar : \n     "+GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_TOTAL_BAYAR+"\n\n\n"+
										GlobalDataStore.ppob_angsuran_multifinance_bayar_tagihan_MESSAGE+"\n\nSilahkan cek di laporan transaksi.");

							} else {

								// A non-200 payment reply shows "Transaksi Gagal" with the server
								// message, and OK then returns to the transaction menu as well.
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Transaksi Gagal", modelDataTransaksiBayarPPOB.getMESSAGE());

							}
						}catch (Exception e){
							e.printStackTrace();
							if(dialog!=null){
								dialog.dismiss();
							}
							// A NullPointerException, such as one raised by a null body, gets the
							// server-trouble text; any other exception gets the retry text.
							if(e instanceof NullPointerException){
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
							}else{
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi");
							}
						}
					}

					@Override
					public void onFailure(Call<ModelDataTransaksiBayarPPOB> call, Throwable t) {
						Log.d("Error",t.toString());
						if(dialog!=null){
							dialog.dismiss();
						}
						if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
							dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
						}else{
							dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af","Tidak dapat mengambil data. Mohon diulangi lagi");
						}
					}
				});

			}catch (Exception e){

			}
		}

		/**
		 * Sends the balance request with route "info/get_saldo". No progress dialog is created;
		 * instead, the activity-wide dialog field is dismissed in each outcome.
		 */
		public void getRetrofitDataSaldo(String token,String id_proc){

			try{

				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl(GlobalDataStore.url)
						.addConverterFactory(GsonConverterFactory.create())
						.client(GlobalDataStore.getHttpClient(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this))
						.build();

				RestApi service = retrofit.create(RestApi.class);
				Call<ModelDataGetSaldo> call =
						service.getDataGetSaldo("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token="+token+"&id_proc="+id_proc+"&sign="+ GlobalDataStore.getSign())));
				Log.d("URL",call.request().url().toString());
				call.enqueue(new Callback<ModelDataGetSaldo>() {
					@Override
					public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {

						try {
							if(dialog!=null){
								dialog.dismiss();
							}
							ModelDataGetSaldo modelDataGetSaldo = response.body();

							GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
							GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

							// 200 hides the slide menu and shows the balance. 202 means the server
							// rejected the device ID and leads to the forced logout in
							// dialogAndroidIdTidakValid. Other statuses and failures show a
							// message.
							if (modelDataGetSaldo.getSTATUS()==200) {

								// Stores the raw nominal, the formatted nominal and the time; only
								// the formatted value and the time are shown.
								GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();//<---- tempat saldo di setting
								GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED =modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
								GlobalDataStore.get_saldo_Data_WAKTU=modelDataGetSaldo.getDATA().getWAKTU();

								// Builds the HTML shown by dialogCekSaldo: a grey label, the
								// formatted balance in bold dark red, the time in grey
								// parentheses, then three non-breaking spaces.
								String textSaldo="<font color='#666666'> Saldo Deposit Anda </font>"+
										" <b><font color='#990000'>"+
										GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+
										"</font></b>"+
										" <font color='#666666'>"+
										"("+GlobalDataStore.get_saldo_Data_WAKTU+")"+
										"</font>"+
										"<font color='#0000ffff'>"+
										"&nbsp;&nbsp;&nbsp;</font>";
								String s="<font color='#666666'> Saldo Deposit Anda </font>"+
										" <b><font color='#990000'>"+
										GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+
										"</font></b>"+
										" <font color='#666666'>"+
										"("+GlobalDataStore.get_saldo_Data_WAKTU+")"+
										"</font>"+
										"<font color='#0000ffff'>"+
										"&nbsp;&nbsp;&nbsp;</font>";

								//Hide Slide_menu
								key=0;
								// The slide menu is hidden because this request starts from it.
								// key was reset to 0 just above, so the next tap on the slide
								// button shows the menu again.
								animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,R.anim.popup_hide);
								popup.startAnimation(animHide);
								popup.setVisibility(View.GONE);
								btn.setImageResource(R.drawable.bt_slide_menu_1);

								dialogCekSaldo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this,"Cek Saldo",textSaldo);
							} else if(modelDataGetSaldo.getSTATUS()==202) {
								if(dialog!=null){
									dialog.dismiss();
								}


								// A 202 reply hands the server message to
								// dialogAndroidIdTidakValid, whose only exit logs the user out.
								dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());
							}else{

								if(dialog!=null){
									dialog.dismiss();
								}
								// Any other status shows the server message through dialogInfo.
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());
							}
						}catch (Exception e){
							e.printStackTrace();
							if(dialog!=null){
								dialog.dismiss();
							}
							if(e instanceof NullPointerException){
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
							} else {
								dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
							}
						}
					}

					@Override
					public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
						Log.d("Error",t.toString());
						if(dialog!=null){
							dialog.dismiss();
						}
						// Uses the same class-name test as the other requests, but the message is
						// about not reaching the server rather than a failed login.
						if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
							dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af tidak dapat terhubung ke server kami.");
						} else {
							dialogInfo(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}

					}
				});

			}catch (Exception e){

			}
		}

	/**
	 * Replaces any earlier copy of this dialog, and makes the logo header and its two margin views
	 * visible before showing the server message.
	 */
	public void dialogAndroidIdTidakValid(String title,String message){
		if(dialogAndroidIdTidakValid!=null){
			dialogAndroidIdTidakValid.dismiss();
		}
		dialogAndroidIdTidakValid = new Dialog(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, R.style.NewDialog);
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
		dialogAndroidIdTidakValid.setCanceledOnTouchOutside(true);

		TextView tvInfoTitle=(TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_title);
		TextView tvInfoContent=(TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_content);
		ImageView btOK=(ImageView) dialogAndroidIdTidakValid.findViewById(R.id.bt_ic_info_ok_1);
		ImageView ivLogoHeader=(ImageView)dialogAndroidIdTidakValid.findViewById(R.id.iv_logo_header);
		View iv_margin_kanan_logo=(View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kanan_logo);
		View iv_margin_kiri_logo=(View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kiri_logo);

		tvInfoTitle.setText(title);
		tvInfoContent.setText(message);
		ivLogoHeader.setVisibility(View.VISIBLE);
		iv_margin_kanan_logo.setVisibility(View.VISIBLE);
		iv_margin_kiri_logo.setVisibility(View.VISIBLE);
		btOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Clears the login the same way a successful logout does, but without a server
				// call: message, status 0 and token in memory, then the stored token in
				// preferences, before opening MainActivity and finishing this screen.
				GlobalDataStore.login_MESSAGE = "";
				GlobalDataStore.login_STATUS = 0;
				GlobalDataStore.login_TOKEN = "";
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString(PREFERENCES_LOGIN_TOKEN, "");
				//Commit the edits!
				editor.commit();
				Intent i = new Intent(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this, MainActivity.class);
				startActivity(i);
				FormTransaksiMenuPPOBAngsuranMultifinanceActivity.this.finish();


			}
		});


		// Set again after setCanceledOnTouchOutside(true), which had made the dialog cancelable.
		// This restores it, so neither Back nor an outside touch closes it, and OK is the only
		// exit.
		dialogAndroidIdTidakValid.setCancelable(false);
		dialogAndroidIdTidakValid.show();
	}

	
}
