/*
 * Shows a dealer's transaction recap for a chosen date range. Two date fields open a calendar
 * dialog, and the show button sends the range to the server and fills a list with one row per
 * entry plus unit and money totals. onCreate styles the views for the screen size, seeds both
 * dates with today and wires the listeners. tanggal and dateDialogBox build the picker and pass
 * the pick through tanggalTerpilih into tanggalStart or tanggalEnd.
 * getRetrofitDataRekapTransaksiDealer encrypts the query with the BlowFish helper, calls the REST
 * service asynchronously and stores totals and rows in static GlobalDataStore fields before
 * binding them to the ListView.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.baseadapterlistview.BinderDataRekapTransaksiDealer;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataLaporanDealerRekapTransaksiDealer;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataRekapTransaksiDealer;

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
 * Holds both the filter inputs and the result list. Its state lives in its own fields or in
 * GlobalDataStore, and the touch, click, date-change and Retrofit callbacks all run on the main
 * thread.
 */
public class FormLaporanDealerTabRekapTransaksiDealerActivity extends Activity {

    /**
     * Column headers of the result list and labels of the totals row. Only
     * textUIDealerRekapTransaksi touches them, to size and color them and to replace both value
     * headers with NILAI TRX.
     */
    TextView tvDealerRekapTransaksiTanggalTransaksi, tvDealerRekapTransaksiIdMitra, tvDealerRekapTransaksiNama, tvDealerRekapTransaksiTanggalDaftar,
            tvDealerRekapTransaksiUnit, tvDealerRekapTransaksiNilaiTransaksi, tvDealerRekapTransaksiTotalUnit, tvDealerRekapTransaksiTotalNilaiTransaksi,
            tvDealerRekapTransaksiTotal;

    /**
     * Dates, as dd-MM-yyyy strings, that the show button sends as mulai and sampai. They start as
     * today in onCreate and change only when the picker's set button is pressed.
     */
    String tanggalStart = "";
    String tanggalEnd = "";
    EditText edLaporanDealerRekapTransaksiTanggalStart, edLaporanDealerRekapTransaksi_TanggalEnd;
    ImageView btLaporanDealerRekapTransaksiTampilkan;
    ListView list;
    /**
     * Header row and totals row of the result. A successful response makes them visible, and the
     * non-200 branch leaves their visibility as it was.
     */
    LinearLayout llLaporanDealerRekapTransaksiHeaderList, llLaporanDealerRekapTransaksiUnitTransaksi;
    /**
     * Show the total units and money value of the last successful response, or 0 and 0.0 when the
     * server reports a non-200 status.
     */
    TextView tvLaporanDealerRekapTransaksiUnit, tvLaporanDealerRekapTransaksiNilaiTransaksi;
    /**
     * Holds the progress dialog while a request runs, so onPause can dismiss it. onCreate gives it
     * a first value so that onPause has one before any request.
     */
    Dialog dialog;
    /**
     * Encrypts the query string. getRetrofitDataRekapTransaksiDealer relies on it having been
     * created in onCreate or by the show button.
     */
    BlowFish blowFish;

    String urlRekapTransaksiDealer = "";
    String logUrlRekapTransaksiDealer = "";

    Context context;

