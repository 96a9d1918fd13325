package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataLogout;

import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity holding the shared text styling for the deposit-ticket and agent-registration dialogs,
 * plus the confirm-and-logout flow with its progress dialog.
 */
public class FormAdministrasiActivity extends Activity implements
		AdapterView.OnItemSelectedListener {
	Dialog dialog, dialogInfo;
	
	SharedPreferences preferences;

	TextView tvDialogTiketDepositTitle, tvDialogTiketDepositSubTitle,
			tvDialogTiketDepositBank, tvDialogTiketDepositNominal;
	EditText edTiketDepositNominal;
	
	TextView tvDialogRegistrasiAgenTitle, tvDialogRegistrasiAgenSubTitle,
			tvDialogRegistrasiAgenNomorHPReseller, tvDialogRegistrasiAgenNamaToko,
			tvDialogRegistrasiAgenNamaKontak, tvDialogRegistrasiAgenAlamat,
			tvDialogRegistrasiAgenKota, tvDialogRegistrasiAgenKodePos;
	EditText edRegistrasiAgenNoHpReseller, edRegistrasiAgenNamaToko,
			edRegistrasiAgenKontak, edRegistrasiAgenAlamat,
			edRegistrasiAgenKota, edRegistrasiAgenKodePos;
	
	String urlLogout = "";
	String logUrlLogout = "";
	
	BlowFish blowFish;

	/**
	 * Picks text sizes by screen diagonal in inches: up to 4.5 is small, up to 6.5 is medium,
	 * above 6.5 is large. A null argument throws on unboxing, and NaN matches no branch, so
	 * nothing is restyled.
	 */
	@SuppressWarnings("deprecation")
	public void textUIDialogTiketDeposit(Double sizeScreenInch) {
		if (sizeScreenInch <= 4.5) {
			// setTextAppearance replaces the style's typeface and color, so the setTypeface and
			// setTextColor calls must stay after it or they are overwritten.
			tvDialogTiketDepositTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogTiketDepositTitle.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogTiketDepositSubTitle.setTextColor(Color.WHITE);

			// On the smallest screens the labels get a fixed 12sp size instead of a style, so they
			// stay smaller than TextAppearance_Small.
			tvDialogTiketDepositBank.setTextSize(12);
			tvDialogTiketDepositBank.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositBank.setTextColor(Color.rgb(204, 0, 0));

			tvDialogTiketDepositNominal.setTextSize(12);
			tvDialogTiketDepositNominal.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositNominal.setTextColor(Color.rgb(204, 0, 0));
			
			edTiketDepositNominal.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
		} else if (sizeScreenInch <= 6.5) {
			tvDialogTiketDepositTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogTiketDepositTitle.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogTiketDepositSubTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositBank.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogTiketDepositBank.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositBank.setTextColor(Color.rgb(204, 0, 0));

			tvDialogTiketDepositNominal.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogTiketDepositNominal.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositNominal.setTextColor(Color.rgb(204, 0, 0));
			
			edTiketDepositNominal.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
		} else if (sizeScreenInch > 6.5) {
			tvDialogTiketDepositTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			tvDialogTiketDepositTitle.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			tvDialogTiketDepositSubTitle.setTextColor(Color.WHITE);

			tvDialogTiketDepositBank.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogTiketDepositBank.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositBank.setTextColor(Color.rgb(204, 0, 0));

			tvDialogTiketDepositNominal.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogTiketDepositNominal.setTypeface(null, Typeface.BOLD);
			tvDialogTiketDepositNominal.setTextColor(Color.rgb(204, 0, 0));
			
			edTiketDepositNominal.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
		}
	}
	
	/**
	 * Uses the same three screen-size bands as the deposit dialog. Input fields are styled one
	 * step larger than their labels in the medium and large bands.
	 */
	@SuppressWarnings("deprecation")
	public void textUIDialogRegistrasiAgen(Double sizeScreenInch) {
		if (sizeScreenInch <= 4.5) {
			// Typeface and color follow setTextAppearance because applying the appearance resets
			// them.
			tvDialogRegistrasiAgenTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenTitle.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenSubTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenNomorHPReseller.setTextSize(12);
			tvDialogRegistrasiAgenNomorHPReseller.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNomorHPReseller.setTextColor(Color.rgb(204, 0, 0));

			tvDialogRegistrasiAgenNamaToko.setTextSize(12);
			tvDialogRegistrasiAgenNamaToko.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaToko.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenNamaKontak.setTextSize(12);
			tvDialogRegistrasiAgenNamaKontak.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaKontak.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenAlamat.setTextSize(12);
			tvDialogRegistrasiAgenAlamat.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenAlamat.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKota.setTextSize(12);
			tvDialogRegistrasiAgenKota.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKota.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKodePos.setTextSize(12);
			tvDialogRegistrasiAgenKodePos.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKodePos.setTextColor(Color.rgb(204, 0, 0));
			
			edRegistrasiAgenNoHpReseller.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			edRegistrasiAgenNamaToko.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			edRegistrasiAgenKontak.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			edRegistrasiAgenAlamat.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			edRegistrasiAgenKota.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			edRegistrasiAgenKodePos.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
		} else if (sizeScreenInch <= 6.5) {
			tvDialogRegistrasiAgenTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenTitle.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenSubTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenNomorHPReseller.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenNomorHPReseller.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNomorHPReseller.setTextColor(Color.rgb(204, 0, 0));

			tvDialogRegistrasiAgenNamaToko.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenNamaToko.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaToko.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenNamaKontak.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenNamaKontak.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaKontak.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenAlamat.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenAlamat.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenAlamat.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKota.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenKota.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKota.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKodePos.setTextAppearance(this,
					android.R.style.TextAppearance_Small);
			tvDialogRegistrasiAgenKodePos.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKodePos.setTextColor(Color.rgb(204, 0, 0));
			
			edRegistrasiAgenNoHpReseller.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			edRegistrasiAgenNamaToko.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			edRegistrasiAgenKontak.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			edRegistrasiAgenAlamat.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			edRegistrasiAgenKota.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			edRegistrasiAgenKodePos.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
		} else if (sizeScreenInch > 6.5) {
			tvDialogRegistrasiAgenTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			tvDialogRegistrasiAgenTitle.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenSubTitle.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			tvDialogRegistrasiAgenSubTitle.setTextColor(Color.WHITE);

			tvDialogRegistrasiAgenNomorHPReseller.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenNomorHPReseller.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNomorHPReseller.setTextColor(Color.rgb(204, 0, 0));

			tvDialogRegistrasiAgenNamaToko.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenNamaToko.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaToko.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenNamaKontak.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenNamaKontak.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenNamaKontak.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenAlamat.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenAlamat.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenAlamat.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKota.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenKota.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKota.setTextColor(Color.rgb(204, 0, 0));
			
			tvDialogRegistrasiAgenKodePos.setTextAppearance(this,
					android.R.style.TextAppearance_Medium);
			tvDialogRegistrasiAgenKodePos.setTypeface(null, Typeface.BOLD);
			tvDialogRegistrasiAgenKodePos.setTextColor(Color.rgb(204, 0, 0));
			
			edRegistrasiAgenNoHpReseller.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			edRegistrasiAgenNamaToko.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			edRegistrasiAgenKontak.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			edRegistrasiAgenAlamat.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			edRegistrasiAgenKota.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
			edRegistrasiAgenKodePos.setTextAppearance(this,
					android.R.style.TextAppearance_Large);
		}
	}
	
	/**
	 * Asks for confirmation before logging out. Only "Ya" contacts the server, and "Tidak" just
	 * closes the prompt.
	 */
	public void dialogLogout(Context context) {
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setMessage("Apakah Anda ingin keluar?");
		ad.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Proses Logout
				blowFish = new BlowFish(FormAdministrasiActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
				urlLogout = GlobalDataStore.urlLogout + "data="
						+ URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("token="
									+ GlobalDataStore.login_TOKEN
									+ "&id_proc=" + GlobalDataStore.android_id));
				logUrlLogout = GlobalDataStore.urlLogout + "token="
						+ GlobalDataStore.login_TOKEN
						+ "&id_proc=" + GlobalDataStore.android_id;

				getRetrofitDataLogout(GlobalDataStore.login_TOKEN, GlobalDataStore.android_id);
			}
		});
		ad.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		ad.show();
	}
	
	// Method untuk tombol kembali ke menu utama
		@Override
		public void onBackPressed() {
			Intent i = new Intent(FormAdministrasiActivity.this,
					MenuUtamaActivity.class);
			startActivity(i);
			finish();
		}
		
		@Override
		public void onPause() {
			super.onPause();
			if (dialog != null) {
				dialog.dismiss();
			}
		}
		
		/**
		 * The progress dialog is not cancelable, so the screen stays blocked until onResponse or
		 * onFailure dismisses it.
		 */
		public void getRetrofitDataLogout(String token, final String id_proc) {
			dialog = new Dialog(FormAdministrasiActivity.this, R.style.NewDialog);
			dialog.setCancelable(false);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.progressdialog_transaksi);
			ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
			dialog.show();

			try {
				// Inisiasi retrofit yang akan digunakan untuk meniti fungsi PHP
				// RestApi
				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl(GlobalDataStore.url)
						.addConverterFactory(GsonConverterFactory.create())
						.client(GlobalDataStore.getHttpClient(FormAdministrasiActivity.this))
						.build();

				RestApi service = retrofit.create(RestApi.class);

				// Retrofit get response from PHP RestApi
				Call<ModelDataLogout> call = service.getDataLogout("index.php/"
						+ URLEncoder.encode((blowFish.getEncryptBlowfishBase64x2("user/logout?token=" + token + "&id_proc=" + id_proc
								+ "&sign=" + GlobalDataStore.getSign()))));
				// Only the host is logged; the full URL carries the session token
				Log.d("URL", call.request().url().host());
				call.enqueue(new Callback<ModelDataLogout>() {

					@Override
					public void onResponse(Call<ModelDataLogout> call,
							Response<ModelDataLogout> response) {
						try {
							dialog.dismiss();
							
							// body() is null for a non-2xx HTTP reply, so the getSTATUS call below
							// then throws NullPointerException and is handled by the catch.
							ModelDataLogout modelDataLogout = response.body();

							// The logout status and message are stored globally whether or not the
							// logout succeeded.
							GlobalDataStore.logout_STATUS = modelDataLogout.getSTATUS();
							GlobalDataStore.logout_MESSAGE = modelDataLogout.getMESSAGE();

							// Only status 200 clears the session. The in-memory login fields and
							// the persisted token are both emptied, so a restart cannot reuse the
							// old token.
							if(modelDataLogout.getSTATUS()==200){
								GlobalDataStore.login_MESSAGE = "";
								GlobalDataStore.login_STATUS = 0;
								GlobalDataStore.login_TOKEN = "";

								// preferences must be assigned before a response arrives.
								// Otherwise this line throws and the generic failure dialog is
								// shown.
								SharedPreferences.Editor editor = preferences.edit();
								editor.putString("pref_login_token", "");
								// commit writes synchronously, so the empty token is stored before
								// MainActivity starts.
								editor.commit();

								// Intent untuk mengembalikan ke halaman utama
								Intent i = new Intent(FormAdministrasiActivity.this,
										MainActivity.class);
								startActivity(i);
								finish();
							}else{
								dialogInfo(FormAdministrasiActivity.this, "Logout Gagal",
										modelDataLogout.getMESSAGE(), GlobalDataStore.logout_STATUS);
							}

						} catch (Exception e) {
							e.printStackTrace();
							if (dialog != null) {
								dialog.dismiss();
							}
							// The match is exact on toString, so only a NullPointerException with
							// no message gets the server-trouble text. Any other exception shows
							// an empty "Logout Gagal".
							if (e.toString().equals("java.lang.NullPointerException")) {
								dialogInfo(FormAdministrasiActivity.this, "Mohon Ma'af",
										"Tidak dapat mengambil data. Terjadi gangguan pada server kami.", 0);
							} else {
								dialogInfo(FormAdministrasiActivity.this, "Logout Gagal",
										"", 0);
							}
						}
					}

					@Override
					public void onFailure(Call<ModelDataLogout> call, Throwable t) {
						Log.d("Error", t.toString());
						if (dialog != null) {
							dialog.dismiss();
						}

						// Throwable.toString gives "class: message", so the first piece is the
						// exception class name. UnknownHostException means the host could not be
						// resolved, which is reported as no internet connection.
						String[] arrayError = t.toString().split(":");

						if (arrayError[0].equals("java.net.UnknownHostException")) {
							dialogInfo(FormAdministrasiActivity.this,
									"Tidak Ada Koneksi Internet",
									"Mohon ma'af login gagal.", 0);
						} else {
							dialogInfo(FormAdministrasiActivity.this, "Logout Gagal",
									"", 0);
						}
					}
				});
			} catch (Exception e) {

			}

		}

}
