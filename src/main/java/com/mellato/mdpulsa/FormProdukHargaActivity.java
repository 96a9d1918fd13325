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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataHargaProduk;
import com.mellato.mdpulsa.dataarray.DataKategoriProduk;
import com.mellato.mdpulsa.dataarray.DataProviderProduk;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.dataarray.DataStokProduk;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.gridview.CustomGrid;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataHargaProduk;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataStokProduk;
import com.mellato.mdpulsa.selvasliding.Sliding;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The class registers itself as the selection listener of the mitra spinner only, and
 * onItemSelected checks the view id before it acts, so another spinner given this listener would
 * be ignored.
 */
public class FormProdukHargaActivity extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * Looked up only inside the 200 branch of the price response, so it stays null until the first
     * successful search.
     */
    GridView grid;
    /**
     * web, imageId and k_provider are parallel arrays rebuilt from
     * GlobalDataStore.dataKategoriProduk after each successful price load; index n of each
     * describes grid cell n, and the grid's click handler reads k_provider[position] to decide
     * which price list to open.
     */
    String[] web;
    int[] imageId;
    /**
     * btn and btSlideMenu both refer to R.id.bt_slide_menu; btn carries the toggle listener, and
     * its image switches between bt_slide_menu_1 when the menu is closed and bt_slide_menu_2 when
     * it is open.
     */
    ImageView btn,btCariProduk,btBottomMenuUtama,btBottomLogout,btSlideMenu;
    /**
     * Both animations are loaded again on every toggle rather than once, so these fields only ever
     * hold the most recent instance.
     */
    private Animation animShow, animHide;
    LinearLayout llMenuTransaksi,llMenuLogTransaksi,llMenuProduk,llMenuLaporan,llMenuLaporanDealer,llMenuAdministrasi,llMenuBantuan,llMenuPengaturan;
    TextView tvTitleBar, tvProdukhargaIdMitra;
    /**
     * Position 0 of this spinner is the "Mitra" placeholder, which the search button treats as no
     * selection.
     */
    Spinner spIdMitra;
    /**
     * Receives the encoded logout URL built in dialogLogout; logUrlLogout receives the same query
     * in readable form.
     */
    String urlLogout = "";
    /**
     * Every getRetrofit method reads this field when it encrypts its request path, so it must be
     * non-null before any request starts; onCreate sets it first, and several handlers replace it
     * with a new instance built with the same key.
     */
    BlowFish blowFish;
    /**
     * listIDMitra and listNamaMitra are kept index-aligned with the spinner positions: index 0
     * holds the "Mitra" placeholder in both, and index n+1 holds agent n of
     * GlobalDataStore.dataDaftarAgen. onCreate replaces these initial lists.
     */
    ArrayList<String> listIDMitra = new ArrayList<>();
    ArrayList<String> listNamaMitra = new ArrayList<>();
    /**
     * dialog holds the current progress dialog: onCreate creates one, getRetrofitDataLogout and
     * getRetrofitDataHargaProduk replace it, and onPause and most callbacks dismiss it.
     * dialogAndroidIdTidakValid is kept so that a new invalid-device dialog can first dismiss the
     * previous one.
     */
    Dialog dialog,dialogAndroidIdTidakValid;
    private ArrayAdapter<String> dataMitraAdapter;

    /**
     * Used only to blank the stored login token on a successful logout or after the invalid-device
     * dialog, in both cases under the PREFERENCES_LOGIN_TOKEN key.
     */
    SharedPreferences preferences;
    final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";
    String[] k_provider;
    /**
     * Slide menu state: 0 means hidden and 1 means shown. It is written by both toggle listeners
     * and by the balance success path, which closes the menu.
     */
    int key = 0;
    /**
     * The sliding menu view; it starts GONE in onCreate to match key = 0.
     */
    Sliding popup;

    /**
     * Full URLs assembled by the click handlers from the GlobalDataStore base URLs, "data=" and
     * the encoded query; the requests themselves build their paths from GlobalDataStore.url
     * instead.
     */
    String urlStokProduk = "";
    String urlHargaProduk = "";
    String urlStatusTransaksi = "";

    /**
     * The same token and id_proc queries as the url fields above, left unencoded.
     */
    String logUrlStokProduk = "";
    String logUrlStatusTransaksi = "";
    String logUrlHargaProduk = "";

    String logUrlLogout = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The remaining setup has a required order: the window feature before the layout, the
        // layout before any findViewById, and blowFish before any click can start a request.
        super.onCreate(savedInstanceState);
        // Android accepts window feature requests only before content is added, so this call has
        // to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_form_produk_harga);

        // The default shared preferences are the store in which both logout paths blank the saved
        // login token.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // inisialisasi progress dialog
        dialog = new Dialog(FormProdukHargaActivity.this, R.style.NewDialog);

        // Created here so that a request started from any menu entry finds a non-null encryptor,
        // even though some handlers create a new one just before they use it.
        blowFish = new BlowFish(FormProdukHargaActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

        llMenuTransaksi = (LinearLayout)findViewById(R.id.ll_menu_transaksi);
        llMenuLogTransaksi = (LinearLayout)findViewById(R.id.ll_menu_log_transaksi);
        llMenuProduk = (LinearLayout)findViewById(R.id.ll_menu_produk);
        llMenuLaporan = (LinearLayout)findViewById(R.id.ll_menu_laporan);
        llMenuLaporanDealer = (LinearLayout)findViewById(R.id.ll_menu_laporan_dealer);
        llMenuAdministrasi = (LinearLayout)findViewById(R.id.ll_menu_administrasi);
        llMenuBantuan = (LinearLayout)findViewById(R.id.ll_menu_bantuan);
        llMenuPengaturan = (LinearLayout)findViewById(R.id.ll_menu_pengaturan);
        btBottomMenuUtama = (ImageView)findViewById(R.id.bt_bottom_menu_utama);
        btBottomLogout = (ImageView)findViewById(R.id.bt_bottom_logout);
        btSlideMenu = (ImageView)findViewById(R.id.bt_slide_menu);
        btCariProduk = (ImageView)findViewById(R.id.bt_cari_produk);
        tvProdukhargaIdMitra = (TextView)findViewById(R.id.tv_produk_harga_id_mitra);
        spIdMitra = (Spinner)findViewById(R.id.sp_id_mitra);
        tvTitleBar = (TextView)findViewById(R.id.tv_title_bar);

        // atur tampilan teks sesuai ukuran screen
        textUIProdukHarga(GlobalDataStore.screenSizeInc);

        // inisialisasi spinner id mitra
        listNamaMitra = new ArrayList<>();
        // The placeholder keeps the two lists aligned with spinner positions. Example: with two
        // agents, position 0 is "Mitra", position 1 is "ID1 - NAME1" with listIDMitra.get(1) =
        // ID1, and position 2 is the second agent.
        listNamaMitra.add("Mitra");
        listIDMitra = new ArrayList<>();
        listIDMitra.add("Mitra");
        // An empty dataDaftarAgen leaves only the placeholder, so the search button can only ever
        // show the missing-mitra dialog.
        for (int z = 0; z<GlobalDataStore.dataDaftarAgen.size(); z++){
            listNamaMitra.add(GlobalDataStore.dataDaftarAgen.get(z).AGEN_ID+" - "+GlobalDataStore.dataDaftarAgen.get(z).NAMA);
            listIDMitra.add(GlobalDataStore.dataDaftarAgen.get(z).AGEN_ID);
        }
        // The listener is attached before the adapter, so any selection the spinner reports once
        // it has data, including the placeholder, already reaches onItemSelected and updates
        // GlobalDataStore.produk_idMitra.
        spIdMitra.setOnItemSelectedListener(this);
        dataMitraAdapter = new ArrayAdapter<String>(FormProdukHargaActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
        dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spIdMitra.setAdapter(dataMitraAdapter);

        popup = (Sliding) findViewById(R.id.sliding_menu);
        popup.setVisibility(View.GONE);

        btn = (ImageView) findViewById(R.id.bt_slide_menu);
        // Toggles the slide menu from key: when key is 0 it shows the popup with the show
        // animation and the open icon; when key is 1 it plays the hide animation, hides the popup
        // and restores the closed icon.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (key == 0) {
                    key = 1;
                    animShow = AnimationUtils.loadAnimation(FormProdukHargaActivity.this, R.anim.popup_show);
                    popup.setAnimation(animShow);
                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);
                } else if (key == 1) {
                    key = 0;
                    animHide = AnimationUtils.loadAnimation(FormProdukHargaActivity.this, R.anim.popup_hide);
                    popup.startAnimation(animHide);
                    popup.setVisibility(View.GONE);
                    btn.setImageResource(R.drawable.bt_slide_menu_1);
                }
            }
        });

        LinearLayout llContentSlideMenu = (LinearLayout) findViewById(R.id.ll_content_kosong_slide_menu);
        // The empty content area of the slide menu runs the same toggle as the slide button, so
        // tapping it while the menu is open closes it; the two blocks must stay identical to keep
        // key and the icon in step.
        llContentSlideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (key == 0) {
                    key = 1;
                    animShow = AnimationUtils.loadAnimation(FormProdukHargaActivity.this, R.anim.popup_show);
                    popup.setAnimation(animShow);
                    popup.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.bt_slide_menu_2);
                } else if (key == 1) {
                    key = 0;
                    animHide = AnimationUtils.loadAnimation(FormProdukHargaActivity.this, R.anim.popup_hide);
                    popup.startAnimation(animHide);
                    popup.setVisibility(View.GONE);
                    btn.setImageResource(R.drawable.bt_slide_menu_1);
                }
            }
        });

        btBottomMenuUtama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Each navigation handler calls finish() after startActivity, so this screen does
                // not stay under the next one on the back stack.
                Intent i = new Intent(FormProdukHargaActivity.this, MenuUtamaActivity.class);
                startActivity(i);
                finish();
            }
        });

        btBottomLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Logout first asks for confirmation; the request only runs from the dialog's
                // positive button.
                dialogLogout(FormProdukHargaActivity.this);
            }
        });

        btCariProduk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The check uses the spinner position, while the price request later reads
                // GlobalDataStore.produk_idMitra, which onItemSelected keeps in step with that
                // position.
                if (spIdMitra.getSelectedItemPosition() != 0) {
                    blowFish = new BlowFish(FormProdukHargaActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                    // A new encryptor is created, then the encoded stock URL and its readable twin
                    // are stored in the fields before the request starts.
                    urlStokProduk = GlobalDataStore.urlStokProduk + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("" + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
                    logUrlStokProduk = GlobalDataStore.urlStokProduk + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;

                    // Starts the stock-then-price chain; the mitra ID and the fixed up_harga and
                    // produk arguments are added later, in the stock success handler.
                    getRetrofitDataStokProduk(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
                } else {
                    dialogInfo(FormProdukHargaActivity.this, "ID Mitra Kosong", "Mohon memilih ID Mitra terlebih dahulu.");
                }
            }
        });

        llMenuTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(FormProdukHargaActivity.this, FormTransaksiActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLogTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The transaction log screen is opened only after the status list has been
                // fetched, by getRetrofitDataStatusTransaksi on status 200.
                blowFish = new BlowFish(FormProdukHargaActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                urlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("" +
                                                                            "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
                logUrlStatusTransaksi = GlobalDataStore.urlStatusTransaksi + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;

                getRetrofitDataStatusTransaksi(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
            }
        });

        llMenuProduk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Starting this same activity and finishing the current one resets the screen: the
                // spinner returns to the placeholder and the grid is empty until the next search.
                Intent i = new Intent(FormProdukHargaActivity.this, FormProdukHargaActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLaporan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(FormProdukHargaActivity.this, FormLaporanActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuLaporanDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(FormProdukHargaActivity.this, FormLaporanDealerActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuAdministrasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(FormProdukHargaActivity.this, FormAdministrasiActivity.class);
                startActivity(i);
                finish();
            }
        });

        llMenuBantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            // The help entry runs the balance request; on success its handler closes the slide
            // menu and shows the balance dialog.
            getRetrofitDataSaldo(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
            }
        });

        llMenuPengaturan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            }
        });
    }

    /**
     * Inflates R.menu.form_produk_harga and returns true so the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.form_produk_harga, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back goes to MenuUtamaActivity and finishes this screen instead of returning to whatever
        // started it.
        Intent i = new Intent(FormProdukHargaActivity.this, MenuUtamaActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Computes the diagonal in inches as the square root of width² plus height², each in inches
     * (pixels divided by densityDpi). Example: 1080×1920 at 480 dpi gives 2.25 and 4.0 inches,
     * then sqrt(5.0625 + 16) ≈ 4.59. densityDpi is Android's generalized density bucket rather
     * than the panel's exact dots per inch, so the figure is approximate.
     */
    public double getInchesScreenSize(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int dens = dm.densityDpi;
        double wi = (double) width / (double) dens;
        double hi = (double) height / (double) dens;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        return screenInches;
    }

    /**
     * Parses a provider list JSON and, only when STATUS equals the string "200", stores STATUS and
     * MESSAGE and appends one DataProviderProduk per DATA element to
     * GlobalDataStore.dataProviderProduk.
     */
    public void parsingDataProviderProduk(String json){
        try{
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject!=null) {
                // STATUS is compared as a string, so a numeric 200 in the JSON still matches
                // through getString. A missing STATUS or DATA key throws a JSONException, which
                // the empty catch swallows.
                if (jsonObject.getString("STATUS").equals("200")) {
                    GlobalDataStore.provider_produk_STATUS = jsonObject.getString("STATUS");
                    GlobalDataStore.provider_produk_MESSAGE = jsonObject.getString("MESSAGE");

                    JSONArray jsonArray = jsonObject.getJSONArray("DATA");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // Entries are appended without clearing the list first, so parsing twice
                        // duplicates them. A failure partway through the array keeps the elements
                        // added before it.
                        GlobalDataStore.dataProviderProduk.add(new DataProviderProduk(
                                jsonObject1.getString("K_PROVIDER"),
                                jsonObject1.getString("SINGKAT"),
                                jsonObject1.getString("CONTENT")
                        ));
                    }
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Linear search that returns the index of the first stock entry whose K_PRODUK equals
     * kodeProduk, or -1 when none does or the list is empty. Example: for stock codes [A, B, B],
     * "B" returns 1 and "C" returns -1.
     */
    int getIndexKodeProdukStok(String kodeProduk) {
        int data = -1;
        for (int i=0; i<GlobalDataStore.dataStokProduk.size(); i++) {
            if (GlobalDataStore.dataStokProduk.get(i).K_PRODUK.equals(kodeProduk)) {
                data = i;
                break;
            }
        }
        return data;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Index arg2 is used for both parallel lists, so the placeholder check on the name list
        // picks the matching ID. Agent labels have the form "ID - NAME", so only the placeholder
        // compares equal to "Mitra", and choosing it sets produk_idMitra to an empty string.
        if (arg0.getId() == R.id.sp_id_mitra) {
            if (!listNamaMitra.get(arg2).equals("Mitra")) {
                GlobalDataStore.produk_idMitra = listIDMitra.get(arg2);
            } else {
                GlobalDataStore.produk_idMitra = "";
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }



    /**
     * Shows the given price list as a table in a local dialog. This dialog is not stored in the
     * dialog field, so onPause does not dismiss it.
     */
    public void dialogHargaProduk(List<DataHargaProduk> dataTabel){
        final Dialog dialog = new Dialog(FormProdukHargaActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing true to setCanceledOnTouchOutside also makes the dialog cancelable again,
        // overriding the setCancelable(false) above, so back or an outside tap closes the table.
        dialog.setCanceledOnTouchOutside(true);

        String[] column = new String[]{"KODE PRODUK", "NAMA PRODUK", "HARGA JUAL"};
        // rl is the row count handed to createTableLayout; an empty list produces a table with no
        // rows at all, not even headers.
        int rl = dataTabel.size();
        int cl = column.length;
        Log.d("--","R-Lenght--" + rl +"   C-Lenght--" + cl);

        ScrollView sv = new ScrollView(FormProdukHargaActivity.this);
        TableLayout tableLayout = createTableLayout(dataTabel,column, rl, cl);
        HorizontalScrollView hsv = new HorizontalScrollView(FormProdukHargaActivity.this);

        // The table sits in a HorizontalScrollView inside a ScrollView, so wide or long tables
        // scroll in both directions.
        hsv.addView(tableLayout);  // block for horizontal scroll
        sv.addView(hsv);  // add horizontal scroll view to vertical scroll view
        dialog.setContentView(sv);

        dialog.show();
    }

    /**
     * rowIndex counts every child row of the table, including the provider and column header rows
     * that createTableLayout inserts, so data row indexes shift by two at each provider change. A
     * column index past the row's cells makes getChildAt return null.
     */
    public void makeCellEmpty(TableLayout tableLayout, int rowIndex, int columnIndex) {
        TableRow tableRow = (TableRow) tableLayout.getChildAt(rowIndex);
        TextView textView = (TextView) tableRow.getChildAt(columnIndex);
        textView.setBackgroundColor(Color.BLACK);
    }

    /**
     * Uses the same row and column addressing as makeCellEmpty, including the header rows, and
     * overwrites that cell's text with a fixed string.
     */
    public void setHeaderTitle(TableLayout tableLayout, int rowIndex, int columnIndex) {
        TableRow tableRow = (TableRow) tableLayout.getChildAt(rowIndex);
        TextView textView = (TextView) tableRow.getChildAt(columnIndex);
        textView.setText("Hello");
    }

    /**
     * Builds one data row per list entry and, whenever PROVIDER differs from the previous entry's,
     * first inserts a provider title row and a column header row. Example: providers A, A, B give
     * seven rows: title A, headers, A1, A2, title B, headers, B1. Only consecutive runs are
     * grouped, so an unsorted list repeats a provider's title.
     */
    private TableLayout createTableLayout( List<DataHargaProduk> dataTabel, String[] cv,int rowCount ,int columnCount) {
        TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams();
        TableLayout tableLayout = new TableLayout(FormProdukHargaActivity.this) ;
        // The white cells with 1-pixel margins let the gray row background show around each cell
        // as a thin border.
        tableLayout.setBackgroundColor(Color.BLACK);
        TableRow.LayoutParams tableRowParams=
                new TableRow.LayoutParams();
        tableRowParams.setMargins(1,1,1,1);
        tableRowParams.weight = 1;

        TableRow.LayoutParams tableRowParamsProvider=
                new TableRow.LayoutParams();
        tableRowParamsProvider.setMargins(1,1,1,1);
        tableRowParamsProvider.weight = 1;
        // A span of 3 lets the single provider title cell stretch across all three columns.
        tableRowParamsProvider.span = 3;

        // The empty start value makes the first entry produce header rows, unless its PROVIDER is
        // itself an empty string.
        String kProvider = "";
        //create rows
        for (int i = 0; i < rowCount; i++) {
            TableRow tableRowHeaderProvider  = new TableRow(FormProdukHargaActivity.this);
            tableRowHeaderProvider.setBackgroundColor(Color.rgb(204,204,204));

            TableRow tableRowHeaderProduk = new TableRow(FormProdukHargaActivity.this);
            tableRowHeaderProduk.setBackgroundColor(Color.rgb(204,204,204));

            TableRow tableRow = new TableRow(FormProdukHargaActivity.this);
            tableRow.setBackgroundColor(Color.rgb(204,204,204));

            if (!kProvider.equals(dataTabel.get(i).PROVIDER)) {

            }

            for (int j = 0; j < columnCount; j++) {
                // Three TextViews are created per column on every pass; the two header views are
                // attached only on a provider change, and the others are discarded.
                TextView textViewHeaderProvider = new TextView(FormProdukHargaActivity.this);
                textViewHeaderProvider.setBackgroundColor(Color.WHITE);
                textViewHeaderProvider.setGravity(Gravity.CENTER);

                TextView textViewHeaderProduk = new TextView(FormProdukHargaActivity.this);
                textViewHeaderProduk.setBackgroundColor(Color.WHITE);
                textViewHeaderProduk.setGravity(Gravity.CENTER);

                TextView textView = new TextView(FormProdukHargaActivity.this);
                textView.setBackgroundColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);

                // The row and column indexes are joined as text, so row 1, column 2 gives 12; the
                // result only goes to the debug log.
                String i1 = Integer.toString(i);
                String j2 = Integer.toString(j);
                int id = Integer.parseInt(i1 + j2);

                Log.d("TAG", "-___>" + id);

                // header provider dan header kolom hanya saat provider berganti
                if (!kProvider.equals(dataTabel.get(i).PROVIDER)) {
                    // Only column 0 adds the provider title, since that one cell spans the whole
                    // row.
                    if (j == 0) {
                        textViewHeaderProvider.setText(dataTabel.get(i).PROVIDER);
                        textViewHeaderProvider.setBackgroundResource(R.drawable.bg_gradien_999999);
                        textViewHeaderProvider.setTextColor(Color.WHITE);
                        textViewHeaderProvider.setTypeface(null, Typeface.BOLD);
                        textViewHeaderProvider.setPadding(3, 3, 3, 3);
                        tableRowHeaderProvider.addView(textViewHeaderProvider, tableRowParamsProvider);
                    }

                    Log.d("TAAG", "set Column Headers");
                    // cv[j] assumes cv has at least columnCount entries; dialogHargaProduk passes
                    // the column array together with its own length.
                    textViewHeaderProduk.setText(cv[j]);
                    textViewHeaderProduk.setBackgroundResource(R.drawable.bg_header_produk);
                    textViewHeaderProduk.setTextColor(Color.WHITE);
                    textViewHeaderProduk.setTypeface(null, Typeface.BOLD);
                    textViewHeaderProduk.setPadding(3, 3, 3, 3);
                    tableRowHeaderProduk.addView(textViewHeaderProduk, tableRowParams);
                }

                // Columns map by position: 0 is the product code, 1 the name and 2 the formatted
                // selling price, matching the header array built in dialogHargaProduk.
                if (j == 0) {
                    textView.setText(dataTabel.get(i).KODE_PRODUK);
                } else if (j == 1) {
                    textView.setText(dataTabel.get(i).NAMA_PRODUK);
                } else if (j == 2) {
                    textView.setText(dataTabel.get(i).HARGA_JUAL_FORMATED);
                }

                tableRow.addView(textView, tableRowParams);
            }

            // The header rows are added before this entry's data row, and kProvider is updated
            // afterwards so that following entries with the same provider skip the headers.
            if (!kProvider.equals(dataTabel.get(i).PROVIDER)) {
                tableLayout.addView(tableRowHeaderProvider, tableLayoutParams);
                tableLayout.addView(tableRowHeaderProduk, tableLayoutParams);
                kProvider = dataTabel.get(i).PROVIDER;
            }

            tableLayout.addView(tableRow, tableLayoutParams);
        }


        return tableLayout;
    }

    /**
     * Picks text styles for the title bar and the mitra label from the diagonal screen size in
     * inches; the argument is unboxed in the first comparison, so it must not be null.
     */
    public void textUIProdukHarga(Double sizeScreenInch){
        //set font ubuntu
        Typeface tf2 = Typeface.createFromAsset(FormProdukHargaActivity.this.getAssets(), "fonts/Ubuntu-M.ttf");
        // Bands: at most 4.5 inches, at most 6.5 inches, and above 6.5. Example: a 4.59-inch
        // screen falls in the middle band with small text. A NaN size fails all three comparisons
        // and leaves the layout's own styling.
        if(sizeScreenInch <= 4.5){
            //UI TITLE BAR
            tvTitleBar.setTextAppearance(FormProdukHargaActivity.this,android.R.style.TextAppearance_Small);
            tvTitleBar.setTypeface(tf2, Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);
            // setTextSize with a bare float uses scaled pixels, so the label is 12sp only on the
            // smallest band; the other bands use platform text appearances instead.
            tvProdukhargaIdMitra.setTextSize(12.0f);
            tvProdukhargaIdMitra.setTextColor(Color.rgb(204,0,0));

        }else if(sizeScreenInch <= 6.5){
            //UI TITLE BAR
            tvTitleBar.setTextAppearance(FormProdukHargaActivity.this,android.R.style.TextAppearance_Small);
            tvTitleBar.setTypeface(tf2, Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);
            tvProdukhargaIdMitra.setTextAppearance(FormProdukHargaActivity.this, android.R.style.TextAppearance_Small);
            tvProdukhargaIdMitra.setTextColor(Color.rgb(204,0,0));

        } else if(sizeScreenInch > 6.5 ){
            //UI TITLE BAR
            tvTitleBar.setTextAppearance(FormProdukHargaActivity.this,android.R.style.TextAppearance_Large);
            tvTitleBar.setTypeface(tf2, Typeface.BOLD);
            tvTitleBar.setTextColor(Color.WHITE);
            tvTitleBar.setPadding(0,0,5,0);
            tvProdukhargaIdMitra.setTextAppearance(FormProdukHargaActivity.this, android.R.style.TextAppearance_Medium);
            tvProdukhargaIdMitra.setTextColor(Color.rgb(204,0,0));

        }
    }

    /**
     * Builds the confirmation dialog; the request is built and sent only when the user taps "Ya".
     */
    public void dialogLogout(final Context context){
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setMessage( "Apakah Anda ingin keluar?" ); // dialog message

        ad.setPositiveButton( "Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The encryptor is rebuilt with the dialog's context just before
                // getRetrofitDataLogout reads the blowFish field.
                blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
                urlLogout = GlobalDataStore.urlLogout + "data="+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id));
                logUrlLogout = GlobalDataStore.urlLogout + "token=" + GlobalDataStore.login_TOKEN + "&id_proc=" + GlobalDataStore.android_id;

                getRetrofitDataLogout(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
            }
        });
        ad.setNegativeButton( "Tidak", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // "Tidak" only cancels the dialog, leaving the session and this screen unchanged.
                dialog.cancel();
            }
        });
        ad.show();

    }

    /**
     * Shows a title and plain message in the shared dialog_informasi layout; the OK image
     * dismisses it, and back or an outside tap also closes it because
     * setCanceledOnTouchOutside(true) makes it cancelable.
     */
    public void dialogInfo(Context context, String title, String informasi){
        final Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvTitle,tvContent;
        ImageView btOK;
        tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

        tvTitle.setText(title);
        tvContent.setText(informasi);

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same layout as dialogInfo, but the content is parsed as HTML so the font and bold tags built
     * by the balance handler take effect, and the text may wrap over several lines.
     */
    public void dialogCekSaldo(Context context, String title, String informasi) {
        final Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvTitle, tvContent;
        ImageView btOK;
        tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

        tvContent.setText(Html.fromHtml(informasi));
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

    @Override
    public void onPause() {
        super.onPause();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a progress dialog, sends the encrypted logout request, and on status 200 blanks the
     * login globals and the saved token before returning to MainActivity.
     */
    public void getRetrofitDataLogout(String token,String id_proc){
        // Replaces the dialog field, so onPause and the callbacks below dismiss this progress
        // dialog rather than an earlier one.
        dialog = new Dialog(FormProdukHargaActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = (ProgressBar)dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // The whole query, including the result of GlobalDataStore.getSign(), is encrypted and
            // URL-encoded into one path segment after index.php/, relative to GlobalDataStore.url.
            Call<ModelDataLogout> call = service.getDataLogout("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/logout?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataLogout>() {
                @Override
                public void onResponse(Call<ModelDataLogout> call, Response<ModelDataLogout> response) {
                    try {
                        dialog.dismiss();
                        ModelDataLogout modelDataLogout = response.body();

                        // Status and message are stored before the check, so GlobalDataStore
                        // reflects the latest logout attempt whether it succeeded or not.
                        GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
                        GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();


                        if (modelDataLogout.getSTATUS() == 200) {
                            GlobalDataStore.login_MESSAGE = "";
                            GlobalDataStore.login_STATUS = 0;
                            GlobalDataStore.login_TOKEN = "";

                            // commit writes synchronously, so the saved token is already blank
                            // when MainActivity starts.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(PREFERENCES_LOGIN_TOKEN,"");
                            editor.commit();

                            Intent i = new Intent(FormProdukHargaActivity.this, MainActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            // A non-200 body keeps the user logged in and shows the server's
                            // message.
                            dialogInfo(FormProdukHargaActivity.this, "Logout Gagal", modelDataLogout.getMESSAGE());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog!=null) {
                            dialog.dismiss();
                        }
                        // This matches any NullPointerException, such as the one raised when
                        // response.body() is null, which Retrofit returns for non-2xx HTTP
                        // responses. Every other exception gets the generic message.
                        if(e instanceof NullPointerException){
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataLogout> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if (dialog!=null) {
                        dialog.dismiss();
                    }

                    // Throwable.toString gives the class name, then ": " and the message, so the
                    // first colon-separated part is the class name. Example:
                    // "java.net.UnknownHostException: host" matches. A subclass reports a
                    // different name and gets the generic message.
                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormProdukHargaActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * No progress dialog is shown for this request. Only status 200 moves on to the transaction
     * log screen; any other status leaves the user on this screen with a message.
     */
    public void getRetrofitDataStatusTransaksi(String token,String id_proc){
        // The global list is replaced before the request, so a failed request leaves it empty
        // rather than holding the previous status list.
        GlobalDataStore.dataStatusTransaksi = new ArrayList<>();
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataStatusTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
                    try {
                        ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();

                        // The status is stored only on 200, so a non-200 reply leaves the previous
                        // status_transaksi_STATUS in place.
                        if (modelDataStatusTransaksi.getSTATUS() == 200) {
                            GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();

                            // Each DATA entry becomes a DataStatusTransaksi with its ID and LABEL,
                            // in server order, before the log screen is opened.
                            for (int i = 0; i < modelDataStatusTransaksi.getDATA().size(); i++) {
                                GlobalDataStore.dataStatusTransaksi.add(new DataStatusTransaksi(
                                        modelDataStatusTransaksi.getDATA().get(i).getID(),
                                        modelDataStatusTransaksi.getDATA().get(i).getLABEL()
                                ));
                            }

                            Intent i = new Intent(FormProdukHargaActivity.this, FormLogTransaksiActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // This method creates no progress dialog, so these dismiss calls close
                        // whatever dialog the field still holds.
                        if (dialog!=null) {
                            dialog.dismiss();
                        }
                        if(e instanceof NullPointerException){
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataStatusTransaksi> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if (dialog!=null) {
                        dialog.dismiss();
                    }

                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormProdukHargaActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * First half of the price search: loads the dealer's stock list, without a progress dialog of
     * its own, and on status 200 starts getRetrofitDataHargaProduk.
     */
    public void getRetrofitDataStokProduk(String token,String id_proc){
        // Clearing the stock list before the request means getIndexKodeProdukStok finds nothing if
        // this request fails.
        GlobalDataStore.dataStokProduk = new ArrayList<>();
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataStokProduk> call = service.getDataStokProduk("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("dealer/produk/stok?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataStokProduk>() {
                @Override
                public void onResponse(Call<ModelDataStokProduk> call, Response<ModelDataStokProduk> response) {
                    try {
                        ModelDataStokProduk modelDataStokProduk = response.body();

                        GlobalDataStore.stok_STATUS = modelDataStokProduk.getSTATUS();
                        GlobalDataStore.stok_MESSAGE = modelDataStokProduk.getMESSAGE();

                        if (modelDataStokProduk.getSTATUS() == 200) {

                            for (int i = 0; i < modelDataStokProduk.getRESULT().getResult().size(); i++) {
                                // The third constructor argument is always passed as an empty
                                // string; only code, name and block flag come from the response.
                                GlobalDataStore.dataStokProduk.add(new DataStokProduk(
                                        modelDataStokProduk.getRESULT().getResult().get(i).getK_PRODUK(),
                                        modelDataStokProduk.getRESULT().getResult().get(i).getNAMA(),
                                        "",
                                        modelDataStokProduk.getRESULT().getResult().get(i).getIS_BLOKIR()
                                ));
                            }

                            // The chained price call takes the token and mitra from
                            // GlobalDataStore instead of this method's parameters, and fixes
                            // up_harga to "ok" and produk to "3".
                            getRetrofitDataHargaProduk(GlobalDataStore.login_TOKEN,GlobalDataStore.produk_idMitra,"ok","3", GlobalDataStore.android_id);

                        } else {
                            // A non-200 stock reply stops the chain: no price request is sent and
                            // the server's message is appended to the notice.
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Tidak dapat menampilkan stok produk.\n" + modelDataStokProduk.getMESSAGE());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog!=null) {
                            dialog.dismiss();
                        }
                        if(e instanceof NullPointerException){
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataStokProduk> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if (dialog!=null) {
                        dialog.dismiss();
                    }

                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormProdukHargaActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Second half of the price search: shows a progress dialog, loads the price list for id_mitra,
     * splits it by provider, and fills the category grid.
     */
    public void getRetrofitDataHargaProduk(String token, String id_mitra, String up_harga, String produk, String id_proc){
        dialog = new Dialog(FormProdukHargaActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = (ProgressBar)dialog.findViewById(R.id.progressBar1);
        dialog.show();


        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // Example plain query before encryption:
            // "dealer/produk/harga?token=T&mitra=M&up_harga=ok&produk=3&id_proc=D&sign=S", which
            // is then encrypted, URL-encoded and placed after index.php/.
            Call<ModelDataHargaProduk> call = service.getDataHargaProduk("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("dealer/produk/harga?token=" + token + "&mitra=" + id_mitra +"&up_harga=" + up_harga +"&produk=" + produk + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataHargaProduk>() {
                @Override
                public void onResponse(Call<ModelDataHargaProduk> call, Response<ModelDataHargaProduk> response) {
                    try {
                        dialog.dismiss();
                        ModelDataHargaProduk modelDataHargaProduk = response.body();

                        // Status and message are stored before the check; the else branch below
                        // shows this stored message.
                        GlobalDataStore.harga_produk_STATUS = modelDataHargaProduk.getSTATUS();
                        GlobalDataStore.harga_produk_MESSAGE = modelDataHargaProduk.getMESSAGE();

                        // The lists are reset only inside the 200 branch, so a non-200 reply
                        // leaves the previous search's lists, grid and click handler untouched.
                        if (modelDataHargaProduk.getSTATUS() == 200) {
                            GlobalDataStore.harga_produk_NAMACUST = modelDataHargaProduk.getRESULT().getNAMACUST();
                            GlobalDataStore.harga_produk_WILAYAH = modelDataHargaProduk.getRESULT().getWILAYAH();

                            // Every list is replaced with a fresh one, so results from an earlier
                            // mitra never mix with the new ones.
                            GlobalDataStore.dataHargaProduk = new ArrayList<>();
                            GlobalDataStore.dataKategoriProduk = new ArrayList<>();

                            GlobalDataStore.dataHargaProdukTSEL = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukIM3 = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukPROXL = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukFLEXI = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukFREN = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukESIA = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukSTARONE = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukHUTCHISON = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukSMART = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukAXIS = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukSAMPOERNA = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukPLN = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukLAIN = new ArrayList<>();
                            GlobalDataStore.dataHargaProdukGAME = new ArrayList<>();

                            // One pass over DETAIL puts each row into the combined list and into
                            // exactly one provider list.
                            for (int i = 0; i < modelDataHargaProduk.getRESULT().getDETAIL().size(); i++) {

                                // The stock index is looked up, but the value read on a match does
                                // not change the row that is added.
                                int indexStok = getIndexKodeProdukStok(modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK());

                                if (indexStok != -1) {
                                    String s = GlobalDataStore.dataStokProduk.get(indexStok).JML_STOK;
                                }

                                // Every row goes into dataHargaProduk, which the ALL-OPR category
                                // later shows in full and in server order.
                                GlobalDataStore.dataHargaProduk.add(new DataHargaProduk(
                                        modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                        modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                        modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                        modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                        modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                ));

                                // Provider codes are matched exactly and case-sensitively.
                                // Example: a row whose provider is "tsel" rather than "TSEL" fails
                                // every comparison and lands in dataHargaProdukLAIN.
                                if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("TSEL")) {
                                    GlobalDataStore.dataHargaProdukTSEL.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("IM3")) {
                                    GlobalDataStore.dataHargaProdukIM3.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("PROXL")) {
                                    GlobalDataStore.dataHargaProdukPROXL.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("FLEXI")) {
                                    GlobalDataStore.dataHargaProdukFLEXI.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("FREN")) {
                                    GlobalDataStore.dataHargaProdukFREN.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("ESIA")) {
                                    GlobalDataStore.dataHargaProdukESIA.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("STARONE")) {
                                    GlobalDataStore.dataHargaProdukSTARONE.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("HUTCHISON")) {
                                    GlobalDataStore.dataHargaProdukHUTCHISON.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("SMART")) {
                                    GlobalDataStore.dataHargaProdukSMART.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("AXIS")) {
                                    GlobalDataStore.dataHargaProdukAXIS.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("SAMPOERNA")) {
                                    GlobalDataStore.dataHargaProdukSAMPOERNA.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("PLN")) {
                                    GlobalDataStore.dataHargaProdukPLN.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else if (modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER().equals("GAME")) {
                                    GlobalDataStore.dataHargaProdukGAME.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                } else {
                                    // Any provider code not listed above, including an empty one,
                                    // falls into the LAIN list.
                                    GlobalDataStore.dataHargaProdukLAIN.add(new DataHargaProduk(
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getKODE_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getNAMA_PRODUK(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED(),
                                            modelDataHargaProduk.getRESULT().getDETAIL().get(i).getPROVIDER()
                                    ));
                                }
                            }


                            //ketegori produk
                            if (GlobalDataStore.dataHargaProdukTSEL.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("TSEL", "TELKOMSEL", R.drawable.produk_ic_telkomsel));
                            }
                            if (GlobalDataStore.dataHargaProdukIM3.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("IM3", "INDOSAT", R.drawable.produk_ic_indosat));
                            }
                            if (GlobalDataStore.dataHargaProdukPROXL.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("PROXL", "XL", R.drawable.produk_ic_xl));
                            }
                            if (GlobalDataStore.dataHargaProdukFLEXI.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("FLEXI", "FLEXI", R.drawable.produk_ic_flexi));
                            }
                            if (GlobalDataStore.dataHargaProdukFREN.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("FREN", "FREN", R.drawable.produk_ic_fren));
                            }
                            if (GlobalDataStore.dataHargaProdukESIA.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("ESIA", "ESIA", R.drawable.produk_ic_esia));
                            }
                            if (GlobalDataStore.dataHargaProdukSTARONE.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("STARONE", "STARONE", R.drawable.produk_ic_star_one));
                            }
                            if (GlobalDataStore.dataHargaProdukHUTCHISON.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("HUTCHISON", "THREE", R.drawable.produk_ic_hutchison));
                            }
                            if (GlobalDataStore.dataHargaProdukSMART.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("SMART", "SMART", R.drawable.produk_ic_smart));
                            }
                            if (GlobalDataStore.dataHargaProdukAXIS.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("AXIS", "AXIS", R.drawable.produk_ic_axis));
                            }
                            if (GlobalDataStore.dataHargaProdukSAMPOERNA.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("SAMPOERNA", "CERIA", R.drawable.produk_ic_sampoerna));
                            }
                            if (GlobalDataStore.dataHargaProdukPLN.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("PLN", "PLN", R.drawable.produk_ic_pln));
                            }
                            if (GlobalDataStore.dataHargaProdukGAME.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("GAME", "GAME", R.drawable.produk_ic_game_online));
                            }
                            if (GlobalDataStore.dataHargaProdukLAIN.size() > 0) {
                                GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("LAIN", "Provider Lain", R.drawable.produk_ic_provider_lain));
                            }
                            // The categories before this line are added in a fixed order, and each
                            // only when its list is non-empty; ALL-OPR is always appended last, so
                            // a 200 reply gives a grid of one to fifteen cells, even when DETAIL
                            // is empty.
                            GlobalDataStore.dataKategoriProduk.add(new DataKategoriProduk("ALL-OPR", "All Operator", R.drawable.produk_ic_all_opr));


                            // tampilkan grid produk
                            web = new String[GlobalDataStore.dataKategoriProduk.size()];
                            // Arrays are sized to the category count so that cell positions in the
                            // grid match k_provider indexes.
                            imageId = new int[GlobalDataStore.dataKategoriProduk.size()];
                            k_provider = new String[GlobalDataStore.dataKategoriProduk.size()];
                            for (int i = 0; i < GlobalDataStore.dataKategoriProduk.size(); i++) {
                                web[i] = GlobalDataStore.dataKategoriProduk.get(i).produkTitle;
                                imageId[i] = GlobalDataStore.dataKategoriProduk.get(i).produkImage;
                                k_provider[i] = GlobalDataStore.dataKategoriProduk.get(i).K_PROVIDER;
                            }

                            // The grid shows web titles and imageId drawables by position; a new
                            // adapter replaces the previous one on every successful search.
                            CustomGrid adapter = new CustomGrid(FormProdukHargaActivity.this, web, imageId);
                            grid = (GridView) findViewById(R.id.grid_produk);
                            grid.setAdapter(adapter);

                            // The listener reads the k_provider field when tapped, so it always
                            // uses the arrays from the latest successful load.
                            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position,
                                                        long id) {
                                    // Each category code maps to the provider list of the same
                                    // name; with the current codes every branch is reachable, and
                                    // a code matching none of them would do nothing.
                                    if (k_provider[position].equals("TSEL")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukTSEL);
                                    } else if (k_provider[position].equals("IM3")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukIM3);
                                    } else if (k_provider[position].equals("PROXL")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukPROXL);
                                    } else if (k_provider[position].equals("FLEXI")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukFLEXI);
                                    } else if (k_provider[position].equals("FREN")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukFREN);
                                    } else if (k_provider[position].equals("ESIA")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukESIA);
                                    } else if (k_provider[position].equals("STARONE")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukSTARONE);
                                    } else if (k_provider[position].equals("HUTCHISON")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukHUTCHISON);
                                    } else if (k_provider[position].equals("SMART")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukSMART);
                                    } else if (k_provider[position].equals("AXIS")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukAXIS);
                                    } else if (k_provider[position].equals("SAMPOERNA")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukSAMPOERNA);
                                    } else if (k_provider[position].equals("PLN")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukPLN);
                                    } else if (k_provider[position].equals("GAME")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukGAME);
                                    } else if (k_provider[position].equals("LAIN")) {
                                        dialogHargaProduk(GlobalDataStore.dataHargaProdukLAIN);
                                    } else if (k_provider[position].equals("ALL-OPR")) {
                                        // ALL-OPR opens the combined list, which createTableLayout
                                        // groups with a provider title whenever consecutive rows
                                        // change provider.
                                        dialogHargaProduk(GlobalDataStore.dataHargaProduk);
                                    }
                                }
                            });
                        } else {
                            // The message is the one stored from the reply above, so the notice
                            // shows the server's own text.
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", GlobalDataStore.harga_produk_MESSAGE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception here, including a null body, gets one generic notice,
                        // unlike the other handlers, which separate NullPointerException.
                        dialog.dismiss();
                        dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Tidak dapat menampilkan harga produk.");
                    }
                }

                @Override
                public void onFailure(Call<ModelDataHargaProduk> call, Throwable t) {
                    Log.d("Error", t.toString());
                    // Every transport failure, with or without a network connection, ends with the
                    // same notice after the progress dialog is dismissed.
                    dialog.dismiss();
                    dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Tidak dapat menampilkan harga produk.");
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the deposit balance without creating a progress dialog. Status 200 closes the slide
     * menu and shows the balance, 202 shows the invalid-device dialog, and any other status shows
     * the server's message.
     */
    public void getRetrofitDataSaldo(String token, String id_proc){

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token=" + token + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
            Log.d("URL", call.request().url().toString());
            call.enqueue(new Callback<ModelDataGetSaldo>() {
                @Override
                public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
                    try {
                        // The dismiss here closes whatever progress dialog the dialog field still
                        // holds from onCreate or an earlier request.
                        if (dialog!=null) {
                            dialog.dismiss();
                        }
                        ModelDataGetSaldo modelDataGetSaldo = response.body();

                        // Status and message are stored before the branch, whatever the result.
                        GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
                        GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

                        // Status 200 shows the balance, and 202 forces the invalid-device dialog,
                        // which ends the session. Any other status shows the server's message.
                        if (modelDataGetSaldo.getSTATUS() == 200) {
                            // The nominal, formatted nominal and time are kept in GlobalDataStore;
                            // only the formatted value and the time go into the text.
                            GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
                            GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
                            GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();

                            String textSaldo;

                            // Builds an HTML string: a gray label, the formatted nominal in bold
                            // dark red, the time in gray parentheses, then three non-breaking
                            // spaces. dialogCekSaldo renders it through Html.fromHtml.
                            textSaldo = "<font color='#666666'> Saldo Deposit Anda </font> "
                                    + "<b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b> "
                                    + "<font color='#666666'>(" + GlobalDataStore.get_saldo_Data_WAKTU+")</font>"
                                    + "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            String textSaldo2 = "<font color='#666666'> Saldo Deposit Anda </font> "
                                    + "<b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b> "
                                    + "<font color='#666666'>(" + GlobalDataStore.get_saldo_Data_WAKTU+")</font>"
                                    + "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            // Resetting key along with hiding the popup keeps the toggle in step,
                            // so the next tap on the slide button opens the menu again.
                            key = 0;
                            animHide = AnimationUtils.loadAnimation(FormProdukHargaActivity.this, R.anim.popup_hide);
                            popup.startAnimation(animHide);
                            popup.setVisibility(View.GONE);
                            btn.setImageResource(R.drawable.bt_slide_menu_1);

                            dialogCekSaldo(FormProdukHargaActivity.this, "Cek Saldo", textSaldo);

                        } else if (modelDataGetSaldo.getSTATUS() == 202) {
                            if (dialog!=null) {
                                dialog.dismiss();
                            }
                            // Status 202 does not return to the menu; the invalid-device dialog's
                            // OK button ends the session.
                            dialogAndroidIdTidakValid("ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE());

                        } else {
                            if (dialog!=null) {
                                dialog.dismiss();
                            }
                            // Any other status shows the server's message and leaves the slide
                            // menu as it was.
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", modelDataGetSaldo.getMESSAGE());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog!=null) {
                            dialog.dismiss();
                        }

                        if(e instanceof NullPointerException){
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataGetSaldo> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if (dialog!=null) {
                        dialog.dismiss();
                    }

                    // Same class-name test as the other handlers; only the no-connection case gets
                    // the balance-specific wording.
                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormProdukHargaActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af, saldo tidak dapat ditampilkan.");
                    } else {
                        dialogInfo(FormProdukHargaActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Shows a device-rejected notice whose only way out is OK, which blanks the login globals and
     * saved token and returns to MainActivity.
     */
    public void dialogAndroidIdTidakValid(String title, String message){
        // A previous instance is dismissed first, so repeated 202 replies never stack two of these
        // dialogs.
        if (dialogAndroidIdTidakValid != null){
            dialogAndroidIdTidakValid.dismiss();
        }
        dialogAndroidIdTidakValid = new Dialog(FormProdukHargaActivity.this, R.style.NewDialog);
        dialogAndroidIdTidakValid.setCancelable(false);
        dialogAndroidIdTidakValid.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAndroidIdTidakValid.setContentView(R.layout.dialog_informasi);
        dialogAndroidIdTidakValid.setCanceledOnTouchOutside(true);

        TextView tvInfoTitle, tvInfoContent;
        ImageView btOK, ivLogoHeader;
        View iv_margin_kanan_logo,iv_margin_kiri_logo;
        tvInfoTitle = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_title);
        tvInfoContent = (TextView) dialogAndroidIdTidakValid.findViewById(R.id.tv_info_content);
        btOK = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.bt_ic_info_ok_1);
        ivLogoHeader = (ImageView) dialogAndroidIdTidakValid.findViewById(R.id.iv_logo_header) ;
        iv_margin_kanan_logo = dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kanan_logo) ;
        iv_margin_kiri_logo = dialogAndroidIdTidakValid.findViewById(R.id.iv_margin_kiri_logo) ;

        tvInfoTitle.setText(title);
        tvInfoContent.setText(message);
        // The logo and its two margin views are made visible only in this dialog; the same layout
        // in dialogInfo leaves them as the layout declares.
        ivLogoHeader.setVisibility(View.VISIBLE);
        iv_margin_kanan_logo.setVisibility(View.VISIBLE);
        iv_margin_kiri_logo.setVisibility(View.VISIBLE);

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are the same fields and preference key that a successful logout clears, so
                // the user must log in again after this.
                GlobalDataStore.login_MESSAGE = "";
                GlobalDataStore.login_STATUS = 0;
                GlobalDataStore.login_TOKEN = "";

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(PREFERENCES_LOGIN_TOKEN,"");
                editor.commit();

                Intent i = new Intent(FormProdukHargaActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        // setCanceledOnTouchOutside(true) above switched cancelable back on, so it is turned off
        // again here; back and outside taps are then ignored, leaving OK as the only way to close
        // the dialog.
        dialogAndroidIdTidakValid.setCancelable(false);
        dialogAndroidIdTidakValid.show();

    }

}
