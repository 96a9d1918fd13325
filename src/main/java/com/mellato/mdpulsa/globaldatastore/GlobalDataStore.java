/*
 * Holds the app's process-wide state as static fields. These are the server base address, the
 * endpoint URLs built from it and the login values, plus, for each request, the STATUS, MESSAGE
 * and data fields that a reply is copied into. One screen writes these fields after a reply
 * arrives and another screen reads them later, so a value stays until the next reply of the same
 * request overwrites it. Fields without an initializer start as null, 0 or false, and a reader
 * that runs before any reply sees those defaults. getHttpClient hands out one shared OkHttpClient,
 * and getSign gives a time string for each call.
 */
package com.mellato.mdpulsa.globaldatastore;

import android.content.Context;
import android.util.DisplayMetrics;

import com.mellato.mdpulsa.dataarray.DataBank;
import com.mellato.mdpulsa.dataarray.DataCekTransaksi;
import com.mellato.mdpulsa.dataarray.DataDaftarAgen;
import com.mellato.mdpulsa.dataarray.DataDaftarMitra;
import com.mellato.mdpulsa.dataarray.DataHargaProduk;
import com.mellato.mdpulsa.dataarray.DataKartuProvider;
import com.mellato.mdpulsa.dataarray.DataKategoriProduk;
import com.mellato.mdpulsa.dataarray.DataLaporanDealerCekRewardDealer;
import com.mellato.mdpulsa.dataarray.DataLaporanDealerRekapTransaksiDealer;
import com.mellato.mdpulsa.dataarray.DataLaporanDetailTransaksi;
import com.mellato.mdpulsa.dataarray.DataLaporanRekapTransaksi;
import com.mellato.mdpulsa.dataarray.DataLayananAgen;
import com.mellato.mdpulsa.dataarray.DataLogSMS;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBPDAM;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBPLN;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBTVBerbayar;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBTelkom;
import com.mellato.mdpulsa.dataarray.DataProdukPulsaElektrik;
import com.mellato.mdpulsa.dataarray.DataProdukVoucherGamePLN;
import com.mellato.mdpulsa.dataarray.DataProviderProduk;
import com.mellato.mdpulsa.dataarray.DataStatusTransaksi;
import com.mellato.mdpulsa.dataarray.DataStokProduk;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Shared state of all screens: server addresses, the login, and the last reply of each request.
 * Every member is static, so the values live as long as the process.
 */
public class GlobalDataStore {
    /**
     * Base URL of the server, read from the system property mdpulsa.url. It must be absolute and
     * end in "/", otherwise Retrofit refuses it.
     */
    public static String url = System.getProperty("mdpulsa.url", "http://localhost:8080/");
    /**
     * Base URL of the PPOB product lists; the same server unless mdpulsa.urlPPOB says otherwise.
     */
    public static String urlPPOB = System.getProperty("mdpulsa.urlPPOB", url);

    /**
     * Starts as "" rather than null, so joining it into text before it is set adds nothing instead
     * of the word null.
     */
    public static String android_id = "";
    /**
     * One shared instance made when the class loads, so whoever fills it changes what every reader
     * sees.
     */
    public static DisplayMetrics dm = new DisplayMetrics();
    /**
     * Set by MainActivity from dm; the default only picks a text size until then.
     */
    public static Double screenSizeInc = 4.0;

    /**
     * A plain boolean, so it is false until a screen sets it; being static, the value outlives the
     * screen that set it.
     */
    public static boolean dialogUpdateAPKShow;

