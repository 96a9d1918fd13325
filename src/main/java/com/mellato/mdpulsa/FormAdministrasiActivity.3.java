package com.mellato.mdpulsa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import java.util.ArrayList;

/**
 * One activity serves several admin forms, and one onItemSelected routes every spinner by its view
 * id, so each new spinner needs its own branch there.
 */
public class FormAdministrasiActivity extends Activity implements AdapterView.OnItemSelectedListener {

	Dialog dialogInfo;
	/**
	 * Must be assigned before a 999 or 202 dialog is confirmed, because the logout path writes the
	 * cleared token through it.
	 */
	SharedPreferences preferences;
	TextView tvTitleBar;
	TextView tvSaldo;
	TextView tvWaktuLogin;
	TextView tvSaldo1;
	
	// ============================= FORM ADMINISTRASI =============================//
	// VARIABELS - MENU 
	TextView tvMenuTitleRegistrasiAgen;
	TextView tvMenuSubTitleRegistrasiAgen;
	TextView tvMenuTitleSettingHarga;
	TextView tvMenuSubTitleSettingHarga;
	TextView tvMenuTitleIsiSaldoReseller;
	TextView tvMenuSubTitleIsiSaldoReseller;
	TextView tvMenuTitleParallelHPTransaksi;
	TextView tvMenuSubTitleParallelHPTransaksi;
	TextView tvMenuTitleTiketDeposit;
	TextView tvMenuSubTitleTiketDeposit;
	TextView tvMenuTitleIsiSaldoMandiri;
	TextView tvMenuSubTitleIsiSaldoMandiri;
	
	// FORM SETTING HARGA
	ArrayList<String> settingHargaListIDMitra = new ArrayList<String>();
	ArrayList<String> settingHargaListNamaMitra = new ArrayList<String>();
	/**
	 * Empty means no partner is chosen; it is reset whenever the "Mitra" placeholder row is
	 * selected.
	 */
	String settingHargaIdMitra = "";
	
	ArrayList<String> settingHargaListAliasKartu = new ArrayList<String>();
	ArrayList<String> settingHargaListNamaKartu = new ArrayList<String>();
	/**
	 * Empty means no provider is chosen; it is reset whenever the "Provider..." placeholder row is
	 * selected.
	 */
	String settingHargaAliasKartu = "";
		
	// FORM ISI SALDO RESELLER
	ArrayList<String> isiSaldoResellerListIDMitra = new ArrayList<String>();
	ArrayList<String> isiSaldoResellerListNamaMitra = new ArrayList<String>();
	String isiSaldoResellerIdMitra = "";
	
	// FORM PARALLEL HP TRANSAKSI
	ArrayList<String> parallelHPTransaksiListIDMitra = new ArrayList<String>();
	ArrayList<String> parallelHPTransaksiListNamaMitra = new ArrayList<String>();
	String parallelHPTransaksiIdMitra = "";
	
	// FORM TIKET DEPOSIT
	ArrayList<String> tiketDepositListDataBank = new ArrayList<String>();
	/**
	 * Holds the displayed bank string itself, since there is no separate id list for banks.
	 */
	String tiketDepositKodeBank = "";
			
