/*
 * Shows a dealer's partner list and lets the user filter it by all, by partner id picked from a
 * spinner, or by name typed in a text field. onCreate loads the full list once through
 * getRetrofitDataDaftarMitra, only to fill the spinner with "CUST_ID - NAMA" entries under a
 * leading "Mitra" placeholder. The show button reads the checked radio button, builds a
 * Blowfish-encrypted request path and passes it through getDaftarMitraDealer to
 * getRetrofitDataDaftarMitraByKategori, which fills GlobalDataStore.dataLaporanDealerDaftarMitra
 * and binds it to the ListView. The radio choice, the chosen partner id and the current progress
 * dialog are fields shared between the listeners and the Retrofit callbacks.
 */
package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellato.mdpulsa.baseadapterlistview.BinderDataDaftarMitra;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataDaftarMitra;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarMitra;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarMitraByNama;

import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Registered as the spinner's selection listener only after the first successful load, so spinner
 * selections made before then are not seen here.
 */
public class FormLaporanDealerTabDataMitraAgenActivity extends Activity implements AdapterView.OnItemSelectedListener {
    private RadioGroup radioGroup;
    private RadioButton rbSemuaDataMitra, rbById, rbByName;
    ListView list;
    /**
     * Holds the most recent progress dialog; each fetch replaces it, the callbacks dismiss it, and
     * onPause dismisses whatever it currently points to.
     */
    Dialog dialog;
    Spinner spLaporanDealerDaftarMitraCariId;
    EditText edLaporanDealerDaftarMitraCariNama;
    /**
     * Parallel to listNamaMitra: the same index names the same partner, and index 0 in both is the
     * "Mitra" placeholder once the first load succeeds.
     */
    ArrayList<String> listIDMitra = new ArrayList<String>();
    ArrayList<String> listNamaMitra = new ArrayList<String>();
    /**
     * An empty value means no partner is chosen, and the by-id search is then skipped without a
     * request.
     */
    String idMitra = "";
    private ArrayAdapter<String> dataMitraAdapter;
    /**
     * Id of the checked radio button, kept in step by the group's listener and read by the show
     * button to pick the search mode.
     */
    int idRbTerpilih = 0;
    ImageView btLaporanDealerDaftarMitraTampilkan;