    /**
     * Each endpoint URL below is concatenated from url once, when the class is initialized, so
     * assigning url later leaves all of them on the old address. Because url ends in "/", the join
     * makes no double slash: the default base followed by index.php/user/login? gives this value.
     * The trailing "?" lets a caller append the query parameters directly.
     */
    public static String urlLogin = url + "index.php/user/login?";
    public static String urlUpdatePassword = url + "index.php/user/update_password?";
    public static String urlLupaPassword = url + "index.php/user/lupa_password?";
    public static String urlLogout = url + "index.php/user/logout?";
    public static String urlStatusTransaksi = url + "index.php/info/get_status_trx?";
    public static String urlGetSaldo = url + "index.php/info/get_saldo?";
    public static String urlIklanTransaksi = url + "index.php/info/get_iklan?";
    public static String urlDaftarAgen = url + "index.php/info/get_mitra_dibawah?";
    public static String urlRegistrasiAgen = url + "index.php/administrasi/registrasi_agen?";
    public static String urlIsiSaldoReseller = url + "index.php/administrasi/idd?";
    public static String urlParallelHPTransaksi = url + "index.php/administrasi/paralel_hp?";
    public static String urlDataBank = url + "index.php/info/get_bank?";
    public static String urlTiketDeposit = url + "index.php/administrasi/tdep?";
    public static String urlIsiSaldoMandiri = url + "index.php/administrasi/idm?";
    public static String urlCekTransaksi = url + "index.php/dealer/transaksi/cek?";
    public static String urlLogSMS = url + "index.php/dealer/log/sms?";
    /**
     * urlDetailTransaksi and urlRekapTransaksi hold the same string, so both reach one endpoint;
     * changing the path of one without the other makes them differ.
     */
    public static String urlDetailTransaksi = url + "index.php/dealer/transaksi/cek_mitra?";
    public static String urlRekapTransaksi = url + "index.php/dealer/transaksi/cek_mitra?";
    public static String urlRekapTransaksiDealer = url + "index.php/dealer/transaksi?";
    public static String urlCekRewardDealer = url + "index.php/dealer/transaksi/reward?";
    public static String urlDaftarMitra = url + "index.php/dealer/admin/daftar_mitra?";
    public static String urlStokProduk = url + "index.php/dealer/produk/stok?";
    public static String urlTransaksiIsiPulsa = url + "index.php/transaksi/isi_pulsa?";
    public static String urlTransaksiVoucherGamePLN = url + "index.php/transaksi/isi_token?";
    /**
     * The BPJS and PPOB bill URLs are equal in pairs, cek_tagihan with cek_tagihan and
     * bayar_tagihan with bayar_tagihan. All four are built from url and not from urlPPOB, so
     * setting mdpulsa.urlPPOB does not move them.
     */
    public static String urlBPJSCekTagihan = url + "index.php/transaksi_ppob/cek_tagihan?";
    public static String urlBPJSBayarTagihan = url + "index.php/transaksi_ppob/bayar_tagihan?";
    public static String urlPPOBBayarTagihan = url + "index.php/transaksi_ppob/bayar_tagihan?";
    public static String urlPPOBCekTagihan = url + "index.php/transaksi_ppob/cek_tagihan?";

    /**
     * login_TOKEN and login_LEVEL start as "", while login_MESSAGE and login_PARENT start as null
     * and login_STATUS as 0. A test for an empty token works before the first login reply, but
     * reading login_PARENT then needs a null check.
     */
    public static String login_TOKEN = "";
    public static String login_MESSAGE;
    /**
     * The int STATUS fields in this class start at 0 before any reply, and that value cannot be
     * told apart from a reply that carried 0.
     */
    public static int login_STATUS;
    public static String login_LEVEL = "";
    public static String login_PARENT;

    public static int logout_STATUS;
    public static String logout_MESSAGE;

    /**
     * Unlike most STATUS fields, this one is a String. So are get_produk_pulsa_STATUS,
     * get_produk_ppob_angsuran_multifinance_status, provider_produk_STATUS, tiket_deposit_STATUS
     * and daftar_bank_STATUS. These have to be compared with equals rather than ==, and they are
     * null until a reply sets them.
     */
    public static String update_password_STATUS;
    public static String update_password_MESSAGE;

