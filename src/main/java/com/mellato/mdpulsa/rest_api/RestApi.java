/*
 * Declares the Retrofit service that reaches the app's server. Each method sends one HTTP GET to a
 * URL that the caller passes in whole. The response body is converted into the model class named
 * in the method's Call type. No path, query or body parameters are declared, so every input a
 * request needs, including those for login or password changes, must already be encoded in that
 * url string. A method only builds a Call, and nothing goes over the network until the caller runs
 * execute() or enqueue() on it.
 */
package com.mellato.mdpulsa.rest_api;

import com.mellato.mdpulsa.retrofit_model.DataProdukMSISDN;
import com.mellato.mdpulsa.retrofit_model.DataProdukPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.retrofit_model.DataProdukPPOBPDAM;
import com.mellato.mdpulsa.retrofit_model.DataProdukPPOBPLN;
import com.mellato.mdpulsa.retrofit_model.DataProdukPPOBTVBerbayar;
import com.mellato.mdpulsa.retrofit_model.DataProdukPPOBTelkom;
import com.mellato.mdpulsa.retrofit_model.DataProdukPulsaElektrik;
import com.mellato.mdpulsa.retrofit_model.DataProdukVoucherGamePLN;
import com.mellato.mdpulsa.retrofit_model.FcmUpdateToken;
import com.mellato.mdpulsa.retrofit_model.ModelDataCekRewardDealer;
import com.mellato.mdpulsa.retrofit_model.ModelDataCekTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarBank;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarMitra;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarMitraById;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarMitraByNama;
import com.mellato.mdpulsa.retrofit_model.ModelDataDataAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataDetailTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataGetSaldo;
import com.mellato.mdpulsa.retrofit_model.ModelDataHargaProduk;
import com.mellato.mdpulsa.retrofit_model.ModelDataIklanTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataIsiSaldoMandiri;
import com.mellato.mdpulsa.retrofit_model.ModelDataIsiSaldoReseller;
import com.mellato.mdpulsa.retrofit_model.ModelDataKartuProvider;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogSMS;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogin;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;
import com.mellato.mdpulsa.retrofit_model.ModelDataLupaPassword;
import com.mellato.mdpulsa.retrofit_model.ModelDataParallelHPTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataRegistrasiAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataRekapTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataRekapTransaksiDealer;
import com.mellato.mdpulsa.retrofit_model.ModelDataSettingHargaPerProvider;
import com.mellato.mdpulsa.retrofit_model.ModelDataSettingHargaSemuaProvider;
import com.mellato.mdpulsa.retrofit_model.ModelDataStatusTransaksi;
import com.mellato.mdpulsa.retrofit_model.ModelDataStokProduk;
import com.mellato.mdpulsa.retrofit_model.ModelDataTiketDeposit;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiBayarPPOB;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiCekTagihanPPOB;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiPulsaAllOperator;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiTokenPLN;
import com.mellato.mdpulsa.retrofit_model.ModelDataTransaksiVoucherGame;
import com.mellato.mdpulsa.retrofit_model.ModelDataUpdatePassword;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RestApi {
    /**
     * Each Call returned here and below can run only once, so retrying needs clone() or a fresh
     * method call. Retrofit refuses a null url when it builds the request.
     */
    @GET
    retrofit2.Call<ModelDataKartuProvider> getDataKartuProvider(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataGetSaldo> getDataGetSaldo(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataHargaProduk> getDataHargaProduk(
            @Url String url);

    /**
     * The login inputs travel inside url, so they end up in the request line rather than in a
     * body.
     */
    @GET
    retrofit2.Call<ModelDataLogin> getDataLogin(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataLupaPassword> getDatalupaPassword(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataUpdatePassword> getDataUpdatePassword(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataLogout> getDataLogout(
            @Url String url);

    @GET
    retrofit2.Call<DataProdukPulsaElektrik> getDataProdukPulsaElektrik(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataSettingHargaSemuaProvider> getDataSettingHargaSemuaProvider(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataSettingHargaPerProvider> getDataSettingHargaPerProvider(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataIklanTransaksi> getDataIklanTransaksi(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataDaftarBank> getDataDaftarBank(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataIsiSaldoMandiri> getDataIsiSaldoMandiri(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataStatusTransaksi> getDataStatusTransaksi(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataIsiSaldoReseller> getDataIsiSaldoReseller(
            @Url String url);

    @GET
    retrofit2.Call<DataProdukVoucherGamePLN> getDataProdukVoucherGamePLN(
            @Url String url);

    /**
     * The five PPOB product lookups (PLN, PDAM, Telkom, AngsuranMultifinance and TVBerbayar)
     * return wrappers with the same shape: a status string plus a data list whose rows carry the
     * same ten fields. Code that reads one of them can read the others the same way.
     */
    @GET
    retrofit2.Call<DataProdukPPOBPLN> getDataProdukPPOBPLN(
            @Url String url);

    @GET
    retrofit2.Call<DataProdukPPOBPDAM> getDataProdukPPOBPDAM(
            @Url String url);

    @GET
    retrofit2.Call<DataProdukPPOBTelkom> getDataProdukPPOBTelkom(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataCekTransaksi> getDataCekTransaksi(
            @Url String url);

    @GET
    retrofit2.Call<DataProdukPPOBAngsuranMultifinance> getDataProdukPPOBAngsuranMultifinance(
            @Url String url);

    @GET
    retrofit2.Call<DataProdukPPOBTVBerbayar> getDataProdukPPOBTVBerbayar(
            @Url String url);

    /**
     * Every method here uses GET, so the HTTP method gives no hint about what a call does on the
     * server. That difference lives entirely in the url each caller builds.
     */
    @GET
    retrofit2.Call<ModelDataTransaksiBayarPPOB> getDataTransaksiBayarPPOB(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataTransaksiCekTagihanPPOB> getDataTransaksiCekTagihanPPOB(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataTransaksiVoucherGame> getDataTransaksiVoucherGame(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataTransaksiTokenPLN> getDataTransaksiTokenPLN(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataDataAgen> getDataDataAgen(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataRegistrasiAgen> getDataRegistrasiAgen(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataDaftarAgen> getDataDaftarAgen(
            @Url String url);

    /**
     * The two Rekap methods map to separate model classes, so a caller must pair the url it built
     * with the matching method. With the wrong one, the converter fills a type whose fields do not
     * match the body.
     */
    @GET
    retrofit2.Call<ModelDataRekapTransaksi> getDataRekapTransaksi(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataRekapTransaksiDealer> getDataRekapTransaksiDealer(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataParallelHPTransaksi> getDataParallelHPTransaksi(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataDetailTransaksi> getDataDetailTransaksi(
            @Url String url);

    /**
     * The method name says MSISDN, while the result type is DataProdukMSISDN, so a search for one
     * name will not find the other.
     */
    @GET
    retrofit2.Call<DataProdukMSISDN> getDataMSISDN(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataCekRewardDealer> getDataCekRewardDealer(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataDaftarMitra> getDataDaftarMitra(
            @Url String url);

    /**
     * The ById and ByNama lookups differ only in result type. Which record comes back depends
     * solely on the url the caller passes.
     */
    @GET
    retrofit2.Call<ModelDataDaftarMitraById> getDataDaftarMitraById(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataDaftarMitraByNama> getDataDaftarMitraByNama(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataTiketDeposit> getDataTiketDeposit(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataLogSMS> getDataLogSMS(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataStokProduk> getDataStokProduk(
            @Url String url);

    @GET
    retrofit2.Call<ModelDataTransaksiPulsaAllOperator> getDataTransaksiPulsaAllOperator(
            @Url String url);

    /**
     * Like every other method here, the token value has no parameter of its own and must be part
     * of url.
     */
    @GET
    retrofit2.Call<FcmUpdateToken> getFcmUpdateToken(
            @Url String url);

}
