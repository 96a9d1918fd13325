/*
 * Downloads number-prefix and product catalogues from two backend base URLs and stores each
 * returned record in local Realm repositories. The constructor starts eight independent Retrofit
 * requests one after another. Each private insert method builds its own Retrofit client, enqueues
 * an asynchronous call and returns at once, so the constructor ends before any data arrives, and
 * the callbacks may finish in any order. A success callback checks the body's status for 200,
 * copies each item field by field into a Realm model and passes it to the matching repository with
 * the shared context. Requests to the main URL carry Blowfish-encrypted paths or query data, while
 * the PPOB requests use plain paths. A separate helper posts a status notification stamped with
 * the current date and time.
 */
package com.mellato.mdpulsa.retrofit;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.mellato.mdpulsa.MenuUtamaActivity;
import com.mellato.mdpulsa.R;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryMSISDN;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBPDAM;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBPLN;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBTVBerbayar;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBTelkom;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPulsaElektrik;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryVoucherGamePLN;
import com.mellato.mdpulsa.realm_model.DataRealmMSISDN;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPDAM;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTVBerbayar;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTelkom;
import com.mellato.mdpulsa.realm_model.DataRealmProdukPulsaElektrik;
import com.mellato.mdpulsa.realm_model.DataRealmProdukVoucherGamePLN;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.DataProdukMSISDN;
import com.mellato.mdpulsa.retrofit_model.DataProdukPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.retrofit_model.DataProdukPPOBPDAM;
import com.mellato.mdpulsa.retrofit_model.DataProdukPPOBPLN;
import com.mellato.mdpulsa.retrofit_model.DataProdukPPOBTVBerbayar;
import com.mellato.mdpulsa.retrofit_model.DataProdukPPOBTelkom;
import com.mellato.mdpulsa.retrofit_model.DataProdukPulsaElektrik;
import com.mellato.mdpulsa.retrofit_model.DataProdukVoucherGamePLN;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The only public member is the constructor, so creating an instance is what starts every
 * download. The instance keeps its context afterwards because each pending callback passes that
 * context to a repository.
 */
public class RetrofitDownloadDataProduk {

    /**
     * Assigned once in the constructor and read later by every success callback when it adds
     * records, so it must stay valid until all eight responses have arrived.
     */
    private Context context;
    /**
     * Read only by insertDataMSISDN. The pulsa and voucher methods each create a local BlowFish
     * with the same key argument, and that local shadows this field.
     */
    private BlowFish blowFish;

    /**
     * token and id_proc are used only by the pulsa and voucher requests, and id_mitra only by the
     * voucher request. The other six requests take no arguments. The order below fixes when
     * requests are sent, not when their data is stored, because each call only enqueues.
     */
    public RetrofitDownloadDataProduk(Context context, String token, String id_mitra, String id_proc){
        this.context = context;
        // enkripsi menggunakan blowfish
        blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
        // Runs after the field assignment above, which it needs because it encrypts its path
        // synchronously before enqueuing. Its stored data may land before or after that of any
        // later request.
        insertDataMSISDN();
        insertDataProdukPPOBAngsuranMultifinance();
        insertDataProdukPPOBPDAM();
        insertDataProdukPPOBPLN();
        insertDataProdukPPOBTelkom();
        insertDataProdukPPOBTVBerbayar();

        // These two methods encrypt outside their try blocks, so an encryption exception leaves
        // the constructor. By that point the six requests above are already enqueued.
        insertDataProdukPulsaElektrik(token, id_proc);
        insertDataProdukVoucherGamePLN(token, id_mitra, id_proc);
    }

