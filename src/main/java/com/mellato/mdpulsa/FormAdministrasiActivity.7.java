package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataDaftarAgen;
import com.mellato.mdpulsa.dataarray.DataKartuProvider;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataKartuProvider;

import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the agent list and the card provider list from the server and fills the related
 * spinners and dialogs.
 */
public class FormAdministrasiActivity extends Activity implements AdapterView.OnItemSelectedListener {
    //blowfish
    BlowFish blowFish;

    //dialog content
    Dialog dialog;
    Dialog dialogInfo;
    Dialog dialogSettingHarga;
    Dialog dialogIsiSaldoReseller;
    Dialog dialogParallelHPTransaksi;

    //SETTING HARGA
    ArrayList<String> settingHargaListIDMitra =new ArrayList<>();
    ArrayList<String> settingHargaListNamaMitra =new ArrayList<>();
    ArrayList<String> settingHargaListAliasKartu =new ArrayList<>();
    ArrayList<String> settingHargaListNamaKartu =new ArrayList<>();

    Spinner spSettingHargaIdMitra, spSettingHargaIdProvider;

    ArrayAdapter<String> settingHargaDataMitraAdapter;
    ArrayAdapter<String> settingHargaDataKartuAdapter;

    //ISI SALDO RESELLER
    ArrayList<String> isiSaldoResellerListIDMitra =new ArrayList<>();
    ArrayList<String> isiSaldoResellerListNamaMitra =new ArrayList<>();

    Spinner spIsiSaldoResellerIdMitra;

    ArrayAdapter<String> isiSaldoResellerDataMitraAdapter;

    //PARALLEL HP TRANSAKSI
    ArrayList<String> parallelHPTransaksiListIDMitra =new ArrayList<>();
    ArrayList<String> parallelHPTransaksiListNamaMitra =new ArrayList<>();

    Spinner spParallelHPTransaksiIdMitra;