    public static int data_agen_STATUS;
    public static String data_agen_MESSAGE;
    /**
     * The data_agen_Detail_Mitra fields hold one agent's details as separate strings, and all of
     * them are null until a data_agen reply is copied in.
     */
    public static String data_agen_Detail_Mitra_CUST_ID;
    public static String data_agen_Detail_Mitra_NAMA;
    public static String data_agen_Detail_Mitra_KONTAK;
    public static String data_agen_Detail_Mitra_ALAMAT;
    public static String data_agen_Detail_Mitra_NO_TELPON;
    public static String data_agen_Detail_Mitra_K_KOTA;
    public static String data_agen_Detail_Mitra_KOTA;
    public static String data_agen_Detail_Mitra_K_PROPINSI;
    public static String data_agen_Detail_Mitra_PROPINSI;
    public static String data_agen_Detail_Mitra_K_BANK;
    public static String data_agen_Detail_Mitra_BANK;
    public static String data_agen_Detail_Mitra_NO_REKENING;
    public static String data_agen_Detail_Mitra_AGEN_ID;
    public static String data_agen_Detail_Mitra_AGEN;
    public static String data_agen_Detail_Mitra_SALES_ID;
    public static String data_agen_Detail_Mitra_SALES;
    public static String data_agen_Detail_Mitra_TGL_DAFTAR;
    public static String data_agen_Detail_Mitra_IS_DINAMIS;
    public static String data_agen_Detail_Mitra_IS_BLOKIR;
    public static String data_agen_Detail_Mitra_USER_ID;
    /**
     * dataLayananAgen has no initializer and stays null until it is assigned, while dataDaftarAgen
     * below starts as an empty list. Code that loops over a list in this class has to know which
     * of the two kinds it is reading.
     */
    public static List<DataLayananAgen> dataLayananAgen;
    public static List<DataDaftarAgen> dataDaftarAgen = new ArrayList<>();

    public static int daftar_agen_STATUS;
    public static String daftar_agen_MESSAGE;

    public static int get_saldo_STATUS;
    public static String get_saldo_MESSAGE;
    /**
     * The balance is kept twice: as an int in NOMINAL and as display text in NOMINAL_FORMATED. The
     * int can hold at most 2147483647.
     */
    public static int get_saldo_Data_NOMINAL;
    public static String get_saldo_Data_NOMINAL_FORMATED;
    public static String get_saldo_Data_WAKTU;

    public static int status_transaksi_STATUS;
    /**
     * Starts as an empty list, so it can be iterated before the status reply arrives.
     */
    public static List<DataStatusTransaksi> dataStatusTransaksi = new ArrayList<>();

    public static int iklan_transaksi_STATUS;
    public static String iklan_transaksi_MESSAGE;
    public static String iklan_transaksi_DATA;
    /**
     * Null until the product reply is stored, unlike dataProdukVoucherGamePLN below, which starts
     * empty.
     */
    public static List<DataProdukPulsaElektrik> dataProdukPulsaElektrik;

    public static String get_produk_pulsa_STATUS;
    public static String get_produk_pulsa_MESSAGE;

    public static int transaksi_isi_pulsa_STATUS;
    public static String transaksi_isi_pulsa_MESSAGE;
    public static List<DataProdukVoucherGamePLN> dataProdukVoucherGamePLN = new ArrayList<>();

    public static int transaksi_isi_token_pln_STATUS;
    public static String transaksi_isi_token_pln_MESSAGE;

    public static int transaksi_isi_voucher_game_STATUS;
    public static String transaksi_isi_voucher_game_MESSAGE;

    /**
     * The five PPOB product lists have no initializer, so each is null until its own reply assigns
     * it.
     */
    public static List<DataProdukPPOBAngsuranMultifinance> dataGetProdukPPOBAngsuranMultifinance;
    public static List<DataProdukPPOBPDAM> dataGetProdukPPOBPDAM;
    public static List<DataProdukPPOBPLN> dataGetProdukPPOBPLN;
    public static List<DataProdukPPOBTVBerbayar> dataGetProdukPPOBTVBerbayar;
    public static List<DataProdukPPOBTelkom> dataGetProdukPPOBTelkom;

    public static String get_produk_ppob_angsuran_multifinance_status;