    BlowFish blowFish;
    String urlDaftarMitra = "";
    String logUrlDaftarMitra = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_laporan_dealer_tab_data_mitra_agen);

        // Replaced by the progress dialog that getRetrofitDataDaftarMitra creates a few lines
        // below.
        dialog = new Dialog(FormLaporanDealerTabDataMitraAgenActivity.this, R.style.NewDialog);

        blowFish = new BlowFish(FormLaporanDealerTabDataMitraAgenActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

        radioGroup = (RadioGroup) findViewById(R.id.rg_laporan_dealer_daftar_mitra);
        rbSemuaDataMitra = (RadioButton) findViewById(R.id.rb_laporan_dealer_daftar_mitra_semua);
        rbById = (RadioButton)findViewById(R.id.rb_laporan_dealer_daftar_mitra_by_id);
        rbByName = (RadioButton)findViewById(R.id.rb_laporan_dealer_daftar_mitra_by_nama);
        list = (ListView) findViewById(R.id.list_laporan_dealer_daftar_mitra);
        spLaporanDealerDaftarMitraCariId = (Spinner)findViewById(R.id.sp_laporan_dealer_daftar_mitra_cari_id);
        edLaporanDealerDaftarMitraCariNama = (EditText) findViewById(R.id.ed_laporan_dealer_daftar_mitra_cari_nama);
        btLaporanDealerDaftarMitraTampilkan = (ImageView)findViewById(R.id.bt_laporan_dealer_daftar_mitra_tampilkan);

        /**
         * Form Daftar Mitra : default menampilkan data dari server
         */
        urlDaftarMitra = GlobalDataStore.urlDaftarMitra +"data="+
                URLEncoder.encode(
                        blowFish.getEncryptBlowfishBase64x2(
                                "token=" + GlobalDataStore.login_TOKEN + "&method=all&id_proc=" + GlobalDataStore.android_id
                        )
                );
        logUrlDaftarMitra = GlobalDataStore.urlDaftarMitra + "token=" + GlobalDataStore.login_TOKEN + "&method=all&id_proc=" + GlobalDataStore.android_id;
        // Must run after the findViewById calls above, because it restyles those views.
        textUIDataMitraAgen(GlobalDataStore.screenSizeInc);
        // Asynchronous; the spinner stays without an adapter until the response arrives.
        getRetrofitDataDaftarMitra(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);

        // Takes the button checked in the layout; if none is checked this is -1, which matches
        // none of the show button's branches.
        idRbTerpilih = radioGroup.getCheckedRadioButtonId();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the by-name mode needs typing, so it raises the keyboard and every other
                // mode hides it.
                if(checkedId == R.id.rb_laporan_dealer_daftar_mitra_by_nama){
                    showKeyboard(edLaporanDealerDaftarMitraCariNama);
                }else {
                    hideKeyboard(edLaporanDealerDaftarMitraCariNama);
                }
                idRbTerpilih = checkedId;
            }
        });

        edLaporanDealerDaftarMitraCariNama.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            // Any edit, including clearing the field, switches the mode to by-name, which in turn
            // fires the group listener above and shows the keyboard.
            public void afterTextChanged(Editable editable) {
                radioGroup.check(R.id.rb_laporan_dealer_daftar_mitra_by_nama);
            }
        });
        btLaporanDealerDaftarMitraTampilkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (idRbTerpilih == rbById.getId()){
                    /**
                     * Menggunakan Retrofit dan Menampilkan Data Dari ID dan Nama
                     */
                    if(!idMitra.equals("")) {
                        // The whole query, with a fresh sign from getSign, is encrypted and the
                        // ciphertext is URL-encoded so it travels as one path segment after
                        // "index.php/".
                        blowFish = new BlowFish(FormLaporanDealerTabDataMitraAgenActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                        urlDaftarMitra = "index.php/"
                                +URLEncoder.encode(
                                blowFish.getEncryptBlowfishBase64x2(
                                        "dealer/admin/daftar_mitra?token="+GlobalDataStore.login_TOKEN+"&method=by_id&mitra="+idMitra+"&id_proc="+GlobalDataStore.android_id+"&sign="+GlobalDataStore.getSign()
                                ));
                        getDaftarMitraDealer(urlDaftarMitra);
                    }
                }else if (idRbTerpilih == rbByName.getId()){
                    /**
                     * Menggunakan Retrofit dan Menampilkan Data Dari ID dan Nama
                     */
                    String nama = edLaporanDealerDaftarMitraCariNama.getText().toString().trim();
                    // Blank or whitespace-only input sends no request and leaves the list as it
                    // was.
                    if (nama.length() > 0){
                        blowFish = new BlowFish(FormLaporanDealerTabDataMitraAgenActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                        // The name is URL-encoded inside the plaintext before encryption and the
                        // ciphertext is encoded again; "Budi Santoso" enters the query as
                        // "Budi+Santoso".
                        urlDaftarMitra = "index.php/"
                                +URLEncoder.encode(
                                blowFish.getEncryptBlowfishBase64x2(
                                        "dealer/admin/daftar_mitra?token="+GlobalDataStore.login_TOKEN+"&method=by_name&nama="+URLEncoder.encode(nama)+"&id_proc="+GlobalDataStore.android_id+"&sign="+GlobalDataStore.getSign()
                                ));
                        getDaftarMitraDealer(urlDaftarMitra);
                    }

                }else if (idRbTerpilih == rbSemuaDataMitra.getId()){
                    // The all mode has no precondition, so this branch always sends a request.
                    blowFish = new BlowFish(FormLaporanDealerTabDataMitraAgenActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                    urlDaftarMitra = "index.php/"
                            +URLEncoder.encode(
                            blowFish.getEncryptBlowfishBase64x2(
                                    "dealer/admin/daftar_mitra?token="+GlobalDataStore.login_TOKEN+"&method=all&id_proc="+GlobalDataStore.android_id+"&sign="+GlobalDataStore.getSign()
                            ));
                    getDaftarMitraDealer(urlDaftarMitra);
                }
                // Runs whether or not a request was sent.
                hideKeyboard(edLaporanDealerDaftarMitraCariNama);
            }
        });
        edLaporanDealerDaftarMitraCariNama.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showKeyboard(edLaporanDealerDaftarMitraCariNama);
                // Returning false lets the touch go on to the field's own handling, so it still
                // takes focus and places the cursor.
                return false;
            }
        });
        spLaporanDealerDaftarMitraCariId.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard(edLaporanDealerDaftarMitraCariNama);
                // Returning false keeps the spinner's normal touch handling, so it still opens its
                // drop-down.
                return false;
            }
        });
        list.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard(edLaporanDealerDaftarMitraCariNama);
                // Returning false keeps the list scrollable while the keyboard is dismissed.
                return false;
            }
        });
        edLaporanDealerDaftarMitraCariNama.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean focus) {
                // Focus state changed.
                if (focus != true) {
                    // Hides the keyboard whenever the name field loses focus, whatever took the
                    // focus.
                    hideKeyboard(view);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.form_laporan_dealer_tab_data_mitra_agen, menu);
        return true;
    }
    /**
     * Below are the overridden methods...
     */

    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        // On selecting a spinner item
        if(parent.getId() == R.id.sp_laporan_dealer_daftar_mitra_cari_id){
            // Only the placeholder entry reads "Mitra", since real entries have the form "CUST_ID
            // - NAMA". Choosing the placeholder clears idMitra; choosing a partner stores its
            // CUST_ID from the parallel list and switches the mode to by-id.
            if(!listNamaMitra.get(position).equals("Mitra")) {
                idMitra = listIDMitra.get(position);
                radioGroup.check(R.id.rb_laporan_dealer_daftar_mitra_by_id);
            }else {
                idMitra = "";
            }
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        return;
    }

    /**
     * Thin wrapper; the url must already be the encrypted "index.php/..." path the show button
     * builds.
     */
    public void getDaftarMitraDealer(String url) {
        getRetrofitDataDaftarMitraByKategori(url);
    }


    /**
     * Picks styles by screen diagonal: up to 4.5 gets a fixed text size of 12 and the small button
     * image; up to 6.5 gets the small text appearance; above 6.5 gets the medium appearance and
     * the larger drawables. A value of 5.0 takes the middle branch. The Double is unboxed in each
     * comparison, so a null value throws. The text colour is set after each setTextAppearance so
     * the style's colour does not override black.
     */
    public void textUIDataMitraAgen(Double sizeScreenInch){
        if (sizeScreenInch <= 4.5){
            rbSemuaDataMitra.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
            rbById.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
            rbByName.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
            rbSemuaDataMitra.setTextSize(12);
            rbSemuaDataMitra.setTextColor(Color.rgb(0,0,0));
            rbById.setTextSize(12);
            rbById.setTextColor(Color.rgb(0,0,0));
            rbByName.setTextSize(12);
            rbByName.setTextColor(Color.rgb(0,0,0));

            edLaporanDealerDaftarMitraCariNama.setTextAppearance(FormLaporanDealerTabDataMitraAgenActivity.this, android.R.style.TextAppearance_Medium);

            btLaporanDealerDaftarMitraTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan1);
        }else if (sizeScreenInch <= 6.5){
            rbSemuaDataMitra.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
            rbById.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
            rbByName.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
            rbSemuaDataMitra.setTextAppearance(FormLaporanDealerTabDataMitraAgenActivity.this, android.R.style.TextAppearance_Small);
            rbSemuaDataMitra.setTextColor(Color.rgb(0,0,0));
            rbById.setTextAppearance(FormLaporanDealerTabDataMitraAgenActivity.this, android.R.style.TextAppearance_Small);
            rbById.setTextColor(Color.rgb(0,0,0));
            rbByName.setTextAppearance(FormLaporanDealerTabDataMitraAgenActivity.this, android.R.style.TextAppearance_Small);
            rbByName.setTextColor(Color.rgb(0,0,0));

            edLaporanDealerDaftarMitraCariNama.setTextAppearance(FormLaporanDealerTabDataMitraAgenActivity.this, android.R.style.TextAppearance_Medium);
            btLaporanDealerDaftarMitraTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan1);
        }else if(sizeScreenInch > 6.5){
            rbSemuaDataMitra.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra);
            rbById.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra);
            rbByName.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra);
            rbSemuaDataMitra.setTextAppearance(FormLaporanDealerTabDataMitraAgenActivity.this, android.R.style.TextAppearance_Medium);
            rbSemuaDataMitra.setTextColor(Color.rgb(0,0,0));
            rbById.setTextAppearance(FormLaporanDealerTabDataMitraAgenActivity.this, android.R.style.TextAppearance_Medium);
            rbById.setTextColor(Color.rgb(0,0,0));
            rbByName.setTextAppearance(FormLaporanDealerTabDataMitraAgenActivity.this, android.R.style.TextAppearance_Medium);
            rbByName.setTextColor(Color.rgb(0,0,0));

            edLaporanDealerDaftarMitraCariNama.setTextAppearance(FormLaporanDealerTabDataMitraAgenActivity.this, android.R.style.TextAppearance_Medium);
            btLaporanDealerDaftarMitraTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan2);
        }
    }

    /**
     * Back always opens MenuUtamaActivity explicitly and finishes this screen, instead of
     * returning to whatever screen came before.
     */
    public void onBackPressed()
    {
        Intent i = new Intent(FormLaporanDealerTabDataMitraAgenActivity.this, MenuUtamaActivity.class);
        startActivity(i);
        this.finish();
    }


    /**
     * Uses a local dialog, not the field, so onPause does not dismiss these messages. Allowing
     * outside touches to cancel also makes the dialog cancelable again, so it closes through OK,
     * an outside touch or back.
     */
    public void dialogInfo(Context activity, String title, String informasi){
        final Dialog dialog = new Dialog(activity, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

        tvTitle.setText(title);
        tvContent.setText(informasi);
        btOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Dismisses only the dialog held in the field, normally the progress dialog of the last
        // fetch.
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public void hideKeyboard(View v)
    {
        InputMethodManager inputMethodManager =(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard unconditionally, whichever view in the window currently holds
        // it.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    public void showKeyboard(EditText ed)
    {
        InputMethodManager inputMethodManager =(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(ed, 0);
    }


    /**
     * Retrofit
     */
    public void getRetrofitDataDaftarMitra(String token, String id_proc){

        // The progress dialog is not cancelable, so the user waits until a callback dismisses it;
        // it is stored in the field for those callbacks and for onPause.
        dialog = new Dialog(FormLaporanDealerTabDataMitraAgenActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = dialog.findViewById(R.id.progressBar1);
        dialog.show();
        // Reset before the request because rows are only appended below, so the list holds just
        // this response.
        GlobalDataStore.dataDaftarMitra = new ArrayList<DataDaftarMitra>();

        try {
            // A new Retrofit instance is built for each call on top of the shared HTTP client from
            // GlobalDataStore.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormLaporanDealerTabDataMitraAgenActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            // Same encrypted-path scheme as the show button's all mode, built from the token and
            // device id passed in.
            Call<ModelDataDaftarMitra> call = service.getDataDaftarMitra(
                    "index.php/"
                            +URLEncoder.encode(
                            blowFish.getEncryptBlowfishBase64x2(
                                    "dealer/admin/daftar_mitra?token="+token+"&method=all&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign()
                            )));
            // call.request() builds the request for logging without executing it.
            Log.d("URL", "" + call.request().url().toString());
            call.enqueue(new Callback<ModelDataDaftarMitra>() {
                @Override
                public void onResponse(Call<ModelDataDaftarMitra> call, Response<ModelDataDaftarMitra> response) {
                    try {
                        // Dismissed first so that any info dialog opened later is not hidden
                        // behind the progress dialog.
                        dialog.dismiss();
                        ModelDataDaftarMitra modelDataDaftarMitra = response.body();
                        // Status and message are stored globally before the status check, so they
                        // reflect failures as well.
                        GlobalDataStore.daftar_mitra_STATUS = modelDataDaftarMitra.getSTATUS();
                        GlobalDataStore.daftar_mitra_MESSAGE = modelDataDaftarMitra.getMESSAGE();

                        // Only status 200 fills the spinner; any other status shows the server's
                        // message and leaves the spinner as it was.
                        if(modelDataDaftarMitra.getSTATUS() == 200) {
                        for (int i = 0; i < modelDataDaftarMitra.getDATA().size(); i++) {
                            GlobalDataStore.dataDaftarMitra.add(
                                new DataDaftarMitra(
                                    modelDataDaftarMitra.getDATA().get(i).getCUST_ID(),
                                    modelDataDaftarMitra.getDATA().get(i).getKONTAK(),
                                    modelDataDaftarMitra.getDATA().get(i).getAGEN_ID(),
                                    modelDataDaftarMitra.getDATA().get(i).getNAMA(),
                                    modelDataDaftarMitra.getDATA().get(i).getLEVEL_DEALER(),
                                    modelDataDaftarMitra.getDATA().get(i).getSALDO(),
                                    modelDataDaftarMitra.getDATA().get(i).getSALDO_FORMATED()
                                )
                            );
                        }

                        // The lists are rebuilt with the placeholder at index 0 so spinner
                        // positions line up with listIDMitra. With two partners there are three
                        // entries, and position 2 yields the second partner's CUST_ID.
                        listNamaMitra = new ArrayList<String>();
                        listNamaMitra.add("Mitra");
                        listIDMitra = new ArrayList<String>();
                        listIDMitra.add("Mitra");
                        for (int i =0; i < GlobalDataStore.dataDaftarMitra.size(); i++){
                            listNamaMitra.add(GlobalDataStore.dataDaftarMitra.get(i).CUST_ID+" - "+GlobalDataStore.dataDaftarMitra.get(i).NAMA);
                            listIDMitra.add(GlobalDataStore.dataDaftarMitra.get(i).CUST_ID);
                        }
                        // Set here, after the data exists, so onItemSelected never indexes lists
                        // that are still empty.
                        spLaporanDealerDaftarMitraCariId.setOnItemSelectedListener(FormLaporanDealerTabDataMitraAgenActivity.this);
                        dataMitraAdapter = new ArrayAdapter<String>(FormLaporanDealerTabDataMitraAgenActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
                        dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spLaporanDealerDaftarMitraCariId.setAdapter(dataMitraAdapter);
                    } else {
                        dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this,"Pengambilan Data Gagal", modelDataDaftarMitra.getMESSAGE()
                        );
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // Any NullPointerException gets the server message; any other exception falls
                    // to the generic text. A null body, which Retrofit returns for non-2xx replies,
                    // ends
                    // up in this catch block.
                    if (e instanceof NullPointerException) {
                        dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this,"Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                    } else {
                        dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this,"Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
                }

                @Override
                public void onFailure(Call<ModelDataDaftarMitra> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    // Throwable.toString() starts with the class name, then ":" and the message,
                    // so the first piece of the split is the class name.
                    // "java.net.UnknownHostException: Unable to resolve host" gets the
                    // no-connection text, and every other failure gets the generic one.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this, "Tidak Ada Koneksi Internet" , "Mohon ma'af login gagal.");
                    }else{
                        dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this, "Mohon Ma'af" , "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Same request pattern as getRetrofitDataDaftarMitra, but the path arrives already encrypted,
     * and the result fills the ListView instead of the spinner.
     */
    public void getRetrofitDataDaftarMitraByKategori(String url){

        dialog = new Dialog(FormLaporanDealerTabDataMitraAgenActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = dialog.findViewById(R.id.progressBar1);
        dialog.show();
        // Reset before the request, so every outcome below binds either this response's rows or an
        // empty list, clearing earlier results.
        GlobalDataStore.dataLaporanDealerDaftarMitra = new ArrayList<DataDaftarMitra>();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormLaporanDealerTabDataMitraAgenActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataDaftarMitraByNama> call = service.getDataDaftarMitraByNama(url);
            Log.d("URL", "" + call.request().url().toString());
            call.enqueue(new Callback<ModelDataDaftarMitraByNama>() {
                @Override
                public void onResponse(Call<ModelDataDaftarMitraByNama> call, Response<ModelDataDaftarMitraByNama> response) {
                    try {
                        dialog.dismiss();
                        ModelDataDaftarMitraByNama modelDataDaftarMitraByNama = response.body();
                        GlobalDataStore.laporan_dealer_daftar_mitra_STATUS = modelDataDaftarMitraByNama.getSTATUS();
                        GlobalDataStore.laporan_dealer_daftar_mitra_MESSAGE = modelDataDaftarMitraByNama.getMESSAGE();

                        // On success the rows are bound to the list; on any other status the list
                        // is still rebound, empty, before the server's message is shown.
                        if(modelDataDaftarMitraByNama.getSTATUS() == 200) {

                            for (int i = 0; i < modelDataDaftarMitraByNama.getDATA().size(); i++) {
                                GlobalDataStore.dataLaporanDealerDaftarMitra.add(
                                        new DataDaftarMitra(
                                                modelDataDaftarMitraByNama.getDATA().get(i).getCUST_ID(),
                                                modelDataDaftarMitraByNama.getDATA().get(i).getKONTAK(),
                                                modelDataDaftarMitraByNama.getDATA().get(i).getAGEN_ID(),
                                                modelDataDaftarMitraByNama.getDATA().get(i).getNAMA(),
                                                modelDataDaftarMitraByNama.getDATA().get(i).getLEVEL_DEALER(),
                                                modelDataDaftarMitraByNama.getDATA().get(i).getSALDO(),
                                                modelDataDaftarMitraByNama.getDATA().get(i).getSALDO_FORMATED()
                                        )
                                );
                            }

                            BinderDataDaftarMitra binderDataDaftarMitra = new BinderDataDaftarMitra(FormLaporanDealerTabDataMitraAgenActivity.this,GlobalDataStore.dataLaporanDealerDaftarMitra);
                            Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");
                            list.setAdapter(binderDataDaftarMitra);
                            Log.i("AFTER", "<<------------- After SetAdapter-------------->>");
                        }else {

                            // The list was reset at the start and nothing was added, so this
                            // adapter clears the results on screen.
                            BinderDataDaftarMitra binderDataDaftarMitra = new BinderDataDaftarMitra(FormLaporanDealerTabDataMitraAgenActivity.this,GlobalDataStore.dataLaporanDealerDaftarMitra);
                            list.setAdapter(binderDataDaftarMitra);
                            dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this,"Pengambilan Data Gagal", GlobalDataStore.laporan_dealer_daftar_mitra_MESSAGE);
                        }

                    } catch (Exception e) {
                        // Opens the error dialog chosen below, then a second "Data tidak
                        // ditemukan" dialog on top of it, and rebinds the list with whatever rows
                        // were added before the exception.
                        e.printStackTrace();

                        dialog.dismiss();
                        if (e instanceof NullPointerException) {
                            dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this,"Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this,"Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                        BinderDataDaftarMitra binderDataDaftarMitra = new BinderDataDaftarMitra(FormLaporanDealerTabDataMitraAgenActivity.this,GlobalDataStore.dataLaporanDealerDaftarMitra);
                        list.setAdapter(binderDataDaftarMitra);
                        dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this,"Pengambilan Data Gagal", "Data tidak ditemukan");
                    }
                }

                @Override
                public void onFailure(Call<ModelDataDaftarMitraByNama> call, Throwable t) {
                    Log.d("Error", t.toString());
                    dialog.dismiss();
                    // Same class-name test as in getRetrofitDataDaftarMitra to tell an unresolved
                    // host apart from other failures.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this, "Tidak Ada Koneksi Internet" , "Mohon ma'af login gagal.");
                    }else{
                        dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this, "Mohon Ma'af" , "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                    // The list is rebound to the empty list here too, so a failed request clears
                    // earlier results.
                    BinderDataDaftarMitra binderDataDaftarMitra = new BinderDataDaftarMitra(FormLaporanDealerTabDataMitraAgenActivity.this,GlobalDataStore.dataLaporanDealerDaftarMitra);
                    list.setAdapter(binderDataDaftarMitra);
                    dialogInfo(FormLaporanDealerTabDataMitraAgenActivity.this,"Pengambilan Data Gagal", "Data tidak ditemukan");
                }
            });
        }catch (Exception e){

        }
    }
}
