/*
 * Lets the user pick a partner ("mitra") from a spinner and a start and end date, then fetches
 * that partner's transactions for the range and lists them with debit and credit totals. On create
 * it requests the partner list asynchronously to fill the spinner and seeds both date fields with
 * today's date. Touching a date field opens a calendar dialog built by dateDialogBox and styled by
 * tanggal. The picked date passes through the shared field tanggalTerpilih before it is written to
 * tanggalStart or tanggalEnd. The show button checks that idMitra and both dates are set, then
 * calls getRetrofitDataDetailTransaksi, which fills GlobalDataStore and binds the ListView.
 */
package com.mellato.mdpulsa;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ParseException;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import android.widget.Toast;

import com.mellato.mdpulsa.baseadapterlistview.BinderDataDetailTransaksi;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataDaftarAgen;
import com.mellato.mdpulsa.dataarray.DataLaporanDetailTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataDetailTransaksi;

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
 * Implements OnItemSelectedListener so that spinner selections update idMitra. The listener is
 * only registered from the partner-list callbacks, after the spinner's backing lists exist.
 */
public class FormLaporanTabDetailTransaksiActivity extends Activity implements AdapterView.OnItemSelectedListener{
	/**
	 * Used by both requests to encrypt the query string. It must exist before
	 * getRetrofitDataDaftarAgen runs in onCreate.
	 */
	BlowFish blowFish;
	/**
	 * Shared dialog reference. It holds the progress dialog of the latest detail request, and
	 * onPause and both response callbacks dismiss whatever it currently points to.
	 */
	Dialog dialog;
	ListView list;
	SharedPreferences preferences;
	Context context;
	/**
	 * PREFERENCES_LOGIN_TOKEN is a blank final field, so Java requires it to be assigned exactly
	 * once, and this constructor is where that happens.
	 */
	public FormLaporanTabDetailTransaksiActivity() {
		PREFERENCES_LOGIN_TOKEN = "pref_login_token";
	}
	LinearLayout llLaporanDetailTransaksiDebetKredit;		
	TextView tvLaporanDetailTransaksiDebet, tvLaporanDetailTransaksiKredit, tvLaporanDetailTransaksiTotal, tvLaporanDetailTransaksiIdMitra, tvLaporanDetailTransaksiTanggalTransaksi; 
	TextView tvLaporanDetailTransaksiTotalDebet, tvLaporanDetailTransaksiTotalKredit;
	Spinner spLaporanIdMitra;
	EditText edLaporanDetailTransaksiTanggalStart, edLaporanDetailTransaksiTanggalEnd; 
	ImageView btLaporanDetailTransaksiTampilkan;
	
	final String PREFERENCES_LOGIN_TOKEN;
	private ArrayAdapter<String> dataMitraAdapter;//ArrayAdapter untuk tampiil di spinner
	/**
	 * Parallel to listNamaMitra: the same index refers to the same partner in both lists. Index 0
	 * is the placeholder "Mitra" in both, and onItemSelected relies on this alignment.
	 */
	ArrayList<String> listIDMitra = new ArrayList<String>();
	ArrayList<String> listNamaMitra = new ArrayList<String>();

	/**
	 * An empty idMitra means no partner is chosen, and the show button refuses to query while
	 * idMitra or either date is empty. tanggalTerpilih is scratch space for the date picker.
	 */
	String idMitra = "", tanggalStart = "", tanggalEnd= "", tanggalTerpilih= "";
	/**
	 * Both are rebuilt on each show press, one from the encrypted query and one from the plain
	 * query. The request that is actually sent is built separately inside
	 * getRetrofitDataDetailTransaksi.
	 */
	String urlDetailTransaksi="", logUrlDetailTransaksi="";
	
