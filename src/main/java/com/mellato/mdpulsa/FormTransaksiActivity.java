/*
 * Runs a menu screen whose tiles mostly start another activity and finish this one. It also has
 * two sliding panels whose visibility is tracked by the 0/1 flags key and keyPPOB, and the
 * handlers hide one panel before showing the other. onCreate binds the views, styles text by
 * screen size, copies stored products from Realm into GlobalDataStore and starts an async request
 * for the info text. Each server call builds a Retrofit client, encrypts its request path with the
 * shared blowFish and URL-encodes it, then stores reply fields in GlobalDataStore before touching
 * views or dialogs. Logout and a status-202 saldo reply both clear the saved login token and
 * return to MainActivity.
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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataProdukVoucherGamePLN;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.RealmUtility;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryVoucherGamePLN;
import com.mellato.mdpulsa.realm_model.DataRealmProdukVoucherGamePLN;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataIklanTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;
import com.mellato.mdpulsa.screensizeinch.ScreenSizeInc;
import com.mellato.mdpulsa.selvasliding.Sliding;

import io.realm.RealmResults;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Extends the framework Activity directly, so the title bar is removed with requestWindowFeature
 * rather than a theme, and navigation is done by starting an activity and finishing this one.
 */
public class FormTransaksiActivity extends Activity{
    /**
     * Side-menu entries inside the popup panel; each is bound in onCreate and either navigates
     * away or starts a server request.
     */
    LinearLayout llMenuTransaksi, llMenuLogTransaksi, llMenuProduk, llMenuLaporan, llMenuLaporanDealer, llMenuAdministrasi, llMenuBantuan, llMenuPengaturan;
    /**
     * Main tiles. All of them start their screen and finish this activity, except the PPOB tile,
     * which toggles popupPPOB.
     */
    LinearLayout btTransaksiMenuIsiPulsaAllOperator, btTransaksiMenuIsiVoucherGameOnline, btTransaksiMenuIsiPulsaTokenPln, btTransaksiMenuPPOB, btTransaksiMenuBPJS;
    /**
     * Entries inside the popupPPOB panel. Each one closes that panel first if keyPPOB is 1 and
     * then opens its own screen.
     */
    LinearLayout llMenuPPOBPDAM, llMenuPPOBPLN, llMenuPPOBTelkom, llMenuPPOBMultifinance, llMenuPPOBTVBerbayar;

    ImageView btBottomMenuUtama, btBottomLogout;
    TextView tvTitleBar;
    /**
     * Default shared preferences. Logout and the invalid-device OK button write an empty string
     * under PREFERENCES_LOGIN_TOKEN to drop the stored login.
     */
    SharedPreferences preferences;
    final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";

    /**
     * tvSaldo shows the saldo line as a scrolling marquee; tvInfoTransaksi shows the DATA text
     * returned by getRetrofitDataIklanTransaksi.
     */
    TextView tvSaldo, tvSaldo1, tvWaktuLogin, tvTransaksiInfoTransaksi, tvInfoTransaksi;
    /**
     * dialogAndroidIdTidakValid holds the one invalid-device dialog, so a new call dismisses the
     * old one before building its replacement.
     */
    Dialog dialog, dialogAndroidIdTidakValid;

    /**
     * Reloaded from resources on every open or close, so each toggle starts from a fresh animation
     * object.
     */
    private Animation animShow, animHide;
    /**
     * popup is the side menu toggled by btn and by its backdrop; popupPPOB is the PPOB panel
     * toggled by the PPOB tile.
     */
    Sliding popup, popupPPOB;
    ImageView btn;
    /**
     * The single info dialog; dialogInfo and getRetrofitDataIklanTransaksi dismiss it before
     * anything new is shown.
     */
    Dialog dialogInfo;
    /**
     * key is 1 while popup is visible and keyPPOB is 1 while popupPPOB is visible. Both start at 0
     * to match the GONE visibility set in onCreate, and only the values 0 and 1 are ever assigned.
     */
    int key=0, keyPPOB=0;

    String urlIklanTransaksi="", urlGetSaldo="", urlLogout="", urlStatusTransaksi="";
    /**
     * Shared encryptor. Every request method reads this field when it builds its path, so it has
     * to be assigned before the first request runs.
     */
    BlowFish blowFish;