    /**
     * Fetches SINGKAT and NO_AWAL pairs from GlobalDataStore.url. Unlike every other request here,
     * the endpoint path itself is encrypted, so the server receives "index.php/" followed by the
     * URL-encoded ciphertext instead of a readable path.
     */
    private void insertDataMSISDN(){
        // Any exception from building the client, encrypting the path or creating the call ends in
        // the empty catch at the bottom. In that case no request is sent and nothing is logged.
        try {
            // Retrofit Adapter
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient())
                    .build();

            // Implementasi framework Retrofit untuk memetakan semua endpoint
            RestApi service = retrofit.create(RestApi.class);
            // Panggil endpoint
            Call<DataProdukMSISDN> call = service.getDataMSISDN("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/list_msisdn")));
            // Logs the readable path, not the encrypted one that is actually requested, so this
            // line shows which endpoint is meant but not the exact URL sent.
            Log.d("URL", GlobalDataStore.url + "index.php/info/list_msisdn");
            // Mengirim request secara asynchronous
            call.enqueue(new Callback<DataProdukMSISDN>()
            {
                // Metode ini akan dipaggil jika data berhasil dikirim
                @Override
                public void onResponse(Call<DataProdukMSISDN> call, Response<DataProdukMSISDN> response)
                {
                    // Wraps the whole handler. Retrofit returns a null body for non-2xx replies,
                    // so getSTATUS then throws a NullPointerException, which is printed here
                    // instead of escaping the callback.
                    try {
                        DataProdukMSISDN dataMSISDN = response.body();
                        // STATUS is compared as the String "200". Any other string leaves the
                        // repository untouched, and a null STATUS throws and is caught below.
                        if(dataMSISDN.getSTATUS().equals("200")){
                            // insert
                            RepositoryMSISDN repositoryMSISDN = new RepositoryMSISDN();
                            // size() is read again on every pass. An empty DATA list adds nothing,
                            // and a null list throws before the first add.
                            for(int i = 0; i < dataMSISDN.getDATA().size(); i++){
                                // Each item gets its own new model and its own repository call, so
                                // records are added one by one rather than as a batch. If an add
                                // throws partway through, the records already added stay.
                                DataRealmMSISDN dataRealmMSISDN = new DataRealmMSISDN();
                                dataRealmMSISDN.setSINGKAT(dataMSISDN.getDATA().get(i).getSINGKAT());
                                dataRealmMSISDN.setNO_AWAL(dataMSISDN.getDATA().get(i).getNO_AWAL());
                                // The context held by this object is handed to the repository on
                                // every add.
                                repositoryMSISDN.addMSISDN(context, dataRealmMSISDN);
                            }
                        }
                    } catch (Exception e) {
                        // Only prints the trace. The callback returns normally and the other
                        // downloads are not affected.
                        e.printStackTrace();
                    }

                }

                // metode ini akan dipanggil apabila gagal
                @Override
                public void onFailure(Call<DataProdukMSISDN> call, Throwable t)
                {

                    // Reached on transport or conversion errors. The request is not retried and
                    // nothing is stored.
                    Log.d("Error",t.toString());


                }

            });
        } catch (Exception e) {

        }
    }

    /**
     * Fetches multifinance products from GlobalDataStore.urlPPOB using a fixed, unencrypted path.
     * The PDAM, PLN, Telkom and TV methods below follow the same pattern, each with its own
     * response model and repository.
     */
    private void insertDataProdukPPOBAngsuranMultifinance(){
        // As in the MSISDN method, setup exceptions are swallowed by the empty catch at the end,
        // and the call is then never made.
        try {
            // Retrofit Adapter
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.urlPPOB)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient())
                    .build();

            // Implementasi framework Retrofit untuk memetakan semua endpoint
            RestApi service = retrofit.create(RestApi.class);
            // Panggil endpoint
            Call<DataProdukPPOBAngsuranMultifinance> call = service.getDataProdukPPOBAngsuranMultifinance("index.php/api/multifinance/get_produk");
            // Here the logged URL matches the requested one exactly, because the path is sent
            // unencrypted.
            Log.d("URL", GlobalDataStore.urlPPOB + "index.php/api/multifinance/get_produk");
            // Mengirim request secara asynchronous
            call.enqueue(new Callback<DataProdukPPOBAngsuranMultifinance>()
            {
                // Metode ini akan dipaggil jika data berhasil dikirim
                @Override
                public void onResponse(Call<DataProdukPPOBAngsuranMultifinance> call, Response<DataProdukPPOBAngsuranMultifinance> response)
                {
                    // Also catches the NullPointerException that a null body causes on a non-2xx
                    // reply.
                    try {
                        DataProdukPPOBAngsuranMultifinance dataProdukPPOBAngsuranMultifinance = response.body();
                        // This model exposes getStatus and getData in camel case, unlike the
                        // uppercase getters of the MSISDN model. The status is again compared as
                        // the String "200".
                        if(dataProdukPPOBAngsuranMultifinance.getStatus().equals("200")){
                            // insert
                            RepositoryPPOBAngsuranMultifinance repositoryPPOBAngsuranMultifinance = new RepositoryPPOBAngsuranMultifinance();
                            // An empty data list stores nothing, and a null list throws before any
                            // add and is caught below.
                            for(int i = 0; i < dataProdukPPOBAngsuranMultifinance.getData().size(); i++){

                                // Ten fields are copied one to one, ending with K_SUPPLIER. A
                                // field added to the response model is not stored unless a
                                // matching setter call is added here.
                                DataRealmProdukPPOBAngsuranMultifinance dataRealmProdukPPOBAngsuranMultifinance = new DataRealmProdukPPOBAngsuranMultifinance();
                                dataRealmProdukPPOBAngsuranMultifinance.setK_PRODUK(dataProdukPPOBAngsuranMultifinance.getData().get(i).getK_PRODUK());
                                dataRealmProdukPPOBAngsuranMultifinance.setK_JENIS_PRODUK(dataProdukPPOBAngsuranMultifinance.getData().get(i).getK_JENIS_PRODUK());
                                dataRealmProdukPPOBAngsuranMultifinance.setK_PROVIDER(dataProdukPPOBAngsuranMultifinance.getData().get(i).getK_PROVIDER());
                                dataRealmProdukPPOBAngsuranMultifinance.setNAMA(dataProdukPPOBAngsuranMultifinance.getData().get(i).getNAMA());
                                dataRealmProdukPPOBAngsuranMultifinance.setNOMINAL(dataProdukPPOBAngsuranMultifinance.getData().get(i).getNOMINAL());
                                dataRealmProdukPPOBAngsuranMultifinance.setHARGA_JUAL(dataProdukPPOBAngsuranMultifinance.getData().get(i).getHARGA_JUAL());
                                dataRealmProdukPPOBAngsuranMultifinance.setBIAYA_TRX(dataProdukPPOBAngsuranMultifinance.getData().get(i).getBIAYA_TRX());
                                dataRealmProdukPPOBAngsuranMultifinance.setKODE_ORDER(dataProdukPPOBAngsuranMultifinance.getData().get(i).getKODE_ORDER());
                                dataRealmProdukPPOBAngsuranMultifinance.setIS_BLOKIR(dataProdukPPOBAngsuranMultifinance.getData().get(i).getIS_BLOKIR());
                                dataRealmProdukPPOBAngsuranMultifinance.setK_SUPPLIER(dataProdukPPOBAngsuranMultifinance.getData().get(i).getK_SUPPLIER());
                                // Each record is added in a separate call, so records added before
                                // a failing one remain in the repository.
                                repositoryPPOBAngsuranMultifinance.addPPOBAngsuranMultifinance(context, dataRealmProdukPPOBAngsuranMultifinance);
                            }

                        }
                    } catch (Exception e) {
                        // Prints the trace and returns. The other downloads continue
                        // independently.
                        e.printStackTrace();
                    }

                }

                // metode ini akan dipanggil apabila gagal
                @Override
                public void onFailure(Call<DataProdukPPOBAngsuranMultifinance> call, Throwable t)
                {

                    // Only logs the throwable. The request is not retried.
                    Log.d("Error",t.toString());

                }

            });
        } catch (Exception e) {

        }
    }

    /**
     * Uses the shared tagihan_bulanan/get_produk endpoint with k_provider=3. The PLN and Telkom
     * methods call the same endpoint with 4 and 5. The three differ only in that query value,
     * their response model and the repository that receives the results.
     */
    private void insertDataProdukPPOBPDAM(){
        // Setup exceptions end silently in the empty catch at the end of this method.
        try {
            // Retrofit Adapter
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.urlPPOB)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient())
                    .build();

            // Implementasi framework Retrofit untuk memetakan semua endpoint
            RestApi service = retrofit.create(RestApi.class);
            // Panggil endpoint
            Call<DataProdukPPOBPDAM> call = service.getDataProdukPPOBPDAM("index.php/api/tagihan_bulanan/get_produk?k_provider=3");
            // The query string is part of the literal path passed to Retrofit, so it appears here
            // unencrypted.
            Log.d("URL", GlobalDataStore.urlPPOB + "index.php/api/tagihan_bulanan/get_produk?k_provider=3");
            // Mengirim request secara asynchronous
            call.enqueue(new Callback<DataProdukPPOBPDAM>()
            {
                // Metode ini akan dipaggil jika data berhasil dikirim
                @Override
                public void onResponse(Call<DataProdukPPOBPDAM> call, Response<DataProdukPPOBPDAM> response)
                {
                    // A null body from a non-2xx reply throws at getStatus and is caught below.
                    try {
                        DataProdukPPOBPDAM dataProdukPPOBPDAM = response.body();
                        // String comparison with "200", the same as the multifinance method.
                        if(dataProdukPPOBPDAM.getStatus().equals("200")){
                            // insert
                            RepositoryPPOBPDAM repositoryPPOBPDAM = new RepositoryPPOBPDAM();
                            // Nothing is added for an empty list. A null list throws before the
                            // first add.
                            for(int i = 0; i < dataProdukPPOBPDAM.getData().size(); i++){

                                // The same ten fields as the multifinance mapping, copied into the
                                // PDAM Realm model.
                                DataRealmProdukPPOBPDAM dataRealmProdukPPOBPDAM = new DataRealmProdukPPOBPDAM();
                                dataRealmProdukPPOBPDAM.setK_PRODUK(dataProdukPPOBPDAM.getData().get(i).getK_PRODUK());
                                dataRealmProdukPPOBPDAM.setK_JENIS_PRODUK(dataProdukPPOBPDAM.getData().get(i).getK_JENIS_PRODUK());
                                dataRealmProdukPPOBPDAM.setK_PROVIDER(dataProdukPPOBPDAM.getData().get(i).getK_PROVIDER());
                                dataRealmProdukPPOBPDAM.setNAMA(dataProdukPPOBPDAM.getData().get(i).getNAMA());
                                dataRealmProdukPPOBPDAM.setNOMINAL(dataProdukPPOBPDAM.getData().get(i).getNOMINAL());
                                dataRealmProdukPPOBPDAM.setHARGA_JUAL(dataProdukPPOBPDAM.getData().get(i).getHARGA_JUAL());
                                dataRealmProdukPPOBPDAM.setBIAYA_TRX(dataProdukPPOBPDAM.getData().get(i).getBIAYA_TRX());
                                dataRealmProdukPPOBPDAM.setKODE_ORDER(dataProdukPPOBPDAM.getData().get(i).getKODE_ORDER());
                                dataRealmProdukPPOBPDAM.setIS_BLOKIR(dataProdukPPOBPDAM.getData().get(i).getIS_BLOKIR());
                                dataRealmProdukPPOBPDAM.setK_SUPPLIER(dataProdukPPOBPDAM.getData().get(i).getK_SUPPLIER());
                                // One repository call per record, using the shared context.
                                repositoryPPOBPDAM.addPPOBPDAM(context, dataRealmProdukPPOBPDAM);
                            }

                        }
                    } catch (Exception e) {
                        // Printed only, so a failure here leaves the other downloads running.
                        e.printStackTrace();
                    }

                }

                // metode ini akan dipanggil apabila gagal
                @Override
                public void onFailure(Call<DataProdukPPOBPDAM> call, Throwable t)
                {

                    // Logs the error. No retry is made and nothing is stored.
                    Log.d("Error",t.toString());

                }

            });
        } catch (Exception e) {

        }
    }

    /**
     * The same endpoint as PDAM with k_provider=4. The results go to RepositoryPPOBPLN.
     */
    private void insertDataProdukPPOBPLN(){
        // A setup exception is swallowed at the end of the method, and no request is made.
        try {
            // Retrofit Adapter
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.urlPPOB)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient())
                    .build();

            // Implementasi framework Retrofit untuk memetakan semua endpoint
            RestApi service = retrofit.create(RestApi.class);
            // Panggil endpoint
            Call<DataProdukPPOBPLN> call = service.getDataProdukPPOBPLN("index.php/api/tagihan_bulanan/get_produk?k_provider=4");
            // Logs the full unencrypted URL, including the k_provider value.
            Log.d("URL", GlobalDataStore.urlPPOB + "index.php/api/tagihan_bulanan/get_produk?k_provider=4");
            // Mengirim request secara asynchronous
            call.enqueue(new Callback<DataProdukPPOBPLN>()
            {
                // Metode ini akan dipaggil jika data berhasil dikirim
                @Override
                public void onResponse(Call<DataProdukPPOBPLN> call, Response<DataProdukPPOBPLN> response)
                {
                    // Catches the NullPointerException raised by a null body on a non-2xx reply.
                    try {
                        DataProdukPPOBPLN dataProdukPPOBPLN = response.body();
                        // The status must equal the String "200" before anything is stored.
                        if(dataProdukPPOBPLN.getStatus().equals("200")){
                            // insert
                            RepositoryPPOBPLN repositoryPPOBPLN = new RepositoryPPOBPLN();
                            // size() is read again each pass. An empty list adds nothing.
                            for(int i = 0; i < dataProdukPPOBPLN.getData().size(); i++){

                                // The same ten-field copy as the other PPOB methods.
                                DataRealmProdukPPOBPLN dataRealmProdukPPOBPLN = new DataRealmProdukPPOBPLN();
                                dataRealmProdukPPOBPLN.setK_PRODUK(dataProdukPPOBPLN.getData().get(i).getK_PRODUK());
                                dataRealmProdukPPOBPLN.setK_JENIS_PRODUK(dataProdukPPOBPLN.getData().get(i).getK_JENIS_PRODUK());
                                dataRealmProdukPPOBPLN.setK_PROVIDER(dataProdukPPOBPLN.getData().get(i).getK_PROVIDER());
                                dataRealmProdukPPOBPLN.setNAMA(dataProdukPPOBPLN.getData().get(i).getNAMA());
                                dataRealmProdukPPOBPLN.setNOMINAL(dataProdukPPOBPLN.getData().get(i).getNOMINAL());
                                dataRealmProdukPPOBPLN.setHARGA_JUAL(dataProdukPPOBPLN.getData().get(i).getHARGA_JUAL());
                                dataRealmProdukPPOBPLN.setBIAYA_TRX(dataProdukPPOBPLN.getData().get(i).getBIAYA_TRX());
                                dataRealmProdukPPOBPLN.setKODE_ORDER(dataProdukPPOBPLN.getData().get(i).getKODE_ORDER());
                                dataRealmProdukPPOBPLN.setIS_BLOKIR(dataProdukPPOBPLN.getData().get(i).getIS_BLOKIR());
                                dataRealmProdukPPOBPLN.setK_SUPPLIER(dataProdukPPOBPLN.getData().get(i).getK_SUPPLIER());
                                // Records are added one at a time, so earlier records persist if a
                                // later add throws.
                                repositoryPPOBPLN.addPPOBPLN(context, dataRealmProdukPPOBPLN);

                            }

                        }
                    } catch (Exception e) {
                        // Printed only. The other enqueued requests are not affected.
                        e.printStackTrace();
                    }

                }

                // metode ini akan dipanggil apabila gagal
                @Override
                public void onFailure(Call<DataProdukPPOBPLN> call, Throwable t)
                {

                    // Logs the failure. Nothing is stored and nothing is retried.
                    Log.d("Error",t.toString());


                }

            });
        } catch (Exception e) {

        }
    }

    /**
     * The same endpoint with k_provider=5. The results go to RepositoryPPOBTelkom.
     */
    private void insertDataProdukPPOBTelkom(){
        // Setup errors go to the empty catch at the end, and no request is made.
        try {
            // Retrofit Adapter
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.urlPPOB)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient())
                    .build();

            // Implementasi framework Retrofit untuk memetakan semua endpoint
            RestApi service = retrofit.create(RestApi.class);
            // Panggil endpoint
            Call<DataProdukPPOBTelkom> call = service.getDataProdukPPOBTelkom("index.php/api/tagihan_bulanan/get_produk?k_provider=5");
            // The unencrypted path is logged as sent.
            Log.d("URL", GlobalDataStore.urlPPOB + "index.php/api/tagihan_bulanan/get_produk?k_provider=5");
            // Mengirim request secara asynchronous
            call.enqueue(new Callback<DataProdukPPOBTelkom>()
            {
                // Metode ini akan dipaggil jika data berhasil dikirim
                @Override
                public void onResponse(Call<DataProdukPPOBTelkom> call, Response<DataProdukPPOBTelkom> response)
                {
                    // A null body on a non-2xx reply fails at getStatus and is handled below.
                    try {
                        DataProdukPPOBTelkom dataProdukPPOBTelkom = response.body();
                        // Only the String "200" lets records through.
                        if(dataProdukPPOBTelkom.getStatus().equals("200")){
                            // insert
                            RepositoryPPOBTelkom repositoryPPOBTelkom = new RepositoryPPOBTelkom();
                            // An empty list adds nothing, and a null list throws before the first
                            // add.
                            for(int i = 0; i < dataProdukPPOBTelkom.getData().size(); i++){

                                // Ten fields are copied, the same as the other PPOB mappings.
                                DataRealmProdukPPOBTelkom dataRealmProdukPPOBTelkom = new DataRealmProdukPPOBTelkom();
                                dataRealmProdukPPOBTelkom.setK_PRODUK(dataProdukPPOBTelkom.getData().get(i).getK_PRODUK());
                                dataRealmProdukPPOBTelkom.setK_JENIS_PRODUK(dataProdukPPOBTelkom.getData().get(i).getK_JENIS_PRODUK());
                                dataRealmProdukPPOBTelkom.setK_PROVIDER(dataProdukPPOBTelkom.getData().get(i).getK_PROVIDER());
                                dataRealmProdukPPOBTelkom.setNAMA(dataProdukPPOBTelkom.getData().get(i).getNAMA());
                                dataRealmProdukPPOBTelkom.setNOMINAL(dataProdukPPOBTelkom.getData().get(i).getNOMINAL());
                                dataRealmProdukPPOBTelkom.setHARGA_JUAL(dataProdukPPOBTelkom.getData().get(i).getHARGA_JUAL());
                                dataRealmProdukPPOBTelkom.setBIAYA_TRX(dataProdukPPOBTelkom.getData().get(i).getBIAYA_TRX());
                                dataRealmProdukPPOBTelkom.setKODE_ORDER(dataProdukPPOBTelkom.getData().get(i).getKODE_ORDER());
                                dataRealmProdukPPOBTelkom.setIS_BLOKIR(dataProdukPPOBTelkom.getData().get(i).getIS_BLOKIR());
                                dataRealmProdukPPOBTelkom.setK_SUPPLIER(dataProdukPPOBTelkom.getData().get(i).getK_SUPPLIER());
                                // One add per record, each passed the shared context.
                                repositoryPPOBTelkom.addPPOBTelkom(context, dataRealmProdukPPOBTelkom);

                            }

                        }
                    } catch (Exception e) {
                        // Printed only. The other downloads continue.
                        e.printStackTrace();
                    }

                }

                // metode ini akan dipanggil apabila gagal
                @Override
                public void onFailure(Call<DataProdukPPOBTelkom> call, Throwable t)
                {

                    // Logs the throwable, with no retry.
                    Log.d("Error",t.toString());


                }

            });
        } catch (Exception e) {

        }
    }

    /**
     * Calls its own tv_berbayar/get_produk endpoint with no query, unlike the three
     * tagihan_bulanan methods, and stores the results via RepositoryPPOBTVBerbayar.
     */
    private void insertDataProdukPPOBTVBerbayar(){
        // Setup exceptions are swallowed at the end, so the call is never made.
        try {
            // Retrofit Adapter
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.urlPPOB)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient())
                    .build();

            // Implementasi framework Retrofit untuk memetakan semua endpoint
            RestApi service = retrofit.create(RestApi.class);
            // Panggil endpoint
            Call<DataProdukPPOBTVBerbayar> call = service.getDataProdukPPOBTVBerbayar("index.php/api/tv_berbayar/get_produk");
            // The logged URL is the same as the one requested.
            Log.d("URL", GlobalDataStore.urlPPOB + "index.php/api/tv_berbayar/get_produk");
            // Mengirim request secara asynchronous
            call.enqueue(new Callback<DataProdukPPOBTVBerbayar>()
            {
                // Metode ini akan dipaggil jika data berhasil dikirim
                @Override
                public void onResponse(Call<DataProdukPPOBTVBerbayar> call, Response<DataProdukPPOBTVBerbayar> response)
                {
                    // A null body from a non-2xx reply throws at getStatus and is printed below.
                    try {
                        DataProdukPPOBTVBerbayar dataProdukPPOBTVBerbayar = response.body();
                        // Compared with the String "200" before any insert.
                        if(dataProdukPPOBTVBerbayar.getStatus().equals("200")){
                            // insert
                            RepositoryPPOBTVBerbayar repositoryPPOBTVBerbayar = new RepositoryPPOBTVBerbayar();
                            // An empty list adds nothing, and a null list throws before the first
                            // add.
                            for(int i = 0; i < dataProdukPPOBTVBerbayar.getData().size(); i++){

                                // The same ten-field mapping as the other PPOB product types.
                                DataRealmProdukPPOBTVBerbayar dataRealmProdukPPOBTVBerbayar = new DataRealmProdukPPOBTVBerbayar();
                                dataRealmProdukPPOBTVBerbayar.setK_PRODUK(dataProdukPPOBTVBerbayar.getData().get(i).getK_PRODUK());
                                dataRealmProdukPPOBTVBerbayar.setK_JENIS_PRODUK(dataProdukPPOBTVBerbayar.getData().get(i).getK_JENIS_PRODUK());
                                dataRealmProdukPPOBTVBerbayar.setK_PROVIDER(dataProdukPPOBTVBerbayar.getData().get(i).getK_PROVIDER());
                                dataRealmProdukPPOBTVBerbayar.setNAMA(dataProdukPPOBTVBerbayar.getData().get(i).getNAMA());
                                dataRealmProdukPPOBTVBerbayar.setNOMINAL(dataProdukPPOBTVBerbayar.getData().get(i).getNOMINAL());
                                dataRealmProdukPPOBTVBerbayar.setHARGA_JUAL(dataProdukPPOBTVBerbayar.getData().get(i).getHARGA_JUAL());
                                dataRealmProdukPPOBTVBerbayar.setBIAYA_TRX(dataProdukPPOBTVBerbayar.getData().get(i).getBIAYA_TRX());
                                dataRealmProdukPPOBTVBerbayar.setKODE_ORDER(dataProdukPPOBTVBerbayar.getData().get(i).getKODE_ORDER());
                                dataRealmProdukPPOBTVBerbayar.setIS_BLOKIR(dataProdukPPOBTVBerbayar.getData().get(i).getIS_BLOKIR());
                                dataRealmProdukPPOBTVBerbayar.setK_SUPPLIER(dataProdukPPOBTVBerbayar.getData().get(i).getK_SUPPLIER());
                                // Records are added individually with the shared context.
                                repositoryPPOBTVBerbayar.addPPOBTVBerbayar(context, dataRealmProdukPPOBTVBerbayar);

                            }

                        }
                    } catch (Exception e) {
                        // Prints the trace and lets the callback return.
                        e.printStackTrace();
                    }

                }

                // metode ini akan dipanggil apabila gagal
                @Override
                public void onFailure(Call<DataProdukPPOBTVBerbayar> call, Throwable t)
                {

                    // Logs the error only.
                    Log.d("Error",t.toString());


                }

            });
        } catch (Exception e) {

        }
    }

    /**
     * Builds the request's data parameter before the try block, so an exception from BlowFish or
     * from encoding reaches the constructor instead of being swallowed. The values are
     * concatenated as given, without escaping.
     */
    private void insertDataProdukPulsaElektrik(String token, String id_proc){
        BlowFish blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
        // For example, token "abc" and id_proc "7" give the plaintext "token=abc&id_proc=7", which
        // is passed to getEncryptBlowfishBase64x2 and then URL-encoded into ?data=.
        String urlGetDataProdukPulsa = "index.php/info/get_produk?data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+token+"&id_proc="+id_proc));
        // From here on, setup exceptions go to the empty catch at the end of the method.
        try {
            // Retrofit Adapter
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient())
                    .build();

            // Implementasi framework Retrofit untuk memetakan semua endpoint
            RestApi service = retrofit.create(RestApi.class);
            // Panggil endpoint
            Call<DataProdukPulsaElektrik> call = service.getDataProdukPulsaElektrik(urlGetDataProdukPulsa);
            // parameter data berisi token, tidak ikut dicatat
            Log.d("URL", GlobalDataStore.url + "index.php/info/get_produk");
            // Mengirim request secara asynchronous
            call.enqueue(new Callback<DataProdukPulsaElektrik>()
            {
                // Metode ini akan dipaggil jika data berhasil dikirim
                @Override
                public void onResponse(Call<DataProdukPulsaElektrik> call, Response<DataProdukPulsaElektrik> response)
                {
                    // A null body on a non-2xx reply throws at getSTATUS and is caught below.
                    try {
                        DataProdukPulsaElektrik dataProdukPulsaElektrik = response.body();
                        // STATUS is compared numerically with ==, not as the String "200" used by
                        // the MSISDN and PPOB models.
                        if(dataProdukPulsaElektrik.getSTATUS()==200){
                            // insert
                            RepositoryPulsaElektrik repositoryPulsaElektrik = new RepositoryPulsaElektrik();

                            // Nothing is stored for an empty DATA list. A null list throws before
                            // the first add.
                            for(int i = 0; i < dataProdukPulsaElektrik.getDATA().size(); i++){

                                // Eight fields are copied, and only eight. Both the raw and the
                                // _FORMATED values of DENOMINASI and HARGA_JUAL are stored as the
                                // server sent them, with no local formatting.
                                DataRealmProdukPulsaElektrik dataRealmProdukPulsaElektrik = new DataRealmProdukPulsaElektrik();

                                dataRealmProdukPulsaElektrik.setK_PRODUK(dataProdukPulsaElektrik.getDATA().get(i).getK_PRODUK());
                                dataRealmProdukPulsaElektrik.setNAMA(dataProdukPulsaElektrik.getDATA().get(i).getNAMA());
                                dataRealmProdukPulsaElektrik.setDENOMINASI(dataProdukPulsaElektrik.getDATA().get(i).getDENOMINASI());
                                dataRealmProdukPulsaElektrik.setDENOMINASI_FORMATED(dataProdukPulsaElektrik.getDATA().get(i).getDENOMINASI_FORMATED());
                                dataRealmProdukPulsaElektrik.setHARGA_JUAL(dataProdukPulsaElektrik.getDATA().get(i).getHARGA_JUAL());
                                dataRealmProdukPulsaElektrik.setHARGA_JUAL_FORMATED(dataProdukPulsaElektrik.getDATA().get(i).getHARGA_JUAL_FORMATED());
                                dataRealmProdukPulsaElektrik.setK_KARTU(dataProdukPulsaElektrik.getDATA().get(i).getK_KARTU());
                                dataRealmProdukPulsaElektrik.setNAMA_PROVIDER(dataProdukPulsaElektrik.getDATA().get(i).getNAMA_PROVIDER());

                                // Each record is added in its own call, so records added before a
                                // failure stay stored.
                                repositoryPulsaElektrik.addPulsaElektrik(context, dataRealmProdukPulsaElektrik);

                            }
                        }
                    } catch (Exception e) {
                        // Printed only. The other downloads are not affected.
                        e.printStackTrace();
                    }

                }

                // metode ini akan dipanggil apabila gagal
                @Override
                public void onFailure(Call<DataProdukPulsaElektrik> call, Throwable t)
                {

                    // Logs the throwable. Nothing is retried or stored.
                    Log.d("Error",t.toString());


                }

            });
        } catch (Exception e) {

        }
    }

    /**
     * Encrypts the data parameter outside the try block, as the pulsa method does, so encryption
     * failures reach the constructor. up_harga=ok and produk=2 are fixed and sent on every call.
     */
    private void insertDataProdukVoucherGamePLN(String token, String id_mitra, String id_proc){
        BlowFish blowFish = new BlowFish(context, "BLOWFISH_KEY_PLACEHOLDER");
        // For example, token "abc", id_mitra "M1" and id_proc "7" give the plaintext
        // "token=abc&mitra=M1&up_harga=ok&produk=2&id_proc=7" before encryption and URL encoding.
        String urlGetDataProdukVoucherGamePLN = "index.php/dealer/produk/harga?data=" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+token+"&mitra="+id_mitra+"&up_harga=ok&produk=2&id_proc="+id_proc));
        // Setup exceptions from here on are dropped by the empty catch at the end, and no request
        // is sent.
        try {
            // Retrofit Adapter
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient())
                    .build();

            // Implementasi framework Retrofit untuk memetakan semua endpoint
            RestApi service = retrofit.create(RestApi.class);
            // Panggil endpoint
            Call<DataProdukVoucherGamePLN> call = service.getDataProdukVoucherGamePLN(urlGetDataProdukVoucherGamePLN);
            // parameter data berisi token, tidak ikut dicatat
            Log.d("URL", GlobalDataStore.url + "index.php/dealer/produk/harga");
            // Mengirim request secara asynchronous
            call.enqueue(new Callback<DataProdukVoucherGamePLN>()
            {
                // Metode ini akan dipaggil jika data berhasil dikirim
                @Override
                public void onResponse(Call<DataProdukVoucherGamePLN> call, Response<DataProdukVoucherGamePLN> response)
                {
                    // A null body on a non-2xx reply throws at getSTATUS and is caught below.
                    try {
                        DataProdukVoucherGamePLN dataProdukVoucherGamePLN = response.body();
                        // A numeric comparison, the same as the pulsa method.
                        if(dataProdukVoucherGamePLN.getSTATUS()==200){
                            // insert
                            RepositoryVoucherGamePLN repositoryVoucherGamePLN = new RepositoryVoucherGamePLN();

                            // The items are nested under RESULT and then DETAIL, not in a
                            // top-level list. A null RESULT or DETAIL throws before any add and is
                            // caught below.
                            for(int i = 0; i < dataProdukVoucherGamePLN.getRESULT().getDETAIL().size(); i++){

                                // A new model is built for every DETAIL entry.
                                DataRealmProdukVoucherGamePLN dataRealmProdukVoucherGamePLN = new DataRealmProdukVoucherGamePLN();

                                // Ten fields are copied, with PROVIDER and PROVIDER_2 kept as
                                // separate values and HARGA_JUAL stored both raw and formatted.
                                dataRealmProdukVoucherGamePLN.setKODE_PRODUK(dataProdukVoucherGamePLN.getRESULT().getDETAIL().get(i).getKODE_PRODUK());
                                dataRealmProdukVoucherGamePLN.setNAMA_PRODUK(dataProdukVoucherGamePLN.getRESULT().getDETAIL().get(i).getNAMA_PRODUK());
                                dataRealmProdukVoucherGamePLN.setHARGA_JUAL(dataProdukVoucherGamePLN.getRESULT().getDETAIL().get(i).getHARGA_JUAL());
                                dataRealmProdukVoucherGamePLN.setMASA_AKTIF(dataProdukVoucherGamePLN.getRESULT().getDETAIL().get(i).getMASA_AKTIF());
                                dataRealmProdukVoucherGamePLN.setMASA_TENGGANG(dataProdukVoucherGamePLN.getRESULT().getDETAIL().get(i).getMASA_TENGGANG());
                                dataRealmProdukVoucherGamePLN.setJENIS(dataProdukVoucherGamePLN.getRESULT().getDETAIL().get(i).getJENIS());
                                dataRealmProdukVoucherGamePLN.setTIPE(dataProdukVoucherGamePLN.getRESULT().getDETAIL().get(i).getTIPE());
                                dataRealmProdukVoucherGamePLN.setHARGA_JUAL_FORMATED(dataProdukVoucherGamePLN.getRESULT().getDETAIL().get(i).getHARGA_JUAL_FORMATED());
                                dataRealmProdukVoucherGamePLN.setPROVIDER(dataProdukVoucherGamePLN.getRESULT().getDETAIL().get(i).getPROVIDER());
                                dataRealmProdukVoucherGamePLN.setPROVIDER_2(dataProdukVoucherGamePLN.getRESULT().getDETAIL().get(i).getPROVIDER_2());


                                // One repository call per record, so records added before a
                                // failure remain.
                                repositoryVoucherGamePLN.addVoucherGamePLN(context, dataRealmProdukVoucherGamePLN);

                            }
                        }
                    } catch (Exception e) {
                        // Printed only, and the callback returns normally.
                        e.printStackTrace();
                    }

                }

                // metode ini akan dipanggil apabila gagal
                @Override
                public void onFailure(Call<DataProdukVoucherGamePLN> call, Throwable t)
                {

                    // Logs the failure without retrying.
                    Log.d("Error",t.toString());


                }

            });
        } catch (Exception e) {

        }
    }

    /**
     * Posts a notification whose text is fixed apart from a timestamp taken at call time. The
     * caller supplies the Context, not this object's field.
     */
    private void sendNotification(Context context) {
        Intent notificationIntent = new Intent(context, MenuUtamaActivity.class);
        PendingIntent.getActivity(context, 0,
                notificationIntent, 0);

        // The system notification service is used to post the result below.
        NotificationManager notificationMgr = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Starts as null. The two branches below together cover every SDK level, so exactly one of
        // them assigns it before notify.
        Notification notification = null;

        // getDateTimeInstance uses the default style and the default locale, so the timestamp text
        // depends on the device's settings.
        String mydate = DateFormat.getDateTimeInstance().format(
                Calendar.getInstance().getTime());

        // Notification.Builder.build is available from API 16. Older levels fall back to the
        // legacy constructor in the else branch.
        if (Build.VERSION.SDK_INT >= 16) {

            // The builder path sets the icon, title, text, ticker and time explicitly.
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.drawable.ic_launcher);
            builder.setContentTitle("MD Pulsa");
            // The timestamp comes first, followed by the fixed message.
            builder.setContentText(mydate + " Update data sukses...");
            builder.setTicker("MD Pulsa");
            builder.setWhen(System.currentTimeMillis());
            // build() produces the notification that is posted at the end.
            notification = builder.build();

        } else if (Build.VERSION.SDK_INT < 16) {
            // The legacy constructor takes the icon, ticker text and time in one call.
            notification = new Notification(
                    R.drawable.ic_launcher, "MDPulsa Update Data, Sukses...",
                    System.currentTimeMillis());
            // Auto-cancel is set only in this pre-16 branch, so the notification is removed when
            // tapped.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }

        // The fixed id 0 means each call replaces the notification last posted with id 0 instead
        // of adding another one.
        notificationMgr.notify(0, notification);
    }
}
