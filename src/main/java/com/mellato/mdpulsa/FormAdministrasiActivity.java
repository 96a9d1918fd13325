package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.selvasliding.Sliding;
import java.util.ArrayList;

/**
 * The activity is itself the spinner selection listener, so it must supply onItemSelected and
 * onNothingSelected. One handler serves every spinner it is attached to and has to tell them apart
 * by the AdapterView it receives.
 */
public class FormAdministrasiActivity extends Activity implements AdapterView.OnItemSelectedListener {

    Sliding popup;

    private Animation animShow, animHide;

    TextView tvTitleBar;

    TextView tvMenuTitleRegistrasiAgen, tvMenuSubTitleRegistrasiAgen;
    TextView tvMenuTitleIsiSaldoReseller, tvMenuSubTitleIsiSaldoReseller;
    TextView tvMenuTitleParallelHPTransaksi, tvMenuSubTitleParallelHPTransaksi;
    TextView tvMenuTitleSettingHarga, tvMenuSubTitleSettingHarga;
    TextView tvMenuTitleTiketDeposit, tvMenuSubTitleTiketDeposit;
    TextView tvMenuTitleIsiSaldoMandiri, tvMenuSubTitleIsiSaldoMandiri;

    TextView tvSaldo, tvWaktuLogin, tvSaldo1;//info

    TextView tvDialogRegistrasiAgenTitle, tvDialogRegistrasiAgenSubTitle;
    TextView tvDialogRegistrasiAgenNamaToko, tvDialogRegistrasiAgenAlamat,
            tvDialogRegistrasiAgenKota, tvDialogRegistrasiAgenKodePos,
            tvDialogRegistrasiAgenNomorHPReseller, tvDialogRegistrasiAgenNamaKontak;
    TextView tvDialogIsiSaldoResellerTitle, tvDialogIsiSaldoResellerSubTitle;
    TextView tvDialogIsiSaldoResellerIdMitra, tvDialogIsiSaldoResellerNominalDeposit;
    TextView tvDialogParallelHPTransaksiTitle, tvDialogParallelHPTransaksiSubTitle;
    TextView tvDialogParallelHPTransaksiIdMitra, tvDialogParallelHPTransaksiNomorHPParallel;
    TextView tvDialogSettingHargaTitle, tvDialogSettingHargaSubTitle;
    TextView tvDialogSettingHargaIdMitra, tvDialogSettingHargaIdProvider,
            tvDialogNominalUpHarga, tvDialogSettingHargaBerdasarkan;
    TextView tvDialogTiketDepositTitle, tvDialogTiketDepositSubTitle;
    TextView tvDialogTiketDepositNominal, tvDialogTiketDepositBank;
    TextView tvDialogIsiSaldoMandiriTitle, tvDialogIsiSaldoMandiriSubTitle;
    TextView tvDialogIsiSaldoMandiriNominalDeposit, tvDialogIsiSaldoMandiriPengisianKe;

    EditText edRegistrasiAgenNamaToko, edRegistrasiAgenAlamat, edRegistrasiAgenKota,
            edRegistrasiAgenKodePos, edRegistrasiAgenNoHpReseller, edRegistrasiAgenKontak;
    EditText edIsiSaldoResellerNominalDeposit;
    EditText edParallelHPTransaksiNomorHP;
    EditText edSettingHargaNominalUpHarga;
    EditText edTiketDepositNominal;
    EditText edIsiSaldoMandiriNominalDeposit, edIsiSaldoMandiriIsiKe;

    ImageView btn;
    ImageView btBatal, btKirim;
    ImageView btIsiSaldoResellerBatal, btIsiSaldoResellerKirim;
    ImageView btParallelHPTransaksiBatal, btParallelHPTransaksiKirim;
    ImageView btTiketDepositBatal, btTiketDepositKirim;
    ImageView btIsiSaldoMandiriBatal, btIsiSaldoMandiriKirim;

    LinearLayout llMenuAdministrasi;
    LinearLayout btAdministrasiMenuRegistrasiAgen,
            btAdministrasiMenuIsiSaldoReseller,
            btAdministrasiMenuParallelHPTransaksi,
            btAdministrasiMenuSettingHarga,
            btAdministrasiMenuTiketDeposit,
            btAdministrasiMenuIsiSaldoMandiri;

    RadioGroup rgSettingHarga;
    RadioButton rbSettingHargaSemuaProvider, rbSettingHargaPerProvider;
    LinearLayout llSettingHargaDaftarProvider;