    /**
     * Each cek_tagihan block keeps BIAYA_ADMIN, CHARGE, TOTAL_BAYAR and BELI_SUPPLIER as int. The
     * matching bayar_tagihan block keeps BIAYA_ADMIN and TOTAL_BAYAR as String, so carrying one of
     * these values from a check to a payment needs a conversion. The same layout repeats for
     * multifinance, PDAM, PLN, Telkom and TV berbayar.
     */
    public static int bpjs_cek_tagihan_STATUS;
    public static String bpjs_cek_tagihan_MESSAGE;
    public static String bpjs_cek_tagihan_NO_PELANGGAN;
    public static String bpjs_cek_tagihan_NAMA_PELANGGAN;
    public static String bpjs_cek_tagihan_PERIODE;
    public static String bpjs_cek_tagihan_NILAI_TAGIHAN;
    public static int bpjs_cek_tagihan_BIAYA_ADMIN;
    public static int bpjs_cek_tagihan_CHARGE;
    public static int bpjs_cek_tagihan_TOTAL_BAYAR;
    public static String bpjs_cek_tagihan_INQUIRY_ID;
    public static String bpjs_cek_tagihan_TRXID;
    public static String bpjs_cek_tagihan_REFFID;
    public static String bpjs_cek_tagihan_BILL_QTY;
    public static String bpjs_cek_tagihan_METER;
    public static String bpjs_cek_tagihan_SN;
    public static String bpjs_cek_tagihan_SUPPLIER;
    public static int bpjs_cek_tagihan_BELI_SUPPLIER;

    /**
     * A bayar_tagihan block has STATUS as int and every other field as String. It has no CHARGE,
     * INQUIRY_ID, TRXID, REFFID, BILL_QTY, SUPPLIER or BELI_SUPPLIER field, so those values are
     * kept only in the cek_tagihan block.
     */
    public static int bpjs_bayar_tagihan_STATUS;
    public static String bpjs_bayar_tagihan_MESSAGE;
    public static String bpjs_bayar_tagihan_NO_PELANGGAN;
    public static String bpjs_bayar_tagihan_NAMA_PELANGGAN;
    public static String bpjs_bayar_tagihan_PERIODE;
    public static String bpjs_bayar_tagihan_NILAI_TAGIHAN;
    public static String bpjs_bayar_tagihan_BIAYA_ADMIN;
    public static String bpjs_bayar_tagihan_TOTAL_BAYAR;
    public static String bpjs_bayar_tagihan_METER;
    public static String bpjs_bayar_tagihan_SN;

    /**
     * Same layout as the BPJS cek_tagihan block. Because each product has its own set, a check on
     * one product leaves the other products' fields unchanged.
     */
    public static int ppob_angsuran_multifinance_cek_tagihan_STATUS;
    public static String ppob_angsuran_multifinance_cek_tagihan_MESSAGE;
    public static String ppob_angsuran_multifinance_cek_tagihan_NO_PELANGGAN;
    public static String ppob_angsuran_multifinance_cek_tagihan_NAMA_PELANGGAN;
    public static String ppob_angsuran_multifinance_cek_tagihan_PERIODE;
    public static String ppob_angsuran_multifinance_cek_tagihan_NILAI_TAGIHAN;
    public static int ppob_angsuran_multifinance_cek_tagihan_BIAYA_ADMIN;
    public static int ppob_angsuran_multifinance_cek_tagihan_CHARGE;
    public static int ppob_angsuran_multifinance_cek_tagihan_TOTAL_BAYAR;
    public static String ppob_angsuran_multifinance_cek_tagihan_INQUIRY_ID;
    public static String ppob_angsuran_multifinance_cek_tagihan_TRXID;
    public static String ppob_angsuran_multifinance_cek_tagihan_REFFID;
    public static String ppob_angsuran_multifinance_cek_tagihan_BILL_QTY;
    public static String ppob_angsuran_multifinance_cek_tagihan_METER;
    public static String ppob_angsuran_multifinance_cek_tagihan_SN;
    public static String ppob_angsuran_multifinance_cek_tagihan_SUPPLIER;
    public static int ppob_angsuran_multifinance_cek_tagihan_BELI_SUPPLIER;

