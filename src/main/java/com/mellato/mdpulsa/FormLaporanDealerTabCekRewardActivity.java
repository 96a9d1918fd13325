/*
 * Shows a dealer's reward report for a chosen range of dates. Both dates start as today in
 * day-month-year form and are changed through a calendar popup: a tapped day is written to the
 * shared tanggalTerpilih field, and the popup's Set button copies that value into tanggalStart or
 * tanggalEnd. The show button sends the token, both dates and the device id to the server through
 * Retrofit, inside an encrypted path. A good reply fills GlobalDataStore's reward list and total,
 * which feed a list adapter and the total label. Failures and empty results open dialogInfo
 * popups, and text sizes follow GlobalDataStore.screenSizeInc.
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
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.CalendarView.OnDateChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mellato.mdpulsa.baseadapterlistview.BinderDataCekRewardDealer;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataLaporanDealerCekRewardDealer;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataCekRewardDealer;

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

public class FormLaporanDealerTabCekRewardActivity extends Activity{
	/**
	 * Holds whichever dialog was created last by onCreate or getRetrofitDataCekRewardDealer,
	 * normally the request's progress popup. onPause and both request callbacks dismiss the
	 * instance held at that moment.
	 */
	Dialog dialog;
	/**
	 * Encrypts the query strings; the show button's click handler builds a fresh instance before
	 * each request.
	 */
	BlowFish blowFish;
	/**
	 * Pattern with two-digit day, two-digit month and four-digit year. It both formats and parses,
	 * so the shown dates, the stored dates and the request parameters all share one form.
	 */
	private SimpleDateFormat sdf;
	Context context;
	
	TextView tvDealerCekRewardTanggalTransaksi;
	TextView tvDealerCekRewardIdMitra;
	TextView tvDealerCekRewardNama;
	TextView tvDealerCekRewardJumlahReward;
	TextView tvDealerCekRewardJumlahRewardTotal;
	TextView tvDealerCekRewardTotal;
	EditText edLaporanDealerCekRewardTanggalStart;
	EditText edLaporanDealerCekRewardTanggalEnd;
	ImageView btLaporanDealerCekRewardTampilkan;
	LinearLayout llLaporanDealerCekRewardHeaderList;
	LinearLayout llLaporanDealerCekRewardJumlahReward;
	TextView tvLaporanDealerCekRewardJumlahReward;
	
	/**
	 * Replaced by each dateDialogBox call; tanggal() sets its title, and the Set and Close buttons
	 * dismiss it.
	 */
	private Dialog dateDialog;
	private CalendarView cal;
	/**
	 * tanggalStart and tanggalEnd hold the range that is sent; the show button does nothing while
	 * either one is empty. tanggalTerpilih is the picker's working value until Set copies it.
	 */
	String tanggalStart = "";
	String tanggalEnd = "";
	String tanggalTerpilih = "";
    ListView list;
    
    /**
     * Both are filled by the show button: the first with the encrypted, URL-encoded parameters
     * after "data=", the second with the same parameters as plain text.
     */
    String urlCekRewardDealer = "";
    String logUrlCekRewardDealer = "";
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_laporan_dealer_tab_cek_reward);
		dialog = new Dialog(FormLaporanDealerTabCekRewardActivity.this, R.style.NewDialog);
		blowFish = new BlowFish(FormLaporanDealerTabCekRewardActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
		sdf = new SimpleDateFormat("dd-MM-yyyy");
		context = FormLaporanDealerTabCekRewardActivity.this;
		
        tvDealerCekRewardTanggalTransaksi		= (TextView)findViewById(R.id.tv_dealer_cek_reward_tanggal_transaksi);
        tvDealerCekRewardIdMitra				= (TextView)findViewById(R.id.tv_dealer_cek_reward_id_mitra);
        tvDealerCekRewardNama					= (TextView)findViewById(R.id.tv_dealer_cek_reward_nama);
        tvDealerCekRewardJumlahReward			= (TextView)findViewById(R.id.tv_dealer_cek_reward_jumlah_reward);
        tvDealerCekRewardJumlahRewardTotal		= (TextView)findViewById(R.id.tv_dealer_cek_reward_jumlah_reward_total);
        tvDealerCekRewardTotal					= (TextView)findViewById(R.id.tv_dealer_cek_reward_total);
        edLaporanDealerCekRewardTanggalStart	= (EditText)findViewById(R.id.ed_laporan_dealer_cek_reward_tanggal_start);
        edLaporanDealerCekRewardTanggalEnd		= (EditText)findViewById(R.id.ed_laporan_dealer_cek_reward_tanggal_end);
        btLaporanDealerCekRewardTampilkan		= (ImageView)findViewById(R.id.bt_laporan_dealer_cek_reward_tampilkan);
        llLaporanDealerCekRewardHeaderList		= (LinearLayout)findViewById(R.id.ll_laporan_dealer_cek_reward_header_list);
        llLaporanDealerCekRewardJumlahReward	= (LinearLayout)findViewById(R.id.ll_laporan_dealer_cek_reward_jumlah_reward);
        tvLaporanDealerCekRewardJumlahReward	= (TextView)findViewById(R.id.tv_laporan_dealer_cek_reward_jumlah_reward);
        
        // Styling runs before the dates are written, so the text keeps its size-dependent
        // appearance.
        textUIDealerCekReward(GlobalDataStore.screenSizeInc);
        
        // DateFormat.format accepts a Number, so the boxed millisecond value is formatted directly
        // as today's date.
        tanggalTerpilih = sdf.format(Calendar.getInstance().getTimeInMillis());
        edLaporanDealerCekRewardTanggalStart.setText(tanggalTerpilih);
        edLaporanDealerCekRewardTanggalEnd.setText(tanggalTerpilih);
        tanggalEnd		= tanggalTerpilih;
        tanggalStart	= tanggalTerpilih;
        
        // Opens the start-date picker on the first touch. Returning false leaves the event
        // unconsumed, so the EditText still handles the touch itself.
        edLaporanDealerCekRewardTanggalStart.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction( ) == MotionEvent.ACTION_DOWN)
				{
					tanggal(true);
				}
				return false;
			}
		});
        
        // Same as the start field, but the picker writes to the end date.
        edLaporanDealerCekRewardTanggalEnd.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction( ) == MotionEvent.ACTION_DOWN)
				{
					tanggal(false);
				}
				return false;
			}
		});
        
        //OnClickListener
        btLaporanDealerCekRewardTampilkan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
            	// Both dates must be set. onCreate fills them with today, so this only blocks if
            	// they were cleared.
            	if(!tanggalStart.equals("") && !tanggalEnd.equals("")){
            		blowFish = new BlowFish(FormLaporanDealerTabCekRewardActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
                	// Only the Retrofit call below sends a request; that call builds its own path,
                	// which also includes a sign parameter.
                	urlCekRewardDealer = GlobalDataStore.urlCekRewardDealer +
                						 "data=" +
                						 URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token=" + GlobalDataStore.login_TOKEN + "&mulai=" + tanggalStart + "&sampai=" + tanggalEnd + "&id_proc=" + GlobalDataStore.android_id));
                	logUrlCekRewardDealer = GlobalDataStore.urlCekRewardDealer +
                							"token=" + GlobalDataStore.login_TOKEN + "&mulai=" + tanggalStart + "&sampai=" + tanggalEnd + "&id_proc=" + GlobalDataStore.android_id;
                	getRetrofitDataCekRewardDealer(GlobalDataStore.login_TOKEN, tanggalStart, tanggalEnd, GlobalDataStore.android_id);
            	}
            }
        });
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.form_laporan_dealer_tab_cek_reward, menu);
		return true;
	}
	
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void tanggal(boolean isStart) {
        Dialog diaBox = dateDialogBox(isStart);
        diaBox.show();
        TextView tvPilihJumlahPenumpang	= (TextView)diaBox.findViewById(R.id.tv_title_tanggal_transaksi);
        // The title size uses cut-offs of 4.0 and 5.5 inches, unlike textUIDealerCekReward. For
        // example, a 5.0-inch screen gets the Medium appearance.
        if(GlobalDataStore.screenSizeInc <= 4.0){
			tvPilihJumlahPenumpang.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			// setTextAppearance also applies the style's colour, so the grey colour and bold
			// typeface are set after it.
			tvPilihJumlahPenumpang.setTextColor(Color.rgb(102, 102, 102));
			tvPilihJumlahPenumpang.setTypeface(null, Typeface.BOLD);
		} else if(GlobalDataStore.screenSizeInc <= 5.5){
			tvPilihJumlahPenumpang.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Medium);
			tvPilihJumlahPenumpang.setTextColor(Color.rgb(102, 102, 102));
			tvPilihJumlahPenumpang.setTypeface(null, Typeface.BOLD);
		} else if(GlobalDataStore.screenSizeInc > 5.5){
			tvPilihJumlahPenumpang.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Large);
			tvPilihJumlahPenumpang.setTextColor(Color.rgb(102, 102, 102));
			tvPilihJumlahPenumpang.setTypeface(null, Typeface.BOLD);
		}
		tvPilihJumlahPenumpang.setText("Tanggal Transaksi");
        
        cal = (CalendarView) diaBox.findViewById(R.id.calendarView);
        cal.setFocusedMonthDateColor(Color.BLACK);
        cal.setUnfocusedMonthDateColor(Color.rgb(198, 198, 198));
        //Sunday is the first day of week by default
        //set it to Monday
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        
        //=== change Month text color ===//
      	try {
      		// getDeclaredField only sees fields declared on cal's own class. If mMonthName is not
      		// there, the NoSuchFieldException is printed and the month name keeps its default
      		// colour.
      		Class<?> cvClass = cal.getClass();
      		Field field = cvClass.getDeclaredField("mMonthName");
      		field.setAccessible(true);
      		TextView tv;
      		try {
      			tv = (TextView) field.get(cal);
      			tv.setTextColor(Color.BLACK);
      		} catch (IllegalArgumentException e1) {
      			e1.printStackTrace();
      		} catch (IllegalAccessException e1) {
      			e1.printStackTrace();
      		}
      	} catch (NoSuchFieldException e) {
      		e.printStackTrace();
      	}
      	
      	//=== change Header name text color ===//
      	try {
      		Class<?> cvClass = cal.getClass();
      		// The header's children 1 to 7 are relabelled Monday to Sunday, matching the
      		// Monday-first week set above, and child 0 is left as it is. Sunday is drawn in red
      		// and the other days in blue.
      		Field field = cvClass.getDeclaredField("mDayNamesHeader");
      		field.setAccessible(true);
      		ViewGroup vg;
      		TextView tv;
      		try {
      			vg = (ViewGroup) field.get(cal);
      			vg.setBackgroundColor(Color.WHITE);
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
      		} catch (IllegalArgumentException e1) {
      			e1.printStackTrace();
      		} catch (IllegalAccessException e1) {
      			e1.printStackTrace();
      		}
      	} catch (NoSuchFieldException e) {
      		e.printStackTrace();
      	}
      	
      	// Either condition is enough to enter the branch, but only the stored string is parsed. If
      	// it is empty while the field has text, parse throws java.text.ParseException, which is
      	// caught, and the calendar stays on its current date.
      	if(isStart){
      		if (edLaporanDealerCekRewardTanggalStart.length() > 0 || !tanggalStart.equals("")) {
                  String dateFromField = tanggalStart;
                  Date date2;
  				try {
  					// The parsed date is midnight local time of that day, which is enough for
  					// setDate to select and show it.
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
      	} else{
      		if (edLaporanDealerCekRewardTanggalEnd.length() > 0 || !tanggalEnd.equals("")) {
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
      	
        // tanggalTerpilih is one field shared by both pickers. It is reset to the date this
        // calendar shows when the picker opens, and updated when a day is tapped. The Set button
        // copies its current value.
        tanggalTerpilih = sdf.format(cal.getDate());
        cal.setOnDateChangeListener(new OnDateChangeListener() {
            @SuppressLint("NewApi")
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onSelectedDayChange(CalendarView view, int year,
                    int month, int dayOfMonth) {
            	// The date is built from the year, month and dayOfMonth arguments. Formatting with
            	// sdf keeps the value in the same dd-MM-yyyy form that the request parameters and
            	// the parse step in tanggal() expect.
            	Calendar picked		= Calendar.getInstance();
            	// CalendarView passes a zero-based month, which is what Calendar.set expects, so
            	// no adjustment is needed. The time of day stays at now, but it is dropped when
            	// formatted.
            	picked.set(year, month, dayOfMonth);
            	String curDate		= sdf.format(picked.getTime());
            	tanggalTerpilih 	= curDate;
            }
        });
    }
	
	@SuppressLint("InflateParams")
	private Dialog dateDialogBox(final boolean isStart) {
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.calendar_view, null);
        dateDialog = new Dialog(FormLaporanDealerTabCekRewardActivity.this, R.style.NewDialog);
        // Back-key cancelling is turned off, so only the Set or Close button closes the popup.
        dateDialog.setCancelable(false);
		// requestWindowFeature must come before setContentView, or Android throws when the window
		// feature is requested.
		dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dateDialog.setContentView(R.layout.calendar_view);
		ImageView btSetTanggal		= (ImageView)dateDialog.findViewById(R.id.dialog_set_tanggal);
		ImageView btClose			= (ImageView)dateDialog.findViewById(R.id.dialog_close);
		
		// Copies tanggalTerpilih, which tanggal() seeded with the calendar's date, so pressing Set
		// without tapping a day keeps the date already shown.
		btSetTanggal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(isStart){
					tanggalStart = tanggalTerpilih;
					edLaporanDealerCekRewardTanggalStart.setText(tanggalStart);
				} else{
					tanggalEnd = tanggalTerpilih;
					edLaporanDealerCekRewardTanggalEnd.setText(tanggalEnd);
				}
				dateDialog.dismiss();
			}
		});

		// Closes without writing, so tanggalStart and tanggalEnd keep their previous values.
		btClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dateDialog.dismiss();
			}
		});
        
        return dateDialog;
    }
	
	/**
	 * The argument must not be null, because each comparison unboxes it. Up to 4.5 inches,
	 * setTextSize(12) uses fixed 12 sp text. Up to 6.5 inches the Small appearance is used, and
	 * above that Medium, with bold on some labels and the larger icon and button drawables. For
	 * example, 6.0 takes the middle branch.
	 */
	public void textUIDealerCekReward(Double sizeScreenInch){
		if (sizeScreenInch <= 4.5) {
			tvDealerCekRewardTanggalTransaksi.setTextSize(12);
			tvDealerCekRewardTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));
			tvDealerCekRewardIdMitra.setTextSize(12);
			tvDealerCekRewardIdMitra.setTextColor(Color.rgb(0, 0, 0));
			tvDealerCekRewardNama.setTextSize(12);
			tvDealerCekRewardNama.setTextColor(Color.rgb(0, 0, 0));
			tvDealerCekRewardJumlahReward.setTextSize(12);
			tvDealerCekRewardJumlahReward.setTextColor(Color.rgb(0, 0, 0));
			tvDealerCekRewardJumlahRewardTotal.setTextSize(12);
			tvDealerCekRewardJumlahRewardTotal.setTextColor(Color.WHITE);
			tvDealerCekRewardTotal.setTextSize(12);
			tvDealerCekRewardTotal.setTextColor(Color.WHITE);
			edLaporanDealerCekRewardTanggalStart.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			edLaporanDealerCekRewardTanggalEnd.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			edLaporanDealerCekRewardTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);
			edLaporanDealerCekRewardTanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);
			tvLaporanDealerCekRewardJumlahReward.setTextSize(12);
			tvLaporanDealerCekRewardJumlahReward.setTextColor(Color.WHITE);
			btLaporanDealerCekRewardTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan1);
        } else if(sizeScreenInch <= 6.5){
			tvDealerCekRewardTanggalTransaksi.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			// Each colour follows its setTextAppearance call, because the appearance call also
			// sets the style's text colour and would overwrite an earlier one.
			tvDealerCekRewardTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));
			tvDealerCekRewardIdMitra.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			tvDealerCekRewardIdMitra.setTextColor(Color.rgb(0, 0, 0));
			tvDealerCekRewardNama.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			tvDealerCekRewardNama.setTextColor(Color.rgb(0, 0, 0));
			tvDealerCekRewardJumlahReward.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			tvDealerCekRewardJumlahReward.setTextColor(Color.rgb(0, 0, 0));
			tvDealerCekRewardJumlahRewardTotal.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			tvDealerCekRewardJumlahRewardTotal.setTextColor(Color.WHITE);
			tvDealerCekRewardTotal.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			tvDealerCekRewardTotal.setTextColor(Color.WHITE);
			edLaporanDealerCekRewardTanggalStart.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			edLaporanDealerCekRewardTanggalEnd.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			edLaporanDealerCekRewardTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);
			edLaporanDealerCekRewardTanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);
			tvLaporanDealerCekRewardJumlahReward.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Small);
			tvLaporanDealerCekRewardJumlahReward.setTextColor(Color.WHITE);
			btLaporanDealerCekRewardTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan1);
		} else if(sizeScreenInch > 6.5){
			tvDealerCekRewardTanggalTransaksi.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Medium);
			tvDealerCekRewardTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));
			tvDealerCekRewardIdMitra.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Medium);
			tvDealerCekRewardIdMitra.setTextColor(Color.rgb(0, 0, 0));
			tvDealerCekRewardIdMitra.setTypeface(null, Typeface.BOLD);
			tvDealerCekRewardNama.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Medium);
			tvDealerCekRewardNama.setTextColor(Color.rgb(0, 0, 0));
			tvDealerCekRewardNama.setTypeface(null, Typeface.BOLD);
			tvDealerCekRewardJumlahReward.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Medium);
			tvDealerCekRewardJumlahReward.setTextColor(Color.rgb(0, 0, 0));
			tvDealerCekRewardJumlahReward.setTypeface(null, Typeface.BOLD);
			tvDealerCekRewardJumlahRewardTotal.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Medium);
			tvDealerCekRewardJumlahRewardTotal.setTextColor(Color.WHITE);
			tvDealerCekRewardTotal.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Medium);
			tvDealerCekRewardTotal.setTextColor(Color.WHITE);
			tvDealerCekRewardTotal.setTypeface(null, Typeface.BOLD);
			edLaporanDealerCekRewardTanggalStart.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Medium);
			edLaporanDealerCekRewardTanggalEnd.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Medium);
			edLaporanDealerCekRewardTanggalStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_1, 0, 0, 0);
			edLaporanDealerCekRewardTanggalEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_1, 0, 0, 0);
			tvLaporanDealerCekRewardJumlahReward.setTextAppearance(FormLaporanDealerTabCekRewardActivity.this, android.R.style.TextAppearance_Medium);
			tvLaporanDealerCekRewardJumlahReward.setTextColor(Color.WHITE);
			btLaporanDealerCekRewardTampilkan.setImageResource(R.drawable.selector_laporan_bt_tampilkan2);
		}
	}
	
	
	@Override
	public void onBackPressed(){
		// Back opens the main menu activity and finishes this one, instead of returning to
		// whatever screen came before.
		Intent i = new Intent(FormLaporanDealerTabCekRewardActivity.this, MenuUtamaActivity.class);
	    startActivity(i);
	    finish();
	}
	
	/**
	 * Uses a local dialog that hides the dialog field, so opening or dismissing an information
	 * popup never touches the progress dialog held by the activity.
	 */
	public void dialogInfo(Context context, String title, String informasi){
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		
		// Setting touch-outside cancel to true also makes the dialog cancelable again, so this
		// popup closes on the back key, an outside tap or OK.
		dialog.setCanceledOnTouchOutside(true);
		
		TextView tvTitle			= (TextView)dialog.findViewById(R.id.tv_info_title);
		TextView tvContent			= (TextView)dialog.findViewById(R.id.tv_info_content);
		ImageView btOK				= (ImageView)dialog.findViewById(R.id.bt_ic_info_ok_1);
		
		tvTitle.setText(title);
		tvContent.setText(informasi);
		
		btOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		
		dialog.show();
	}
	
	@Override
	public void onPause(){
	    super.onPause();
	    if (dialog != null){
	        dialog.dismiss();
	    }
	}
	
	/**
	 * Shows a progress popup that cannot be cancelled, clears the shared total and list, then
	 * sends the request and handles the reply in the callbacks. Because the list is cleared first,
	 * earlier rows do not return after a failed or empty reply.
	 */
	public void getRetrofitDataCekRewardDealer(final String token, final String tgl_mulai, final String tgl_akhir, final String id_proc){
		dialog = new Dialog(FormLaporanDealerTabCekRewardActivity.this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progressdialog_transaksi);
		ProgressBar bar = (ProgressBar)dialog.findViewById(R.id.progressBar1);
		dialog.show();
		
		GlobalDataStore.laporan_dealer_cek_reward_dealer_TOTAL_REWARD = 0.0;
		GlobalDataStore.dataLaporanDealerCekRewardDealer = new ArrayList<DataLaporanDealerCekRewardDealer>();
		
		try{
			// A Retrofit instance is built on each call over the shared HTTP client from
			// GlobalDataStore, with Gson turning the reply into ModelDataCekRewardDealer.
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(GlobalDataStore.url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(GlobalDataStore.getHttpClient(FormLaporanDealerTabCekRewardActivity.this))
					.build();
			
			RestApi service 					= retrofit.create(RestApi.class);
			// The whole query, including the sign value, is encrypted, URL-encoded and appended
			// after "index.php/", so the server sees one opaque path segment.
			Call<ModelDataCekRewardDealer> call = service.getDataCekRewardDealer("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2
																							("dealer/transaksi/reward?token="+token+
																							 "&mulai="+tgl_mulai+
																							 "&sampai="+tgl_akhir+
																							 "&id_proc="+id_proc+
																							 "&sign="+GlobalDataStore.getSign())));
			Log.d("URL", call.request().url().toString());
			// The call runs asynchronously, and Retrofit delivers both callbacks on the Android
			// main thread, so they can update views directly.
			call.enqueue(new Callback<ModelDataCekRewardDealer>() {
				
				@Override
				public void onResponse(Call<ModelDataCekRewardDealer> call, Response<ModelDataCekRewardDealer> response) {
					try{
						dialog.dismiss();
						ModelDataCekRewardDealer modelDataCekRewardDealer = response.body();
						GlobalDataStore.laporan_dealer_cek_reward_dealer_STATUS				= modelDataCekRewardDealer.getSTATUS();
						GlobalDataStore.laporan_dealer_cek_reward_dealer_MESSAGE			= modelDataCekRewardDealer.getMESSAGE();
						// Only status 200 counts as success. Each DETAIL entry becomes one
						// DataLaporanDealerCekRewardDealer holding customer id, name and reward.
						// An empty DETAIL gives an empty list but still shows the header and
						// total.
						if(modelDataCekRewardDealer.getSTATUS()==200){
							GlobalDataStore.laporan_dealer_cek_reward_dealer_TOTAL_REWARD	= modelDataCekRewardDealer.getRESULT().getTOTAL_REWARD();
							for(int i = 0; i< modelDataCekRewardDealer.getRESULT().getDETAIL().size(); i++){
								GlobalDataStore.dataLaporanDealerCekRewardDealer.add(new DataLaporanDealerCekRewardDealer(modelDataCekRewardDealer.getRESULT().getDETAIL().get(i).getCUST_ID(),
																														 modelDataCekRewardDealer.getRESULT().getDETAIL().get(i).getNAMA(),
																														 modelDataCekRewardDealer.getRESULT().getDETAIL().get(i).getREWARD()));
							}
							@SuppressWarnings("static-access")
							BinderDataCekRewardDealer binderDataCekRewardDealer	= new BinderDataCekRewardDealer(FormLaporanDealerTabCekRewardActivity.this, GlobalDataStore.dataLaporanDealerCekRewardDealer);
							// The ListView is looked up again on each reply; the adapter reads the
							// shared list just filled.
							list = (ListView)findViewById(R.id.list_laporan_dealer_cek_reward);

							Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");
							list.setAdapter(binderDataCekRewardDealer);
							Log.i("AFTER", "<<------------- After SetAdapter-------------->>");
							llLaporanDealerCekRewardHeaderList.setVisibility(View.VISIBLE);
							llLaporanDealerCekRewardJumlahReward.setVisibility(View.VISIBLE);
							// The total is printed as a plain number without exponent form,
							// for example 15000 shows as "15000.0".
							tvLaporanDealerCekRewardJumlahReward.setText(BigDecimal.valueOf(GlobalDataStore.laporan_dealer_cek_reward_dealer_TOTAL_REWARD).toPlainString());
						} else{
							// Binding the adapter to the just-cleared list empties the view of
							// earlier rows. Double.toString(0) widens the int, so the label reads
							// "0.0", and the server's message is shown.
							BinderDataCekRewardDealer binderDataCekRewardDealer	= new BinderDataCekRewardDealer(FormLaporanDealerTabCekRewardActivity.this, GlobalDataStore.dataLaporanDealerCekRewardDealer);
							list = (ListView)findViewById(R.id.list_laporan_dealer_cek_reward);
							list.setAdapter(binderDataCekRewardDealer);
							tvLaporanDealerCekRewardJumlahReward.setText(Double.toString(0));
							dialogInfo(FormLaporanDealerTabCekRewardActivity.this, "Belum Ada Reward", modelDataCekRewardDealer.getMESSAGE());
						}
					} catch(Exception e){
						e.printStackTrace();
						if (dialog != null){
					        dialog.dismiss();
					    }
						// Any NullPointerException gets the server-problem wording. A null body,
						// which Retrofit returns for non-2xx responses, fails at getSTATUS() and
						// lands in this catch.
						if(e instanceof NullPointerException){
							dialogInfo(FormLaporanDealerTabCekRewardActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						} else{
							dialogInfo(FormLaporanDealerTabCekRewardActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Mohon diulangi lagi");
						}
					}
				}
				
				@Override
				public void onFailure(Call<ModelDataCekRewardDealer> call, Throwable t) {
					Log.d("Error", t.toString());
					if (dialog != null){
				        dialog.dismiss();
				    }
					// Throwable.toString gives the class name, then ": " and the message when
					// there is one. For example, "java.net.UnknownHostException: host" splits to
					// "java.net.UnknownHostException" at index 0. Subclasses do not match, because
					// the full name is compared exactly.
					String[] arrayError = t.toString().split(":");
					if(arrayError[0].equals("java.net.UnknownHostException")){
						dialogInfo(FormLaporanDealerTabCekRewardActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					} else if(arrayError[0].equals("java.lang.IllegalStateException")){
						// The code ties an IllegalStateException to a message that the report
						// range may not exceed 31 days.
						dialogInfo(FormLaporanDealerTabCekRewardActivity.this, "Mohon Ma'af", "Jangka waktu Rekap tidak boleh lebih dari 31 hari !");
					} else{
						dialogInfo(FormLaporanDealerTabCekRewardActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data. #1\n\n" + t.getMessage());
					}
					
					// The toast shows the bare class name after whichever popup was chosen above.
					Toast.makeText(FormLaporanDealerTabCekRewardActivity.this, arrayError[0], Toast.LENGTH_LONG).show();
				}
			});
		} catch (Exception e){

		}
	}
	
}
