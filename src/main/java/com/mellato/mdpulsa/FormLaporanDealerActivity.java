/*
 * Runs the dealer report screen: a TabActivity with three tabs, each backed by its own activity,
 * plus a slide-out menu and a bottom bar that jump to other screens. Each navigation handler
 * starts its target and finishes this activity. Three server calls work the same way: logout,
 * transaction status and balance. Each builds a Retrofit client on GlobalDataStore.url, sends an
 * encrypted, URL-encoded path, and maps statuses and errors to dialogs in an asynchronous
 * callback. They share the token and device id in GlobalDataStore, the blowFish instance and the
 * dialog field, which onPause dismisses.
 */
package com.mellato.mdpulsa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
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
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;
import com.mellato.mdpulsa.selvasliding.Sliding;

import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Extends TabActivity so that each tab can host a whole activity through
 * TabSpec.setContent(Intent).
 */
public class FormLaporanDealerActivity extends TabActivity {
    BlowFish blowFish;
    TextView tvTitleBar;
    ImageView btBottomLogout;
    ImageView btBottomMenuUtama;
    LinearLayout llMenuTransaksi ;
    LinearLayout llMenuLogTransaksi ;
    LinearLayout llMenuProduk ;
    LinearLayout llMenuLaporan ;
    LinearLayout llMenuLaporanDealer ;
    LinearLayout llMenuAdministrasi ;
    LinearLayout llMenuBantuan;
    LinearLayout llMenuPengaturan;
    /**
     * Holds the logout progress dialog, and is the target of the dismiss calls in every callback
     * and in onPause. onCreate puts a Dialog here that it does not show, so those null checks
     * normally pass.
     */
    Dialog dialog;
    Dialog dialogAndroidIdTidakValid;
    int tabHeight = 40;
    SharedPreferences preferences;
    /**
     * Slide menu state: 0 means hidden and 1 means shown. Both toggle listeners and the balance
     * success path keep it in step with the popup's visibility and the button image.
     */
    int key=0;
    ImageView btn;
    Sliding popup;
    private Animation animShow, animHide;
    String urlLogout = "";
    String urlStatusTransaksi = "";
    String logUrlStatusTransaksi="";
    String logUrlLogout="";
    /**
     * Key for the login token in the default SharedPreferences. Logout and device-id rejection
     * overwrite it with an empty string rather than removing it.
     */
    final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android refuses a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_form_laporan_dealer);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        dialog = new Dialog(this,R.style.NewDialog);
        // Encrypts the request paths in the three Retrofit methods. Later handlers may replace it
        // with a fresh instance built the same way.
        blowFish = new BlowFish(FormLaporanDealerActivity.this,"BLOWFISH_KEY_PLACEHOLDER");

        btBottomLogout = (ImageView) findViewById(R.id.bt_bottom_logout);
        btBottomMenuUtama = (ImageView) findViewById(R.id.bt_bottom_menu_utama);
        llMenuTransaksi = (LinearLayout) findViewById(R.id.ll_menu_transaksi);
        llMenuLogTransaksi = (LinearLayout) findViewById(R.id.ll_menu_log_transaksi);
        llMenuProduk = (LinearLayout) findViewById(R.id.ll_menu_produk);
        llMenuLaporan = (LinearLayout) findViewById(R.id.ll_menu_laporan);
        llMenuLaporanDealer = (LinearLayout) findViewById(R.id.ll_menu_laporan_dealer);
        llMenuAdministrasi = (LinearLayout) findViewById(R.id.ll_menu_administrasi);
        llMenuBantuan = (LinearLayout) findViewById(R.id.ll_menu_bantuan);
        llMenuPengaturan = (LinearLayout) findViewById(R.id.ll_menu_pengaturan);
        tvTitleBar = (TextView) findViewById(R.id.tv_title_bar);
        // Runs after tvTitleBar is found, because textUIApperance styles that view.
        // GlobalDataStore.screenSizeInc must already be set and non-null, since it is unboxed for
        // the size comparisons.
        textUIApperance(GlobalDataStore.screenSizeInc);

