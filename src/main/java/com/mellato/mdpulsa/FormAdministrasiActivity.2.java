package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.selvasliding.Sliding;
import com.mellato.mdpulsa.utility.ActivityUtilities;

import java.net.URLEncoder;

/**
 * Administration screen. Each of the six menu tiles builds a fresh dialog on every tap, checks its
 * inputs, and sends one request. The request parameters are encrypted into a single "data" query
 * value. The bottom bar and slide menu open other screens by starting them and finishing this one.
 */
public class FormAdministrasiActivity extends Activity implements AdapterView.OnItemSelectedListener {
	ImageView 		btn, btBatal, btBottomLogout, btBottomMenuUtama, btKirim,
					btIsiSaldoResellerBatal, btIsiSaldoResellerKirim,
					btParallelHPTransaksiBatal, btParallelHPTransaksiKirim,
					btTiketDepositBatal, btTiketDepositKirim,
					btIsiSaldoMandiriBatal, btIsiSaldoMandiriKirim;
	LinearLayout 	llMenuTransaksi, llMenuLogTransaksi, llMenuProduk, llMenuLaporan, llMenuLaporanDealer,
					llMenuAdministrasi, llMenuBantuan, llMenuPengaturan,
					btAdministrasiMenuRegistrasiAgen, btAdministrasiMenuSettingHarga,
					btAdministrasiMenuIsiSaldoReseller, btAdministrasiMenuParallelHPTransaksi,
					btAdministrasiMenuTiketDeposit, btAdministrasiMenuIsiSaldoMandiri,
					llSettingHargaDaftarProvider;
	RadioGroup		rgSettingHarga;
	RadioButton		rbSettingHargaSemuaProvider, rbSettingHargaPerProvider;

	Dialog 			dialog, dialogInfo, dialogRegistrasiAgen,
					dialogSettingHarga, dialogIsiSaldoReseller,
					dialogParallelHPTransaksi, dialogTiketDeposit,
					dialogIsiSaldoMandiri;

	TextView 		tvMenuSubTitleRegistrasiAgen,
					tvMenuSubTitleIsiSaldoReseller, tvMenuSubTitleParallelHPTransaksi,
					tvMenuSubTitleIsiSaldoMandiri,
					tvDialogRegistrasiAgenTitle, tvDialogRegistrasiAgenSubTitle,
					tvDialogRegistrasiAgenNomorHPReseller, tvDialogRegistrasiAgenNamaToko, tvDialogRegistrasiAgenNamaKontak,
					tvDialogRegistrasiAgenAlamat, tvDialogRegistrasiAgenKota, tvDialogRegistrasiAgenKodePos,
					tvDialogSettingHargaTitle, tvDialogSettingHargaSubTitle,
					tvDialogSettingHargaBerdasarkan, tvDialogSettingHargaIdMitra, tvDialogSettingHargaIdProvider,
					tvDialogNominalUpHarga,
					tvDialogIsiSaldoResellerIdMitra, tvDialogIsiSaldoResellerNominalDeposit,
					tvDialogIsiSaldoResellerTitle, tvDialogIsiSaldoResellerSubTitle,
					tvDialogParallelHPTransaksiTitle, tvDialogParallelHPTransaksiSubTitle, tvDialogParallelHPTransaksiIdMitra, tvDialogParallelHPTransaksiNomorHPParallel,
					tvDialogTiketDepositTitle, tvDialogTiketDepositSubTitle, tvDialogTiketDepositBank, tvDialogTiketDepositNominal,
					tvDialogIsiSaldoMandiriTitle, tvDialogIsiSaldoMandiriSubTitle, tvDialogIsiSaldoMandiriNominalDeposit, tvDialogIsiSaldoMandiriPengisianKe;

	EditText 		edRegistrasiAgenNoHpReseller, edRegistrasiAgenNamaToko, edRegistrasiAgenKontak,
					edRegistrasiAgenAlamat, edRegistrasiAgenKota, edRegistrasiAgenKodePos,
					edSettingHargaNominalUpHarga, edIsiSaldoResellerNominalDeposit,
					edParallelHPTransaksiNomorHP, edTiketDepositNominal,
					edIsiSaldoMandiriNominalDeposit, edIsiSaldoMandiriIsiKe;

	Spinner 		spIsiSaldoResellerIdMitra, spParallelHPTransaksiIdMitra, spSettingHargaIdMitra,
					spSettingHargaIdProvider, spTiketDepositBank;

	Sliding 		popup;
	SharedPreferences preferences;
	private Animation animShow, animHide;

	BlowFish blowFish;



	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// This must run before setContentView. Requesting a window feature after the content is
		// set throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_form_administrasi);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		dialog = new Dialog(this, R.style.NewDialog);

		blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");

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
		tvSaldo = (TextView) findViewById(R.id.tv_saldo);
		tvSaldo1 = (TextView) findViewById(R.id.tv_saldo1);
		tvWaktuLogin = (TextView) findViewById(R.id.tv_waktu_login);
		// A marquee only scrolls while the view is selected and single-line, so these three calls
		// belong together.
		tvSaldo.setSelected(true);
		tvSaldo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		tvSaldo.setSingleLine(true);

		tvMenuTitleRegistrasiAgen = (TextView) findViewById(R.id.tv_menu_title_registrasi_agen);
		tvMenuTitleSettingHarga = (TextView) findViewById(R.id.tv_menu_title_setting_harga);
		tvMenuTitleIsiSaldoReseller = (TextView) findViewById(R.id.tv_menu_title_isi_saldo_reseller);
		tvMenuTitleParallelHPTransaksi = (TextView) findViewById(R.id.tv_menu_title_parallel_hp_transaksi);
		tvMenuTitleTiketDeposit = (TextView) findViewById(R.id.tv_menu_title_tiket_deposit);
		tvMenuTitleIsiSaldoMandiri = (TextView) findViewById(R.id.tv_menu_title_isi_saldo_mandiri);
		tvMenuSubTitleRegistrasiAgen = (TextView) findViewById(R.id.tv_menu_sub_title_registrasi_agen);
		tvMenuSubTitleSettingHarga = (TextView) findViewById(R.id.tv_menu_sub_title_setting_harga);
		tvMenuSubTitleIsiSaldoReseller = (TextView) findViewById(R.id.tv_menu_sub_title_isi_saldo_reseller);
		tvMenuSubTitleParallelHPTransaksi = (TextView) findViewById(R.id.tv_menu_sub_title_parallel_hp_transaksi);
		tvMenuSubTitleTiketDeposit = (TextView) findViewById(R.id.tv_menu_sub_title_tiket_deposit);
		tvMenuSubTitleIsiSaldoMandiri = (TextView) findViewById(R.id.tv_menu_sub_title_isi_saldo_mandiri);