    public static int ppob_angsuran_multifinance_bayar_tagihan_STATUS;
    public static String ppob_angsuran_multifinance_bayar_tagihan_MESSAGE;
    public static String ppob_angsuran_multifinance_bayar_tagihan_NO_PELANGGAN;
    public static String ppob_angsuran_multifinance_bayar_tagihan_NAMA_PELANGGAN;
    public static String ppob_angsuran_multifinance_bayar_tagihan_PERIODE;
    public static String ppob_angsuran_multifinance_bayar_tagihan_NILAI_TAGIHAN;
    public static String ppob_angsuran_multifinance_bayar_tagihan_BIAYA_ADMIN;
    public static String ppob_angsuran_multifinance_bayar_tagihan_TOTAL_BAYAR;
    public static String ppob_angsuran_multifinance_bayar_tagihan_METER;
    public static String ppob_angsuran_multifinance_bayar_tagihan_SN;

    public static int ppob_pdam_cek_tagihan_STATUS;
    public static String ppob_pdam_cek_tagihan_MESSAGE;
    public static String ppob_pdam_cek_tagihan_NO_PELANGGAN;
    public static String ppob_pdam_cek_tagihan_NAMA_PELANGGAN;
    public static String ppob_pdam_cek_tagihan_PERIODE;
    public static String ppob_pdam_cek_tagihan_NILAI_TAGIHAN;
    public static int ppob_pdam_cek_tagihan_BIAYA_ADMIN;
    public static int ppob_pdam_cek_tagihan_CHARGE;
    public static int ppob_pdam_cek_tagihan_TOTAL_BAYAR;
    public static String ppob_pdam_cek_tagihan_INQUIRY_ID;
    public static String ppob_pdam_cek_tagihan_TRXID;
    public static String ppob_pdam_cek_tagihan_REFFID;
    public static String ppob_pdam_cek_tagihan_BILL_QTY;
    public static String ppob_pdam_cek_tagihan_METER;
    public static String ppob_pdam_cek_tagihan_SN;
    public static String ppob_pdam_cek_tagihan_SUPPLIER;
    public static int ppob_pdam_cek_tagihan_BELI_SUPPLIER;

    public static int ppob_pdam_bayar_tagihan_STATUS;
    public static String ppob_pdam_bayar_tagihan_MESSAGE;
    public static String ppob_pdam_bayar_tagihan_NO_PELANGGAN;
    public static String ppob_pdam_bayar_tagihan_NAMA_PELANGGAN;
    public static String ppob_pdam_bayar_tagihan_PERIODE;
    public static String ppob_pdam_bayar_tagihan_NILAI_TAGIHAN;
    public static String ppob_pdam_bayar_tagihan_BIAYA_ADMIN;
    public static String ppob_pdam_bayar_tagihan_TOTAL_BAYAR;
    public static String ppob_pdam_bayar_tagihan_METER;
    public static String ppob_pdam_bayar_tagihan_SN;

    /**
     * PLN cek_tagihan fields. These are separate from dataGetProdukPPOBPLN and from the PLN price
     * list, and each is set independently.
     */
    public static int ppob_pln_cek_tagihan_STATUS;
    public static String ppob_pln_cek_tagihan_MESSAGE;
    public static String ppob_pln_cek_tagihan_NO_PELANGGAN;
    public static String ppob_pln_cek_tagihan_NAMA_PELANGGAN;
    public static String ppob_pln_cek_tagihan_PERIODE;
    public static String ppob_pln_cek_tagihan_NILAI_TAGIHAN;
    public static int ppob_pln_cek_tagihan_BIAYA_ADMIN;
    public static int ppob_pln_cek_tagihan_CHARGE;
    public static int ppob_pln_cek_tagihan_TOTAL_BAYAR;
    public static String ppob_pln_cek_tagihan_INQUIRY_ID;
    public static String ppob_pln_cek_tagihan_TRXID;
    public static String ppob_pln_cek_tagihan_REFFID;
    public static String ppob_pln_cek_tagihan_BILL_QTY;
    public static String ppob_pln_cek_tagihan_METER;
    public static String ppob_pln_cek_tagihan_SN;
    public static String ppob_pln_cek_tagihan_SUPPLIER;
    public static int ppob_pln_cek_tagihan_BELI_SUPPLIER;