//        ************************** TAB *********************************************************//
        TabHost tabHost = getTabHost();
        // Each tab's content is an Intent, so TabActivity starts a separate activity per tab. The
        // spec tag is a plain label, and the visible indicator is an image view from
        // makeTabIndicator.
        TabHost.TabSpec dataMitraAgen = tabHost.newTabSpec("Data Mitra Agen");
        dataMitraAgen.setIndicator(makeTabIndicator(R.drawable.tab_indicator_laporan_dealer_data_mitra_agen));
        Intent photosIntent = new Intent (this, FormLaporanDealerTabDataMitraAgenActivity.class);
        dataMitraAgen.setContent(photosIntent);

        TabHost.TabSpec rekapTransaksiDealer = tabHost.newTabSpec("Rekap Transaksi Dealer");
        rekapTransaksiDealer.setIndicator(makeTabIndicator(R.drawable.tab_indicator_laporan_dealer_rekap_transaksi));
        Intent songsIntent = new Intent (this, FormLaporanDealerTabRekapTransaksiDealerActivity.class);
        rekapTransaksiDealer.setContent(songsIntent);

        TabHost.TabSpec cekRewardDealer = tabHost.newTabSpec("Cek Reward");
        cekRewardDealer.setIndicator(makeTabIndicator(R.drawable.tab_indicator_laporan_dealer_cek_reward));
        Intent songsIntent1 = new Intent (this, FormLaporanDealerTabCekRewardActivity.class);
        cekRewardDealer.setContent(songsIntent1);

// ADD ALL TABS
        tabHost.addTab(dataMitraAgen);
        tabHost.addTab(rekapTransaksiDealer);
        tabHost.addTab(cekRewardDealer);