		textUIApperance(GlobalDataStore.screenSizeInc);


		btAdministrasiMenuRegistrasiAgen = (LinearLayout) findViewById(R.id.ll_administrasi_menu_registrasi_agen);
		btAdministrasiMenuSettingHarga = (LinearLayout) findViewById(R.id.ll_administrasi_menu_setting_harga);
		btAdministrasiMenuIsiSaldoReseller = (LinearLayout) findViewById(R.id.ll_administrasi_menu_isi_saldo_reseller);
		btAdministrasiMenuParallelHPTransaksi = (LinearLayout) findViewById(R.id.ll_administrasi_menu_parallel_hp_transaksi);
		btAdministrasiMenuTiketDeposit = (LinearLayout) findViewById(R.id.ll_administrasi_menu_tiket_deposit);
		btAdministrasiMenuIsiSaldoMandiri = (LinearLayout) findViewById(R.id.ll_administrasi_menu_isi_saldo_mandiri);


		// This is built once, when the activity is created, so it carries the token and android_id
		// held at that moment. The plain text "token=…&id_proc=…" is encrypted first. The result
		// is then URL-encoded so that characters such as '+', '/' or '=' reach the server as one
		// value; for example, '+' becomes "%2B".
		urlGetSaldo = GlobalDataStore.urlGetSaldo + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
		// Same parameters as the URL above, left unencrypted.
		logUrlGetSaldo = GlobalDataStore.urlGetSaldo + "token=" +GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;




		// The menu starts hidden. The toggles below treat key == 0 as hidden and key == 1 as
		// shown.
		popup = (Sliding) findViewById(R.id.sliding_menu);
		popup.setVisibility(View.GONE);