    public static int ppob_pln_bayar_tagihan_STATUS;
    public static String ppob_pln_bayar_tagihan_MESSAGE;
    public static String ppob_pln_bayar_tagihan_NO_PELANGGAN;
    public static String ppob_pln_bayar_tagihan_NAMA_PELANGGAN;
    public static String ppob_pln_bayar_tagihan_PERIODE;
    public static String ppob_pln_bayar_tagihan_NILAI_TAGIHAN;
    public static String ppob_pln_bayar_tagihan_BIAYA_ADMIN;
    public static String ppob_pln_bayar_tagihan_TOTAL_BAYAR;
    public static String ppob_pln_bayar_tagihan_METER;
    public static String ppob_pln_bayar_tagihan_SN;

    public static int ppob_telkom_cek_tagihan_STATUS;
    public static String ppob_telkom_cek_tagihan_MESSAGE;
    public static String ppob_telkom_cek_tagihan_NO_PELANGGAN;
    public static String ppob_telkom_cek_tagihan_NAMA_PELANGGAN;
    public static String ppob_telkom_cek_tagihan_PERIODE;
    public static String ppob_telkom_cek_tagihan_NILAI_TAGIHAN;
    public static int ppob_telkom_cek_tagihan_BIAYA_ADMIN;
    public static int ppob_telkom_cek_tagihan_CHARGE;
    public static int ppob_telkom_cek_tagihan_TOTAL_BAYAR;
    public static String ppob_telkom_cek_tagihan_INQUIRY_ID;
    public static String ppob_telkom_cek_tagihan_TRXID;
    public static String ppob_telkom_cek_tagihan_REFFID;
    public static String ppob_telkom_cek_tagihan_BILL_QTY;
    public static String ppob_telkom_cek_tagihan_METER;
    public static String ppob_telkom_cek_tagihan_SN;
    public static String ppob_telkom_cek_tagihan_SUPPLIER;
    public static int ppob_telkom_cek_tagihan_BELI_SUPPLIER;

    public static int ppob_telkom_bayar_tagihan_STATUS;
    public static String ppob_telkom_bayar_tagihan_MESSAGE;
    public static String ppob_telkom_bayar_tagihan_NO_PELANGGAN;
    public static String ppob_telkom_bayar_tagihan_NAMA_PELANGGAN;
    public static String ppob_telkom_bayar_tagihan_PERIODE;
    public static String ppob_telkom_bayar_tagihan_NILAI_TAGIHAN;
    public static String ppob_telkom_bayar_tagihan_BIAYA_ADMIN;
    public static String ppob_telkom_bayar_tagihan_TOTAL_BAYAR;
    public static String ppob_telkom_bayar_tagihan_METER;
    public static String ppob_telkom_bayar_tagihan_SN;

    public static int ppob_tv_berbayar_cek_tagihan_STATUS;
    public static String ppob_tv_berbayar_cek_tagihan_MESSAGE;
    public static String ppob_tv_berbayar_cek_tagihan_NO_PELANGGAN;
    public static String ppob_tv_berbayar_cek_tagihan_NAMA_PELANGGAN;
    public static String ppob_tv_berbayar_cek_tagihan_PERIODE;
    public static String ppob_tv_berbayar_cek_tagihan_NILAI_TAGIHAN;
    public static int ppob_tv_berbayar_cek_tagihan_BIAYA_ADMIN;
    public static int ppob_tv_berbayar_cek_tagihan_CHARGE;
    public static int ppob_tv_berbayar_cek_tagihan_TOTAL_BAYAR;
    public static String ppob_tv_berbayar_cek_tagihan_INQUIRY_ID;
    public static String ppob_tv_berbayar_cek_tagihan_TRXID;
    public static String ppob_tv_berbayar_cek_tagihan_REFFID;
    public static String ppob_tv_berbayar_cek_tagihan_BILL_QTY;
    public static String ppob_tv_berbayar_cek_tagihan_METER;
    public static String ppob_tv_berbayar_cek_tagihan_SN;
    public static String ppob_tv_berbayar_cek_tagihan_SUPPLIER;
    public static int ppob_tv_berbayar_cek_tagihan_BELI_SUPPLIER;