    /**
     * Calendar of the picker opened most recently; tanggal replaces it each time it runs.
     */
    private CalendarView cal;
    /**
     * Scratch value for the picker: the dd-MM-yyyy date last shown or picked. Only the set button
     * copies it into a stored date.
     */
    String tanggalTerpilih = "";
    /**
     * Pattern dd-MM-yyyy used to format today, the picked day and the calendar's date, and to
     * parse a stored date back. The stored strings and the parser must keep the same pattern.
     */
    private SimpleDateFormat sdf;
    /**
     * Picker dialog built last by dateDialogBox. tanggal sets its title, so dateDialogBox has to
     * run before those lines.
     */
    private Dialog dateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_laporan_dealer_tab_rekap_transaksi_dealer);

        dialog = new Dialog(this, R.style.NewDialog);
        // First instance of the encryption helper. The show button swaps in a new one built the
        // same way before each request.
        blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");

        sdf = new SimpleDateFormat("dd-MM-yyyy");

        context = this;

        // Views are looked up before textUIDealerRekapTransaksi runs, because it styles them and
        // would throw on a null view.
        tvDealerRekapTransaksiTanggalTransaksi = (TextView) findViewById(R.id.tv_dealer_rekap_transaksi_tanggal_transaksi);
        tvDealerRekapTransaksiIdMitra = (TextView) findViewById(R.id.tv_dealer_rekap_transaksi_id_mitra);
        tvDealerRekapTransaksiNama = (TextView) findViewById(R.id.tv_dealer_rekap_transaksi_nama);
        tvDealerRekapTransaksiTanggalDaftar = (TextView) findViewById(R.id.tv_dealer_rekap_transaksi_tanggal_daftar);
        tvDealerRekapTransaksiUnit = (TextView) findViewById(R.id.tv_dealer_rekap_transaksi_unit);
        tvDealerRekapTransaksiNilaiTransaksi = (TextView) findViewById(R.id.tv_dealer_rekap_transaksi_nilai_transaksi);
        tvDealerRekapTransaksiTotalUnit = (TextView) findViewById(R.id.tv_dealer_rekap_transaksi_total_unit);
        tvDealerRekapTransaksiTotalNilaiTransaksi = (TextView) findViewById(R.id.tv_dealer_rekap_transaksi_total_nilai_transaksi);
        tvDealerRekapTransaksiTotal = (TextView) findViewById(R.id.tv_dealer_rekap_transaksi_total);

        edLaporanDealerRekapTransaksiTanggalStart = (EditText) findViewById(R.id.ed_laporan_dealer_rekap_transaksi_tanggal_start);
        edLaporanDealerRekapTransaksi_TanggalEnd = (EditText) findViewById(R.id.ed_laporan_dealer_rekap_transaksi_tanggal_end);
        btLaporanDealerRekapTransaksiTampilkan = (ImageView) findViewById(R.id.bt_laporan_dealer_rekap_transaksi_tampilkan);

        // ROW 2
        llLaporanDealerRekapTransaksiHeaderList = (LinearLayout) findViewById(R.id.ll_laporan_dealer_rekap_transaksi_header_list);
        llLaporanDealerRekapTransaksiUnitTransaksi = (LinearLayout) findViewById(R.id.ll_laporan_dealer_rekap_transaksi_unit_transaksi);
        tvLaporanDealerRekapTransaksiUnit = (TextView) findViewById(R.id.tv_laporan_dealer_rekap_transaksi_unit);
        tvLaporanDealerRekapTransaksiNilaiTransaksi = (TextView) findViewById(R.id.tv_laporan_dealer_rekap_transaksi_nilai_transaksi);

        // The screen diagonal from GlobalDataStore picks one of three style bands. It must be
        // non-null, since the comparisons unbox it.
        textUIDealerRekapTransaksi(GlobalDataStore.screenSizeInc);

        //SET TANGGAL AWAL DAN AHIR BERDASARKAN TANGGAL HARI INI
        tanggalTerpilih = sdf.format((Calendar.getInstance().getTimeInMillis()));
        edLaporanDealerRekapTransaksiTanggalStart.setText(tanggalTerpilih);
        edLaporanDealerRekapTransaksi_TanggalEnd.setText(tanggalTerpilih);
        tanggalEnd = tanggalTerpilih;
        tanggalStart = tanggalTerpilih;

        // Opening on ACTION_DOWN only means one tap opens one picker, because the later ACTION_UP
        // is ignored. Returning false lets the EditText still handle the touch itself.
        edLaporanDealerRekapTransaksiTanggalStart.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tanggal(true);
                }
                return false;
            }
        });
        // Works like the start field, but false tells the picker to write into the end date.
        edLaporanDealerRekapTransaksi_TanggalEnd.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tanggal(false);
                }
                return false;
            }
        });

        btLaporanDealerRekapTransaksiTampilkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A request needs both dates. An empty one makes the tap do nothing and show no
                // message.
                if (!tanggalStart.equals("") && !tanggalEnd.equals("")) {

                    blowFish = new BlowFish(FormLaporanDealerTabRekapTransaksiDealerActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                    urlRekapTransaksiDealer = GlobalDataStore.urlRekapTransaksiDealer + "data=" +
                            URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("method=transaksi" +
                                    "&token=" + GlobalDataStore.login_TOKEN +
                                    "&mulai=" + tanggalStart +
                                    "&sampai=" + tanggalEnd +
                                    "&id_proc=" + GlobalDataStore.android_id));

                    logUrlRekapTransaksiDealer = GlobalDataStore.urlRekapTransaksiDealer +
                            "method=transaksi" +
                            "&token=" + GlobalDataStore.login_TOKEN +
                            "&mulai=" + tanggalStart +
                            "&sampai=" + tanggalEnd +
                            "&id_proc=" + GlobalDataStore.android_id;

                    // The dates go out as the dd-MM-yyyy strings shown in the fields.
                    // getRetrofitDataRekapTransaksiDealer adds the dealer/transaksi path and a
                    // sign value before encrypting the query.
                    getRetrofitDataRekapTransaksiDealer(GlobalDataStore.login_TOKEN, tanggalStart, tanggalEnd, GlobalDataStore.android_id);

                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.form_laporan_dealer_tab_rekap_transaksi_dealer, menu);
        return true;
    }

    /**
     * Opens the date picker for the start field when isStart is true, otherwise for the end field.
     * It builds the dialog through dateDialogBox, styles the title and calendar, moves the
     * calendar to the stored date and seeds tanggalTerpilih from it. The set button built in
     * dateDialogBox later copies tanggalTerpilih into tanggalStart or tanggalEnd.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void tanggal(boolean isStart) {
        // Creating a Dialog Box..............
        Dialog diaBox = dateDialogBox(isStart);
        diaBox.show();

        TextView tvPilihJumlahPenumpang = (TextView) diaBox.findViewById(R.id.tv_title_tanggal_transaksi);

        // The title uses its own bands, split at 4.0 and 5.5, unlike the 4.5 and 6.5 of
        // textUIDealerRekapTransaksi. On a 5.0-inch screen the title gets Medium while the fields
        // get Small. Color and bold come after the appearance, because a text appearance sets its
        // own color.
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

        // Set up the Calendar
        cal = (CalendarView) diaBox.findViewById(R.id.calendarView);

        cal.setFocusedMonthDateColor(Color.BLACK);
        cal.setUnfocusedMonthDateColor(Color.rgb(198, 198, 198));

        // 2 equals Calendar.MONDAY, so weeks start on Monday, matching the day labels set below.
        cal.setFirstDayOfWeek(2);

        try {
            // The month title is a private field of the platform CalendarView, reached by
            // reflection. If this device's implementation has no such field, the
            // NoSuchFieldException is logged and the title keeps its default color.
            Field field = cal.getClass().getDeclaredField("mMonthName");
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

        try {
            // The day-name header is reached the same way. Its children 1 to 7 get Indonesian
            // short names from Monday to Sunday, in blue, with Sunday in red, and child 0 is left
            // alone. If the field is missing, the default header stays.
            Field field = cal.getClass().getDeclaredField("mDayNamesHeader");
            field.setAccessible(true);
            try {
                ViewGroup vg = (ViewGroup) field.get(cal);
                vg.setBackgroundColor(Color.WHITE);

                TextView tv;

                tv = (TextView) vg.getChildAt(1);
                tv.setText("Sen");
                tv.setTextColor(Color.rgb(0, 153, 204));
                tv.setTypeface(null, Typeface.NORMAL);

                tv = (TextView) vg.getChildAt(2);
                tv.setText("Sel");
                tv.setTextColor(Color.rgb(0, 153, 204));
                tv.setTypeface(null, Typeface.NORMAL);

                tv = (TextView) vg.getChildAt(3);
                tv.setText("Rab");
                tv.setTextColor(Color.rgb(0, 153, 204));
                tv.setTypeface(null, Typeface.NORMAL);

                tv = (TextView) vg.getChildAt(4);
                tv.setText("Kam");
                tv.setTextColor(Color.rgb(0, 153, 204));
                tv.setTypeface(null, Typeface.NORMAL);

                tv = (TextView) vg.getChildAt(5);
                tv.setText("Jum");
                tv.setTextColor(Color.rgb(0, 153, 204));
                tv.setTypeface(null, Typeface.NORMAL);

                tv = (TextView) vg.getChildAt(6);
                tv.setText("Sab");
                tv.setTextColor(Color.rgb(0, 153, 204));
                tv.setTypeface(null, Typeface.NORMAL);

                tv = (TextView) vg.getChildAt(7);
                tv.setText("Min");
                tv.setTextColor(Color.rgb(255, 0, 0));
                tv.setTypeface(null, Typeface.NORMAL);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Moves the calendar to the stored date of the field being edited. The second operand
        // makes the test pass whenever a date is stored, whatever the field shows.
        if (isStart) {
            if (edLaporanDealerRekapTransaksiTanggalStart.length() > 0 || !tanggalStart.equals("")) {
                String dateFromField = tanggalStart;
                Date date2;
                try {
                    // Parsing uses the same dd-MM-yyyy pattern that produced the string.
                    // SimpleDateFormat.parse throws the checked java.text.ParseException, while
                    // the android.net one is a separate runtime class. On failure the calendar
                    // stays on its default date and no title is set.
                    date2 = sdf.parse(dateFromField);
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
            if (edLaporanDealerRekapTransaksi_TanggalEnd.length() > 0 || !tanggalEnd.equals("")) {
                String dateFromField = tanggalEnd;
                Date date2;
                try {
                    date2 = sdf.parse(dateFromField);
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

        // Seeds the scratch value from the calendar, so pressing set without touching a day keeps
        // the date shown. getDate returns milliseconds, which format accepts as a Number. Without
        // this line the set button would copy whatever the previous picker or onCreate left.
        tanggalTerpilih = sdf.format(cal.getDate());

        // Each day tap replaces tanggalTerpilih. Nothing reaches the fields until the set button
        // is pressed, so closing the dialog discards the pick.
        cal.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {

            @Override
            @SuppressLint("NewApi")
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onSelectedDayChange(CalendarView view, int year,
                                            int month, int dayOfMonth) {
                // The picked day is built from the year, month and day arguments and formatted as
                // dd-MM-yyyy, the same pattern the fields and the request use.
                Calendar picked = Calendar.getInstance();
                // Calendar months are zero-based, the same convention as the listener's month
                // argument, so month passes through unchanged.
                picked.set(year, month, dayOfMonth);
                String Date = sdf.format(picked.getTime());
                tanggalTerpilih = Date;
            }
        });

    }

    /**
     * Builds the picker dialog, without showing it, and stores it in dateDialog; tanggal shows it.
     * isStart is captured by the set button's listener to choose which stored date and field
     * receive the pick, so each dialog is tied to the field that opened it.
     */
    private Dialog dateDialogBox(final boolean isStart) {
        // custom dialog
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.calendar_view, null);
        dateDialog = new Dialog(this, R.style.NewDialog);
        // The back key does not close the picker; its close and set buttons do.
        dateDialog.setCancelable(false);
        // The no-title feature has to be requested before setContentView, or the platform throws.
        dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateDialog.setContentView(R.layout.calendar_view);

        // Buttons are looked up in the dialog's own content, which was set on the line above.
        ImageView btSetTanggal = (ImageView) dateDialog.findViewById(R.id.dialog_set_tanggal);
        ImageView btClose = (ImageView) dateDialog.findViewById(R.id.dialog_close);

        btSetTanggal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStart) {
                    // Copies whatever tanggalTerpilih last held into the chosen field. It is
                    // set from the calendar when the picker opens, by the calendar's day-change
                    // listener and in onCreate.
                    tanggalStart = tanggalTerpilih;
                    edLaporanDealerRekapTransaksiTanggalStart.setText(tanggalStart);
                } else {
                    tanggalEnd = tanggalTerpilih;
                    edLaporanDealerRekapTransaksi_TanggalEnd.setText(tanggalEnd);
                }
                // Dismissing leaves cal and tanggalTerpilih as they are; the next tanggal call
                // replaces both.
                dateDialog.dismiss();
            }
        });

        // Close dismisses without touching tanggalStart or tanggalEnd, so the field keeps its
        // earlier date.
        btClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        return dateDialog;
    }

    /**
     * Styles the headers, totals labels, date fields and show button by screen diagonal in inches.
     * Up to 4.5 it uses fixed sizes of 12 and 10. Above 4.5 up to 6.5 it uses the Small
     * appearance. Both of these bands use the _2 date icon and the tampilkan1 image. Above 6.5 it
     * uses Medium, bold on several labels, the _1 icon and the tampilkan2 image. For example, 4.5
     * falls in the first band, 6.5 in the second and 6.6 in the third.
     */
    public void textUIDealerRekapTransaksi(Double sizeScreenInch) {
        if (sizeScreenInch <= 4.5) {
            // setTextSize with a plain number means scaled pixels (sp).
            tvDealerRekapTransaksiTanggalTransaksi.setTextSize(12);
            tvDealerRekapTransaksiTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));

            tvDealerRekapTransaksiIdMitra.setTextSize(10);
            tvDealerRekapTransaksiIdMitra.setTextColor(Color.rgb(0, 0, 0));

            tvDealerRekapTransaksiNama.setTextSize(10);
            tvDealerRekapTransaksiNama.setTextColor(Color.rgb(0, 0, 0));

            tvDealerRekapTransaksiTanggalDaftar.setTextSize(10);
            tvDealerRekapTransaksiTanggalDaftar.setTextColor(Color.rgb(0, 0, 0));

            tvDealerRekapTransaksiUnit.setTextSize(10);
            tvDealerRekapTransaksiUnit.setTextColor(Color.rgb(0, 0, 0));

            tvDealerRekapTransaksiNilaiTransaksi.setTextSize(10);
            tvDealerRekapTransaksiNilaiTransaksi.setTextColor(Color.rgb(0, 0, 0));
            // This header text is replaced in every band, so the layout's own text for it is never
            // what shows.
            tvDealerRekapTransaksiNilaiTransaksi.setText("NILAI TRX");

            tvDealerRekapTransaksiTotalUnit.setTextSize(12);
            tvDealerRekapTransaksiTotalUnit.setTextColor(Color.WHITE);

            tvDealerRekapTransaksiTotalNilaiTransaksi.setTextSize(12);
            tvDealerRekapTransaksiTotalNilaiTransaksi.setTextColor(Color.WHITE);
            tvDealerRekapTransaksiTotalNilaiTransaksi.setText("NILAI TRX");

            tvDealerRekapTransaksiTotal.setTextSize(12);
            tvDealerRekapTransaksiTotal.setTextColor(Color.WHITE);

            // Row 1
            edLaporanDealerRekapTransaksiTanggalStart.setTextAppearance(this, android.R.style.TextAppearance_Small);
            edLaporanDealerRekapTransaksi_TanggalEnd.setTextAppearance(this, android.R.style.TextAppearance_Small);

            edLaporanDealerRekapTransaksiTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);
            edLaporanDealerRekapTransaksi_TanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);

            // Row 2
            tvLaporanDealerRekapTransaksiUnit.setTextSize(12);
            tvLaporanDealerRekapTransaksiUnit.setTextColor(Color.WHITE);

            tvLaporanDealerRekapTransaksiNilaiTransaksi.setTextSize(12);
            tvLaporanDealerRekapTransaksiNilaiTransaksi.setTextColor(Color.WHITE);

            btLaporanDealerRekapTransaksiTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan1);

        } else if (sizeScreenInch <= 6.5) {
            // Color is set after each appearance, because a text appearance brings its own color,
            // which would otherwise win.
            tvDealerRekapTransaksiTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvDealerRekapTransaksiTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));

            tvDealerRekapTransaksiIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvDealerRekapTransaksiIdMitra.setTextColor(Color.rgb(0, 0, 0));

            tvDealerRekapTransaksiNama.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvDealerRekapTransaksiNama.setTextColor(Color.rgb(0, 0, 0));

            tvDealerRekapTransaksiTanggalDaftar.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvDealerRekapTransaksiTanggalDaftar.setTextColor(Color.rgb(0, 0, 0));

            tvDealerRekapTransaksiUnit.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvDealerRekapTransaksiUnit.setTextColor(Color.rgb(0, 0, 0));

            tvDealerRekapTransaksiNilaiTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvDealerRekapTransaksiNilaiTransaksi.setTextColor(Color.rgb(0, 0, 0));
            tvDealerRekapTransaksiNilaiTransaksi.setText("NILAI TRX");

            tvDealerRekapTransaksiTotalUnit.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvDealerRekapTransaksiTotalUnit.setTextColor(Color.WHITE);

            tvDealerRekapTransaksiTotalNilaiTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvDealerRekapTransaksiTotalNilaiTransaksi.setTextColor(Color.WHITE);
            tvDealerRekapTransaksiTotalNilaiTransaksi.setText("NILAI TRX");

            tvDealerRekapTransaksiTotal.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvDealerRekapTransaksiTotal.setTextColor(Color.WHITE);

            // Row 1
            edLaporanDealerRekapTransaksiTanggalStart.setTextAppearance(this, android.R.style.TextAppearance_Small);
            edLaporanDealerRekapTransaksi_TanggalEnd.setTextAppearance(this, android.R.style.TextAppearance_Small);

            edLaporanDealerRekapTransaksiTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);
            edLaporanDealerRekapTransaksi_TanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);

            // Row 2
            tvLaporanDealerRekapTransaksiUnit.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvLaporanDealerRekapTransaksiUnit.setTextColor(Color.WHITE);

            tvLaporanDealerRekapTransaksiNilaiTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tvLaporanDealerRekapTransaksiNilaiTransaksi.setTextColor(Color.WHITE);

            btLaporanDealerRekapTransaksiTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan1);

        } else if (sizeScreenInch > 6.5) {

            // Only this band sets bold, and only on some labels; the others keep the appearance's
            // typeface.
            tvDealerRekapTransaksiTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvDealerRekapTransaksiTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));

            tvDealerRekapTransaksiIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvDealerRekapTransaksiIdMitra.setTextColor(Color.rgb(0, 0, 0));
            tvDealerRekapTransaksiIdMitra.setTypeface(null, Typeface.BOLD);

            tvDealerRekapTransaksiNama.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvDealerRekapTransaksiNama.setTextColor(Color.rgb(0, 0, 0));
            tvDealerRekapTransaksiNama.setTypeface(null, Typeface.BOLD);

            tvDealerRekapTransaksiTanggalDaftar.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvDealerRekapTransaksiTanggalDaftar.setTextColor(Color.rgb(0, 0, 0));
            tvDealerRekapTransaksiTanggalDaftar.setTypeface(null, Typeface.BOLD);

            tvDealerRekapTransaksiUnit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvDealerRekapTransaksiUnit.setTextColor(Color.rgb(0, 0, 0));
            tvDealerRekapTransaksiUnit.setTypeface(null, Typeface.BOLD);

            tvDealerRekapTransaksiNilaiTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvDealerRekapTransaksiNilaiTransaksi.setTextColor(Color.rgb(0, 0, 0));
            tvDealerRekapTransaksiNilaiTransaksi.setTypeface(null, Typeface.BOLD);
            tvDealerRekapTransaksiNilaiTransaksi.setText("NILAI TRX");

            tvDealerRekapTransaksiTotalUnit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvDealerRekapTransaksiTotalUnit.setTextColor(Color.WHITE);

            tvDealerRekapTransaksiTotalNilaiTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvDealerRekapTransaksiTotalNilaiTransaksi.setTextColor(Color.WHITE);
            tvDealerRekapTransaksiTotalNilaiTransaksi.setText("NILAI TRX");

            tvDealerRekapTransaksiTotal.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvDealerRekapTransaksiTotal.setTextColor(Color.WHITE);
            tvDealerRekapTransaksiTotal.setTypeface(null, Typeface.BOLD);

            // Row 1
            edLaporanDealerRekapTransaksiTanggalStart.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            edLaporanDealerRekapTransaksi_TanggalEnd.setTextAppearance(this, android.R.style.TextAppearance_Medium);

            edLaporanDealerRekapTransaksiTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_1, 0, 0, 0);
            edLaporanDealerRekapTransaksi_TanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_1, 0, 0, 0);

            // Row 2
            tvLaporanDealerRekapTransaksiUnit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvLaporanDealerRekapTransaksiUnit.setTextColor(Color.WHITE);

            tvLaporanDealerRekapTransaksiNilaiTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tvLaporanDealerRekapTransaksiNilaiTransaksi.setTextColor(Color.WHITE);

            btLaporanDealerRekapTransaksiTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan2);

        }
    }

    /**
     * Back goes to MenuUtamaActivity and finishes this screen, instead of returning to whatever
     * was below it on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MenuUtamaActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Shows a title and message with an OK button in a new dialog of its own. It is not stored in
     * the dialog field, so onPause does not dismiss it.
     */
    public void dialogInfo(Context context, String title, String informasi) {
        final Dialog dialog = new Dialog(context, R.style.NewDialog);

        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);

        // Comes after setCancelable(false) and lets a tap outside the window close the dialog, as
        // well as OK.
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

    @Override
    public void onPause() {
        // Only the dialog held in the field is dismissed: the progress dialog of the last request,
        // or the first one from onCreate. Dismissing a dialog that is not showing has no effect.
        super.onPause();

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Runs the report request. It shows a progress dialog, clears the totals and rows in
     * GlobalDataStore, builds a Retrofit client on GlobalDataStore.url and sends the encrypted
     * query. The callback fills the globals and the list on success, or shows an information
     * dialog. The method returns at once, and results arrive later on the main thread.
     */
    public void getRetrofitDataRekapTransaksiDealer(String token, String tgl_mulai, String tgl_akhir, String id_proc) {

        // setCancelable(false) below keeps this dialog on screen until a callback dismisses it, so
        // the user cannot start another request meanwhile.
        dialog = new Dialog(this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        dialog.show();

        // Totals and rows are reset before the call, so a rejected request shows empty data rather
        // than the previous range's results.
        GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_TOTAL_UNIT = 0;
        GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_TOTAL_UANG = 0.0;
        GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_JUMLAH_MITRA = 0;
        GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_MITRA_AKTIF = 0;
        GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_MITRA_NON_AKTIF = 0;
        GlobalDataStore.dataLaporanDealerRekapTransaksiDealer = new ArrayList<>();

        try {
            // Builds a new Retrofit instance for each request, using the HTTP client from
            // GlobalDataStore and Gson to turn the JSON body into ModelDataRekapTransaksiDealer.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this))
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            // The whole path after index.php/, query included, is encrypted by the helper, with
            // the sign value from GlobalDataStore appended first. URLEncoder then escapes any
            // slash, plus or equals sign in the encrypted text.
            Call<ModelDataRekapTransaksiDealer> call = service.getDataRekapTransaksiDealer("index.php/" +
                    URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("dealer/transaksi?method=transaksi" +
                            "&token=" + GlobalDataStore.login_TOKEN +
                            "&mulai=" + tgl_mulai +
                            "&sampai=" + tgl_akhir +
                            "&id_proc=" + id_proc +
                            "&sign=" + GlobalDataStore.getSign())));

            // Logs the final request URL, whose query part is the encrypted text.
            Log.d("URL", call.request().url().toString());

            // enqueue returns immediately. On Android, Retrofit delivers onResponse and onFailure
            // on the main thread, so they can touch views directly.
            call.enqueue(new Callback<ModelDataRekapTransaksiDealer>() {
                @Override
                public void onResponse(Call<ModelDataRekapTransaksiDealer> call, Response<ModelDataRekapTransaksiDealer> response) {
                    try {
                        // The progress dialog closes before the body is read, so every message
                        // dialog below appears on its own.
                        dialog.dismiss();
                        // body is null when the HTTP status is not successful or nothing was
                        // parsed. The next line then throws a NullPointerException, which the
                        // catch below turns into the server-trouble message.
                        ModelDataRekapTransaksiDealer modelDataRekapTransaksiDealer = response.body();

                        GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_STATUS = modelDataRekapTransaksiDealer.getSTATUS();
                        GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_MESSAGE = modelDataRekapTransaksiDealer.getMESSAGE();

                        // STATUS is a code inside the JSON body, separate from the HTTP status,
                        // and only 200 counts as success.
                        if (modelDataRekapTransaksiDealer.getSTATUS() == 200) {

                            GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_TOTAL_UNIT = modelDataRekapTransaksiDealer.getRESULT().getTOTAL_UNIT();
                            GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_TOTAL_UANG = modelDataRekapTransaksiDealer.getRESULT().getTOTAL_UANG();
                            GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_JUMLAH_MITRA = modelDataRekapTransaksiDealer.getRESULT().getSUMMARY().getJUMLAH_MITRA();
                            GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_MITRA_AKTIF = modelDataRekapTransaksiDealer.getRESULT().getSUMMARY().getMITRA_AKTIF();
                            GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_MITRA_NON_AKTIF = modelDataRekapTransaksiDealer.getRESULT().getSUMMARY().getMITRA_NON_AKTIF();

                            // Adds one row per DETAIL entry, in server order, from CUST_ID, NAMA,
                            // TGL_DAFTAR, UNIT and RUPIAH. An empty DETAIL gives an empty list
                            // while the totals still show.
                            for (int i = 0; i < modelDataRekapTransaksiDealer.getRESULT().getDETAIL().size(); i++) {

                                GlobalDataStore.dataLaporanDealerRekapTransaksiDealer.add(new DataLaporanDealerRekapTransaksiDealer(
                                        modelDataRekapTransaksiDealer.getRESULT().getDETAIL().get(i).getCUST_ID(),
                                        modelDataRekapTransaksiDealer.getRESULT().getDETAIL().get(i).getNAMA(),
                                        modelDataRekapTransaksiDealer.getRESULT().getDETAIL().get(i).getTGL_DAFTAR(),
                                        modelDataRekapTransaksiDealer.getRESULT().getDETAIL().get(i).getUNIT(),
                                        modelDataRekapTransaksiDealer.getRESULT().getDETAIL().get(i).getRUPIAH()

                                ));
                            }

                            // The adapter is given the same list object that is stored in
                            // GlobalDataStore.
                            BinderDataRekapTransaksiDealer bindingDataRekapTransaksiDealer = new BinderDataRekapTransaksiDealer(
                                    FormLaporanDealerTabRekapTransaksiDealerActivity.this,
                                    GlobalDataStore.dataLaporanDealerRekapTransaksiDealer
                            );
                            // The ListView is looked up here rather than in onCreate. Each
                            // response sets a fresh adapter, replacing the rows of any earlier
                            // range.
                            list = (ListView) findViewById(R.id.list_laporan_dealer_rekap_transaksi);
                            Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");
                            list.setAdapter(bindingDataRekapTransaksiDealer);
                            Log.i("AFTER", "<<------------- After SetAdapter-------------->>");

                            // Header and totals rows become visible only after a successful
                            // response. A TOTAL_UNIT of 42 shows as "42".
                            llLaporanDealerRekapTransaksiHeaderList.setVisibility(View.VISIBLE);
                            llLaporanDealerRekapTransaksiUnitTransaksi.setVisibility(View.VISIBLE);
                            tvLaporanDealerRekapTransaksiUnit.setText(Integer.toString(GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_TOTAL_UNIT));
                            // toPlainString never uses scientific notation.
                            // For example, 12500000.0 is shown as "12500000", and 1500.0 as
                            // "1500.0".
                            tvLaporanDealerRekapTransaksiNilaiTransaksi.setText(BigDecimal.valueOf(GlobalDataStore.laporan_dealer_rekap_transaksi_dealer_TOTAL_UANG).toPlainString());

                        } else {

                            // On a non-200 status the adapter gets the list emptied before the
                            // call, clearing earlier rows. The totals read 0 and 0.0, and the
                            // server's MESSAGE is shown under the failure title.
                            BinderDataRekapTransaksiDealer bindingDataRekapTransaksiDealer = new BinderDataRekapTransaksiDealer(
                                    FormLaporanDealerTabRekapTransaksiDealerActivity.this,
                                    GlobalDataStore.dataLaporanDealerRekapTransaksiDealer
                            );
                            list = (ListView) findViewById(R.id.list_laporan_dealer_rekap_transaksi);
                            list.setAdapter(bindingDataRekapTransaksiDealer);
                            tvLaporanDealerRekapTransaksiUnit.setText(Integer.toString(0));
                            tvLaporanDealerRekapTransaksiNilaiTransaksi.setText(Double.toString(0.0));

                            dialogInfo(FormLaporanDealerTabRekapTransaksiDealerActivity.this, "Pengambilan Data Gagal",
                                    modelDataRekapTransaksiDealer.getMESSAGE());
                        }

                    } catch (Exception e) {
                        // Any exception while reading the body, such as a missing RESULT or
                        // DETAIL, lands here. The dialog is dismissed again in case the failure
                        // came before the first dismiss.
                        e.printStackTrace();

                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // This matches any NullPointerException, with or without a message. Every
                        // other exception gets the "#1" text.
                        if (e instanceof NullPointerException) {
                            dialogInfo(FormLaporanDealerTabRekapTransaksiDealerActivity.this, "Mohon Ma'af",
                                    "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
                        } else {
                            dialogInfo(FormLaporanDealerTabRekapTransaksiDealerActivity.this, "Mohon Ma'af",
                                    "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data. #1");
                        }

                    }
                }

                @Override
                public void onFailure(Call<ModelDataRekapTransaksiDealer> call, Throwable t) {
                    // Called for network errors and for errors while creating the request or
                    // reading the response, when no usable response exists.
                    Log.d("Error", t.toString());

                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // Throwable.toString gives the class name, then ": " and the message if there
                    // is one, so the part before the first colon is the class name. An
                    // UnknownHostException yields "java.net.UnknownHostException" with or without
                    // a message. Any other class, such as a timeout, gets the "#2" message.
                    if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
                        dialogInfo(FormLaporanDealerTabRekapTransaksiDealerActivity.this, "Tidak Ada Koneksi Internet",
                                "Mohon ma'af login gagal.");
                    } else {
                        dialogInfo(FormLaporanDealerTabRekapTransaksiDealerActivity.this, "Mohon Ma'af",
                                "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data. #2");
                    }
                }
            });
        } catch (Exception e) {
        }
    }

}
