/*
 * Shows a transaction summary report for one chosen partner over a date range. On start it sizes
 * the text for the screen, asks the server for the partner list to fill the spinner, and puts
 * today's date in both date fields. Touching a date field opens a calendar dialog, whose set
 * button copies the picked date into `tanggalStart` or `tanggalEnd`. The show button needs a
 * partner and both dates, then requests the report. The callback fills a shared list in
 * `GlobalDataStore`, sums units and values, and binds the list. The field `dialog` holds the
 * latest progress dialog, which both request callbacks and `onPause` dismiss.
 */
package com.mellato.mdpulsa;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ParseException;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellato.mdpulsa.baseadapterlistview.BinderDataRekapTransaksi;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataDaftarAgen;
import com.mellato.mdpulsa.dataarray.DataLaporanRekapTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataRekapTransaksi;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the spinner selection callback itself, so choosing a partner in the spinner writes
 * straight into `idMitra`.
 */
public class FormLaporanTabRekapTransaksiActivity extends Activity implements AdapterView.OnItemSelectedListener {

//	**************************************************************************************************************************
//	h. FORM VARIABEL
//	**************************************************************************************************************************

//	ANDROID CONTENT && WIDGET
    Context context; // Global CONTEXT
    /**
     * Encrypts the query text of both server requests; the show button replaces it with a fresh
     * instance before each report request.
     */
    BlowFish blowFish;

    /**
     * Holds whichever progress dialog was created last; the request callbacks and `onPause`
     * dismiss whatever this points to at that moment.
     */
    Dialog dialog;
    ListView list;
    /**
     * One `dd-MM-yyyy` format is shared by the date fields, the server parameters and the calendar
     * parsing, so a date string can pass between them unchanged.
     */
    private SimpleDateFormat sdf;

    private ArrayAdapter<String> dataMitraAdapter;
    /**
     * Parallel to `listNamaMitra`: index i in one list matches index i in the other, and index 0
     * holds the placeholder "Mitra" in both.
     */
    ArrayList<String> listIDMitra = new ArrayList<>();
    ArrayList<String> listNamaMitra = new ArrayList<>();

    /**
     * An empty value means no partner is chosen, and the show button then does nothing.
     */
    String idMitra = "";
    LinearLayout llLaporanRekapTransaksiUnitTransaksi;
    LinearLayout llLaporanRekapTransaksiHeaderList;

    EditText edLaporanRekapTransaksiTanggalStart;
    EditText edLaporanRekapTransaksiTanggalEnd;

    /**
     * The start and end dates as `dd-MM-yyyy` text; `tanggalTerpilih` is the day currently picked
     * in the open calendar, copied to one of them only when the set button is pressed.
     */
    String tanggalStart = "";
    String tanggalEnd = "";
    String tanggalTerpilih = "";

    ImageView btLaporanRekapTransaksiTampilkan;

    Spinner spLaporanIdMitra;

    TextView tvLaporanRekapTransaksiUnit;
    TextView tvLaporanRekaplTransaksiNilaiTransaksi;
    TextView tvRekapTransaksiIdMitra;
    TextView tvRekapTransaksiTanggalTransaksi;
    TextView tvRekapTransaksiNo;
    TextView tvRekapTransaksiProduk;
    TextView tvRekapTransaksiUnit;
    TextView tvRekapTransaksiNilaiTransaksi;
    TextView tvRekapTransaksiUnitTotal;
    TextView tvRekapTransaksiNilaiTransaksiTotal;
    TextView tvrekapTransaksiTotal;

    String urlRekapTransaksi = "";
    String logUrlRekapTransaksi = "";
    /**
     * Replaced each time the calendar opens, so `tanggal` and the dialog buttons always work on
     * the calendar that is showing.
     */
    private Dialog dateDialog;
    private CalendarView cal;

//    **************************************************************************************************************************
//	i. FORM FUNCTION
//	**************************************************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_laporan_tab_rekap_transaksi);

        // Created up front so `dialog` is never null before the first request; it is not shown
        // here.
        dialog = new Dialog(this, R.style.NewDialog);

        // This encryptor is the one `getRetrofitDataDaftarAgen` uses for the partner request made
        // just below.
        blowFish = new BlowFish(this,"BLOWFISH_KEY_PLACEHOLDER");//SELALU SAMA PADA BLOWFISH
        sdf = new SimpleDateFormat("dd-MM-yyyy");

        context = this;

        llLaporanRekapTransaksiUnitTransaksi = (LinearLayout) findViewById(R.id.ll_laporan_rekap_transaksi_unit_transaksi);
        llLaporanRekapTransaksiHeaderList = (LinearLayout) findViewById(R.id.ll_laporan_rekap_transaksi_header_list);

