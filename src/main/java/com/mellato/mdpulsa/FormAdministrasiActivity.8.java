package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataBank;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarBank;
import com.mellato.mdpulsa.retrofit_model.ModelDataIsiSaldoReseller;
import com.mellato.mdpulsa.retrofit_model.ModelDataParallelHPTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataSettingHargaSemuaProvider;

import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the administration requests and loads the bank list for the Tiket Deposit spinner. Every
 * outcome, success or error, is reported through dialogInfo.
 */
public class FormAdministrasiActivity extends Activity implements AdapterView.OnItemSelectedListener{

    /**
     * Must be assigned before the signed requests below run, because their keys are built with it.
     */
    BlowFish blowFish;
    Dialog dialog;
    Dialog dialogSettingHarga, dialogTiketDeposit, dialogInfo;

    /**
     * Holds the bank codes shown in the spinner. It is rebuilt on every successful bank-list
     * response.
     */
    ArrayList<String> tiketDepositListDataBank = new ArrayList<>();

    ArrayAdapter<String> tiketDepositDataBankAdapter;

    Spinner spTiketDepositBank;

    public void getRetrofitDataSettingHarga(String url){
        // Each call replaces the shared dialog field. The callbacks dismiss whatever the field
        // holds when they run, so overlapping requests act on one reference.
        dialog = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog);
        // The dialog cannot be cancelled, so the back key cannot hide it. Only the callbacks below
        // dismiss it.
        dialog.setCancelable(false);
        // This call must come before setContentView. Requesting a window feature after content is
        // set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove the Title Bar of the Dialog
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar pb = (ProgressBar)dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            // The url is used as the path exactly as passed. Nothing is signed or encrypted here,
            // so the caller must supply the finished path.
            RestApi service = retrofit.create(RestApi.class);

            //ambil data
            Call<ModelDataSettingHargaSemuaProvider> call = service.getDataSettingHargaSemuaProvider(url);

            //test link
            Log.d("URL", call.request().url().toString());

