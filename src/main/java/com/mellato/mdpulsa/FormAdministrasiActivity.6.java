package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataRegistrasiAgen;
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
 * Administration screen that sends three encrypted requests: the transaction status list, the
 * balance check and agent registration. Each request is asynchronous, and its results go to
 * GlobalDataStore and to dialogs.
 */
public class FormAdministrasiActivity extends Activity implements AdapterView.OnItemSelectedListener{

    TextView tvSaldo;
    Dialog dialog,dialogInfo, dialogRegistrasiAgen;
    Sliding popup;
    ImageView btn;
    private Animation animHide;
    /**
     * Set back to 0 when a successful balance response closes the sliding popup.
     */
    int key = 0;
    //----------------------============= Blowfish ==========----------------------
    BlowFish blowFish;

    //----------------------============= Retrofit Client ==========----------------------
    public void getRetrofitDataStatusTransaksi(final String token, final String id_proc){
        // The shared list is replaced before the request, so entries from an earlier call never
        // mix with new ones. It stays empty unless the server answers 200.
        GlobalDataStore.dataStatusTransaksi = new ArrayList<DataStatusTransaksi>();
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormAdministrasiActivity.this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // The whole path and query, token and sign included, is encrypted. URLEncoder then
            // percent-encodes Base64 characters such as '+', '/' and '=', so the ciphertext stays
            // a single segment after "index.php/".
            Call<ModelDataStatusTransaksi> call = service.getDataStatusTransaksi("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_status_trx?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
            // Only the host is logged; the encrypted path carries the token and signature.
            Log.d("URL", call.request().url().host());
            // Retrofit on Android delivers these callbacks on the main thread, so they can touch
            // views and dialogs directly.
            call.enqueue(new Callback<ModelDataStatusTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataStatusTransaksi> call, Response<ModelDataStatusTransaksi> response) {
                    try {
                        ModelDataStatusTransaksi modelDataStatusTransaksi = response.body();
                        // The status is stored before it is checked, so GlobalDataStore holds the
                        // latest code even when no navigation follows.
                        GlobalDataStore.status_transaksi_STATUS = modelDataStatusTransaksi.getSTATUS();

                        if(modelDataStatusTransaksi.getSTATUS() == 200){
                            for(int i=0; i<modelDataStatusTransaksi.getDATA().size(); i++){
                                GlobalDataStore.dataStatusTransaksi.add(
                                        new DataStatusTransaksi(
                                                modelDataStatusTransaksi.getDATA().get(i).getID(),
                                                modelDataStatusTransaksi.getDATA().get(i).getLABEL()
                                        )
                                );
                            }

                            // Only a 200 leads to the log screen. finish() removes this screen
                            // from the back stack.
                            Intent i = new Intent(FormAdministrasiActivity.this, FormLogTransaksiActivity.class);
                            startActivity(i);
                            finish();
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        // This method shows no progress dialog of its own, so the field may be
                        // null or may belong to another request.
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        // This matches only when toString() is exactly the class name, meaning a
                        // NullPointerException with no message. Any other exception gets the
                        // generic message.
                        if(e.toString().equals("java.lang.NullPointerException")){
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
                    // Throwable.toString() has the form "class: message", so element 0 is the
                    // exception class name. An UnknownHostException means the host could not be
                    // resolved, for example when there is no connection.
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
     * Checks the balance. A successful answer shows it in the marquee text view and in a dialog.
     */
    public void getRetrofitDataSaldo(final String token, final String id_proc){

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormAdministrasiActivity.this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            Call<ModelDataGetSaldo> call = service.getDataGetSaldo("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_saldo?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
            // Only the host is logged; the encrypted path carries the token and signature.
            Log.d("URL", call.request().url().host());
            call.enqueue(new Callback<ModelDataGetSaldo>() {
                @Override
                public void onResponse(Call<ModelDataGetSaldo> call, Response<ModelDataGetSaldo> response) {
                    try {
                        // The progress dialog is dismissed before the body is read, so it closes
                        // even when parsing throws.
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        ModelDataGetSaldo modelDataGetSaldo = response.body();
                        GlobalDataStore.get_saldo_STATUS = modelDataGetSaldo.getSTATUS();
                        GlobalDataStore.get_saldo_MESSAGE = modelDataGetSaldo.getMESSAGE();

                        // The NOMINAL, NOMINAL_FORMATED and WAKTU fields are stored only on 200.
                        // Other statuses keep the previous values.
                        if(modelDataGetSaldo.getSTATUS() == 200){
                            GlobalDataStore.get_saldo_Data_NOMINAL = modelDataGetSaldo.getDATA().getNOMINAL();
                            GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED = modelDataGetSaldo.getDATA().getNOMINAL_FORMATED();
                            GlobalDataStore.get_saldo_Data_WAKTU = modelDataGetSaldo.getDATA().getWAKTU();

                            // This string must be final because it is passed on to the dialog.
                            // textSaldo1 below has the same content and is used for the marquee.
                            final String textSaldo = "<font color='#666666'> Saldo Deposit Anda </font>" +
                                    " <b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b>" +
                                    " <font color='#666666'>(" + GlobalDataStore.get_saldo_Data_WAKTU + ")</font>" +
                                    "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            String textSaldo1 = "<font color='#666666'> Saldo Deposit Anda </font>" +
                                    " <b><font color='#990000'>" + GlobalDataStore.get_saldo_Data_NOMINAL_FORMATED + "</font></b>" +
                                    " <font color='#666666'>(" + GlobalDataStore.get_saldo_Data_WAKTU + ")</font>" +
                                    "<font color='#0000ffff'>&nbsp;&nbsp;&nbsp;</font>";

                            tvSaldo.setText(Html.fromHtml(textSaldo1));// this is a TextView
                            // A marquee TextView scrolls only while it is selected, so this call
                            // must stay along with the single-line and ellipsize settings.
                            tvSaldo.setSelected(true);
                            tvSaldo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            tvSaldo.setSingleLine(true);
                            // Resetting key, hiding the popup and restoring the menu button image
                            // together keep the slide menu in its closed state.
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
                            // 202 means the server rejected the device ID. The server's message
                            // and status go to the dialog unchanged.
                            dialogInfo(FormAdministrasiActivity.this, "ID Perangkat Tidak Valid", modelDataGetSaldo.getMESSAGE(), GlobalDataStore.get_saldo_STATUS);
                        }
                        else {
                            if(dialog != null) {
                                dialog.dismiss();
                            }

                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        if(e.toString().equals("java.lang.NullPointerException")){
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
                    }
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Registers an agent. A progress dialog is shown before the request and stored in the field so
     * the callbacks can dismiss it.
     */
    public void getRetrofitDataRegistrasiAgen(final String token, final String no_hp, final String nama_toko, final String kontak, final String alamat, final String kota, final String kode_pos, final String id_proc){
        dialog = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog);
        // The progress dialog cannot be cancelled by the user, so it closes only from a callback
        // or an exception path.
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
            // This method creates its own BlowFish instance and does not use the field that the
            // other two requests use.
            BlowFish blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
            // Values are joined into the query unescaped before encryption. Each value must
            // contain no '&' or '=', or the fields would run into each other.
            Call<ModelDataRegistrasiAgen> call = service.getDataRegistrasiAgen("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("administrasi/registrasi_agen?token="+token+"&no_hp="+no_hp+"&nama_toko="+nama_toko+"&kontak="+kontak+"&alamat="+alamat+"&kota="+kota+"&kode_pos="+kode_pos+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
            // Only the host is logged; the encrypted path carries the token and signature.
            Log.d("URL", call.request().url().host());
            call.enqueue(new Callback<ModelDataRegistrasiAgen>() {
                @Override
                public void onResponse(Call<ModelDataRegistrasiAgen> call, Response<ModelDataRegistrasiAgen> response) {
                    try {
                        // No null check is needed here because this method assigned the dialog
                        // just before enqueueing.
                        dialog.dismiss();
                        ModelDataRegistrasiAgen modelDataRegistrasiAgen = response.body();
                        GlobalDataStore.registrasi_agen_STATUS = modelDataRegistrasiAgen.getSTATUS();
                        GlobalDataStore.registrasi_agen_MESSAGE = modelDataRegistrasiAgen.getMESSAGE();

                        if(GlobalDataStore.registrasi_agen_STATUS == 200){
                            dialogInfo(FormAdministrasiActivity.this, "Registrasi Sukses", GlobalDataStore.registrasi_agen_MESSAGE, GlobalDataStore.registrasi_agen_STATUS);
                            // The registration form closes only on success. On any other status it
                            // stays open so the entries can be corrected.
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
                        if(e.toString().equals("java.lang.NullPointerException")){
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
}