    ArrayAdapter<String> parallelHPTransaksiDataMitraAdapter;
    //======================================================Retrofit====================================================
    //get data daftar agen
    public void getRetrofitDataDaftarAgen(String token, String id_proc, String tag){
        // Clearing empties the old list for anyone still holding it, and a fresh list is assigned
        // before the request, so this list starts empty until a successful response fills it.
        if(GlobalDataStore.dataDaftarAgen !=null){
            GlobalDataStore.dataDaftarAgen.clear();
        }

        GlobalDataStore.dataDaftarAgen = new ArrayList<>();

        // Any exception raised while building or enqueuing the request is swallowed, and since no
        // callback then runs, none of the dialogs are dismissed by this method.
        try {
            //retrofit model
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            //retrofit instance
            RestApi service = retrofit.create(RestApi.class);

            //data model and response
            Call<ModelDataDaftarAgen> call=service.getDataDaftarAgen("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_mitra_dibawah?" +
                    "token="+token+"&" +
                    "id_proc="+id_proc+"&" +
                    "sign="+GlobalDataStore.getSign()))
            );
            // The logged URL carries the encrypted, URL-encoded path, so Base64 characters such as
            // '+', '/' and '=' appear percent-escaped and the query stays inside one path segment.
            Log.d("URL",call.request().url().toString());
            // Retrofit on Android delivers onResponse and onFailure on the main thread, which is
            // why the spinners can be updated directly in these callbacks.
            call.enqueue(new Callback<ModelDataDaftarAgen>() {
                @Override
                public void onResponse(Call<ModelDataDaftarAgen> call, Response<ModelDataDaftarAgen> response) {
                    try{
                        if(dialog !=null){
                            dialog.dismiss();
                        }

                        //parsing json to object
                        ModelDataDaftarAgen datamodel=response.body();
                        // Status and message are stored globally before the success check, so they
                        // reflect the latest reply even when it is an error.
                        GlobalDataStore.daftar_agen_STATUS=datamodel.getSTATUS();
                        GlobalDataStore.daftar_agen_MESSAGE=datamodel.getMESSAGE();

                        // This checks the STATUS field inside the JSON body, not the HTTP code; a
                        // null body or a null DATA list throws and lands in the catch below.
                        if (datamodel.getSTATUS() == 200) {//code 200 = success
                            for (int i = 0; i < datamodel.getDATA().size(); i++) {
                                GlobalDataStore.dataDaftarAgen.add(new DataDaftarAgen(datamodel.getDATA().get(i).getAGEN_ID(),
                                        datamodel.getDATA().get(i).getNAMA())
                                );
                            }

                            //setting harga
                            if(tag.equals("SettingHarga")){
                                /*Data Di Spinner*/
                                settingHargaListNamaMitra = new ArrayList<>();
                                //posisi index pertama
                                settingHargaListNamaMitra.add("Mitra");

                                settingHargaListIDMitra = new ArrayList<>();
                                //posisi index pertama
                                settingHargaListIDMitra.add("Mitra");

                                //posisi datanya
                                for (int i = 0; i < GlobalDataStore.dataDaftarAgen.size(); i++) {
                                    // The label joins ID and name, for example AGEN_ID "A01" and
                                    // NAMA "X" give "A01 - X", while the ID list keeps only "A01"
                                    // at the same index.
                                    settingHargaListNamaMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID + " - " + GlobalDataStore.dataDaftarAgen.get(i).NAMA);
                                    settingHargaListIDMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID);
                                }

                                // The lists are rebuilt even when the spinner is null, so a form
                                // opened later can read them; only the adapter is skipped.
                                if(spSettingHargaIdMitra !=null){
                                    spSettingHargaIdMitra.setOnItemSelectedListener(FormAdministrasiActivity.this);
                                    settingHargaDataMitraAdapter = new ArrayAdapter<String>(FormAdministrasiActivity.this, android.R.layout.simple_spinner_item, settingHargaListNamaMitra);
                                    settingHargaDataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spSettingHargaIdMitra.setAdapter(settingHargaDataMitraAdapter);
                                }
                            }

                            //isi saldo reseller
                            if(tag.equals("IsiSaldoReseller")){
                                /*Data Di Spinner*/
                                isiSaldoResellerListNamaMitra = new ArrayList<>();
                                //posisi index pertama
                                isiSaldoResellerListNamaMitra.add("Mitra");

                                // Same rule as for setting harga: the "Mitra" placeholder at index
                                // 0 keeps the name and ID lists aligned by position.
                                isiSaldoResellerListIDMitra = new ArrayList<>();
                                //posisi index pertama
                                isiSaldoResellerListIDMitra.add("Mitra");

                                //posisi datanya
                                for (int i = 0; i < GlobalDataStore.dataDaftarAgen.size(); i++) {
                                    isiSaldoResellerListNamaMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID + " - " + GlobalDataStore.dataDaftarAgen.get(i).NAMA);
                                    isiSaldoResellerListIDMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID);
                                }

                                if(spIsiSaldoResellerIdMitra !=null){
                                    spIsiSaldoResellerIdMitra.setOnItemSelectedListener(FormAdministrasiActivity.this);
                                    isiSaldoResellerDataMitraAdapter = new ArrayAdapter<String>(FormAdministrasiActivity.this, android.R.layout.simple_spinner_item, isiSaldoResellerListNamaMitra);
                                    isiSaldoResellerDataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spIsiSaldoResellerIdMitra.setAdapter(isiSaldoResellerDataMitraAdapter);
                                }
                            }

                            //parallel hp transaksi
                            if(tag.equals("ParallelHPTransaksi")){
                                /*Data Di Spinner*/
                                parallelHPTransaksiListNamaMitra = new ArrayList<>();
                                //posisi index pertama
                                parallelHPTransaksiListNamaMitra.add("Mitra");

                                // Same rule as for setting harga: the "Mitra" placeholder at index
                                // 0 keeps the name and ID lists aligned by position.
                                parallelHPTransaksiListIDMitra = new ArrayList<>();
                                //posisi index pertama
                                parallelHPTransaksiListIDMitra.add("Mitra");

                                //posisi datanya
                                for (int i = 0; i < GlobalDataStore.dataDaftarAgen.size(); i++) {
                                    parallelHPTransaksiListNamaMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID + " - " + GlobalDataStore.dataDaftarAgen.get(i).NAMA);
                                    parallelHPTransaksiListIDMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID);
                                }

