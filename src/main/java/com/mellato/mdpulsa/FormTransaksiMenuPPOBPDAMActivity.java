/*
 * Runs a two-step bill payment: products cached in Realm are copied into
 * GlobalDataStore.dataGetProdukPPOBPDAM when the activity is created, the buy button lists them in
 * a dialog, and picking one sends an encrypted bill inquiry built from the typed customer and
 * phone numbers. A status-200 inquiry fills the GlobalDataStore ppob_pdam_cek_tagihan_* fields and
 * opens a confirmation dialog. That dialog's send button builds the payment request from those
 * fields plus KODE_ORDER and noPelanggan, so a payment can only follow an inquiry. Each request
 * encrypts its query with the blowFish field, goes through a newly built Retrofit client, and is
 * answered in an asynchronous callback that shows a result or error dialog. The screen also hosts
 * a sliding menu toggled through the key field, plus logout, balance check and transaction-status
 * fetch; most menu actions leave by starting another activity and finishing this one.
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

import com.mellato.mdpulsa.baseadapterlistview.BinderDataProdukPPOBPDAM;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBPDAM;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBPDAM;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPDAM;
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
 * NewApi lint warnings are suppressed for the whole class, so calls above the minimum SDK are not
 * flagged anywhere in it; TargetApi marks the class as written for Honeycomb-level APIs.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FormTransaksiMenuPPOBPDAMActivity extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * Shared encryptor whose getEncryptBlowfishBase64x2 output forms the path of every server
     * request in this class. onCreate sets it before any handler can run, and several handlers
     * rebuild it just before they build a URL.
     */
    BlowFish blowFish;
    /**
     * Phone-number input. Its text is read and trimmed only when a product row is tapped, and then
     * goes into the inquiry request as nohp.
     */
    EditText edTransaksiFormPPOBPDAMNoHp;
    EditText edTransaksiFormPPOBPDAMProduk;
    /**
     * Customer-number input. It is read together with the phone field at product selection, and
     * that captured value, not the live text, is what the later payment sends.
     */
    EditText edTransaksiFormPPOBPDAMNoPelanggan;
    /**
     * The buy button does not buy directly; it opens the product chooser, whose item click starts
     * the inquiry.
     */
    ImageView btTransaksiBatal, btTransaksiBeli;

    /**
     * Rebound each time dialogProdukPPOBPDAM builds a new product dialog, so it always points at
     * the list inside the dialog built most recently.
     */
    ListView list_produk_ppob_pdam;

    TextView tvTransaksiPPOBPDAMNomorHP;
    TextView tvTransaksiPPOBPDAMProduk;
    TextView tvTransaksiPPOBPDAMNomorPelanggan;

    /**
     * Rows of the sliding menu. Most start another screen and finish this one; the log and help
     * rows make server calls instead, and the settings row has an empty handler.
     */
    LinearLayout llMenuTransaksi;
    LinearLayout llMenuLogTransaksi;
    LinearLayout llMenuProduk;
    LinearLayout llMenuLaporan;
    LinearLayout llMenuLaporanDealer;
    LinearLayout llMenuAdministrasi;
    LinearLayout llMenuBantuan;
    LinearLayout llMenuPengaturan;

    /**
     * Loaded again on every toggle rather than once, so each show or hide starts a fresh Animation
     * object.
     */
    private Animation animShow, animHide;
    Sliding popup;
    ImageView btn;
    /**
     * Sliding menu state: 0 means hidden, 1 means shown. The menu button and the empty menu area
     * flip it, and a successful balance check sets it back to 0 after hiding the menu, so the next
     * tap opens the menu again.
     */
    int key = 0;
    TextView tvTitleBar;

    /**
     * dialog is created in onCreate, dismissed in onPause, and is also the dialog the status and
     * balance callbacks dismiss, since those two requests create no progress dialog of their own.
     * The other three are kept as fields so their button listeners and later calls can dismiss
     * them.
     */
    Dialog dialog, dialogPPOBPDAMCekTagihan, dialogPPOBPDAMDaftarProduk, dialogAndroidIdTidakValid;

    ImageView btBottomLogout;
    ImageView btBottomMenuUtama;
    /**
     * Default shared preferences; the logout and invalid-device paths clear the stored login token
     * through it.
     */
    SharedPreferences preferences;

    /**
     * Each holds a GlobalDataStore base URL followed by data= and the URL-encoded output of
     * getEncryptBlowfishBase64x2 for the query, assigned in the click handler that starts the
     * matching request.
     */
    String urlGetProduk = "", urlPPOBPDAMCekTagihan = "", urlPPOBPDAMBayarTagihan = "", urlLogout = "", urlStatusTransaksi = "";
    /**
     * Captured from the form when a product row is tapped. The confirmation dialog's send button
     * reuses noPelanggan, so editing the form after the inquiry does not change what is paid.
     */
    String noPelanggan,noHP;

    boolean transaksiGagal = true;
    /**
     * Order code of the product picked in the list. It is set on item click and then sent in both
     * the inquiry and the payment request.
     */
    String KODE_ORDER = "";

    //Log
    String logUrlPPOBPDAMCekTagihan = "";
    /**
     * The log* strings repeat the same queries unencrypted, login token included, appended to the
     * base URLs.
     */
    String logUrlStatusTransaksi = "";
    String logUrlLogout = "";
    String logUrlPPOBPDAMBayarTagihan = "";

    /**
     * Views of the bill confirmation dialog. They are looked up again each time
     * dialogPPOBPDAMCekTagihan builds that dialog, and textUIDialogPPOBPDAMCekTagihan styles them
     * through these fields.
     */
    EditText ed_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan, ed_dialog_ppob_pdam_cek_tagihan_nama;
    EditText ed_dialog_ppob_pdam_cek_tagihan_nilai_tagihan, ed_dialog_ppob_pdam_cek_tagihan_biaya_admin, ed_dialog_ppob_pdam_cek_tagihan_total_bayar;
    TextView tv_dialog_ppob_pdam_cek_tagihan_title, tv_dialog_ppob_pdam_cek_tagihan_sub_title, tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan;
    TextView tv_dialog_ppob_pdam_cek_tagihan_nama, tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan, tv_dialog_ppob_pdam_cek_tagihan_biaya_admin, tv_dialog_ppob_pdam_cek_tagihan_total_bayar;
    /**
     * Cancel and send buttons of the bill confirmation dialog. Send starts the payment and cancel
     * only closes the dialog.
     */
    ImageView bt_batal,bt_kirim;

    /**
     * Preference key of the stored login token. Logout success and the invalid-device OK button
     * both overwrite it with an empty string.
     */
    final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";


    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView; Android rejects window
        // features requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_form_transaksi_menu_ppobpdam);

        // Check Preference
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Built here but not shown here. It exists so onPause and the status and balance callbacks
        // have a dialog to dismiss.
        dialog = new Dialog(this, R.style.NewDialog);

        //Initialize BlowFish
        blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");

        // The slide-menu rows are found before their click listeners are attached further down;
        // findViewById returns null for an id missing from the layout, and setting a listener on
        // it would then throw.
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

        // Labels and inputs are found before textUITransaksiIsiPulsaAllOperator runs, because that
        // method styles these fields directly.
        tvTransaksiPPOBPDAMNomorHP = (TextView) findViewById(R.id.tv_transaksi_ppob_pdam_nomor_hp);
        tvTransaksiPPOBPDAMProduk = (TextView) findViewById(R.id.tv_transaksi_ppob_pdam_produk);
        tvTransaksiPPOBPDAMNomorPelanggan = (TextView) findViewById(R.id.tv_transaksi_ppob_pdam_nomor_pelanggan);

        edTransaksiFormPPOBPDAMNoHp = (EditText) findViewById(R.id.ed_transaksi_form_ppob_pdam_no_hp);
        edTransaksiFormPPOBPDAMProduk = (EditText) findViewById(R.id.ed_transaksi_form_ppob_pdam_produk);
        edTransaksiFormPPOBPDAMNoPelanggan = (EditText) findViewById(R.id.ed_transaksi_form_ppob_pdam_no_pelanggan);

        btTransaksiBatal = (ImageView) findViewById(R.id.bt_transaksi_batal);
        btTransaksiBeli = (ImageView) findViewById(R.id.bt_transaksi_beli);

        tvTitleBar = (TextView) findViewById(R.id.tv_title_bar);
        // Styles the labels and inputs by screen size in inches. For example, 5.0 falls in the
        // middle band (over 4.5 and up to 6.5).
        textUITransaksiIsiPulsaAllOperator(GlobalDataStore.screenSizeInc);

        // The menu starts hidden to match key's initial 0; if this changed, the first tap would
        // run the show branch over an already visible menu.
        popup = (Sliding) findViewById(R.id.sliding_menu);
        popup.setVisibility(View.GONE);
        btn = (ImageView) findViewById(R.id.bt_slide_menu);
        // Toggles the sliding menu from key: the show branch attaches the show animation and makes
        // the panel visible, the hide branch starts the hide animation and sets the panel to GONE,
        // and the button icon is swapped to match each state.
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (key == 0) {
                    key = 1;
                    animShow = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBPDAMActivity.this, R.anim.popup_show);
                    popup.setAnimation(animShow);
                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);
                } else if (key == 1) {
                    key = 0;
                    animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBPDAMActivity.this, R.anim.popup_hide);
                    popup.startAnimation(animHide);
                    popup.setVisibility(View.GONE);
                    btn.setImageResource(R.drawable.bt_slide_menu_1);
                }

            }
        });
        // The empty part of the slide-menu layout runs the same toggle as the menu button, so
        // tapping beside the open menu closes it.
        LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
        llContentSlideMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (key == 0) {
                    key = 1;
                    animShow = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBPDAMActivity.this, R.anim.popup_show);
                    popup.setAnimation(animShow);
                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);
                } else if (key == 1) {
                    key = 0;
                    animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBPDAMActivity.this, R.anim.popup_hide);
                    popup.startAnimation(animHide);
                    popup.setVisibility(View.GONE);
                    btn.setImageResource(R.drawable.bt_slide_menu_1);
                }

            }
        });

        // Fills the product list before the buy button can be tapped, so dialogProdukPPOBPDAM has
        // something to check. An empty Realm table leaves the list empty.
        getDataGetProdukPPOBPDAM();

        btTransaksiBeli.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Only opens the chooser; the inquiry starts from the chooser's item click.
                dialogProdukPPOBPDAM(FormTransaksiMenuPPOBPDAMActivity.this);

            }
        });

        btTransaksiBatal.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Cancel returns to the transaction menu and finishes this activity, so Back from
                // there does not come back to this form.
                Intent intent = new Intent(FormTransaksiMenuPPOBPDAMActivity.this,FormTransaksiActivity.class);
                startActivity(intent);
                finish();

            }
        });

        btBottomMenuUtama.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Goes to the main menu and closes this form, the same target onBackPressed uses.
                Intent i = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, MenuUtamaActivity.class);
                startActivity(i);
                finish();

            }
        });

        btBottomLogout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Logout asks for confirmation first; the request runs only from the dialog's
                // positive button.
                dialogLogout(FormTransaksiMenuPPOBPDAMActivity.this);

            }
        });

        llMenuTransaksi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Same destination as the cancel button: the transaction menu, finishing this
                // activity.
                Intent i = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, FormTransaksiActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Unlike the other rows, this one makes a status request and only moves on to the log
        // screen if the server answers status 200.
        llMenuLogTransaksi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Set Blowfish Data
                blowFish = new BlowFish(FormTransaksiMenuPPOBPDAMActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

                // Encrypts token and device id into the stored URL string. The request below
                // builds its own encrypted path from the same two values plus a sign.
                urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id));
                logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "token="+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id;
                // Called without a progress dialog; the callback's dismiss calls act on the
                // activity's shared dialog field.
                getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id);

            }
        });
        // Opens the product price screen and finishes this one.
        llMenuProduk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, FormProdukHargaActivity.class);
                startActivity(i);
                finish();
            }
        });
        // Opens the report screen and finishes this one.
        llMenuLaporan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, FormLaporanActivity.class);
                startActivity(i);
                finish();
            }
        });
        // Opens the dealer report screen and finishes this one.
        llMenuLaporanDealer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, FormLaporanDealerActivity.class);
                startActivity(i);
                finish();
            }
        });
        // Opens the administration screen and finishes this one.
        llMenuAdministrasi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, FormAdministrasiActivity.class);
                startActivity(i);
                finish();
            }
        });
        llMenuBantuan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The help row runs a balance check. On status 200 the callback also closes the
                // sliding menu before showing the balance.
                getRetrofitDataSaldo(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id);
            }
        });
        llMenuPengaturan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }
        });

    }

    /**
     * Returning true lets the activity show the inflated menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.form_transaksi_menu_isi_pulsa_all_operator, menu);
        return true;
    }

    /**
     * Rebuilds GlobalDataStore.dataGetProdukPPOBPDAM as a new list holding one DataProdukPPOBPDAM
     * per Realm row, in result order. List position therefore equals Realm index, which the
     * product dialog's item click relies on to map a tapped row back to its KODE_ORDER.
     */
    void getDataGetProdukPPOBPDAM(){
        RepositoryPPOBPDAM repositoryPPOBPDAM = new RepositoryPPOBPDAM();
        RealmResults<DataRealmProdukPPOBPDAM> dataRealmProdukPPOBPDAMs = repositoryPPOBPDAM.getAllPPOBPDAM(this);
        // A fresh list is assigned before anything is read, so entries from an earlier visit never
        // linger: with 3 cached rows the list holds exactly 3 items, and with none it is empty,
        // which makes the product dialog show an error.
        GlobalDataStore.dataGetProdukPPOBPDAM = new ArrayList<>();

        if (!dataRealmProdukPPOBPDAMs.isEmpty()) {
            for (int i = 0; i < dataRealmProdukPPOBPDAMs.size(); i++) {
                // Copies ten fields per row into the constructor in a fixed positional order;
                // changing the DataProdukPPOBPDAM constructor's parameter order would silently
                // swap values here.
                GlobalDataStore.dataGetProdukPPOBPDAM.add(new DataProdukPPOBPDAM(dataRealmProdukPPOBPDAMs.get(i).getK_PRODUK(), dataRealmProdukPPOBPDAMs.get(i).getK_JENIS_PRODUK(), dataRealmProdukPPOBPDAMs.get(i).getK_PROVIDER(), dataRealmProdukPPOBPDAMs.get(i).getNAMA(), dataRealmProdukPPOBPDAMs.get(i).getNOMINAL(), dataRealmProdukPPOBPDAMs.get(i).getHARGA_JUAL(), dataRealmProdukPPOBPDAMs.get(i).getBIAYA_TRX(), dataRealmProdukPPOBPDAMs.get(i).getKODE_ORDER(), dataRealmProdukPPOBPDAMs.get(i).getIS_BLOKIR(), dataRealmProdukPPOBPDAMs.get(i).getK_SUPPLIER()));
            }
        }
    }

    /**
     * Reads STATUS and MESSAGE from a JSON string into the GlobalDataStore isi_pulsa fields. Any
     * JSONException is swallowed; because STATUS is read first, a missing STATUS key leaves both
     * globals at their earlier values.
     */
    public void parsingDataTransaksiIsiPulsa(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject != null) {
                GlobalDataStore.transaksi_isi_pulsa_STATUS          = jsonObject.getInt("STATUS");
                GlobalDataStore.transaksi_isi_pulsa_MESSAGE         = jsonObject.getString("MESSAGE");
            }
        } catch (JSONException e) { }
    }

    /**
     * OnItemSelectedListener callbacks. The selection handler only compares the parent's id and
     * takes no action in either case.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getId() == R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal){
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * General message dialog. Its OK button sends the user to FormTransaksiActivity and finishes
     * this activity, so every error or refusal shown through it leaves this form once OK is
     * pressed.
     */
    public void dialogInfo(Context context, String title, String informasi)
    {
        final Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        // setCanceledOnTouchOutside(true) comes after setCancelable(false) and turns cancelability
        // back on, so a touch outside or Back closes the dialog without running the OK navigation.
        dialog.setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

        tvTitle.setText(title);
        tvContent.setText(informasi);

        btOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Finishing before dismiss still works because the dialog is closed in the same
                // click; the new activity is already queued by startActivity.
                Intent intent = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, FormTransaksiActivity.class);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Balance dialog. Unlike dialogInfo, OK only dismisses it, so the user stays on this form.
     */
    public void dialogCekSaldo(Context context, String title, String informasi)
    {
        final Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

        // Html.fromHtml turns the font and bold tags built in getRetrofitDataSaldo into styled
        // text, and setSingleLine(false) lets the result wrap onto several lines.
        tvContent.setText(Html.fromHtml(informasi));
        tvContent.setSingleLine(false);
        tvTitle.setText(title);

        btOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Payment-result dialog with its own layout. Its OK returns to FormTransaksiActivity and
     * finishes this form, so a finished payment leaves the form instead of offering another send
     * with the same inquiry data.
     */
    public void dialogInfoBayarTagihan(Context context, String title, String informasi)
    {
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

        btOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, FormTransaksiActivity.class);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Picks one of three style sets for the title bar, labels and inputs by screen size: up to 4.5
     * inches, up to 6.5, and above 6.5. A NaN size fails all three comparisons and leaves the
     * layout styles untouched; a null Double throws on unboxing.
     */
    public void textUITransaksiIsiPulsaAllOperator(Double sizeScreenInch){
        // The asset font is applied only to the title bar; labels pass a null typeface with BOLD,
        // which gives the default font in bold.
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");
        if (sizeScreenInch<=4.5){
            // setTextAppearance resets size and color, so the bold typeface and white color are
            // applied after it and win.
            tvTitleBar                  .setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvTitleBar                  .setTypeface(tf2, Typeface.BOLD);
            tvTitleBar                  .setTextColor(Color.WHITE);

            // The smallest band sets labels to a fixed 12sp instead of a text appearance, while
            // the inputs still use Medium.
            tvTransaksiPPOBPDAMNomorHP        .setTextSize(12f);
            tvTransaksiPPOBPDAMNomorHP        .setTypeface(null, Typeface.BOLD);
            tvTransaksiPPOBPDAMNomorHP        .setTextColor(Color.rgb(204, 0, 0));

            tvTransaksiPPOBPDAMProduk        .setTextSize(12f);
            tvTransaksiPPOBPDAMProduk        .setTypeface(null, Typeface.BOLD);
            tvTransaksiPPOBPDAMProduk        .setTextColor(Color.rgb(204, 0, 0));

            tvTransaksiPPOBPDAMNomorPelanggan        .setTextSize(12f);
            tvTransaksiPPOBPDAMNomorPelanggan        .setTypeface(null, Typeface.BOLD);
            tvTransaksiPPOBPDAMNomorPelanggan        .setTextColor(Color.rgb(204, 0, 0));

            // Inputs are Medium in every band; only the title and labels change with screen size.
            edTransaksiFormPPOBPDAMNoHp            .setTextAppearance(this, android.R.style.TextAppearance_Medium);
            edTransaksiFormPPOBPDAMProduk            .setTextAppearance(this, android.R.style.TextAppearance_Medium);
            edTransaksiFormPPOBPDAMNoPelanggan            .setTextAppearance(this, android.R.style.TextAppearance_Medium);

        }
        else
        if (sizeScreenInch<=6.5){
            // Same as the small band except that the labels take the Small text appearance instead
            // of a fixed 12sp.
            tvTitleBar                  .setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvTitleBar                  .setTypeface(tf2, Typeface.BOLD);
            tvTitleBar                  .setTextColor(Color.WHITE);

            tvTransaksiPPOBPDAMNomorHP        .setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvTransaksiPPOBPDAMNomorHP        .setTypeface(null, Typeface.BOLD);
            tvTransaksiPPOBPDAMNomorHP        .setTextColor(Color.rgb(204, 0, 0));

            tvTransaksiPPOBPDAMProduk        .setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvTransaksiPPOBPDAMProduk        .setTypeface(null, Typeface.BOLD);
            tvTransaksiPPOBPDAMProduk        .setTextColor(Color.rgb(204, 0, 0));

            tvTransaksiPPOBPDAMNomorPelanggan        .setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvTransaksiPPOBPDAMNomorPelanggan        .setTypeface(null, Typeface.BOLD);
            tvTransaksiPPOBPDAMNomorPelanggan        .setTextColor(Color.rgb(204, 0, 0));

            edTransaksiFormPPOBPDAMNoHp            .setTextAppearance(this, android.R.style.TextAppearance_Medium);
            edTransaksiFormPPOBPDAMProduk            .setTextAppearance(this, android.R.style.TextAppearance_Medium);
            edTransaksiFormPPOBPDAMNoPelanggan            .setTextAppearance(this, android.R.style.TextAppearance_Medium);

        }
        else
        if (sizeScreenInch>6.5){
            // Screens above 6.5 inches get a Large title and Medium labels.
            tvTitleBar                  .setTextAppearance(this, android.R.style.TextAppearance_Large);
            tvTitleBar                  .setTypeface(tf2, Typeface.BOLD);
            tvTitleBar                  .setTextColor(Color.WHITE);
            // setPadding takes pixels, so this right padding is 5 physical pixels whatever the
            // density.
            tvTitleBar                  .setPadding(0,0,5,0);

            tvTransaksiPPOBPDAMNomorHP        .setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvTransaksiPPOBPDAMNomorHP        .setTypeface(null, Typeface.BOLD);
            tvTransaksiPPOBPDAMNomorHP        .setTextColor(Color.rgb(204, 0, 0));

            tvTransaksiPPOBPDAMProduk        .setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvTransaksiPPOBPDAMProduk        .setTypeface(null, Typeface.BOLD);
            tvTransaksiPPOBPDAMProduk        .setTextColor(Color.rgb(204, 0, 0));

            tvTransaksiPPOBPDAMNomorPelanggan        .setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvTransaksiPPOBPDAMNomorPelanggan        .setTypeface(null, Typeface.BOLD);
            tvTransaksiPPOBPDAMNomorPelanggan        .setTextColor(Color.rgb(204, 0, 0));

            edTransaksiFormPPOBPDAMNoHp            .setTextAppearance(this, android.R.style.TextAppearance_Medium);
            edTransaksiFormPPOBPDAMProduk            .setTextAppearance(this, android.R.style.TextAppearance_Medium);
            edTransaksiFormPPOBPDAMNoPelanggan            .setTextAppearance(this, android.R.style.TextAppearance_Medium);

        }
    }

    /**
     * Confirmation dialog for logout. Yes rebuilds the encryptor with the given context, stores
     * the encrypted and plain URLs, then calls getRetrofitDataLogout; No only cancels the dialog.
     */
    public void dialogLogout(final Context context){
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setMessage("Apakah Anda ingin keluar?");
        ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                //Initialize BlowFish
                blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");

                urlLogout = GlobalDataStore.urlLogout + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id));
                logUrlLogout = GlobalDataStore.urlLogout + "token="+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id;
                // The request reads the login token and device id from GlobalDataStore at this
                // moment, so it logs out whatever session is current when Yes is pressed.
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
     * Back goes to the main menu and finishes this activity instead of returning to whichever
     * screen opened it.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, MenuUtamaActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Only the shared dialog field is dismissed here; progress dialogs created locally by the
     * request methods and the other dialog fields are left as they are.
     */
    @Override
    public void onPause()
    {
        super.onPause();

        if (dialog != null) {
            dialog.dismiss();
        }

    }


    /**
     * Builds a new product chooser on every call. Back and outside touches do not close it, so
     * only a row tap or the cancel button does. With no cached products the chooser is dismissed
     * unshown and an error is shown instead.
     */
    public void dialogProdukPPOBPDAM(Context context)
    {
        dialogPPOBPDAMDaftarProduk = new Dialog(context, R.style.NewDialog);
        dialogPPOBPDAMDaftarProduk.setCancelable(false);
        dialogPPOBPDAMDaftarProduk.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPPOBPDAMDaftarProduk.setContentView(R.layout.dialog_ppob_pdam_get_produk);
        dialogPPOBPDAMDaftarProduk.setCanceledOnTouchOutside(false);

        list_produk_ppob_pdam = (ListView) dialogPPOBPDAMDaftarProduk.findViewById(R.id.list_produk_ppob_pdam);
        ImageView btBatal = (ImageView) dialogPPOBPDAMDaftarProduk.findViewById(R.id.bt_batal);

        // An empty list means no Realm rows were loaded in onCreate. The early return skips both
        // the cancel listener and show(), so the chooser never appears.
        if (GlobalDataStore.dataGetProdukPPOBPDAM.size() > 0)
        {
            // The adapter uses the shared global list itself, so row positions match list indexes
            // one to one.
            BinderDataProdukPPOBPDAM binderDataProdukPPOBPDAM = new BinderDataProdukPPOBPDAM(
                    FormTransaksiMenuPPOBPDAMActivity.this,
                    GlobalDataStore.dataGetProdukPPOBPDAM);
            list_produk_ppob_pdam = (ListView) dialogPPOBPDAMDaftarProduk.findViewById(R.id.list_produk_ppob_pdam);

            Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");

            list_produk_ppob_pdam.setAdapter(binderDataProdukPPOBPDAM);

            Log.i("AFTER", "<<------------- After SetAdapter-------------->>");

            // Row tap: looks up the product by position (tapping the third row reads index 2),
            // captures the trimmed form inputs, closes the chooser and starts the inquiry. Empty
            // inputs are passed on unchanged, and the server's status decides the outcome.
            list_produk_ppob_pdam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    KODE_ORDER          = GlobalDataStore.dataGetProdukPPOBPDAM.get(position).KODE_ORDER;
                    noPelanggan = edTransaksiFormPPOBPDAMNoPelanggan.getText().toString().trim();
                    noHP = edTransaksiFormPPOBPDAMNoHp.getText().toString().trim();

                    // The logged URL masks the token but shows product, customer, phone and device
                    // id in plain text.
                    Log.d("url", GlobalDataStore.urlPPOBCekTagihan + "token=***"+"&produk="+KODE_ORDER+"&nopel="+noPelanggan+"&nohp="+noHP+"&id_proc="+GlobalDataStore.android_id);

                    // The chooser is closed before the request so the inquiry's progress dialog is
                    // not stacked above it.
                    dialogPPOBPDAMDaftarProduk.dismiss();
                    getRetrofitDataCekTagihanPPOB(GlobalDataStore.login_TOKEN,KODE_ORDER,noPelanggan,noHP,GlobalDataStore.android_id);
                }
            });

        } else
        {
            dialogPPOBPDAMDaftarProduk.dismiss();
            // dialogInfo's OK leaves for the transaction menu, so a missing product list ends this
            // form once the user confirms.
            dialogInfo(this, "", "Tidak dapat mengambil produk PDAM.");
            return;
        }

        // Cancel only closes the chooser; the form keeps its input for another try.
        btBatal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogPPOBPDAMDaftarProduk.dismiss();
            }
        });

        dialogPPOBPDAMDaftarProduk.show();
    }

    /**
     * Shows the inquiry result for confirmation and wires the payment. It reads
     * GlobalDataStore.ppob_pdam_cek_tagihan_* directly, so it must be called only after a
     * status-200 inquiry has filled them; getRetrofitDataCekTagihanPPOB is that caller.
     */
    public void dialogPPOBPDAMCekTagihan(Context context)
    {
        // Not cancelable and without cancel-on-outside, so only the send and cancel buttons close
        // it.
        dialogPPOBPDAMCekTagihan = new Dialog(this, R.style.NewDialog);
        dialogPPOBPDAMCekTagihan.setCancelable(false);
        dialogPPOBPDAMCekTagihan.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPPOBPDAMCekTagihan.setContentView(R.layout.dialog_ppob_pdam_cek_tagihan);

        // The views are looked up again on each build because the dialog is new each time; the
        // styling call after them depends on all ten fields being set.
        tv_dialog_ppob_pdam_cek_tagihan_title = (TextView) dialogPPOBPDAMCekTagihan.findViewById(R.id.tv_dialog_ppob_pdam_cek_tagihan_title);
        tv_dialog_ppob_pdam_cek_tagihan_sub_title = (TextView) dialogPPOBPDAMCekTagihan.findViewById(R.id.tv_dialog_ppob_pdam_cek_tagihan_sub_title);

        tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan = (TextView) dialogPPOBPDAMCekTagihan.findViewById(R.id.tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan);
        ed_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan = (EditText) dialogPPOBPDAMCekTagihan.findViewById(R.id.ed_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan);

        tv_dialog_ppob_pdam_cek_tagihan_nama = (TextView) dialogPPOBPDAMCekTagihan.findViewById(R.id.tv_dialog_ppob_pdam_cek_tagihan_nama);
        ed_dialog_ppob_pdam_cek_tagihan_nama = (EditText) dialogPPOBPDAMCekTagihan.findViewById(R.id.ed_dialog_ppob_pdam_cek_tagihan_nama);

        tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan = (TextView) dialogPPOBPDAMCekTagihan.findViewById(R.id.tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan);
        ed_dialog_ppob_pdam_cek_tagihan_nilai_tagihan = (EditText) dialogPPOBPDAMCekTagihan.findViewById(R.id.ed_dialog_ppob_pdam_cek_tagihan_nilai_tagihan);

        tv_dialog_ppob_pdam_cek_tagihan_biaya_admin = (TextView) dialogPPOBPDAMCekTagihan.findViewById(R.id.tv_dialog_ppob_pdam_cek_tagihan_biaya_admin);
        ed_dialog_ppob_pdam_cek_tagihan_biaya_admin = (EditText) dialogPPOBPDAMCekTagihan.findViewById(R.id.ed_dialog_ppob_pdam_cek_tagihan_biaya_admin);

        tv_dialog_ppob_pdam_cek_tagihan_total_bayar = (TextView) dialogPPOBPDAMCekTagihan.findViewById(R.id.tv_dialog_ppob_pdam_cek_tagihan_total_bayar);
        ed_dialog_ppob_pdam_cek_tagihan_total_bayar = (EditText) dialogPPOBPDAMCekTagihan.findViewById(R.id.ed_dialog_ppob_pdam_cek_tagihan_total_bayar);

        bt_batal = (ImageView) dialogPPOBPDAMCekTagihan.findViewById(R.id.bt_batal);
        bt_kirim = (ImageView) dialogPPOBPDAMCekTagihan.findViewById(R.id.bt_kirim);

        // Set Text size
        textUIDialogPPOBPDAMCekTagihan(GlobalDataStore.screenSizeInc);

        // Customer number and name are shown as the server returned them, not as typed in the
        // form.
        ed_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setText(GlobalDataStore.ppob_pdam_cek_tagihan_NO_PELANGGAN);
        ed_dialog_ppob_pdam_cek_tagihan_nama.setText(GlobalDataStore.ppob_pdam_cek_tagihan_NAMA_PELANGGAN);

        // The bill value is already a string, while admin fee and total are ints turned into
        // strings for formatRupiah. A non-numeric bill makes parseDouble throw
        // NumberFormatException, and a null one throws NullPointerException; both reach the
        // inquiry callback's catch, which shows the matching error dialog.
        ed_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setText(formatRupiah(GlobalDataStore.ppob_pdam_cek_tagihan_NILAI_TAGIHAN));
        ed_dialog_ppob_pdam_cek_tagihan_biaya_admin.setText(formatRupiah(Integer.toString(GlobalDataStore.ppob_pdam_cek_tagihan_BIAYA_ADMIN)));
        ed_dialog_ppob_pdam_cek_tagihan_total_bayar.setText(formatRupiah(Integer.toString(GlobalDataStore.ppob_pdam_cek_tagihan_TOTAL_BAYAR)));

        // Send: rebuilds the encryptor, stores the encrypted and plain payment URLs, closes this
        // dialog and starts the payment with the bill value, supplier price and TRXID from the
        // inquiry plus KODE_ORDER and noPelanggan captured when the product was tapped.
        bt_kirim.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Set Blowfish Data
                blowFish = new BlowFish(FormTransaksiMenuPPOBPDAMActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

                // The query order is token, id_proc, produk, nopel, tagihan, harga_beli, trx_id;
                // the request method builds its own path in the same order and adds a sign.
                urlPPOBPDAMBayarTagihan = GlobalDataStore.urlPPOBBayarTagihan
                        + "data=" + URLEncoder.encode(
                        blowFish.getEncryptBlowfishBase64x2(
                                "token="+GlobalDataStore.login_TOKEN+
                                        "&id_proc="+GlobalDataStore.android_id+
                                        "&produk="+KODE_ORDER+
                                        "&nopel="+noPelanggan+
                                        "&tagihan="+GlobalDataStore.ppob_pdam_cek_tagihan_NILAI_TAGIHAN+
                                        "&harga_beli="+GlobalDataStore.ppob_pdam_cek_tagihan_BELI_SUPPLIER+
                                        "&trx_id="+GlobalDataStore.ppob_pdam_cek_tagihan_TRXID));

                logUrlPPOBPDAMBayarTagihan = GlobalDataStore.urlPPOBBayarTagihan
                        + "token="+GlobalDataStore.login_TOKEN+
                        "&id_proc="+GlobalDataStore.android_id+
                        "&produk="+KODE_ORDER+
                        "&nopel="+noPelanggan+
                        "&tagihan="+GlobalDataStore.ppob_pdam_cek_tagihan_NILAI_TAGIHAN+
                        "&harga_beli="+GlobalDataStore.ppob_pdam_cek_tagihan_BELI_SUPPLIER+
                        "&trx_id="+GlobalDataStore.ppob_pdam_cek_tagihan_TRXID;

                // Dismissed first so the payment's progress dialog replaces it instead of sitting
                // above it.
                dialogPPOBPDAMCekTagihan.dismiss();

                // BELI_SUPPLIER is an int and is converted here, while the bill value and TRXID
                // are passed as stored.
                getRetrofitDataBayarTagihanPPOB(GlobalDataStore.login_TOKEN,
                        GlobalDataStore.android_id,
                        KODE_ORDER,
                        noPelanggan,
                        GlobalDataStore.ppob_pdam_cek_tagihan_NILAI_TAGIHAN,
                        Integer.toString(GlobalDataStore.ppob_pdam_cek_tagihan_BELI_SUPPLIER),
                        GlobalDataStore.ppob_pdam_cek_tagihan_TRXID);

            }
        });

        // Cancel only closes the confirmation; nothing is sent and the inquiry globals stay set.
        bt_batal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogPPOBPDAMCekTagihan.dismiss();
            }
        });
        dialogPPOBPDAMCekTagihan.show();
    }

    /**
     * Styles the confirmation dialog using the same three bands as the form (up to 4.5, up to 6.5,
     * above 6.5 inches). The smallest band uses fixed 12sp labels and Small values; the middle
     * band gives a Medium title and Medium values.
     */
    public void textUIDialogPPOBPDAMCekTagihan(Double sizeScreenInch){
        if (sizeScreenInch<=4.5){
            tv_dialog_ppob_pdam_cek_tagihan_title.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tv_dialog_ppob_pdam_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_title.setTextColor(Color.WHITE);

            tv_dialog_ppob_pdam_cek_tagihan_sub_title.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tv_dialog_ppob_pdam_cek_tagihan_sub_title.setTextColor(Color.WHITE);

            tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTextSize(12f);
            tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_nama.setTextSize(12f);
            tv_dialog_ppob_pdam_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTextSize(12f);
            tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTextSize(12f);
            tv_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_total_bayar.setTextSize(12f);
            tv_dialog_ppob_pdam_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));

            ed_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Small);
            ed_dialog_ppob_pdam_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Small);
            ed_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Small);
            ed_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Small);
            ed_dialog_ppob_pdam_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Small);
        }
        else
        if (sizeScreenInch<=6.5){
            // The middle band enlarges the title and values but keeps the subtitle and labels
            // Small.
            tv_dialog_ppob_pdam_cek_tagihan_title.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tv_dialog_ppob_pdam_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_title.setTextColor(Color.WHITE);

            tv_dialog_ppob_pdam_cek_tagihan_sub_title.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tv_dialog_ppob_pdam_cek_tagihan_sub_title.setTextColor(Color.WHITE);

            tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tv_dialog_ppob_pdam_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tv_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tv_dialog_ppob_pdam_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));

            ed_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            ed_dialog_ppob_pdam_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            ed_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            ed_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            ed_dialog_ppob_pdam_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        }
        else
        if (sizeScreenInch>6.5){
            // Screens above 6.5 inches get Large title, subtitle and values with Medium labels.
            tv_dialog_ppob_pdam_cek_tagihan_title.setTextAppearance(this, android.R.style.TextAppearance_Large);
            tv_dialog_ppob_pdam_cek_tagihan_title.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_title.setTextColor(Color.WHITE);

            tv_dialog_ppob_pdam_cek_tagihan_sub_title.setTextAppearance(this, android.R.style.TextAppearance_Large);
            tv_dialog_ppob_pdam_cek_tagihan_sub_title.setTextColor(Color.WHITE);

            tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tv_dialog_ppob_pdam_cek_tagihan_nama.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_nama.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tv_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTextColor(Color.rgb(204, 0, 0));

            tv_dialog_ppob_pdam_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tv_dialog_ppob_pdam_cek_tagihan_total_bayar.setTypeface(null, Typeface.BOLD);
            tv_dialog_ppob_pdam_cek_tagihan_total_bayar.setTextColor(Color.rgb(204, 0, 0));

            ed_dialog_ppob_pdam_cek_tagihan_nomor_pelanggan.setTextAppearance(this, android.R.style.TextAppearance_Large);
            ed_dialog_ppob_pdam_cek_tagihan_nama.setTextAppearance(this, android.R.style.TextAppearance_Large);
            ed_dialog_ppob_pdam_cek_tagihan_nilai_tagihan.setTextAppearance(this, android.R.style.TextAppearance_Large);
            ed_dialog_ppob_pdam_cek_tagihan_biaya_admin.setTextAppearance(this, android.R.style.TextAppearance_Large);
            ed_dialog_ppob_pdam_cek_tagihan_total_bayar.setTextAppearance(this, android.R.style.TextAppearance_Large);
        }
    }

    /**
     * Parses the amount to a double and formats it with the default locale's currency pattern, but
     * with an empty currency symbol, comma decimals and dot grouping, then wraps it as "Rp ...,-".
     * With a pattern of two fraction digits, "150000" gives "Rp 150.000,00,-". Non-numeric text
     * throws NumberFormatException and null throws NullPointerException.
     */
    public String formatRupiah(String nilaiUang) {

        Double harga = Double.parseDouble(nilaiUang);

        // The default-locale currency instance decides the number of fraction digits and any
        // prefix or suffix layout; only the symbols are overridden below.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();

        // A new symbol set replaces the whole symbol table of the format, not just the three
        // values set next.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();

        // An empty symbol keeps the currency sign out of the number so the "Rp " prefix added on
        // return is the only marker.
        dfs.setCurrencySymbol("");

        dfs.setMonetaryDecimalSeparator(',');

        dfs.setGroupingSeparator('.');

        df.setDecimalFormatSymbols(dfs);

        // The ",-" suffix is appended after the formatted number, whatever fraction digits the
        // pattern produced.
        return "Rp "+df.format(harga)+",-";

    }

    /**
     * Lets the window handle every touch first, then hides the soft keyboard when a touch lifts
     * while an EditText has focus and the point lies outside both the phone and customer-number
     * fields. The product field is not among the two rectangles, so a lift over it also hides the
     * keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        ActivityUtilities activityUtilities = new ActivityUtilities();
        // The event is dispatched before the focus check, so focus changes caused by this touch
        // are already applied when getCurrentFocus runs below.
        boolean handleReturn = super.dispatchTouchEvent(ev);

        View view = getCurrentFocus();

        // Event coordinates are cast to int to fit Rect.contains, which takes int arguments.
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        if (view instanceof EditText) {
            View innerView = getCurrentFocus();

            // Hide the keyboard when touching outside both input fields
            if (ev.getAction() == MotionEvent.ACTION_UP &&
                    !activityUtilities.getLocationOnScreen(edTransaksiFormPPOBPDAMNoHp).contains(x, y)
                    && !activityUtilities.getLocationOnScreen(edTransaksiFormPPOBPDAMNoPelanggan).contains(x, y)){

                final InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Focus is known to be an EditText here, so getCurrentFocus is non-null and its
                // window token is available.
                input.hideSoftInputFromWindow(getWindow().getCurrentFocus() .getWindowToken(), 0);
            }
        }
        // Returns the dispatch result from the view tree, so hiding the keyboard never changes
        // whether the touch counts as handled.
        return handleReturn;
    }


    /**
     * Shows a progress dialog, builds a Retrofit client on GlobalDataStore.url, and enqueues a
     * logout call whose path is index.php/ plus the URL-encoded, encrypted "user/logout" query
     * with token, device id and sign. Retrofit on Android delivers the callbacks on the main
     * thread, so they can show dialogs directly.
     */
    public void getRetrofitDataLogout(final String token, final String id_proc)
    {

        // This local progress dialog shadows the activity's dialog field, so the callbacks below
        // dismiss this one and not the field.
        final Dialog dialog = new Dialog(this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);

        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try
        {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // The whole route and query are encrypted and placed in the path after index.php/, so
            // the server sees no readable parameters.
            Call<ModelDataLogout> call = service.getDataLogout("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataLogout>() {
                @Override
                public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {
                    // Jika koneksi berhasil
                    try
                    {
                        // Dismissed first so any error dialog below appears without the spinner
                        // behind it.
                        dialog.dismiss();

                        ModelDataLogout modelDataLogout = response.body();
                        // Status and message are stored before the status check, so they describe
                        // the latest answer even when logout is refused.
                        GlobalDataStore.logout_STATUS              = modelDataLogout.getSTATUS();
                        GlobalDataStore.logout_MESSAGE             = modelDataLogout.getMESSAGE();

                        // Status 200 clears the in-memory login fields and the stored token, then
                        // opens MainActivity and finishes this one. Any other status shows the
                        // server message through dialogInfo, whose OK goes to the transaction
                        // menu.
                        if (modelDataLogout.getSTATUS() == 200) {

                            GlobalDataStore.login_MESSAGE = "";
                            GlobalDataStore.login_STATUS  = 0;
                            GlobalDataStore.login_TOKEN   = "";

                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(PREFERENCES_LOGIN_TOKEN, "");

                            // commit writes synchronously, so the empty token is saved before
                            // MainActivity starts.
                            editor.commit();

                            Intent i = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, MainActivity.class);
                            startActivity(i);
                            finish();
                        } else {

                            // The user stays logged in here; only the message is shown.
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Logout Gagal", modelDataLogout.getMESSAGE());

                        }

                    }
                    catch (Exception e)
                    {
                        // After the stack trace, the dialog here is the local progress dialog and
                        // is dismissed a second time; dismissing a closed dialog has no effect.
                        e.printStackTrace();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // This matches any NullPointerException, such as one thrown when
                        // response.body() is null and a getter is called on it. Every other
                        // exception gets the "try again" text.
                        if (e instanceof NullPointerException) {
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                        }

                    }

                }

                @Override
                public void onFailure(Call<ModelDataLogout> call, Throwable t) {
                    // onFailure covers transport errors only; HTTP error statuses arrive in
                    // onResponse with a null body, which the catch there handles.
                    Log.d("Error", t.toString());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Compares the text before the first colon of the throwable's string form with
                    // a class name. "java.net.UnknownHostException: Unable to resolve host" splits
                    // to "java.net.UnknownHostException" and gets the no-connection text; a
                    // timeout gets the generic retry text.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                    }
                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * Fetches the list of transaction status labels and, on status 200, fills
     * GlobalDataStore.dataStatusTransaksi before opening FormLogTransaksiActivity. No progress
     * dialog is created; the dismiss calls act on the activity's shared dialog field.
     */
    public void getRetrofitDataStatusTransaksi(final String token, final String id_proc)
    {

        // The list is replaced before the request, so a failed fetch leaves it empty rather than
        // holding an earlier result.
        GlobalDataStore.dataStatusTransaksi = new ArrayList<>();

        try
        {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // Same path scheme as the other requests: index.php/ followed by the URL-encoded,
            // encrypted route and query.
            Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataStatusTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
                    // Jika koneksi berhasil
                    try
                    {
                        // A null body makes the getSTATUS call below throw NullPointerException,
                        // which the catch turns into the server-problem message.
                        ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();

                        // Any status other than 200 shows a message, and the user stays on this
                        // form.
                        if (modelDataStatusTransaksi.getSTATUS() == 200) {

                            // Each DATA entry becomes one DataStatusTransaksi of id and label,
                            // appended in server order; with three entries the list holds three
                            // items before the screen change.
                            GlobalDataStore.status_transaksi_STATUS          = modelDataStatusTransaksi.getSTATUS();
                            for (int i = 0; i < modelDataStatusTransaksi.getDATA().size(); i++) {

                                GlobalDataStore.dataStatusTransaksi.add(
                                        new DataStatusTransaksi(
                                                modelDataStatusTransaksi.getDATA().get(i).getID(),
                                                modelDataStatusTransaksi.getDATA().get(i).getLABEL()
                                        )
                                );
                            }

                            // The list is filled completely before the new activity starts, and
                            // this one finishes, so Back from the log screen does not return here.
                            Intent i = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, FormLogTransaksiActivity.class);
                            startActivity(i);
                            finish();

                        } else {
                            // dialogInfo's OK goes to the transaction menu, so this refusal leaves
                            // this form once the user confirms.
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // Here dialog is the activity field, not a progress dialog, since this
                        // method creates none.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (e instanceof NullPointerException) {
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                        }

                    }

                }

                @Override
                public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Same class-name test as the other requests: only UnknownHostException gets
                    // the no-connection title.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                    }
                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * Sends the bill inquiry with progress shown. On status 200 it copies fifteen DATA fields into
     * the GlobalDataStore ppob_pdam_cek_tagihan_* globals and opens the confirmation dialog. Any
     * other status shows the server message under "Data Tidak Ditemukan", and errors while reading
     * the body go to the catch.
     */
    public void getRetrofitDataCekTagihanPPOB(final String token, final String kode_produk, final String no_pelanggan, final String no_hp,final String id_proc)
    {

        final Dialog dialog = new Dialog(this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);

        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        // The spinner is shown before the client is built, so it covers the whole time until a
        // callback dismisses it.
        dialog.show();

        try
        {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // The query carries token, produk, nopel, nohp, id_proc and sign, in that order,
            // before encryption.
            Call<ModelDataTransaksiCekTagihanPPOB> call = service.getDataTransaksiCekTagihanPPOB(
                    "index.php/" + URLEncoder.encode(
                            blowFish.getEncryptBlowfishBase64x2("transaksi_ppob/cek_tagihan?token="+token+"&produk="+kode_produk+"&nopel="+no_pelanggan+"&nohp="+no_hp+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataTransaksiCekTagihanPPOB>() {
                @Override
                public void onResponse(Call<ModelDataTransaksiCekTagihanPPOB> call, Response<ModelDataTransaksiCekTagihanPPOB> response) {
                    // Jika koneksi berhasil
                    try
                    {
                        // The spinner is closed first, so the confirmation or error dialog opened
                        // below is the only one on screen.
                        dialog.dismiss();

                        ModelDataTransaksiCekTagihanPPOB modelDataTransaksiCekTagihanPPOB = response.body();
                        // Status and message are stored before the check, so they always reflect
                        // the latest inquiry.
                        GlobalDataStore.ppob_pdam_cek_tagihan_STATUS          = modelDataTransaksiCekTagihanPPOB.getSTATUS();

                        GlobalDataStore.ppob_pdam_cek_tagihan_MESSAGE         = modelDataTransaksiCekTagihanPPOB.getMESSAGE();

                        // If DATA is null, the first getter call throws NullPointerException
                        // before any field is copied, and the catch shows the server-problem
                        // message.
                        if (modelDataTransaksiCekTagihanPPOB.getSTATUS() == 200) {

                            GlobalDataStore.ppob_pdam_cek_tagihan_NO_PELANGGAN         = modelDataTransaksiCekTagihanPPOB.getDATA().getNO_PELANGGAN();
                            GlobalDataStore.ppob_pdam_cek_tagihan_NAMA_PELANGGAN       = modelDataTransaksiCekTagihanPPOB.getDATA().getNAMA_PELANGGAN();
                            GlobalDataStore.ppob_pdam_cek_tagihan_PERIODE              = modelDataTransaksiCekTagihanPPOB.getDATA().getPERIODE();
                            GlobalDataStore.ppob_pdam_cek_tagihan_NILAI_TAGIHAN        = modelDataTransaksiCekTagihanPPOB.getDATA().getNILAI_TAGIHAN();
                            GlobalDataStore.ppob_pdam_cek_tagihan_BIAYA_ADMIN          = modelDataTransaksiCekTagihanPPOB.getDATA().getBIAYA_ADMIN();
                            GlobalDataStore.ppob_pdam_cek_tagihan_CHARGE               = modelDataTransaksiCekTagihanPPOB.getDATA().getCHARGE();
                            GlobalDataStore.ppob_pdam_cek_tagihan_TOTAL_BAYAR          = modelDataTransaksiCekTagihanPPOB.getDATA().getTOTAL_BAYAR();
                            GlobalDataStore.ppob_pdam_cek_tagihan_INQUIRY_ID           = modelDataTransaksiCekTagihanPPOB.getDATA().getINQUIRY_ID();
                            // TRXID is later sent as trx_id in the payment, tying the payment to
                            // this inquiry.
                            GlobalDataStore.ppob_pdam_cek_tagihan_TRXID                = modelDataTransaksiCekTagihanPPOB.getDATA().getTRXID();
                            GlobalDataStore.ppob_pdam_cek_tagihan_REFFID               = modelDataTransaksiCekTagihanPPOB.getDATA().getREFFID();
                            GlobalDataStore.ppob_pdam_cek_tagihan_BILL_QTY             = modelDataTransaksiCekTagihanPPOB.getDATA().getBILL_QTY();
                            GlobalDataStore.ppob_pdam_cek_tagihan_METER                = modelDataTransaksiCekTagihanPPOB.getDATA().getMETER();
                            GlobalDataStore.ppob_pdam_cek_tagihan_SN                   = modelDataTransaksiCekTagihanPPOB.getDATA().getSN();
                            GlobalDataStore.ppob_pdam_cek_tagihan_SUPPLIER             = modelDataTransaksiCekTagihanPPOB.getDATA().getSUPPLIER();
                            // BELI_SUPPLIER is later sent as harga_beli in the payment request.
                            GlobalDataStore.ppob_pdam_cek_tagihan_BELI_SUPPLIER        = modelDataTransaksiCekTagihanPPOB.getDATA().getBELI_SUPPLIER();

                            // Opening the confirmation inside this try means a failure while
                            // formatting its amounts also lands in the catch below.
                            dialogPPOBPDAMCekTagihan(FormTransaksiMenuPPOBPDAMActivity.this);

                        } else {
                            // The server message is shown, and OK then leaves for the transaction
                            // menu.
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Data Tidak Ditemukan", modelDataTransaksiCekTagihanPPOB.getMESSAGE());
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A NullPointerException, such as from a null body or a null DATA, gets
                        // the server-problem text; any other exception, such as a
                        // NumberFormatException from formatting, gets the retry text.
                        if (e instanceof NullPointerException) {
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                        }

                    }

                }

                @Override
                public void onFailure(Call<ModelDataTransaksiCekTagihanPPOB> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // An UnknownHostException gets the no-connection title; all other transport
                    // failures get the generic retry message.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                    }
                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * Sends the payment with progress shown. Its arguments come from the confirmation dialog's
     * send button, which takes them from the last inquiry and the captured form values. Status 200
     * shows a success dialog, any other status shows the server message under "Transaksi Gagal",
     * and errors go to the catch.
     */
    public void getRetrofitDataBayarTagihanPPOB(final String token,
                                                final String id_proc,
                                                final String kode_produk,
                                                final String no_pelanggan,
                                                final String tagihan,
                                                final String harga_beli,
                                                final String transaksi_id)
    {

        final Dialog dialog = new Dialog(this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);

        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try
        {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // The query order (token, id_proc, produk, nopel, tagihan, harga_beli, trx_id, sign)
            // matches the plain log URL built in the send handler, with the sign added at the end.
            Call<ModelDataTransaksiBayarPPOB> call = service.getDataTransaksiBayarPPOB(
                    "index.php/" + URLEncoder.encode(
                            blowFish.getEncryptBlowfishBase64x2("transaksi_ppob/bayar_tagihan?token="+token+"&id_proc="+id_proc+"&produk="+kode_produk+"&nopel="+no_pelanggan+"&tagihan="+tagihan+"&harga_beli="+harga_beli+"&trx_id="+transaksi_id+"&sign="+GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataTransaksiBayarPPOB>() {
                @Override
                public void onResponse(Call<ModelDataTransaksiBayarPPOB> call, Response<ModelDataTransaksiBayarPPOB> response) {
                    // Jika koneksi berhasil
                    try
                    {
                        // Closed first, so the result dialog appears alone.
                        dialog.dismiss();

                        ModelDataTransaksiBayarPPOB modelDataTransaksiBayarPPOB = response.body();
                        // Status and message are stored before the check; the success dialog's
                        // message text comes from this stored MESSAGE.
                        GlobalDataStore.ppob_pdam_bayar_tagihan_STATUS          = modelDataTransaksiBayarPPOB.getSTATUS();

                        GlobalDataStore.ppob_pdam_bayar_tagihan_MESSAGE         = modelDataTransaksiBayarPPOB.getMESSAGE();

                        if (modelDataTransaksiBayarPPOB.getSTATUS() == 200) {

                            // If reading DATA fails, the success dialog shows only the server
                            // message, so no value from an earlier payment is shown.
                            try {
                                // Copies eight DATA fields into the bayar_tagihan globals before
                                // any are shown, so the detail text below uses only this payment's
                                // values.
                                GlobalDataStore.ppob_pdam_bayar_tagihan_NO_PELANGGAN        = modelDataTransaksiBayarPPOB.getDATA().getNOPELANGGAN();
                                GlobalDataStore.ppob_pdam_bayar_tagihan_NAMA_PELANGGAN        = modelDataTransaksiBayarPPOB.getDATA().getNAMAPELANGGAN();
                                GlobalDataStore.ppob_pdam_bayar_tagihan_PERIODE        = modelDataTransaksiBayarPPOB.getDATA().getPERIODE();
                                GlobalDataStore.ppob_pdam_bayar_tagihan_NILAI_TAGIHAN        = modelDataTransaksiBayarPPOB.getDATA().getNILAITAGIHAN();
                                GlobalDataStore.ppob_pdam_bayar_tagihan_BIAYA_ADMIN        = modelDataTransaksiBayarPPOB.getDATA().getBIAYAADMIN();
                                GlobalDataStore.ppob_pdam_bayar_tagihan_TOTAL_BAYAR        = modelDataTransaksiBayarPPOB.getDATA().getTOTALBAYAR();
                                GlobalDataStore.ppob_pdam_bayar_tagihan_METER        = modelDataTransaksiBayarPPOB.getDATA().getMETER();
                                GlobalDataStore.ppob_pdam_bayar_tagihan_SN        = modelDataTransaksiBayarPPOB.getDATA().getSN();
                            } catch (Exception e) {
                                e.printStackTrace();
                                dialogInfoBayarTagihan(FormTransaksiMenuPPOBPDAMActivity.this, "Transaksi Sukses",
                                        GlobalDataStore.ppob_pdam_bayar_tagihan_MESSAGE
                                                + "\n\nSilahkan cek di laporan transaksi.");
                                return;
                            }

                            // The detail text lists SN, customer number, name, bill value, admin
                            // fee and total as the server sent them, without formatRupiah,
                            // followed by the server message. OK in this dialog returns to the
                            // transaction menu.
                            dialogInfoBayarTagihan(
                                    FormTransaksiMenuPPOBPDAMActivity.this,
                                    "Transaksi Sukses",
                                    "SN : \n     "+
                                            GlobalDataStore.ppob_pdam_bayar_tagihan_SN+
                                            "\n\nNomor Pelanggan : \n     "+
                                            GlobalDataStore.ppob_pdam_bayar_tagihan_NO_PELANGGAN+
                                            "\n\nNama Pelanggan : \n     "+
                                            GlobalDataStore.ppob_pdam_bayar_tagihan_NAMA_PELANGGAN+
                                            "\n\nNilai Tagihan : \n     "+
                                            GlobalDataStore.ppob_pdam_bayar_tagihan_NILAI_TAGIHAN+
                                            "\n\nBiaya Admin : \n     "+
                                            GlobalDataStore.ppob_pdam_bayar_tagihan_BIAYA_ADMIN+
                                            "\n\nTotal Bayar : \n     "+
                                            GlobalDataStore.ppob_pdam_bayar_tagihan_TOTAL_BAYAR+
                                            "\n\n\n"+GlobalDataStore.ppob_pdam_bayar_tagihan_MESSAGE+
                                            "\n\nSilahkan cek di laporan transaksi."
                                    );

                        } else {
                            // The failure message comes from the response, and dialogInfo's OK
                            // then leaves this form.
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Transaksi Gagal", modelDataTransaksiBayarPPOB.getMESSAGE());
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Same split as the other callbacks: NullPointerException means the
                        // server-problem message, anything else the retry message.
                        if (e instanceof NullPointerException) {
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                        }

                    }

                }

                @Override
                public void onFailure(Call<ModelDataTransaksiBayarPPOB> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A transport failure here does not say whether the server applied the
                    // payment; the user sees only the connection or retry text.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
                    }
                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * Fetches the deposit balance without creating its own progress dialog. Status 200 shows the
     * balance, 202 forces re-login, and any other status shows the server's message.
     */
    public void getRetrofitDataSaldo(final String token, final String id_proc)
    {

        try
        {
            // A new Retrofit instance per call, built on the shared HTTP client from
            // GlobalDataStore.getHttpClient.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // The query holds token, id_proc and sign, encrypted and URL-encoded into the path
            // like the other requests.
            Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataGetSaldo>() {
                @Override
                public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
                    // Jika koneksi berhasil
                    try
                    {
                        // This dialog is the activity field, which this request never shows, so
                        // dismissing it only closes anything else left in that field.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // A null body makes getSTATUS throw NullPointerException, and the catch
                        // shows the server-problem message.
                        ModelDataGetSaldo modelDataGetSaldo = response.body();
                        GlobalDataStore.get_saldo_STATUS          = modelDataGetSaldo.getSTATUS();

                        GlobalDataStore.get_saldo_MESSAGE         = modelDataGetSaldo.getMESSAGE();

                        if (modelDataGetSaldo.getSTATUS() == 200) {

                            GlobalDataStore.get_saldo_Data_NOMINAL                  = modelDataGetSaldo.getDATA().getNOMINAL();
                            GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED         = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
                            GlobalDataStore.get_saldo_Data_WAKTU                    = modelDataGetSaldo.getDATA().getWAKTU();

                            // Builds the balance text as HTML: a grey label, the formatted nominal
                            // in bold dark red, the time in grey parentheses, and three
                            // non-breaking spaces at the end, which dialogCekSaldo renders through
                            // Html.fromHtml.
                            String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> " +
                                    "<b><font color='#990000'>"+GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> " +
                                    "<font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")</font>"+
                                    "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> " +
                                    "<b><font color='#990000'>"+GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> " +
                                    "<font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")</font>"+
                                    "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            // Closes the sliding menu and resets key to 0, so the state matches
                            // the hidden panel before the balance dialog opens.
                            key = 0;
                            animHide = AnimationUtils.loadAnimation(FormTransaksiMenuPPOBPDAMActivity.this, R.anim.popup_hide);
                            popup.startAnimation(animHide);
                            popup.setVisibility(View.GONE);
                            btn.setImageResource(R.drawable.bt_slide_menu_1);

                            // dialogCekSaldo's OK only dismisses, so after reading the balance the
                            // user stays on this form.
                            dialogCekSaldo(FormTransaksiMenuPPOBPDAMActivity.this, "Cek Saldo", textSaldo);

                        } else if (modelDataGetSaldo.getSTATUS() == 202){
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            // Status 202 goes to the invalid-device dialog, whose OK clears the
                            // login and returns to MainActivity.
                            dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());

                        }else {

                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // Other statuses show the server message, and dialogInfo's OK then
                            // leaves for the transaction menu.
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());

                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // NullPointerException gets the server-problem text; other exceptions get
                        // the processing-error text used only by this request.
                        if (e instanceof NullPointerException) {
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }

                    }

                }

                @Override
                public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The no-connection text here speaks of reaching the server, while the other
                    // requests reuse the login-failed wording.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af tidak dapat terhubung ke server kami.");
                    } else {
                        dialogInfo(FormTransaksiMenuPPOBPDAMActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * Shows a mandatory notice for a rejected device id. Its OK clears the in-memory login fields
     * and the stored token, then opens MainActivity and finishes this activity.
     */
    public void dialogAndroidIdTidakValid(String title, String message)
    {
        // An earlier instance is dismissed before the field is replaced, so at most one of these
        // dialogs is held and shown.
        if (dialogAndroidIdTidakValid != null){
            dialogAndroidIdTidakValid.dismiss();
        }

        dialogAndroidIdTidakValid = new Dialog(this, R.style.NewDialog);
        dialogAndroidIdTidakValid.setCancelable(false);
        dialogAndroidIdTidakValid.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
        // This call makes the dialog cancelable again, and the second setCancelable(false) below
        // turns that off, so only the OK button closes it.
        dialogAndroidIdTidakValid.setCanceledOnTouchOutside(true);
        TextView tvInfoTitle = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_title);
        TextView tvInfoContent = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_content);
        ImageView btOK = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.bt_ic_info_ok_1);
        ImageView ivLogoHeader  = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.iv_logo_header);
        View iv_margin_kanan_logo  = (View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kanan_logo);
        View iv_margin_kiri_logo  = (View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kiri_logo);

        tvInfoTitle.setText(title);
        tvInfoContent.setText(message);

        // The logo header and its two side spacers are made visible, since this dialog shares the
        // dialog_informasi layout with the plain message dialogs.
        ivLogoHeader.setVisibility(View.VISIBLE);
        iv_margin_kanan_logo.setVisibility(View.VISIBLE);
        iv_margin_kiri_logo.setVisibility(View.VISIBLE);

        btOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clears the session in memory first and then in preferences, so MainActivity
                // starts with no token in either place.
                GlobalDataStore.login_MESSAGE = "";
                GlobalDataStore.login_STATUS = 0;
                GlobalDataStore.login_TOKEN = "";

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(PREFERENCES_LOGIN_TOKEN, "");

                // commit is synchronous, so the cleared token is on disk before MainActivity
                // opens.
                editor.commit();

                Intent i = new Intent(FormTransaksiMenuPPOBPDAMActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Set again after setCanceledOnTouchOutside(true) re-enabled cancelation; without it an
        // outside touch or Back could close the notice while the session stays logged in.
        dialogAndroidIdTidakValid.setCancelable(false);
        dialogAndroidIdTidakValid.show();
    }

}
