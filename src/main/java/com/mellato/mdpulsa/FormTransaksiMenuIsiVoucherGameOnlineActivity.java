/*
 * Android screen for buying an online game voucher. It lists the products whose PROVIDER is "GAME"
 * from the shared product data in GlobalDataStore, checks the phone number and the refill count,
 * and sends the purchase to the server through Retrofit. Each server call encrypts its route and
 * query with BlowFish and URL-encodes the result after "index.php/". Its callback then reports the
 * outcome through dialogInfo or a dedicated dialog. The chosen product lives in fields that
 * onItemSelected sets and the buy button reads, and a STATUS of 200 means success in every reply.
 * The slide menu offers navigation, the transaction-status fetch, the balance check and logout.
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
import android.graphics.Rect;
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
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiVoucherGame;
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
 * Implements OnItemSelectedListener so the product spinner reports its choice straight to
 * onItemSelected. Only the provider spinner is registered; the nominal spinner gets no listener or
 * adapter in this class.
 */
public class FormTransaksiMenuIsiVoucherGameOnlineActivity extends Activity implements
        AdapterView.OnItemSelectedListener{

    /**
     * Activity-wide dialog, separate from the local dialogs that the request and info methods
     * build for themselves. onPause and the status and balance callbacks dismiss this one when it
     * is set.
     */
    Dialog dialog;
    /**
     * Holds the device-ID dialog that is currently shown, so a second 202 reply closes the old
     * instance before building a new one and only one stays on screen.
     */
    Dialog dialogAndroidIdTidakValid;
    /**
     * Slide menu panel. The key field tracks its state, 0 for hidden and 1 for shown, and each
     * toggle changes key, the visibility and the button icon together so the three stay in step.
     */
    Sliding popup;
    ImageView btn, btBottomMenuUtama, btBottomLogout;
    LinearLayout llMenuTransaksi,llMenuLogTransaksi,llMenuProduk,llMenuLaporan,llMenuLaporanDealer,llMenuAdministrasi,llMenuBantuan,llMenuPengaturan;
    //BUTTON
    ImageView btTransaksiBeli,btTransaksiBatal;
    //TEXT VIEW
    TextView tvTransaksiIsiVoucherGameNomorHP, tvTransaksiIsiVoucherGameProvider,
            tvTransaksiIsiVoucherGameHarga, tvTransaksiIsiVoucherGamePengisianKe, tvTitleBar;
    //EDIT TEXT
    EditText edTransaksiFormIsiVoucherGameOnlineNoHp, edTransaksiFormIsiVoucherGameOnlineHarga, edTransaksiFormIsiVoucherGamePengisianKe;
    //SPINNER
    Spinner spTransaksiFormIsiVoucherGameOnlineProvider, spTransaksiFormIsiVoucherGameOnlineNominal;

    //buat slide
    int key = 0;
    private Animation popupHideAnim;
    private Animation popupShowAnim;

    //blowfish
    BlowFish blowFish;

    //GET DATA LIST PRODUK VOUCHER GAME
    ArrayList<String> getProdukVoucherGameListIDProduk = new ArrayList<String>();
    /**
     * Parallel to the ID list: index i of the name, ID and price lists all describe the same
     * product. onItemSelected relies on this to use one spinner position for all three lists.
     */
    ArrayList<String> getProdukVoucherGameListNamaProduk = new ArrayList<String>();
    ArrayList<String> getProdukVoucherGameListHargaProduk = new ArrayList<String>();
    ArrayAdapter<String> getProdukVoucherGameDataProdukAdapter;
    /**
     * Chosen product code and formatted price. The code stays "" until the spinner reports a
     * choice, and the buy button treats "" as no provider picked.
     */
    String getProdukVoucherGameIDProduk = "", getProdukVoucherGameHargaProduk = "";

    //Preferences buat simpan token login
    SharedPreferences preferences;
    /**
     * Key for the login token in the default SharedPreferences. Logout and the invalid-device path
     * both write "" under it.
     */
    final String PREFERENCES_LOGIN_TOKEN= "pref_login_token";

    /**
     * Encrypted request URLs, one for each action. The log* fields beside them keep the same query
     * without encryption.
     */
    String urlTransaksiVoucherGamePLN="", urlLogout="";
    String urlStatusTransaksi="";

    boolean transaksiGagal=true;

    //VARIABEL BUAT LOG GLOBAL
    String logUrlTransaksiVoucherGamePLN="",logUrlStatusTransaksi="",logUrlLogout="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, because Android rejects
        // requestWindowFeature once content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_form_transaksi_menu_isi_voucher_game_online);

        //preferences
        preferences= PreferenceManager.getDefaultSharedPreferences(FormTransaksiMenuIsiVoucherGameOnlineActivity.this);

        // Gives the activity-wide dialog a non-null value, so the null checks in onPause and in
        // the callbacks pass and dismiss() is called on this instance.
        dialog = new Dialog(FormTransaksiMenuIsiVoucherGameOnlineActivity.this,R.style.NewDialog);

        //ADD BLOWFISH
        blowFish = new BlowFish(FormTransaksiMenuIsiVoucherGameOnlineActivity.this,"BLOWFISH_KEY_PLACEHOLDER");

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

        //TEXT VIEW
        tvTransaksiIsiVoucherGameNomorHP = (TextView) findViewById(R.id.tv_transaksi_isi_voucher_game_nomor_hp);
        tvTransaksiIsiVoucherGameProvider = (TextView) findViewById(R.id.tv_transaksi_isi_voucher_game_provider);
        tvTransaksiIsiVoucherGameHarga = (TextView) findViewById(R.id.tv_transaksi_isi_voucher_game_harga);
        tvTransaksiIsiVoucherGamePengisianKe = (TextView) findViewById(R.id.tv_transaksi_isi_voucher_game_pengisian_ke);

        //EDIT TEXT
        edTransaksiFormIsiVoucherGameOnlineNoHp = (EditText) findViewById(R.id.ed_transaksi_form_isi_voucher_game_online_no_hp);
        spTransaksiFormIsiVoucherGameOnlineProvider = (Spinner) findViewById(R.id.sp_transaksi_form_isi_voucher_game_online_provider);
        spTransaksiFormIsiVoucherGameOnlineNominal = (Spinner) findViewById(R.id.sp_transaksi_form_isi_voucher_game_online_nominal);
        edTransaksiFormIsiVoucherGameOnlineHarga = (EditText) findViewById(R.id.ed_transaksi_form_isi_voucher_game_online_harga);
        edTransaksiFormIsiVoucherGamePengisianKe = (EditText) findViewById(R.id.ed_transaksi_form_isi_voucher_game_pengisian_ke);

        //BUTTON
        btTransaksiBatal = (ImageView) findViewById(R.id.bt_transaksi_batal);
        btTransaksiBeli = (ImageView) findViewById(R.id.bt_transaksi_beli);

        //INISIALISASI TV TITLE BAR
        tvTitleBar = (TextView) findViewById(R.id.tv_title_bar);

        //TEXT UI
        textUITransaksiIsiVoucherGameOnline(GlobalDataStore.screenSizeInc);


        // The panel starts hidden to match the initial key of 0.
        popup = (Sliding) findViewById(R.id.sliding_menu);
        popup.setVisibility(View.GONE);

        btn = (ImageView) findViewById(R.id.bt_slide_menu);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Key 0 means hidden. The show branch sets key first, then animates the panel in
                // and switches to the open icon. Key 1 runs the reverse with the hide animation
                // and the closed icon.
                if (key == 0) {

                    key = 1;

                    popupShowAnim = AnimationUtils.loadAnimation(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, R.anim.popup_show);
                    popup.setAnimation(popupShowAnim);

                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);

                } else if (key == 1) {

                    key = 0;

                    popupHideAnim = AnimationUtils.loadAnimation(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, R.anim.popup_hide);
                    popup.startAnimation(popupHideAnim);
                    popup.setVisibility(View.GONE);
                    btn.setImageResource(R.drawable.bt_slide_menu_1);
                }
            }
        });

        //SLIDE MENU
        LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
        // Tapping the empty slide-menu area toggles the panel exactly as the menu button does, so
        // a tap there while the panel is open closes it.
        llContentSlideMenu.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (key == 0) {

                    key = 1;

                    popupShowAnim = AnimationUtils.loadAnimation(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, R.anim.popup_show);
                    popup.setAnimation(popupShowAnim);

                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);

                } else if (key == 1) {

                    key = 0;

                    popupHideAnim = AnimationUtils.loadAnimation(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, R.anim.popup_hide);
                    popup.startAnimation(popupHideAnim);
                    popup.setVisibility(View.GONE);
                    btn.setImageResource(R.drawable.bt_slide_menu_1);
                }
            }
        });

        //AMBIL DATA PRODUK VOUCHER GAME
        if(!GlobalDataStore.dataProdukVoucherGamePLN.isEmpty()){
            //NAMA PRODUK SPINNER
            getProdukVoucherGameListNamaProduk = new ArrayList<String>();
            //ID PRODUK
            getProdukVoucherGameListIDProduk = new ArrayList<String>();
            //HARGA PRODUK
            getProdukVoucherGameListHargaProduk = new ArrayList<String>();
            // Keeps only entries whose PROVIDER equals "GAME" exactly, case included. For example,
            // with PROVIDER values "A", "GAME", "GAME" the lists receive the second and third
            // entries at positions 0 and 1. The three adds run together so the lists stay the same
            // length.
            for(int i =0;i <GlobalDataStore.dataProdukVoucherGamePLN.size();i++){
                if(GlobalDataStore.dataProdukVoucherGamePLN.get(i).PROVIDER.equals("GAME")){
                    getProdukVoucherGameListNamaProduk.add(GlobalDataStore.dataProdukVoucherGamePLN.get(i).NAMA_PRODUK);
                    getProdukVoucherGameListIDProduk.add(GlobalDataStore.dataProdukVoucherGamePLN.get(i).KODE_PRODUK);
                    getProdukVoucherGameListHargaProduk.add(GlobalDataStore.dataProdukVoucherGamePLN.get(i).HARGA_JUAL_FORMATED);
                }
            }

            // Once the adapter holds at least one name, the spinner selects position 0 by itself
            // and reports it, which fills the price field without user action. If the filter
            // leaves the list empty, or the shared data was empty and this block was skipped,
            // nothing is reported and the product code stays "".
            spTransaksiFormIsiVoucherGameOnlineProvider.setOnItemSelectedListener(this);

            getProdukVoucherGameDataProdukAdapter = new ArrayAdapter<String>( this, android.R.layout.simple_spinner_item,
                    getProdukVoucherGameListNamaProduk);
            getProdukVoucherGameDataProdukAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item);
            spTransaksiFormIsiVoucherGameOnlineProvider.setAdapter(getProdukVoucherGameDataProdukAdapter);

        }

        // Checks run in this order: phone length, then refill count, then product choice. The
        // first failure stops the purchase, and only that one message is shown.
        btTransaksiBeli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String noHP= edTransaksiFormIsiVoucherGameOnlineNoHp.getText().toString().trim();
                String isiKe=edTransaksiFormIsiVoucherGamePengisianKe.getText().toString().trim();
                // Only the length is checked here, 10 to 13 characters after trim. For example,
                // "081234567890" (12 characters) passes, while "08123" (5 characters) puts an
                // error on the phone field.
                if(noHP.length() >= 10 && noHP.length()<=13){
                    // The refill count must not be empty and must not be exactly "0" or "00". Any
                    // other text, such as "1" or "12", is passed unchanged as isi_ke.
                    if(isiKe.isEmpty()){
                        edTransaksiFormIsiVoucherGamePengisianKe.setError("Mohon diisi untuk pengisian ke berapa?");
                    }else if(isiKe.equals("0") || isiKe.equals("00")){
                        edTransaksiFormIsiVoucherGamePengisianKe.setError("Isi dengan angka yang lebih dari 0");
                    }else{
                        // An empty product code means the spinner never reported a choice, for
                        // example when no GAME products exist. In that case the user is told to
                        // pick a provider and no request is sent.
                        if(!getProdukVoucherGameIDProduk.equals("")){
                            blowFish = new BlowFish(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                            // The phone number fills both no_hp and no_pelanggan. This URL and the
                            // log URL are stored in fields, while the request actually sent is
                            // built inside getRetrofitTransaksiVoucherGame from the same values
                            // plus sign and isi_ke.
                            urlTransaksiVoucherGamePLN = GlobalDataStore.urlTransaksiVoucherGamePLN + "data=" +
                                    URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&produk=" + getProdukVoucherGameIDProduk + "&no_hp=" + noHP + "&no_pelanggan=" + noHP + "&id_proc=" + GlobalDataStore.android_id));

                            logUrlTransaksiVoucherGamePLN = GlobalDataStore.urlTransaksiVoucherGamePLN + "token=" + GlobalDataStore.login_TOKEN + "&produk=" + getProdukVoucherGameIDProduk + "&no_hp=" + noHP + "&no_pelanggan=" + noHP + "&id_proc=" + GlobalDataStore.android_id;
                            // The token and device ID are read from GlobalDataStore at the moment
                            // of the click, so a token cleared elsewhere is sent as it currently
                            // stands.
                            getRetrofitTransaksiVoucherGame(GlobalDataStore.login_TOKEN,getProdukVoucherGameIDProduk,noHP, noHP, GlobalDataStore.android_id, isiKe);
                        }else{
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this,"TRANSAKSI GAGAL!","Pilih provider terlebih dahulu.",false);
                        }
                    }
                }else{
                    edTransaksiFormIsiVoucherGameOnlineNoHp.setError("Nomor HP tidak valid.");
                }
            }
        });

        btTransaksiBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the transaction menu, and finish() closes this form so it isn't left
                // under the menu.
                Intent intent = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this,FormTransaksiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        btBottomMenuUtama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, MenuUtamaActivity.class);
                startActivity(i);
                finish();
            }
        });

        btBottomLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout asks for confirmation first; the request is sent only from the dialog's
                // Ya button.
                dialogLogout(FormTransaksiMenuIsiVoucherGameOnlineActivity.this);
            }
        });

        llMenuTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, FormTransaksiActivity.class);
                startActivity(i);
                finish();
            }
        });
        llMenuLogTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //ADD BLOWFISH
                blowFish = new BlowFish(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                // Fills the encrypted and plain status URLs for the record.
                // getRetrofitDataStatusTransaksi then builds its own request path, with sign
                // added.
                urlStatusTransaksi=GlobalDataStore.urlStatusTransaksi + "data=" +
                        URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+
                                GlobalDataStore.login_TOKEN +
                                "&id_proc=" + GlobalDataStore.android_id));

                logUrlStatusTransaksi=GlobalDataStore.urlStatusTransaksi + "token="+
                        GlobalDataStore.login_TOKEN +
                        "&id_proc=" + GlobalDataStore.android_id;

                getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
            }
        });

        // Each menu item opens its screen and finishes this one, in the same way as the bottom-bar
        // buttons.
        llMenuProduk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, FormProdukHargaActivity.class);
                startActivity(i);
                finish();
            }
        });
        llMenuLaporan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, FormLaporanActivity.class);
                startActivity(i);
                finish();
            }
        });
        llMenuLaporanDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, FormLaporanDealerActivity.class);
                startActivity(i);
                finish();
            }
        });
        llMenuAdministrasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, FormAdministrasiActivity.class);
                startActivity(i);
                finish();
            }
        });
        llMenuBantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This menu item runs the balance check. A successful reply closes the slide menu
                // and shows the balance in a dialog.
                getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
            }
        });
        llMenuPengaturan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.form_transaksi_menu_isi_voucher_game_online, menu);
        // Inflates this screen's menu resource; returning true lets the menu be shown.
        return true;
    }

    //TANGKAP PRODUK VOUCHER GAME
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Compares the view ID so that only the provider spinner is handled; a selection from any
        // other spinner is ignored.
        if(parent.getId() == R.id.sp_transaksi_form_isi_voucher_game_online_provider){
            // The position indexes all three parallel lists. For example, position 1 gives the
            // second GAME product's code and its formatted price, and the price is then written
            // into the price field.
            getProdukVoucherGameIDProduk = getProdukVoucherGameListIDProduk.get(position);
            getProdukVoucherGameHargaProduk = getProdukVoucherGameListHargaProduk.get(position);

            edTransaksiFormIsiVoucherGameOnlineHarga.setText(getProdukVoucherGameHargaProduk);
        }

    }

    /**
     * Nothing is reset when the selection clears, so the last product code and price stay in
     * place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //DIALOG BUAT INFO TRANSAKSI
    public void dialogInfo(Context context,String title,String informasi,final boolean leaveActivity){
        // Each call builds a new local dialog, separate from the activity-wide field, so two
        // dialogs can stack when callbacks arrive one after another.
        final Dialog dialog=new Dialog(context,R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        // On Android, setCanceledOnTouchOutside(true) also turns cancelable back on. Back or a tap
        // outside therefore closes this dialog without running the OK handler, even when
        // leaveActivity is true.
        dialog.setCanceledOnTouchOutside(true);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        ImageView btOK =(ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

        tvTitle.setText(title);
        tvContent.setText(informasi);

        //dialog
        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With leaveActivity true, OK opens the transaction menu and finishes this screen;
                // in every other case OK just dismisses the dialog.
                if(!transaksiGagal && transaksiGagal){
                    dialog.dismiss();
                }else if(leaveActivity){
                    Intent intent = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, FormTransaksiActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    //DIALOG TO SHOW CEK SALDO
    public void dialogCekSaldo(Context context, String title, String informasi){
        // Uses the same layout as dialogInfo, but OK only dismisses it and never leaves the
        // screen.
        final Dialog dialog=new Dialog(context,R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        ImageView btOK =(ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

        // The text is parsed as HTML, so the font and bold tags built by the balance check render
        // as colour and weight. setSingleLine(false) lets the longer text wrap.
        tvContent.setText(Html.fromHtml(informasi));
        tvContent.setSingleLine(false);

        tvTitle.setText(title);

        //dialog
        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //MEMPERBAIKI TEXT VIEW UI
    public void textUITransaksiIsiVoucherGameOnline(Double sizeScreenInch){
        Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-B.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
        Typeface tfMedium = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");
        // There are three size bands: up to 4.5 inches, above 4.5 up to 6.5, and above 6.5. For
        // example, 5.0 takes the middle band. A NaN size matches none and leaves the layout's own
        // styles, and a null size throws when it is unboxed.
        if(sizeScreenInch<=4.5){
            // Typeface and colour are set after setTextAppearance, because applying an appearance
            // can replace them.
            tvTitleBar.setTextAppearance(this,android.R.style.TextAppearance_Small);
            tvTitleBar.setTypeface(tfMedium,Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);

            // setTextSize with one argument uses sp, so small screens get a fixed 12sp for the
            // labels instead of the Small appearance used on mid-size screens.
            tvTransaksiIsiVoucherGameNomorHP.setTextSize(12);
            tvTransaksiIsiVoucherGameNomorHP.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGameNomorHP.setTextColor(Color.rgb(204,0,0));

            tvTransaksiIsiVoucherGameProvider.setTextSize(12);
            tvTransaksiIsiVoucherGameProvider.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGameProvider.setTextColor(Color.rgb(204,0,0));

            tvTransaksiIsiVoucherGameHarga.setTextSize(12);
            tvTransaksiIsiVoucherGameHarga.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGameHarga.setTextColor(Color.rgb(204,0,0));

            tvTransaksiIsiVoucherGamePengisianKe.setTextSize(12);
            tvTransaksiIsiVoucherGamePengisianKe.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGamePengisianKe.setTextColor(Color.rgb(204,0,0));

            edTransaksiFormIsiVoucherGameOnlineNoHp.setTextAppearance(this,android.R.style.TextAppearance_Medium);
            edTransaksiFormIsiVoucherGameOnlineHarga.setTextAppearance(this,android.R.style.TextAppearance_Medium);
            edTransaksiFormIsiVoucherGamePengisianKe.setTextAppearance(this,android.R.style.TextAppearance_Medium);

        }else if(sizeScreenInch <=6.5){
            tvTitleBar.setTextAppearance(this,android.R.style.TextAppearance_Small);
            tvTitleBar.setTypeface(tfMedium,Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);

            tvTransaksiIsiVoucherGameNomorHP.setTextAppearance(this,android.R.style.TextAppearance_Small);
            tvTransaksiIsiVoucherGameNomorHP.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGameNomorHP.setTextColor(Color.rgb(204,0,0));

            tvTransaksiIsiVoucherGameProvider.setTextAppearance(this,android.R.style.TextAppearance_Small);
            tvTransaksiIsiVoucherGameProvider.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGameProvider.setTextColor(Color.rgb(204,0,0));

            tvTransaksiIsiVoucherGameHarga.setTextAppearance(this,android.R.style.TextAppearance_Small);
            tvTransaksiIsiVoucherGameHarga.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGameHarga.setTextColor(Color.rgb(204,0,0));

            tvTransaksiIsiVoucherGamePengisianKe.setTextAppearance(this,android.R.style.TextAppearance_Small);
            tvTransaksiIsiVoucherGamePengisianKe.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGamePengisianKe.setTextColor(Color.rgb(204,0,0));

            edTransaksiFormIsiVoucherGameOnlineNoHp.setTextAppearance(this,android.R.style.TextAppearance_Medium);
            edTransaksiFormIsiVoucherGameOnlineHarga.setTextAppearance(this,android.R.style.TextAppearance_Medium);
            edTransaksiFormIsiVoucherGamePengisianKe.setTextAppearance(this,android.R.style.TextAppearance_Medium);

        }else if(sizeScreenInch >6.5){
            // Large screens get a Large title. setPadding on the next lines takes raw pixels and
            // also zeroes the left, top and bottom padding.
            tvTitleBar.setTextAppearance(this,android.R.style.TextAppearance_Large);
            tvTitleBar.setTypeface(tfMedium,Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);
            tvTitleBar.setPadding(0,0,5,0);

            tvTransaksiIsiVoucherGameNomorHP.setTextAppearance(this,android.R.style.TextAppearance_Medium);
            tvTransaksiIsiVoucherGameNomorHP.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGameNomorHP.setTextColor(Color.rgb(204,0,0));

            tvTransaksiIsiVoucherGameProvider.setTextAppearance(this,android.R.style.TextAppearance_Medium);
            tvTransaksiIsiVoucherGameProvider.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGameProvider.setTextColor(Color.rgb(204,0,0));

            tvTransaksiIsiVoucherGameHarga.setTextAppearance(this,android.R.style.TextAppearance_Medium);
            tvTransaksiIsiVoucherGameHarga.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGameHarga.setTextColor(Color.rgb(204,0,0));

            tvTransaksiIsiVoucherGamePengisianKe.setTextAppearance(this,android.R.style.TextAppearance_Medium);
            tvTransaksiIsiVoucherGamePengisianKe.setTypeface(null,Typeface.BOLD);
            tvTransaksiIsiVoucherGamePengisianKe.setTextColor(Color.rgb(204,0,0));

            edTransaksiFormIsiVoucherGameOnlineNoHp.setTextAppearance(this,android.R.style.TextAppearance_Medium);
            edTransaksiFormIsiVoucherGameOnlineHarga.setTextAppearance(this,android.R.style.TextAppearance_Medium);
            edTransaksiFormIsiVoucherGamePengisianKe.setTextAppearance(this,android.R.style.TextAppearance_Medium);
        }
    }

    //DIALOG LOGOUT
    public void dialogLogout(final Context context){
        // Only Ya starts the logout. Tidak cancels the dialog and leaves the session as it is.
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setMessage("Apakah Anda ingin keluar?");
        ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //ADD BLOWFISH
                blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
                // These URL fields are only filled for the record; the request itself is built
                // inside getRetrofitDataLogout.
                urlLogout=GlobalDataStore.urlLogout + "data=" +
                        URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+
                                GlobalDataStore.login_TOKEN +
                                "&id_proc=" + GlobalDataStore.android_id));

                logUrlLogout=GlobalDataStore.urlLogout + "token="+
                        GlobalDataStore.login_TOKEN +
                        "&id_proc=" + GlobalDataStore.android_id;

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

    @Override
    public void onBackPressed() {
        // Back always opens the main menu and finishes this screen, whichever screen opened it.
        Intent i = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, MenuUtamaActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the activity-wide dialog when the screen pauses. The local dialogs built by
        // other methods are not touched here.
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    //METODE BUAT SEMBUNYIIN KEYBOARD KALAU UNTOUCH EDITTEXT
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ActivityUtilities activityUtilities = new ActivityUtilities();
        // The event is dispatched first, so the touched view handles it before the keyboard check,
        // and the value from that dispatch is returned unchanged.
        boolean handleReturn = super.dispatchTouchEvent(ev);
        View view = getCurrentFocus();
        int x = (int)ev.getX();
        int y = (int)ev.getY();

        // Acts only when an EditText has focus and the finger lifts. A lift outside both the phone
        // rect and the refill rect hides the soft keyboard. The price field is not among the
        // checked rects, so a lift on it also hides the keyboard.
        if (view instanceof EditText) {
            View innerView = getCurrentFocus();
            if (ev.getAction() == MotionEvent.ACTION_UP) {

                Rect edtRectNoHP = activityUtilities.getLocationOnScreen(edTransaksiFormIsiVoucherGameOnlineNoHp);
                Rect edtRectPengisianKe = activityUtilities.getLocationOnScreen(edTransaksiFormIsiVoucherGamePengisianKe);

                if(!edtRectNoHP.contains(x, y) && !edtRectPengisianKe.contains(x, y)){
                    InputMethodManager input = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    input.hideSoftInputFromWindow(
                            getWindow().getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
        return handleReturn;
    }

    //METHOD RETROFIT GET DATA LOGOUT
    public void getRetrofitDataLogout(final String token, final String id_proc){
        // Local, non-cancelable progress dialog, shown before the request and closed in both
        // callbacks. While it is up, touches don't reach the form below it.
        final Dialog dialog=new Dialog(FormTransaksiMenuIsiVoucherGameOnlineActivity.this,R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {

            // A new Retrofit instance is built on every call, with GlobalDataStore.url as the
            // base, a Gson converter for the JSON reply and the shared HTTP client.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiVoucherGameOnlineActivity.this))
                    .build();
            // The whole route and query, sign included, is encrypted and then URL-encoded into one
            // path segment after "index.php/". Encoding stops characters such as '/', '+' or '='
            // in the encrypted text from changing the path.
            RestApi service = retrofit.create(RestApi.class);
            /** GET json response */
            Call<ModelDataLogout> call = service.getDataLogout(
                    "index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));

            // Execute the call asynchronously and get a response
            call.enqueue(new Callback<ModelDataLogout>() {
                @Override
                public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {
                    try{
                        // The progress dialog is dismissed before the body is read, so it closes
                        // on every reply, including a reply that then fails to parse.
                        dialog.dismiss();
                        ModelDataLogout modelDataLogout = response.body();
                        // STATUS and MESSAGE are copied to GlobalDataStore on every reply, whether
                        // it succeeded or not.
                        GlobalDataStore.logout_STATUS=modelDataLogout.getSTATUS();
                        GlobalDataStore.logout_MESSAGE=modelDataLogout.getMESSAGE();
                        if(modelDataLogout.getSTATUS()==200){
                            //Clear login data
                            GlobalDataStore.login_MESSAGE="";
                            // Clears both the in-memory login and the stored token. commit()
                            // writes synchronously, so the stored token is already empty when
                            // MainActivity starts.
                            GlobalDataStore.login_STATUS=0;
                            GlobalDataStore.login_TOKEN="";
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(PREFERENCES_LOGIN_TOKEN, "");
                            editor.commit();
                            Intent i = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, MainActivity.class);
                            startActivity(i);
                            finish();

                        }else{
                            // Any status other than 200 keeps the user logged in and on this
                            // screen, and shows the server's message.
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Logout Gagal", modelDataLogout.getMESSAGE(), false);
                        }

                    }catch (Exception ex){
                        ex.printStackTrace();
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // A NullPointerException gets the server-trouble text. A null
                        // response.body() from a non-2xx reply surfaces here as a
                        // NullPointerException from getSTATUS(). Every other exception gets the
                        // retry text.
                        if(ex instanceof NullPointerException){
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", false);
                        }else{
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi", false);
                        }


                    }
                }

                @Override
                public void onFailure(Call<ModelDataLogout> call, Throwable t) {
                    // Log error here since request failed
                    Log.d("Error",t.toString());
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    // Throwable.toString() gives the class name, then ": " and the message, so
                    // element 0 is the class name. For example, "java.net.UnknownHostException:
                    // Unable to resolve host" gives the no-connection dialog, while a timeout gets
                    // the retry message. Only this exact class name matches, not its subclasses.
                    String [] arrayError = t.toString().split(":");
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Tidak Ada Koneksi Internet", "", false);
                    }else{
                        dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi", false);
                    }
                }
            });
        }catch (Exception f){
        }
    }

    //METHOD RETROFIT GET DATA STATUS TRANSAKSI
    public void getRetrofitDataStatusTransaksi(final String token, final String id_proc){
        // The shared list is replaced before the request, so after a failed request it is empty
        // rather than holding entries from an earlier fetch.
        GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();

        // No progress dialog is created for this request; the dismiss calls in its callbacks act
        // on the activity-wide dialog field.
        try {

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiVoucherGameOnlineActivity.this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            /** GET json response */
            Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi(
                    "index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));

            // Execute the call asynchronously and get a response
            call.enqueue(new Callback<ModelDataStatusTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
                    try{
                        ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();
                        // Only STATUS 200 opens the log screen. Any other status leaves this
                        // screen as it is and shows a message.
                        if(modelDataStatusTransaksi.getSTATUS()==200){
                            //OLAH DATA STATUS TRANSAKSI
                            GlobalDataStore.status_transaksi_STATUS=modelDataStatusTransaksi.getSTATUS();
                            // Each DATA entry becomes a DataStatusTransaksi built from its ID and
                            // LABEL, kept in server order. An empty DATA still opens the log
                            // screen with an empty list, while a null DATA throws a
                            // NullPointerException and ends in the catch.
                            for(int i=0;i < modelDataStatusTransaksi.getDATA().size();i++){
                                GlobalDataStore.dataStatusTransaksi.add(new DataStatusTransaksi(modelDataStatusTransaksi.getDATA().get(i).getID(),modelDataStatusTransaksi.getDATA().get(i).getLABEL()));
                            }
                            // The log screen is started only after the list is complete, and this
                            // screen is finished.
                            Intent i = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, FormLogTransaksiActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", false);
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // A NullPointerException, such as one from a null body, gets the
                        // server-trouble text; any other exception gets the retry text.
                        if(ex instanceof NullPointerException){
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", false);
                        }else{
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi", false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
                    // Log error here since request failed
                    Log.d("Error",t.toString());
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    String [] arrayError = t.toString().split(":");
                    // Same class-name test as in the logout failure: an UnknownHostException gets
                    // the no-connection title with empty content, and anything else gets the retry
                    // text.
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Tidak Ada Koneksi Internet", "", false);
                    }else{
                        dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi", false);
                    }
                }
            });
        }catch (Exception f){
        }
    }

    //METHOD RETROFIT GET DATA TRANSAKSI Voucher Game
    public void getRetrofitTransaksiVoucherGame(final String token, final String kode_produk, final String no_hp, final String no_pelanggan, final String id_proc,final String isi_ke){
        // Non-cancelable progress dialog for the purchase, closed first thing in either callback.
        final Dialog dialog=new Dialog(FormTransaksiMenuIsiVoucherGameOnlineActivity.this,R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiVoucherGameOnlineActivity.this))
                    .build();
            // The query puts isi_ke after sign, while the other requests end with sign.
            RestApi service = retrofit.create(RestApi.class);
            /** GET json response */
            Call<ModelDataTransaksiVoucherGame> call = service.getDataTransaksiVoucherGame(
                    "index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("transaksi/isi_token?token="+token+"&produk="+kode_produk+"&no_hp="+no_hp+"&no_pelanggan="+no_pelanggan+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign()+"&isi_ke="+isi_ke)));

            // Execute the call asynchronously and get a response
            call.enqueue(new Callback<ModelDataTransaksiVoucherGame>() {
                @Override
                public void onResponse(Call<ModelDataTransaksiVoucherGame> call, Response<ModelDataTransaksiVoucherGame> response) {
                    try{
                        // Dismissing the progress dialog first means it closes even when reading
                        // the body throws.
                        dialog.dismiss();
                        ModelDataTransaksiVoucherGame modelDataTransaksiVoucherGame = response.body();
                        GlobalDataStore.transaksi_isi_voucher_game_STATUS=modelDataTransaksiVoucherGame.getSTATUS();
                        GlobalDataStore.transaksi_isi_voucher_game_MESSAGE=modelDataTransaksiVoucherGame.getMESSAGE();
                        // On 200 the server message is shown with a pointer to the transaction
                        // report, and leaveActivity true makes OK return to the transaction menu.
                        // Any other status shows the server message and keeps the form filled so
                        // the purchase can be retried.
                        if(modelDataTransaksiVoucherGame.getSTATUS()==200){
                            //OLAH DATA Info Transaksi
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this,"Transaksi Sukses",GlobalDataStore.transaksi_isi_voucher_game_MESSAGE + "\n\nSilahkan cek di laporan transaksi.", true);
                        }else{
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this,"Transaksi Gagal",modelDataTransaksiVoucherGame.getMESSAGE(),false);
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // A NullPointerException, such as one from a null body, gets the
                        // server-trouble text; any other exception gets the retry text.
                        if(ex instanceof NullPointerException){
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", false);
                        }else{
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi", false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataTransaksiVoucherGame> call, Throwable t) {
                    // Log error here since request failed
                    Log.d("Error",t.toString());
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    String [] arrayError = t.toString().split(":");
                    // An UnknownHostException means the host name could not be resolved, shown as
                    // no internet connection. Every other failure gets the retry message.
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Tidak Ada Koneksi Internet", "", false);
                    }else{
                        dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi", false);
                    }
                }
            });
        }catch (Exception f){

        }
    }


    //METHOD RETROFIT GET DATA CEK SALDO
    public void getRetrofitDataSaldo(final String token, final String id_proc){
        // No progress dialog is created here; the dismiss calls below act on the activity-wide
        // dialog field.
        try {

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormTransaksiMenuIsiVoucherGameOnlineActivity.this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            /** GET json response */
            Call<ModelDataGetSaldo> call = service.getDataGetSaldo(
                    "index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign()))
            );

            // Execute the call asynchronously and get a response
            call.enqueue(new Callback<ModelDataGetSaldo>() {
                @Override
                public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
                    try{
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // A null body throws a NullPointerException at getSTATUS() and goes to the
                        // catch, which shows the server-trouble message.
                        ModelDataGetSaldo modelDataGetSaldo = response.body();
                        GlobalDataStore.get_saldo_STATUS=modelDataGetSaldo.getSTATUS();
                        GlobalDataStore.get_saldo_MESSAGE=modelDataGetSaldo.getMESSAGE();
                        // There are three outcomes: 200 stores and shows the balance, 202 forces a
                        // local logout through the device-ID dialog, and any other status shows
                        // the server's message.
                        if(modelDataGetSaldo.getSTATUS()==200){
                            //OLAH DATA get saldo
                            GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
                            GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
                            GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();
                            // Builds HTML for dialogCekSaldo: a grey label, the formatted balance
                            // in bold dark red, the time in grey inside parentheses, then three
                            // non-breaking spaces.
                            String textSaldo="<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"+GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> <font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";
                            String s="<font color='#666666'> Saldo Deposit Anda </font> <b><font color='#990000'>"+GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED+"</font></b> <font color='#666666'>("+GlobalDataStore.get_saldo_Data_WAKTU+")</font><font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";
                            // Closes the slide menu in the same way as a toggle, resetting key to
                            // 0 so the next tap on the menu button opens it again.
                            key = 0;
                            popupHideAnim = AnimationUtils.loadAnimation(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, R.anim.popup_hide);
                            popup.startAnimation(popupHideAnim);
                            popup.setVisibility(View.GONE);
                            btn.setImageResource(R.drawable.bt_slide_menu_1);
                            dialogCekSaldo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Cek Saldo",textSaldo);

                        }else if(modelDataGetSaldo.getSTATUS()==202){

                            // Status 202 ends the session through dialogAndroidIdTidakValid, whose
                            // OK clears the login.
                            if(dialog!=null){
                                dialog.dismiss();
                            }
                            dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());

                        }else{
                            if(dialog!=null){
                                dialog.dismiss();
                            }
                            // The server's message is shown as it is; the balance fields in
                            // GlobalDataStore keep their earlier values.
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE(), false);
                        }

                    }catch (Exception ex){
                        ex.printStackTrace();
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // A NullPointerException, such as one from a null body or a null DATA on
                        // status 200, gets the server-trouble text; any other exception gets the
                        // retry text.
                        if(ex instanceof NullPointerException){
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", false);
                        }else{
                            dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi", false);
                        }


                    }
                }

                @Override
                public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
                    // Log error here since request failed
                    Log.d("Error",t.toString());
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    String [] arrayError = t.toString().split(":");
                    // An exact class-name match on UnknownHostException shows the no-connection
                    // dialog; any other failure gets the retry message.
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Tidak Ada Koneksi Internet", "", false);
                    }else{
                        dialogInfo(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi", false);
                    }
                }
            });
        }catch (Exception f){
        }
    }

    //DIALOG ID PERANGKAT TIDAK VALID
    public void dialogAndroidIdTidakValid(String title, String message){
        // Closes any earlier instance first, so repeated 202 replies don't stack several of these
        // dialogs.
        if(dialogAndroidIdTidakValid!=null){
            dialogAndroidIdTidakValid.dismiss();
        }
        dialogAndroidIdTidakValid=new Dialog(FormTransaksiMenuIsiVoucherGameOnlineActivity.this,R.style.NewDialog);
        dialogAndroidIdTidakValid.setCancelable(false);
        dialogAndroidIdTidakValid.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
        dialogAndroidIdTidakValid.setCanceledOnTouchOutside(true);
        TextView tvInfoTitle = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_title);
        TextView tvInfoContent = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_content);
        ImageView btOK =(ImageView) dialogAndroidIdTidakValid.findViewById(R.id.bt_ic_info_ok_1);

        // This dialog uses the dialog_informasi layout and differs from dialogInfo by showing the
        // logo header and its two margin views.
        ImageView ivLogoHeader = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.iv_logo_header);
        View iv_margin_kanan_logo = (View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kanan_logo);
        View iv_margin_kiri_logo = (View) dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kiri_logo);

        tvInfoTitle.setText(title);
        tvInfoContent.setText(message);

        //SHOW LOGO HEADER
        ivLogoHeader.setVisibility(View.VISIBLE);
        iv_margin_kanan_logo.setVisibility(View.VISIBLE);
        iv_margin_kiri_logo.setVisibility(View.VISIBLE);

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK always logs out locally: it clears the in-memory login fields and the stored
                // token, then opens MainActivity and finishes this screen. No server logout
                // request is sent.
                GlobalDataStore.login_MESSAGE="";
                GlobalDataStore.login_STATUS=0;
                GlobalDataStore.login_TOKEN="";
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(PREFERENCES_LOGIN_TOKEN, "");
                editor.commit();
                Intent i = new Intent(FormTransaksiMenuIsiVoucherGameOnlineActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Setting cancelable to false again after setCanceledOnTouchOutside(true), which turned it
        // on, stops both Back and a tap outside from closing the dialog. OK is then the only way
        // out, so its logout can't be skipped.
        dialogAndroidIdTidakValid.setCancelable(false);
        dialogAndroidIdTidakValid.show();
    }

}