		btn = (ImageView) findViewById(R.id.bt_slide_menu);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// key holds the open or closed state, shared by this button and the empty content
				// area. A value of 0 shows the menu, 1 hides it, and any other value does nothing.
				// The button image is swapped so it matches the new state.
				if (key == 0) {
					key=1;
					animShow = AnimationUtils.loadAnimation(FormAdministrasiActivity.this,
							R.anim.popup_show);
					// setAnimation only schedules the animation; it runs when the now-visible view
					// is next drawn.
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);

					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else if (key == 1) {
					key = 0;
					animHide = AnimationUtils.loadAnimation(FormAdministrasiActivity.this,
							R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);
				}
			}

		});

		// Tapping the empty area toggles the slide menu exactly as the button does. Both go
		// through the same key field, so they stay in step.
		LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
		llContentSlideMenu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (key == 0) {
					key=1;
					animShow = AnimationUtils.loadAnimation(FormAdministrasiActivity.this,
							R.anim.popup_show);
					popup.setAnimation(animShow);
					popup.setVisibility(View.VISIBLE);

					btn.setImageResource(R.drawable.bt_slide_menu_2);
				} else if (key == 1) {
					key = 0;
					animHide = AnimationUtils.loadAnimation(FormAdministrasiActivity.this,
							R.anim.popup_hide);
					popup.startAnimation(animHide);
					popup.setVisibility(View.GONE);
					btn.setImageResource(R.drawable.bt_slide_menu_1);
				}
			}

		});


		btAdministrasiMenuRegistrasiAgen.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog is built anew on every tap, so the dialog fields and their view
				// references always point to the latest instance. Nothing typed in a previous
				// opening is carried over.
				dialogRegistrasiAgen = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog) {

					// Hides the soft keyboard when a touch ends outside the input fields
					@Override
					public boolean dispatchTouchEvent(MotionEvent ev) {
						ActivityUtilities activityUtilities = new ActivityUtilities();

						// The event reaches the dialog's views first, so focus has already moved
						// by the time the check below runs.
						boolean ret = super.dispatchTouchEvent(ev);
						View v = getCurrentFocus();

						int ey = (int) ev.getX();
						int ex = (int) ev.getY();

						// This only acts while an EditText holds focus. A touch with no field
						// focused leaves the keyboard as it is.
						if (v instanceof EditText) {
							View w = getCurrentFocus();

							// The keyboard is hidden only when the finger lifts (ACTION_UP)
							// outside all six fields; a tap that ends inside any field keeps it
							// open. ey holds the event's x and ex its y, and contains takes them
							// in that order.
							if (ev.getAction() == MotionEvent.ACTION_UP && !activityUtilities.getLocationOnScreen(edRegistrasiAgenNoHpReseller).contains(ey, ex) && !activityUtilities.getLocationOnScreen(edRegistrasiAgenNamaToko).contains(ey, ex)
									&& !activityUtilities.getLocationOnScreen(edRegistrasiAgenKontak).contains(ey, ex) && !activityUtilities.getLocationOnScreen(edRegistrasiAgenAlamat).contains(ey, ex)
									&& !activityUtilities.getLocationOnScreen(edRegistrasiAgenKota).contains(ey, ex) && !activityUtilities.getLocationOnScreen(edRegistrasiAgenKodePos).contains(ey, ex)) {
								InputMethodManager input = (InputMethodManager) FormAdministrasiActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
								input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
							}
						}

						return ret;
					}
				};
				// Without setCanceledOnTouchOutside, this dialog stays non-cancelable: neither the
				// back key nor an outside tap closes it, and only Batal calls dismiss.
				dialogRegistrasiAgen.setCancelable(false);
				// As for the activity, the no-title feature must be requested before
				// setContentView.
				dialogRegistrasiAgen.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogRegistrasiAgen.setContentView(R.layout.dialog_administrasi_registrasi_agen);


				// The keyboard stays closed when the dialog opens and appears only once a field is
				// tapped.
				dialogRegistrasiAgen.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

				tvDialogRegistrasiAgenTitle = (TextView) dialogRegistrasiAgen.findViewById(R.id.tv_dialog_registrasi_agen_title);
				tvDialogRegistrasiAgenSubTitle = (TextView) dialogRegistrasiAgen.findViewById(R.id.tv_dialog_registrasi_agen_sub_title);
				tvDialogRegistrasiAgenNomorHPReseller = (TextView) dialogRegistrasiAgen.findViewById(R.id.tv_dialog_registrasi_agen_nomor_hp_reseller);
				tvDialogRegistrasiAgenNamaToko = (TextView) dialogRegistrasiAgen.findViewById(R.id.tv_dialog_registrasi_agen_nama_toko);
				tvDialogRegistrasiAgenNamaKontak = (TextView) dialogRegistrasiAgen.findViewById(R.id.tv_dialog_registrasi_agen_nama_kontak);
				tvDialogRegistrasiAgenAlamat = (TextView) dialogRegistrasiAgen.findViewById(R.id.tv_dialog_registrasi_agen_alamat);
				tvDialogRegistrasiAgenKota = (TextView) dialogRegistrasiAgen.findViewById(R.id.tv_dialog_registrasi_agen_kota);
				tvDialogRegistrasiAgenKodePos = (TextView) dialogRegistrasiAgen.findViewById(R.id.tv_dialog_registrasi_agen_kode_pos);

				edRegistrasiAgenNoHpReseller = (EditText) dialogRegistrasiAgen.findViewById(R.id.ed_registrasi_agen_no_hp_reseller);
				edRegistrasiAgenNamaToko = (EditText) dialogRegistrasiAgen.findViewById(R.id.ed_registrasi_agen_nama_toko);
				edRegistrasiAgenKontak = (EditText) dialogRegistrasiAgen.findViewById(R.id.ed_registrasi_agen_kontak);
				edRegistrasiAgenAlamat = (EditText) dialogRegistrasiAgen.findViewById(R.id.ed_registrasi_agen_alamat);
				edRegistrasiAgenKota = (EditText) dialogRegistrasiAgen.findViewById(R.id.ed_registrasi_agen_kota);
				edRegistrasiAgenKodePos = (EditText) dialogRegistrasiAgen.findViewById(R.id.ed_registrasi_agen_kode_pos);


				final ImageView btBatal = (ImageView) dialogRegistrasiAgen.findViewById(R.id.bt_batal);
				final ImageView btAdministrasiRegistrasiAgenKirim = (ImageView) dialogRegistrasiAgen.findViewById(R.id.bt_administrasi_registrasi_agen_kirim);


				textUIDialogRegistrasiAgen(GlobalDataStore.screenSizeInc);


				btAdministrasiRegistrasiAgenKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						// Each value is trimmed and URL-encoded before it is checked and joined,
						// so an '&' or '=' typed into a field cannot split the query. For example,
						// "Toko A&B" becomes "Toko+A%26B". A field holding only spaces trims to ""
						// and counts as empty. getRetrofitDataRegistrasiAgen receives these
						// encoded forms as well.
						String noHPReseller = URLEncoder.encode(edRegistrasiAgenNoHpReseller.getText().toString().trim());
						String namaToko = URLEncoder.encode(edRegistrasiAgenNamaToko.getText().toString().trim());
						String kontak = URLEncoder.encode(edRegistrasiAgenKontak.getText().toString().trim());
						String alamat = URLEncoder.encode(edRegistrasiAgenAlamat.getText().toString().trim());
						String kota = URLEncoder.encode(edRegistrasiAgenKota.getText().toString().trim());
						String kodePos = URLEncoder.encode(edRegistrasiAgenKodePos.getText().toString().trim());
						String infoTitle = "Mohon form di bawah ini diisi dengan lengkap!";

						// Fields are checked in form order, and only the first empty one is
						// reported. The request goes out only when all six are filled.
						if (!noHPReseller.equals("")) {
							if (!namaToko.equals("")) {
								if (!kontak.equals("")) {
									if (!alamat.equals("")) {
										if (!kota.equals("")) {
											if (!kodePos.equals("")) {
												// This is a local instance; the blowFish field is
												// not touched here.
												BlowFish blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

												// The joined string is encrypted as a whole, then
												// URL-encoded again, because the encrypted text
												// travels as one query value.
												urlRegistrasiAgen = GlobalDataStore.urlRegistrasiAgen + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&no_hp=" + noHPReseller +
														"&nama_toko=" + namaToko + "&kontak=" + kontak +
														"&alamat=" + alamat + "&kota=" + kota +
														"&kode_pos=" + kodePos +
														"&id_proc=" + GlobalDataStore.android_id));
												logUrlRegistrasiAgen = GlobalDataStore.urlRegistrasiAgen + "token=" + GlobalDataStore.login_TOKEN + "&no_hp=" + noHPReseller +
														"&nama_toko=" + namaToko + "&kontak=" + kontak +
														"&alamat=" + alamat + "&kota=" + kota +
														"&kode_pos=" + kodePos +
														"&id_proc=" + GlobalDataStore.android_id;


												getRetrofitDataRegistrasiAgen(GlobalDataStore.login_TOKEN,
														noHPReseller,
														namaToko,
														kontak,
														alamat,
														kota,
														kodePos,
														GlobalDataStore.android_id);
											} else {
												dialogInfo(FormAdministrasiActivity.this, infoTitle, "Kode Pos harus diisi.", 0);
												edRegistrasiAgenKodePos.setSelected(true);
											}
										} else {
											dialogInfo(FormAdministrasiActivity.this, infoTitle, "Kota harus diisi.", 0);
											edRegistrasiAgenKota.setSelected(true);
										}
									} else {
										dialogInfo(FormAdministrasiActivity.this, infoTitle, "Alamat harus diisi.", 0);
										edRegistrasiAgenAlamat.setSelected(true);
									}
								} else {
									dialogInfo(FormAdministrasiActivity.this, infoTitle, "Nama Kontak harus diisi.", 0);
									edRegistrasiAgenKontak.setSelected(true);
								}
							} else {
								dialogInfo(FormAdministrasiActivity.this, infoTitle, "Nama Toko harus diisi.", 0);
								edRegistrasiAgenNamaToko.setSelected(true);
							}
						} else {
							dialogInfo(FormAdministrasiActivity.this, infoTitle, "Nomor HP Reseller harus diisi.", 0);
							edRegistrasiAgenNoHpReseller.setSelected(true);
						}

					}
				});
				
				btBatal.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialogRegistrasiAgen.dismiss();
					}
				});

				dialogRegistrasiAgen.show();
			}
		});

		
		btAdministrasiMenuSettingHarga.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				dialogSettingHarga = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog) {

					// Hides the soft keyboard when a touch ends outside the input field
					@Override
					public boolean dispatchTouchEvent(MotionEvent ev) {
						ActivityUtilities activityUtilities = new ActivityUtilities();

						boolean ret = super.dispatchTouchEvent(ev);
						View v = getCurrentFocus();

						int ey = (int) ev.getX();
						int ex = (int) ev.getY();

						if (v instanceof EditText) {
							View w = getCurrentFocus();

							// Only the up-harga field counts as inside. A tap anywhere else,
							// including on the spinners or radio buttons, hides the keyboard.
							if (ev.getAction() == MotionEvent.ACTION_UP && !activityUtilities.getLocationOnScreen(edSettingHargaNominalUpHarga).contains(ey, ex)) {
								InputMethodManager input = (InputMethodManager) FormAdministrasiActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
								input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
							}
						}

						return ret;
					}



				};
				dialogSettingHarga.setCancelable(false);
				dialogSettingHarga.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogSettingHarga.setContentView(R.layout.dialog_administrasi_setting_harga);
				// Setting this to true also makes a Dialog cancelable again, which overrides
				// setCancelable(false) above. As a result, both the back key and an outside tap
				// dismiss this dialog.
				dialogSettingHarga.setCanceledOnTouchOutside(true);

				dialogSettingHarga.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

				tvDialogSettingHargaTitle = (TextView) dialogSettingHarga.findViewById(R.id.tv_dialog_setting_harga_title);
				tvDialogSettingHargaSubTitle = (TextView) dialogSettingHarga.findViewById(R.id.tv_dialog_setting_harga_sub_title);
				tvDialogSettingHargaBerdasarkan = (TextView) dialogSettingHarga.findViewById(R.id.tv_dialog_setting_harga_berdasarkan);
				tvDialogSettingHargaIdMitra = (TextView) dialogSettingHarga.findViewById(R.id.tv_dialog_setting_harga_id_mitra);
				tvDialogSettingHargaIdProvider = (TextView) dialogSettingHarga.findViewById(R.id.tv_dialog_setting_harga_id_provider);
				tvDialogNominalUpHarga = (TextView) dialogSettingHarga.findViewById(R.id.tv_dialog_setting_harga_nominal_up_harga);

				llSettingHargaDaftarProvider = (LinearLayout) dialogSettingHarga.findViewById(R.id.ll_setting_harga_daftar_provider);
				rgSettingHarga = (RadioGroup) dialogSettingHarga.findViewById(R.id.rg_setting_harga);
				rbSettingHargaSemuaProvider = (RadioButton) dialogSettingHarga.findViewById(R.id.rb_setting_harga_semua_provider);
				rbSettingHargaPerProvider = (RadioButton) dialogSettingHarga.findViewById(R.id.rb_setting_harga_per_provider);

				spSettingHargaIdMitra = (Spinner) dialogSettingHarga.findViewById(R.id.sp_setting_harga_id_mitra);
				spSettingHargaIdProvider = (Spinner) dialogSettingHarga.findViewById(R.id.sp_setting_harga_id_provider);

				edSettingHargaNominalUpHarga = (EditText) dialogSettingHarga.findViewById(R.id.ed_setting_harga_nominal_up_harga);
				
				btBatal = (ImageView) dialogSettingHarga.findViewById(R.id.bt_batal);
				btKirim = (ImageView) dialogSettingHarga.findViewById(R.id.bt_kirim);


				textUIDialogSettingHarga(GlobalDataStore.screenSizeInc);


				blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

				urlDaftarAgen = GlobalDataStore.urlDaftarAgen + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
				logUrlDaftarAgen1 = GlobalDataStore.urlDaftarAgen + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;



				// Both lists are fetched again each time the dialog opens.
				getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id, "SettingHarga");
				getRetrofitDataKartuProvider(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
				
				
				// The default option is painted red to match the colours the listener below
				// applies when "semua provider" is chosen.
				rbSettingHargaSemuaProvider.setTextColor(Color.rgb(204, 0, 0));
				// The choice is read once here because the listener only fires on a change.
				// Without this, the Kirim handler would not know the layout's default choice. If
				// no button were checked, this would be -1 and Kirim would match neither branch.
				settingHargaIdRbTerpilih = rgSettingHarga.getCheckedRadioButtonId();
				rgSettingHarga.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						settingHargaIdRbTerpilih = checkedId;
						if (checkedId == R.id.rb_setting_harga_semua_provider) {
							llSettingHargaDaftarProvider.setVisibility(View.GONE);
							rbSettingHargaSemuaProvider.setTextColor(Color.rgb(204, 0, 0));
							rbSettingHargaPerProvider.setTextColor(Color.rgb(0, 0, 0));

						} else if (checkedId == R.id.rb_setting_harga_per_provider) {
							llSettingHargaDaftarProvider.setVisibility(View.VISIBLE);
							rbSettingHargaPerProvider.setTextColor(Color.rgb(204, 0, 0));
							rbSettingHargaSemuaProvider.setTextColor(Color.rgb(0, 0, 0));
						}
					}
				});
				
				
				btKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The choice is compared by view id. The all-provider branch needs a mitra
						// and a nominal; the per-provider branch also needs a provider alias.
						if (settingHargaIdRbTerpilih == rbSettingHargaSemuaProvider.getId()) {
							// An empty settingHargaIdMitra means no mitra has been chosen.
							if (!settingHargaIdMitra.equals("")) {
								if (edSettingHargaNominalUpHarga.length() > 0) {
									String nominal = edSettingHargaNominalUpHarga.getText().toString().trim();

									blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
									// Unlike the other requests, the whole path and query,
									// including the sign value, is encrypted. The result is
									// appended after "index.php/" as one encoded segment, with no
									// GlobalDataStore base URL in front. The literal SEMUA stands
									// in the produk slot where the per-provider branch puts an
									// alias.
									urlSettingHargaSemuaProvider = "index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("administrasi/set_up_harga?token=" + GlobalDataStore.login_TOKEN + "&mitra=" + settingHargaIdMitra +
											"&produk=SEMUA&up_harga=" + nominal +
											"&id_proc=" + GlobalDataStore.android_id +
											"&sign=" + GlobalDataStore.getSign()));

									// The dialog closes before the request starts.
									dialogSettingHarga.dismiss();
									getRetrofitDataSettingHarga(urlSettingHargaSemuaProvider);
								} else {
									dialogInfo(FormAdministrasiActivity.this, "SETTING HARGA GAGAL!", "Masukkan jumlah nominal UP HARGA terlebih dahulu.", 0);
								}
							} else {
								dialogInfo(FormAdministrasiActivity.this, "SETTING HARGA GAGAL!", "Pilih ID Mitra terlebih dahulu.", 0);
							}

						} else if (settingHargaIdRbTerpilih == rbSettingHargaPerProvider.getId()) {
							if (!settingHargaIdMitra.equals("")) {
								// An empty settingHargaAliasKartu means no provider has been
								// picked, even when "per provider" is checked.
								if (!settingHargaAliasKartu.equals("")) {
									if (edSettingHargaNominalUpHarga.length() > 0) {
										String nominal = edSettingHargaNominalUpHarga.getText().toString().trim();

										blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
										urlSettingHargaPerProvider = "index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("administrasi/set_up_harga?token=" + GlobalDataStore.login_TOKEN + "&mitra=" + settingHargaIdMitra +
												"&produk=" + settingHargaAliasKartu + "&up_harga=" + nominal +
												"&id_proc=" + GlobalDataStore.android_id +
												"&sign=" + GlobalDataStore.getSign()));

										// In this branch the dialog stays open, unlike the
										// all-provider branch above.
										getRetrofitDataSettingHarga(urlSettingHargaPerProvider);
									} else {
										dialogInfo(FormAdministrasiActivity.this, "SETTING HARGA GAGAL!", "Masukkan jumlah nominal UP HARGA terlebih dahulu.", 0);
									}
								} else {
									dialogInfo(FormAdministrasiActivity.this, "SETTING HARGA GAGAL!", "Pilih nama provider terlebih dahulu.", 0);
								}

							} else {
								dialogInfo(FormAdministrasiActivity.this, "SETTING HARGA GAGAL!", "Pilih ID Mitra terlebih dahulu.", 0);
							}
								
						}
					}
				});

				btBatal.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialogSettingHarga.dismiss();
					}
				});
				
				dialogSettingHarga.show();
			}
		});

		btAdministrasiMenuIsiSaldoReseller.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialogIsiSaldoReseller = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog) {

					// Hides the soft keyboard when a touch ends outside the input field
					@Override
					public boolean dispatchTouchEvent(MotionEvent ev) {
						ActivityUtilities activityUtilities = new ActivityUtilities();

						boolean ret = super.dispatchTouchEvent(ev);
						View v = getCurrentFocus();

						int ey = (int) ev.getX();
						int ex = (int) ev.getY();

						if (v instanceof EditText) {
							View w = getCurrentFocus();

							// Only the nominal field counts as inside; tapping the mitra spinner
							// also hides the keyboard.
							if (ev.getAction() == MotionEvent.ACTION_UP && !activityUtilities.getLocationOnScreen(edIsiSaldoResellerNominalDeposit).contains(ey, ex)) {
								InputMethodManager input = (InputMethodManager) FormAdministrasiActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
								input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
							}
						}

						return ret;
					}

				};
				dialogIsiSaldoReseller.setCancelable(false);
				dialogIsiSaldoReseller.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogIsiSaldoReseller.setContentView(R.layout.dialog_administrasi_isi_saldo_reseller);
				// As in the setting harga dialog, this call makes the dialog cancelable again
				// despite setCancelable(false).
				dialogIsiSaldoReseller.setCanceledOnTouchOutside(true);

				dialogIsiSaldoReseller.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

				tvDialogIsiSaldoResellerTitle = (TextView) dialogIsiSaldoReseller.findViewById(R.id.tv_dialog_isi_saldo_reseller_title);
				tvDialogIsiSaldoResellerSubTitle = (TextView) dialogIsiSaldoReseller.findViewById(R.id.tv_dialog_isi_saldo_reseller_sub_title);

				tvDialogIsiSaldoResellerIdMitra = (TextView) dialogIsiSaldoReseller.findViewById(R.id.tv_dialog_isi_saldo_reseller_id_mitra);
				tvDialogIsiSaldoResellerNominalDeposit = (TextView) dialogIsiSaldoReseller.findViewById(R.id.tv_dialog_isi_saldo_reseller_nominal_deposit);

				spIsiSaldoResellerIdMitra = (Spinner) dialogIsiSaldoReseller.findViewById(R.id.sp_isi_saldo_reseller_id_mitra);

				edIsiSaldoResellerNominalDeposit = (EditText) dialogIsiSaldoReseller.findViewById(R.id.ed_isi_saldo_reseller_nominal_deposit);

				btIsiSaldoResellerBatal = (ImageView) dialogIsiSaldoReseller.findViewById(R.id.bt_batal);
				btIsiSaldoResellerKirim = (ImageView) dialogIsiSaldoReseller.findViewById(R.id.bt_kirim);


				textUIDialogIsiSaldoReseller(GlobalDataStore.screenSizeInc);


				blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

				urlDaftarAgen = GlobalDataStore.urlDaftarAgen + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
				logUrlDaftarAgen2 = GlobalDataStore.urlDaftarAgen + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;


				// The agent list is fetched each time this dialog opens.
				getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id, "IsiSaldoReseller");


				
				btIsiSaldoResellerKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						// An empty isiSaldoResellerIdMitra means no mitra has been chosen.
						if (!isiSaldoResellerIdMitra.equals("")) {
							if (edIsiSaldoResellerNominalDeposit.length() > 0) {
								String nominal = edIsiSaldoResellerNominalDeposit.getText().toString().trim();

								// Zero and negatives are rejected, for example "0" or "-5000".
								// Decimals such as "1.5" parse and pass this check.
								if (Double.parseDouble(nominal) > 0) {

									blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
									urlIsiSaldoReseller = GlobalDataStore.urlIsiSaldoReseller + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&mitra=" + isiSaldoResellerIdMitra +
											"&nominal=" + nominal +
											"&id_proc=" + GlobalDataStore.android_id));
									logUrlIsiSaldoReseller = GlobalDataStore.urlIsiSaldoReseller + "token=" + GlobalDataStore.login_TOKEN + "&mitra=" + isiSaldoResellerIdMitra +
											"&nominal=" + nominal +
											"&id_proc=" + GlobalDataStore.android_id;

									// Here the request starts before the dialog is dismissed.
									getRetrofitDataIsiSaldoReseller(GlobalDataStore.login_TOKEN,
											isiSaldoResellerIdMitra,
											nominal,
											GlobalDataStore.android_id);

									dialogIsiSaldoReseller.dismiss();
								} else {
									dialogInfo(FormAdministrasiActivity.this, "ISI SALDO GAGAL!", "Nominal deposit harus lebih dari Rp. 0,-", 0);
								}
							} else {
								dialogInfo(FormAdministrasiActivity.this, "ISI SALDO GAGAL!", "Masukkan jumlah nominal deposit terlebih dahulu.", 0);
							}
						} else {
							dialogInfo(FormAdministrasiActivity.this, "ISI SALDO GAGAL!", "Pilih ID Mitra terlebih dahulu.", 0);
						}

					}
				});
				
				btIsiSaldoResellerBatal.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialogIsiSaldoReseller.dismiss();
					}
				});
				
				dialogIsiSaldoReseller.show();
			}
		});
		
		btAdministrasiMenuParallelHPTransaksi.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				dialogParallelHPTransaksi = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog){
					// Hides the soft keyboard when a touch ends outside the input field
					@Override
					public boolean dispatchTouchEvent(MotionEvent ev)
					{

						ActivityUtilities activityUtilities = new ActivityUtilities();

						boolean ret = super.dispatchTouchEvent(ev);
						View v = getCurrentFocus();

						int ey = (int) ev.getX();
						int ex = (int) ev.getY();

						if (v instanceof EditText)
						{
							View w = getCurrentFocus();

							// Only the parallel number field counts as inside; tapping the mitra
							// spinner hides the keyboard.
							if (ev.getAction() == MotionEvent.ACTION_UP && !activityUtilities.getLocationOnScreen(edParallelHPTransaksiNomorHP).contains(ey, ex))
							{
								InputMethodManager input = (InputMethodManager) FormAdministrasiActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
								input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
							}
						}

						return ret;
					}

				};

				dialogParallelHPTransaksi.setCancelable(false);
				dialogParallelHPTransaksi.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogParallelHPTransaksi.setContentView(R.layout.dialog_administrasi_parallel_hp_transaksi);
				// As above, this call makes the dialog cancelable again despite
				// setCancelable(false).
				dialogParallelHPTransaksi.setCanceledOnTouchOutside(true);

				dialogParallelHPTransaksi.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

				tvDialogParallelHPTransaksiTitle = (TextView) dialogParallelHPTransaksi.findViewById(R.id.tv_dialog_parallel_hp_transaksi_title);
				tvDialogParallelHPTransaksiSubTitle = (TextView) dialogParallelHPTransaksi.findViewById(R.id.tv_dialog_parallel_hp_transaksi_sub_title);
				tvDialogParallelHPTransaksiIdMitra = (TextView) dialogParallelHPTransaksi.findViewById(R.id.tv_dialog_parallel_hp_transaksi_id_mitra);
				tvDialogParallelHPTransaksiNomorHPParallel = (TextView) dialogParallelHPTransaksi.findViewById(R.id.tv_dialog_parallel_hp_transaksi_nomor_hp_parallel);

				spParallelHPTransaksiIdMitra = (Spinner) dialogParallelHPTransaksi.findViewById(R.id.sp_parallel_hp_transaksi_id_mitra);

				edParallelHPTransaksiNomorHP = (EditText) dialogParallelHPTransaksi.findViewById(R.id.ed_parallel_hp_transaksi_no_hp);

				btParallelHPTransaksiBatal = (ImageView) dialogParallelHPTransaksi.findViewById(R.id.bt_batal);
				btParallelHPTransaksiKirim = (ImageView) dialogParallelHPTransaksi.findViewById(R.id.bt_kirim);


				textUIDialogParallelHPTransaksi(GlobalDataStore.screenSizeInc);


				blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

				urlDaftarAgen = GlobalDataStore.urlDaftarAgen + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
				logUrlDaftarAgen3 = GlobalDataStore.urlDaftarAgen + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;


				// The agent list is fetched each time this dialog opens.
				getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id, "ParallelHPTransaksi");


				btParallelHPTransaksiKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						// A mitra must be chosen and a number typed before anything is sent. The
						// number goes out trimmed.
						if (!parallelHPTransaksiIdMitra.equals("")) {
							if (edParallelHPTransaksiNomorHP.length() > 0) {
								String nomorHP = edParallelHPTransaksiNomorHP.getText().toString().trim();

								blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
								urlParallelHPTransaksi = GlobalDataStore.urlParallelHPTransaksi + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&mitra=" + parallelHPTransaksiIdMitra +
										"&no_hp_mitra=" + nomorHP +
										"&id_proc=" + GlobalDataStore.android_id));
								logUrlParallelHPTransaksi = GlobalDataStore.urlParallelHPTransaksi + "token=" + GlobalDataStore.login_TOKEN + "&mitra=" + parallelHPTransaksiIdMitra +
										"&no_hp_mitra=" + nomorHP +
										"&id_proc=" + GlobalDataStore.android_id;

								// The dialog closes before the request starts.
								dialogParallelHPTransaksi.dismiss();
								getRetrofitDataParallelHPTransaksi(GlobalDataStore.login_TOKEN,
										parallelHPTransaksiIdMitra,
										nomorHP,
										GlobalDataStore.android_id);
							} else {
								dialogInfo(FormAdministrasiActivity.this, "Registrasi Paralel HP Gagal!", "Masukkan nomor HP parallel terlebih dahulu.", 0);
							}
						} else {
							dialogInfo(FormAdministrasiActivity.this, "Registrasi Paralel HP Gagal!", "Pilih ID Mitra terlebih dahulu.", 0);
						}

					}
				});
				
				btParallelHPTransaksiBatal.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						dialogParallelHPTransaksi.dismiss();
					}
				});
				
				dialogParallelHPTransaksi.show();
			}
		});

		btAdministrasiMenuTiketDeposit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				dialogTiketDeposit = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog){
					// Hides the soft keyboard when a touch ends outside the input field
					@Override
					public boolean dispatchTouchEvent(MotionEvent ev)
					{

						ActivityUtilities activityUtilities = new ActivityUtilities();

						boolean ret = super.dispatchTouchEvent(ev);
						View v = getCurrentFocus();

						int ey = (int) ev.getX();
						int ex = (int) ev.getY();

						if (v instanceof EditText)
						{
							View w = getCurrentFocus();

							// Only the nominal field counts as inside; tapping the bank spinner
							// hides the keyboard.
							if (ev.getAction() == MotionEvent.ACTION_UP && !activityUtilities.getLocationOnScreen(edTiketDepositNominal).contains(ey, ex))
							{
								InputMethodManager input = (InputMethodManager) FormAdministrasiActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
								input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
							}
						}

						return ret;
					}

				};

				dialogTiketDeposit.setCancelable(false);
				dialogTiketDeposit.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogTiketDeposit.setContentView(R.layout.dialog_administrasi_tiket_deposit);
				// As above, this call makes the dialog cancelable again despite
				// setCancelable(false).
				dialogTiketDeposit.setCanceledOnTouchOutside(true);

				dialogTiketDeposit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

				tvDialogTiketDepositTitle = (TextView) dialogTiketDeposit.findViewById(R.id.tv_dialog_tiket_deposit_title);
				tvDialogTiketDepositSubTitle = (TextView) dialogTiketDeposit.findViewById(R.id.tv_dialog_tiket_deposit_sub_title);
				tvDialogTiketDepositBank = (TextView) dialogTiketDeposit.findViewById(R.id.tv_dialog_tiket_deposit_bank);
				tvDialogTiketDepositNominal = (TextView) dialogTiketDeposit.findViewById(R.id.tv_dialog_tiket_deposit_nominal);

				spTiketDepositBank = (Spinner) dialogTiketDeposit.findViewById(R.id.sp_tiket_deposit_bank);

				edTiketDepositNominal = (EditText) dialogTiketDeposit.findViewById(R.id.ed_tiket_deposit_nominal);

				btTiketDepositBatal = (ImageView) dialogTiketDeposit.findViewById(R.id.bt_batal);
				btTiketDepositKirim = (ImageView) dialogTiketDeposit.findViewById(R.id.bt_kirim);


				textUIDialogTiketDeposit(GlobalDataStore.screenSizeInc);


				blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

				urlDaftarBank = GlobalDataStore.urlDataBank + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
				logUrlDaftarBank = GlobalDataStore.urlDataBank + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;


				// The bank list is fetched each time this dialog opens.
				getRetrofitDataDaftarBank(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);


				btTiketDepositKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						// An empty tiketDepositKodeBank means no bank has been chosen.
						if (!tiketDepositKodeBank.equals("")) {
							if (edTiketDepositNominal.length() > 0) {
								String nominal = edTiketDepositNominal.getText().toString().trim();

								blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

								urlTiketDeposit = GlobalDataStore.urlTiketDeposit + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&bank=" + tiketDepositKodeBank +
										"&nominal=" + nominal +
										"&id_proc=" + GlobalDataStore.android_id));
								logUrlTiketDeposit = GlobalDataStore.urlTiketDeposit + "token=" + GlobalDataStore.login_TOKEN + "&bank=" + tiketDepositKodeBank +
										"&nominal=" + nominal +
										"&id_proc=" + GlobalDataStore.android_id;


								// The dialog closes before the request starts.
								dialogTiketDeposit.dismiss();
								getRetrofitDataTiketDeposit(GlobalDataStore.login_TOKEN,
										tiketDepositKodeBank,
										nominal,
										GlobalDataStore.android_id);
							} else {
								dialogInfo(FormAdministrasiActivity.this, "Tiket Deposit Gagal!", "Masukkan nominal terlebih dahulu.", 0);
							}
						} else {
							dialogInfo(FormAdministrasiActivity.this, "Tiket Deposit Gagal!", "Pilih Bank terlebih dahulu.", 0);
						}

					}
				});
				
				btTiketDepositBatal.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						dialogTiketDeposit.dismiss();
					}
				});
				
				dialogTiketDeposit.show();
			}
		});

		btAdministrasiMenuIsiSaldoMandiri.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialogIsiSaldoMandiri = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog) {

					// Hides the soft keyboard when a touch ends outside the input fields
					@Override
					public boolean dispatchTouchEvent(MotionEvent ev) {
						ActivityUtilities activityUtilities = new ActivityUtilities();

						boolean ret = super.dispatchTouchEvent(ev);
						View v = getCurrentFocus();

						int ey = (int) ev.getX();
						int ex = (int) ev.getY();

						if (v instanceof EditText) {
							View w = getCurrentFocus();

							// Two fields count as inside here, so the keyboard stays open while
							// moving between them.
							if (ev.getAction() == MotionEvent.ACTION_UP && !activityUtilities.getLocationOnScreen(edIsiSaldoMandiriNominalDeposit).contains(ey, ex)
									&& !activityUtilities.getLocationOnScreen(edIsiSaldoMandiriIsiKe).contains(ey, ex)) {
								InputMethodManager input = (InputMethodManager) FormAdministrasiActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
								input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
							}
						}

						return ret;
					}
				};
				
				dialogIsiSaldoMandiri.setCancelable(false);
				dialogIsiSaldoMandiri.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogIsiSaldoMandiri.setContentView(R.layout.dialog_administrasi_isi_saldo_mandiri);
				// As above, this call makes the dialog cancelable again despite
				// setCancelable(false).
				dialogIsiSaldoMandiri.setCanceledOnTouchOutside(true);

				dialogIsiSaldoMandiri.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

				tvDialogIsiSaldoMandiriTitle = (TextView) dialogIsiSaldoMandiri.findViewById(R.id.tv_dialog_isi_saldo_mandiri_title);
				tvDialogIsiSaldoMandiriSubTitle = (TextView) dialogIsiSaldoMandiri.findViewById(R.id.tv_dialog_isi_saldo_mandiri_sub_title);

				tvDialogIsiSaldoMandiriNominalDeposit = (TextView) dialogIsiSaldoMandiri.findViewById(R.id.tv_dialog_isi_saldo_mandiri_nominal_deposit);
				tvDialogIsiSaldoMandiriPengisianKe = (TextView) dialogIsiSaldoMandiri.findViewById(R.id.tv_dialog_isi_saldo_mandiri_pengisian_ke);

				edIsiSaldoMandiriNominalDeposit = (EditText) dialogIsiSaldoMandiri.findViewById(R.id.ed_isi_saldo_mandiri_nominal_deposit);
				edIsiSaldoMandiriIsiKe = (EditText) dialogIsiSaldoMandiri.findViewById(R.id.ed_isi_saldo_mandiri_isi_ke);

				btIsiSaldoMandiriBatal = (ImageView) dialogIsiSaldoMandiri.findViewById(R.id.bt_batal);
				btIsiSaldoMandiriKirim = (ImageView) dialogIsiSaldoMandiri.findViewById(R.id.bt_kirim);


				textUIDialogIsiSaldoMandiri(GlobalDataStore.screenSizeInc);


				// This is the only dialog here with no list to load, so nothing is fetched when it
				// opens.
				btIsiSaldoMandiriKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Checks run in a fixed order: both fields present, then the nominal above
						// 0, then isi_ke above 0. Each failure has its own message.
						if (edIsiSaldoMandiriNominalDeposit.length() > 0) {
							if (edIsiSaldoMandiriIsiKe.length() > 0) {
								String nominal = edIsiSaldoMandiriNominalDeposit.getText().toString().trim();
								String isiKeKe = edIsiSaldoMandiriIsiKe.getText().toString().trim();

								if (Double.parseDouble(nominal) > 0) {
									// isi_ke must be a positive whole number. For example, "3"
									// passes and "0" is rejected.
									if (Integer.parseInt(isiKeKe) > 0) {
										blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
										urlIsiSaldoMandiri = GlobalDataStore.urlIsiSaldoMandiri + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&nominal=" + nominal +
												"&isi_ke=" + isiKeKe +
												"&id_proc=" + GlobalDataStore.android_id));
										logUrlIsiSaldoMandiri = GlobalDataStore.urlIsiSaldoMandiri + "token=" + GlobalDataStore.login_TOKEN + "&nominal=" + nominal +
												"&isi_ke=" + isiKeKe +
												"&id_proc=" + GlobalDataStore.android_id;

										// The dialog closes before the request starts.
										dialogIsiSaldoMandiri.dismiss();
										getRetrofitDataIsiSaldoMandiri(GlobalDataStore.login_TOKEN,
												nominal,
												isiKeKe,
												GlobalDataStore.android_id);
									} else {
										dialogInfo(FormAdministrasiActivity.this, "ISI SALDO GAGAL!", "Isian ke berapa harus lebih dari 0.", 0);
									}
								} else {
									dialogInfo(FormAdministrasiActivity.this, "ISI SALDO GAGAL!", "Nominal deposit harus lebih dari Rp. 0,-", 0);
								}
							} else {
								dialogInfo(FormAdministrasiActivity.this, "ISI SALDO GAGAL!", "Masukkan jumlah isian ke berapa terlebih dahulu.", 0);
							}
						} else {
							dialogInfo(FormAdministrasiActivity.this, "ISI SALDO GAGAL!", "Masukkan jumlah nominal deposit terlebih dahulu.", 0);
						}

					}
				});
				
				btIsiSaldoMandiriBatal.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialogIsiSaldoMandiri.dismiss();
					}
				});
				
				dialogIsiSaldoMandiri.show();
				
			}
		});


		btBottomLogout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				dialogLogout(FormAdministrasiActivity.this);
			}
		});

		btBottomMenuUtama.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// finish() removes this screen from the back stack, so pressing back on the next
				// screen does not return here. The menu entries below follow the same pattern.
				Intent i = new Intent(FormAdministrasiActivity.this, MenuUtamaActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuTransaksi.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(FormAdministrasiActivity.this, FormTransaksiActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLogTransaksi.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

				// This URL is built at click time, so it uses the token and android_id held at
				// that moment.
				urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
				logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;


				getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		llMenuProduk.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(FormAdministrasiActivity.this, FormProdukHargaActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporan.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(FormAdministrasiActivity.this, FormLaporanActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuLaporanDealer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(FormAdministrasiActivity.this, FormLaporanDealerActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuAdministrasi.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// This restarts the screen as a fresh instance, which drops any open dialog and
				// resets the slide menu state.
				Intent i = new Intent(FormAdministrasiActivity.this, FormAdministrasiActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuBantuan.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});

		llMenuPengaturan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v)
			{

			}
		});
	}

}