        tvLaporanRekapTransaksiUnit = (TextView) findViewById(R.id.tv_laporan_rekap_transaksi_unit);
        tvLaporanRekaplTransaksiNilaiTransaksi = (TextView) findViewById(R.id.tv_laporan_rekap_transaksi_nilai_transaksi);
        tvRekapTransaksiIdMitra = (TextView) findViewById(R.id.tv_rekap_transaksi_id_mitra);
        tvRekapTransaksiTanggalTransaksi = (TextView) findViewById(R.id.tv_rekap_transaksi_tanggal_transaksi);
        tvRekapTransaksiNo = (TextView) findViewById(R.id.tv_rekap_transaksi_no);
        tvRekapTransaksiProduk = (TextView) findViewById(R.id.tv_rekap_transaksi_produk);
        tvRekapTransaksiUnit = (TextView) findViewById(R.id.tv_rekap_transaksi_unit);
        tvRekapTransaksiNilaiTransaksi = (TextView) findViewById(R.id.tv_rekap_transaksi_nilai_transaksi);
        tvRekapTransaksiUnitTotal = (TextView) findViewById(R.id.tv_rekap_transaksi_unit_total);
        tvRekapTransaksiNilaiTransaksiTotal = (TextView) findViewById(R.id.tv_rekap_transaksi_nilai_transaksi_total);
        tvrekapTransaksiTotal = (TextView) findViewById(R.id.tv_rekap_transaksi_total);

        spLaporanIdMitra = (Spinner) findViewById(R.id.sp_laporan_id_mitra);

        edLaporanRekapTransaksiTanggalStart = (EditText) findViewById(R.id.ed_laporan_rekap_transaksi_tanggal_start);
        edLaporanRekapTransaksiTanggalEnd = (EditText) findViewById(R.id.ed_laporan_rekap_transaksi_tanggal_end);
        btLaporanRekapTransaksiTampilkan =  (ImageView) findViewById(R.id.bt_laporan_rekap_transaksi_tampilkan);

        // Runs before any request, so the summary and header text views already have their size
        // and color when results arrive.
        textUIRekapTransaksi(GlobalDataStore.screenSizeInc);

        // Asynchronous: until the response fills the spinner, `idMitra` stays empty and the show
        // button is ignored.
        getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN,GlobalDataStore.android_id);


        // Today's date as two-digit day, two-digit month and four-digit year, matching the format
        // the calendar dialog writes back.
        tanggalTerpilih = sdf.format(Calendar.getInstance().getTimeInMillis());

        edLaporanRekapTransaksiTanggalStart.setText(tanggalTerpilih);
        edLaporanRekapTransaksiTanggalEnd.setText(tanggalTerpilih);
        // Seeding both dates means that choosing only a partner is enough for the show button, and
        // the report then covers just today.
        tanggalEnd = tanggalTerpilih;
        tanggalStart = tanggalTerpilih;
//        <<--#####################################-->>
//        <<-- ListenEvent edLaporanRekapTransaksiTanggalStart-->>
//        <<--#####################################-->>

        edLaporanRekapTransaksiTanggalStart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press-down opens the calendar; the release is ignored, so one tap opens
                // one dialog.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tanggal(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returning false leaves the event unconsumed, so the text field still gets its
                // normal touch handling after the dialog opens.
                return false;
            }
        });


//        <<--#####################################-->>
//        <<-- ListenEvent edLaporanRekapTransaksiTanggalEnd-->>
//        <<--#####################################-->>

        edLaporanRekapTransaksiTanggalEnd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Same as the start field, but false tells the dialog to read and write
                        // the end date.
                        tanggal(false);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });


        btLaporanRekapTransaksiTampilkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three values must be non-empty; with the "Mitra" placeholder selected or a
                // date missing, the click is ignored without any message.
                if (!idMitra.equals("") && !tanggalStart.equals("") && !tanggalEnd.equals("")) {
                    blowFish = new BlowFish(FormLaporanTabRekapTransaksiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                    urlRekapTransaksi = GlobalDataStore.urlRekapTransaksi +
                            "data="+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("method=rekap&token="+GlobalDataStore.login_TOKEN+"&mitra=" + idMitra + "&mulai=" + tanggalStart + "&sampai=" + tanggalEnd + "&id_proc="+GlobalDataStore.android_id));
                    logUrlRekapTransaksi = GlobalDataStore.urlRekapTransaksi + "method=rekap&token="+GlobalDataStore.login_TOKEN+"&mitra=" + idMitra + "&mulai=" + tanggalStart + "&sampai=" + tanggalEnd + "&id_proc="+GlobalDataStore.android_id ;
                    // Passes the login token and device id from `GlobalDataStore` with the chosen
                    // partner and dates; the method builds and encrypts its own request path from
                    // these.
                    getRetrofitDataRekapTransaksi(GlobalDataStore.login_TOKEN, idMitra, tanggalStart, tanggalEnd, GlobalDataStore.android_id);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.form_laporan_tab_rekap_transaksi, menu);
        // Returning true makes the inflated menu show.
        return true;
    }