	/**
	 * Pattern "dd-MM-yyyy" is used both to format dates into the fields and to parse them back
	 * when the picker opens, so the two stay consistent; day 5 is written as "05".
	 */
	private SimpleDateFormat sdf;
	/**
	 * The picker dialog most recently built by dateDialogBox. Each time a date field is touched it
	 * is replaced by a new dialog.
	 */
	private Dialog dateDialog;
	/**
	 * The CalendarView inside the latest picker dialog, looked up in tanggal.
	 */
	private CalendarView cal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_laporan_tab_detail_transaksi);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
				
		// Not shown here. It gives the field a non-null value, and the field is later replaced by
		// the progress dialog in getRetrofitDataDetailTransaksi.
		dialog = new Dialog(this,R.style.NewDialog);
		// Must be created before the partner-list request below, because that request encrypts its
		// query with this object.
		blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");
		
		sdf = new SimpleDateFormat("dd-MM-yyyy");
		
		context = this;

		//Widget
		llLaporanDetailTransaksiDebetKredit = (LinearLayout)findViewById(R.id.ll_laporan_detail_transaksi_debet_kredit);	
		tvLaporanDetailTransaksiTotalDebet = (TextView)findViewById(R.id.tv_laporan_detail_transaksi_total_debet);	
		tvLaporanDetailTransaksiTotalKredit = (TextView)findViewById(R.id.tv_laporan_detail_transaksi_total_kredit);	
		tvLaporanDetailTransaksiDebet = (TextView)findViewById(R.id.tv_laporan_detail_transaksi_debet);	
		tvLaporanDetailTransaksiKredit = (TextView)findViewById(R.id.tv_laporan_detail_transaksi_kredit);	
		tvLaporanDetailTransaksiTotal = (TextView)findViewById(R.id.tv_laporan_detail_transaksi_total);	
		tvLaporanDetailTransaksiIdMitra = (TextView)findViewById(R.id.tv_laporan_detail_transaksi_id_mitra);	
		tvLaporanDetailTransaksiTanggalTransaksi = (TextView)findViewById(R.id.tv_laporan_detail_transaksi_tanggal_transaksi);	
		spLaporanIdMitra = (Spinner)findViewById(R.id.sp_laporan_id_mitra);
		edLaporanDetailTransaksiTanggalStart = (EditText)findViewById(R.id.ed_laporan_detail_transaksi_tanggal_start);
		edLaporanDetailTransaksiTanggalEnd = (EditText)findViewById(R.id.ed_laporan_detail_transaksi_tanggal_end);
		btLaporanDetailTransaksiTampilkan = (ImageView)findViewById(R.id.bt_laporan_detail_transaksi_tampilkan);
		
		// Applies size-dependent text styles before any data arrives, using the device screen size
		// from GlobalDataStore.
		textUIDetailTransaksi(GlobalDataStore.screenSizeInc);
		
		// Asynchronous. The spinner gets its adapter and listener only when the response arrives,
		// and until then idMitra stays empty.
		getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
		
		// Today's date in dd-MM-yyyy form. It is used as the default for both ends of the range,
		// so pressing show straight away queries a single day.
		tanggalTerpilih = sdf.format(Calendar.getInstance().getTimeInMillis());
		edLaporanDetailTransaksiTanggalStart.setText(tanggalTerpilih);
		edLaporanDetailTransaksiTanggalEnd.setText(tanggalTerpilih);
		
		tanggalEnd = tanggalTerpilih;
		tanggalStart = tanggalTerpilih;
		
		tanggalStart = tanggalTerpilih;
		edLaporanDetailTransaksiTanggalStart.setText(tanggalStart);
		
		//SET EVENT
		edLaporanDetailTransaksiTanggalStart.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_DOWN opens the picker, so one tap opens one dialog rather than a
				// second one on ACTION_UP. Returning false lets the EditText still handle the
				// touch itself.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					tanggal(true);
				}
				return false;
			}
		});			
		edLaporanDetailTransaksiTanggalEnd.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					tanggal(false);
				}
				return false;
			}
		});		
		btLaporanDetailTransaksiTampilkan.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				// Validation runs against the stored fields, not the EditText text. If the spinner
				// is on its placeholder, idMitra is "" and the user sees an incomplete-input
				// dialog.
				if(idMitra.equals("") || tanggalStart.equals("") || tanggalEnd.equals("")){
					dialogInfo(FormLaporanTabDetailTransaksiActivity.this,"Inputan Tidak Lengkap", "Data harus diisi semua.");
				}else{
					blowFish = new BlowFish(FormLaporanTabDetailTransaksiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
					// The plain query is passed through getEncryptBlowfishBase64x2 and then
					// URL-encoded so that the encrypted text can sit in the "data=" parameter.
					urlDetailTransaksi = GlobalDataStore.urlDetailTransaksi+"data="+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("method=detail&token="+GlobalDataStore.login_TOKEN+"&mitra="+idMitra+"&mulai="+tanggalStart+"&sampai="+tanggalEnd+"&id_proc="+GlobalDataStore.android_id));
					logUrlDetailTransaksi = GlobalDataStore.urlDetailTransaksi+"method=detail&token="+GlobalDataStore.login_TOKEN+"&mitra="+idMitra+"&mulai="+tanggalStart+"&sampai="+tanggalEnd+"&id_proc="+GlobalDataStore.android_id;
					// Sends the request using the current partner and range. The totals and list
					// update only when the callback runs.
					getRetrofitDataDetailTransaksi(GlobalDataStore.login_TOKEN, idMitra, tanggalStart, tanggalEnd, GlobalDataStore.android_id);
				}
			}
		});
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.form_laporan_tab_detail_transaksi, menu);
		return true;
	}

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Guards on the view id so that only the partner spinner changes idMitra.
		if (parent.getId() == R.id.sp_laporan_id_mitra) {
			// Position 0 is the "Mitra" placeholder, and selecting it clears idMitra. With three
			// partners loaded, position 2 maps to listIDMitra.get(2), the second partner's
			// AGEN_ID.
			if(listNamaMitra.get(position).equals("Mitra")==false){
				idMitra = listIDMitra.get(position);
			}else{
				idMitra = "";
			}
		}
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        return;
    }
	
    /*DATE PICKER*/
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void tanggal(boolean isStart) {
		
		// dateDialogBox builds the dialog and also stores it in dateDialog, which the title update
		// further down relies on. The dialog is shown before its views are looked up and styled.
		Dialog diaBox = dateDialogBox(isStart);
		diaBox.show();

		TextView tvPilihJumlahPenumpang = (TextView)diaBox.findViewById(R.id.tv_title_tanggal_transaksi);		
		// Thresholds in inches: at most 4.0 uses Small, at most 5.5 uses Medium, and above that
		// uses Large; a 5.0-inch screen gets Medium. These cut-offs differ from those in
		// textUIDetailTransaksi.
		if(GlobalDataStore.screenSizeInc<=4.0){
			
			// setTextAppearance replaces color and style, so the grey color and bold typeface are
			// applied after it in each branch.
			tvPilihJumlahPenumpang.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvPilihJumlahPenumpang.setTextColor(Color.rgb(102, 102, 102));
			tvPilihJumlahPenumpang.setTypeface(null, Typeface.BOLD);
		}else if(GlobalDataStore.screenSizeInc<=5.5){
			
			tvPilihJumlahPenumpang.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvPilihJumlahPenumpang.setTextColor(Color.rgb(102, 102, 102));
			tvPilihJumlahPenumpang.setTypeface(null, Typeface.BOLD);
		}else if(GlobalDataStore.screenSizeInc>5.5){
			
			tvPilihJumlahPenumpang.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvPilihJumlahPenumpang.setTextColor(Color.rgb(102, 102, 102));
			tvPilihJumlahPenumpang.setTypeface(null, Typeface.BOLD);
		}
		
		tvPilihJumlahPenumpang.setText("Tanggal Transaksi");
		cal = (CalendarView) diaBox.findViewById(R.id.calendarView);

		cal.setFocusedMonthDateColor(Color.BLACK);
		cal.setUnfocusedMonthDateColor(Color.rgb(198, 198, 198));
		
		// With Monday as the first day, the header labels below run from "Sen" to "Min", and the
		// last one, Sunday, is colored red.
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		
		// Reflection reads CalendarView's private mMonthName field to recolor the month title. If
		// the field does not exist, NoSuchFieldException is caught and the default look remains.
		try {
			Class<?> cvClass = cal.getClass();
			Field field = cvClass.getDeclaredField("mMonthName");
			field.setAccessible(true);
			try {
				TextView tv = (TextView) field.get(cal);
				tv.setTextColor(Color.BLACK);
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			}
		} catch (NoSuchFieldException e1) {
			e1.printStackTrace();
		}
		
		try {
			Class<?> cvClass = cal.getClass();
			// Same reflection approach for the private day-name header. Children 1 to 7 receive
			// the Monday-first labels, and child 0 is left untouched.
			Field field = cvClass.getDeclaredField("mDayNamesHeader");
			field.setAccessible(true);
			try {
				ViewGroup vg = (ViewGroup) field.get(cal);
				vg.setBackgroundColor(Color.WHITE);
				TextView tv = (TextView) vg.getChildAt(1);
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
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			}
		} catch (NoSuchFieldException e1) {
			e1.printStackTrace();
		}
		
		//set the calendar to the date of the chosen input
		tanggalTerpilih = isStart ? tanggalStart : tanggalEnd;
		if(isStart){
			// True when either the EditText has text or the stored date is non-empty. In both
			// cases the stored date string is what gets parsed, not the EditText text.
			if(edLaporanDetailTransaksiTanggalStart.length()>0 || !tanggalStart.equals("")){
				String dateFromField = tanggalStart;
				try {
					// SimpleDateFormat.parse throws java.text.ParseException on bad input. The
					// android.net.ParseException branch catches a separate runtime type, and on
					// either failure the calendar keeps its default date.
					Date date2 = sdf.parse(dateFromField);
					long dateInLong = date2.getTime();
					cal.setDate(dateInLong);
					// dateDialog is the same dialog just returned by dateDialogBox.
					dateDialog.setTitle(dateFromField);
				} catch (ParseException e1) {
					e1.printStackTrace();
				} catch (java.text.ParseException e1) {
					e1.printStackTrace();
				}
			}
		}else{
			if(edLaporanDetailTransaksiTanggalEnd.length()>0 || !tanggalEnd.equals("")){
				String dateFromField = tanggalEnd;
				try {
					Date date2 = sdf.parse(dateFromField);
					long dateInLong = date2.getTime();
					cal.setDate(dateInLong);
					dateDialog.setTitle(dateFromField);
				} catch (ParseException e1) {
					e1.printStackTrace();
				} catch (java.text.ParseException e1) {
					e1.printStackTrace();
				}
			}			
		}
        // The listener only updates tanggalTerpilih. The date is written to a field only when the
        // set button in dateDialogBox is pressed.
        cal.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
        	@SuppressLint("NewApi")
    		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month,
                int dayOfMonth) {
                // The date is built from year, month and dayOfMonth and formatted with sdf. The
                // result uses the same "dd-MM-yyyy" pattern as the fields.
                Calendar picked = Calendar.getInstance();
                // CalendarView and Calendar both count months from 0, so month index 2 with day 9
                // formats as "09-03-" followed by the year. The time of day is kept from now but
                // dropped by the pattern.
                picked.set(year, month, dayOfMonth);
                String curDate = sdf.format(picked.getTime());
                tanggalTerpilih = curDate;
            }
        });
	}		
    private Dialog dateDialogBox(final boolean isStart) {

        getLayoutInflater().inflate(R.layout.calendar_view, null);
        dateDialog = new Dialog(this,R.style.NewDialog);
        // Not cancelable, so the back key does not close the picker. Only the set and close
        // buttons dismiss it.
        dateDialog.setCancelable(false);
        
        dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateDialog.setContentView(R.layout.calendar_view);
        
        ImageView btSetTanggal = (ImageView) dateDialog.findViewById(R.id.dialog_set_tanggal);
        ImageView btClose = (ImageView) dateDialog.findViewById(R.id.dialog_close);
        
        btSetTanggal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	// isStart is captured when the dialog is built and decides which field receives
            	// the scratch date.
            	if(isStart){
                	// tanggalTerpilih is shared by both pickers. It holds whichever date the
                	// calendar last reported, or the opened field's date set when the picker
                	// opened.
                	tanggalStart = tanggalTerpilih;
                	edLaporanDetailTransaksiTanggalStart.setText(tanggalStart);
            	}else{
                	tanggalEnd = tanggalTerpilih;
                	edLaporanDetailTransaksiTanggalEnd.setText(tanggalEnd);	
            	}
            	dateDialog.dismiss();
            }
        });
        
        btClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	// Closing discards tanggalTerpilih without writing it to a field. The next open
            	// resets it from the field's stored date.
            	dateDialog.dismiss();
            }
        });

        return dateDialog;
    }
    /**
     * Thresholds in inches: at most 4.5 uses a fixed 12sp text size (setTextSize(float) is in sp),
     * at most 6.5 uses the Small appearance, and above 6.5 uses Medium. The largest case also
     * bolds the total and switches to the _1 date icon and the tampilkan2 button.
     */
    public void textUIDetailTransaksi(Double sizeScreenInch){
		if(sizeScreenInch<=4.5){
			
			tvLaporanDetailTransaksiTotalDebet.setTextSize(12);
			tvLaporanDetailTransaksiTotalDebet.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiTotalKredit.setTextSize(12);
			tvLaporanDetailTransaksiTotalKredit.setTextColor(Color.WHITE);

			tvLaporanDetailTransaksiDebet.setTextSize(12);
			tvLaporanDetailTransaksiDebet.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiKredit.setTextSize(12);
			tvLaporanDetailTransaksiKredit.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiTotal.setTextSize(12);
			tvLaporanDetailTransaksiTotal.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiIdMitra.setTextSize(12);
			tvLaporanDetailTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvLaporanDetailTransaksiTanggalTransaksi.setTextSize(12);
			tvLaporanDetailTransaksiTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));
			edLaporanDetailTransaksiTanggalStart.setTextAppearance(this, android.R.style.TextAppearance_Small);
			edLaporanDetailTransaksiTanggalEnd.setTextAppearance(this, android.R.style.TextAppearance_Small);
			
			edLaporanDetailTransaksiTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0 , 0, 0);
			edLaporanDetailTransaksiTanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0 , 0, 0);
			
			btLaporanDetailTransaksiTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan1);
		}else if(sizeScreenInch<=6.5){
			
			tvLaporanDetailTransaksiTotalDebet.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvLaporanDetailTransaksiTotalDebet.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiTotalKredit.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvLaporanDetailTransaksiTotalKredit.setTextColor(Color.WHITE);
			
			tvLaporanDetailTransaksiDebet.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvLaporanDetailTransaksiDebet.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiKredit.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvLaporanDetailTransaksiKredit.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiTotal.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvLaporanDetailTransaksiTotal.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvLaporanDetailTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvLaporanDetailTransaksiTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvLaporanDetailTransaksiTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));
			
			edLaporanDetailTransaksiTanggalStart.setTextAppearance(this, android.R.style.TextAppearance_Small);
			edLaporanDetailTransaksiTanggalEnd.setTextAppearance(this, android.R.style.TextAppearance_Small);
			edLaporanDetailTransaksiTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0 , 0, 0);
			edLaporanDetailTransaksiTanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0 , 0, 0);
			
			btLaporanDetailTransaksiTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan1);
		}else if(sizeScreenInch>6.5){
			
			tvLaporanDetailTransaksiTotalDebet.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvLaporanDetailTransaksiTotalDebet.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiTotalKredit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvLaporanDetailTransaksiTotalKredit.setTextColor(Color.WHITE);
			
			tvLaporanDetailTransaksiDebet.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvLaporanDetailTransaksiDebet.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiKredit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvLaporanDetailTransaksiKredit.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiTotal.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvLaporanDetailTransaksiTotal.setTextColor(Color.WHITE);
			tvLaporanDetailTransaksiTotal.setTypeface(null, Typeface.BOLD);
			tvLaporanDetailTransaksiIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvLaporanDetailTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvLaporanDetailTransaksiTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvLaporanDetailTransaksiTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));
			
			edLaporanDetailTransaksiTanggalStart.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edLaporanDetailTransaksiTanggalEnd.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edLaporanDetailTransaksiTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_1, 0 , 0, 0);
			edLaporanDetailTransaksiTanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_1, 0 , 0, 0);
			
			btLaporanDetailTransaksiTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan2);
		}		
	}
	/**
	 * Starts the main menu activity and finishes this one, instead of returning to whatever screen
	 * is below it on the back stack.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(this, MenuUtamaActivity.class);
		startActivity(i);
		finish();
	}
	//Dialog
	public void dialogInfo(Context context, String title, String informasi){
        // Uses a local dialog rather than the field, so onPause does not dismiss this message. The
        // back key does not close it, but a tap outside the dialog or on OK does.
        final Dialog dialog = new Dialog(context,R.style.NewDialog);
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        
        dialog.show();
	}	
	@Override
	public void onPause() {
	    super.onPause();
	    // Dismisses the dialog the field currently holds, usually a request's progress dialog,
	    // when the screen leaves the foreground.
	    if(dialog!=null){
	    	dialog.dismiss();
	    }
	}

	/*PROSES RETROFIT*/
	public void getRetrofitDataDetailTransaksi(String token, String id_mitra, String tgl_mulai, String tgl_akhir, String id_proc){
		// Replaces the shared field with a non-cancelable progress dialog, so the user waits until
		// a callback dismisses it.
		dialog = new Dialog(this,R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog_transaksi);
        ProgressBar bar = (ProgressBar)dialog.findViewById(R.id.progressBar1);
        dialog.show();
        
        // Resets the global list and totals before sending. If the response is non-200, the code
        // binds this fresh empty list, so rows from an earlier query are cleared.
        GlobalDataStore.dataLaporanDetailTransaksi = new ArrayList<DataLaporanDetailTransaksi>();
        GlobalDataStore.laporan_detail_TOTAL_DEBET = 0.0;
        GlobalDataStore.laporan_detail_TOTAL_KREDIT= 0.0;
		try {			
			// A new Retrofit instance is built for each request, using a Gson converter, the HTTP
			// client from GlobalDataStore and its base URL.
			Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(GlobalDataStore.url)
				.addConverterFactory(GsonConverterFactory.create())
				.client(GlobalDataStore.getHttpClient(this))
				.build();
			RestApi service = retrofit.create(RestApi.class);		
			// The whole path after "index.php/", including the query and the sign value, is
			// encrypted and URL-encoded, so the server receives it as one opaque path segment.
			Call<ModelDataDetailTransaksi> call = service.getDataDetailTransaksi("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("dealer/transaksi/cek_mitra?method=detail&token="+token+"&mitra="+id_mitra+"&mulai="+tgl_mulai+"&sampai="+tgl_akhir+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString());
			// enqueue runs the call in the background, and on Android Retrofit delivers the
			// callbacks on the main thread, which is why they can update views directly.
			call.enqueue(new Callback<ModelDataDetailTransaksi>() {
				@Override
				public void onResponse(Call<ModelDataDetailTransaksi> call,	Response<ModelDataDetailTransaksi> response) {
					try {
						// Dismisses the progress dialog first, so that an exception later in this
						// method cannot leave the dialog stuck on screen.
						dialog.dismiss();
						// Retrofit's body() is null for an unsuccessful HTTP response. The
						// getSTATUS() call below then throws a NullPointerException, which the
						// catch block turns into the server-problem message.
						ModelDataDetailTransaksi modelDataDetailTransaksi = response.body();

						GlobalDataStore.laporan_detail_transaksi_STATUS = modelDataDetailTransaksi.getSTATUS();
						GlobalDataStore.laporan_detail_transaksi_MESSAGE = modelDataDetailTransaksi.getMESSAGE();
						
						// This 200 is the status field inside the JSON body, which is separate
						// from the HTTP status code.
						if(modelDataDetailTransaksi.getSTATUS()==200){
							GlobalDataStore.laporan_detail_transaksi_NAMA_MITRA = modelDataDetailTransaksi.getDATA().getNAMA_MITRA();
							// Copies each transaction into a DataLaporanDetailTransaksi in a fixed
							// argument order, appending to the global list that the adapter below
							// displays.
							for (int i = 0; i < modelDataDetailTransaksi.getDATA().getTRANSAKSI().size(); i++) {
								GlobalDataStore.dataLaporanDetailTransaksi.add(new DataLaporanDetailTransaksi(
										modelDataDetailTransaksi.getDATA().getTRANSAKSI().get(i).getK_TRANSAKSI(),
										modelDataDetailTransaksi.getDATA().getTRANSAKSI().get(i).getWAKTU_JUAL(),
										modelDataDetailTransaksi.getDATA().getTRANSAKSI().get(i).getK_PRODUK(),
										modelDataDetailTransaksi.getDATA().getTRANSAKSI().get(i).getNOTA_JUAL(),
										modelDataDetailTransaksi.getDATA().getTRANSAKSI().get(i).getJML_SETOR(),
										modelDataDetailTransaksi.getDATA().getTRANSAKSI().get(i).getJML_AMBIL(),
										modelDataDetailTransaksi.getDATA().getTRANSAKSI().get(i).getSTATUS_BELI(),
										modelDataDetailTransaksi.getDATA().getTRANSAKSI().get(i).getNO_HP_DIISI()));
							}
							GlobalDataStore.laporan_detail_TOTAL_DEBET = modelDataDetailTransaksi.getDATA().getTOTAL_DEBET();
							GlobalDataStore.laporan_detail_TOTAL_KREDIT = modelDataDetailTransaksi.getDATA().getTOTAL_KREDIT();							
							// The adapter wraps the same global list filled above.
							BinderDataDetailTransaksi bindingDataDetailTransaksi = new BinderDataDetailTransaksi(FormLaporanTabDetailTransaksiActivity.this, GlobalDataStore.dataLaporanDetailTransaksi);
							
							list=(ListView)findViewById(R.id.list_laporan_detail_transaksi);
							Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");
							list.setAdapter(bindingDataDetailTransaksi);
							Log.i("AFTER", "<<------------- After SetAdapter-------------->>");
							// The totals row is shown only on success. The other branch hides it
							// and clears both totals.
							llLaporanDetailTransaksiDebetKredit.setVisibility(View.VISIBLE);
							// toPlainString writes, for example, 150000.0 as "150000.0" and
							// 12500000.0 as "12500000", never with an exponent.
							tvLaporanDetailTransaksiTotalDebet.setText(BigDecimal.valueOf(GlobalDataStore.laporan_detail_TOTAL_DEBET).toPlainString());
							tvLaporanDetailTransaksiTotalKredit.setText(BigDecimal.valueOf(GlobalDataStore.laporan_detail_TOTAL_KREDIT).toPlainString());
						}else{
							// On a non-200 status it binds the empty list, hides the totals and
							// shows the server's MESSAGE in a dialog.
							BinderDataDetailTransaksi bindingDataDetailTransaksi = new BinderDataDetailTransaksi(FormLaporanTabDetailTransaksiActivity.this, GlobalDataStore.dataLaporanDetailTransaksi);
							list=(ListView)findViewById(R.id.list_laporan_detail_transaksi);
							list.setAdapter(bindingDataDetailTransaksi);
							llLaporanDetailTransaksiDebetKredit.setVisibility(View.GONE);
							tvLaporanDetailTransaksiTotalDebet.setText("");
							tvLaporanDetailTransaksiTotalKredit.setText("");
							dialogInfo(FormLaporanTabDetailTransaksiActivity.this,"Pengambilan Data Gagal", modelDataDetailTransaksi.getMESSAGE());
						}
					} catch (Exception e) {
						e.printStackTrace();
						if(dialog!=null){dialog.dismiss();}
						// This matches any NullPointerException. Any other exception gets the
						// generic message.
						if(e instanceof NullPointerException){
							dialogInfo(FormLaporanTabDetailTransaksiActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						}else{
							dialogInfo(FormLaporanTabDetailTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}
					}
				}
				@Override
				public void onFailure(Call<ModelDataDetailTransaksi> call, Throwable t) {
					Log.d("Error",t.toString());
					if(dialog!=null){dialog.dismiss();}
					// t.toString() begins with the exception's class name. Splitting on ":"
					// isolates that name, so only UnknownHostException gets the no-connection
					// dialog, and every other failure gets the generic message.
					if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
						dialogInfo(FormLaporanTabDetailTransaksiActivity.this,"Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					}else{
						dialogInfo(FormLaporanTabDetailTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}		
			});
		} catch (Exception e1) {
		}
		
	}	
	
	/**
	 * Fetches the partners and rebuilds the spinner. Every outcome except a non-200 status leaves
	 * the spinner with at least the "Mitra" placeholder.
	 */
	public void getRetrofitDataDaftarAgen(String token, String id_proc) {
		// Clears the old global list before replacing it with a new one, so earlier entries do not
		// carry over.
		if(GlobalDataStore.dataDaftarAgen != null){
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
			// Uses the same encryption scheme as the detail request, with only the path and
			// parameters changed.
			Call<ModelDataDaftarAgen> call = service.getDataDaftarAgen("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_mitra_dibawah?token="+token+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString());
			call.enqueue(new Callback<ModelDataDaftarAgen>() {
				@Override
				public void onResponse(Call<ModelDataDaftarAgen> call,	Response<ModelDataDaftarAgen> response) {
					try {
						if(dialog!=null){dialog.dismiss();}
						ModelDataDaftarAgen modelDataDaftarAgen = response.body();

						GlobalDataStore.daftar_agen_STATUS = modelDataDaftarAgen.getSTATUS();
						GlobalDataStore.daftar_agen_MESSAGE = modelDataDaftarAgen.getMESSAGE();
						
						if(modelDataDaftarAgen.getSTATUS()==200){
                            String[] agenId = new String[modelDataDaftarAgen.getDATA().size()];
                            String[] agenName = new String[modelDataDaftarAgen.getDATA().size()];
                            int i;
                            for (i=0;i<modelDataDaftarAgen.getDATA().size();i++){
                                GlobalDataStore.dataDaftarAgen.add(new DataDaftarAgen(modelDataDaftarAgen.getDATA().get(i).getAGEN_ID(), modelDataDaftarAgen.getDATA().get(i).getNAMA()));
                                agenId[i] = modelDataDaftarAgen.getDATA().get(i).getAGEN_ID();
                                agenName[i] = modelDataDaftarAgen.getDATA().get(i).getNAMA();
                        }
                        
                        // The lists are rebuilt with the placeholder at index 0, so n partners
                        // give n+1 spinner entries. Each display entry reads "AGEN_ID - NAMA".
                        listNamaMitra = new ArrayList<String>();
                        listNamaMitra.add("Mitra");
                        
                        listIDMitra = new ArrayList<String>();
                        listIDMitra.add("Mitra");
                        for (i=0;i<GlobalDataStore.dataDaftarAgen.size();i++) {
                        	listNamaMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID+" - "+GlobalDataStore.dataDaftarAgen.get(i).NAMA);
                        	listIDMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID);
                        }
                        // Registered only after both lists are filled, so onItemSelected never
                        // indexes into a list that is shorter than the spinner.
                        spLaporanIdMitra.setOnItemSelectedListener(FormLaporanTabDetailTransaksiActivity.this);    
                        
                        dataMitraAdapter = new ArrayAdapter<String>(FormLaporanTabDetailTransaksiActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
                        dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // The spinner starts on position 0, the placeholder, so idMitra stays
                        // empty until the user picks a partner.
                        spLaporanIdMitra.setAdapter(dataMitraAdapter);
						}else{
							// On a non-200 status the spinner's adapter and listener are left
							// unchanged.
							if(dialog!=null){dialog.dismiss();}
						}
					} catch (Exception e) {
						e.printStackTrace();
						if(dialog!=null){dialog.dismiss();}
						if(e instanceof NullPointerException){
						}

						// On any exception while parsing, the spinner falls back to the
						// placeholder alone. idMitra then stays empty, and the show button keeps
						// reporting incomplete input.
						listNamaMitra = new ArrayList<String>();
						listNamaMitra.add("Mitra");

						listIDMitra = new ArrayList<String>();
						listIDMitra.add("Mitra");
						spLaporanIdMitra.setOnItemSelectedListener(FormLaporanTabDetailTransaksiActivity.this);

						dataMitraAdapter = new ArrayAdapter<String>(FormLaporanTabDetailTransaksiActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
						dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						spLaporanIdMitra.setAdapter(dataMitraAdapter);

						dialogInfo(FormLaporanTabDetailTransaksiActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}
				}
				@Override
				public void onFailure(Call<ModelDataDaftarAgen> call, Throwable t) {
					Log.d("Error",t.toString());
					if(dialog!=null){dialog.dismiss();}
					if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
					}
					// fall back to a spinner holding only the placeholder entry
					listNamaMitra = new ArrayList<String>();
					listNamaMitra.add("Mitra");
					
					listIDMitra = new ArrayList<String>();
					listIDMitra.add("Mitra");
					spLaporanIdMitra.setOnItemSelectedListener(FormLaporanTabDetailTransaksiActivity.this);    
					
					dataMitraAdapter = new ArrayAdapter<String>(FormLaporanTabDetailTransaksiActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
					dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spLaporanIdMitra.setAdapter(dataMitraAdapter);
				}		
			});
		} catch (Exception e1) {
			// Reached only if building or enqueuing the request throws synchronously. It logs the
			// message and shows a toast.
			Log.d("ErrorMitra",e1.getMessage());
			Toast.makeText(this, "Detail transaksiii... 1", Toast.LENGTH_LONG).show();
		}
	}		
}
