/*
 * Runs the administration screen: onCreate binds the screen views, sizes their text for the
 * device, and wires six form tiles, a bottom bar and a slide menu. A tile tap builds a new form
 * dialog and binds its views into activity fields. For the Mitra, provider and bank forms, the tap
 * also starts list requests whose callbacks fill the spinners; onItemSelected then copies the
 * chosen row into a plain String field. Kirim checks those fields and the typed text, then passes
 * the values to a getRetrofitData method, which encrypts route and query into one path and queues
 * it with Retrofit. Responses are copied into static GlobalDataStore fields. The shared dialog
 * field always holds the progress dialog of whichever request created one most recently.
 */
package com.mellato.mdpulsa;

import android.annotation.SuppressLint;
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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataBank;
import com.mellato.mdpulsa.dataarray.DataDaftarAgen;
import com.mellato.mdpulsa.dataarray.DataKartuProvider;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarBank;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataIsiSaldoMandiri;
import com.mellato.mdpulsa.retrofit_model.ModelDataIsiSaldoReseller;
import com.mellato.mdpulsa.retrofit_model.ModelDataKartuProvider;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataParallelHPTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataRegistrasiAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataSettingHargaSemuaProvider;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataTiketDeposit;
import com.mellato.mdpulsa.selvasliding.Sliding;
import com.mellato.mdpulsa.utility.ActivityUtilities;

import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Administration screen. Each of the six menu tiles builds a fresh dialog on every tap, checks its
 * inputs, and sends one request. The request parameters are encrypted into a single "data" query
 * value. The bottom bar and slide menu open other screens by starting them and finishing this one.
 * <p>
 * The activity is itself the spinner selection listener, so it must supply onItemSelected and
 * onNothingSelected. One handler serves every spinner it is attached to and has to tell them apart
 * by the AdapterView it receives.
 * <p>
 * One activity serves several admin forms, and one onItemSelected routes every spinner by its view
 * id, so each new spinner needs its own branch there.
 * <p>
 * Holds the views of four dialogs and restyles them by screen diagonal in inches. Every method
 * uses the same three tiers: up to 4.5, above 4.5 up to 6.5, and above 6.5.
 * <p>
 * Activity holding the shared text styling for the deposit-ticket and agent-registration dialogs,
 * plus the confirm-and-logout flow with its progress dialog.
 * <p>
 * Administration screen that sends three encrypted requests: the transaction status list, the
 * balance check and agent registration. Each request is asynchronous, and its results go to
 * GlobalDataStore and to dialogs.
 * <p>
 * Fetches the agent list and the card provider list from the server and fills the related
 * spinners and dialogs.
 * <p>
 * Sends the administration requests and loads the bank list for the Tiket Deposit spinner. Every
 * outcome, success or error, is reported through dialogInfo.
 * <p>
 * This screen sends administrasi requests for a deposit ticket and for isi saldo mandiri. Each
 * request shows a blocking progress dialog and reports the outcome through dialogInfo.
 */