            // On Android, Retrofit delivers callbacks on the main thread, so onResponse and
            // onFailure can touch dialogs and views directly.
            call.enqueue(new Callback<ModelDataSettingHargaSemuaProvider>() {
                             @Override
                             public void onResponse(Call<ModelDataSettingHargaSemuaProvider> call, Response<ModelDataSettingHargaSemuaProvider> response) {
                                 try {
                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     ModelDataSettingHargaSemuaProvider modelDataSettingHargaSemuaProvider = response.body();

                                     //get Data
                                     GlobalDataStore.setting_harga_STATUS = modelDataSettingHargaSemuaProvider.getSTATUS();
                                     // Status and message are also kept in GlobalDataStore, so
                                     // they outlive this callback.
                                     GlobalDataStore.setting_harga_MESSAGE = modelDataSettingHargaSemuaProvider.getMESSAGE();

                                     // Success is decided by the status field in the body, not by
                                     // the HTTP code.
                                     if (modelDataSettingHargaSemuaProvider.getSTATUS() == 200){
                                         dialogInfo(FormAdministrasiActivity.this, "Setting Harga Sukses", GlobalDataStore.setting_harga_MESSAGE, GlobalDataStore.setting_harga_STATUS);
                                         // The price-setting form is closed only on success. On
                                         // failure it stays open behind the info dialog.
                                         dialogSettingHarga.dismiss();
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Setting Harga Gagal", modelDataSettingHargaSemuaProvider.getMESSAGE(), GlobalDataStore.setting_harga_STATUS);
                                     }


                                 } catch (Exception e) {
                                     e.printStackTrace();

                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     // This exact match holds only for a NullPointerException with
                                     // no detail message, because toString() appends ": message"
                                     // when one is set. Retrofit gives a null body for
                                     // unsuccessful HTTP responses, and the getSTATUS() call above
                                     // then throws into this block.
                                     if (e.toString().equals("java.lang.NullPointerException")){
                                         // Status 0 is passed for messages built in this class,
                                         // not for a status returned by the server.
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                     }
                                 }

                             }

                             @Override
                             public void onFailure(Call<ModelDataSettingHargaSemuaProvider> call, Throwable t) {
                                 Log.d("Error", t.toString());

                                 if (dialog != null){
                                     dialog.dismiss();
                                 }

                                 // Throwable.toString() gives "class name: message", so element 0
                                 // is the class name. For example, "java.net.UnknownHostException:
                                 // host" splits into "java.net.UnknownHostException" and " host".
                                 // A string with no colon stays whole in element 0, so the index
                                 // always exists.
                                 String[] arrayError = t.toString().split(":");

                                 if (arrayError[0].equals("java.net.UnknownHostException")){
                                     dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                                 } else {
                                     dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                 }


                             }
                         }

            );

        }
        catch (Exception e){

        }
    }

    //Halaman Reseller
    public void getRetrofitDataIsiSaldoReseller(String token, String id_mitra, String nominal, String id_proc){
        dialog = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove the Title Bar of the Dialog
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar pb = (ProgressBar)dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            // The request path is built as in getRetrofitDataDaftarBank: the query with a fresh
            // sign is encrypted, URL-encoded and prefixed with "index.php/".
            RestApi service = retrofit.create(RestApi.class);

            //sign
            String sign = GlobalDataStore.getSign();

            //key
            String key = blowFish.getEncryptBlowfishBase64x2("administrasi/idd?token=" + token + "&mitra=" + id_mitra + "&nominal=" + nominal + "&id_proc=" + id_proc + "&sign=" + sign);

            //URLEncode key
            key = URLEncoder.encode(key);

            //make key
            key = "index.php/" + key;

            //ambil data
            Call<ModelDataIsiSaldoReseller> call = service.getDataIsiSaldoReseller(key);

            //test link
            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataIsiSaldoReseller>() {
                             @Override
                             public void onResponse(Call<ModelDataIsiSaldoReseller> call, Response<ModelDataIsiSaldoReseller> response) {
                                 try {
                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     ModelDataIsiSaldoReseller modelDataIsiSaldoReseller = response.body();

                                     //get Data
                                     GlobalDataStore.isi_saldo_reseller_STATUS = modelDataIsiSaldoReseller.getSTATUS();
                                     GlobalDataStore.isi_saldo_reseller_MESSAGE = modelDataIsiSaldoReseller.getMESSAGE();


                                     // Both outcomes show the server's own message, with the
                                     // server status passed on.
                                     if (modelDataIsiSaldoReseller.getSTATUS() == 200){
                                         dialogInfo(FormAdministrasiActivity.this, "Isi Saldo Reseller Sukses!", GlobalDataStore.isi_saldo_reseller_MESSAGE, GlobalDataStore.isi_saldo_reseller_STATUS);
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Isi Saldo Reseller Gagal", GlobalDataStore.isi_saldo_reseller_MESSAGE, GlobalDataStore.isi_saldo_reseller_STATUS);
                                     }


                                 } catch (Exception e) {
                                     e.printStackTrace();

                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     if (e.toString().equals("java.lang.NullPointerException")){
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                     }
                                 }

                             }

                             @Override
                             public void onFailure(Call<ModelDataIsiSaldoReseller> call, Throwable t) {
                                 Log.d("Error", t.toString());

                                 if (dialog != null){
                                     dialog.dismiss();
                                 }

                                 String[] arrayError = t.toString().split(":");

                                 if (arrayError[0].equals("java.net.UnknownHostException")){
                                     dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                                 } else {
                                     dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                 }


                             }
                         }

            );

        }
        catch (Exception e){

        }
    }

    //Halaman Parallel HP
    public void getRetrofitDataParallelHPTransaksi(String token, String id_mitra, String no_hp_mitra, String id_proc){
        dialog = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove the Title Bar of the Dialog
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar pb = (ProgressBar)dialog.findViewById(R.id.progressBar1);
        dialog.show();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            // The request path is built as in getRetrofitDataDaftarBank: the query with a fresh
            // sign is encrypted, URL-encoded and prefixed with "index.php/".
            RestApi service = retrofit.create(RestApi.class);

            //sign
            String sign = GlobalDataStore.getSign();

            //key
            String key = blowFish.getEncryptBlowfishBase64x2("administrasi/paralel_hp?token=" + token + "&mitra=" + id_mitra + "&no_hp_mitra=" + no_hp_mitra + "&id_proc=" + id_proc + "&sign=" + sign);


            //URLEncode key
            key = URLEncoder.encode(key);

            //make key
            key = "index.php/" + key;

            //ambil data
            Call<ModelDataParallelHPTransaksi> call = service.getDataParallelHPTransaksi(key);

            //test link
            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataParallelHPTransaksi>() {
                             @Override
                             public void onResponse(Call<ModelDataParallelHPTransaksi> call, Response<ModelDataParallelHPTransaksi> response) {
                                 try {
                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     ModelDataParallelHPTransaksi modelDataParallelHPTransaksi = response.body();

                                     //get Data
                                     GlobalDataStore.parallel_hp_transaksi_STATUS = modelDataParallelHPTransaksi.getSTATUS();
                                     GlobalDataStore.parallel_hp_transaksi_MESSAGE = modelDataParallelHPTransaksi.getMESSAGE();


                                     if (modelDataParallelHPTransaksi.getSTATUS() == 200){
                                         dialogInfo(FormAdministrasiActivity.this, "Registrasi Paralel HP Sukses", GlobalDataStore.parallel_hp_transaksi_MESSAGE, GlobalDataStore.parallel_hp_transaksi_STATUS);



                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Registrasi Paralel HP Gagal", modelDataParallelHPTransaksi.getMESSAGE(), GlobalDataStore.parallel_hp_transaksi_STATUS);
                                     }


                                 } catch (Exception e) {
                                     e.printStackTrace();

                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     if (e.toString().equals("java.lang.NullPointerException")){
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                     }
                                 }

                             }

                             @Override
                             public void onFailure(Call<ModelDataParallelHPTransaksi> call, Throwable t) {
                                 Log.d("Error", t.toString());

                                 if (dialog != null){
                                     dialog.dismiss();
                                 }

                                 String[] arrayError = t.toString().split(":");

                                 if (arrayError[0].equals("java.net.UnknownHostException")){
                                     dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                                 } else {
                                     dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                 }


                             }
                         }

            );

        }
        catch (Exception e){

        }
    }

    //Halaman Tiket Deposit
    public void getRetrofitDataDaftarBank(String token, String id_proc){
        // The shared bank list is emptied before the request. It is refilled only when the status
        // is "200", so after any failure it stays empty.
        GlobalDataStore.dataBank = new ArrayList<>();

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // The path and query, sign included, are Blowfish-encrypted into one Base64 token,
            // URL-encoded, then put after "index.php/". Encoding comes before the prefix, so
            // Base64 characters such as '/', '+' and '=' cannot split the path, while the slash
            // after index.php stays literal.
            String sign = GlobalDataStore.getSign();

            //key
            String key = blowFish.getEncryptBlowfishBase64x2("info/get_bank?token=" + token + "&id_proc=" + id_proc + "&sign=" + sign);

            //URLEncode key
            key = URLEncoder.encode(key);

            //make key
            key = "index.php/" + key;

            //ambil data
            Call<ModelDataDaftarBank> call = service.getDataDaftarBank(key);

            //test link
            Log.d("URL", call.request().url().toString());

            call.enqueue(new Callback<ModelDataDaftarBank>() {
                             @Override
                             public void onResponse(Call<ModelDataDaftarBank> call, Response<ModelDataDaftarBank> response) {
                                 try {
                                     // This method shows no progress dialog of its own. The
                                     // callback dismisses whatever dialog the field holds when the
                                     // response arrives.
                                     if (dialog != null){
                                         dialog.dismiss();
                                     }

                                     ModelDataDaftarBank modelDataDaftarBank = response.body();

                                     //get Data
                                     GlobalDataStore.daftar_bank_STATUS = modelDataDaftarBank.getSTATUS();
                                     GlobalDataStore.daftar_bank_MESSAGE = modelDataDaftarBank.getMESSAGE();

                                     int i = 0;
                                     // This status is compared as the text "200", not as a number.
                                     // A missing status throws here and is handled by the catch
                                     // below.
                                     if (modelDataDaftarBank.getSTATUS().equals("200")){
                                         // An empty DATA list leaves dataBank empty and gives the
                                         // spinner no items. A missing DATA list throws into the
                                         // catch.
                                         for (i = 0; i < modelDataDaftarBank.getDATA().size(); i ++){
                                             GlobalDataStore.dataBank.add(new DataBank(modelDataDaftarBank.getDATA().get(i).getK_BANK(), modelDataDaftarBank.getDATA().get(i).getNO_REK(), modelDataDaftarBank.getDATA().get(i).getAN_REK(), modelDataDaftarBank.getDATA().get(i).getCABANG_REK(), modelDataDaftarBank.getDATA().get(i).getIS_BLOKIR()));
                                         }

                                         //mengambil list bank yang telah difetch ke retrofit
                                         tiketDepositListDataBank = new ArrayList<>();
                                         // dataBank and the spinner list are filled in the same
                                         // order, so spinner position i refers to
                                         // GlobalDataStore.dataBank.get(i).
                                         for (i = 0; i < GlobalDataStore.dataBank.size(); i++){
                                             tiketDepositListDataBank.add(GlobalDataStore.dataBank.get(i).K_BANK);
                                         }

                                         // Selections go to this activity through its
                                         // OnItemSelectedListener implementation.
                                         spTiketDepositBank.setOnItemSelectedListener(FormAdministrasiActivity.this);

                                         tiketDepositDataBankAdapter = new ArrayAdapter<String>(FormAdministrasiActivity.this, android.R.layout.simple_spinner_item, tiketDepositListDataBank);

                                         tiketDepositDataBankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                         spTiketDepositBank.setAdapter(tiketDepositDataBankAdapter);



                                     } else{
                                         if (dialog != null){
                                             dialog.dismiss();
                                         }
                                         // On any failure the deposit form is closed too, leaving
                                         // only the info dialog.
                                         if (dialogTiketDeposit != null){
                                             dialogTiketDeposit.dismiss();
                                         }
                                         dialogInfo(FormAdministrasiActivity.this, "Gagal Mengambil Daftar Bank", modelDataDaftarBank.getMESSAGE(), GlobalDataStore.daftar_bank_STATUS);
                                     }


                                 } catch (Exception e) {
                                     e.printStackTrace();

                                     if (dialog != null){
                                         dialog.dismiss();
                                     }
                                     if (dialogTiketDeposit != null){
                                         dialogTiketDeposit.dismiss();
                                     }

                                     if (e.toString().equals("java.lang.NullPointerException")){
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                                     } else{
                                         dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                     }
                                 }

                             }

                             @Override
                             public void onFailure(Call<ModelDataDaftarBank> call, Throwable t) {
                                 Log.d("Error", t.toString());

                                 if (dialog != null){
                                     dialog.dismiss();
                                 }
                                 if (dialogTiketDeposit != null){
                                     dialogTiketDeposit.dismiss();
                                 }

                                 String[] arrayError = t.toString().split(":");

                                 if (arrayError[0].equals("java.net.UnknownHostException")){
                                     dialogInfo(FormAdministrasiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.", 0);
                                 } else {
                                     dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.", 0);
                                 }


                             }
                         }

            );

        }
        catch (Exception e){

        }
    }
}
