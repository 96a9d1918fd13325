/*
 * Shows a help screen with a bottom bar and a slide-out navigation menu, and fetches the user's
 * deposit balance as soon as it is created. Each server request builds its path as "index.php/"
 * followed by a URL-encoded, BlowFish-encrypted route and query. That query carries the login
 * token, the device id and a signature from GlobalDataStore, and is sent with Retrofit's enqueue,
 * so the results arrive later in callbacks. A balance reply fills the scrolling label and opens a
 * balance dialog. A status-list reply fills GlobalDataStore.dataStatusTransaksi and then opens the
 * log screen, and a successful logout clears the stored token and returns to MainActivity. The
 * shared dialog field holds the progress dialog, which the callbacks and onPause dismiss when it
 * is non-null.
 */
package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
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
 * Activity with no title bar. Its field state is shared between the click listeners set up in
 * onCreate and the Retrofit callbacks that run after each request returns.
 */
public class FormBantuanActivity extends Activity{

    /**
     * Key under which the login token is kept in the default SharedPreferences. Both the logout
     * success path and the invalid-device OK button overwrite it with an empty string.
     */
    final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";

    /**
     * Holds the logout progress dialog. onCreate gives it a dialog that is never shown, and
     * nothing sets it back to null, so after onCreate the null checks in the callbacks and in
     * onPause always pass.
     */
    Dialog dialog;
    /**
     * Kept in a field so that a second call to dialogAndroidIdTidakValid can dismiss the earlier
     * dialog before building a new one.
     */
    Dialog dialogAndroidIdTidakValid;
    SharedPreferences preferences;
    ImageView btBottomLogout;
    ImageView btBottomMenuUtama;

    LinearLayout llMenuTransaksi;
    LinearLayout llMenuLogTransaksi;
    LinearLayout llMenuProduk;
    LinearLayout llMenuLaporan;
    LinearLayout llMenuLaporanDealer;
    LinearLayout llMenuAdministrasi;
    LinearLayout llMenuBantuan;
    LinearLayout llMenuPengaturan;

    TextView tvSaldo;
    TextView tvSaldo1;

    TextView tvTitleBar;
    TextView tvWaktuLogin;

    /**
     * The url fields hold a GlobalDataStore base URL followed by "data=" and the encrypted query.
     * The logUrl fields hold the same query in plain text.
     */
    String urlGetSaldo = "";
    String urlLogout = "";
    String urlStatusTransaksi = "";

    String logUrlGetSaldo = "";
    String logUrlStatusTransaksi = "";
    String logUrlLogout = "";

    /**
     * Encrypts request queries. The log-transaction click and the logout confirmation each replace
     * it with a new instance built from the same arguments as in onCreate.
     */
    BlowFish blowFish;

    Sliding popup;
    private Animation animHide;
    private Animation animShow;
    ImageView btn;

    /**
     * Slide-menu state: 0 means hidden and 1 means shown. Both toggle listeners flip it, and a
     * status-200 balance reply resets it to 0. The button image follows it, with bt_slide_menu_1
     * for hidden and bt_slide_menu_2 for shown.
     */
    int key = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; Android throws an
        // AndroidRuntimeException if a feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_form_bantuan);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        Typeface.createFromAsset(getAssets(),
                "fonts/Ubuntu-B.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
        // Only the medium font is kept, and it is applied to the two balance labels and the
        // login-time label below.
        Typeface fontMedium = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");

        // This dialog is not shown. It only gives the field a non-null value before any callback
        // or onPause reads it.
        dialog = new Dialog(FormBantuanActivity.this, R.style.NewDialog);

        // blowFish must exist before the url is built below and before getRetrofitDataSaldo runs,
        // since both call its encrypt method.
        blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");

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
        tvSaldo = (TextView) findViewById(R.id.tv_saldo);
        tvSaldo.setTypeface(fontMedium);
        // The marquee scrolls the text sideways only while the view is selected, ellipsized with
        // MARQUEE and kept to one line. All three settings are set again after new balance text
        // arrives.
        tvSaldo.setSelected(true);
        tvSaldo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvSaldo.setSingleLine(true);
        tvSaldo1 = (TextView) findViewById(R.id.tv_saldo1);
        tvSaldo1.setTypeface(fontMedium);
        tvWaktuLogin = (TextView) findViewById(R.id.tv_waktu_login);
        tvWaktuLogin.setTypeface(fontMedium);