                                if(spParallelHPTransaksiIdMitra !=null){
                                    spParallelHPTransaksiIdMitra.setOnItemSelectedListener(FormAdministrasiActivity.this);
                                    parallelHPTransaksiDataMitraAdapter = new ArrayAdapter<String>(FormAdministrasiActivity.this, android.R.layout.simple_spinner_item, parallelHPTransaksiListNamaMitra);
                                    parallelHPTransaksiDataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spParallelHPTransaksiIdMitra.setAdapter(parallelHPTransaksiDataMitraAdapter);
                                }
                            }
                        }else{
                            if(dialog !=null){
                                dialog.dismiss();
                            }

                            //setting harga
                            if(dialogSettingHarga !=null){
                                dialogSettingHarga.dismiss();
                            }

                            //isi saldo reseller
                            if(dialogIsiSaldoReseller !=null){
                                dialogIsiSaldoReseller.dismiss();
                            }

                            //parallel hp transaksi
                            if(dialogParallelHPTransaksi !=null){
                                dialogParallelHPTransaksi.dismiss();
                            }

                            //show information msg
                            dialogInfo(FormAdministrasiActivity.this,"Gagal Mengambil Data Agen",datamodel.getMESSAGE(),GlobalDataStore.daftar_agen_STATUS);
                        }
                    }catch (Exception e){
                        e.printStackTrace();

                        if(dialog !=null){
                            dialog.dismiss();
                        }

                        //setting harga
                        if(dialogSettingHarga !=null){
                            dialogSettingHarga.dismiss();
                        }

                        //isi saldo reseller
                        if(dialogIsiSaldoReseller !=null){
                            dialogIsiSaldoReseller.dismiss();
                        }

                        //parallel hp transaksi
                        if(dialogParallelHPTransaksi !=null){
                            dialogParallelHPTransaksi.dismiss();
                        }

                        // The exact match only succeeds for a NullPointerException with no
                        // message, which is what a missing response body or missing DATA list
                        // produces here; an exception whose toString carries a message takes the
                        // generic branch instead.
                        if(e.toString().equals("java.lang.NullPointerException")){
                            dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                        }else{
                            dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.",0);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataDaftarAgen> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if(dialog !=null){
                        dialog.dismiss();
                    }

                    //setting harga
                    if(dialogSettingHarga !=null){
                        dialogSettingHarga.dismiss();
                    }

                    //isi saldo reseller
                    if(dialogIsiSaldoReseller !=null){
                        dialogIsiSaldoReseller.dismiss();
                    }

                    //parallel hp transaksi
                    if(dialogParallelHPTransaksi !=null){
                        dialogParallelHPTransaksi.dismiss();
                    }

                    // Throwable.toString gives the class name, then ": " and the message, so
                    // element 0 is the class name; only UnknownHostException is reported as having
                    // no internet connection, and every other failure gets the generic text.
                    String[]arrayError=t.toString().split(":");
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormAdministrasiActivity.this,"Tidak Ada Koneksi Internet","Mohon ma'af login gagal.",0);
                    }else{
                        dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.",0);
                    }
                }
            });
        }catch (Exception e){//errors while building the request are ignored
        }
    }


    //get data kartu provider
    public void getRetrofitDataKartuProvider(String token, String id_proc){
        // The list is replaced with an empty one before the request and stays empty if the request
        // fails.
        GlobalDataStore.dataKartuProvider = new ArrayList<>();

        try {
            //retrofit model
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            //retrofit instance
            RestApi service = retrofit.create(RestApi.class);

            //data model and response
            Call<ModelDataKartuProvider> call=service.getDataKartuProvider("index.php/"+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_kartu?" +
                    "token="+token+"&" +
                    "id_proc="+id_proc+"&" +
                    "sign="+GlobalDataStore.getSign()))
            );
            Log.d("URL",call.request().url().toString());
            call.enqueue(new Callback<ModelDataKartuProvider>() {
                @Override
                public void onResponse(Call<ModelDataKartuProvider> call, Response<ModelDataKartuProvider> response) {
                    try{
                        if(dialog !=null){
                            dialog.dismiss();
                        }

                        //parsing json to object
                        ModelDataKartuProvider datamodel=response.body();
                        GlobalDataStore.kartu_provider_STATUS=datamodel.getSTATUS();
                        GlobalDataStore.kartu_provider_MESSAGE=datamodel.getMESSAGE();

                        // The provider spinner has no null check, so if it is null the exception
                        // ends in the catch below, which also closes dialogSettingHarga.
                        if (datamodel.getSTATUS() == 200) {//code 200 = success
                            for (int i = 0; i < datamodel.getDATA().size(); i++) {
                                GlobalDataStore.dataKartuProvider.add(new DataKartuProvider(datamodel.getDATA().get(i).getALIAS_KARTU(),
                                        datamodel.getDATA().get(i).getNAMA())
                                );
                            }

                            //setting harga
                            /*Data Di Spinner*/
                            settingHargaListNamaKartu = new ArrayList<>();
                            //posisi index pertama
                            settingHargaListNamaKartu.add("Provider...");

                            // The "Provider..." placeholder at index 0 keeps the alias list
                            // aligned with the name list shown in the spinner.
                            settingHargaListAliasKartu = new ArrayList<>();
                            //posisi index pertama
                            settingHargaListAliasKartu.add("Provider...");

                            //posisi datanya
                            for (int i = 0; i < GlobalDataStore.dataKartuProvider.size(); i++) {
                                // The spinner shows NAMA, while ALIAS_KARTU is taken from the same
                                // index of the alias list.
                                settingHargaListNamaKartu.add(GlobalDataStore.dataKartuProvider.get(i).NAMA);
                                settingHargaListAliasKartu.add(GlobalDataStore.dataKartuProvider.get(i).ALIAS_KARTU);
                            }

                            //set spinner listener
                            spSettingHargaIdProvider.setOnItemSelectedListener(FormAdministrasiActivity.this);

                            //set adapter
                            settingHargaDataKartuAdapter = new ArrayAdapter<String>(FormAdministrasiActivity.this, android.R.layout.simple_spinner_item, settingHargaListNamaKartu);
                            settingHargaDataKartuAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spSettingHargaIdProvider.setAdapter(settingHargaDataKartuAdapter);
                        }else{
                            // Only the plain dialog and dialogSettingHarga are closed here,
                            // because the provider list feeds only the setting harga form.
                            if(dialog !=null){
                                dialog.dismiss();
                            }

                            //setting harga
                            if(dialogSettingHarga !=null){
                                dialogSettingHarga.dismiss();
                            }

                            //show information msg
                            dialogInfo(FormAdministrasiActivity.this,"Gagal Mengambil Data Provider",datamodel.getMESSAGE(),GlobalDataStore.kartu_provider_STATUS);
                        }
                    }catch (Exception e){
                        e.printStackTrace();

                        if(dialog !=null){
                            dialog.dismiss();
                        }

                        //setting harga
                        if(dialogSettingHarga !=null){
                            dialogSettingHarga.dismiss();
                        }

                        // As in the agent request, only an NPE with no message gives the
                        // server-problem text.
                        if(e.toString().equals("java.lang.NullPointerException")){
                            dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
                        }else{
                            dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.",0);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataKartuProvider> call, Throwable t) {
                    Log.d("Error",t.toString());
                    if(dialog !=null){
                        dialog.dismiss();
                    }

                    //setting harga
                    if(dialogSettingHarga !=null){
                        dialogSettingHarga.dismiss();
                    }

                    String[]arrayError=t.toString().split(":");
                    // Element 0 is the exception class name; only UnknownHostException is reported
                    // as having no internet connection.
                    if(arrayError[0].equals("java.net.UnknownHostException")){
                        dialogInfo(FormAdministrasiActivity.this,"Tidak Ada Koneksi Internet","Mohon ma'af login gagal.",0);
                    }else{
                        dialogInfo(FormAdministrasiActivity.this,"Mohon Ma'af","Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.",0);
                    }
                }
            });
        }catch (Exception e){//errors while building the request are ignored
        }
    }
}