    /**
     * These four have no initializer, unlike the URL strings declared further down. They stay null
     * until assigned, so calling a method on one before then throws a NullPointerException.
     */
    String urlDaftarBank, urlIsiSaldoMandiri;
    String urlSettingHargaSemuaProvider, urlSettingHargaPerProvider;

    ArrayAdapter<String> settingHargaDataMitraAdapter;
    ArrayAdapter<String> isiSaldoResellerDataMitraAdapter;
    ArrayAdapter<String> parallelHPTransaksiDataMitraAdapter;
    ArrayAdapter<String> tiketDepositDataBankAdapter;
    ArrayAdapter<String> settingHargaDataKartuAdapter;



    Spinner spIsiSaldoResellerIdMitra, spParallelHPTransaksiIdMitra, spTiketDepositBank;
    Spinner spSettingHargaIdMitra, spSettingHargaIdProvider;


    /**
     * Null until assigned, like blowFish below; neither is created where it is declared.
     */
    SharedPreferences preferences;
    final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";
    int key = 0;

    Dialog dialog;
    Dialog dialogRegistrasiAgen;
    Dialog dialogIsiSaldoReseller;
    Dialog dialogParallelHPTransaksi;
    Dialog dialogSettingHarga;
    Dialog dialogTiketDeposit;
    Dialog dialogIsiSaldoMandiri;
    Dialog dialogAndroidIdTidakValid;
    Dialog dialogInfo;


    BlowFish blowFish;

    String urlLogout = "";


    ImageView btBottomMenuUtama, btBottomLogout;
    LinearLayout llMenuPengaturan, llMenuLaporan, llMenuTransaksi, llMenuProduk
            , llMenuBantuan, llMenuLogTransaksi, llMenuLaporanDealer;


    /**
     * The lists are created with the activity, so code that reads them before any data arrives
     * sees an empty list rather than null.
     */
    ArrayList<String> settingHargaListIDMitra = new ArrayList<>();
    ArrayList<String> settingHargaListNamaMitra = new ArrayList<>();
    /**
     * Selections start as empty strings rather than null, so equals and isEmpty work before the
     * user picks anything. Concatenating them adds nothing, where a null would add the text
     * "null". Like every field here, they belong to this activity instance and start over whenever
     * Android recreates the activity.
     */
    String settingHargaIdMitra = "";
    int settingHargaIdRbTerpilih = 0;

    ArrayList<String> settingHargaListAliasKartu = new ArrayList<>();
    ArrayList<String> settingHargaListNamaKartu = new ArrayList<>();
    String settingHargaAliasKartu = "";

    ArrayList<String> isiSaldoResellerListIDMitra = new ArrayList<>();
    ArrayList<String> isiSaldoResellerListNamaMitra = new ArrayList<>();
    String isiSaldoResellerIdMitra = "";

    ArrayList<String> parallelHPTransaksiListIDMitra = new ArrayList<>();
    ArrayList<String> parallelHPTransaksiListNamaMitra = new ArrayList<>();
    String parallelHPTransaksiIdMitra = "";


    ArrayList<String> tiketDepositListDataBank = new ArrayList<>();
    String tiketDepositKodeBank = "";


    /**
     * Each of these is a non-null empty string until replaced, unlike urlDaftarBank and the other
     * URLs declared above without a value.
     */
    String urlGetSaldo = "";
    String urlRegistrasiAgen = "";
    String urlDaftarAgen = "";
    String urlIsiSaldoReseller = "";
    String urlParallelHPTransaksi = "";
    String urlTiketDeposit = "";
    String urlStatusTransaksi = "";

    /**
     * The log strings follow the same rule: never null, empty until written.
     */
    String logUrlGetSaldo = "";
    String logUrlRegistrasiAgen = "";
    String logUrlDaftarAgen1 = "";
    String logUrlSettingHargaSemuaProvider = "";
    String logUrlSettingHargaPerProvider = "";
    String logUrlDaftarAgen2 = "";
    String logUrlIsiSaldoReseller = "";
    String logUrlDaftarAgen3= "";
    String logUrlParallelHPTransaksi = "";
    String logUrlDaftarBank = "";
    String logUrlTiketDeposit = "";
    String logUrlIsiSaldoMandiri = "";
    String logUrlStatusTransaksi = "";
    String logUrlLogout = "";



}