        // Menyesuaikan size text sesuai besar layar
        FormBantuanActivity.this.textUIApperance(GlobalDataStore.screenSizeInc);

        // The query "token=...&id_proc=..." goes through getEncryptBlowfishBase64x2 and is then
        // URL-encoded, so it can sit after "data=" without breaking the URL.
        urlGetSaldo = GlobalDataStore.urlGetSaldo+"data="+
                URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN
                        +"&id_proc="+GlobalDataStore.android_id));
        logUrlGetSaldo = GlobalDataStore.urlGetSaldo + "token="+GlobalDataStore.login_TOKEN
                +"&id_proc="+GlobalDataStore.android_id;

        // Starts the balance fetch when the screen is created. The reply arrives asynchronously
        // and later writes tvSaldo and opens the balance dialog.
        FormBantuanActivity.this.getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

        popup = (Sliding) findViewById(R.id.sliding_menu);
        // The menu starts hidden to match key == 0, so the first tap opens it.
        popup.setVisibility(View.GONE);
        btn = (ImageView) findViewById(R.id.bt_slide_menu);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle trace: with key 0, a tap plays popup_show, makes the menu visible, sets
                // key to 1 and shows image 2. The next tap finds key 1, plays popup_hide, hides
                // the menu, sets key to 0 and shows image 1.
                if (key == 0) {
                    key = 1;
                    animShow = AnimationUtils.loadAnimation(FormBantuanActivity.this,
                            R.anim.popup_show);
                    // setAnimation attaches the animation without starting it; it plays when the
                    // view is next drawn, which the change to VISIBLE on the next line brings
                    // about.
                    popup.setAnimation(animShow);
                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);
                } else if (key == 1) {
                    key = 0;
                    animHide = AnimationUtils.loadAnimation(FormBantuanActivity.this,
                            R.anim.popup_hide);
                    popup.startAnimation(animHide);
                    popup.setVisibility(View.GONE);
                    btn.setImageResource(R.drawable.bt_slide_menu_1);
                }
            }
        });

        // The empty content area runs the same toggle. A tap there closes an open menu, and also
        // opens it when it is hidden.
        LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
        llContentSlideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (key == 0) {
                    key = 1;
                    animShow = AnimationUtils.loadAnimation(FormBantuanActivity.this,
                            R.anim.popup_show);
                    popup.setAnimation(animShow);
                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);
                } else if (key == 1) {
                    key = 0;
                    animHide = AnimationUtils.loadAnimation(FormBantuanActivity.this,
                            R.anim.popup_hide);
                    popup.startAnimation(animHide);
                    popup.setVisibility(View.GONE);
                    btn.setImageResource(R.drawable.bt_slide_menu_1);
                }
            }
        });

        btBottomLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a confirmation dialog appears here; the logout request is sent only when
                // the user picks "Ya".
                FormBantuanActivity.this.dialogLogout(FormBantuanActivity.this);
            }
        });

        btBottomMenuUtama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation entry starts its target and finishes this activity, so this
                // screen is not left on the back stack beneath the target.
                Intent i = new Intent(FormBantuanActivity.this, MenuUtamaActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormBantuanActivity.this, FormTransaksiActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLogTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new BlowFish is built before the url. getRetrofitDataStatusTransaksi then
                // encrypts its own route with this same instance.
                blowFish = new BlowFish(FormBantuanActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi+"data="+
                        URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN
                                +"&id_proc="+GlobalDataStore.android_id));
                logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi+"token="+GlobalDataStore.login_TOKEN
                        +"&id_proc="+GlobalDataStore.android_id;

                // No progress dialog is shown for this request; the screen stays as it is until
                // the reply opens the log screen or an error dialog.
                FormBantuanActivity.this.getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
            }
        });

        llMenuProduk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormBantuanActivity.this, FormProdukHargaActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLaporan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormBantuanActivity.this, FormLaporanActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLaporanDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormBantuanActivity.this, FormLaporanDealerActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuAdministrasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FormBantuanActivity.this, FormAdministrasiActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuBantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry for this screen fetches the balance again. On status 200 the reply
                // closes the slide menu and shows the balance dialog.
                FormBantuanActivity.this.getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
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
        getMenuInflater().inflate(R.menu.form_bantuan, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    /**
     * Builds the yes/no logout confirmation on the given context; the bottom-bar listener passes
     * this activity.
     */
    public void dialogLogout(Context context){

        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setMessage("Apakah Anda ingin keluar?");
        ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                blowFish = new BlowFish(FormBantuanActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                // The encrypted logout url and its plain log form are built just before the
                // request. The request itself builds its own path in getRetrofitDataLogout.
                urlLogout = GlobalDataStore.urlLogout+"data="+
                        URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN
                                +"&id_proc="+GlobalDataStore.android_id));
                logUrlLogout = GlobalDataStore.urlLogout + "token="+GlobalDataStore.login_TOKEN
                        +"&id_proc="+GlobalDataStore.android_id;

                FormBantuanActivity.this.getRetrofitDataLogout(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

            }
        });
        ad.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Closes the confirmation without sending anything.
                dialog.cancel();
            }
        });
        ad.show();

    }

    @Override
    public void onBackPressed() {
        // Back always opens MenuUtamaActivity and finishes this screen, instead of simply leaving
        // to whatever came before.
        Intent i = new Intent(FormBantuanActivity.this, MenuUtamaActivity.class);
        startActivity(i);
        finish();
    }

    // Menyesuaikan size text sesuai besar layar
    public void textUIApperance(Double sizeScreenInch){

        // The three assets are loaded again on every call, and only the medium typeface is used
        // below.
        Typeface.createFromAsset(getAssets(),
                "fonts/Ubuntu-B.ttf");
        Typeface.createFromAsset(getAssets(),
                "fonts/Ubuntu-R.ttf");
        Typeface fontMedium = Typeface.createFromAsset(getAssets(),
                "fonts/Ubuntu-M.ttf");

        //HP Kecil
        if (sizeScreenInch <= 4.5) {
            // setTextAppearance can reset the typeface and text color from the style, so
            // setTypeface and setTextColor come after it. The color 0xffffffff is opaque white in
            // ARGB.
            tvTitleBar.setTextAppearance(FormBantuanActivity.this, android.R.style.TextAppearance_Small);
            tvTitleBar.setTypeface(fontMedium, Typeface.BOLD);
            tvTitleBar.setTextColor(0xffffffff);
        } //HP Besar
        else if (sizeScreenInch <= 6.5) {
            tvTitleBar.setTextAppearance(FormBantuanActivity.this, android.R.style.TextAppearance_Small);
            tvTitleBar.setTypeface(fontMedium, Typeface.BOLD);
            tvTitleBar.setTextColor(0xffffffff);
        } //Tablet
        else if (sizeScreenInch > 6.5) {
            tvTitleBar.setTextAppearance(FormBantuanActivity.this, android.R.style.TextAppearance_Large);
            tvTitleBar.setTypeface(fontMedium, Typeface.BOLD);
            tvTitleBar.setTextColor(0xffffffff);
            tvTitleBar.setPadding(0, 0, 5, 0);
        }
    }

    /**
     * The local dialog shadows the field, so onPause does not dismiss info dialogs. The content is
     * shown as plain text.
     */
    public void dialogInfo(Context context, String title, String informasi){
        final Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        // Android's setCanceledOnTouchOutside(true) turns cancelable back on when it was off, so
        // this dialog closes on back or an outside touch as well as through OK.
        dialog.setCanceledOnTouchOutside(true);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

        tvTitle.setText(title);
        tvContent.setText(informasi);

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same dialog layout as dialogInfo, but the content is parsed as HTML, because the balance
     * string carries font and bold tags. Multi-line display is allowed here.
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

        // Html.fromHtml turns the font tags into colored spans. Without it, the raw tags would
        // show as text.
        tvContent.setText(Html.fromHtml(informasi));
        tvContent.setSingleLine(false);

        tvTitle.setText(title);

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Dismissing here keeps the progress dialog from outliving the window when the activity is
        // paused or left. Dialogs built locally in dialogInfo and dialogCekSaldo are not reached
        // by this.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void getRetrofitDataLogout(String token, String id_proc){
        // The progress dialog is stored in the shared field so that onResponse, onFailure and
        // onPause can dismiss it.
        dialog = new Dialog(FormBantuanActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature comes before setContentView here as well, matching the rule for the
        // activity window.
        dialog.setContentView(R.layout.progressdialog_transaksi);

        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);

        dialog.show();

        try {
            // A Retrofit instance is built on every call, using GlobalDataStore.url as the base,
            // Gson for parsing and the client from GlobalDataStore.getHttpClient.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            // The whole route "user/logout?token=...&id_proc=...&sign=..." is encrypted and
            // URL-encoded, so the logged URL shows only "index.php/" plus ciphertext.
            Call<ModelDataLogout> call = service
                    .getDataLogout("index.php/"+
                            URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token="+token
                                    +"&id_proc="+id_proc+
                                    "&sign="+GlobalDataStore.getSign())));
            Log.d("URL", call.request().url().toString());
            // enqueue returns at once. On Android, Retrofit runs these callbacks on the main
            // thread, which lets them touch views and dialogs directly.
            call.enqueue(new Callback<ModelDataLogout>() {
                @Override
                public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {
                    try {
                        // Dismissing first closes the progress dialog on both branches below. The
                        // catch dismisses it again in case this step was never reached.
                        FormBantuanActivity.this.dialog.dismiss();
                        ModelDataLogout modelDataLogout = response.body();

                        // Status and message are stored globally for every parsed reply, before
                        // the success check.
                        GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
                        GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();

                        // Only status 200 counts as a successful logout. For example, any other
                        // status such as 401 goes to the else branch and shows the server's
                        // message under "Logout Gagal".
                        if (modelDataLogout.getSTATUS() == 200){

                            // In-memory login state is cleared first. commit then writes the empty
                            // token synchronously before MainActivity starts.
                            GlobalDataStore.login_MESSAGE = "";
                            GlobalDataStore.login_STATUS = 0;
                            GlobalDataStore.login_TOKEN = "";

                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(PREFERENCES_LOGIN_TOKEN, "");
                            editor.commit();

                            Intent i = new Intent(FormBantuanActivity.this, MainActivity.class);
                            startActivity(i);
                            finish();
                        }
                        else{
                            FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Logout Gagal", modelDataLogout.getMESSAGE());
                        }

                    } catch (final Exception e) {
                        e.printStackTrace();

                        if (FormBantuanActivity.this.dialog != null) {
                            FormBantuanActivity.this.dialog.dismiss();
                        }

                        // This matches any NullPointerException, with or without a message. A null
                        // body from response.body() on a non-2xx reply is one way to land here.
                        if (e instanceof NullPointerException) {
                            FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Mohon Ma'af",
                                    "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Mohon Ma'af",
                                    "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }

                    }
                }

                @Override
                public void onFailure(Call<ModelDataLogout> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if (FormBantuanActivity.this.dialog != null) {
                        FormBantuanActivity.this.dialog.dismiss();
                    }

                    String errorText = t.toString();
                    // Classifies the failure by the text before the first colon of t.toString().
                    // For example, "java.net.UnknownHostException: Unable to resolve host" gives
                    // "java.net.UnknownHostException" and the no-connection dialog. A subclass, or
                    // any other class name, takes the generic branch.
                    String[] errConnection = errorText.split(":");
                    String errorType = errConnection[0];

                    if (errorType.equals("java.net.UnknownHostException")) {
                        FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Mohon Ma'af",
                                "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });
        }
        catch (Exception ex){

        }
    }

    public void getRetrofitDataStatusTransaksi(String token, String id_proc){
        // A fresh list replaces the global one before the request, so entries from an earlier
        // fetch never mix with new ones. If the request fails, the list stays empty.
        GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            // The encrypted route here is "info/get_status_trx" with the same token, id_proc and
            // sign fields as logout.
            Call<ModelDataStatusTransaksi> call = service
                    .getDataStatusTransaksi("index.php/"+
                            URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token="+token
                                    +"&id_proc="+id_proc+
                                    "&sign="+GlobalDataStore.getSign())));
            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataStatusTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataStatusTransaksi> call,
                                       Response<ModelDataStatusTransaksi> response) {
                    try {
                        ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();

                        // status_transaksi_STATUS is only written when the status is 200; other
                        // statuses leave its old value.
                        if (modelDataStatusTransaksi.getSTATUS() == 200){

                            GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi
                                    .getSTATUS();

                            // Copies the ID and LABEL of each DATA entry. An empty DATA list still
                            // opens the log screen with an empty list. A null DATA throws
                            // NullPointerException and reaches the "gangguan" message in the
                            // catch.
                            for(int i=0;i<modelDataStatusTransaksi.getDATA().size();i++){
                                GlobalDataStore.dataStatusTransaksi.add(
                                        new DataStatusTransaksi(
                                                modelDataStatusTransaksi.getDATA().get(i).getID(),
                                                modelDataStatusTransaksi.getDATA().get(i).getLABEL()));
                            }

                            // The activity only opens on status 200. Any other status leaves this
                            // screen in place with a message.
                            Intent i = new Intent(FormBantuanActivity.this, FormLogTransaksiActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            dialogInfo(FormBantuanActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();

                        // No progress dialog was shown for this request, so this dismisses
                        // whatever dialog the field last held.
                        if (FormBantuanActivity.this.dialog != null) {
                            FormBantuanActivity.this.dialog.dismiss();
                        }

                        // This matches any NullPointerException, with or without a message.
                        if (e instanceof NullPointerException) {
                            FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Mohon Ma'af",
                                    "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Mohon Ma'af",
                                    "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }

                    }
                }

                @Override
                public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if (FormBantuanActivity.this.dialog != null) {
                        FormBantuanActivity.this.dialog.dismiss();
                    }

                    String errorText = t.toString();
                    String[] errConnection = errorText.split(":");
                    String errorType = errConnection[0];

                    if (errorType.equals("java.net.UnknownHostException")) {
                        FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Tidak Ada Koneksi Internet",
                                "Mohon ma'af login gagal.");
                    } else {
                        FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Mohon Ma'af",
                                "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });

        }
        catch (Exception ex){

        }
    }

    /**
     * Requests the balance through the encrypted route "info/get_saldo". It shows no progress
     * dialog of its own, and it is called from onCreate and from the Bantuan menu entry.
     */
    public void getRetrofitDataSaldo(String token, String id_proc) {
        try {

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataGetSaldo> call = service
                    .getDataGetSaldo("index.php/"+
                            URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token="+token
                                    +"&id_proc="+id_proc+
                                    "&sign="+GlobalDataStore.getSign())));
            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataGetSaldo>() {
                @Override
                public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
                    try {
                        // Closes the logout progress dialog if one is still up, and is harmless
                        // when the field holds the unshown dialog from onCreate.
                        if (FormBantuanActivity.this.dialog != null) {
                            FormBantuanActivity.this.dialog.dismiss();
                        }

                        ModelDataGetSaldo modelDataGetSaldo = response.body();

                        // Status and message are kept globally for every parsed reply, whatever
                        // the status.
                        GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
                        GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

                        // Three outcomes: 200 shows the balance, 202 opens the invalid-device
                        // dialog that ends the session, and any other status shows the server
                        // message. For example, status 202 with message M opens "ID Perangkat
                        // Tidak Valid" showing M.
                        if (modelDataGetSaldo.getSTATUS() == 200) {

                            // All three values are stored globally; only the formatted nominal and
                            // WAKTU go into the HTML below.
                            GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo
                                    .getDATA().getNOMINAL();
                            GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo
                                    .getDATA().getNOMINAL_FORMATED();
                            GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo
                                    .getDATA().getWAKTU();


                            // The two strings hold the same HTML. textSaldo1 feeds the scrolling
                            // label and textSaldo the dialog. The trailing &nbsp; entities survive
                            // Html.fromHtml whitespace collapsing, so they add spacing at the end
                            // of the scrolling text.
                            String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> "+
                                    "<b><font color='#990000'>"+
                                    GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> "+
                                    "<font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")</font>"+
                                    "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";
                            String textSaldo1 = "<font color='#666666'> Saldo Deposit Anda </font> "+
                                    "<b><font color='#990000'>"+
                                    GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> "+
                                    "<font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")</font>"+
                                    "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";
                            // The new text is set first, and then the marquee settings are applied
                            // again so the label keeps scrolling.
                            tvSaldo.setText(Html.fromHtml(textSaldo1));
                            tvSaldo.setSelected(true);
                            tvSaldo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            tvSaldo.setSingleLine(true);

                            // Matches the hide branch of the toggle: key returns to 0 so the next
                            // tap opens the menu. On the fetch from onCreate, the menu is already
                            // hidden.
                            key = 0;
                            animHide = AnimationUtils.loadAnimation(FormBantuanActivity.this,
                                    R.anim.popup_hide);
                            popup.startAnimation(animHide);
                            popup.setVisibility(View.GONE);
                            btn.setImageResource(R.drawable.bt_slide_menu_1);


                            // Passes the HTML string, which dialogCekSaldo parses with
                            // Html.fromHtml.
                            FormBantuanActivity.this.dialogCekSaldo(FormBantuanActivity.this, "Cek Saldo", textSaldo);

                        }  else if(modelDataGetSaldo.getSTATUS() == 202){

                            if (FormBantuanActivity.this.dialog != null) {
                                FormBantuanActivity.this.dialog.dismiss();
                            }

                            FormBantuanActivity.this.dialogAndroidIdTidakValid("ID Perangkat Tidak Valid",
                                    modelDataGetSaldo.getMESSAGE());
                        } else {
                            if (FormBantuanActivity.this.dialog != null) {
                                FormBantuanActivity.this.dialog.dismiss();
                            }
                            FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());

                        }
                    } catch (final Exception e) {
                        e.printStackTrace();

                        if (FormBantuanActivity.this.dialog != null) {
                            FormBantuanActivity.this.dialog.dismiss();
                        }

                        // A NullPointerException comes, for example, from a null body or a null
                        // DATA field. Any other exception gets the generic message.
                        if (e instanceof NullPointerException) {
                            FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }

                    }
                }

                @Override
                public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if (FormBantuanActivity.this.dialog != null) {
                        FormBantuanActivity.this.dialog.dismiss();
                    }

                    String errorText = t.toString();
                    // Element 0 is the exception class name.
                    String[] errConnection = errorText.split(":");
                    String errorType = errConnection[0];

                    // The no-connection text here mentions the server connection, while the logout
                    // and status paths reuse a login-failure text.
                    if (errorType.equals("java.net.UnknownHostException")) {
                        FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af tidak dapat terhubung ke server kami.");
                    } else {
                        FormBantuanActivity.this.dialogInfo(FormBantuanActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });

        } catch (Exception ex) {

        }
    }

    /**
     * Shows the invalid-device message with the logo header. Its only button ends the session
     * locally and returns to MainActivity, without a server call.
     */
    public void dialogAndroidIdTidakValid(String title, String message){
        if (dialogAndroidIdTidakValid != null) {
            dialogAndroidIdTidakValid.dismiss();
        }

        dialogAndroidIdTidakValid = new Dialog(FormBantuanActivity.this, R.style.NewDialog);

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
        // The logo and its two margin views are made visible only in this dialog; dialogInfo
        // leaves them as the layout defines them.
        ivLogoHeader.setVisibility(View.VISIBLE);
        iv_margin_kanan_logo.setVisibility(View.VISIBLE);
        iv_margin_kiri_logo.setVisibility(View.VISIBLE);

        btOK.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Clears the same in-memory login state and stored token as a successful logout.
                // commit writes the token synchronously before MainActivity opens.
                GlobalDataStore.login_MESSAGE = "";
                GlobalDataStore.login_STATUS = 0;
                GlobalDataStore.login_TOKEN = "";

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(PREFERENCES_LOGIN_TOKEN, "");
                editor.commit();

                Intent i = new Intent(FormBantuanActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Setting cancelable to false again undoes the re-enable from
        // setCanceledOnTouchOutside(true). This leaves OK, which ends the session, as the only way
        // to close this dialog.
        dialogAndroidIdTidakValid.setCancelable(false);
        dialogAndroidIdTidakValid.show();
    }

}
