package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataIsiSaldoMandiri;
import com.mellato.mdpulsa.retrofit_model.ModelDataTiketDeposit;

import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This screen sends administrasi requests for a deposit ticket and for isi saldo mandiri. Each
 * request shows a blocking progress dialog and reports the outcome through dialogInfo.
 */
public class FormAdministrasiActivity extends Activity implements AdapterView.OnItemSelectedListener {
    Dialog dialog, dialogInfo;

    BlowFish blowFish;

    // Ambil Data Tiket Deposit
    public void getRetrofitDataTiketDeposit(String token, String bank, String nominal, String id_proc) {

        dialog = new Dialog(this, R.style.NewDialog);
        // The progress dialog cannot be closed with Back. Only the callbacks below dismiss it.
        dialog.setCancelable(false);
        // This must run before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {

            // A new Retrofit instance is built on every call, using the shared base URL and the
            // client from GlobalDataStore.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(FormAdministrasiActivity.this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // The whole path and query, sign included, is encrypted into one segment after
            // "index.php/". It is URL-encoded because Base64 output can hold '+', '/' and '=',
            // which would otherwise be read as URL syntax.
            Call<ModelDataTiketDeposit> data = service.getDataTiketDeposit("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("administrasi/tdep?token=" + token + "&bank=" + bank + "&nominal=" + nominal + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
            Log.d("URL", data.request().url().toString());
            data.enqueue(new Callback<ModelDataTiketDeposit>() {
                @Override
                public void onResponse(Call<ModelDataTiketDeposit> call, Response<ModelDataTiketDeposit> response) {
                    try {
                        // The progress dialog is closed first so it never stays over the result
                        // dialog. The field holds the dialog created by the latest request.
                        if(dialog != null) dialog.dismiss();

                        ModelDataTiketDeposit dataJSON =  response.body();

                        // The result is written to GlobalDataStore before any dialog is shown, for
                        // success and failure alike.
                        GlobalDataStore.tiket_deposit_STATUS = dataJSON.getSTATUS();
                        GlobalDataStore.tiket_deposit_MESSAGE = dataJSON.getMESSAGE();

                        // In this model STATUS is a String, so success means the text "200". The
                        // saldo model is compared as a number instead.
                        if(dataJSON.getSTATUS().equals("200"))
                            dialogInfo(FormAdministrasiActivity.this, "Tiket Deposit Sukses", GlobalDataStore.tiket_deposit_MESSAGE, GlobalDataStore.tiket_deposit_STATUS);
                        else
                            dialogInfo(FormAdministrasiActivity.this, "Tiket Deposit Gagal", dataJSON.getMESSAGE(), GlobalDataStore.tiket_deposit_STATUS);

                    } catch (Exception e) {

                        e.printStackTrace();

                        if(dialog != null) dialog.dismiss();

                        // Only an exact match counts: a NullPointerException without a message,
                        // such as a null body on a non-2xx reply, gets the server-trouble text.
                        // Any other exception gets the generic text.
                        if(e.toString().equals("java.lang.NullPointerException"))
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                        else
                            dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);

                    }
                }
                @Override
                public void onFailure(Call<ModelDataTiketDeposit> call, Throwable t) {
                    Log.d("Error", t.toString());

                    if(dialog != null) dialog.dismiss();

                    // Throwable.toString() gives "class" or "class: message", so parts[0] is
                    // always the exception class name, even with no message.
                    String[] parts = t.toString().split(":");

                    // An unknown host is reported as no internet connection.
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

                        // Here STATUS is compared as a number, 200, unlike the text check in the
                        // deposit ticket reply.
                        if(dataJSON.getSTATUS() == 200)
                            dialogInfo(FormAdministrasiActivity.this, "Isi Saldo Mandiri Sukses", GlobalDataStore.isi_saldo_mandiri_MESSAGE, GlobalDataStore.isi_saldo_mandiri_STATUS);
                        else
                            dialogInfo(FormAdministrasiActivity.this, "Isi Saldo Mandiri Gagal", dataJSON.getMESSAGE(), GlobalDataStore.isi_saldo_mandiri_STATUS);

                    } catch (Exception e) {

                        e.printStackTrace();

                        if(dialog != null) dialog.dismiss();

                        if(e.toString().equals("java.lang.NullPointerException"))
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