//	**************************************************************************************************************************
//	h.3. FORM FUNCTION ITEM SELECTED
//	**************************************************************************************************************************

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Switching on the view id limits this listener to the partner spinner.
        switch (parent.getId()) {
            case R.id.sp_laporan_id_mitra:
                // Position 0 is the placeholder and clears `idMitra`. A real label always has the
                // form "id - name", so it can never equal "Mitra". For example, with names
                // ["Mitra", "A1 - Toko"] and ids ["Mitra", "A1"], position 1 sets `idMitra` to
                // "A1".
                if (!listNamaMitra.get(position).equals("Mitra")) {
                    idMitra = listIDMitra.get(position);
                }else{
                    idMitra = "";
                }
                break;
        }
    }

    /**
     * Nothing is reset here, so `idMitra` keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Opens the calendar dialog for the start date (`isStart` true) or the end date, styles its
     * title and weekday header, and shows the stored date. It keeps `tanggalTerpilih` in step with
     * the day the user taps; `dateDialogBox` then uses it when set is pressed.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void tanggal(final boolean isStart) {
        // `dateDialogBox` also assigns `dateDialog`, which is used further down to set the title.
        Dialog diaBox = dateDialogBox(isStart);
        diaBox.show();
        TextView tvPilihJumlahPenumpang = (TextView) diaBox.findViewById(R.id.tv_title_tanggal_transaksi);
        // The cut-offs are 4.0 and 5.5 inches; a 5.0 inch screen, for example, gets the Medium
        // title. The color is set after `setTextAppearance`, which applies the style's own text
        // color.
        if (GlobalDataStore.screenSizeInc <= 4.0) {
            tvPilihJumlahPenumpang.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvPilihJumlahPenumpang.setTextColor(Color.rgb(102, 102, 102));
            tvPilihJumlahPenumpang.setTypeface(null, Typeface.BOLD);
        } else if (GlobalDataStore.screenSizeInc <= 5.5) {
            tvPilihJumlahPenumpang.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvPilihJumlahPenumpang.setTextColor(Color.rgb(102, 102, 102));
            tvPilihJumlahPenumpang.setTypeface(null, Typeface.BOLD);
        } else if (GlobalDataStore.screenSizeInc > 5.5) {
            tvPilihJumlahPenumpang.setTextAppearance(this, android.R.style.TextAppearance_Large);
            tvPilihJumlahPenumpang.setTextColor(Color.rgb(102, 102, 102));
            tvPilihJumlahPenumpang.setTypeface(null, Typeface.BOLD);
        }
        tvPilihJumlahPenumpang.setText("Tanggal Transaksi");
        cal = (CalendarView) diaBox.findViewById(R.id.calendarView);
        // The focused and unfocused month colors and a Monday week start are set before the header
        // labels below, which assume Monday comes first.
        cal.setFocusedMonthDateColor(Color.BLACK);
        cal.setUnfocusedMonthDateColor(Color.rgb(198, 198, 198));
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // Reflection reads the private month title view of `CalendarView`. `getDeclaredField` only
        // looks at the exact runtime class, so where that class has no such field, the exception
        // is printed and the month name keeps its default color.
        try {

            Class<?> cvClass = cal.getClass();
            Field field = cvClass.getDeclaredField("mMonthName");
            field.setAccessible(true);
            try {
                TextView tv = (TextView) field.get(cal);
                tv.setTextColor(Color.BLACK);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }


        // Relabels the weekday header by reflection. Children 1 to 7 get Indonesian short names
        // from Monday to Sunday, to match the Monday week start, and Sunday is colored red. Child
        // 0 is left untouched. A missing field is printed and the default header stays.
        try {

            Class<?> cvClass = cal.getClass();
            Field field = cvClass.getDeclaredField("mDayNamesHeader");
            field.setAccessible(true);
            try {
                ViewGroup vg = (ViewGroup) field.get(cal);
                vg.setBackgroundColor(Color.WHITE);
                TextView tv = (TextView) vg.getChildAt(1);
                tv.setText("Sen");
                tv.setTextColor(Color.rgb(0, 153, 204));
                tv.setTypeface(null, Typeface.NORMAL);
                TextView tv1 = (TextView) vg.getChildAt(2);
                tv1.setText("Sel");
                tv1.setTextColor(Color.rgb(0, 153, 204));
                tv1.setTypeface(null, Typeface.NORMAL);
                TextView tv2 = (TextView) vg.getChildAt(3);
                tv2.setText("Rab");
                tv2.setTextColor(Color.rgb(0, 153, 204));
                tv2.setTypeface(null, Typeface.NORMAL);
                TextView tv3 = (TextView) vg.getChildAt(4);
                tv3.setText("Kam");
                tv3.setTextColor(Color.rgb(0, 153, 204));
                tv3.setTypeface(null, Typeface.NORMAL);
                TextView tv4 = (TextView) vg.getChildAt(5);
                tv4.setText("Jum");
                tv4.setTextColor(Color.rgb(0, 153, 204));
                tv4.setTypeface(null, Typeface.NORMAL);
                TextView tv5 = (TextView) vg.getChildAt(6);
                tv5.setText("Sab");
                tv5.setTextColor(Color.rgb(0, 153, 204));
                tv5.setTypeface(null, Typeface.NORMAL);
                TextView tv6 = (TextView) vg.getChildAt(7);
                tv6.setText("Min");
                tv6.setTextColor(Color.rgb(255, 0, 0));
                tv6.setTypeface(null, Typeface.NORMAL);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }


        // Chooses which stored date to show. The test passes when either the field has text or the
        // stored string is non-empty, but the date is always parsed from `tanggalStart` or
        // `tanggalEnd`, never from the field text.
        if (isStart) {
            if (edLaporanRekapTransaksiTanggalStart.length() > 0 || !tanggalStart.equals("")) {
                String dateFromField = tanggalStart;
                try {
                    // If the stored text does not match `dd-MM-yyyy`, `java.text.ParseException`
                    // is caught and the calendar stays on its current date. The
                    // `android.net.ParseException` catch is a separate, unchecked type.
                    Date date2 = sdf.parse(dateFromField);
                    long dateInLong = date2.getTime();
                    cal.setDate(dateInLong);
                    dateDialog.setTitle(dateFromField);

                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }

            }
        } else {
            if (edLaporanRekapTransaksiTanggalEnd.length() > 0 || !tanggalEnd.equals("")) {
                String dateFromField = tanggalEnd;
                try {
                    Date date2 = sdf.parse(dateFromField);
                    long dateInLong = date2.getTime();
                    cal.setDate(dateInLong);
                    dateDialog.setTitle(dateFromField);

                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }

            }
        }




        // Starts `tanggalTerpilih` at the date the calendar shows. Pressing set without tapping a
        // day therefore writes the seeded date back unchanged, rather than a value left from an
        // earlier dialog.
        tanggalTerpilih = sdf.format(cal.getDate());
        // Each day tap replaces `tanggalTerpilih`; nothing is stored in the start or end field
        // until the set button is pressed.
        cal.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @SuppressLint("NewApi")
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onSelectedDayChange(CalendarView view, int year,
                                            int month, int dayOfMonth) {
                // The date is built from the year, month and day arguments and formatted in the
                // same dd-MM-yyyy form as the text fields.
                Calendar picked = Calendar.getInstance();
                // `CalendarView` passes a zero-based month, and `Calendar.set` expects one too, so
                // the value goes through as is. Only the formatted day matters; the time of day
                // carried over from `getInstance` does not appear in the output.
                picked.set(year, month, dayOfMonth);
                String curDate = sdf.format(picked.getTime());
                tanggalTerpilih = curDate;

            }
        });
    }



    /**
     * This Method checks the Calendar Date, after that it will set the Date
     * into Edittext, which is Selected from Calendar
     */
    private Dialog dateDialogBox(final boolean isStart) {
        getLayoutInflater().inflate(R.layout.calendar_view, null);
        // A new dialog is made on every call and stored in `dateDialog`, so the button listeners
        // below and the title set in `tanggal` refer to this one.
        dateDialog = new Dialog(this, R.style.NewDialog);
        // Not cancelable, so the back key does not close it; only the set and close buttons do.
        dateDialog.setCancelable(false);
        dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateDialog.setContentView(R.layout.calendar_view);
        ImageView btSetTanggal = (ImageView) dateDialog
                .findViewById(R.id.dialog_set_tanggal);
        ImageView btClose = (ImageView) dateDialog
                .findViewById(R.id.dialog_close);
        // `isStart` is captured when the dialog is built, so one dialog only ever writes one of
        // the two dates. Nothing here compares the start date with the end date.
        btSetTanggal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStart) {
                    tanggalStart = tanggalTerpilih;
                    edLaporanRekapTransaksiTanggalStart.setText(tanggalStart);
                } else {
                    tanggalEnd = tanggalTerpilih;
                    edLaporanRekapTransaksiTanggalEnd.setText(tanggalEnd);
                }
                dateDialog.dismiss();
            }
        });
        // Closing drops the pick. The stored date and the field stay as they were, and the next
        // `tanggal` call starts `tanggalTerpilih` again from the stored date.
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });
        return dateDialog;
    }


    /**
     * Picks one of three text styles from the screen diagonal in inches. Up to 4.5 uses a fixed
     * size of 12; up to 6.5 uses the Small appearance; above 6.5 uses Medium, bold headers, the
     * larger calendar icon and the larger button image. A 5.0 inch screen, for example, takes the
     * middle branch.
     */
    public void textUIRekapTransaksi(final Double sizeScreenInch) {

        if (sizeScreenInch <= 4.5) {
            tvLaporanRekapTransaksiUnit.setTextSize(12);
            // Each color is set after the size or appearance, because `setTextAppearance` in the
            // other branches resets the color from the style.
            tvLaporanRekapTransaksiUnit.setTextColor(Color.WHITE);
            tvLaporanRekaplTransaksiNilaiTransaksi.setTextSize(12);
            tvLaporanRekaplTransaksiNilaiTransaksi.setTextColor(Color.WHITE);
            tvRekapTransaksiIdMitra.setTextSize(12);
            tvRekapTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
            tvRekapTransaksiTanggalTransaksi.setTextSize(12);
            tvRekapTransaksiTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));
            tvRekapTransaksiNo.setTextSize(12);
            tvRekapTransaksiNo.setTextColor(Color.rgb(0, 0, 0));
            tvRekapTransaksiProduk.setTextSize(12);
            tvRekapTransaksiProduk.setTextColor(Color.rgb(0, 0, 0));
            tvRekapTransaksiUnit.setTextSize(12);
            tvRekapTransaksiUnit.setTextColor(Color.rgb(0, 0, 0));
            tvRekapTransaksiNilaiTransaksi.setTextSize(12);
            tvRekapTransaksiNilaiTransaksi.setTextColor(Color.rgb(0, 0, 0));
            // The "NILAI TRX" header text is set only in the two smaller tiers; above 6.5 inches
            // the layout's own text stays.
            tvRekapTransaksiNilaiTransaksi.setText("NILAI TRX");
            tvRekapTransaksiUnitTotal.setTextSize(12);
            tvRekapTransaksiUnitTotal.setTextColor(Color.WHITE);
            tvRekapTransaksiNilaiTransaksiTotal.setTextSize(12);
            tvRekapTransaksiNilaiTransaksiTotal.setTextColor(Color.WHITE);
            tvRekapTransaksiNilaiTransaksiTotal.setText("NILAI TRX");
            tvrekapTransaksiTotal.setTextSize(12);
            tvrekapTransaksiTotal.setTextColor(Color.WHITE);

            edLaporanRekapTransaksiTanggalStart.setTextAppearance(this, android.R.style.TextAppearance_Small);
            edLaporanRekapTransaksiTanggalEnd.setTextAppearance(this, android.R.style.TextAppearance_Small);

            edLaporanRekapTransaksiTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);
            edLaporanRekapTransaksiTanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);

            btLaporanRekapTransaksiTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan1);

        } else if (sizeScreenInch <= 6.5) {
            tvLaporanRekapTransaksiUnit.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvLaporanRekapTransaksiUnit.setTextColor(Color.WHITE);
            tvLaporanRekaplTransaksiNilaiTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvLaporanRekaplTransaksiNilaiTransaksi.setTextColor(Color.WHITE);
            tvRekapTransaksiIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvRekapTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
            tvRekapTransaksiTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvRekapTransaksiTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));
            tvRekapTransaksiNo.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvRekapTransaksiNo.setTextColor(Color.rgb(0, 0, 0));
            tvRekapTransaksiProduk.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvRekapTransaksiProduk.setTextColor(Color.rgb(0, 0, 0));
            tvRekapTransaksiUnit.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvRekapTransaksiUnit.setTextColor(Color.rgb(0, 0, 0));
            tvRekapTransaksiNilaiTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvRekapTransaksiNilaiTransaksi.setTextColor(Color.rgb(0, 0, 0));
            tvRekapTransaksiNilaiTransaksi.setText("NILAI TRX");
            tvRekapTransaksiUnitTotal.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvRekapTransaksiUnitTotal.setTextColor(Color.WHITE);
            tvRekapTransaksiNilaiTransaksiTotal.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvRekapTransaksiNilaiTransaksiTotal.setTextColor(Color.WHITE);
            tvRekapTransaksiNilaiTransaksiTotal.setText("NILAI TRX");
            tvrekapTransaksiTotal.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvrekapTransaksiTotal.setTextColor(Color.WHITE);

            edLaporanRekapTransaksiTanggalStart.setTextAppearance(this, android.R.style.TextAppearance_Small);
            edLaporanRekapTransaksiTanggalEnd.setTextAppearance(this, android.R.style.TextAppearance_Small);

            edLaporanRekapTransaksiTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);
            edLaporanRekapTransaksiTanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);

            btLaporanRekapTransaksiTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan1);

        } else if (sizeScreenInch > 6.5) {
            tvLaporanRekapTransaksiUnit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvLaporanRekapTransaksiUnit.setTextColor(Color.WHITE);
            tvLaporanRekaplTransaksiNilaiTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvLaporanRekaplTransaksiNilaiTransaksi.setTextColor(Color.WHITE);
            tvRekapTransaksiIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvRekapTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
            tvRekapTransaksiTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvRekapTransaksiTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));
            tvRekapTransaksiNo.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvRekapTransaksiNo.setTextColor(Color.rgb(0, 0, 0));
            // Bold is applied only in the largest tier; the smaller tiers keep the style's
            // typeface.
            tvRekapTransaksiNo.setTypeface(null, Typeface.BOLD);
            tvRekapTransaksiProduk.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvRekapTransaksiProduk.setTextColor(Color.rgb(0, 0, 0));
            tvRekapTransaksiProduk.setTypeface(null, Typeface.BOLD);
            tvRekapTransaksiUnit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvRekapTransaksiUnit.setTextColor(Color.rgb(0, 0, 0));
            tvRekapTransaksiUnit.setTypeface(null, Typeface.BOLD);
            tvRekapTransaksiNilaiTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvRekapTransaksiNilaiTransaksi.setTextColor(Color.rgb(0, 0, 0));
            tvRekapTransaksiNilaiTransaksi.setTypeface(null, Typeface.BOLD);
            tvRekapTransaksiUnitTotal.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvRekapTransaksiUnitTotal.setTextColor(Color.WHITE);
            tvRekapTransaksiNilaiTransaksiTotal.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvRekapTransaksiNilaiTransaksiTotal.setTextColor(Color.WHITE);
            tvrekapTransaksiTotal.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvrekapTransaksiTotal.setTextColor(Color.WHITE);
            tvrekapTransaksiTotal.setTypeface(null, Typeface.BOLD);

            edLaporanRekapTransaksiTanggalStart.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            edLaporanRekapTransaksiTanggalEnd.setTextAppearance(this, android.R.style.TextAppearance_Medium);

            edLaporanRekapTransaksiTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_1, 0, 0, 0);
            edLaporanRekapTransaksiTanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_1, 0, 0, 0);

            btLaporanRekapTransaksiTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan2);

        }
    }