    public static int ppob_tv_berbayar_bayar_tagihan_STATUS;
    public static String ppob_tv_berbayar_bayar_tagihan_MESSAGE;
    public static String ppob_tv_berbayar_bayar_tagihan_NO_PELANGGAN;
    public static String ppob_tv_berbayar_bayar_tagihan_NAMA_PELANGGAN;
    public static String ppob_tv_berbayar_bayar_tagihan_PERIODE;
    public static String ppob_tv_berbayar_bayar_tagihan_NILAI_TAGIHAN;
    public static String ppob_tv_berbayar_bayar_tagihan_BIAYA_ADMIN;
    public static String ppob_tv_berbayar_bayar_tagihan_TOTAL_BAYAR;
    public static String ppob_tv_berbayar_bayar_tagihan_METER;
    public static String ppob_tv_berbayar_bayar_tagihan_SN;

    /**
     * dataHargaProduk and each per-provider list hold DataHargaProduk items. All of them start as
     * null, so each list has to be assigned before it is read.
     */
    public static List<DataHargaProduk> dataHargaProduk;
    public static List<DataHargaProduk> dataHargaProdukTSEL;
    public static List<DataHargaProduk> dataHargaProdukIM3;
    public static List<DataHargaProduk> dataHargaProdukPROXL;
    public static List<DataHargaProduk> dataHargaProdukFLEXI;
    public static List<DataHargaProduk> dataHargaProdukFREN;
    public static List<DataHargaProduk> dataHargaProdukESIA;
    public static List<DataHargaProduk> dataHargaProdukSTARONE;
    public static List<DataHargaProduk> dataHargaProdukHUTCHISON;
    public static List<DataHargaProduk> dataHargaProdukSMART;
    public static List<DataHargaProduk> dataHargaProdukAXIS;
    public static List<DataHargaProduk> dataHargaProdukSAMPOERNA;
    public static List<DataHargaProduk> dataHargaProdukPLN;
    public static List<DataHargaProduk> dataHargaProdukGAME;
    public static List<DataHargaProduk> dataHargaProdukLAIN;
    public static List<DataKategoriProduk> dataKategoriProduk;
    /**
     * Starts as an empty list, while dataKategoriProduk above and dataStokProduk below start as
     * null.
     */
    public static List<DataProviderProduk> dataProviderProduk = new ArrayList<>();
    public static List<DataStokProduk> dataStokProduk;

    public static int harga_produk_STATUS;
    public static String harga_produk_MESSAGE;
    public static String harga_produk_NAMACUST;
    public static String harga_produk_WILAYAH;

    public static int stok_STATUS;
    public static String stok_MESSAGE;

    public static String provider_produk_STATUS;
    public static String provider_produk_MESSAGE;

    /**
     * produk_idMitra, logSMS_IDMitra and logSMS_IDStatusTransaksi start as "" instead of null, so
     * equals and string joins on them work before a value is chosen.
     */
    public static String produk_idMitra = "";

    public static int registrasi_agen_STATUS;
    public static String registrasi_agen_MESSAGE;

    public static int isi_saldo_reseller_STATUS;
    public static String isi_saldo_reseller_MESSAGE;

    public static int parallel_hp_transaksi_STATUS;
    public static String parallel_hp_transaksi_MESSAGE;

    /**
     * setting_harga_STATUS is an int, so it reads 0 until a reply sets it.
     */
    public static int setting_harga_STATUS;
    public static String setting_harga_MESSAGE;

    public static String tiket_deposit_STATUS;
    public static String tiket_deposit_MESSAGE;

    public static int isi_saldo_mandiri_STATUS;
    public static String isi_saldo_mandiri_MESSAGE;

    public static int kartu_provider_STATUS;
    public static String kartu_provider_MESSAGE;

    public static String daftar_bank_STATUS;
    public static String daftar_bank_MESSAGE;
    public static List<DataKartuProvider> dataKartuProvider;
    public static List<DataBank> dataBank;

    public static int cek_transaksi_STATUS;
    public static String cek_transaksi_MESSAGE;
    public static List<DataCekTransaksi> dataCekTransaksi;