    String logUrlGetSaldo="", logUrlIklanTransaksi1="", logUrlStatusTransaksi="", logUrlIklanTransaksi2="", logUrlLogout="";
    Timer timer;
    MyTimerTask myTimerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView; the framework throws if a window
        // feature is requested after content is set.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_form_transaksi);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Created before any request is issued, because getRetrofitDataIklanTransaksi reads this
        // field when it builds its path.
        blowFish = new BlowFish(FormTransaksiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

        tvTitleBar = (TextView) this.findViewById(R.id.tv_title_bar);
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

        // Display metrics are filled here and passed to ScreenSizeInc.getInchesScreenSize. Its
        // result picks the styling branch in textUIApperance.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        tvSaldo = (TextView) this.findViewById(R.id.tv_saldo);
        tvSaldo1 = (TextView) this.findViewById(R.id.tv_saldo1);
        tvWaktuLogin = (TextView) this.findViewById(R.id.tv_waktu_login);
        // A marquee only scrolls while the TextView is selected, single-line and ellipsized with
        // MARQUEE. All three are set here and again after each saldo update.
        tvSaldo.setSelected(true);
        tvSaldo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvSaldo.setSingleLine(true);

        tvTransaksiInfoTransaksi = (TextView) this.findViewById(R.id.tv_transaksi_info_transaksi);
        tvInfoTransaksi = (TextView) this.findViewById(R.id.tv_info_transaksi);

        btTransaksiMenuIsiPulsaAllOperator = (LinearLayout) this.findViewById(R.id.ll_transaksi_menu_isi_pulsa_all_operator);
        btTransaksiMenuIsiVoucherGameOnline = (LinearLayout) this.findViewById(R.id.ll_transaksi_menu_isi_voucher_game_online);
        btTransaksiMenuIsiPulsaTokenPln = (LinearLayout) this.findViewById(R.id.ll_transaksi_menu_isi_pulsa_token_pln);
        btTransaksiMenuPPOB = (LinearLayout) this.findViewById(R.id.ll_transaksi_menu_ppob);
        btTransaksiMenuBPJS = (LinearLayout) this.findViewById(R.id.ll_transaksi_menu_bpjs);

        llMenuPPOBPDAM = (LinearLayout) this.findViewById(R.id.ll_menu_ppob_pdam);
        llMenuPPOBPLN = (LinearLayout) this.findViewById(R.id.ll_menu_ppob_pln);
        llMenuPPOBTelkom = (LinearLayout) this.findViewById(R.id.ll_menu_ppob_telkom);
        llMenuPPOBMultifinance = (LinearLayout) this.findViewById(R.id.ll_menu_ppob_multifinance);
        llMenuPPOBTVBerbayar = (LinearLayout) this.findViewById(R.id.ll_menu_ppob_tv_berbayar);

        // Must run after every findViewById above, because textUIApperance dereferences these
        // TextViews directly and would throw on a null view.
        textUIApperance(ScreenSizeInc.getInchesScreenSize(dm));

        urlGetSaldo = GlobalDataStore.urlGetSaldo+"data="+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+
                "&id_proc="+GlobalDataStore.android_id));
        logUrlGetSaldo = GlobalDataStore.urlGetSaldo+"token="+GlobalDataStore.login_TOKEN+
                "&id_proc="+GlobalDataStore.android_id;

        // Declared final so the anonymous listeners below can capture it. It is the backdrop that
        // is shown with popupPPOB and whose tap closes that panel.
        final LinearLayout ll_content_kosong_slide_menu_ppob = (LinearLayout) this.findViewById(R.id.ll_content_kosong_slide_menu_ppob);
        popupPPOB = (Sliding) this.findViewById(R.id.sliding_menu_ppob);
        // Both panels start GONE, which matches key and keyPPOB starting at 0; the toggles depend
        // on flag and visibility agreeing.
        popupPPOB.setVisibility(View.GONE);
        popup = (Sliding) this.findViewById(R.id.sliding_menu);
        popup.setVisibility(View.GONE);
        btn = (ImageView)findViewById(R.id.bt_slide_menu);
        // Toggles the side menu. When key is 0 it first closes popupPPOB if keyPPOB is 1, then
        // sets key to 1, shows popup and swaps the icon to bt_slide_menu_2. When key is 1 it hides
        // popup, resets key to 0 and restores bt_slide_menu_1.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(key==0)
                {
                    if (keyPPOB==1){
                        keyPPOB=0;
                        animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide_kanan);
                        popupPPOB.startAnimation(animHide);
                        popupPPOB.setVisibility(View.GONE);
                    }
                    key=1;

                    animShow = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_show);
                    // setAnimation attaches the show animation so it plays when the panel, now
                    // VISIBLE, is next drawn. The hide path instead calls startAnimation just
                    // before setting GONE.
                    popup.setAnimation(animShow);
                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);
                }
                else {
                    if(key == 1) {
                        key=0;
                        animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide);
                        popup.startAnimation(animHide);
                        popup.setVisibility(View.GONE);
                        btn.setImageResource(R.drawable.bt_slide_menu_1);
                    }
                }
            }
        });



        LinearLayout llContentSlideMenu = (LinearLayout) this.findViewById(R.id.ll_content_kosong_slide_menu);
        // Runs the same toggle as btn, so a tap on this area opens or closes the side menu exactly
        // as the button does. A change to one toggle has to be copied to the other to keep the
        // flags consistent.
        llContentSlideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(key==0)
                {
                    if (keyPPOB==1){
                        keyPPOB=0;
                        animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide_kanan);
                        popupPPOB.startAnimation(animHide);
                        popupPPOB.setVisibility(View.GONE);
                    }
                    key=1;

                    animShow = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_show);
                    popup.setAnimation(animShow);
                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);
                }
                else {
                    if(key == 1) {
                        key=0;
                        animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide);
                        popup.startAnimation(animHide);
                        popup.setVisibility(View.GONE);
                        btn.setImageResource(R.drawable.bt_slide_menu_1);
                    }
                }
            }
        });

        // Only closes: when keyPPOB is 0 the tap does nothing. When keyPPOB is 1 it hides
        // popupPPOB and this backdrop together and resets the flag.
        ll_content_kosong_slide_menu_ppob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyPPOB==1){
                    keyPPOB=0;
                    animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide_kanan);
                    popupPPOB.startAnimation(animHide);
                    popupPPOB.setVisibility(View.GONE);
                    ll_content_kosong_slide_menu_ppob.setVisibility(View.GONE);
                }
            }
        });

        // The encryptor is rebuilt with the same arguments just before the first request uses it.
        blowFish = new BlowFish(FormTransaksiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
        urlIklanTransaksi = GlobalDataStore.urlIklanTransaksi+"data="+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+
                "&id_proc="+GlobalDataStore.android_id));
        logUrlIklanTransaksi1 = GlobalDataStore.urlIklanTransaksi+"token="+GlobalDataStore.login_TOKEN+
                "&id_proc="+GlobalDataStore.android_id;

        // Asynchronous: the call returns at once, and tvInfoTransaksi changes only when a
        // status-200 reply arrives on the main thread.
        getRetrofitDataIklanTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

        // the login token is kept out of the log
        Log.d("urlMDPulsa", "urlIklanTransaksi: "+GlobalDataStore.urlIklanTransaksi);

        // Fills GlobalDataStore.dataProdukVoucherGamePLN from Realm every time this screen is
        // created, so other screens read the list built here.
        getDataProdukVoucherGamePLN();

        // Starting the next screen and calling finish removes this activity from the back stack;
        // leaving the target screen therefore does not come back here.
        btTransaksiMenuIsiPulsaAllOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormTransaksiActivity.this, FormTransaksiMenuIsiPulsaAllOperatorActivity.class);
                startActivity(i);
                finish();
            }
        });

        btTransaksiMenuIsiVoucherGameOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormTransaksiActivity.this, FormTransaksiMenuIsiVoucherGameOnlineActivity.class);
                startActivity(i);
                finish();
            }
        });

        btTransaksiMenuIsiPulsaTokenPln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormTransaksiActivity.this, FormTransaksiMenuIsiPulsaTokenPLNActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Toggles the PPOB panel. When opening, it first hides the side menu if key is 1, then
        // shows popupPPOB with its backdrop and sets keyPPOB to 1. When keyPPOB is 1 it hides both
        // views and resets the flag.
        btTransaksiMenuPPOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyPPOB==0){
                    if (key==1){
                        key=0;
                        animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide);
                        popup.startAnimation(animHide);
                        popup.setVisibility(View.GONE);
                    }

                    keyPPOB = 1;
                    animShow = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_show_kanan);
                    popupPPOB.setAnimation(animShow);
                    popupPPOB.setVisibility(View.VISIBLE);
                    ll_content_kosong_slide_menu_ppob.setVisibility(View.VISIBLE);
                }
                else {
                    if(keyPPOB == 1) {
                        keyPPOB=0;
                        animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide_kanan);
                        popupPPOB.startAnimation(animHide);
                        popupPPOB.setVisibility(View.GONE);
                        ll_content_kosong_slide_menu_ppob.setVisibility(View.GONE);
                    }
                }
            }
        });

        btTransaksiMenuBPJS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormTransaksiActivity.this, FormTransaksiMenuBPJSActivity.class);
                startActivity(i);
                finish();
            }
        });

        // The bottom home button and the back key both go to MenuUtamaActivity and finish this
        // screen.
        btBottomMenuUtama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormTransaksiActivity.this, MenuUtamaActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Logout needs a confirmation; nothing is sent until the positive button of dialogLogout
        // is pressed.
        btBottomLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLogout(FormTransaksiActivity.this);
            }
        });

        // Closes the PPOB panel before leaving, so its flag and views are reset even though this
        // activity finishes right after.
        llMenuPPOBPDAM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyPPOB==1){
                    keyPPOB=0;
                    animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide_kanan);
                    popupPPOB.startAnimation(animHide);
                    popupPPOB.setVisibility(View.GONE);
                    ll_content_kosong_slide_menu_ppob.setVisibility(View.GONE);
                }
                Intent i = new Intent(FormTransaksiActivity.this, FormTransaksiMenuPPOBPDAMActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuPPOBPLN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyPPOB==1){
                    keyPPOB=0;
                    animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide_kanan);
                    popupPPOB.startAnimation(animHide);
                    popupPPOB.setVisibility(View.GONE);
                    ll_content_kosong_slide_menu_ppob.setVisibility(View.GONE);
                }
                Intent i = new Intent(FormTransaksiActivity.this, FormTransaksiMenuPPOBPLNActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuPPOBTelkom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyPPOB==1){
                    keyPPOB=0;
                    animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide_kanan);
                    popupPPOB.startAnimation(animHide);
                    popupPPOB.setVisibility(View.GONE);
                    ll_content_kosong_slide_menu_ppob.setVisibility(View.GONE);
                }
                Intent i = new Intent(FormTransaksiActivity.this, FormTransaksiMenuPPOBTelkomActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuPPOBTVBerbayar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyPPOB==1){
                    keyPPOB=0;
                    animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide_kanan);
                    popupPPOB.startAnimation(animHide);
                    popupPPOB.setVisibility(View.GONE);
                    ll_content_kosong_slide_menu_ppob.setVisibility(View.GONE);
                }
                Intent i = new Intent(FormTransaksiActivity.this, FormTransaksiMenuPPOBTVBerbayarActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuPPOBMultifinance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyPPOB==1){
                    keyPPOB=0;
                    animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide_kanan);
                    popupPPOB.startAnimation(animHide);
                    popupPPOB.setVisibility(View.GONE);
                    ll_content_kosong_slide_menu_ppob.setVisibility(View.GONE);
                }
                Intent i = new Intent(FormTransaksiActivity.this, FormTransaksiMenuPPOBAngsuranMultifinanceActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Starts a fresh instance of this same activity and finishes the current one. Panels,
        // flags, styling and the info request all start over from onCreate.
        llMenuTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormTransaksiActivity.this, FormTransaksiActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Does not navigate directly. getRetrofitDataStatusTransaksi opens
        // FormLogTransaksiActivity only after a status-200 reply has filled
        // GlobalDataStore.dataStatusTransaksi.
        llMenuLogTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blowFish = new BlowFish(FormTransaksiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi+"data="+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+
                        "&id_proc="+GlobalDataStore.android_id));
                logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi+"token="+GlobalDataStore.login_TOKEN+
                        "&id_proc="+GlobalDataStore.android_id;

                getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
            }
        });

        llMenuProduk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormTransaksiActivity.this, FormProdukHargaActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLaporan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormTransaksiActivity.this, FormLaporanActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLaporanDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormTransaksiActivity.this, FormLaporanDealerActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuAdministrasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormTransaksiActivity.this, FormAdministrasiActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Runs the saldo request. A status-200 reply closes the side menu and shows the saldo
        // dialog.
        llMenuBantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
            }
        });

        llMenuPengaturan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Returning true lets the menu inflated from R.menu.transaksi_form be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.transaksi_form, menu);
        return true;
    }

    /**
     * Copies every stored product row from Realm into a new plain list on GlobalDataStore,
     * converting the int price to a string. For example, HARGA_JUAL 15000 becomes "15000" next to
     * its formatted form. When Realm holds no rows, it configures and creates the realm file
     * instead, and the list stays empty.
     */
    void getDataProdukVoucherGamePLN(){
        RepositoryVoucherGamePLN repositoryVoucherGamePLN = new RepositoryVoucherGamePLN();
        RealmResults<DataRealmProdukVoucherGamePLN> dataRealmProdukVoucherGamePLNs = repositoryVoucherGamePLN.getAllVoucherGamePLN(this);

        // A new list is assigned before the check, so readers see an empty list rather than a
        // previous screen's items when Realm has no rows.
        GlobalDataStore.dataProdukVoucherGamePLN = new ArrayList<>();

        if (!dataRealmProdukVoucherGamePLNs.isEmpty()) {
            for (int i=0; i<dataRealmProdukVoucherGamePLNs.size(); i++){
                // The index passed to add always equals the list's current size, so each row is
                // appended in Realm result order.
                GlobalDataStore.dataProdukVoucherGamePLN.add(i, new DataProdukVoucherGamePLN(
                        dataRealmProdukVoucherGamePLNs.get(i).getKODE_PRODUK(),
                        dataRealmProdukVoucherGamePLNs.get(i).getNAMA_PRODUK(),
                        Integer.toString(dataRealmProdukVoucherGamePLNs.get(i).getHARGA_JUAL()),
                        dataRealmProdukVoucherGamePLNs.get(i).getHARGA_JUAL_FORMATED(),
                        dataRealmProdukVoucherGamePLNs.get(i).getPROVIDER()));
            }
        }
        else {
            // Empty-result path: configures the realm named mdPulsa.realm and creates it. No rows
            // are copied in this call.
            RealmUtility realmUtility = new RealmUtility(this);
            realmUtility.configRealm("mdPulsa.realm");
            realmUtility.createNewRealm();
        }
    }

    /**
     * Picks text sizes by screen diagonal. Up to 4.5 uses fixed sizes of 11 and 12; above 4.5 up
     * to 6.5 uses the Small appearance; above 6.5 uses Large and Medium plus right padding on the
     * title. For example, 5.0 takes the middle branch. The Double argument is unboxed at the first
     * comparison, so null throws NullPointerException, and NaN fails all three tests and leaves
     * the layout defaults.
     */
    public void textUIApperance(Double sizeScreenInch){
        Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-B.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");

        // Colors are set after setTextAppearance in every branch, because an appearance style can
        // carry its own text color and would replace one set earlier.
        if (sizeScreenInch<=4.5){
            tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvTitleBar.setTypeface(medium, Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);

            tvSaldo.setTypeface(medium);
            // setTextSize with a single float argument takes scaled pixels, so these sizes follow
            // the user's font-scale setting.
            tvSaldo.setTextSize(11);
            tvSaldo.setTextColor(Color.rgb(102, 102, 102));

            tvSaldo1.setTypeface(medium);
            tvSaldo1.setTextSize(11);
            tvSaldo1.setTextColor(Color.rgb(153, 0, 0));

            tvWaktuLogin.setTypeface(medium);
            tvWaktuLogin.setTextSize(11);
            tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));

            tvTransaksiInfoTransaksi.setTextSize(12);
            // A null typeface with BOLD keeps the default family but makes it bold; the medium
            // font is not used for these two info views.
            tvTransaksiInfoTransaksi.setTypeface(null, Typeface.BOLD);
            tvTransaksiInfoTransaksi.setTextColor(Color.rgb(204,0,0));

            tvInfoTransaksi.setTextSize(12);
            tvInfoTransaksi.setTextColor(Color.rgb(0,0,0));
        }
        else if (sizeScreenInch<=6.5){
            tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvTitleBar.setTypeface(medium, Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);

            tvSaldo.setTypeface(medium);
            tvSaldo.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvSaldo.setTextColor(Color.rgb(102, 102, 102));

            tvSaldo1.setTypeface(medium);
            tvSaldo1.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvSaldo1.setTextColor(Color.rgb(153, 0, 0));

            tvWaktuLogin.setTypeface(medium);
            tvWaktuLogin.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));

            tvTransaksiInfoTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvTransaksiInfoTransaksi.setTypeface(null, Typeface.BOLD);
            tvTransaksiInfoTransaksi.setTextColor(Color.rgb(204,0,0));

            tvInfoTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvInfoTransaksi.setTextColor(Color.rgb(0,0,0));
        }

        else if (sizeScreenInch>6.5){
            tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Large);
            tvTitleBar.setTypeface(medium, Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);
            tvTitleBar.setPadding(0,0,5,0);

            tvSaldo.setTypeface(medium);
            tvSaldo.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvSaldo.setTextColor(Color.rgb(102, 102, 102));

            tvSaldo1.setTypeface(medium);
            tvSaldo1.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvSaldo1.setTextColor(Color.rgb(153, 0, 0));

            tvWaktuLogin.setTypeface(medium);
            tvWaktuLogin.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));

            tvTransaksiInfoTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Large);
            tvTransaksiInfoTransaksi.setTypeface(null, Typeface.BOLD);
            tvTransaksiInfoTransaksi.setTextColor(Color.rgb(204,0,0));

            tvInfoTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Large);
            tvInfoTransaksi.setTextColor(Color.rgb(0,0,0));
        }
    }

    /**
     * Asks for confirmation. Only the positive button starts getRetrofitDataLogout, and the
     * negative button just cancels the dialog.
     */
    public void dialogLogout(final Context context){
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setMessage("Apakah Anda ingin keluar?");
        ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() { // button positive(ya)
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                // The encryptor is rebuilt from the passed context before the logout request reads
                // the blowFish field.
                blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
                urlLogout = GlobalDataStore.urlLogout+"data="+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+
                        "&id_proc="+GlobalDataStore.android_id));
                logUrlLogout = GlobalDataStore.urlLogout+"token="+GlobalDataStore.login_TOKEN+
                        "&id_proc="+GlobalDataStore.android_id;

                // Shows its own progress dialog and sends the logout. Clearing login state happens
                // only after a status-200 reply.
                getRetrofitDataLogout(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

            }
        });
        ad.setNegativeButton("Tidak", new DialogInterface.OnClickListener() { // button negative(tidak)
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.cancel();
            }
        });
        ad.show(); //Menampilkan AlertDialog
    }

    /**
     * Overrides the default back action, which would only finish this activity, so back always
     * lands on MenuUtamaActivity.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(FormTransaksiActivity.this, MenuUtamaActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Keeps only one info dialog on screen: any earlier one is dismissed and the field is
     * replaced. Title and message are set as plain text, and OK dismisses the dialog.
     */
    public void dialogInfo(final Context context, String title, String informasi){
        if(dialogInfo!=null)
            dialogInfo.dismiss();

        dialogInfo = new Dialog(context, R.style.NewDialog);
        dialogInfo.setCancelable(false);
        dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo.setContentView(R.layout.dialog_informasi);
        // Called after setCancelable(false), this switches cancelling back on, so an outside tap
        // or the back key closes the dialog as well as OK.
        dialogInfo.setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) dialogInfo.findViewById(R.id.tv_info_title);
        TextView tvContent = (TextView) dialogInfo.findViewById(R.id.tv_info_content);
        ImageView btOK = (ImageView) dialogInfo.findViewById(R.id.bt_ic_info_ok_1);

        tvTitle.setText(title);
        tvContent.setText(informasi);

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInfo.dismiss();
            }
        });
        dialogInfo.show();
    }

    /**
     * Builds a new, untracked dialog on each call. The message is rendered as HTML and single-line
     * mode is turned off so the styled saldo text can wrap.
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

        // Html.fromHtml turns the font and bold tags built in getRetrofitDataSaldo into styled
        // spans.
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

    /**
     * Fetches the info text. The plain path "info/get_iklan?token=…&id_proc=…&sign=…" is encrypted
     * by blowFish, URL-encoded and appended to "index.php/" on GlobalDataStore.url. Only a
     * status-200 reply stores DATA and sets tvInfoTransaksi. A null body throws
     * NullPointerException inside the callback, which is printed and leaves the view unchanged.
     */
    public void getRetrofitDataIklanTransaksi(String token, String id_proc){
        if(dialogInfo!=null)
            dialogInfo.dismiss();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // URL-encoding percent-escapes reserved characters in the encrypted text, so it
            // travels as a single path segment after "index.php/".
            Call<ModelDataIklanTransaksi> call = service.getDataIklanTransaksi("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_iklan?token="+token+
                    "&id_proc="+id_proc+
                    "&sign="+GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());

            // enqueue runs the call off the main thread. Retrofit on Android delivers onResponse
            // and onFailure on the main thread, which is why the callbacks can touch views and
            // dialogs directly.
            call.enqueue(new Callback<ModelDataIklanTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataIklanTransaksi> call, Response<ModelDataIklanTransaksi> response) {
                    try
                    {
                        ModelDataIklanTransaksi modelDataIklanTransaksi = response.body();

                        // Status and message are stored for every parsed reply, including non-200
                        // ones; DATA is stored only on 200.
                        GlobalDataStore.iklan_transaksi_STATUS = modelDataIklanTransaksi.getSTATUS();
                        GlobalDataStore.iklan_transaksi_MESSAGE = modelDataIklanTransaksi.getMESSAGE();

                        if(modelDataIklanTransaksi.getSTATUS()==200){
                            GlobalDataStore.iklan_transaksi_DATA = modelDataIklanTransaksi.getDATA();

                            if (GlobalDataStore.iklan_transaksi_STATUS==200){
                                tvInfoTransaksi.setText(GlobalDataStore.iklan_transaksi_DATA);
                            }
                            else {
                                tvInfoTransaksi.setText(GlobalDataStore.iklan_transaksi_MESSAGE);
                            }
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        if (e instanceof NullPointerException){
                        }
                    }
                }
                @Override
                public void onFailure(Call<ModelDataIklanTransaksi> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                    }
                }
            });
        }
        catch (Exception e){

        }
    }

    /**
     * Fetches the saldo. Status 200 stores NOMINAL, NOMINAL_FORMATED and WAKTU, updates the
     * tvSaldo marquee, closes the side menu and shows the HTML saldo dialog. Status 202 opens the
     * invalid-device dialog, and any other status shows the server message. A null body leads to
     * the server-problem message, and other exceptions to the generic one.
     */
    public void getRetrofitDataSaldo(String token, String id_proc){
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token="+token+
                    "&id_proc="+id_proc+
                    "&sign="+GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataGetSaldo>() {
                @Override
                public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
                    try
                    {
                        // Dismissed before any branch runs, so a new dialog from this reply never
                        // appears above it.
                        if(dialog!=null)
                            dialog.dismiss();

                        ModelDataGetSaldo modelDataGetSaldo = response.body();

                        GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
                        GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

                        if(modelDataGetSaldo.getSTATUS()==200){
                            GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
                            GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
                            GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();

                            // With a NOMINAL_FORMATED of "50.000" the visible text reads "Saldo
                            // Deposit Anda 50.000 (WAKTU)", with the amount bold. The trailing
                            // non-breaking spaces give the marquee a gap before the text repeats.
                            String textSaldo="<font color='#666666'> Saldo Deposit Anda </font>"+
                                    " <b><font color='#990000'>"+GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> "+
                                    "<font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")"+
                                    "</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            String textSaldo1="<font color='#666666'> Saldo Deposit Anda </font>"+
                                    " <b><font color='#990000'>"+GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> "+
                                    "<font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")"+
                                    "</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            // The second, identical string goes to the marquee view, and the first
                            // one goes to the dialog below.
                            tvSaldo.setText(Html.fromHtml(textSaldo1));
                            // Selection, ellipsize and single-line are set again after setText so
                            // the marquee keeps scrolling the new text.
                            tvSaldo.setSelected(true);
                            tvSaldo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            tvSaldo.setSingleLine(true);

                            // Forces the side menu closed and resets the icon whether or not it
                            // was open, which leaves key at 0 to match the hidden panel.
                            key=0;
                            animHide = AnimationUtils.loadAnimation(FormTransaksiActivity.this, R.anim.popup_hide);
                            popup.startAnimation(animHide);
                            popup.setVisibility(View.GONE);
                            btn.setImageResource(R.drawable.bt_slide_menu_1);

                            dialogCekSaldo(FormTransaksiActivity.this, "Cek Saldo", textSaldo);

                        }
                        else if (modelDataGetSaldo.getSTATUS()==202){
                            if(dialog!=null)
                                dialog.dismiss();

                            // Status 202 is the device-check failure. Its dialog's OK button
                            // clears the login and returns to MainActivity.
                            dialogAndroidIdTidakValid("ID Perangkat Tidak Valid",modelDataGetSaldo.getMESSAGE());
                        }
                        else {
                            if(dialog!=null)
                                dialog.dismiss();
                            dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        if(dialog!=null)
                            dialog.dismiss();

                        // A NullPointerException here usually means a null body or null DATA,
                        // which is reported as a server problem; every other exception gets the
                        // generic processing message.
                        if (e instanceof NullPointerException){
                            dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        }
                        else {
                            dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }
                @Override
                public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if(dialog!=null)
                        dialog.dismiss();

                    // Detects a DNS failure from the throwable's text. For example,
                    // "java.net.UnknownHostException: Unable to resolve host" split on ':' gives
                    // "java.net.UnknownHostException" as the first part, which picks the
                    // no-connection message.
                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af tidak dapat terhubung ke server kami.");
                    } else {
                        dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });
        }
        catch (Exception e){

        }
    }

    /**
     * Shows a non-cancelable progress dialog before sending the logout. Every callback path
     * dismisses it first: the start of onResponse, its catch, and onFailure. Status 200 clears
     * login state and opens MainActivity; any other status shows the server message under a
     * failure title.
     */
    public void getRetrofitDataLogout(String token, String id_proc){
        // Local and final so the anonymous callback can dismiss this exact progress dialog; it is
        // separate from the dialog field.
        final Dialog dialog = new Dialog(FormTransaksiActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        final ProgressBar bar = (ProgressBar)dialog.findViewById(R.id.progressBar1);
        // Shown before the Retrofit client is built, so it stays visible while the request is
        // being prepared and sent.
        dialog.show();

        try {

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            Call<ModelDataLogout> call = service.getDataLogout("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token="+token+
                    "&id_proc="+id_proc+
                    "&sign="+GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataLogout>() {
                @Override
                public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {
                    try
                    {
                        dialog.dismiss();

                        ModelDataLogout modelDataLogout = response.body();

                        GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
                        GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();

                        if(modelDataLogout.getSTATUS()==200){

                            // Clears the in-memory login state before the stored token, so code
                            // running after this sees no token in either place.
                            GlobalDataStore.login_MESSAGE = "";
                            GlobalDataStore.login_STATUS = 0;
                            GlobalDataStore.login_TOKEN = "";

                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(PREFERENCES_LOGIN_TOKEN, "");
                            // commit writes synchronously, so the emptied token is saved before
                            // MainActivity starts.
                            editor.commit();

                            // Finishing here drops this screen from the back stack, so the back
                            // key cannot return to it after logout.
                            Intent i = new Intent(FormTransaksiActivity.this, MainActivity.class);
                            startActivity(i);
                            finish();
                        }
                        else {
                            dialogInfo(FormTransaksiActivity.this, "Logout Gagal", modelDataLogout.getMESSAGE());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        if(dialog!=null)
                            dialog.dismiss();

                        if (e instanceof NullPointerException){
                            dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        }
                        else {
                            dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }
                @Override
                public void onFailure(Call<ModelDataLogout> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if(dialog!=null)
                        dialog.dismiss();

                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    }
                    else {
                        dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });
        }
        catch (Exception e){

        }
    }

    /**
     * Fetches status labels for the log screen. The shared list is replaced with an empty one
     * before the request, so a failed reply leaves it empty rather than stale. On status 200 each
     * ID/LABEL pair is appended in reply order and FormLogTransaksiActivity is opened. An empty
     * DATA still navigates with an empty list, and a null DATA throws NullPointerException, which
     * is reported as a server problem.
     */
    public void getRetrofitDataStatusTransaksi(String token, String id_proc){
        GlobalDataStore.dataStatusTransaksi = new ArrayList<>();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token="+token+
                    "&id_proc="+id_proc+
                    "&sign="+GlobalDataStore.getSign())));

            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataStatusTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
                    try
                    {
                        ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();

                        if(modelDataStatusTransaksi.getSTATUS()==200){

                            // Stored only on status 200; other replies leave the previous
                            // status_transaksi_STATUS value in place.
                            GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();

                            for (int i=0; i<modelDataStatusTransaksi.getDATA().size(); i++){
                                GlobalDataStore.dataStatusTransaksi.add(i, new DataStatusTransaksi(modelDataStatusTransaksi.getDATA().get(i).getID(),
                                        modelDataStatusTransaksi.getDATA().get(i).getLABEL()));
                            }

                            // Navigation waits until the list is filled, so the log screen can
                            // read GlobalDataStore.dataStatusTransaksi as soon as it starts.
                            Intent i = new Intent(FormTransaksiActivity.this, FormLogTransaksiActivity.class);
                            startActivity(i);
                            finish();
                        }
                        else {
                            dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        if (e instanceof NullPointerException){
                            dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        }
                        else {
                            dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }
                @Override
                public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    }
                    else {
                        dialogInfo(FormTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });
        }
        catch (Exception e){

        }
    }

    /**
     * Replaces any earlier invalid-device dialog with a new one. It shows the logo header and its
     * side margin views, which the shared dialog_informasi layout otherwise leaves as defined in
     * the layout. OK clears the login locally, without a server call, and returns to MainActivity.
     */
    public void dialogAndroidIdTidakValid(String title, String message){
        if(dialogAndroidIdTidakValid!=null)
            dialogAndroidIdTidakValid.dismiss();

        dialogAndroidIdTidakValid = new Dialog(FormTransaksiActivity.this, R.style.NewDialog);
        dialogAndroidIdTidakValid.setCancelable(false);
        dialogAndroidIdTidakValid.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
        dialogAndroidIdTidakValid.setCanceledOnTouchOutside(true);
        TextView tvInfoTitle = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_title);
        TextView tvInfoContent = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_content);
        ImageView btOK = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.bt_ic_info_ok_1);
        ImageView ivLogoHeader = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.iv_logo_header);
        View iv_margin_kanan_logo = dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kanan_logo);
        View iv_margin_kiri_logo = dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kiri_logo);

        tvInfoTitle.setText(title);
        tvInfoContent.setText(message);

        ivLogoHeader.setVisibility(View.VISIBLE);
        iv_margin_kanan_logo.setVisibility(View.VISIBLE);
        iv_margin_kiri_logo.setVisibility(View.VISIBLE);

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same clearing steps as a successful logout: globals first, then the stored token
                // written with a synchronous commit.
                GlobalDataStore.login_MESSAGE = "";
                GlobalDataStore.login_STATUS = 0;
                GlobalDataStore.login_TOKEN = "";

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(PREFERENCES_LOGIN_TOKEN, "");
                editor.commit();

                Intent i = new Intent(FormTransaksiActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });
        // Set again after setCanceledOnTouchOutside(true), which also makes a dialog cancelable.
        // This later call turns that off, so the back key and outside taps are ignored and OK
        // remains the way out.
        dialogAndroidIdTidakValid.setCancelable(false);
        dialogAndroidIdTidakValid.show();
    }

    /**
     * Timer task for the info text. run executes on the Timer's background thread, sends a new
     * info request, then posts to the UI thread to copy GlobalDataStore.iklan_transaksi_DATA into
     * tvInfoTransaksi.
     */
    class MyTimerTask extends TimerTask {
        boolean statusIklan = true;

        @Override
        public void run() {
            blowFish = new BlowFish(FormTransaksiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
            urlIklanTransaksi = GlobalDataStore.urlIklanTransaksi+"data="+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+
                    "&id_proc="+GlobalDataStore.android_id));
            logUrlIklanTransaksi2 = GlobalDataStore.urlIklanTransaksi+"token="+GlobalDataStore.login_TOKEN+
                    "&id_proc="+GlobalDataStore.android_id;

            // The request is asynchronous, so the UI update posted just below reads whatever DATA
            // an earlier completed reply stored, not the reply to this call.
            getRetrofitDataIklanTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

            // Views may only be changed on the main thread, so the text update is posted with
            // runOnUiThread instead of being run on the timer thread.
            runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    if (!statusIklan)
                        tvInfoTransaksi.setText("Koneksi internet bermasalah, info transaksi tidak dapat ditampilkan.");

                    tvInfoTransaksi.setText(GlobalDataStore.iklan_transaksi_DATA);
                }
            });
        }
    }

}
