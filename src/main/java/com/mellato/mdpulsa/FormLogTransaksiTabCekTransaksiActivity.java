/*
 * Lets the user look up recent transactions for a phone number. The button reads the phone number
 * and row count, and getRetrofitDataCekTransaksi shows a progress dialog and sends an encrypted
 * request through Retrofit. On reply it fills GlobalDataStore.dataCekTransaksi and binds it to the
 * ListView through BinderDataCekTransaksi. The dialog field is shared state: it holds the progress
 * dialog while a request runs and is dismissed by both callbacks and by onPause, whereas info
 * dialogs use their own local Dialog. Text styles are picked once from the screen diagonal, touch
 * and focus listeners show and hide the soft keyboard, and Back returns to MenuUtamaActivity.
 */
package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.baseadapterlistview.BinderDataCekTransaksi;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataCekTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataCekTransaksi;

import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FormLogTransaksiTabCekTransaksiActivity extends Activity {

    TextView tvCekTransaksiNomorHPDiisi, tvCekTransaksiJumlahData;
    EditText edNoHP, edJumlahData;
    ImageView btCekTransaksi;
    BlowFish blowFish;
    ListView list;
    /**
     * Both are rebuilt on every button press. The first holds the encrypted, URL-encoded data
     * parameter and the second holds the same fields in plain text; the request itself is
     * assembled separately in getRetrofitDataCekTransaksi.
     */
    String urlCekTransaksi = "", logUrlCekTransaksi = "";
    /**
     * Starts as a blank dialog from onCreate and is replaced by a new progress dialog on each
     * request, so onPause and the Retrofit callbacks dismiss whichever request dialog is current.
     * Info dialogs from dialogInfo are never stored here.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_form_log_transaksi_tab_cek_transaksi);

        dialog = new Dialog(this, R.style.NewDialog);
        // Cipher read by getRetrofitDataCekTransaksi when it encrypts the request path; the click
        // handler creates a new one before each request.
        blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");

        //getting view controll object
        tvCekTransaksiNomorHPDiisi = (TextView) findViewById(R.id.tv_cek_transaksi_nomor_hp_diisi);
        tvCekTransaksiJumlahData = (TextView) findViewById(R.id.tv_cek_transaksi_jumlah_data);
        edNoHP = (EditText) findViewById(R.id.ed_log_transaksi_no_hp);
        edJumlahData = (EditText) findViewById(R.id.ed_log_transaksi_jumlah_data_ditampilkan);
        btCekTransaksi = (ImageView) findViewById(R.id.bt_log_transaksi_cek_transaksi);
        list = (ListView) findViewById(R.id.list_log_transaksi_cek_transaksi);

        // Must run after the findViewById calls above, since it styles those four views; a null
        // screenSizeInc would fail on unboxing here.
        textUICekTransaksi(GlobalDataStore.screenSizeInc); //melakukan text view setup

        btCekTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                blowFish = new BlowFish(FormLogTransaksiTabCekTransaksiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");

                // The encrypted text is URL-encoded so that characters such as +, / or =, which
                // have meaning inside a URL, survive as one query value.
                urlCekTransaksi = GlobalDataStore.urlCekTransaksi + "data="
                        + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
                        "token=" + GlobalDataStore.login_TOKEN
                                + "&no_hp=" + edNoHP.getText().toString().trim()
                                + "&jml_tampil=" + edJumlahData.getText().toString().trim()
                                + "&id_proc=" + GlobalDataStore.android_id));
                logUrlCekTransaksi = GlobalDataStore.urlCekTransaksi
                        + "token=" + GlobalDataStore.login_TOKEN
                        + "&no_hp=" + edNoHP.getText().toString().trim()
                        + "&jml_tampil=" + edJumlahData.getText().toString().trim()
                        + "&id_proc=" + GlobalDataStore.android_id;
                // The trimmed inputs are passed on as typed: empty fields are sent as empty
                // values, and the server's STATUS decides what the list shows.
                getRetrofitDataCekTransaksi(GlobalDataStore.login_TOKEN, edNoHP.getText().toString().trim(),
                        edJumlahData.getText().toString().trim(), GlobalDataStore.android_id
                );
                // Any view in the window supplies a usable window token, so hiding through edNoHP
                // also closes a keyboard opened for edJumlahData.
                hideKeyboard(edNoHP);
            }
        });

        // Returning false lets the EditText still handle the touch itself, so focus and cursor
        // placement work as usual after the keyboard request.
        edNoHP.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showKeyboard(edNoHP);
                return false;
            }
        });
        // Hides the keyboard when this field loses focus; only the touch listener above reopens
        // it.
        edNoHP.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        edJumlahData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showKeyboard(edJumlahData);
                return false;
            }
        });
        edJumlahData.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        // Touching the results list closes the keyboard, and returning false keeps scrolling and
        // item taps working.
        list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard(edNoHP);
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.form_tab_log_transaksi_cek_transaksi, menu);
        return true;
    }


    /**
     * Picks text styles from the screen diagonal in inches. Up to 4.5 gives 12sp labels and small
     * inputs, above 4.5 up to 6.5 gives small labels and medium inputs, and above 6.5 gives medium
     * labels and large inputs; for example, 5.0 takes the middle branch. The red colour is set
     * after each setTextAppearance call because an appearance style can reset the text colour. A
     * NaN size matches no branch and leaves the layout's own styles.
     */
    public void textUICekTransaksi(Double sizeScreenInch) {
        if (sizeScreenInch <= 4.5) {
            tvCekTransaksiNomorHPDiisi.setTextSize(12);
            tvCekTransaksiNomorHPDiisi.setTextColor(Color.rgb(204, 0, 0));

            tvCekTransaksiJumlahData.setTextSize(12);
            tvCekTransaksiJumlahData.setTextColor(Color.rgb(204, 0, 0));

            edNoHP.setTextAppearance(this, android.R.style.TextAppearance_Small);
            edJumlahData.setTextAppearance(this, android.R.style.TextAppearance_Small);
        } else if (sizeScreenInch <= 6.5) {
            tvCekTransaksiNomorHPDiisi.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvCekTransaksiNomorHPDiisi.setTextColor(Color.rgb(204, 0, 0));

            tvCekTransaksiJumlahData.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvCekTransaksiJumlahData.setTextColor(Color.rgb(204, 0, 0));

            edNoHP.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            edJumlahData.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        } else if (sizeScreenInch > 6.5) {
            tvCekTransaksiNomorHPDiisi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvCekTransaksiNomorHPDiisi.setTextColor(Color.rgb(204, 0, 0));

            tvCekTransaksiJumlahData.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvCekTransaksiJumlahData.setTextColor(Color.rgb(204, 0, 0));

            edNoHP.setTextAppearance(this, android.R.style.TextAppearance_Large);
            edJumlahData.setTextAppearance(this, android.R.style.TextAppearance_Large);
        }
    }


    @Override
    public void onBackPressed() {
        // Back always opens the main menu and finishes this screen, instead of returning to
        // whatever activity lies beneath it in the stack.
        Intent i = new Intent(this, MenuUtamaActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Uses a local Dialog that shadows the field, so these info dialogs are not dismissed by
     * onPause. Because setCanceledOnTouchOutside(true) comes after setCancelable(false), the
     * dialog ends up cancelable, closing on outside taps and Back as well as on the OK image.
     */
    public void dialogInfo(final Context context, final String title, final String informasi) {
        final Dialog dialog;

        dialog = new Dialog(context, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvTitle, tvContent;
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

    @Override
    public void onPause() {
        // Dismisses the current request dialog when the screen is paused; a reply arriving later
        // still dismisses it again, which is harmless, and still updates the list.
        super.onPause();
        //remove progress dialog
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(EditText ed) {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(ed,0);
    }


    // <--- Retrofit Data Cek Transaksi
    public void  getRetrofitDataCekTransaksi(
            String token, String no_hp, String jml_tampil, String id_proc
    ) {
		 /*
		    persiapan progress dialog
	     */

        dialog = new Dialog(this, R.style.NewDialog);
        // The user cannot cancel the progress dialog; it stays until a Retrofit callback or
        // onPause dismisses it.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        dialog.show();

        // A fresh empty list replaces the previous results before each request, so rows are never
        // appended to an older check. Both response branches bind this list, so a non-200 status
        // shows an empty list.
        GlobalDataStore.dataCekTransaksi = new ArrayList<DataCekTransaksi>();// akan ditampilkan di listview
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this)).build();
            RestApi service = retrofit.create(RestApi.class);
            // The whole route and query, including the sign from GlobalDataStore.getSign(), are
            // encrypted into a single URL-encoded path segment after index.php/, so the parameters
            // do not appear in plain form in the request URL.
            Call<ModelDataCekTransaksi> call = service.getDataCekTransaksi(
                    "index.php/"
                    + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
                    "dealer/transaksi/cek?token=" + token
                            + "&no_hp=" + no_hp
                            + "&jml_tampil=" + jml_tampil
                            + "&id_proc=" + id_proc
                            + "&sign=" + GlobalDataStore.getSign())
            ));

            // call.request() builds the request without sending it, so the logged URL carries only
            // the encrypted path.
            Log.d("URL",call.request().url().toString());

            // enqueue sends the request off the main thread, and Retrofit on Android delivers both
            // callbacks on the main thread, which lets them touch the ListView and dialogs
            // directly.
            call.enqueue(new Callback<ModelDataCekTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataCekTransaksi> call, Response<ModelDataCekTransaksi> response) {

                    try{
                        // Dismissing first means every outcome of a received reply, the catch
                        // branch included, clears the progress dialog.
                        dialog.dismiss();

                        // body() is null for a non-successful HTTP status such as 500. The next
                        // line then throws a NullPointerException, and the catch shows the
                        // server-trouble message.
                        ModelDataCekTransaksi modelDataCekTransaksi = response.body();
                        // STATUS and MESSAGE are stored globally before the status check, so they
                        // reflect the latest reply whatever its outcome.
                        GlobalDataStore.cek_transaksi_STATUS = modelDataCekTransaksi.getSTATUS();
                        GlobalDataStore.cek_transaksi_MESSAGE = modelDataCekTransaksi.getMESSAGE();
                        if (modelDataCekTransaksi.getSTATUS() == 200) {
                            // data transaksi dimasukkan ke array global datastore
                            for (int i = 0; i < modelDataCekTransaksi.getDATA().size(); i++) {
                                GlobalDataStore.dataCekTransaksi.add(new DataCekTransaksi(
                                        modelDataCekTransaksi.getDATA().get(i).getNO_LOG(),
                                        modelDataCekTransaksi.getDATA().get(i).getMASUK(),
                                        modelDataCekTransaksi.getDATA().get(i).getSELESAI(),
                                        modelDataCekTransaksi.getDATA().get(i).getCUST_ID(),
                                        modelDataCekTransaksi.getDATA().get(i).getHP_TRANSAKSI(),
                                        modelDataCekTransaksi.getDATA().get(i).getSTATUS_JUAL(),
                                        modelDataCekTransaksi.getDATA().get(i).getPRODUK(),
                                        modelDataCekTransaksi.getDATA().get(i).getNOTA_JUAL(),
                                        modelDataCekTransaksi.getDATA().get(i).getNOTA_BELI(),
                                        modelDataCekTransaksi.getDATA().get(i).getSTATUS_BELI()
                                ));
                            }

                            BinderDataCekTransaksi bindingDataCekTransaksi = new BinderDataCekTransaksi(
                                    FormLogTransaksiTabCekTransaksiActivity.this,
                                    GlobalDataStore.dataCekTransaksi
                            );
                            Log.i("BEFORE","<<------------- Before SetAdapter-------------->>");
                            list.setAdapter(bindingDataCekTransaksi);
                            Log.i("AFTER","<<------------- After SetAdapter-------------->>");


                        } else {

                            // For any status other than 200 the empty list is still bound,
                            // clearing rows from an earlier check, and the server's MESSAGE is
                            // shown under the no-transactions title.
                            BinderDataCekTransaksi bindingDataCekTransaksi = new BinderDataCekTransaksi(
                                    FormLogTransaksiTabCekTransaksiActivity.this,
                                    GlobalDataStore.dataCekTransaksi
                            );
                            list.setAdapter(bindingDataCekTransaksi);

                            dialogInfo(FormLogTransaksiTabCekTransaksiActivity.this,
                                    "Belum Ada Transaksi",
                                    modelDataCekTransaksi.getMESSAGE()
                            );
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        // The dialog was normally dismissed at the top of onResponse already;
                        // dismissing it a second time has no further effect.
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // Any NullPointerException, with or without a message, takes this branch.
                        if (e instanceof NullPointerException){
                            dialogInfo(FormLogTransaksiTabCekTransaksiActivity.this,
                                    "Mohon Ma'af",
                                    "Tidak dapat mengambil data. Terjadi gangguan pada server kami."
                            );
                        } else {
                            dialogInfo(FormLogTransaksiTabCekTransaksiActivity.this,
                                    "Mohon Ma'af",
                                    "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
                            );
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataCekTransaksi> call, Throwable t) {
                    Log.d("Error",t.toString());
                    //remove progress dialog
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    // Detects a missing connection by the exception's class name. For example,
                    // "java.net.UnknownHostException: Unable to resolve host" yields
                    // "java.net.UnknownHostException" before its first colon. Timeouts and other
                    // failures take the generic message.
                    if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){ //cek no connection
                        dialogInfo(FormLogTransaksiTabCekTransaksiActivity.this,
                                "Tidak Ada Koneksi Internet",
                                "Mohon ma'af login gagal."
                        );
                    } else {
                        dialogInfo(FormLogTransaksiTabCekTransaksiActivity.this,
                                "Mohon Ma'af",
                                "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data."
                        );
                    }

                }
            });
        } catch(Exception e){
        }

    }
}