	// ========== FORM ADMINISTRASI ========== //
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.form_administrasi, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	// DIALOG INFORMASI
	public void dialogInfo(final Context context, String title, String informasi, final int status){
		
		// Only one info dialog is kept in the field; the previous one is closed first so it does
		// not stay on screen after the reference is replaced.
		if (dialogInfo != null) {
			dialogInfo.dismiss();
		}
		
		dialogInfo = new Dialog(context, R.style.NewDialog);
		dialogInfo.setCancelable(false);
		dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo.setContentView(R.layout.dialog_informasi);
		// Because this runs after setCancelable(false), the dialog ends up cancelable again. Back
		// or an outside touch closes it without the OK handler, so the 999/202 logout only runs
		// when OK is tapped.
		dialogInfo.setCanceledOnTouchOutside(true);
		TextView tvTitle = (TextView) dialogInfo.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialogInfo.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialogInfo.findViewById(R.id.bt_ic_info_ok_1);
		
		
		tvTitle.setText(title);
		tvContent.setText(informasi);
		btOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both 999 and 202 end the session the same way; any other status only closes the
				// dialog and leaves the user here.
				switch (status) {
				case 999: // clear the session and return to the login screen
					GlobalDataStore.login_MESSAGE = "";
					GlobalDataStore.login_STATUS = 0;
					GlobalDataStore.login_TOKEN = "";
					
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("pref_login_token", "");
					// commit() writes synchronously, so the empty token is stored before
					// MainActivity starts and reads it.
					editor.commit();
					
					Intent i = new Intent(FormAdministrasiActivity.this, MainActivity.class);
					startActivity(i);
					// Finishing removes this activity from the back stack, so Back after logout
					// cannot return to the admin form.
					finish();
					break;
				case 202: // clear the session and return to the login screen
					GlobalDataStore.login_MESSAGE = "";
					GlobalDataStore.login_STATUS = 0;
					GlobalDataStore.login_TOKEN = "";
					
					SharedPreferences.Editor editor1 = preferences.edit();
					editor1.putString("pref_login_token", "");
					editor1.commit();
					
					Intent i1 = new Intent(FormAdministrasiActivity.this, MainActivity.class);
					startActivity(i1);
					finish();
					break;
				default:
					dialogInfo.dismiss();
					break;
				}

			}
		});
		dialogInfo.show();
	}
		
	/**
	 * String-keyed twin of the int version with the same 999/202 handling. A switch on a null
	 * String throws NullPointerException when OK is tapped, so status must not be null.
	 */
	public void dialogInfo(final Context context, String title, String informasi, final String status){
			
		if (dialogInfo != null) {
			dialogInfo.dismiss();
		}
		
		dialogInfo = new Dialog(context, R.style.NewDialog);
		dialogInfo.setCancelable(false);
		dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo.setContentView(R.layout.dialog_informasi);
		dialogInfo.setCanceledOnTouchOutside(true);
		TextView tvTitle = (TextView) dialogInfo.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialogInfo.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialogInfo.findViewById(R.id.bt_ic_info_ok_1);
			
			
		tvTitle.setText(title);
		tvContent.setText(informasi);
		btOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (status) {
				case "999": // clear the session and return to the login screen
					GlobalDataStore.login_MESSAGE = "";
					GlobalDataStore.login_STATUS = 0;
					GlobalDataStore.login_TOKEN = "";
					
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("pref_login_token", "");
					editor.commit();
					
					Intent i = new Intent(FormAdministrasiActivity.this, MainActivity.class);
					startActivity(i);
					finish();
					break;
				case "202": // clear the session and return to the login screen
					GlobalDataStore.login_MESSAGE = "";
					GlobalDataStore.login_STATUS = 0;
					GlobalDataStore.login_TOKEN = "";
					
					SharedPreferences.Editor editor1 = preferences.edit();
					editor1.putString("pref_login_token", "");
					editor1.commit();
					
					Intent i1 = new Intent(FormAdministrasiActivity.this, MainActivity.class);
					startActivity(i1);
					finish();
					break;
				default:
					dialogInfo.dismiss();
					break;
				}
				
			}
		});
		dialogInfo.show();
	}
		
	/**
	 * Unlike dialogInfo, each call builds a new local dialog and does not close earlier ones, so
	 * repeated calls can stack dialogs.
	 */
	public void dialogCekSaldo(final Context context, String title, String informasi){
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
			dialog.setCancelable(false);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_informasi);
			dialog.setCanceledOnTouchOutside(true);
			
			TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
			TextView tvContent = (TextView) dialog.findViewById(R.id.tv_info_content);
			ImageView btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
			
			// The text is parsed as HTML: tags such as <br> shape the output, and a literal '<' or
			// '&' in plain text must be escaped to show as typed.
			tvContent.setText(Html.fromHtml(informasi));
			// Lets a multi-line balance message wrap instead of being cut to one line.
			tvContent.setSingleLine(false);
			tvTitle.setText(title);
			btOK.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
	}

	// FORM ADMINISTRASI
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		if(parent.getId() == R.id.sp_setting_harga_id_mitra){
			// The placeholder is detected by its display name, not its position. A real entry
			// named exactly "Mitra" would also clear the id.
			if(!settingHargaListNamaMitra.get(position).equals("Mitra")){
				settingHargaIdMitra = settingHargaListIDMitra.get(position);
			}else{
				settingHargaIdMitra = "";
			}
		}else if(parent.getId() == R.id.sp_setting_harga_id_provider){
			// The provider spinner uses "Provider..." as its placeholder text, not "Mitra".
			if(!settingHargaListNamaKartu.get(position).equals("Provider...")){
				settingHargaAliasKartu = settingHargaListAliasKartu.get(position);
			}else{
				settingHargaAliasKartu = "";
			}
		}else if(parent.getId() == R.id.sp_isi_saldo_reseller_id_mitra){
			if(!isiSaldoResellerListNamaMitra.get(position).equals("Mitra")){
				isiSaldoResellerIdMitra = isiSaldoResellerListIDMitra.get(position);
			}else{
				isiSaldoResellerIdMitra = "";
			}
		}else if(parent.getId() == R.id.sp_parallel_hp_transaksi_id_mitra){
			if(!parallelHPTransaksiListNamaMitra.get(position).equals("Mitra")){
				parallelHPTransaksiIdMitra = parallelHPTransaksiListIDMitra.get(position);
			}else{
				parallelHPTransaksiIdMitra = "";
			}
		}else if(parent.getId() == R.id.sp_tiket_deposit_bank){
			// The bank spinner has no placeholder check, so whatever string sits at the position,
			// including the first row, becomes the bank code.
			tiketDepositKodeBank = tiketDepositListDataBank.get(position);
			
		}
	}

	/**
	 * Nothing is cleared here, so the last chosen ids stay in effect if a spinner loses its
	 * selection.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}


	/**
	 * The same views are styled in all three branches; a new menu text view must be added to each
	 * branch or it keeps its layout style on some screen sizes.
	 */
	@SuppressLint("NewApi")
	public void textUIApperance(Double sizeScreenInch) {

		Typeface.createFromAsset(getAssets(),  "fonts/Ubuntu-B.ttf");
		Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
		Typeface fontMedium = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-M.ttf");
		
		// Thresholds are inclusive on the smaller side: 4.5 gets the small branch, 5.0 and exactly
		// 6.5 get the middle branch, and 7.0 gets the large one. A null argument throws on
		// unboxing. NaN fails every comparison, so no branch runs and the layout's own styles
		// stay.
		if (sizeScreenInch <= 4.5) {

			// setTextAppearance replaces the text color with the style's color, so setTextColor
			// must come after it in every branch.
			tvTitleBar.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(fontMedium,Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);

			// TOP
			tvSaldo.setTypeface(fontMedium);
			// On the smallest screens the top texts get a fixed 11sp instead of a text appearance,
			// unlike the other two branches.
			tvSaldo.setTextSize(11f);
			tvSaldo.setTextColor(Color.rgb(102, 102, 102));

			tvSaldo1.setTypeface(fontMedium);
			tvSaldo1.setTextSize(11f);
			tvSaldo1.setTextColor(Color.rgb(153, 0, 0));

			tvWaktuLogin.setTypeface(fontMedium);
			tvWaktuLogin.setTextSize(11f);
			tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));

			// MENU - FORM ADMINISTRASI
			tvMenuTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			// A null family keeps the default typeface in bold, so menu titles do not use the
			// Ubuntu font the title bar uses.
			tvMenuTitleRegistrasiAgen.setTypeface(null, Typeface.BOLD);
			tvMenuTitleRegistrasiAgen.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuTitleSettingHarga.setTypeface(null, Typeface.BOLD);
			tvMenuTitleSettingHarga.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuTitleIsiSaldoReseller.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoReseller.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuTitleParallelHPTransaksi.setTypeface(null, Typeface.BOLD);
			tvMenuTitleParallelHPTransaksi.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuTitleTiketDeposit.setTypeface(null, Typeface.BOLD);
			tvMenuTitleTiketDeposit.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuTitleIsiSaldoMandiri.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoMandiri.setTextColor(Color.rgb(51, 51, 51));

			// ------------------------------------------------------------------------------------------ //
			tvMenuSubTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleRegistrasiAgen.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleSettingHarga.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleIsiSaldoReseller.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleParallelHPTransaksi.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleTiketDeposit.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleIsiSaldoMandiri.setTextColor(Color.rgb(102, 102, 102));
		

		} else if (sizeScreenInch <= 6.5) {
			
			tvTitleBar.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvTitleBar.setTypeface(fontMedium,Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			
			tvSaldo.setTypeface(fontMedium);
			tvSaldo.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvSaldo.setTextColor(Color.rgb(102, 102, 102));
			
			tvSaldo1.setTypeface(fontMedium);
			tvSaldo1.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvSaldo1.setTextColor(Color.rgb(153, 0, 0));
			
			tvWaktuLogin.setTypeface(fontMedium);
			tvWaktuLogin.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));
				
			tvMenuTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleRegistrasiAgen.setTypeface(null, Typeface.BOLD);
			tvMenuTitleRegistrasiAgen.setTextColor(Color.rgb(51, 51, 51));

			tvMenuTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleSettingHarga.setTypeface(null, Typeface.BOLD);
			tvMenuTitleSettingHarga.setTextColor(Color.rgb(51, 51, 51));
						
			tvMenuTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleIsiSaldoReseller.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoReseller.setTextColor(Color.rgb(51, 51, 51));

			tvMenuTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleParallelHPTransaksi.setTypeface(null, Typeface.BOLD);
			tvMenuTitleParallelHPTransaksi.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleTiketDeposit.setTypeface(null, Typeface.BOLD);
			tvMenuTitleTiketDeposit.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvMenuTitleIsiSaldoMandiri.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoMandiri.setTextColor(Color.rgb(51, 51, 51));

			
			tvMenuSubTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleRegistrasiAgen.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleSettingHarga.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleIsiSaldoReseller.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleParallelHPTransaksi.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleTiketDeposit.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Small);
			tvMenuSubTitleIsiSaldoMandiri.setTextColor(Color.rgb(102, 102, 102));

		} else if (sizeScreenInch > 6.5) {
			
			// TITLE BAR
			tvTitleBar.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvTitleBar.setTypeface(fontMedium,Typeface.BOLD);
			tvTitleBar.setTextColor(Color.WHITE);
			// Padding is in raw pixels, not dp, and only the large-screen branch sets it.
			tvTitleBar.setPadding(0, 0, 5, 0);

			// TOP
			tvSaldo.setTypeface(fontMedium);
			tvSaldo.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvSaldo.setTextColor(Color.rgb(102, 102, 102));
			
			tvSaldo1.setTypeface(fontMedium);
			tvSaldo1.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvSaldo1.setTextColor(Color.rgb(153, 0, 0));
			
			tvWaktuLogin.setTypeface(fontMedium);
			tvWaktuLogin.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Medium);
			tvWaktuLogin.setTextColor(Color.rgb(102, 102, 102));

			
			tvMenuTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleRegistrasiAgen.setTypeface(null, Typeface.BOLD);
			tvMenuTitleRegistrasiAgen.setTextColor(Color.rgb(51, 51, 51));

			tvMenuTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleSettingHarga.setTypeface(null, Typeface.BOLD);
			tvMenuTitleSettingHarga.setTextColor(Color.rgb(51, 51, 51));

			tvMenuTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleIsiSaldoReseller.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoReseller.setTextColor(Color.rgb(51, 51, 51));

			tvMenuTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleParallelHPTransaksi.setTypeface(null, Typeface.BOLD);
			tvMenuTitleParallelHPTransaksi.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleTiketDeposit.setTypeface(null, Typeface.BOLD);
			tvMenuTitleTiketDeposit.setTextColor(Color.rgb(51, 51, 51));
			
			tvMenuTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuTitleIsiSaldoMandiri.setTypeface(null, Typeface.BOLD);
			tvMenuTitleIsiSaldoMandiri.setTextColor(Color.rgb(51, 51, 51));

			
			// On large screens subtitles use the same Large appearance as the titles, so only the
			// bold style and darker color set them apart.
			tvMenuSubTitleRegistrasiAgen.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleRegistrasiAgen.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleSettingHarga.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleSettingHarga.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoReseller.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleIsiSaldoReseller.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleParallelHPTransaksi.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleParallelHPTransaksi.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleTiketDeposit.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleTiketDeposit.setTextColor(Color.rgb(102, 102, 102));
			
			tvMenuSubTitleIsiSaldoMandiri.setTextAppearance(FormAdministrasiActivity.this,android.R.style.TextAppearance_Large);
			tvMenuSubTitleIsiSaldoMandiri.setTextColor(Color.rgb(102, 102, 102));
		}

	}

}