//        ************************** END TAB ***************************************************//

        popup = (Sliding) findViewById(R.id.sliding_menu);
        // Starts hidden, which matches key = 0.
        popup.setVisibility(View.GONE);
        btn = (ImageView) findViewById(R.id.bt_slide_menu);
        // Toggles the slide menu. When key is 0 it plays popup_show, shows the menu and swaps to
        // bt_slide_menu_2; when key is 1 it plays popup_hide, hides the menu and restores
        // bt_slide_menu_1.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (key==0){
                    key=1;
                    animShow = AnimationUtils.loadAnimation(FormLaporanDealerActivity.this, R.anim.popup_show);
                    popup.setAnimation(animShow);
                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);
                }else if (key==1){
                    key=0;
                    animHide = AnimationUtils.loadAnimation(FormLaporanDealerActivity.this, R.anim.popup_hide);
                    popup.startAnimation(animHide);
                    popup.setVisibility(View.GONE);
                    btn.setImageResource(R.drawable.bt_slide_menu_1);
                }
            }
        });

        LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
        // Same toggle as the slide button, so tapping this area also opens or closes the menu. The
        // two handlers must change together to keep key and the icon consistent.
        llContentSlideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (key==0){
                    key=1;
                    animShow = AnimationUtils.loadAnimation(FormLaporanDealerActivity.this, R.anim.popup_show);
                    popup.setAnimation(animShow);
                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);
                }else if (key==1){
                    key=0;
                    animHide = AnimationUtils.loadAnimation(FormLaporanDealerActivity.this, R.anim.popup_hide);
                    popup.startAnimation(animHide);
                    popup.setVisibility(View.GONE);
                    btn.setImageResource(R.drawable.bt_slide_menu_1);
                }
            }
        });

        // Like each navigation handler below, it starts the target and finishes this activity, so
        // going back from the target does not return here.
        btBottomMenuUtama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormLaporanDealerActivity.this,MenuUtamaActivity.class);
                startActivity(i);
                finish();
            }
        });

        btBottomLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                dialogLogout(FormLaporanDealerActivity.this);
            }
        });

        llMenuTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormLaporanDealerActivity.this,FormTransaksiActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLogTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds urlStatusTransaksi and logUrlStatusTransaksi from the token and device
                // id. getRetrofitDataStatusTransaksi then builds its own request path from the
                // same two values.
                blowFish = new BlowFish(FormLaporanDealerActivity.this,"BLOWFISH_KEY_PLACEHOLDER");
                urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi+
                        "data="+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id));
                logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi+"token="+GlobalDataStore.login_TOKEN+"&id_proc="+GlobalDataStore.android_id;
                getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

            }
        });

        llMenuProduk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormLaporanDealerActivity.this,FormProdukHargaActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLaporan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormLaporanDealerActivity.this,FormLaporanActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLaporanDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts this same screen. A new instance opens on the first tab with the menu
                // closed, and the current one finishes.
                Intent i = new Intent(FormLaporanDealerActivity.this,FormLaporanDealerActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuAdministrasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormLaporanDealerActivity.this,FormAdministrasiActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuBantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This menu item fetches the deposit balance through getRetrofitDataSaldo and does
                // not navigate.
                getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

            }
        });

        llMenuPengaturan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.form_laporan_dealer, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    /**
     * Builds an image-only tab indicator. Weight 1.0 shares the TabWidget's width equally among
     * the indicators, and FIT_XY stretches the drawable to fill the view without keeping its
     * aspect ratio.
     */
    private ImageView makeTabIndicator(int drawableImageResource){
        ImageView imgView = new ImageView(this);
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        lp3.setMargins(0,0,0,0);
        imgView.setLayoutParams(lp3);
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        imgView.setImageResource(drawableImageResource);
        return imgView;
    }

    /**
     * Asks for confirmation. Only the Ya button contacts the server; Tidak just cancels the alert.
     */
    public void dialogLogout(final Context context) {
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setMessage("Apakah Anda ingin keluar?");
        ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Replaces the blowFish field, which getRetrofitDataLogout reads when it encrypts
                // the logout path.
                blowFish = new BlowFish(context,"BLOWFISH_KEY_PLACEHOLDER");
                urlLogout = GlobalDataStore.urlLogout+
                        "data="+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+ GlobalDataStore.login_TOKEN+"&id_proc="+ GlobalDataStore.android_id));
                logUrlLogout = GlobalDataStore.urlLogout+"token="+ GlobalDataStore.login_TOKEN+"&id_proc="+ GlobalDataStore.android_id;
                // The token and device id are read from GlobalDataStore at the moment Ya is
                // pressed.
                getRetrofitDataLogout(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id);
            }
        });
        ad.setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id){
                dialog.cancel();
            }
        });
        ad.show();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the main menu and finishes this screen instead of returning to whatever
        // activity lies below it.
        Intent i = new Intent(FormLaporanDealerActivity.this,MenuUtamaActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Styles only the title bar, by screen size in inches. Sizes up to 4.5 and up to 6.5 both get
     * small, bold, white Ubuntu-M text; anything above 6.5 gets large text with 5 px right
     * padding. For example, 5.0 takes the second branch and 7.0 takes the third.
     */
    public void textUIApperance(Double sizeScreenInch){
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-B.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");

        if (sizeScreenInch <= 4.5){
            tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvTitleBar.setTypeface(tf2, Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);
        }else if (sizeScreenInch <= 6.5){
            tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvTitleBar.setTypeface(tf2, Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);
        }else if (sizeScreenInch > 6.5){

            tvTitleBar.setTextAppearance(this, android.R.style.TextAppearance_Large);
            tvTitleBar.setTypeface(tf2, Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);
            tvTitleBar.setPadding(0,0,5,0);
            // 1 = bold
            // 2 = italic
        }
    }

    /**
     * Shows a title and a plain message in dialog_informasi, and OK dismisses it. Each call
     * creates a new local Dialog rather than using the shared field, so onPause does not close it.
     */
    public void dialogInfo(final Context context, String title, String informasi){
        final Dialog dialog = new Dialog(context,R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        // setCanceledOnTouchOutside(true) also turns cancelable back on, overriding the
        // setCancelable(false) above. As a result, both back and an outside tap close this dialog.
        dialog.setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
        tvTitle.setText(title);
        tvContent.setText(informasi);
        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void dialogCekSaldo(final Context context, String title, String informasi){
        final Dialog dialog = new Dialog(context,R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
        // Html.fromHtml renders the font and bold tags built by the balance handler, and
        // setSingleLine(false) lets the text wrap over several lines.
        tvContent.setText(Html.fromHtml(informasi));
        tvContent.setSingleLine(false);

        tvTitle.setText(title);
        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses whatever dialog the shared field holds, such as the logout progress dialog, so
        // it is not left attached to a paused window.
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * Shows a non-cancelable progress dialog and then sends the logout request asynchronously.
     * Both callbacks dismiss that dialog before acting on the result.
     */
    public void getRetrofitDataLogout(String token, String id_proc) {
        // Assigned to the field rather than a local, so that onPause and the callbacks can dismiss
        // it.
        dialog = new Dialog(FormLaporanDealerActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // The path is index.php/ plus the encrypted query
            // user/logout?token=...&id_proc=...&sign=..., with the sign taken from
            // GlobalDataStore.getSign() per request. URLEncoder.encode turns any '/', '+', '=' or
            // '&' into percent escapes, so the whole value stays one path segment.
            Call<ModelDataLogout> call = service.getDataLogout("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token="+ token +"&id_proc="+ id_proc +"&sign="+GlobalDataStore.getSign())));
            // Logs only the host, not the encrypted path.
            Log.d("URL", call.request().url().host());

            // enqueue returns at once, and Retrofit on Android later delivers onResponse or
            // onFailure on the main thread. That is why these handlers can touch views and show
            // dialogs.
            call.enqueue(new Callback<ModelDataLogout>() {
                @Override
                public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {

                    try {
                        dialog.dismiss();
                        ModelDataLogout modelDataLogout = response.body();
                        // The status and message are stored globally before the branch, so they
                        // hold the latest logout result whichever branch runs.
                        GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
                        GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();

                        // Only 200 ends the session. Any other status keeps the user logged in on
                        // this screen and shows the server's message.
                        if (modelDataLogout.getSTATUS() == 200){
                            GlobalDataStore.login_MESSAGE = "";
                            GlobalDataStore.login_STATUS = 0;
                            GlobalDataStore.login_TOKEN = "";
                            // commit writes synchronously, so the empty token is saved before
                            // MainActivity starts.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(PREFERENCES_LOGIN_TOKEN,"");
                            // Commit the edits!
                            editor.commit();

                            Intent i = new Intent(FormLaporanDealerActivity.this,MainActivity.class);
                            startActivity(i);
                            finish();
                        }else {
                            dialogInfo(FormLaporanDealerActivity.this, "Logout Gagal", modelDataLogout.getMESSAGE());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        if (dialog != null){
                            dialog.dismiss();
                        }
                        // Any NPE lands here. A null body is the usual cause, since Retrofit leaves
                        // body() null for non-2xx responses. Any other exception falls to the
                        // generic message.
                        if (e instanceof NullPointerException){
                            dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataLogout> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    // Throwable.toString gives the class name, followed by ': ' and the message
                    // when there is one, so the text before the first colon is the class name. For
                    // example, "java.net.UnknownHostException: Unable to resolve host" yields
                    // java.net.UnknownHostException. Only that exact class gets the no-connection
                    // message; subclasses and every other error get the generic text.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormLaporanDealerActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });

        }catch (Exception e){
        }
    }

    /**
     * Loads the transaction status labels into GlobalDataStore.dataStatusTransaksi and, on
     * success, opens FormLogTransaksiActivity. Unlike logout, it opens no progress dialog, so its
     * dismiss calls act on whatever the shared field holds.
     */
    public void getRetrofitDataStatusTransaksi(String token, String id_proc){
        // A fresh list is assigned before the request, so entries from an earlier call are gone.
        // The list stays empty if the call fails or returns another status.
        GlobalDataStore.dataStatusTransaksi = new ArrayList<>();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // Built the same way as the logout path, with info/get_status_trx as the endpoint.
            Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token="+ token +"&id_proc="+ id_proc +"&sign="+GlobalDataStore.getSign())));
            Log.d("URL", call.request().url().host());

            call.enqueue(new Callback<ModelDataStatusTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {

                    try {
                        ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();

                        // A null body throws NullPointerException here and ends in the
                        // server-trouble message of the catch block.
                        if (modelDataStatusTransaksi.getSTATUS() == 200){
                            GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();

                            // Copies each item's ID and LABEL in server order. A null DATA list
                            // throws NullPointerException and takes the same catch path. The list
                            // is complete before the log screen is started.
                            for (int i=0; i<modelDataStatusTransaksi.getDATA().size(); i++){
                                GlobalDataStore.dataStatusTransaksi.add(new DataStatusTransaksi(
                                        modelDataStatusTransaksi.getDATA().get(i).getID(),
                                        modelDataStatusTransaksi.getDATA().get(i).getLABEL()));
                            }

                            // Started only on STATUS 200; any other status leaves the user on this
                            // screen with a message.
                            Intent i = new Intent(FormLaporanDealerActivity.this,FormLogTransaksiActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            // Non-200 statuses get the generic text; the server's MESSAGE is not
                            // read on this path.
                            dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        if (dialog != null){
                            dialog.dismiss();
                        }
                        // Same split as in the logout handler: a NullPointerException gets the
                        // server-trouble text, and anything else gets the generic one.
                        if (e instanceof NullPointerException){
                            dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    // Same class-name test as in the logout failure handler.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormLaporanDealerActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });
        }catch (Exception e){
        }
    }

    /**
     * Fetches the deposit balance. On 200 it closes the slide menu and shows the balance. On 202
     * the device id is rejected and the user is forced to log in again. Any other status shows the
     * server's message, and failures show a message too.
     */
    public void getRetrofitDataSaldo(String token, String id_proc){

        // No progress dialog is opened here either; the dismiss calls below act on whatever the
        // shared field holds.
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // Same path scheme as the other two requests, with info/get_saldo as the endpoint.
            Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token="+ token +"&id_proc="+ id_proc +"&sign="+GlobalDataStore.getSign())));
            Log.d("URL", call.request().url().host());

            call.enqueue(new Callback<ModelDataGetSaldo>() {
                @Override
                public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {

                    try {
                        if (dialog != null){
                            dialog.dismiss();
                        }
                        ModelDataGetSaldo modelDataGetSaldo = response.body();
                        // The status and message are stored globally for every response with a
                        // body, before the status is checked.
                        GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
                        GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();
                        if (modelDataGetSaldo.getSTATUS() == 200){
                            // Only a 200 response reads DATA. A null DATA there throws
                            // NullPointerException and ends in the server-trouble message.
                            GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
                            GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
                            GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();

                            // Builds HTML for dialogCekSaldo: the formatted amount in bold dark
                            // red between grey text, then the time in brackets. With
                            // NOMINAL_FORMATED = X and WAKTU = Y, the visible text reads "Saldo
                            // Deposit Anda X (Y)", padded at the end by three non-breaking spaces.
                            String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b> <font color='#666666'>(" + GlobalDataStore.get_saldo_Data_WAKTU + ")</font>" +
                                    "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";
                            String s = "<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b> <font color='#666666'>(" + GlobalDataStore.get_saldo_Data_WAKTU + ")</font>" +
                                    "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            // Closes the slide menu exactly as the toggle's hide branch does, so
                            // key, visibility and icon stay consistent before the balance dialog
                            // opens.
                            key = 0;
                            animHide = AnimationUtils.loadAnimation(FormLaporanDealerActivity.this, R.anim.popup_hide);
                            popup.startAnimation(animHide);
                            popup.setVisibility(View.GONE);
                            btn.setImageResource(R.drawable.bt_slide_menu_1);
                            dialogCekSaldo(FormLaporanDealerActivity.this, "Cek Saldo", textSaldo);
                        }else if (modelDataGetSaldo.getSTATUS() == 202){
                            if (dialog != null){
                                dialog.dismiss();
                            }
                            dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());
                        }else {
                            if (dialog != null){
                                dialog.dismiss();
                            }
                            // Any other status shows the server's own MESSAGE.
                            dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        if (dialog != null){
                            dialog.dismiss();
                        }
                        if (e instanceof NullPointerException){
                            dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        // Unlike the other two handlers, the no-connection text here says the
                        // server could not be reached.
                        dialogInfo(FormLaporanDealerActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af tidak dapat terhubung ke server kami.");
                    } else {
                        dialogInfo(FormLaporanDealerActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });

        }catch (Exception e){
        }
    }

    /**
     * Shows the device-id rejection dialog with the logo header and its side margins visible. Any
     * earlier instance held in the field is dismissed first, so repeated 202 responses leave only
     * one dialog on screen.
     */
    public void dialogAndroidIdTidakValid(String title, String message){
        if (dialogAndroidIdTidakValid != null){
            dialogAndroidIdTidakValid.dismiss();
        }
        dialogAndroidIdTidakValid = new Dialog(this,R.style.NewDialog);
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
                // Clears the session the same way a successful logout does, then opens
                // MainActivity and finishes this screen.
                GlobalDataStore.login_MESSAGE = "";
                GlobalDataStore.login_STATUS = 0;
                GlobalDataStore.login_TOKEN = "";
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(PREFERENCES_LOGIN_TOKEN,"");
                // Commit the edits!
                editor.commit();

                Intent i = new Intent(FormLaporanDealerActivity.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });
        // Needed again because setCanceledOnTouchOutside(true) above turned cancelable back on.
        // With cancelable false, neither back nor an outside tap closes the dialog, so OK is the
        // only way out.
        dialogAndroidIdTidakValid.setCancelable(false);
        dialogAndroidIdTidakValid.show();
    }
}