public class FormAdministrasiActivity extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * The slide menu panel. onCreate hides it, the two toggle listeners show and hide it, and a
     * successful balance response hides it again. Whether it is open is tracked in key, never read
     * back from the view's visibility, so anything that shows or hides it must update key as well.
     */
    Sliding popup;

    /**
     * Both animations are loaded again from R.anim.popup_show and R.anim.popup_hide on every
     * toggle instead of once. Showing attaches animShow with setAnimation just before the panel
     * becomes visible; hiding starts animHide and sets the panel GONE in the same step.
     */
    private Animation animShow, animHide;

    /**
     * Title bar text. Only textUIApperance touches it. Every tier gives it the Ubuntu-M typeface
     * in bold and white, and above 6.5 inches it also gets TextAppearance_Large and 5 pixels of
     * right padding.
     */
    TextView tvTitleBar;

    // ============================= FORM ADMINISTRASI =============================//
    // VARIABELS - MENU
    TextView tvMenuTitleRegistrasiAgen, tvMenuSubTitleRegistrasiAgen;
    /**
     * Each tile has a title view and a sub-title view. textUIApperance makes every title bold
     * rgb(51, 51, 51) and every sub-title rgb(102, 102, 102); only the appearance size changes
     * from tier to tier.
     */
    TextView tvMenuTitleIsiSaldoReseller, tvMenuSubTitleIsiSaldoReseller;
    TextView tvMenuTitleParallelHPTransaksi, tvMenuSubTitleParallelHPTransaksi;
    TextView tvMenuTitleSettingHarga, tvMenuSubTitleSettingHarga;
    TextView tvMenuTitleTiketDeposit, tvMenuSubTitleTiketDeposit;
    TextView tvMenuTitleIsiSaldoMandiri, tvMenuSubTitleIsiSaldoMandiri;

    /**
     * onCreate makes tvSaldo a selected, single-line marquee, and getRetrofitDataSaldo writes the
     * HTML balance line into it. tvSaldo1 and tvWaktuLogin are only styled by textUIApperance,
     * with tvSaldo1 in the darker red rgb(153, 0, 0).
     */
    TextView tvSaldo, tvWaktuLogin, tvSaldo1;//info

    /*
     * The dialog TextViews below, and the dialog EditTexts, RadioButtons and Spinners further down,
     * stay null until the matching menu tile's click handler in onCreate builds that dialog and
     * binds them. Each textUIDialog method dereferences its dialog's whole group, so it must only
     * run after that binding, or it throws NullPointerException.
     */
    TextView tvDialogRegistrasiAgenTitle, tvDialogRegistrasiAgenSubTitle;
    /**
     * Labels for the six registration inputs, matching the order the Kirim handler checks them: HP
     * number, shop name, contact, address, city, postal code. textUIDialogRegistrasiAgen makes
     * every one of them bold rgb(204, 0, 0).
     */
    TextView tvDialogRegistrasiAgenNamaToko, tvDialogRegistrasiAgenAlamat,
            tvDialogRegistrasiAgenKota, tvDialogRegistrasiAgenKodePos,
            tvDialogRegistrasiAgenNomorHPReseller, tvDialogRegistrasiAgenNamaKontak;
    /**
     * Labels of the Isi Saldo Reseller dialog, one over the Mitra spinner and one over the deposit
     * amount, styled by textUIDialogIsiSaldoReseller with the same red bold as the other forms.
     */
    TextView tvDialogIsiSaldoResellerTitle, tvDialogIsiSaldoResellerSubTitle;
    TextView tvDialogIsiSaldoResellerIdMitra, tvDialogIsiSaldoResellerNominalDeposit;
    /**
     * Labels of the parallel HP dialog, one over the Mitra spinner and one over the phone number
     * input, styled by textUIDialogParallelHPTransaksi.
     */
    TextView tvDialogParallelHPTransaksiTitle, tvDialogParallelHPTransaksiSubTitle;
    TextView tvDialogParallelHPTransaksiIdMitra, tvDialogParallelHPTransaksiNomorHPParallel;
    TextView tvDialogSettingHargaTitle, tvDialogSettingHargaSubTitle;
    /**
     * Setting Harga labels for Mitra, provider and up-harga amount, plus the berdasarkan heading
     * over the two radio buttons. All are bold rgb(204, 0, 0) after textUIDialogSettingHarga runs.
     */
    TextView tvDialogSettingHargaIdMitra, tvDialogSettingHargaIdProvider,
            tvDialogNominalUpHarga, tvDialogSettingHargaBerdasarkan;
    /**
     * Tiket Deposit labels for the bank spinner and the amount input; textUIDialogTiketDeposit
     * styles them, not the spinner itself.
     */
    TextView tvDialogTiketDepositTitle, tvDialogTiketDepositSubTitle;
    TextView tvDialogTiketDepositNominal, tvDialogTiketDepositBank;
    /**
     * Isi Saldo Mandiri labels for the amount and for which top-up this is, styled by
     * textUIDialogIsiSaldoMandiri.
     */
    TextView tvDialogIsiSaldoMandiriTitle, tvDialogIsiSaldoMandiriSubTitle;
    TextView tvDialogIsiSaldoMandiriNominalDeposit, tvDialogIsiSaldoMandiriPengisianKe;

    /**
     * These are read, trimmed and URL-encoded only when Kirim is tapped. The registration dialog's
     * touch override also tests each of these six fields' screen rectangles before hiding the
     * keyboard, so a new input must be added to that test too, or touching it would close the
     * keyboard.
     */
    EditText edRegistrasiAgenNamaToko, edRegistrasiAgenAlamat, edRegistrasiAgenKota,
            edRegistrasiAgenKodePos, edRegistrasiAgenNoHpReseller, edRegistrasiAgenKontak;
    /**
     * Reseller top-up amount. Kirim sends the trimmed text exactly as typed once parseNominal
     * finds it above zero.
     */
    EditText edIsiSaldoResellerNominalDeposit;
    /**
     * Parallel HP number. Kirim only requires it to be non-empty and sends the trimmed text with
     * no further check.
     */
    EditText edParallelHPTransaksiNomorHP;
    /**
     * Up-harga amount for Setting Harga. Kirim checks only its length before sending the trimmed
     * text as up_harga.
     */
    EditText edSettingHargaNominalUpHarga;
    /**
     * Tiket Deposit amount. Kirim checks only its length; the text is not parsed before it goes
     * into the query.
     */
    EditText edTiketDepositNominal;
    /**
     * Isi Saldo Mandiri inputs: the amount and which top-up this is. Kirim requires both to be
     * non-empty, then needs parseNominal of the amount and parseIsiKe of the count to be above
     * zero.
     */
    EditText edIsiSaldoMandiriNominalDeposit, edIsiSaldoMandiriIsiKe;

    /**
     * Slide-menu button. Its image follows key: bt_slide_menu_2 while the menu is shown,
     * bt_slide_menu_1 while it is hidden, including after getRetrofitDataSaldo closes the menu.
     */
    ImageView btn;
    /**
     * Only the Setting Harga dialog assigns these two fields. The registration handler declares
     * its own local final buttons, one also named btBatal, and that local hides this field inside
     * the handler.
     */
    ImageView btBatal, btKirim;
    /**
     * Buttons of the other dialogs, reassigned from the bt_batal and bt_kirim ids each time their
     * dialog is built. Every dialog layout uses those same two ids, so each field is looked up in
     * its own dialog.
     */
    ImageView btIsiSaldoResellerBatal, btIsiSaldoResellerKirim;
    ImageView btParallelHPTransaksiBatal, btParallelHPTransaksiKirim;
    ImageView btTiketDepositBatal, btTiketDepositKirim;
    ImageView btIsiSaldoMandiriBatal, btIsiSaldoMandiriKirim;

    /**
     * Slide-menu entry for this same screen. Tapping it starts a new FormAdministrasiActivity and
     * finishes the current one, so every field, list and selection starts over.
     */
    LinearLayout llMenuAdministrasi;
    /**
     * The six form tiles in the main area. Each listener builds a new Dialog on every tap instead
     * of reusing the last one, so the view fields bound inside it are replaced each time.
     */
    LinearLayout btAdministrasiMenuRegistrasiAgen,
            btAdministrasiMenuIsiSaldoReseller,
            btAdministrasiMenuParallelHPTransaksi,
            btAdministrasiMenuSettingHarga,
            btAdministrasiMenuTiketDeposit,
            btAdministrasiMenuIsiSaldoMandiri;

    /**
     * The Setting Harga mode choice. Its checked id is copied into settingHargaIdRbTerpilih, which
     * Kirim compares with the two buttons' ids to pick the all-provider or per-provider request.
     * llSettingHargaDaftarProvider is made visible only in per-provider mode.
     */
    RadioGroup rgSettingHarga;
    RadioButton rbSettingHargaSemuaProvider, rbSettingHargaPerProvider;
    LinearLayout llSettingHargaDaftarProvider;

    /**
     * Request strings made of a GlobalDataStore base URL, "data=" and the URL-encoded encrypted
     * parameters. The bank-list and mandiri requests that go out are built separately, as an
     * "index.php/" path, inside their getRetrofitData methods.
     */
    String urlDaftarBank, urlIsiSaldoMandiri;
    /**
     * Relative paths passed to getRetrofitDataSettingHarga: "index.php/" followed by the
     * URL-encoded encrypted route administrasi/set_up_harga with its query. The all-provider form
     * sends produk=SEMUA and the per-provider form sends the chosen alias.
     */
    String urlSettingHargaSemuaProvider, urlSettingHargaPerProvider;

    /**
     * Spinner adapters. Each is made new in a list callback around the matching display list, so
     * the spinner shows names while onItemSelected reads the parallel ID or alias list at the same
     * position.
     */
    ArrayAdapter<String> settingHargaDataMitraAdapter;
    ArrayAdapter<String> isiSaldoResellerDataMitraAdapter;
    ArrayAdapter<String> parallelHPTransaksiDataMitraAdapter;
    ArrayAdapter<String> tiketDepositDataBankAdapter;
    ArrayAdapter<String> settingHargaDataKartuAdapter;



    /**
     * Spinners bound when their dialog is built. The agent-list callback checks the three Mitra
     * spinners for null, since it fills whichever one its tag names; the bank and provider
     * callbacks use theirs directly, because only the tile that binds that spinner starts that
     * request.
     */
    Spinner spIsiSaldoResellerIdMitra, spParallelHPTransaksiIdMitra, spTiketDepositBank;
    Spinner spSettingHargaIdMitra, spSettingHargaIdProvider;


    /**
     * Null until assigned, like blowFish below; neither is created where it is declared.
     * Must be assigned before a 999 or 202 dialog is confirmed, because the logout path writes the
     * cleared token through it.
     */
    SharedPreferences preferences;
    /**
     * Key of the stored login token. The clearing code in dialogInfo and getRetrofitDataLogout
     * writes the literal "pref_login_token" instead of this constant, so changing the key means
     * changing every one of those places as well.
     */
    final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";
    /**
     * 0 while the slide menu is hidden and 1 while it is shown; the toggles in onCreate flip it.
     * Set back to 0 when a successful balance response closes the sliding popup.
     */
    int key = 0;

    //dialog content
    Dialog dialog;
    /**
     * One form dialog per tile. A new instance replaces the old one on each tap. List callbacks
     * and success handlers dismiss these through the fields, which is why those dismissals check
     * for null when a tile may not have been opened yet.
     */
    Dialog dialogRegistrasiAgen;
    Dialog dialogIsiSaldoReseller;
    Dialog dialogParallelHPTransaksi;
    Dialog dialogSettingHarga;
    Dialog dialogTiketDeposit;
    Dialog dialogIsiSaldoMandiri;
    Dialog dialogAndroidIdTidakValid;
    /**
     * The latest information dialog. dialogInfo dismisses the one held here before building the
     * next, so only one of them is on screen at a time; dialogCekSaldo keeps its dialog in a local
     * instead.
     */
    Dialog dialogInfo;


    //----------------------============= Blowfish ==========----------------------
    //blowfish
    BlowFish blowFish;

    /**
     * Logout string built in dialogLogout in the same data= form as the other url fields;
     * getRetrofitDataLogout builds the path it sends itself.
     */
    String urlLogout = "";


    /**
     * Bottom bar. The first button returns to MenuUtamaActivity and finishes this screen; the
     * second opens the logout confirmation in dialogLogout.
     */
    ImageView btBottomMenuUtama, btBottomLogout;
    /**
     * Slide-menu entries. Most start another activity and finish this one. The Log Transaksi entry
     * loads the status list before it navigates, and the Bantuan entry runs the balance check
     * instead of opening a screen.
     */
    LinearLayout llMenuPengaturan, llMenuLaporan, llMenuTransaksi, llMenuProduk
            , llMenuBantuan, llMenuLogTransaksi, llMenuLaporanDealer;


    // FORM SETTING HARGA
    //SETTING HARGA
    ArrayList<String> settingHargaListIDMitra = new ArrayList<>();
    /**
     * The Setting Harga name and ID lists stay index-aligned. The agent callback puts the
     * placeholder "Mitra" first in both and then one entry per agent, so a single spinner position
     * indexes both lists.
     */
    ArrayList<String> settingHargaListNamaMitra = new ArrayList<>();
    /**
     * Selections start as empty strings rather than null, so equals and isEmpty work before the
     * user picks anything. Concatenating them adds nothing, where a null would add the text
     * "null". Like every field here, they belong to this activity instance and start over whenever
     * Android recreates the activity.
     * <p>
     * Empty means no partner is chosen; it is reset whenever the "Mitra" placeholder row is
     * selected.
     */
    String settingHargaIdMitra = "";
    /**
     * Checked radio id for Setting Harga. It is taken from the RadioGroup when the dialog opens
     * and updated by the group's listener. If the layout leaves no button checked,
     * getCheckedRadioButtonId returns -1 and Kirim matches neither branch until the user picks
     * one.
     */
    int settingHargaIdRbTerpilih = 0;

    /**
     * Provider display names and their aliases, index-aligned with "Provider..." at position 0 in
     * both. The alias at the chosen position is what the per-provider request sends as produk.
     */
    ArrayList<String> settingHargaListAliasKartu = new ArrayList<>();
    ArrayList<String> settingHargaListNamaKartu = new ArrayList<>();
    /**
     * Chosen provider alias. It is empty while the placeholder row is selected, and Kirim in
     * per-provider mode rejects that with its own message.
     */
    String settingHargaAliasKartu = "";

    // FORM ISI SALDO RESELLER
    //ISI SALDO RESELLER
    ArrayList<String> isiSaldoResellerListIDMitra = new ArrayList<>();
    /**
     * Same index-aligned pair as the Setting Harga lists, filled by the agent callback for the
     * "IsiSaldoReseller" tag.
     */
    ArrayList<String> isiSaldoResellerListNamaMitra = new ArrayList<>();
    /**
     * Chosen reseller Mitra ID. The field survives between openings of the dialog, but a new
     * spinner normally reports position 0 once its adapter is set, and that resets it to empty.
     */
    String isiSaldoResellerIdMitra = "";

    // FORM PARALLEL HP TRANSAKSI
    //PARALLEL HP TRANSAKSI
    ArrayList<String> parallelHPTransaksiListIDMitra = new ArrayList<>();
    /**
     * Index-aligned name and ID lists for the parallel HP Mitra spinner, filled by the agent
     * callback for the "ParallelHPTransaksi" tag.
     */
    ArrayList<String> parallelHPTransaksiListNamaMitra = new ArrayList<>();
    /**
     * Chosen parallel HP Mitra ID, reset to empty whenever the "Mitra" row is selected, including
     * the spinner's first report after its adapter is set.
     */
    String parallelHPTransaksiIdMitra = "";


    // FORM TIKET DEPOSIT
    ArrayList<String> tiketDepositListDataBank = new ArrayList<>();
    /**
     * Chosen bank code for Tiket Deposit. The bank list has no placeholder, so every spinner
     * position is a real bank and the first one is taken as soon as the spinner reports its first
     * item. This field is never cleared, so it keeps the last code between openings.
     */
    String tiketDepositKodeBank = "";


    /**
     * Request strings of the form base URL + "data=" + encoded encrypted query. urlGetSaldo is
     * built once in onCreate with the token held at that moment; the others are rebuilt on each
     * Kirim or tap.
     */
    String urlGetSaldo = "";
    String urlRegistrasiAgen = "";
    String urlDaftarAgen = "";
    String urlIsiSaldoReseller = "";
    String urlParallelHPTransaksi = "";
    String urlTiketDeposit = "";
    String urlStatusTransaksi = "";

    /**
     * Each log field holds the same parameters as its matching url field, as plain query text
     * after the base URL, without encryption.
     */
    String logUrlGetSaldo = "";
    String logUrlRegistrasiAgen = "";
    String logUrlDaftarAgen1 = "";
    String logUrlSettingHargaSemuaProvider = "";
    String logUrlSettingHargaPerProvider = "";
    String logUrlDaftarAgen2 = "";
    String logUrlIsiSaldoReseller = "";
    String logUrlDaftarAgen3= "";
    String logUrlParallelHPTransaksi = "";
    String logUrlDaftarBank = "";
    String logUrlTiketDeposit = "";
    String logUrlIsiSaldoMandiri = "";
    String logUrlStatusTransaksi = "";
    String logUrlLogout = "";






	/**
	 * Builds the screen once: binds views, styles them, prepares the balance string and wires
	 * every listener. onCreate itself sends no request; each request starts from a tap.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView, because Android throws once the
		// window already has content; these two calls cannot be swapped.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_form_administrasi);

		// The app's default shared preferences. The logout success path and dialogInfo's 999 and
		// 202 branches clear the stored token here.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Gives the shared progress-dialog field an object from the start, so onPause and the
		// callbacks' null checks dismiss a harmless, never-shown dialog until a request creates a
		// real one.
		dialog = new Dialog(this, R.style.NewDialog);

		// The field instance that most getRetrofitData methods encrypt with. Several listeners
		// replace it with a new instance built from the same two arguments, so whichever one was
		// assigned last serves the next request.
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
		// A TextView marquee scrolls only while the view is selected and single-line.
		// getRetrofitDataSaldo repeats the same three calls after it replaces the text.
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


		// Has to follow the findViewById calls above, since it uses the title bar, the three top
		// lines and every tile label without null checks.
		textUIApperance(GlobalDataStore.screenSizeInc);


		btAdministrasiMenuRegistrasiAgen = (LinearLayout) findViewById(R.id.ll_administrasi_menu_registrasi_agen);
		btAdministrasiMenuSettingHarga = (LinearLayout) findViewById(R.id.ll_administrasi_menu_setting_harga);
		btAdministrasiMenuIsiSaldoReseller = (LinearLayout) findViewById(R.id.ll_administrasi_menu_isi_saldo_reseller);
		btAdministrasiMenuParallelHPTransaksi = (LinearLayout) findViewById(R.id.ll_administrasi_menu_parallel_hp_transaksi);
		btAdministrasiMenuTiketDeposit = (LinearLayout) findViewById(R.id.ll_administrasi_menu_tiket_deposit);
		btAdministrasiMenuIsiSaldoMandiri = (LinearLayout) findViewById(R.id.ll_administrasi_menu_isi_saldo_mandiri);


		// The token and device id are read now, so this string keeps the token held when the
		// screen was created even if GlobalDataStore.login_TOKEN changes later.
		urlGetSaldo = GlobalDataStore.urlGetSaldo + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
		logUrlGetSaldo = GlobalDataStore.urlGetSaldo + "token=" +GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;




		// Hidden at start to match key = 0, which both toggle listeners treat as menu closed.
		popup = (Sliding) findViewById(R.id.sliding_menu);
		popup.setVisibility(View.GONE);

		btn = (ImageView) findViewById(R.id.bt_slide_menu);
		// Toggles the slide menu; key sets the direction. Example: with key 0, a tap sets key to
		// 1, plays popup_show, makes the panel visible and switches the icon to bt_slide_menu_2.
		// The next tap reverses all four steps.
		btn.setOnClickListener(new OnClickListener() {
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

		LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
		// The empty content area runs the same toggle as the menu button and shares key with it.
		// Tapping it while the menu is open closes the menu, and tapping it while the menu is
		// closed opens it.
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


		// Registration tile. Unlike the other forms, this dialog never calls
		// setCanceledOnTouchOutside, so it stays open until Batal or a successful registration
		// response dismisses it.
		btAdministrasiMenuRegistrasiAgen.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An anonymous Dialog subclass, so touches can be inspected before they reach the
				// views. It reads the activity's registration EditText fields, which are bound
				// just below, before any touch can arrive.
				dialogRegistrasiAgen = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog) {

					// Hides the soft keyboard when a touch ends outside the input fields
					@Override
					public boolean dispatchTouchEvent(MotionEvent ev) {
						ActivityUtilities activityUtilities = new ActivityUtilities();

						// The event goes to the views first and its result is returned unchanged,
						// so hiding the keyboard never consumes or blocks a touch.
						boolean ret = super.dispatchTouchEvent(ev);
						View v = getCurrentFocus();

						// ey holds the x coordinate and ex the y; contains receives them as (ey,
						// ex), which is x first and then y.
						int ey = (int) ev.getX();
						int ex = (int) ev.getY();

						// Acts only while an EditText has focus, which also keeps the
						// getCurrentFocus call used for the window token below from being null.
						if (v instanceof EditText) {
							View w = getCurrentFocus();

							// Hides the keyboard when the finger lifts outside all six inputs. A
							// lift inside any of them leaves it open, so tapping from one field to
							// the next keeps the keyboard up.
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
				// Not cancelable: the back key does not close this form, and no
				// setCanceledOnTouchOutside(true) call follows to turn that back on.
				dialogRegistrasiAgen.setCancelable(false);
				dialogRegistrasiAgen.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogRegistrasiAgen.setContentView(R.layout.dialog_administrasi_registrasi_agen);


				// Keeps the keyboard from opening when the dialog appears; it shows only after a
				// field is tapped.
				dialogRegistrasiAgen.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

				// These fields are bound again from the new dialog on every tap. The styling
				// method and the touch override both rely on this binding.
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


				// Local finals, hiding the activity's btBatal field; only this dialog's listeners
				// reach them.
				final ImageView btBatal = (ImageView) dialogRegistrasiAgen.findViewById(R.id.bt_batal);
				final ImageView btAdministrasiRegistrasiAgenKirim = (ImageView) dialogRegistrasiAgen.findViewById(R.id.bt_administrasi_registrasi_agen_kirim);


				textUIDialogRegistrasiAgen(GlobalDataStore.screenSizeInc);


				btAdministrasiRegistrasiAgenKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						// Each value is trimmed and URL-encoded before the empty checks, so a
						// field holding only spaces counts as empty. Example: "Jl. Merdeka 5"
						// becomes "Jl.+Merdeka+5", and that encoded text is what goes into the
						// encrypted query.
						String noHPReseller = URLEncoder.encode(edRegistrasiAgenNoHpReseller.getText().toString().trim());
						String namaToko = URLEncoder.encode(edRegistrasiAgenNamaToko.getText().toString().trim());
						String kontak = URLEncoder.encode(edRegistrasiAgenKontak.getText().toString().trim());
						String alamat = URLEncoder.encode(edRegistrasiAgenAlamat.getText().toString().trim());
						String kota = URLEncoder.encode(edRegistrasiAgenKota.getText().toString().trim());
						String kodePos = URLEncoder.encode(edRegistrasiAgenKodePos.getText().toString().trim());
						String infoTitle = "Mohon form di bawah ini diisi dengan lengkap!";

						// Checks run in form order and stop at the first empty value. That value
						// gets its own message and its EditText is marked selected; later empty
						// fields are not reported until it is filled.
						if (!noHPReseller.equals("")) {
							if (!namaToko.equals("")) {
								if (!kontak.equals("")) {
									if (!alamat.equals("")) {
										if (!kota.equals("")) {
											if (!kodePos.equals("")) {
												// A local instance built from the same arguments as
												// the field; inside this handler it hides the field
												// for the two strings built here.
												BlowFish blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

												// Holds the same parameters as the request. The
												// request itself is assembled in
												// getRetrofitDataRegistrasiAgen from the values
												// passed next.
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


												// The form stays open here. The callback's success
												// branch dismisses it, and any other result leaves
												// the typed values in place for correction.
												getRetrofitDataRegistrasiAgen(GlobalDataStore.login_TOKEN,
														noHPReseller,
														namaToko,
														kontak,
														alamat,
														kota,
														kodePos,
														GlobalDataStore.android_id);
											} else {
												// setSelected only changes the view's selected
												// state; focus stays where it was.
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

		
		// Setting Harga tile. The dialog is built, then two requests run side by side, one for the
		// agent list and one for the provider list. Each fills its own spinner when it returns, in
		// whichever order they arrive.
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

							// The form has one typed input, so the keyboard hides on any lift
							// outside the up-harga field while an EditText has focus.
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
				// setCanceledOnTouchOutside(true) also makes a Dialog cancelable again, so despite
				// setCancelable(false) above, this form closes on the back key or on a tap outside
				// it.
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
				
				// These assign the activity fields, not locals, so the listeners below read
				// whatever the fields hold when tapped; a later Setting Harga tap reassigns them
				// along with the dialog.
				btBatal = (ImageView) dialogSettingHarga.findViewById(R.id.bt_batal);
				btKirim = (ImageView) dialogSettingHarga.findViewById(R.id.bt_kirim);


				// Styling runs before the all-provider button is turned red, because
				// textUIDialogSettingHarga sets both radio texts to black; the call that follows
				// restores the red for the checked one.
				textUIDialogSettingHarga(GlobalDataStore.screenSizeInc);


				// Replaces the shared instance. The two list requests below encrypt with it.
				blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

				urlDaftarAgen = GlobalDataStore.urlDaftarAgen + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
				logUrlDaftarAgen1 = GlobalDataStore.urlDaftarAgen + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;



				// The tag picks which of the three Mitra spinners the callback fills. The provider
				// request takes no tag, because only this form shows providers.
				getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id, "SettingHarga");
				getRetrofitDataKartuProvider(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
				
				
				// Colours the all-provider label as checked, which matches the layout's initial
				// choice only if the layout checks that button first; the listener below keeps the
				// colours in step after that.
				rbSettingHargaSemuaProvider.setTextColor(Color.rgb(204, 0, 0));
				settingHargaIdRbTerpilih = rgSettingHarga.getCheckedRadioButtonId();
				rgSettingHarga.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						settingHargaIdRbTerpilih = checkedId;
						// Colour and visibility follow the choice: the checked label turns
						// rgb(204, 0, 0), the other turns black, and the provider row appears only
						// for per-provider.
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
						// Branches on the remembered checked id. Both modes need a chosen Mitra
						// and an amount; per-provider also needs a provider alias. Checks stop at
						// the first failure and show one message.
						if (settingHargaIdRbTerpilih == rbSettingHargaSemuaProvider.getId()) {
							if (!settingHargaIdMitra.equals("")) {
								// length() counts the untrimmed text, while nominal below is the
								// trimmed text that goes into the query.
								if (edSettingHargaNominalUpHarga.length() > 0) {
									String nominal = edSettingHargaNominalUpHarga.getText().toString().trim();

									blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
									// Example with mitra M1 and amount 500. The plain route is
									// administrasi/set_up_harga?token=…&mitra=M1&produk=SEMUA&up_harga=500&id_proc=…&sign=….
									// It is encrypted, then URL-encoded, then put after
									// "index.php/". getSign is called for each request.
									urlSettingHargaSemuaProvider = "index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("administrasi/set_up_harga?token=" + GlobalDataStore.login_TOKEN + "&mitra=" + settingHargaIdMitra +
											"&produk=SEMUA&up_harga=" + nominal +
											"&id_proc=" + GlobalDataStore.android_id +
											"&sign=" + GlobalDataStore.getSign()));

									// In all-provider mode the form closes before the request. The
									// callback's own dismiss of dialogSettingHarga then has
									// nothing left to close.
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
								if (!settingHargaAliasKartu.equals("")) {
									if (edSettingHargaNominalUpHarga.length() > 0) {
										String nominal = edSettingHargaNominalUpHarga.getText().toString().trim();

										blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
										urlSettingHargaPerProvider = "index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("administrasi/set_up_harga?token=" + GlobalDataStore.login_TOKEN + "&mitra=" + settingHargaIdMitra +
												"&produk=" + settingHargaAliasKartu + "&up_harga=" + nominal +
												"&id_proc=" + GlobalDataStore.android_id +
												"&sign=" + GlobalDataStore.getSign()));

										// In per-provider mode the form stays open while the
										// request runs. A 200 response closes it; any other result
										// leaves the choices in place.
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

		// Isi Saldo Reseller tile. It opens the form, then loads the agent list tagged
		// "IsiSaldoReseller", so the callback fills spIsiSaldoResellerIdMitra.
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
				// As in Setting Harga, this makes the form cancelable, so the back key or an
				// outside tap closes it.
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


				// New shared instance, used by the agent-list request here and later by
				// getRetrofitDataIsiSaldoReseller.
				blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

				urlDaftarAgen = GlobalDataStore.urlDaftarAgen + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
				logUrlDaftarAgen2 = GlobalDataStore.urlDaftarAgen + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;


				getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id, "IsiSaldoReseller");


				
				btIsiSaldoResellerKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						// Checks in order: a Mitra is chosen, an amount is typed, and the amount
						// parses above zero. Only the first failure is shown.
						if (!isiSaldoResellerIdMitra.equals("")) {
							if (edIsiSaldoResellerNominalDeposit.length() > 0) {
								String nominal = edIsiSaldoResellerNominalDeposit.getText().toString().trim();

								// parseNominal decides whether the amount is valid, but the text
								// is sent as typed. "1e3" parses to 1000 and passes, and the
								// request carries "1e3"; "0", "-5" and "abc" all fail.
								if (parseNominal(nominal) > 0) {

									blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
									urlIsiSaldoReseller = GlobalDataStore.urlIsiSaldoReseller + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&mitra=" + isiSaldoResellerIdMitra +
											"&nominal=" + nominal +
											"&id_proc=" + GlobalDataStore.android_id));
									logUrlIsiSaldoReseller = GlobalDataStore.urlIsiSaldoReseller + "token=" + GlobalDataStore.login_TOKEN + "&mitra=" + isiSaldoResellerIdMitra +
											"&nominal=" + nominal +
											"&id_proc=" + GlobalDataStore.android_id;

									// The arguments go straight to the request method, which
									// builds and encrypts its own query; urlIsiSaldoReseller above
									// holds an equivalent string.
									getRetrofitDataIsiSaldoReseller(GlobalDataStore.login_TOKEN,
											isiSaldoResellerIdMitra,
											nominal,
											GlobalDataStore.android_id);

									// The form closes right after the request is queued, so any
									// response appears over the main screen and a retry means
									// opening the form and typing again.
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
		
		// Parallel HP tile. Same pattern as Isi Saldo Reseller, with the agent list tagged
		// "ParallelHPTransaksi" and a phone number as the only typed input.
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


				getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id, "ParallelHPTransaksi");


				btParallelHPTransaksiKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						// Needs a chosen Mitra and a non-empty number. The number is trimmed but
						// not otherwise checked or URL-encoded before it goes into the query.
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

								// The form closes before the request, as in Isi Saldo Reseller;
								// the outcome arrives through dialogInfo.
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

		// Tiket Deposit tile. It opens the form and loads the bank list; the list callback fills
		// spTiketDepositBank, and if the list cannot be loaded it closes this form.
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
				// As with the other spinner forms, this makes the dialog cancelable by the back
				// key and an outside tap.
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


				getRetrofitDataDaftarBank(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);


				btTiketDepositKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						// tiketDepositKodeBank is empty only until some spinner has reported a
						// bank, because it is never cleared. The amount is checked for length
						// only.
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


								// The form closes before the request, and the progress dialog then
								// takes its place.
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

		// Isi Saldo Mandiri tile. No list is loaded; the form has two typed inputs and sends them
		// straight to getRetrofitDataIsiSaldoMandiri.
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


				btIsiSaldoMandiriKirim.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Both inputs are checked for presence before either is parsed, so an
						// empty count gets the prompt to enter it, not the "harus lebih dari 0"
						// message.
						if (edIsiSaldoMandiriNominalDeposit.length() > 0) {
							if (edIsiSaldoMandiriIsiKe.length() > 0) {
								String nominal = edIsiSaldoMandiriNominalDeposit.getText().toString().trim();
								String isiKeKe = edIsiSaldoMandiriIsiKe.getText().toString().trim();

								if (parseNominal(nominal) > 0) {
									// parseIsiKe accepts whole numbers only: "3" passes, while
									// "2.5" and "3x" become 0 and fail. "007" passes and is sent
									// as "007", since the typed text, not the parsed value, goes
									// into the query.
									if (parseIsiKe(isiKeKe) > 0) {
										blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
										urlIsiSaldoMandiri = GlobalDataStore.urlIsiSaldoMandiri + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&nominal=" + nominal +
												"&isi_ke=" + isiKeKe +
												"&id_proc=" + GlobalDataStore.android_id));
										logUrlIsiSaldoMandiri = GlobalDataStore.urlIsiSaldoMandiri + "token=" + GlobalDataStore.login_TOKEN + "&nominal=" + nominal +
												"&isi_ke=" + isiKeKe +
												"&id_proc=" + GlobalDataStore.android_id;

										// The form closes before the request; the result is shown
										// through dialogInfo.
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


		// Only asks for confirmation here; the logout request starts from the confirmation's Ya
		// button.
		btBottomLogout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				dialogLogout(FormAdministrasiActivity.this);
			}
		});

		// Back to the main menu, finishing this screen; onBackPressed does the same.
		btBottomMenuUtama.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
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
				// Log Transaksi does not open its screen directly. It replaces the shared instance
				// and loads the status list, and the callback starts FormLogTransaksiActivity only
				// after a 200 response has filled GlobalDataStore.dataStatusTransaksi.
				blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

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
				// Starts this activity again as a new instance and finishes the old one, so
				// fields, lists and selections return to their initial values.
				Intent i = new Intent(FormAdministrasiActivity.this, FormAdministrasiActivity.class);
				startActivity(i);
				finish();
			}
		});

		llMenuBantuan.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// Runs the balance check. A 200 response closes the slide menu and shows the
				// balance both in tvSaldo and in a Cek Saldo dialog.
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
			
	// ========== FORM ADMINISTRASI ========== //
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.form_administrasi, menu);
		return true;
	}

	// DIALOG INFORMASI
	public void dialogInfo(final Context context, String title, String informasi, final int status){
		
		// The previous info dialog is dismissed and the field reused, so the old dialog's OK can
		// no longer be tapped.
		if (dialogInfo != null) {
			dialogInfo.dismiss();
		}
		
		// The dialog is built on the context passed in, but the OK handler below always starts
		// intents from this activity and finishes it.
		dialogInfo = new Dialog(context, R.style.NewDialog);
		dialogInfo.setCancelable(false);
		dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo.setContentView(R.layout.dialog_informasi);
		// After setCancelable(false), this call makes the dialog cancelable again, so the back key
		// or an outside tap can close it. Closing it that way skips the OK handler, so the 999 and
		// 202 session clearing happens only through OK.
		dialogInfo.setCanceledOnTouchOutside(true);
		TextView tvTitle = (TextView) dialogInfo.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialogInfo.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialogInfo.findViewById(R.id.bt_ic_info_ok_1);
		
		
		tvTitle.setText(title);
		tvContent.setText(informasi);
		btOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// status decides what OK does. Example: a balance response with status 202 passes
				// 202 here; OK then empties the login message, status and token, clears the stored
				// token, starts MainActivity and finishes this screen. Any other value, including
				// the 0 used for local errors, just closes the dialog.
				switch (status) {
				case 999: // clear the session and return to the login screen
					GlobalDataStore.login_MESSAGE = "";
					GlobalDataStore.login_STATUS = 0;
					GlobalDataStore.login_TOKEN = "";
					
					// commit() writes synchronously, so the empty token is already stored when
					// MainActivity starts and reads the preferences.
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("pref_login_token", "");
					editor.commit();
					
					Intent i = new Intent(FormAdministrasiActivity.this, MainActivity.class);
					startActivity(i);
					finish();
					break;
				case 202: // clear the session and return to the login screen
					GlobalDataStore.login_MESSAGE = "";
					GlobalDataStore.login_STATUS = 0;
					GlobalDataStore.login_TOKEN = "";
					
					SharedPreferences.Editor editor1 = preferences.edit();
					editor1.putString("pref_login_token", "");
					editor1.commit();
					
					Intent i1 = new Intent(FormAdministrasiActivity.this, MainActivity.class);
					startActivity(i1);
					finish();
					break;
				default:
					// Dismisses whatever the field holds at tap time. That is this dialog, because
					// a newer one would already have dismissed this one.
					dialogInfo.dismiss();
					break;
				}

			}
		});
		dialogInfo.show();
	}
		
	/**
	 * The same dialog for a status held as text; "999" and "202" clear the session exactly like
	 * the int overload. status must not be null, because a switch on a null String throws
	 * NullPointerException when OK is tapped.
	 */
	public void dialogInfo(final Context context, String title, String informasi, final String status){
			
		if (dialogInfo != null) {
			dialogInfo.dismiss();
		}
		
		dialogInfo = new Dialog(context, R.style.NewDialog);
		dialogInfo.setCancelable(false);
		dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo.setContentView(R.layout.dialog_informasi);
		dialogInfo.setCanceledOnTouchOutside(true);
		TextView tvTitle = (TextView) dialogInfo.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialogInfo.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialogInfo.findViewById(R.id.bt_ic_info_ok_1);
			
			
		tvTitle.setText(title);
		tvContent.setText(informasi);
		btOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (status) {
				case "999": // clear the session and return to the login screen
					GlobalDataStore.login_MESSAGE = "";
					GlobalDataStore.login_STATUS = 0;
					GlobalDataStore.login_TOKEN = "";
					
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("pref_login_token", "");
					editor.commit();
					
					Intent i = new Intent(FormAdministrasiActivity.this, MainActivity.class);
					startActivity(i);
					finish();
					break;
				case "202": // clear the session and return to the login screen
					GlobalDataStore.login_MESSAGE = "";
					GlobalDataStore.login_STATUS = 0;
					GlobalDataStore.login_TOKEN = "";
					
					SharedPreferences.Editor editor1 = preferences.edit();
					editor1.putString("pref_login_token", "");
					editor1.commit();
					
					Intent i1 = new Intent(FormAdministrasiActivity.this, MainActivity.class);
					startActivity(i1);
					finish();
					break;
				default:
					dialogInfo.dismiss();
					break;
				}
				
			}
		});
		dialogInfo.show();
	}
		
	/**
	 * Balance dialog held in a local Dialog, not the dialogInfo field, so a later dialogInfo call
	 * does not close it. The content is parsed as HTML and may wrap over several lines.
	 */
	public void dialogCekSaldo(final Context context, String title, String informasi){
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
			btOK.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
	}

	// FORM ADMINISTRASI
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		// For a Mitra spinner, the display name at the position is compared with the "Mitra"
		// placeholder. Example: agents [A01 "Toko X"] give names ["Mitra", "A01 - Toko X"] and IDs
		// ["Mitra", "A01"]; position 1 stores "A01", and position 0 stores an empty string.
		if(parent.getId() == R.id.sp_setting_harga_id_mitra){
			if(!settingHargaListNamaMitra.get(position).equals("Mitra")){
				settingHargaIdMitra = settingHargaListIDMitra.get(position);
			}else{
				settingHargaIdMitra = "";
			}
		}else if(parent.getId() == R.id.sp_setting_harga_id_provider){
			// The provider spinner works the same way, with "Provider..." as its placeholder; the
			// alias list supplies the value sent as produk.
			if(!settingHargaListNamaKartu.get(position).equals("Provider...")){
				settingHargaAliasKartu = settingHargaListAliasKartu.get(position);
			}else{
				settingHargaAliasKartu = "";
			}
		}else if(parent.getId() == R.id.sp_isi_saldo_reseller_id_mitra){
			if(!isiSaldoResellerListNamaMitra.get(position).equals("Mitra")){
				isiSaldoResellerIdMitra = isiSaldoResellerListIDMitra.get(position);
			}else{
				isiSaldoResellerIdMitra = "";
			}
		}else if(parent.getId() == R.id.sp_parallel_hp_transaksi_id_mitra){
			if(!parallelHPTransaksiListNamaMitra.get(position).equals("Mitra")){
				parallelHPTransaksiIdMitra = parallelHPTransaksiListIDMitra.get(position);
			}else{
				parallelHPTransaksiIdMitra = "";
			}
		}else if(parent.getId() == R.id.sp_tiket_deposit_bank){
			// The bank list has no placeholder, so any position stores a real bank code: the
			// K_BANK of dataBank at that index.
			tiketDepositKodeBank = tiketDepositListDataBank.get(position);
			
		}
	}

	/**
	 * Nothing is reset here; the selection fields keep their last values.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	// Text that is not a number counts as 0.
	private static double parseNominal(String s) {
		try {
			// Double.parseDouble trims surrounding whitespace and also accepts forms such as
			// "1e3", "1.5" or "Infinity". "NaN" parses too, but it is not above zero, so callers
			// reject it.
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// Text that is not a whole number counts as 0.
	private static int parseIsiKe(String s) {
		try {
			// Integer.parseInt throws for decimals, for stray letters and for values past
			// 2147483647, so "2147483648" lands in the catch and counts as 0. Unlike parseDouble
			// it does not trim, which the callers do before calling it.
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}


	/**
	 * Styles the title bar, the three top lines and the six tile labels. In each tier
	 * setTextAppearance runs first and typeface and colour follow, because an appearance resets
	 * size, style and colour from its style; in the other order the bold and custom colours would
	 * be lost.
	 */
	@SuppressLint("NewApi")
	public void textUIApperance(Double sizeScreenInch) {

		Typeface.createFromAsset(getAssets(),  "fonts/Ubuntu-B.ttf");
		Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
		// The medium Ubuntu face is applied to the title bar and the top lines; tile labels use
		// the default family through setTypeface(null, BOLD).
		Typeface fontMedium = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");
		
		// Example: 4.5 takes this tier, 5.0 the middle one and 7.0 the last. A NaN size passes
		// none of the three tests, so nothing is styled, and a null Double throws when it is
		// unboxed.
		if (sizeScreenInch <= 4.5) {

			tvTitleBar.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(fontMedium,Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);

			// TOP
			tvSaldo.setTypeface(fontMedium);
			// In the smallest tier the top lines get a fixed 11 sp size instead of an appearance.
			tvSaldo.setTextSize(11f);
			tvSaldo.setTextColor(Color.rgb(102, 102, 102));

			tvSaldo1.setTypeface(fontMedium);
			tvSaldo1.setTextSize(11f);
			tvSaldo1.setTextColor(Color.rgb(153, 0, 0));

			tvWaktuLogin.setTypeface(fontMedium);
			tvWaktuLogin.setTextSize(11f);
			tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));

			// MENU - FORM ADMINISTRASI
			tvMenuTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			// A null typeface with BOLD selects the default family in bold.
			tvMenuTitleRegistrasiAgen.setTypeface(null, Typeface.BOLD);
			tvMenuTitleRegistrasiAgen.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuTitleSettingHarga.setTypeface(null, Typeface.BOLD);
			tvMenuTitleSettingHarga.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuTitleIsiSaldoReseller.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoReseller.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuTitleParallelHPTransaksi.setTypeface(null, Typeface.BOLD);
			tvMenuTitleParallelHPTransaksi.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuTitleTiketDeposit.setTypeface(null, Typeface.BOLD);
			tvMenuTitleTiketDeposit.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuTitleIsiSaldoMandiri.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoMandiri.setTextColor(Color.rgb(51, 51, 51));

			// ------------------------------------------------------------------------------------------ //
			tvMenuSubTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleRegistrasiAgen.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleSettingHarga.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleIsiSaldoReseller.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleParallelHPTransaksi.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleTiketDeposit.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleIsiSaldoMandiri.setTextColor(Color.rgb(102, 102, 102));
		

		} else if (sizeScreenInch <= 6.5) {
			
			// Middle tier: Small for the title bar and top lines, Medium for tile titles, Small
			// for sub-titles.
			tvTitleBar.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(fontMedium,Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			
			tvSaldo.setTypeface(fontMedium);
			tvSaldo.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvSaldo.setTextColor(Color.rgb(102, 102, 102));
			
			tvSaldo1.setTypeface(fontMedium);
			tvSaldo1.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvSaldo1.setTextColor(Color.rgb(153, 0, 0));
			
			tvWaktuLogin.setTypeface(fontMedium);
			tvWaktuLogin.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));
				
			tvMenuTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleRegistrasiAgen.setTypeface(null, Typeface.BOLD);
			tvMenuTitleRegistrasiAgen.setTextColor(Color.rgb(51, 51, 51));

			tvMenuTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleSettingHarga.setTypeface(null, Typeface.BOLD);
			tvMenuTitleSettingHarga.setTextColor(Color.rgb(51, 51, 51));
						
			tvMenuTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleIsiSaldoReseller.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoReseller.setTextColor(Color.rgb(51, 51, 51));

			tvMenuTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleParallelHPTransaksi.setTypeface(null, Typeface.BOLD);
			tvMenuTitleParallelHPTransaksi.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleTiketDeposit.setTypeface(null, Typeface.BOLD);
			tvMenuTitleTiketDeposit.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleIsiSaldoMandiri.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoMandiri.setTextColor(Color.rgb(51, 51, 51));

			
			tvMenuSubTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleRegistrasiAgen.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleSettingHarga.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleIsiSaldoReseller.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleParallelHPTransaksi.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleTiketDeposit.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleIsiSaldoMandiri.setTextColor(Color.rgb(102, 102, 102));

		} else if (sizeScreenInch > 6.5) {
			
			// TITLE BAR
			tvTitleBar.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvTitleBar.setTypeface(fontMedium,Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			// Top tier: Large title bar, Medium top lines, Large titles and sub-titles. setPadding
			// takes raw pixels, so these 5 pixels do not scale with screen density.
			tvTitleBar.setPadding(0, 0, 5, 0);

			// TOP
			tvSaldo.setTypeface(fontMedium);
			tvSaldo.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvSaldo.setTextColor(Color.rgb(102, 102, 102));
			
			tvSaldo1.setTypeface(fontMedium);
			tvSaldo1.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvSaldo1.setTextColor(Color.rgb(153, 0, 0));
			
			tvWaktuLogin.setTypeface(fontMedium);
			tvWaktuLogin.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));

			
			tvMenuTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleRegistrasiAgen.setTypeface(null, Typeface.BOLD);
			tvMenuTitleRegistrasiAgen.setTextColor(Color.rgb(51, 51, 51));

			tvMenuTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleSettingHarga.setTypeface(null, Typeface.BOLD);
			tvMenuTitleSettingHarga.setTextColor(Color.rgb(51, 51, 51));

			tvMenuTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleIsiSaldoReseller.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoReseller.setTextColor(Color.rgb(51, 51, 51));

			tvMenuTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleParallelHPTransaksi.setTypeface(null, Typeface.BOLD);
			tvMenuTitleParallelHPTransaksi.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleTiketDeposit.setTypeface(null, Typeface.BOLD);
			tvMenuTitleTiketDeposit.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleIsiSaldoMandiri.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoMandiri.setTextColor(Color.rgb(51, 51, 51));

			
			tvMenuSubTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleRegistrasiAgen.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleSettingHarga.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleIsiSaldoReseller.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleParallelHPTransaksi.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleTiketDeposit.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleIsiSaldoMandiri.setTextColor(Color.rgb(102, 102, 102));
		}

	}
	
    /**
     * Styles the Isi Saldo Mandiri dialog with the same three tiers. The title and sub-title are
     * white and the two labels bold rgb(204, 0, 0). The labels use a fixed 12 sp in the smallest
     * tier and appearances above it, and the inputs follow the label size.
     */
    public void textUIDialogIsiSaldoMandiri (Double sizeScreenInch) {
    	if (sizeScreenInch <= 4.5) {
			tvDialogIsiSaldoMandiriTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoMandiriTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoMandiriSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoMandiriSubTitle.setTextColor(Color.WHITE);
			
			// Fixed 12 sp here, where the larger tiers use TextAppearance_Small and
			// TextAppearance_Medium.
			tvDialogIsiSaldoMandiriNominalDeposit.setTextSize(12);
			tvDialogIsiSaldoMandiriNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoMandiriPengisianKe.setTextSize(12);
			tvDialogIsiSaldoMandiriPengisianKe.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriPengisianKe.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoMandiriNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
			edIsiSaldoMandiriIsiKe.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch <= 6.5) {
			tvDialogIsiSaldoMandiriTitle.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoMandiriTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoMandiriSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoMandiriSubTitle.setTextColor(Color.WHITE);
			
			tvDialogIsiSaldoMandiriNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoMandiriNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoMandiriPengisianKe.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoMandiriPengisianKe.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriPengisianKe.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoMandiriNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
			edIsiSaldoMandiriIsiKe.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch > 6.5) {
			tvDialogIsiSaldoMandiriTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogIsiSaldoMandiriTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoMandiriSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogIsiSaldoMandiriSubTitle.setTextColor(Color.WHITE);
			
			tvDialogIsiSaldoMandiriNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoMandiriNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoMandiriPengisianKe.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoMandiriPengisianKe.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriPengisianKe.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoMandiriNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edIsiSaldoMandiriIsiKe.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	}
    }
    
    /**
     * Same pattern for the reseller dialog: white title and sub-title, red bold labels, and one
     * input sized Small up to 6.5 inches and Medium above.
     */
    public void textUIDialogIsiSaldoReseller (Double sizeScreenInch) {
    	if (sizeScreenInch <= 4.5) {
			tvDialogIsiSaldoResellerTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoResellerTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoResellerSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoResellerSubTitle.setTextColor(Color.WHITE);
			
			tvDialogIsiSaldoResellerIdMitra.setTextSize(12);
			tvDialogIsiSaldoResellerIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoResellerNominalDeposit.setTextSize(12);
			tvDialogIsiSaldoResellerNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoResellerNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch <= 6.5) {
			tvDialogIsiSaldoResellerTitle.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoResellerTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoResellerSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoResellerSubTitle.setTextColor(Color.WHITE);
			
			tvDialogIsiSaldoResellerIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoResellerIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoResellerNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoResellerNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoResellerNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch > 6.5) {
			tvDialogIsiSaldoResellerTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogIsiSaldoResellerTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoResellerSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogIsiSaldoResellerSubTitle.setTextColor(Color.WHITE);
			
			tvDialogIsiSaldoResellerIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoResellerIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoResellerNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoResellerNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoResellerNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	}
    }
    
    /**
     * Parallel HP version of the same styling. The phone input follows the label size: Small up to
     * 6.5 inches and Medium above.
     */
    public void textUIDialogParallelHPTransaksi (Double sizeScreenInch) {
    	if (sizeScreenInch <= 4.5) {
			tvDialogParallelHPTransaksiTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogParallelHPTransaksiTitle.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiTitle.setTextColor(Color.WHITE);
			tvDialogParallelHPTransaksiSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogParallelHPTransaksiSubTitle.setTextColor(Color.WHITE);
			
			tvDialogParallelHPTransaksiIdMitra.setTextSize(12);
			tvDialogParallelHPTransaksiIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogParallelHPTransaksiNomorHPParallel.setTextSize(12);
			tvDialogParallelHPTransaksiNomorHPParallel.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiNomorHPParallel.setTextColor(Color.rgb(204, 0, 0));
			
			edParallelHPTransaksiNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch <= 6.5) {
			tvDialogParallelHPTransaksiTitle.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogParallelHPTransaksiTitle.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiTitle.setTextColor(Color.WHITE);
			tvDialogParallelHPTransaksiSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogParallelHPTransaksiSubTitle.setTextColor(Color.WHITE);
			
			tvDialogParallelHPTransaksiIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogParallelHPTransaksiIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogParallelHPTransaksiNomorHPParallel.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogParallelHPTransaksiNomorHPParallel.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiNomorHPParallel.setTextColor(Color.rgb(204, 0, 0));
			
			edParallelHPTransaksiNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch > 6.5) {
			tvDialogParallelHPTransaksiTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogParallelHPTransaksiTitle.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiTitle.setTextColor(Color.WHITE);
			tvDialogParallelHPTransaksiSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogParallelHPTransaksiSubTitle.setTextColor(Color.WHITE);
			
			tvDialogParallelHPTransaksiIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogParallelHPTransaksiIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogParallelHPTransaksiNomorHPParallel.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogParallelHPTransaksiNomorHPParallel.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiNomorHPParallel.setTextColor(Color.rgb(204, 0, 0));
			
			edParallelHPTransaksiNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	}
    }
    
    /**
     * Setting Harga styling also sets the radio buttons' drawables and sizes and resets both radio
     * texts to black; the caller colours the checked one afterwards.
     */
    public void textUIDialogSettingHarga (Double sizeScreenInch) {
    	if (sizeScreenInch <= 4.5) {

    		// Up to 6.5 inches both radio buttons use the _2 drawable; above that they use
    		// rg_laporan_dealer_daftar_mitra.
    		rbSettingHargaSemuaProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
    		rbSettingHargaPerProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
			tvDialogSettingHargaTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaTitle.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaTitle.setTextColor(Color.WHITE);
			tvDialogSettingHargaSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaSubTitle.setTextColor(Color.WHITE);
			
			tvDialogSettingHargaBerdasarkan.setTextSize(12);
			tvDialogSettingHargaBerdasarkan.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaBerdasarkan.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdMitra.setTextSize(12);
			tvDialogSettingHargaIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdProvider.setTextSize(12);
			tvDialogSettingHargaIdProvider.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdProvider.setTextColor(Color.rgb(204, 0, 0));
			tvDialogNominalUpHarga.setTextSize(12);
			tvDialogNominalUpHarga.setTypeface(null, Typeface.BOLD);
			tvDialogNominalUpHarga.setTextColor(Color.rgb(204, 0, 0));
			rbSettingHargaSemuaProvider.setTextSize(12);
			rbSettingHargaSemuaProvider.setTextColor(Color.rgb(0, 0, 0));
			rbSettingHargaPerProvider.setTextSize(12);
			rbSettingHargaPerProvider.setTextColor(Color.rgb(0, 0, 0));
			
			// The up-harga input is Medium in every tier, unlike the other forms' inputs, which
			// shrink in the smaller tiers.
			edSettingHargaNominalUpHarga.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	} else if (sizeScreenInch <= 6.5) {
    		rbSettingHargaSemuaProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
    		rbSettingHargaPerProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
			tvDialogSettingHargaTitle.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogSettingHargaTitle.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaTitle.setTextColor(Color.WHITE);
			tvDialogSettingHargaSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaSubTitle.setTextColor(Color.WHITE);
			
			tvDialogSettingHargaBerdasarkan.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaBerdasarkan.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaBerdasarkan.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdProvider.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaIdProvider.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdProvider.setTextColor(Color.rgb(204, 0, 0));
			tvDialogNominalUpHarga.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogNominalUpHarga.setTypeface(null, Typeface.BOLD);
			tvDialogNominalUpHarga.setTextColor(Color.rgb(204, 0, 0));
			rbSettingHargaSemuaProvider.setTextAppearance(this, android.R.style.TextAppearance_Small);
			rbSettingHargaSemuaProvider.setTextColor(Color.rgb(0, 0, 0));
			rbSettingHargaPerProvider.setTextAppearance(this, android.R.style.TextAppearance_Small);
			rbSettingHargaPerProvider.setTextColor(Color.rgb(0, 0, 0));
			
			edSettingHargaNominalUpHarga.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	} else if (sizeScreenInch > 6.5) {
    		rbSettingHargaSemuaProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra);
    		rbSettingHargaPerProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra);
			tvDialogSettingHargaTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogSettingHargaTitle.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaTitle.setTextColor(Color.WHITE);
			tvDialogSettingHargaSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogSettingHargaSubTitle.setTextColor(Color.WHITE);
			
			tvDialogSettingHargaBerdasarkan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogSettingHargaBerdasarkan.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaBerdasarkan.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogSettingHargaIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdProvider.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogSettingHargaIdProvider.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdProvider.setTextColor(Color.rgb(204, 0, 0));
			tvDialogNominalUpHarga.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogNominalUpHarga.setTypeface(null, Typeface.BOLD);
			tvDialogNominalUpHarga.setTextColor(Color.rgb(204, 0, 0));
			rbSettingHargaSemuaProvider.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			rbSettingHargaSemuaProvider.setTextColor(Color.rgb(0, 0, 0));
			rbSettingHargaPerProvider.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			rbSettingHargaPerProvider.setTextColor(Color.rgb(0, 0, 0));
			
			edSettingHargaNominalUpHarga.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	}
    }

	/**
	 * Tiket Deposit labels and amount input, sized by the same tiers; the bank spinner is not
	 * styled here.
	 */
	@SuppressWarnings("deprecation")
	public void textUIDialogTiketDeposit(Double sizeScreenInch) {
		if (sizeScreenInch <= 4.5) {
			tvDialogTiketDepositTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogTiketDepositTitle.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogTiketDepositSubTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositBank.setTextSize(12);
			tvDialogTiketDepositBank.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositBank.setTextColor(Color.rgb(204, 0, 0));

			tvDialogTiketDepositNominal.setTextSize(12);
			tvDialogTiketDepositNominal.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositNominal.setTextColor(Color.rgb(204, 0, 0));
			
			edTiketDepositNominal.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
		} else if (sizeScreenInch <= 6.5) {
			tvDialogTiketDepositTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogTiketDepositTitle.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogTiketDepositSubTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositBank.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogTiketDepositBank.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositBank.setTextColor(Color.rgb(204, 0, 0));

			tvDialogTiketDepositNominal.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogTiketDepositNominal.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositNominal.setTextColor(Color.rgb(204, 0, 0));
			
			edTiketDepositNominal.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
		} else if (sizeScreenInch > 6.5) {
			tvDialogTiketDepositTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			tvDialogTiketDepositTitle.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			tvDialogTiketDepositSubTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositBank.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogTiketDepositBank.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositBank.setTextColor(Color.rgb(204, 0, 0));

			tvDialogTiketDepositNominal.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogTiketDepositNominal.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositNominal.setTextColor(Color.rgb(204, 0, 0));
			
			edTiketDepositNominal.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
		}
	}
	
	/**
	 * Registration styling. In the middle and top tiers the six inputs are one size larger than
	 * their labels: Small labels with Medium inputs, then Medium labels with Large inputs.
	 */
	@SuppressWarnings("deprecation")
	public void textUIDialogRegistrasiAgen(Double sizeScreenInch) {
		if (sizeScreenInch <= 4.5) {
			tvDialogRegistrasiAgenTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenTitle.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenSubTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenNomorHPReseller.setTextSize(12);
			tvDialogRegistrasiAgenNomorHPReseller.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNomorHPReseller.setTextColor(Color.rgb(204, 0, 0));

			tvDialogRegistrasiAgenNamaToko.setTextSize(12);
			tvDialogRegistrasiAgenNamaToko.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaToko.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenNamaKontak.setTextSize(12);
			tvDialogRegistrasiAgenNamaKontak.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaKontak.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenAlamat.setTextSize(12);
			tvDialogRegistrasiAgenAlamat.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenAlamat.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKota.setTextSize(12);
			tvDialogRegistrasiAgenKota.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKota.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKodePos.setTextSize(12);
			tvDialogRegistrasiAgenKodePos.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKodePos.setTextColor(Color.rgb(204, 0, 0));
			
			edRegistrasiAgenNoHpReseller.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			edRegistrasiAgenNamaToko.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			edRegistrasiAgenKontak.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			edRegistrasiAgenAlamat.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			edRegistrasiAgenKota.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			edRegistrasiAgenKodePos.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
		} else if (sizeScreenInch <= 6.5) {
			tvDialogRegistrasiAgenTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenTitle.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenSubTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenNomorHPReseller.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenNomorHPReseller.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNomorHPReseller.setTextColor(Color.rgb(204, 0, 0));

			tvDialogRegistrasiAgenNamaToko.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenNamaToko.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaToko.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenNamaKontak.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenNamaKontak.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaKontak.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenAlamat.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenAlamat.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenAlamat.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKota.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenKota.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKota.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKodePos.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenKodePos.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKodePos.setTextColor(Color.rgb(204, 0, 0));
			
			edRegistrasiAgenNoHpReseller.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			edRegistrasiAgenNamaToko.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			edRegistrasiAgenKontak.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			edRegistrasiAgenAlamat.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			edRegistrasiAgenKota.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			edRegistrasiAgenKodePos.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
		} else if (sizeScreenInch > 6.5) {
			tvDialogRegistrasiAgenTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			tvDialogRegistrasiAgenTitle.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			tvDialogRegistrasiAgenSubTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenNomorHPReseller.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenNomorHPReseller.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNomorHPReseller.setTextColor(Color.rgb(204, 0, 0));

			tvDialogRegistrasiAgenNamaToko.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenNamaToko.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaToko.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenNamaKontak.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenNamaKontak.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaKontak.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenAlamat.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenAlamat.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenAlamat.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKota.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenKota.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKota.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKodePos.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenKodePos.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKodePos.setTextColor(Color.rgb(204, 0, 0));
			
			edRegistrasiAgenNoHpReseller.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			edRegistrasiAgenNamaToko.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			edRegistrasiAgenKontak.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			edRegistrasiAgenAlamat.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			edRegistrasiAgenKota.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			edRegistrasiAgenKodePos.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
		}
	}
	
	/**
	 * Confirmation before logout. Ya replaces the shared instance, builds the logout strings and
	 * starts getRetrofitDataLogout; Tidak only cancels the prompt.
	 */
	public void dialogLogout(Context context) {
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setMessage("Apakah Anda ingin keluar?");
		ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Proses Logout
				blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
				// blowFish was replaced just before this; getRetrofitDataLogout encrypts its path
				// with that same field.
				urlLogout = GlobalDataStore.urlLogout + "data="
						+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="
									+ GlobalDataStore.login_TOKEN
									+ "&id_proc=" + GlobalDataStore.android_id));
				logUrlLogout = GlobalDataStore.urlLogout + "token="
						+ GlobalDataStore.login_TOKEN
						+ "&id_proc=" + GlobalDataStore.android_id;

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
	
	// Method untuk tombol kembali ke menu utama
		@Override
		public void onBackPressed() {
			// Back goes to MenuUtamaActivity and finishes this screen instead of using the default
			// back behaviour.
			Intent i = new Intent(FormAdministrasiActivity.this,
					MenuUtamaActivity.class);
			startActivity(i);
			finish();
		}
		
		@Override
		public void onPause() {
			super.onPause();
			// Only the shared progress dialog is dismissed when the screen pauses; form dialogs
			// and dialogInfo are left as they are.
			if (dialog != null) {
				dialog.dismiss();
			}
		}
		
		/**
		 * Shows a non-cancelable progress dialog in the shared field, then sends the logout
		 * request. A 200 status clears the session and returns to MainActivity.
		 */
		public void getRetrofitDataLogout(String token, final String id_proc) {
			dialog = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog);
			dialog.setCancelable(false);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.progressdialog_transaksi);
			ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
			dialog.show();

			// A new Retrofit and service are built for every call, from GlobalDataStore's base URL
			// and HTTP client with a Gson converter.
			try {
				// Inisiasi retrofit yang akan digunakan untuk meniti fungsi PHP
				// RestApi
				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl(GlobalDataStore.url)
						.addConverterFactory(GsonConverterFactory.create())
						.client(GlobalDataStore.getHttpClient(FormAdministrasiActivity.this))
						.build();

				// The path is "index.php/" plus the URL-encoded result of
				// getEncryptBlowfishBase64x2 applied to user/logout with token, id_proc and sign,
				// so route and query travel as one path segment.
				RestApi service = retrofit.create(RestApi.class);

				// Retrofit get response from PHP RestApi
				Call<ModelDataLogout> call = service.getDataLogout("index.php/"
						+ URLEncoder.encode((blowFish.getEncryptBlowfishBase64x2("user/logout?token=" + token + "&id_proc=" + id_proc
								+ "&sign=" + GlobalDataStore.getSign()))));
				// Only the host is logged; the full URL carries the session token
				Log.d("URL", call.request().url().host());
				// enqueue runs the request off the main thread. On Android, Retrofit delivers
				// these callbacks on the main thread, which lets them touch views and dialogs.
				call.enqueue(new Callback<ModelDataLogout>() {

					@Override
					public void onResponse(Call<ModelDataLogout> call,
							Response<ModelDataLogout> response) {
						try {
							dialog.dismiss();
							
							// Retrofit gives a null body for non-2xx replies, so getSTATUS then
							// throws NullPointerException, and the catch shows the server-trouble
							// text.
							ModelDataLogout modelDataLogout = response.body();

							GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
							GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();

							// The same clearing as dialogInfo's 999 and 202 branches: empty login
							// message, status and token, an empty stored token, then MainActivity
							// and finish.
							if(modelDataLogout.getSTATUS()==200){
								GlobalDataStore.login_MESSAGE = "";
								GlobalDataStore.login_STATUS = 0;
								GlobalDataStore.login_TOKEN = "";

								SharedPreferences.Editor editor = preferences.edit();
								editor.putString("pref_login_token", "");
								editor.commit();

								// Intent untuk mengembalikan ke halaman utama
								Intent i = new Intent(FormAdministrasiActivity.this,
										MainActivity.class);
								startActivity(i);
								finish();
							}else{
								// Any other status is passed on, so a 999 or 202 from the logout
								// call still clears the session when OK is tapped.
								dialogInfo(FormAdministrasiActivity.this, "Logout Gagal",
										modelDataLogout.getMESSAGE(), GlobalDataStore.logout_STATUS);
							}

						} catch (Exception e) {
							e.printStackTrace();
							if (dialog != null) {
								dialog.dismiss();
							}
							// Any NullPointerException gets the server-trouble text. Any other
							// exception shows an empty "Logout Gagal".
							if (e instanceof NullPointerException) {
								dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af",
										"Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
							} else {
								dialogInfo(FormAdministrasiActivity.this, "Logout Gagal",
										"", 0);
							}
						}
					}

					@Override
					public void onFailure(Call<ModelDataLogout> call, Throwable t) {
						Log.d("Error", t.toString());
						if (dialog != null) {
							dialog.dismiss();
						}

						// t.toString() is the class name, a colon and the message, so the part
						// before the first colon names the failure type. Example:
						// "java.net.UnknownHostException: …" gets the no-connection text; any
						// other failure gets "Logout Gagal" with no text.
						String[] arrayError = t.toString().split(":");

						if (arrayError[0].equals("java.net.UnknownHostException")) {
							dialogInfo(FormAdministrasiActivity.this,
									"Tidak Ada Koneksi Internet",
									"Mohon ma'af login gagal.", 0);
						} else {
							dialogInfo(FormAdministrasiActivity.this, "Logout Gagal",
									"", 0);
						}
					}
				});
			} catch (Exception e) {

			}

		}

    //----------------------============= Retrofit Client ==========----------------------
    public void getRetrofitDataStatusTransaksi(final String token, final String id_proc){
        // The global list is replaced before the request, so a failed or non-200 request leaves it
        // empty instead of holding the previous entries.
        GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormAdministrasiActivity.this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // Route info/get_status_trx with token, id_proc and sign, encrypted with the field
            // instance and URL-encoded after "index.php/". This request creates no progress
            // dialog.
            Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
            // Only the host is logged; the encrypted path carries the token and signature.
            Log.d("URL", call.request().url().host());
            call.enqueue(new Callback<ModelDataStatusTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
                    try {
                        ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();
                        GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();

                        if(modelDataStatusTransaksi.getSTATUS() == 200){
                            // Each DATA entry becomes a DataStatusTransaksi of ID and LABEL, in
                            // server order.
                            for(int i=0; i<modelDataStatusTransaksi.getDATA().size(); i++){
                                GlobalDataStore.dataStatusTransaksi.add(
                                        new DataStatusTransaksi(
                                                modelDataStatusTransaksi.getDATA().get(i).getID(),
                                                modelDataStatusTransaksi.getDATA().get(i).getLABEL()
                                        )
                                );
                            }

                            // The next screen starts only after the list is filled, since it reads
                            // GlobalDataStore.dataStatusTransaksi; this screen then finishes.
                            Intent i = new Intent(FormAdministrasiActivity.this, FormLogTransaksiActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            // Every non-200 status gets the same fixed text with status 0, so a
                            // 999 or 202 from this request does not clear the session when OK is
                            // tapped.
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        // This matches any NullPointerException, with or without a message. Any
                        // other exception gets the generic message.
                        if(e instanceof NullPointerException){
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                        }
                        else {
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);

                        }
                    }
                }
                @Override
                public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    String[] arrayError;
                    arrayError = t.toString().split(":");
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                    }
                    else {
                        dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                    }
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Balance request. It creates no progress dialog of its own and only dismisses the shared one
     * if present.
     */
    public void getRetrofitDataSaldo(final String token, final String id_proc){

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormAdministrasiActivity.this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // Route info/get_saldo with token, id_proc and sign, encrypted with the field
            // instance.
            Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
            // Only the host is logged; the encrypted path carries the token and signature.
            Log.d("URL", call.request().url().host());
            call.enqueue(new Callback<ModelDataGetSaldo>() {
                @Override
                public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
                    try {
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        ModelDataGetSaldo modelDataGetSaldo = response.body();
                        GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
                        GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

                        if(modelDataGetSaldo.getSTATUS() == 200){
                            // The raw nominal, the formatted nominal and the time are stored
                            // globally first; the text below reads the formatted value and the
                            // time back from GlobalDataStore.
                            GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
                            GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
                            GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();

                            // textSaldo goes into the Cek Saldo dialog and textSaldo1, the same
                            // markup, into the marquee. Example: NOMINAL_FORMATED "Rp 50.000" and
                            // WAKTU "10:00" render as " Saldo Deposit Anda Rp 50.000 (10:00)",
                            // with the amount bold in #990000 and three non-breaking spaces after
                            // it.
                            final String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font>" +
                                    " <b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b>" +
                                    " <font color='#666666'>(" + GlobalDataStore.get_saldo_Data_WAKTU + ")</font>" +
                                    "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            String textSaldo1 = "<font color='#666666'> Saldo Deposit Anda </font>" +
                                    " <b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b>" +
                                    " <font color='#666666'>(" + GlobalDataStore.get_saldo_Data_WAKTU + ")</font>" +
                                    "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            tvSaldo.setText(Html.fromHtml(textSaldo1));// this is a TextView
                            tvSaldo.setSelected(true);
                            tvSaldo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            tvSaldo.setSingleLine(true);
                            // Closes the slide menu, since the Bantuan entry that starts this
                            // request sits in it. key goes back to 0 and the icon to
                            // bt_slide_menu_1, so the next toggle opens the menu again.
                            key =0;
                            animHide = AnimationUtils.loadAnimation(FormAdministrasiActivity.this, R.anim.popup_hide);
                            popup.startAnimation(animHide);
                            popup.setVisibility(View.GONE);
                            btn.setImageResource(R.drawable.bt_slide_menu_1);

                            dialogCekSaldo(FormAdministrasiActivity.this, "Cek Saldo", textSaldo);
                        }
                        else if(modelDataGetSaldo.getSTATUS() == 202){
                            if(dialog != null) {
                                dialog.dismiss();
                            }
                            dialogInfo(FormAdministrasiActivity.this, "ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE(), GlobalDataStore.get_saldo_STATUS);
                        }
                        else {
                            if(dialog != null) {
                                dialog.dismiss();
                            }
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE(), GlobalDataStore.get_saldo_STATUS);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        if(e instanceof NullPointerException){
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                        }
                        else {
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                        }
                    }
                }
                @Override
                public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    String[] arrayError;
                    arrayError = t.toString().split(":");
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                    }
                    else {
                        dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                    }
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Registration request. The values arrive already URL-encoded by the Kirim handler and go into
     * the query unchanged before encryption.
     */
    public void getRetrofitDataRegistrasiAgen(final String token, final String no_hp, final String nama_toko, final String kontak, final String alamat, final String kota, final String kode_pos, final String id_proc){
        dialog = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormAdministrasiActivity.this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // A local instance built with the same arguments is used here instead of the field.
            BlowFish blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
            Call<ModelDataRegistrasiAgen> call = service.getDataRegistrasiAgen("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("administrasi/registrasi_agen?token="+token+"&no_hp="+no_hp+"&nama_toko="+nama_toko+"&kontak="+kontak+"&alamat="+alamat+"&kota="+kota+"&kode_pos="+kode_pos+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
            // Only the host is logged; the encrypted path carries the token and signature.
            Log.d("URL", call.request().url().host());
            call.enqueue(new Callback<ModelDataRegistrasiAgen>() {
                @Override
                public void onResponse(Call<ModelDataRegistrasiAgen> call, Response<ModelDataRegistrasiAgen> response) {
                    try {
                        dialog.dismiss();
                        ModelDataRegistrasiAgen modelDataRegistrasiAgen = response.body();
                        GlobalDataStore.registrasi_agen_STATUS = modelDataRegistrasiAgen.getSTATUS();
                        GlobalDataStore.registrasi_agen_MESSAGE = modelDataRegistrasiAgen.getMESSAGE();

                        // The status just stored globally picks the branch. On 200 the info dialog
                        // appears and then the registration form closes; on any other status the
                        // form stays open behind the message.
                        if(GlobalDataStore.registrasi_agen_STATUS == 200){
                            dialogInfo(FormAdministrasiActivity.this, "Registrasi Sukses", GlobalDataStore.registrasi_agen_MESSAGE, GlobalDataStore.registrasi_agen_STATUS);
                            dialogRegistrasiAgen.dismiss();
                        }
                        else {
                            dialogInfo(FormAdministrasiActivity.this, "Registrasi Gagal", GlobalDataStore.registrasi_agen_MESSAGE, GlobalDataStore.registrasi_agen_STATUS);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        if(e instanceof NullPointerException){
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                        }
                        else {
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);

                        }
                    }
                }
                @Override
                public void onFailure(Call<ModelDataRegistrasiAgen> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    String[] arrayError;
                    arrayError = t.toString().split(":");
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                    }
                    else {
                        dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                    }
                }
            });
        }catch (Exception e){

        }
    }

    //======================================================Retrofit====================================================
    //get data daftar agen
    public void getRetrofitDataDaftarAgen(String token, String id_proc, String tag){
        // The old list is cleared and then replaced, so any holder of the previous reference also
        // sees it emptied. tag names the form whose spinner is filled: "SettingHarga",
        // "IsiSaldoReseller" or "ParallelHPTransaksi". Any other tag still fills the global list
        // but no spinner.
        if(GlobalDataStore.dataDaftarAgen !=null){
            GlobalDataStore.dataDaftarAgen.clear();
        }

        GlobalDataStore.dataDaftarAgen = new ArrayList<>();

        try {
            //retrofit model
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            //retrofit instance
            RestApi service = retrofit.create(RestApi.class);

            //data model and response
            Call<ModelDataDaftarAgen> call=service.getDataDaftarAgen("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_mitra_dibawah?" +
                    "token="+token+"&" +
                    "id_proc="+id_proc+"&" +
                    "sign="+GlobalDataStore.getSign()))
            );
            Log.d("URL",call.request().url().toString());
            call.enqueue(new Callback<ModelDataDaftarAgen>() {
                @Override
                public void onResponse(Call<ModelDataDaftarAgen> call, Response<ModelDataDaftarAgen> response) {
                    try{
                        // The shared dialog is dismissed on any response, although none of the
                        // three callers creates a progress dialog before this request.
                        if(dialog !=null){
                            dialog.dismiss();
                        }

                        //parsing json to object
                        ModelDataDaftarAgen datamodel=response.body();
                        GlobalDataStore.daftar_agen_STATUS=datamodel.getSTATUS();
                        GlobalDataStore.daftar_agen_MESSAGE=datamodel.getMESSAGE();

                        if (datamodel.getSTATUS() == 200) {//code 200 = success
                            // Agents are copied into GlobalDataStore first, and the spinner lists
                            // below are built from that global list, not from the response.
                            for (int i = 0; i < datamodel.getDATA().size(); i++) {
                                GlobalDataStore.dataDaftarAgen.add(new DataDaftarAgen(datamodel.getDATA().get(i).getAGEN_ID(),
                                        datamodel.getDATA().get(i).getNAMA())
                                );
                            }

                            //setting harga
                            if(tag.equals("SettingHarga")){
                                /*Data Di Spinner*/
                                settingHargaListNamaMitra = new ArrayList<>();
                                //posisi index pertama
                                settingHargaListNamaMitra.add("Mitra");

                                settingHargaListIDMitra = new ArrayList<>();
                                //posisi index pertama
                                settingHargaListIDMitra.add("Mitra");

                                //posisi datanya
                                for (int i = 0; i < GlobalDataStore.dataDaftarAgen.size(); i++) {
                                    // Example: AGEN_ID "A01" and NAMA "Toko X" add "A01 - Toko X"
                                    // to the names and "A01" to the IDs, both at the index just
                                    // after the placeholder.
                                    settingHargaListNamaMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID + " - " + GlobalDataStore.dataDaftarAgen.get(i).NAMA);
                                    settingHargaListIDMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID);
                                }

                                // The null check covers a tag whose spinner has not been bound. A
                                // new spinner normally reports position 0 once its adapter is set,
                                // which resets the stored ID to empty until the user picks a
                                // Mitra.
                                if(spSettingHargaIdMitra !=null){
                                    spSettingHargaIdMitra.setOnItemSelectedListener(FormAdministrasiActivity.this);
                                    settingHargaDataMitraAdapter = new ArrayAdapter<String>(FormAdministrasiActivity.this, android.R.layout.simple_spinner_item, settingHargaListNamaMitra);
                                    settingHargaDataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spSettingHargaIdMitra.setAdapter(settingHargaDataMitraAdapter);
                                }
                            }

                            //isi saldo reseller
                            if(tag.equals("IsiSaldoReseller")){
                                /*Data Di Spinner*/
                                isiSaldoResellerListNamaMitra = new ArrayList<>();
                                //posisi index pertama
                                isiSaldoResellerListNamaMitra.add("Mitra");

                                isiSaldoResellerListIDMitra = new ArrayList<>();
                                //posisi index pertama
                                isiSaldoResellerListIDMitra.add("Mitra");

                                //posisi datanya
                                for (int i = 0; i < GlobalDataStore.dataDaftarAgen.size(); i++) {
                                    isiSaldoResellerListNamaMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID + " - " + GlobalDataStore.dataDaftarAgen.get(i).NAMA);
                                    isiSaldoResellerListIDMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID);
                                }

                                if(spIsiSaldoResellerIdMitra !=null){
                                    spIsiSaldoResellerIdMitra.setOnItemSelectedListener(FormAdministrasiActivity.this);
                                    isiSaldoResellerDataMitraAdapter = new ArrayAdapter<String>(FormAdministrasiActivity.this, android.R.layout.simple_spinner_item, isiSaldoResellerListNamaMitra);
                                    isiSaldoResellerDataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spIsiSaldoResellerIdMitra.setAdapter(isiSaldoResellerDataMitraAdapter);
                                }
                            }

                            //parallel hp transaksi
                            if(tag.equals("ParallelHPTransaksi")){
                                /*Data Di Spinner*/
                                parallelHPTransaksiListNamaMitra = new ArrayList<>();
                                //posisi index pertama
                                parallelHPTransaksiListNamaMitra.add("Mitra");

                                parallelHPTransaksiListIDMitra = new ArrayList<>();
                                //posisi index pertama
                                parallelHPTransaksiListIDMitra.add("Mitra");

                                //posisi datanya
                                for (int i = 0; i < GlobalDataStore.dataDaftarAgen.size(); i++) {
                                    parallelHPTransaksiListNamaMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID + " - " + GlobalDataStore.dataDaftarAgen.get(i).NAMA);
                                    parallelHPTransaksiListIDMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID);
                                }

                                if(spParallelHPTransaksiIdMitra !=null){
                                    spParallelHPTransaksiIdMitra.setOnItemSelectedListener(FormAdministrasiActivity.this);
                                    parallelHPTransaksiDataMitraAdapter = new ArrayAdapter<String>(FormAdministrasiActivity.this, android.R.layout.simple_spinner_item, parallelHPTransaksiListNamaMitra);
                                    parallelHPTransaksiDataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spParallelHPTransaksiIdMitra.setAdapter(parallelHPTransaksiDataMitraAdapter);
                                }
                            }
                        }else{
                            // A non-200 status closes all three Mitra forms, whichever one asked,
                            // and shows the server message with its status, so 999 or 202 lead to
                            // logout on OK.
                            if(dialog !=null){
                                dialog.dismiss();
                            }

                            //setting harga
                            if(dialogSettingHarga !=null){
                                dialogSettingHarga.dismiss();
                            }

                            //isi saldo reseller
                            if(dialogIsiSaldoReseller !=null){
                                dialogIsiSaldoReseller.dismiss();
                            }

                            //parallel hp transaksi
                            if(dialogParallelHPTransaksi !=null){
                                dialogParallelHPTransaksi.dismiss();
                            }

                            //show information msg
                            dialogInfo(FormAdministrasiActivity.this,"Gagal Mengambil Data Agen",datamodel.getMESSAGE(),GlobalDataStore.daftar_agen_STATUS);
                        }
                    }catch (Exception e){
                        // Any exception in the handler also closes all three Mitra forms before
                        // the message; the same happens in onFailure.
                        e.printStackTrace();

                        if(dialog !=null){
                            dialog.dismiss();
                        }

                        //setting harga
                        if(dialogSettingHarga !=null){
                            dialogSettingHarga.dismiss();
                        }

                        //isi saldo reseller
                        if(dialogIsiSaldoReseller !=null){
                            dialogIsiSaldoReseller.dismiss();
                        }

                        //parallel hp transaksi
                        if(dialogParallelHPTransaksi !=null){
                            dialogParallelHPTransaksi.dismiss();
                        }

                        // This matches any NullPointerException, which is what a missing response
                        // body or missing DATA list produces here; any other exception takes the
                        // generic branch instead.
                        if(e instanceof NullPointerException){
                            dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                        }else{
                            dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.",0);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataDaftarAgen> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if(dialog !=null){
                        dialog.dismiss();
                    }

                    //setting harga
                    if(dialogSettingHarga !=null){
                        dialogSettingHarga.dismiss();
                    }

                    //isi saldo reseller
                    if(dialogIsiSaldoReseller !=null){
                        dialogIsiSaldoReseller.dismiss();
                    }

                    //parallel hp transaksi
                    if(dialogParallelHPTransaksi !=null){
                        dialogParallelHPTransaksi.dismiss();
                    }

                    // onFailure classifies the error by the text before the first colon of
                    // t.toString(), as in the other requests.
                    String[]arrayError=t.toString().split(":");
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormAdministrasiActivity.this,"Tidak Ada Koneksi Internet","Mohon ma'af login gagal.",0);
                    }else{
                        dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.",0);
                    }
                }
            });
        }catch (Exception e){//errors while building the request are ignored
        }
    }


    //get data kartu provider
    public void getRetrofitDataKartuProvider(String token, String id_proc){
        // Provider request for Setting Harga. The global list is replaced first, so it stays empty
        // until a 200 response fills it.
        GlobalDataStore.dataKartuProvider = new ArrayList<>();

        try {
            //retrofit model
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            //retrofit instance
            RestApi service = retrofit.create(RestApi.class);

            //data model and response
            Call<ModelDataKartuProvider> call=service.getDataKartuProvider("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_kartu?" +
                    "token="+token+"&" +
                    "id_proc="+id_proc+"&" +
                    "sign="+GlobalDataStore.getSign()))
            );
            Log.d("URL",call.request().url().toString());
            call.enqueue(new Callback<ModelDataKartuProvider>() {
                @Override
                public void onResponse(Call<ModelDataKartuProvider> call, Response<ModelDataKartuProvider> response) {
                    try{
                        if(dialog !=null){
                            dialog.dismiss();
                        }

                        //parsing json to object
                        ModelDataKartuProvider datamodel=response.body();
                        GlobalDataStore.kartu_provider_STATUS=datamodel.getSTATUS();
                        GlobalDataStore.kartu_provider_MESSAGE=datamodel.getMESSAGE();

                        if (datamodel.getSTATUS() == 200) {//code 200 = success
                            // Each DATA entry becomes a DataKartuProvider of ALIAS_KARTU and NAMA;
                            // the spinner shows NAMA, and onItemSelected reads the alias at the
                            // same index.
                            for (int i = 0; i < datamodel.getDATA().size(); i++) {
                                GlobalDataStore.dataKartuProvider.add(new DataKartuProvider(datamodel.getDATA().get(i).getALIAS_KARTU(),
                                        datamodel.getDATA().get(i).getNAMA())
                                );
                            }

                            //setting harga
                            /*Data Di Spinner*/
                            settingHargaListNamaKartu = new ArrayList<>();
                            //posisi index pertama
                            settingHargaListNamaKartu.add("Provider...");

                            settingHargaListAliasKartu = new ArrayList<>();
                            //posisi index pertama
                            settingHargaListAliasKartu.add("Provider...");

                            //posisi datanya
                            for (int i = 0; i < GlobalDataStore.dataKartuProvider.size(); i++) {
                                settingHargaListNamaKartu.add(GlobalDataStore.dataKartuProvider.get(i).NAMA);
                                settingHargaListAliasKartu.add(GlobalDataStore.dataKartuProvider.get(i).ALIAS_KARTU);
                            }

                            //set spinner listener
                            spSettingHargaIdProvider.setOnItemSelectedListener(FormAdministrasiActivity.this);

                            //set adapter
                            settingHargaDataKartuAdapter = new ArrayAdapter<String>(FormAdministrasiActivity.this, android.R.layout.simple_spinner_item, settingHargaListNamaKartu);
                            settingHargaDataKartuAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // No null check on the spinner: only the Setting Harga tap starts this
                            // request, and it binds spSettingHargaIdProvider first.
                            spSettingHargaIdProvider.setAdapter(settingHargaDataKartuAdapter);
                        }else{
                            if(dialog !=null){
                                dialog.dismiss();
                            }

                            //setting harga
                            if(dialogSettingHarga !=null){
                                // A non-200 status closes the Setting Harga form and shows the
                                // server message with its status, so 999 and 202 lead to logout on
                                // OK.
                                dialogSettingHarga.dismiss();
                            }

                            //show information msg
                            dialogInfo(FormAdministrasiActivity.this,"Gagal Mengambil Data Provider",datamodel.getMESSAGE(),GlobalDataStore.kartu_provider_STATUS);
                        }
                    }catch (Exception e){
                        e.printStackTrace();

                        if(dialog !=null){
                            dialog.dismiss();
                        }

                        //setting harga
                        if(dialogSettingHarga !=null){
                            dialogSettingHarga.dismiss();
                        }

                        // As in the agent request, any NPE gives the server-problem text.
                        if(e instanceof NullPointerException){
                            dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                        }else{
                            dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.",0);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataKartuProvider> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if(dialog !=null){
                        dialog.dismiss();
                    }

                    //setting harga
                    if(dialogSettingHarga !=null){
                        dialogSettingHarga.dismiss();
                    }

                    String[]arrayError=t.toString().split(":");
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormAdministrasiActivity.this,"Tidak Ada Koneksi Internet","Mohon ma'af login gagal.",0);
                    }else{
                        dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.",0);
                    }
                }
            });
        }catch (Exception e){//errors while building the request are ignored
        }
    }

    /**
     * Sends a Setting Harga path for either mode, already encrypted and encoded by the caller,
     * with the shared progress dialog showing until the response.
     */
    public void getRetrofitDataSettingHarga(String url){
        dialog = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove the Title Bar of the Dialog
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar pb = (ProgressBar)dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            // The same service method, getDataSettingHargaSemuaProvider, serves both the
            // all-provider and the per-provider forms; only the path differs.
            RestApi service = retrofit.create(RestApi.class);

            //ambil data
            Call<ModelDataSettingHargaSemuaProvider> call = service.getDataSettingHargaSemuaProvider(url);

            //test link
            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataSettingHargaSemuaProvider>() {
                             @Override
                             public void onResponse(Call<ModelDataSettingHargaSemuaProvider> call, Response<ModelDataSettingHargaSemuaProvider> response) {
                                 try {
                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     ModelDataSettingHargaSemuaProvider modelDataSettingHargaSemuaProvider = response.body();

                                     //get Data
                                     GlobalDataStore.setting_harga_STATUS = modelDataSettingHargaSemuaProvider.getSTATUS();
                                     GlobalDataStore.setting_harga_MESSAGE = modelDataSettingHargaSemuaProvider.getMESSAGE();

                                     // On 200 the form is dismissed after the success message is
                                     // shown. Dismissing a dialog that is no longer showing does
                                     // nothing, so the all-provider case, which closed the form
                                     // earlier, is unaffected.
                                     if (modelDataSettingHargaSemuaProvider.getSTATUS() == 200){
                                         dialogInfo(FormAdministrasiActivity.this, "Setting Harga Sukses", GlobalDataStore.setting_harga_MESSAGE, GlobalDataStore.setting_harga_STATUS);
                                         dialogSettingHarga.dismiss();
                                     } else{
                                         // Failure passes the status as well, so a 999 or 202 here
                                         // logs out on OK while the form stays open behind it.
                                         dialogInfo(FormAdministrasiActivity.this, "Setting Harga Gagal", modelDataSettingHargaSemuaProvider.getMESSAGE(), GlobalDataStore.setting_harga_STATUS);
                                     }


                                 } catch (Exception e) {
                                     e.printStackTrace();

                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     // This matches any NullPointerException, with or without a
                                     // detail message. Retrofit gives a null body for unsuccessful
                                     // HTTP responses, and the getSTATUS() call above then throws
                                     // into this block.
                                     if (e instanceof NullPointerException){
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                     }
                                 }

                             }

                             @Override
                             public void onFailure(Call<ModelDataSettingHargaSemuaProvider> call, Throwable t) {
                                 Log.d("Error", t.toString());

                                 if (dialog != null){
                                     dialog.dismiss();
                                 }

                                 String[] arrayError = t.toString().split(":");

                                 if (arrayError[0].equals("java.net.UnknownHostException")){
                                     dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                                 } else {
                                     dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                 }


                             }
                         }

            );

        }
        catch (Exception e){

        }
    }

    //Halaman Reseller
    public void getRetrofitDataIsiSaldoReseller(String token, String id_mitra, String nominal, String id_proc){
        dialog = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove the Title Bar of the Dialog
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar pb = (ProgressBar)dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            // The path is built in three steps: encrypt the plain route administrasi/idd with
            // token, mitra, nominal, id_proc and one sign value; URL-encode the result; prefix
            // "index.php/". The local String key hides the int field key inside this method.
            RestApi service = retrofit.create(RestApi.class);

            //sign
            String sign = GlobalDataStore.getSign();

            //key
            String key = blowFish.getEncryptBlowfishBase64x2("administrasi/idd?token=" + token + "&mitra=" + id_mitra + "&nominal=" + nominal + "&id_proc=" + id_proc + "&sign=" + sign);

            //URLEncode key
            key = URLEncoder.encode(key);

            //make key
            key = "index.php/" + key;

            //ambil data
            Call<ModelDataIsiSaldoReseller> call = service.getDataIsiSaldoReseller(key);

            //test link
            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataIsiSaldoReseller>() {
                             @Override
                             public void onResponse(Call<ModelDataIsiSaldoReseller> call, Response<ModelDataIsiSaldoReseller> response) {
                                 try {
                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     ModelDataIsiSaldoReseller modelDataIsiSaldoReseller = response.body();

                                     //get Data
                                     GlobalDataStore.isi_saldo_reseller_STATUS = modelDataIsiSaldoReseller.getSTATUS();
                                     GlobalDataStore.isi_saldo_reseller_MESSAGE = modelDataIsiSaldoReseller.getMESSAGE();


                                     // Both outcomes pass the status to dialogInfo; success does
                                     // not touch the form, which the Kirim handler already closed.
                                     if (modelDataIsiSaldoReseller.getSTATUS() == 200){
                                         dialogInfo(FormAdministrasiActivity.this, "Isi Saldo Reseller Sukses!", GlobalDataStore.isi_saldo_reseller_MESSAGE, GlobalDataStore.isi_saldo_reseller_STATUS);
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Isi Saldo Reseller Gagal", GlobalDataStore.isi_saldo_reseller_MESSAGE, GlobalDataStore.isi_saldo_reseller_STATUS);
                                     }


                                 } catch (Exception e) {
                                     e.printStackTrace();

                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     if (e instanceof NullPointerException){
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                     }
                                 }

                             }

                             @Override
                             public void onFailure(Call<ModelDataIsiSaldoReseller> call, Throwable t) {
                                 Log.d("Error", t.toString());

                                 if (dialog != null){
                                     dialog.dismiss();
                                 }

                                 String[] arrayError = t.toString().split(":");

                                 if (arrayError[0].equals("java.net.UnknownHostException")){
                                     dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                                 } else {
                                     dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                 }


                             }
                         }

            );

        }
        catch (Exception e){

        }
    }

    //Halaman Parallel HP
    public void getRetrofitDataParallelHPTransaksi(String token, String id_mitra, String no_hp_mitra, String id_proc){
        // Parallel HP request with the shared progress dialog, built the same way as the reseller
        // top-up.
        dialog = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove the Title Bar of the Dialog
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar pb = (ProgressBar)dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            // Same three steps with the route administrasi/paralel_hp and no_hp_mitra; the local
            // String key again hides the int field key here.
            RestApi service = retrofit.create(RestApi.class);

            //sign
            String sign = GlobalDataStore.getSign();

            //key
            String key = blowFish.getEncryptBlowfishBase64x2("administrasi/paralel_hp?token=" + token + "&mitra=" + id_mitra + "&no_hp_mitra=" + no_hp_mitra + "&id_proc=" + id_proc + "&sign=" + sign);


            //URLEncode key
            key = URLEncoder.encode(key);

            //make key
            key = "index.php/" + key;

            //ambil data
            Call<ModelDataParallelHPTransaksi> call = service.getDataParallelHPTransaksi(key);

            //test link
            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataParallelHPTransaksi>() {
                             @Override
                             public void onResponse(Call<ModelDataParallelHPTransaksi> call, Response<ModelDataParallelHPTransaksi> response) {
                                 try {
                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     ModelDataParallelHPTransaksi modelDataParallelHPTransaksi = response.body();

                                     //get Data
                                     GlobalDataStore.parallel_hp_transaksi_STATUS = modelDataParallelHPTransaksi.getSTATUS();
                                     GlobalDataStore.parallel_hp_transaksi_MESSAGE = modelDataParallelHPTransaksi.getMESSAGE();


                                     // Success only shows the message, since the form was closed
                                     // before the request was sent.
                                     if (modelDataParallelHPTransaksi.getSTATUS() == 200){
                                         dialogInfo(FormAdministrasiActivity.this, "Registrasi Paralel HP Sukses", GlobalDataStore.parallel_hp_transaksi_MESSAGE, GlobalDataStore.parallel_hp_transaksi_STATUS);



                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Registrasi Paralel HP Gagal", modelDataParallelHPTransaksi.getMESSAGE(), GlobalDataStore.parallel_hp_transaksi_STATUS);
                                     }


                                 } catch (Exception e) {
                                     e.printStackTrace();

                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     if (e instanceof NullPointerException){
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                     }
                                 }

                             }

                             @Override
                             public void onFailure(Call<ModelDataParallelHPTransaksi> call, Throwable t) {
                                 Log.d("Error", t.toString());

                                 if (dialog != null){
                                     dialog.dismiss();
                                 }

                                 String[] arrayError = t.toString().split(":");

                                 if (arrayError[0].equals("java.net.UnknownHostException")){
                                     dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                                 } else {
                                     dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                 }


                             }
                         }

            );

        }
        catch (Exception e){

        }
    }

    //Halaman Tiket Deposit
    public void getRetrofitDataDaftarBank(String token, String id_proc){
        // Bank list for Tiket Deposit. GlobalDataStore.dataBank is replaced first, so it holds
        // only this response's banks.
        GlobalDataStore.dataBank = new ArrayList<>();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // One sign value is taken and placed in the get_bank query, which is encrypted,
            // URL-encoded and prefixed with "index.php/".
            String sign = GlobalDataStore.getSign();

            //key
            String key = blowFish.getEncryptBlowfishBase64x2("info/get_bank?token=" + token + "&id_proc=" + id_proc + "&sign=" + sign);

            //URLEncode key
            key = URLEncoder.encode(key);

            //make key
            key = "index.php/" + key;

            //ambil data
            Call<ModelDataDaftarBank> call = service.getDataDaftarBank(key);

            //test link
            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataDaftarBank>() {
                             @Override
                             public void onResponse(Call<ModelDataDaftarBank> call, Response<ModelDataDaftarBank> response) {
                                 try {
                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     ModelDataDaftarBank modelDataDaftarBank = response.body();

                                     //get Data
                                     GlobalDataStore.daftar_bank_STATUS = modelDataDaftarBank.getSTATUS();
                                     GlobalDataStore.daftar_bank_MESSAGE = modelDataDaftarBank.getMESSAGE();

                                     int i = 0;
                                     // Status is compared as the text "200" here, where most other
                                     // responses compare the number 200.
                                     if (modelDataDaftarBank.getSTATUS().equals("200")){
                                         for (i = 0; i < modelDataDaftarBank.getDATA().size(); i ++){
                                             // Each entry keeps K_BANK, NO_REK, AN_REK, CABANG_REK
                                             // and IS_BLOKIR, but only K_BANK reaches the spinner.
                                             GlobalDataStore.dataBank.add(new DataBank(modelDataDaftarBank.getDATA().get(i).getK_BANK(), modelDataDaftarBank.getDATA().get(i).getNO_REK(), modelDataDaftarBank.getDATA().get(i).getAN_REK(), modelDataDaftarBank.getDATA().get(i).getCABANG_REK(), modelDataDaftarBank.getDATA().get(i).getIS_BLOKIR()));
                                         }

                                         //mengambil list bank yang telah difetch ke retrofit
                                         tiketDepositListDataBank = new ArrayList<>();
                                         // Spinner index i maps to dataBank.get(i), because no
                                         // placeholder is added; the first bank is the default
                                         // choice.
                                         for (i = 0; i < GlobalDataStore.dataBank.size(); i++){
                                             tiketDepositListDataBank.add(GlobalDataStore.dataBank.get(i).K_BANK);
                                         }

                                         // No null check: only the Tiket Deposit tap starts this
                                         // request, and it binds spTiketDepositBank before doing
                                         // so.
                                         spTiketDepositBank.setOnItemSelectedListener(FormAdministrasiActivity.this);

                                         tiketDepositDataBankAdapter = new ArrayAdapter<String>(FormAdministrasiActivity.this, android.R.layout.simple_spinner_item, tiketDepositListDataBank);

                                         tiketDepositDataBankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                         spTiketDepositBank.setAdapter(tiketDepositDataBankAdapter);



                                     } else{
                                         // Failure closes the Tiket Deposit form as well as the
                                         // shared dialog, then shows the server message with its
                                         // status.
                                         if (dialog != null){
                                             dialog.dismiss();
                                         }
                                         if (dialogTiketDeposit != null){
                                             dialogTiketDeposit.dismiss();
                                         }
                                         dialogInfo(FormAdministrasiActivity.this, "Gagal Mengambil Daftar Bank", modelDataDaftarBank.getMESSAGE(), GlobalDataStore.daftar_bank_STATUS);
                                     }


                                 } catch (Exception e) {
                                     e.printStackTrace();

                                     if (dialog != null){
                                         dialog.dismiss();
                                     }
                                     if (dialogTiketDeposit != null){
                                         dialogTiketDeposit.dismiss();
                                     }

                                     if (e instanceof NullPointerException){
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                     }
                                 }

                             }

                             @Override
                             public void onFailure(Call<ModelDataDaftarBank> call, Throwable t) {
                                 Log.d("Error", t.toString());

                                 if (dialog != null){
                                     dialog.dismiss();
                                 }
                                 if (dialogTiketDeposit != null){
                                     dialogTiketDeposit.dismiss();
                                 }

                                 String[] arrayError = t.toString().split(":");

                                 if (arrayError[0].equals("java.net.UnknownHostException")){
                                     dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                                 } else {
                                     dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                 }


                             }
                         }

            );

        }
        catch (Exception e){

        }
    }

    // Ambil Data Tiket Deposit
    public void getRetrofitDataTiketDeposit(String token, String bank, String nominal, String id_proc) {

        // Tiket deposit request shown with the shared progress dialog; the caller closed the form
        // before calling this.
        dialog = new Dialog(this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormAdministrasiActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // Route administrasi/tdep with bank code, amount, device id and sign, encrypted with
            // the field instance and URL-encoded after "index.php/".
            Call<ModelDataTiketDeposit> data = service.getDataTiketDeposit("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("administrasi/tdep?token=" + token + "&bank=" + bank + "&nominal=" + nominal + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
            Log.d("URL", data.request().url().toString());
            data.enqueue(new Callback<ModelDataTiketDeposit>() {
                @Override
                public void onResponse(Call<ModelDataTiketDeposit> call, Response<ModelDataTiketDeposit> response) {
                    try {
                        if(dialog != null) dialog.dismiss();

                        ModelDataTiketDeposit dataJSON =  response.body();

                        GlobalDataStore.tiket_deposit_STATUS = dataJSON.getSTATUS();
                        GlobalDataStore.tiket_deposit_MESSAGE = dataJSON.getMESSAGE();

                        // Status is compared as the text "200"; both branches pass the stored
                        // status to dialogInfo.
                        if(dataJSON.getSTATUS().equals("200"))
                            dialogInfo(FormAdministrasiActivity.this, "Tiket Deposit Sukses", GlobalDataStore.tiket_deposit_MESSAGE, GlobalDataStore.tiket_deposit_STATUS);
                        else
                            dialogInfo(FormAdministrasiActivity.this, "Tiket Deposit Gagal", dataJSON.getMESSAGE(), GlobalDataStore.tiket_deposit_STATUS);

                    } catch (Exception e) {

                        e.printStackTrace();

                        if(dialog != null) dialog.dismiss();

                        // Any NullPointerException, such as from a null body on a non-2xx reply,
                        // gets the server-trouble text. Any other exception gets the generic text.
                        if(e instanceof NullPointerException)
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                        else
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);

                    }
                }
                @Override
                public void onFailure(Call<ModelDataTiketDeposit> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if(dialog != null) dialog.dismiss();

                    String[] parts = t.toString().split(":");

                    if(parts[0].equals("java.net.UnknownHostException"))
                        dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                    else
                        dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                }
            });

        } catch (Exception e) {

        }

    }

    // Isi Saldo Mandiri
    public void getRetrofitDataIsiSaldoMandiri(String token, String nominal, String isi_ke, String id_proc) {

        // Isi Saldo Mandiri request shown with the shared progress dialog; the caller closed the
        // form before calling this.
        dialog = new Dialog(this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormAdministrasiActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // Route administrasi/idm with amount, isi_ke, device id and sign, encrypted with the
            // field instance.
            Call<ModelDataIsiSaldoMandiri> data = service.getDataIsiSaldoMandiri("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("administrasi/idm?token=" + token + "&nominal=" + nominal + "&isi_ke=" + isi_ke + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
            Log.d("URL", data.request().url().toString());
            data.enqueue(new Callback<ModelDataIsiSaldoMandiri>() {
                @Override
                public void onResponse(Call<ModelDataIsiSaldoMandiri> call, Response<ModelDataIsiSaldoMandiri> response) {
                    try {
                        if(dialog != null) dialog.dismiss();

                        ModelDataIsiSaldoMandiri dataJSON =  response.body();

                        GlobalDataStore.isi_saldo_mandiri_STATUS = dataJSON.getSTATUS();
                        GlobalDataStore.isi_saldo_mandiri_MESSAGE = dataJSON.getMESSAGE();

                        // Status is compared as the number 200 here, unlike the bank and tiket
                        // deposit responses.
                        if(dataJSON.getSTATUS() == 200)
                            dialogInfo(FormAdministrasiActivity.this, "Isi Saldo Mandiri Sukses", GlobalDataStore.isi_saldo_mandiri_MESSAGE, GlobalDataStore.isi_saldo_mandiri_STATUS);
                        else
                            dialogInfo(FormAdministrasiActivity.this, "Isi Saldo Mandiri Gagal", dataJSON.getMESSAGE(), GlobalDataStore.isi_saldo_mandiri_STATUS);

                    } catch (Exception e) {

                        e.printStackTrace();

                        if(dialog != null) dialog.dismiss();

                        if(e instanceof NullPointerException)
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                        else
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);

                    }
                }
                @Override
                public void onFailure(Call<ModelDataIsiSaldoMandiri> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if(dialog != null) dialog.dismiss();

                    String[] parts = t.toString().split(":");

                    if(parts[0].equals("java.net.UnknownHostException"))
                        dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                    else
                        dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                }
            });

        } catch (Exception e) {
        }

    }
}