//	**************************************************************************************************************************
//	h.1. FORM HANDLE BACK PRESS
//	**************************************************************************************************************************

    @Override
    public void onBackPressed() {
        // Returns to the main menu and finishes this screen, so back does not leave it on the back
        // stack.
        Intent i = new Intent(this, MenuUtamaActivity.class);
        startActivity(i);
        finish();
    }

//	PROGRESS DIALOG INFORMASI

    public void dialogInfo(Context context, String title, String informasi) {
        final Dialog dialog = new Dialog(context, R.style.NewDialog);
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

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

//	DIALOG DITUTUP APABILA MENU ATAU HOME DITEKAN
    @Override
    public void onPause() {
        // Dismisses only the dialog held in the field (the latest progress dialog), so a request
        // still running when the screen pauses leaves no spinner behind.
        super.onPause();
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Shows a blocking progress dialog, resets the shared totals and list, then sends the
     * encrypted report request asynchronously. On status 200 the rows are copied into
     * `GlobalDataStore`, summed and bound to the list view; any other outcome binds an empty list
     * and shows a message.
     */
    public void getRetrofitDataRekapTransaksi(String token, String id_mitra, String tgl_mulai, String tgl_akhir, String id_proc) {
        // Replaces the field, so the callbacks below and `onPause` dismiss this progress dialog;
        // it is not cancelable and blocks input until a callback runs.
        dialog = new Dialog(this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        dialog.show();
//      *************************************************************************************
//		BUAT ARRAY LIST KEMUDIAN ISI
//      *************************************************************************************

        GlobalDataStore.laporan_rekap_TOTAL_UNIT = 0;
        GlobalDataStore.laporan_rekap_TOTAL_NILAI_TRANSAKSI = 0;
        GlobalDataStore.dataLaporanRekapTransaksi = new ArrayList<>();


        try {
            // A client is built for each call from the shared base URL, Gson conversion and the
            // HTTP client from `GlobalDataStore`.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // The route and every parameter, including the sign value from `GlobalDataStore`, are
            // encrypted by `blowFish` and then URL-encoded, so they travel as a single path
            // segment after "index.php/".
            final Call<ModelDataRekapTransaksi> call = service.getDataRekapTransaksi("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("dealer/transaksi/cek_mitra?method=rekap&token=" + token + "&mitra=" + id_mitra + "&mulai=" + tgl_mulai + "&sampai=" + tgl_akhir + "&id_proc=" + id_proc + "&sign=" + GlobalDataStore.getSign())));
            // The encrypted path carries the token, so only the host is logged
            Log.d("URL", call.request().url().host());
            // Asynchronous; Retrofit on Android runs these callbacks on the main thread, so they
            // may touch the views directly.
            call.enqueue(new Callback<ModelDataRekapTransaksi>() {
                @Override
                public void onResponse(Call<ModelDataRekapTransaksi> call, Response<ModelDataRekapTransaksi> response) {
                    try {//                    Jika sukses dapatkan data response
                        dialog.dismiss();
                        // The body is null for a non-success HTTP code, and the next line then
                        // throws `NullPointerException`, which the catch below reports as a server
                        // problem.
                        ModelDataRekapTransaksi modelDataRekapTransaksi = response.body();
                        GlobalDataStore.laporan_rekap_transaksi_STATUS = modelDataRekapTransaksi.getSTATUS();
                        GlobalDataStore.laporan_rekap_transaksi_MESSAGE = modelDataRekapTransaksi.getMESSAGE();

//                    Jika sukses
                        if (modelDataRekapTransaksi.getSTATUS() == 200) {
                            GlobalDataStore.laporan_rekap_transaksi_NAMA_MITRA = modelDataRekapTransaksi.getDATA().getNAMA_MITRA();


                            // Copies each row into the shared list and adds to both totals. For
                            // example, rows with UNIT 3 and 2 and RUPIAH 15000 and 10000 give a
                            // total unit of 5 and a total value of 25000.0.
                            for (int i = 0; i < modelDataRekapTransaksi.getDATA().getTRANSAKSI().size(); i++) {
                                GlobalDataStore.dataLaporanRekapTransaksi.add(new DataLaporanRekapTransaksi(
                                        modelDataRekapTransaksi.getDATA().getTRANSAKSI().get(i).getK_PRODUK(),//K_PRODUK
                                        modelDataRekapTransaksi.getDATA().getTRANSAKSI().get(i).getNAMA(),//NAMA
                                        modelDataRekapTransaksi.getDATA().getTRANSAKSI().get(i).getUNIT(),//UNIT
                                        modelDataRekapTransaksi.getDATA().getTRANSAKSI().get(i).getRUPIAH())        //RUPIAH
                                );
//								TOTAL UNIT DILAKUKAN DISINI
                                GlobalDataStore.laporan_rekap_TOTAL_UNIT += modelDataRekapTransaksi.getDATA().getTRANSAKSI().get(i).getUNIT();
//								TOTAL NILAI TRANSAKSI DILAKUKAN DISINI
                                GlobalDataStore.laporan_rekap_TOTAL_NILAI_TRANSAKSI += modelDataRekapTransaksi.getDATA().getTRANSAKSI().get(i).getRUPIAH();
                            }

                            // The adapter is given the same shared list that was just filled, so
                            // it shows exactly these rows.
                            BinderDataRekapTransaksi bindingDataRekapTransaksi = new BinderDataRekapTransaksi(FormLaporanTabRekapTransaksiActivity.this, GlobalDataStore.dataLaporanRekapTransaksi);
                            list = (ListView) findViewById(R.id.list_laporan_rekap_transaksi);
                            Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");
                            list.setAdapter(bindingDataRekapTransaksi);
                            Log.i("AFTER", "<<------------- After SetAdapter-------------->>");

                            // The summary row and the list header appear only on success; the else
                            // branch hides them again.
                            llLaporanRekapTransaksiUnitTransaksi.setVisibility(View.VISIBLE);
                            llLaporanRekapTransaksiHeaderList.setVisibility(View.VISIBLE);
                            tvLaporanRekapTransaksiUnit.setText(Integer.toString(GlobalDataStore.laporan_rekap_TOTAL_UNIT));
                            // toPlainString prints a trailing ".0", as in "15000.0", and never
                            // uses exponent form, so 12500000.0 shows as "12500000".
                            tvLaporanRekaplTransaksiNilaiTransaksi.setText(BigDecimal.valueOf(GlobalDataStore.laporan_rekap_TOTAL_NILAI_TRANSAKSI).toPlainString());

                        } else {
                            // Binding the empty list clears any rows from an earlier report before
                            // the server's message is shown.
                            BinderDataRekapTransaksi bindingDataRekapTransaksi = new BinderDataRekapTransaksi(FormLaporanTabRekapTransaksiActivity.this, GlobalDataStore.dataLaporanRekapTransaksi);
                            list = (ListView) findViewById(R.id.list_laporan_rekap_transaksi);
                            list.setAdapter(bindingDataRekapTransaksi);

                            llLaporanRekapTransaksiUnitTransaksi.setVisibility(View.GONE);
                            llLaporanRekapTransaksiHeaderList.setVisibility(View.GONE);
                            tvLaporanRekapTransaksiUnit.setText(Integer.toString(0));
                            // `Double.toString(0)` shows as "0.0".
                            tvLaporanRekaplTransaksiNilaiTransaksi.setText(Double.toString(0));

                            dialogInfo(FormLaporanTabRekapTransaksiActivity.this, "Belum Ada Transaksi", modelDataRekapTransaksi.getMESSAGE());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // This matches any NullPointerException, with or without a message. Any
                        // other exception gets the generic text below.
                        if (e instanceof NullPointerException) {

                            dialogInfo(FormLaporanTabRekapTransaksiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormLaporanTabRekapTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelDataRekapTransaksi> call, Throwable t) {
                    // `onFailure` covers network and conversion failures, where no body was read.
                    Log.d("Error", t.toString());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // `toString` of a `Throwable` begins with the class name followed by ":" when
                    // there is a message. For example, "java.net.UnknownHostException: Unable to
                    // resolve host" splits to "java.net.UnknownHostException" and gets the
                    // no-connection text. Only that exact class name matches.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
                        dialogInfo(FormLaporanTabRekapTransaksiActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormLaporanTabRekapTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");

                    }
                }
            });
        } catch (Exception e) {

        }
    }


//	**************************************************************************************************************************
//	h.2. DAFTAR AGEN RETROFIT
//	**************************************************************************************************************************

    public void getRetrofitDataDaftarAgen(String token, String id_proc) {
        // The old list is emptied before a new one replaces it, so any other holder of the old
        // reference sees it empty.
        if (GlobalDataStore.dataDaftarAgen != null) {
            GlobalDataStore.dataDaftarAgen.clear();
        }
        GlobalDataStore.dataDaftarAgen = new ArrayList<DataDaftarAgen>();
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();
            RestApi service = retrofit.create(RestApi.class);
            // Built the same way as the report request: the route, token, device id and sign are
            // encrypted by `blowFish`, URL-encoded and sent as one path segment.
            final Call<ModelDataDaftarAgen> call = service.getDataDaftarAgen("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_mitra_dibawah?token=" + token + "&id_proc=" + id_proc + "&sign="+GlobalDataStore.getSign())));
            // The encrypted path carries the token, so only the host is logged
            Log.d("URL", call.request().url().host());
            call.enqueue(new Callback<ModelDataDaftarAgen>() {
                @Override
                public void onResponse(Call<ModelDataDaftarAgen> call, Response<ModelDataDaftarAgen> response) {
                    try {//                    Jika sukses dapatkan data response
                        // At first launch this dismisses the unshown dialog created in `onCreate`,
                        // since no progress dialog is made for this request.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ModelDataDaftarAgen modelDataDaftarAgen = response.body();
                        GlobalDataStore.daftar_agen_STATUS = modelDataDaftarAgen.getSTATUS();
                        GlobalDataStore.daftar_agen_MESSAGE = modelDataDaftarAgen.getMESSAGE();

//                    Jika sukses
                        if (modelDataDaftarAgen.getSTATUS() == 200) {
                            String[] dataIDAGEN = new String[modelDataDaftarAgen.getDATA().size()];
                            String[] dataNamaAgen = new String[modelDataDaftarAgen.getDATA().size()];
                            // Each partner is added to the shared `GlobalDataStore.dataDaftarAgen`
                            // list, which the spinner lists are built from below.
                            for (int i = 0; i < modelDataDaftarAgen.getDATA().size(); i++) {
                                GlobalDataStore.dataDaftarAgen.add(new DataDaftarAgen(
                                        modelDataDaftarAgen.getDATA().get(i).getAGEN_ID(),//AGEN_ID
                                        modelDataDaftarAgen.getDATA().get(i).getNAMA()//NAMA
                                ));
                                dataIDAGEN[i] = modelDataDaftarAgen.getDATA().get(i).getAGEN_ID();
                                dataNamaAgen[i] = modelDataDaftarAgen.getDATA().get(i).getNAMA();
                            }


//		***********************************************************************************************
//		h.3. PENGISIAN SPINNER
//		***********************************************************************************************
//		4.3. PENGISIAN SPINNER Id Mitra

                            listNamaMitra = new ArrayList<>();
                            listNamaMitra.add("Mitra");
                            listIDMitra = new ArrayList<>();
                            listIDMitra.add("Mitra");

                            for (int i = 0; i < GlobalDataStore.dataDaftarAgen.size(); i++) {
                                listNamaMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID+" - "+GlobalDataStore.dataDaftarAgen.get(i).NAMA);
                                listIDMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID);
                            }

                            // The listener is attached before the adapter, so the spinner's first
                            // selection of position 0 reaches `onItemSelected` and leaves
                            // `idMitra` empty.
                            spLaporanIdMitra.setOnItemSelectedListener(FormLaporanTabRekapTransaksiActivity.this);
                            dataMitraAdapter = new ArrayAdapter<String>(FormLaporanTabRekapTransaksiActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
                            dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spLaporanIdMitra.setAdapter(dataMitraAdapter);


                        } else {
//                        ResponseData Failed
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (e instanceof NullPointerException) {
                        }

                        // After an error, the spinner gets only the placeholder, so `idMitra`
                        // stays empty and the show button remains inactive.
                        listNamaMitra = new ArrayList<>();
                        listNamaMitra.add("Mitra");
                        listIDMitra = new ArrayList<>();
                        listIDMitra.add("Mitra");
                        spLaporanIdMitra.setOnItemSelectedListener(FormLaporanTabRekapTransaksiActivity.this);
                        dataMitraAdapter = new ArrayAdapter<String>(FormLaporanTabRekapTransaksiActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
                        dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spLaporanIdMitra.setAdapter(dataMitraAdapter);

                        // The user is told only in this path; the network-failure path below fills
                        // the placeholder without a message.
                        dialogInfo(FormLaporanTabRekapTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
                    }
                }

                @Override
                public void onFailure(Call<ModelDataDaftarAgen> call, Throwable t) {
                    Log.d("Error", t.toString());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
                    }

                    // **************************************************************************************************************************
                    // h.3. PENGISIAN SPINNER
                    // **************************************************************************************************************************

//		4.3. PENGISIAN SPINNER Id Mitra

                    listNamaMitra = new ArrayList<>();
                    listNamaMitra.add("Mitra");
                    listIDMitra = new ArrayList<>();
                    listIDMitra.add("Mitra");
                    spLaporanIdMitra.setOnItemSelectedListener(FormLaporanTabRekapTransaksiActivity.this);
                    dataMitraAdapter = new ArrayAdapter<String>(FormLaporanTabRekapTransaksiActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
                    dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spLaporanIdMitra.setAdapter(dataMitraAdapter);


                }
            });
        } catch (Exception e) {

        }
    }


}