    public static int logSMS_STATUS;
    public static String logSMS_nama_customer;
    public static String logSMS_id_customer;
    public static String logSMS_IDMitra = "";
    public static String logSMS_IDStatusTransaksi = "";
    /**
     * Null until set. It is kept as text, so any date format is whatever the writer stored.
     */
    public static String logSMS_Tanggal;
    public static List<DataLogSMS> dataLogSMS;

    public static int laporan_rekap_transaksi_STATUS;
    public static String laporan_rekap_transaksi_MESSAGE;
    public static String laporan_rekap_transaksi_NAMA_MITRA;
    /**
     * In the report totals, unit counts are int and money sums are double. The sums can carry
     * fractions, but they also carry binary rounding: for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Format them before showing them.
     */
    public static int laporan_rekap_TOTAL_UNIT;
    public static double laporan_rekap_TOTAL_NILAI_TRANSAKSI;
    public static List<DataLaporanRekapTransaksi> dataLaporanRekapTransaksi;

    public static int laporan_detail_transaksi_STATUS;
    public static String laporan_detail_transaksi_MESSAGE;
    public static String laporan_detail_transaksi_NAMA_MITRA;
    public static double laporan_detail_TOTAL_DEBET;
    public static double laporan_detail_TOTAL_KREDIT;
    public static List<DataLaporanDetailTransaksi> dataLaporanDetailTransaksi;

    public static int laporan_dealer_rekap_transaksi_dealer_STATUS;
    public static String laporan_dealer_rekap_transaksi_dealer_MESSAGE;
    public static int laporan_dealer_rekap_transaksi_dealer_TOTAL_UNIT;
    public static double laporan_dealer_rekap_transaksi_dealer_TOTAL_UANG;
    /**
     * The three mitra counts are separate ints copied from the reply. Nothing here checks that
     * MITRA_AKTIF plus MITRA_NON_AKTIF equals JUMLAH_MITRA.
     */
    public static int laporan_dealer_rekap_transaksi_dealer_JUMLAH_MITRA;
    public static int laporan_dealer_rekap_transaksi_dealer_MITRA_AKTIF;
    public static int laporan_dealer_rekap_transaksi_dealer_MITRA_NON_AKTIF;
    public static List<DataLaporanDealerRekapTransaksiDealer> dataLaporanDealerRekapTransaksiDealer;
    public static int laporan_dealer_cek_reward_dealer_STATUS;
    public static String laporan_dealer_cek_reward_dealer_MESSAGE;
    public static double laporan_dealer_cek_reward_dealer_TOTAL_REWARD;
    public static List<DataLaporanDealerCekRewardDealer> dataLaporanDealerCekRewardDealer;

    public static int daftar_mitra_STATUS;
    public static String daftar_mitra_MESSAGE;
    /**
     * dataDaftarMitra and dataLaporanDealerDaftarMitra share an element type but are separate
     * fields, so filling one leaves the other as it was.
     */
    public static List<DataDaftarMitra> dataDaftarMitra;

    public static int laporan_dealer_daftar_mitra_STATUS;
    public static String laporan_dealer_daftar_mitra_MESSAGE;
    public static List<DataDaftarMitra> dataLaporanDealerDaftarMitra;

    /**
     * Created once when the class is initialized and shared by every caller. An OkHttpClient keeps
     * its connection pool and threads per instance, so sharing one lets requests reuse
     * connections.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Returns one shared plain client; context is not used.
     */
    public static OkHttpClient getHttpClient(Context context) {
        // The context is never touched, so any context, null included, gets the same client.
        return httpClient;
    }

    /**
     * Returns the same instance as the overload that takes a Context.
     */
    public static OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * The current time in milliseconds, digits only.
     */
    public static String getSign() {
        // The result is the decimal text of System.currentTimeMillis(), with no padding: a reading
        // of 1234 would give "1234". Calls within the same millisecond return the same string, and
        // the value follows the device clock.
        return Long.toString(System.currentTimeMillis());
    }

    /**
     * Has no effect, so callers may call it at any point, and it does not change httpClient.
     */
    public static void updateAndroidSecurityProvider(Context context) {
        // The security provider of Play services is not available here.
    }
}
