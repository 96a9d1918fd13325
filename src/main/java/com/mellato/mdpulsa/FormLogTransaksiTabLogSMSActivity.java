/*
 * Shows a filter form for the SMS transaction log. It has a partner spinner filled by a server
 * request at start, a status spinner filled from GlobalDataStore.dataStatusTransaksi, and a date
 * field edited through a calendar dialog. Each filter choice is written straight into
 * GlobalDataStore fields (logSMS_IDMitra, logSMS_IDStatusTransaksi, logSMS_Tanggal), and the
 * search button reads those fields back, so the statics, not the widgets, hold the current filter.
 * When all three are non-empty, a Retrofit request with an encrypted path fetches the log rows
 * into GlobalDataStore.dataLogSMS, which a BinderDataLogSMS adapter shows in a list, while
 * progress and message dialogs cover the waits and errors.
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellato.mdpulsa.baseadapterlistview.BinderDataLogSMS;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.dataarray.DataDaftarAgen;
import com.mellato.mdpulsa.dataarray.DataLogSMS;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataDaftarAgen;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogSMS;

import java.lang.reflect.Field;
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
 * Implements OnItemSelectedListener itself so both spinners share one handler, onItemSelected,
 * which tells them apart by view ID.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@SuppressWarnings("deprecation")
public class FormLogTransaksiTabLogSMSActivity extends Activity implements OnItemSelectedListener {

	Context context;
	/**
	 * Encrypts the request paths built in both Retrofit methods; created in onCreate and again
	 * before each log search.
	 */
	BlowFish blowFish;
	/**
	 * Holds whichever dialog was last assigned here: a plain dialog from onCreate, then the
	 * progress dialog of each log search. onPause and the Retrofit callbacks dismiss what it
	 * holds; dialogInfo builds its own local dialog instead, so message dialogs are not affected.
	 */
	Dialog dialog;

	TextView tvLogSMSIdMitra, tvLogSMSTanggalTransaksi, tvLogSMSStatusTransaksi;
	Spinner spLogTransaksiIdMitra, spLogTransaksiStatusTransaksi;
	EditText edLogTransaksiTanggalTransaksi;
	ImageView btLogTransaksiLogSMS;

	/**
	 * Parallel lists: the same position holds a spinner label and the partner ID sent to the
	 * server, with the sentinel "Mitra" at position 0 in both once the agent request has answered.
	 */
	ArrayList<String> listIDMitra = new ArrayList<String>();
	ArrayList<String> listNamaMitra = new ArrayList<String>();

	/**
	 * Parallel lists for the status spinner, with the sentinel "Status Transaksi..." at position 0
	 * in both, filled in onCreate.
	 */
	ArrayList<String> listIDStatus;
	ArrayList<String> listLabelStatus;

	private SimpleDateFormat sdf;
	private CalendarView cal;
	/**
	 * Date picked in the calendar but not yet committed; the dialog's set button copies it to
	 * GlobalDataStore.logSMS_Tanggal.
	 */
	String tanggalTerpilih = "";

	String urlLogSMS = "", logUrlLogSMS = "";
	
	ListView listLogTransaksiCekTransaksi;
	
	private ArrayAdapter<String> dataMitraAdapter, dataStatusTransaksiAdapter;

	/**
	 * Created anew by each dateDialogBox call; tanggal calls setTitle on it, which works because
	 * tanggal calls dateDialogBox first.
	 */
	private Dialog dateDialog;
	
	ListView list;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_form_log_transaksi_tab_log_sms);

		// One pattern, dd-MM-yyyy, is used for the displayed date, for parsing the stored date
		// back into the calendar and for the date sent to the server, so all three stay in step.
		sdf = new SimpleDateFormat("dd-MM-yyyy");

		context = this;
		blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");
		dialog = new Dialog(this, R.style.NewDialog);

		tvLogSMSIdMitra = (TextView) findViewById(R.id.tv_log_sms_id_mitra);
		tvLogSMSTanggalTransaksi = (TextView) findViewById(R.id.tv_log_sms_tanggal_transaksi);
		tvLogSMSStatusTransaksi = (TextView) findViewById(R.id.tv_log_sms_status_transaksi);
		spLogTransaksiIdMitra = (Spinner) findViewById(R.id.sp_log_transaksi_id_mitra);

		edLogTransaksiTanggalTransaksi = (EditText) findViewById(R.id.ed_log_transaksi_tanggal_transaksi);
		spLogTransaksiStatusTransaksi = (Spinner) findViewById(R.id.sp_log_transaksi_status_transaksi);

		btLogTransaksiLogSMS = (ImageView) findViewById(R.id.bt_log_transaksi_log_sms);
		
		listLogTransaksiCekTransaksi = (ListView) findViewById(R.id.list_log_transaksi_cek_transaksi);

		// Must run after the findViewById calls above, since it styles those views.
		textUILogSMS(GlobalDataStore.screenSizeInc);

		// Starts the date filter at today, so unlike partner and status it is not empty before the
		// first search.
		tanggalTerpilih = sdf.format(Calendar.getInstance().getTimeInMillis());
		GlobalDataStore.logSMS_Tanggal = tanggalTerpilih;
		edLogTransaksiTanggalTransaksi.setText(GlobalDataStore.logSMS_Tanggal);

		// Asynchronous: the partner spinner gets its adapter and listener only when this response
		// arrives, so until then no partner can be chosen and the search button reports missing
		// input.
		getRetrofitDataDaftarAgen(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
		
		listLabelStatus = new ArrayList<String>();
		listLabelStatus.add("Status Transaksi...");
		
		listIDStatus = new ArrayList<String>();
		listIDStatus.add("Status Transaksi...");
		
		// Copies label and ID of each status in the same order, keeping position i of both lists
		// aligned with spinner position i; position 0 stays the sentinel.
		for(int i=0; i<GlobalDataStore.dataStatusTransaksi.size(); i++){
			listLabelStatus.add(GlobalDataStore.dataStatusTransaksi.get(i).LABEL);
			listIDStatus.add(GlobalDataStore.dataStatusTransaksi.get(i).ID);
		}

		spLogTransaksiStatusTransaksi.setOnItemSelectedListener(this);

		dataStatusTransaksiAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listLabelStatus);
		dataStatusTransaksiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spLogTransaksiStatusTransaksi.setAdapter(dataStatusTransaksiAdapter);
		
		edLogTransaksiTanggalTransaksi.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Opens the calendar on the press only; returning false lets the EditText still
				// handle the touch itself.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					tanggal();
				}
				return false;
			}
		});

		btLogTransaksiLogSMS.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A sentinel choice stores an empty string (see onItemSelected), so this check
				// fails until a real partner and status are selected.
				if(!GlobalDataStore.logSMS_IDMitra.equals("") 
						&& !GlobalDataStore.logSMS_IDStatusTransaksi.equals("") 
						&& !GlobalDataStore.logSMS_Tanggal.equals("")){
					
					blowFish = new BlowFish(FormLogTransaksiTabLogSMSActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
					
					// Builds the query of token, partner, date, status and device ID, encrypts it
					// with getEncryptBlowfishBase64x2 and URL-encodes it after "data="; the next
					// line keeps the same query in plain text.
					urlLogSMS = GlobalDataStore.urlLogSMS+"data="
							+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="+GlobalDataStore.login_TOKEN+"&mitra="+GlobalDataStore.logSMS_IDMitra+"&tgl="+GlobalDataStore.logSMS_Tanggal+"&status="+GlobalDataStore.logSMS_IDStatusTransaksi+"&id_proc="+GlobalDataStore.android_id));
					logUrlLogSMS = GlobalDataStore.urlLogSMS + "token="+GlobalDataStore.login_TOKEN+"&mitra="+GlobalDataStore.logSMS_IDMitra+"&tgl="+GlobalDataStore.logSMS_Tanggal+"&status="+GlobalDataStore.logSMS_IDStatusTransaksi+"&id_proc="+GlobalDataStore.android_id;
					
					// Passes the stored globals, not the spinner contents, so the request uses
					// whatever onItemSelected and the date dialog last wrote.
					getRetrofitDataLogSMS(GlobalDataStore.login_TOKEN, GlobalDataStore.logSMS_IDMitra, GlobalDataStore.logSMS_Tanggal, GlobalDataStore.logSMS_IDStatusTransaksi, GlobalDataStore.android_id);
				}
				else{
					dialogInfo(FormLogTransaksiTabLogSMSActivity.this, "Inputan Tidak Lengkap", "Seluruh inputan harus diisi semua.");
				}
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.form_tab_log_transaksi_log_sm, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// Maps a spinner position to an ID through the parallel list. Position 0 carries the
		// sentinel label and clears the global to an empty string, which the search button treats
		// as missing; position 2, for example, stores listIDMitra.get(2), the second agent's ID.
		if(parent.getId()==R.id.sp_log_transaksi_id_mitra){
			if (!listNamaMitra.get(position).equals("Mitra")) {
				GlobalDataStore.logSMS_IDMitra = listIDMitra.get(position);
			} else {
				GlobalDataStore.logSMS_IDMitra = "";
			}
		}
		else if(parent.getId()==R.id.sp_log_transaksi_status_transaksi){
			// Same scheme for status: the sentinel label at position 0 clears the global, and any
			// other position stores the ID at that index of listIDStatus.
			if (!listLabelStatus.get(position).equals("Status Transaksi...")) {
				GlobalDataStore.logSMS_IDStatusTransaksi = listIDStatus.get(position);
			} else {
				GlobalDataStore.logSMS_IDStatusTransaksi  = "";
			}
		}		
	}

	/**
	 * Leaves the stored filters unchanged.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@SuppressWarnings("deprecation")
	public void tanggal() {

		// dateDialogBox must run first: it creates dateDialog and wires its buttons, and the code
		// below looks up views inside it and sets its title.
		Dialog diaBox = dateDialogBox();
		diaBox.show();

		TextView tvPilihJumlahPenumpang = (TextView) diaBox.findViewById(R.id.tv_title_tanggal_transaksi);

		// Picks the title size by screen diagonal: up to 4.0 small, up to 5.5 medium, above that
		// large; 5.0, for example, takes the medium branch. Colour and bold are set after
		// setTextAppearance so the style cannot override them.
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

		cal.setFocusedMonthDateColor(Color.BLACK);
		cal.setUnfocusedMonthDateColor(Color.rgb(198, 198, 198));

		// Monday first matters for the header relabelling below, which writes the Monday label
		// into child 1 and the Sunday label into child 7.
		cal.setFirstDayOfWeek(Calendar.MONDAY);

		// Private CalendarView fields are styled through reflection
		try {
			// Reaches private fields of the runtime CalendarView class by name; where a field is
			// absent, NoSuchFieldException is printed and only that piece of styling is skipped.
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
			Field field = cvClass.getDeclaredField("mDayNamesHeader");
			field.setAccessible(true);

			try {
				// Children 1 to 7 of the day-name header get short day labels in order from
				// Monday, with Sunday in red; child 0 is left as it is.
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

		// Moves the calendar to the stored date when either the field or the global has text. The
		// parse reads GlobalDataStore.logSMS_Tanggal, not the field's text; if that string is not
		// in dd-MM-yyyy form, the ParseException is printed and the calendar keeps its own default
		// date.
		if (edLogTransaksiTanggalTransaksi.length() > 0 || !GlobalDataStore.logSMS_Tanggal.equals("")) {
			String dateFromField = GlobalDataStore.logSMS_Tanggal;
			Date date2;
			try {
				date2 = sdf.parse(dateFromField);
				long dateInLong = date2.getTime();
				cal.setDate(dateInLong);
				
			    dateDialog.setTitle(dateFromField);

			} catch (ParseException e1) {
				e1.printStackTrace();
			} catch (java.text.ParseException e1) {
				e1.printStackTrace();
			}

		}

		// The value the set button commits starts as the date the calendar shows on opening.
		tanggalTerpilih = sdf.format(cal.getDate());
		// Reassigned on every tap, so the set button commits the last day tapped.
		cal.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
			@SuppressLint("NewApi")
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@SuppressWarnings("deprecation")
			@Override
			public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {

				// Builds the date from the callback arguments, formatted as two-digit day,
				// two-digit month and four-digit year joined by hyphens. The value is only held
				// until the set button commits it.
				Calendar picked = Calendar.getInstance();
				// The callback's month is zero-based, as Calendar.set expects, so it passes
				// straight through; the time of day comes from now and the day-only format drops
				// it.
				picked.set(year, month, dayOfMonth);
				String curDate = sdf.format(picked.getTime());
				tanggalTerpilih = curDate;
				
			}
		});
	}

	private Dialog dateDialogBox() {

		@SuppressWarnings("unused")
		View customDialogView = getLayoutInflater().inflate(R.layout.calendar_view, null);
		// Not cancelable, so only the set and close buttons end it.
		dateDialog = new Dialog(this, R.style.NewDialog);
		dateDialog.setCancelable(false);
		dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dateDialog.setContentView(R.layout.calendar_view);

		ImageView btSetTanggal, btClose;
		btSetTanggal = (ImageView) dateDialog.findViewById(R.id.dialog_set_tanggal);
		btClose = (ImageView) dateDialog.findViewById(R.id.dialog_close);
		
		btSetTanggal.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Commits the pending date to both the global used by the search and the visible
				// field; close dismisses without touching either, so a cancelled pick keeps the
				// previous date.
				GlobalDataStore.logSMS_Tanggal = tanggalTerpilih;
				edLogTransaksiTanggalTransaksi.setText(GlobalDataStore.logSMS_Tanggal);
				dateDialog.dismiss();
			}
		});
		
		btClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dateDialog.dismiss();
			}
		});

		return dateDialog;

	}

	/**
	 * Styles the three labels and the date field by screen diagonal: up to 4.5 a fixed 12 sp size,
	 * up to 6.5 the small appearance, above 6.5 the medium appearance and the other date icon;
	 * 6.0, for example, takes the middle branch. A NaN size matches no branch and leaves the
	 * layout styling as it is.
	 */
	public void textUILogSMS(Double sizeScreenInch) {

		if (sizeScreenInch <= 4.5) {

			tvLogSMSIdMitra.setTextSize(12);
			tvLogSMSIdMitra.setTextColor(Color.rgb(204, 0, 0));

			tvLogSMSTanggalTransaksi.setTextSize(12);
			tvLogSMSTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));

			tvLogSMSStatusTransaksi.setTextSize(12);
			tvLogSMSStatusTransaksi.setTextColor(Color.rgb(204, 0, 0));

			edLogTransaksiTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
			edLogTransaksiTanggalTransaksi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);

		} else if (sizeScreenInch <= 6.5) {

			tvLogSMSIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvLogSMSIdMitra.setTextColor(Color.rgb(204, 0, 0));

			tvLogSMSTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvLogSMSTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));

			tvLogSMSStatusTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvLogSMSStatusTransaksi.setTextColor(Color.rgb(204, 0, 0));

			edLogTransaksiTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Small);
			edLogTransaksiTanggalTransaksi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_2, 0, 0, 0);

		} else if (sizeScreenInch > 6.5) {

			tvLogSMSIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvLogSMSIdMitra.setTextColor(Color.rgb(204, 0, 0));

			tvLogSMSTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvLogSMSTanggalTransaksi.setTextColor(Color.rgb(204, 0, 0));

			tvLogSMSStatusTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvLogSMSStatusTransaksi.setTextColor(Color.rgb(204, 0, 0));

			edLogTransaksiTanggalTransaksi.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edLogTransaksiTanggalTransaksi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.log_transaksi_ic_tanggal_1, 0, 0, 0);

		}

	}

	@Override
	public void onBackPressed() {

		// Back starts MenuUtamaActivity and finishes this screen rather than popping the back
		// stack.
		Intent i = new Intent(this, MenuUtamaActivity.class);
		startActivity(i);
		finish();

	}

	/**
	 * Shows a one-button message dialog on the given context. The dialog is a local, separate from
	 * the dialog field, so onPause and the Retrofit callbacks do not dismiss it; its OK button or
	 * a touch outside does.
	 */
	public void dialogInfo(Context context, String title, String informasi) {

		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);

		TextView tvTitle, tvContent;
		ImageView btOK;

		tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
		tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
		btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);

		tvTitle.setText(title);
		tvContent.setText(informasi);

		btOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.dismiss();

			}
		});

		dialog.show();

	}

	@Override
	public void onPause() {
		super.onPause();
		// Dismisses only the dialog the field holds, such as a search's progress dialog; message
		// dialogs from dialogInfo stay open.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public void getRetrofitDataLogSMS(String token, String id_mitra, String tanggal, String status, String id_proc) {

		// Replaces the field's dialog with a non-cancelable progress dialog, which each path
		// through the callbacks below dismisses.
		dialog = new Dialog(this, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.progressdialog_transaksi);
		
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);

		dialog.show();

		// Fresh empty list before the request: a non-200 answer binds this empty list, so rows
		// from an earlier search disappear, while a failure does not rebind the list view.
		GlobalDataStore.dataLogSMS = new ArrayList<DataLogSMS>();
		
		try {

			Retrofit retrofit = new Retrofit.Builder().baseUrl(GlobalDataStore.url).addConverterFactory(GsonConverterFactory.create()).client(GlobalDataStore.getHttpClient(this)).build();
			RestApi service = retrofit.create(RestApi.class);

			// The whole path and query, including the signature from GlobalDataStore.getSign, is
			// encrypted with getEncryptBlowfishBase64x2 and URL-encoded, then appended to
			// "index.php/" relative to GlobalDataStore.url, so the plain query never appears in
			// the URL.
			Call<ModelDataLogSMS> call = service.getDataLogSMS("index.php/"+URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("dealer/log/sms?token=" + token + "&mitra=" + id_mitra + "&tgl=" + tanggal + "&status=" + status + "&id_proc=" + id_proc+"&sign="+GlobalDataStore.getSign())));

			Log.d("URL", call.request().url().toString());

			// enqueue runs the call off the main thread, and Retrofit on Android delivers these
			// callbacks on the main thread, which lets them touch views and dialogs directly.
			call.enqueue(new Callback<ModelDataLogSMS>() {

				@SuppressWarnings("deprecation")
				@Override
				public void onResponse(Call<ModelDataLogSMS> call, Response<ModelDataLogSMS> response) {
					try {

						dialog.dismiss();
						
						ModelDataLogSMS modelDataLogSMS = response.body();

						// Status and message are stored globally before the status check, so they
						// reflect the last answer whatever it was. A null body throws
						// NullPointerException here, which the catch below turns into the
						// server-fault message.
						GlobalDataStore.logSMS_STATUS = modelDataLogSMS.getSTATUS();
						GlobalDataStore.login_MESSAGE = modelDataLogSMS.getMESSAGE();

						if (modelDataLogSMS.getSTATUS() == 200) {
							
							GlobalDataStore.logSMS_nama_customer = modelDataLogSMS.getDATA().getNama_customer();
							GlobalDataStore.logSMS_id_customer = modelDataLogSMS.getDATA().getId_customer();
							
							// Copies each detail row into a DataLogSMS in server order, nine
							// fields per row, then binds the rows to the log list through a new
							// BinderDataLogSMS adapter.
							for(int i=0; i<modelDataLogSMS.getDATA().getDetail().size(); i++){
								GlobalDataStore.dataLogSMS.add(new DataLogSMS(modelDataLogSMS.getDATA().getDetail().get(i).getNO_LOG(),
																		modelDataLogSMS.getDATA().getDetail().get(i).getMITRA_ID(),
																		modelDataLogSMS.getDATA().getDetail().get(i).getMITRA_HP(),
																		modelDataLogSMS.getDATA().getDetail().get(i).getSTATUS_TRANS(),
																		modelDataLogSMS.getDATA().getDetail().get(i).getNO_HP_DIISI(),
																		modelDataLogSMS.getDATA().getDetail().get(i).getK_PRODUK(),
																		modelDataLogSMS.getDATA().getDetail().get(i).getWAKTU_STATUS(),
																		modelDataLogSMS.getDATA().getDetail().get(i).getISI_SMS(),
																		modelDataLogSMS.getDATA().getDetail().get(i).getNOTA_BELI()));
							}

							BinderDataLogSMS bindingDataLogSMS = new BinderDataLogSMS(FormLogTransaksiTabLogSMSActivity.this, GlobalDataStore.dataLogSMS);

							list = (ListView) findViewById(R.id.list_log_transaksi_log_sms);

							Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");
							list.setAdapter(bindingDataLogSMS);
							Log.i("AFTER", "<<------------- After SetAdapter-------------->>");

						} else {
							BinderDataLogSMS bindingDataLogSMS = new BinderDataLogSMS(FormLogTransaksiTabLogSMSActivity.this, GlobalDataStore.dataLogSMS);

							list = (ListView) findViewById(R.id.list_log_transaksi_log_sms);

							list.setAdapter(bindingDataLogSMS);
							
							// A non-200 answer clears the list and then shows the server's own
							// message under a no-transactions title.
							dialogInfo(FormLogTransaksiTabLogSMSActivity.this, "Belum Ada Transaksi", modelDataLogSMS.getMESSAGE());
						}
						

					} catch (Exception e) {
						e.printStackTrace();
						
						if(dialog!=null){
							dialog.dismiss();
						}
						
						// Any NullPointerException gets the server-fault wording. Every other
						// exception gets the generic one.
						if(e instanceof NullPointerException){
							dialogInfo(FormLogTransaksiTabLogSMSActivity.this, "Mohon Ma'af", "Tidak dapat mengambil data. Terjadi gangguan pada server kami.");
						}
						else{
							dialogInfo(FormLogTransaksiTabLogSMSActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
						}

					}

				}

				@Override
				public void onFailure(Call<ModelDataLogSMS> call, Throwable t) {
					Log.d("Error", t.toString());
					if(dialog!=null){
						dialog.dismiss();
					}
					
					// t.toString() starts with the exception's class name, followed by a colon
					// when there is a message; splitting on ":" isolates that name, so
					// "java.net.UnknownHostException: ..." selects the no-connection message and
					// anything else gets the generic one.
					if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
						dialogInfo(FormLogTransaksiTabLogSMSActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af login gagal.");
					}
					else{
						dialogInfo(FormLogTransaksiTabLogSMSActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");
					}

				}
			});

		} catch (Exception e) {
		}

	}
	
	/**
	 * Loads the partners below the logged-in user into GlobalDataStore.dataDaftarAgen and the
	 * partner spinner. It is called from onCreate, and its callbacks are the only place the
	 * partner spinner gets an adapter and listener.
	 */
	public void getRetrofitDataDaftarAgen(String token, String id_proc) {

		if (GlobalDataStore.dataDaftarAgen != null) {
			GlobalDataStore.dataDaftarAgen.clear();
		}

		// Each load starts from an empty list, so entries from an earlier load do not mix in.
		GlobalDataStore.dataDaftarAgen = new ArrayList<DataDaftarAgen>();

		try {

			Retrofit retrofit = new Retrofit.Builder().baseUrl(GlobalDataStore.url).addConverterFactory(GsonConverterFactory.create()).client(GlobalDataStore.getHttpClient(this)).build();
			RestApi service = retrofit.create(RestApi.class);

			Call<ModelDataDaftarAgen> call = service.getDataDaftarAgen("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("info/get_mitra_dibawah?token=" + token + "&id_proc=" + id_proc+"&sign="+GlobalDataStore.getSign())));

			Log.d("URL", call.request().url().toString());

			call.enqueue(new Callback<ModelDataDaftarAgen>() {

				@SuppressWarnings("deprecation")
				@Override
				public void onResponse(Call<ModelDataDaftarAgen> call, Response<ModelDataDaftarAgen> response) {

					try {

						// Dismisses whatever the shared dialog field holds when the answer
						// arrives.
						if(dialog!=null){
							dialog.dismiss();
						}
						
						ModelDataDaftarAgen modelDataDaftarAgen = response.body();

						GlobalDataStore.daftar_agen_STATUS = modelDataDaftarAgen.getSTATUS();
						GlobalDataStore.daftar_agen_MESSAGE = modelDataDaftarAgen.getMESSAGE();

						if (modelDataDaftarAgen.getSTATUS() == 200) {

							String tempDetailMitra[] = new String[modelDataDaftarAgen.getDATA().size()];
							String tempDetailMitraNama[] = new String[modelDataDaftarAgen.getDATA().size()];
							
							for (int i = 0; i < modelDataDaftarAgen.getDATA().size(); i++) {

								GlobalDataStore.dataDaftarAgen.add(new DataDaftarAgen(modelDataDaftarAgen.getDATA().get(i).getAGEN_ID(), modelDataDaftarAgen.getDATA().get(i).getNAMA()));
								
								tempDetailMitra[i] = modelDataDaftarAgen.getDATA().get(i).getAGEN_ID();
								tempDetailMitraNama[i] = modelDataDaftarAgen.getDATA().get(i).getNAMA();
							}
							
							// Rebuilds both parallel lists with the sentinel first, so spinner
							// position i+1 shows "ID - name" of agent i and listIDMitra holds that
							// agent's ID; an agent with ID A7 and name Toko, for example, appears
							// as "A7 - Toko" at position 1.
							listNamaMitra = new ArrayList<String>();
							listNamaMitra.add("Mitra");
							
							listIDMitra = new ArrayList<String>();
							listIDMitra.add("Mitra");
							
							for(int i=0; i<GlobalDataStore.dataDaftarAgen.size(); i++){
								listNamaMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID+" - "+GlobalDataStore.dataDaftarAgen.get(i).NAMA);
								listIDMitra.add(GlobalDataStore.dataDaftarAgen.get(i).AGEN_ID);
							}
							
							// Each path that sets an adapter also attaches the listener, so
							// partner choices reach onItemSelected once the spinner has items.
							spLogTransaksiIdMitra.setOnItemSelectedListener(FormLogTransaksiTabLogSMSActivity.this);
							
							dataMitraAdapter = new ArrayAdapter<String>(FormLogTransaksiTabLogSMSActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
							dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							spLogTransaksiIdMitra.setAdapter(dataMitraAdapter);


						} else {

							// A non-200 answer leaves the spinner without an adapter, so no
							// partner can be chosen and the search stays blocked.
							if(dialog!=null){
								dialog.dismiss();
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
						
						if(dialog!=null){
							dialog.dismiss();
						}
						
						if(e instanceof NullPointerException){
						}

						// On any exception the spinner gets only the sentinel, so the partner
						// filter stays empty and the search button reports incomplete input.
						listNamaMitra = new ArrayList<String>();
						listNamaMitra.add("Mitra");

						listIDMitra = new ArrayList<String>();
						listIDMitra.add("Mitra");

						spLogTransaksiIdMitra.setOnItemSelectedListener(FormLogTransaksiTabLogSMSActivity.this);

						dataMitraAdapter = new ArrayAdapter<String>(FormLogTransaksiTabLogSMSActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
						dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						spLogTransaksiIdMitra.setAdapter(dataMitraAdapter);

						dialogInfo(FormLogTransaksiTabLogSMSActivity.this, "Mohon Ma'af", "Proses tidak dapat dilanjutkan. Terjadi kesalahan pada saat pengambilan data.");

					}

				}

				@Override
				public void onFailure(Call<ModelDataDaftarAgen> call, Throwable t) {
					Log.d("Error", t.toString());
					
					if(dialog!=null){
						dialog.dismiss();
					}
					
					if(t.toString().split(":")[0].equals("java.net.UnknownHostException")){
					}
					
					// A failed request likewise leaves only the sentinel in the spinner, and no
					// message is shown to the user.
					listNamaMitra = new ArrayList<String>();
					listNamaMitra.add("Mitra");
					
					listIDMitra = new ArrayList<String>();
					listIDMitra.add("Mitra");
					
					spLogTransaksiIdMitra.setOnItemSelectedListener(FormLogTransaksiTabLogSMSActivity.this);
					
					dataMitraAdapter = new ArrayAdapter<String>(FormLogTransaksiTabLogSMSActivity.this, android.R.layout.simple_spinner_item, listNamaMitra);
					dataMitraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spLogTransaksiIdMitra.setAdapter(dataMitraAdapter);

				}

			});

		} catch (Exception e) {
		}

	}

}
