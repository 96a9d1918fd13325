/*
 * Settings screen with two actions. One lets the user pick a profile photo, then decodes and saves
 * it in the background. The other checks a new password, encrypts the request and sends it to the
 * server. A picked image comes back through onActivityResult to TaskSimpanFotoProfile, which shows
 * a progress dialog, decodes the image on a worker thread and writes it as a PNG to private
 * storage and the media store. The password dialog sends through getRetrofitDataUpdatePassword,
 * whose callbacks show result dialogs, and on success the login token is cleared and MainActivity
 * opened. The dialog field is shared by the photo task and the network callbacks.
 */
package com.mellato.mdpulsa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.ModelDataUpdatePassword;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SettingPreferencesActivity extends PreferenceActivity {

	/**
	 * Request codes given to startActivityForResult and matched in onActivityResult; only
	 * SELECT_PICTURE is acted on there.
	 */
	private static final int SELECT_MUSIC = 0;
	private static final int SELECT_PICTURE = 1;
	private static final int SELECT_LOGO_SPLASH = 2;

	private String selectedImagePath;
	private String selectedAudioPath;
	private String selectedLogoPath;
	
	/**
	 * Set in onCreate before any click and replaced in the OK handler;
	 * getRetrofitDataUpdatePassword uses it to encrypt the request path, so it must be set before
	 * that call.
	 */
	BlowFish blowFish;
	SharedPreferences preferences;
	/**
	 * Key under which the login token lives in the default shared preferences;
	 * dialogInfoGantiPassword writes an empty token here after a successful change.
	 */
	final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";
	/**
	 * Holds the progress dialog created by TaskSimpanFotoProfile; the Retrofit callbacks dismiss
	 * it when non-null, so it may be the photo task's dialog or still null.
	 */
	Dialog dialog;
	/**
	 * Rebuilt on every call of dialogUpdatePassowrd; the success callback dismisses it again after
	 * the OK handler already has.
	 */
	Dialog dialogUpdatePassword;
	/**
	 * password1 holds the trimmed, URL-encoded first entry and is reused for both URL strings and
	 * the request.
	 */
	String password1, urlUpdatePassword, logUrlUpdatePassword;
	
	
	TaskSimpanFotoProfile taskSimpanFotoProfile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.setting_preferences);
        
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
		blowFish = new BlowFish(SettingPreferencesActivity.this, "BLOWFISH_KEY_PLACEHOLDER");
        
        Preference filePickerFotoProfil = (Preference) findPreference("filePickerFotoProfil");
		filePickerFotoProfil.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// An ACTION_GET_CONTENT intent for any image type, wrapped in a chooser; the pick
				// comes back to onActivityResult under SELECT_PICTURE. Returning true marks the
				// click handled.
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				startActivityForResult(Intent.createChooser(intent,"Select Picture"), SELECT_PICTURE);
				
				return true;
			}
		});
		
		Preference filePickerGantiPassword = (Preference) findPreference("filePickerGantiPassword");
		filePickerGantiPassword.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				dialogUpdatePassowrd(SettingPreferencesActivity.this);
				return true;
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(SettingPreferencesActivity.this, MenuUtamaActivity.class);
		startActivity(intent);
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled picks are ignored; with RESULT_OK the intent's data URI is read without a null
		// check.
		if (resultCode == RESULT_OK) {
			
			if (requestCode == SELECT_PICTURE) {

				Uri selectedImageUri = data.getData();
				
				// A fresh task per pick, since one AsyncTask instance can be executed only once.
				taskSimpanFotoProfile = new TaskSimpanFotoProfile(selectedImageUri);
				taskSimpanFotoProfile.execute();
			}
			
		}
	}

	/**
	 * Opens the content URI read-only through the content resolver and decodes the full image.
	 * BitmapFactory returns null for undecodable data, and save then does nothing.
	 */
	private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }
	
	/**
	 * Writes the bitmap to foto_profil.png in the app files directory, replacing any earlier
	 * photo, then copies that file into the media store. The quality 90 has no effect because PNG
	 * is lossless. Errors are printed and not rethrown, so callers cannot tell if saving failed.
	 */
	public void save(Bitmap bmp) {
	    String filename="foto_profil";
	    // A null bitmap from a failed decode returns here before the file is opened, so the
	    // previous photo is left untouched.
	    if (bmp == null) {
	        return;
	    }
	    OutputStream fOut = null;
	    try {
	        File file = new File(getFilesDir(), filename + ".png");
	        fOut = new FileOutputStream(file);

	        Bitmap pictureBitmap = bmp;
	        pictureBitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
	        fOut.flush();
	        fOut.close();

	        // The file name is passed as both title and description of the media store entry.
	        MediaStore.Images.Media.insertImage(getContentResolver(),file.getAbsolutePath(),file.getName(),file.getName());
	    } catch (Exception e) {e.printStackTrace();}
	    finally {
	        if (fOut != null) {
	            try {
	                fOut.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	    }
	}
	
	/**
	 * Looks up the DATA column for the URI and returns the first row's value; when the query gives
	 * no cursor it falls back to the URI's own path, and a null URI yields null.
	 */
	public String getPath(Uri uri) {
		String path = null;
		
		if (uri != null) {
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = managedQuery(uri, projection, null, null, null);

			if (cursor != null) {
				int column_index = cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				path = cursor.getString(column_index);
			} else {
				path = uri.getPath();
			}
		}
			return path;
	}

	/**
	 * Method for Copy file.
	 * src, dst adalah nama file src file asal, dst file hasil copy
	 * */
	public void copy(String src, String dst) throws IOException {
		InputStream in = new FileInputStream(src);
		try {
			OutputStream out = new FileOutputStream(dst);
			try {
				// Transfer bytes from in to out
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	/**
	 * Builds the change-password dialog, styles its text by screen size, and wires OK to validate
	 * and send the request. The back key cannot close it, but a touch outside can.
	 */
	public void dialogUpdatePassowrd(Context context) {
		dialogUpdatePassword = new Dialog(context, R.style.NewDialog);
		dialogUpdatePassword.setCancelable(false);
		dialogUpdatePassword.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogUpdatePassword.setContentView(R.layout.dialog_update_password);
		dialogUpdatePassword.setCanceledOnTouchOutside(true);

		TextView tvUpdatePasswordHeader = (TextView) dialogUpdatePassword
				.findViewById(R.id.tv_update_password_header);
		TextView tvUpdatePasswordBaru1 = (TextView) dialogUpdatePassword
				.findViewById(R.id.tv_update_password_baru_1);
		TextView tvUpdatePasswordBaru2 = (TextView) dialogUpdatePassword
				.findViewById(R.id.tv_update_password_baru_2);
		TextView tvTitleUpdatePassword = (TextView) dialogUpdatePassword
				.findViewById(R.id.tv_title_update_password);
		// The title view is hidden although it still receives login_MESSAGE below.
		tvTitleUpdatePassword.setVisibility(View.GONE);
		final EditText edPasswordBaru1 = (EditText) dialogUpdatePassword
				.findViewById(R.id.ed_update_password_1);
		final EditText edPasswordBaru2 = (EditText) dialogUpdatePassword
				.findViewById(R.id.ed_update_password_2);
		ImageView btOK = (ImageView) dialogUpdatePassword
				.findViewById(R.id.bt_ic_info_ok_1);
		ImageView btBatal = (ImageView) dialogUpdatePassword
				.findViewById(R.id.bt_ic_info_batal);

		
		// Size buckets from GlobalDataStore.screenSizeInc: up to 4.5 gets small headers and 12sp
		// labels, up to 5.5 small appearance, above 5.5 medium; a 5.0 value lands in the second
		// branch. Typeface and colour are set after setTextAppearance because that call replaces
		// them.
		if (GlobalDataStore.screenSizeInc <= 4.5) {
			tvUpdatePasswordHeader.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Small);
			tvUpdatePasswordHeader.setTypeface(null, Typeface.BOLD);
			tvUpdatePasswordHeader.setTextColor(Color.rgb(255, 255, 255));

			tvUpdatePasswordBaru1.setTextSize(12);
			tvUpdatePasswordBaru1.setTypeface(null, Typeface.BOLD);
			tvUpdatePasswordBaru1.setTextColor(Color.rgb(204, 0, 0));

			tvUpdatePasswordBaru2.setTextSize(12);
			tvUpdatePasswordBaru2.setTypeface(null, Typeface.BOLD);
			tvUpdatePasswordBaru2.setTextColor(Color.rgb(204, 0, 0));

			tvTitleUpdatePassword.setTextSize(12);
			tvTitleUpdatePassword.setTypeface(null, Typeface.BOLD);
			tvTitleUpdatePassword.setTextColor(Color.rgb(204, 0, 0));

			edPasswordBaru1.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Small);
			edPasswordBaru2.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Small);
		}
		else if (GlobalDataStore.screenSizeInc <= 5.5) {
			tvUpdatePasswordHeader.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Small);
			tvUpdatePasswordHeader.setTypeface(null, Typeface.BOLD);
			tvUpdatePasswordHeader.setTextColor(Color.rgb(255, 255, 255));

			tvUpdatePasswordBaru1.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Small);
			tvUpdatePasswordBaru1.setTypeface(null, Typeface.BOLD);
			tvUpdatePasswordBaru1.setTextColor(Color.rgb(204, 0, 0));

			tvUpdatePasswordBaru2.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Small);
			tvUpdatePasswordBaru2.setTypeface(null, Typeface.BOLD);
			tvUpdatePasswordBaru2.setTextColor(Color.rgb(204, 0, 0));

			tvTitleUpdatePassword.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Small);
			tvTitleUpdatePassword.setTypeface(null, Typeface.BOLD);
			tvTitleUpdatePassword.setTextColor(Color.rgb(204, 0, 0));

			edPasswordBaru1.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Small);
			edPasswordBaru2.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Small);
		}
		else if (GlobalDataStore.screenSizeInc > 5.5) {
			tvUpdatePasswordHeader.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Medium);
			tvUpdatePasswordHeader.setTypeface(null, Typeface.BOLD);
			tvUpdatePasswordHeader.setTextColor(Color.rgb(255, 255, 255));

			tvUpdatePasswordBaru1.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Medium);
			tvUpdatePasswordBaru1.setTypeface(null, Typeface.BOLD);
			tvUpdatePasswordBaru1.setTextColor(Color.rgb(204, 0, 0));

			tvUpdatePasswordBaru2.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Medium);
			tvUpdatePasswordBaru2.setTypeface(null, Typeface.BOLD);
			tvUpdatePasswordBaru2.setTextColor(Color.rgb(204, 0, 0));

			tvTitleUpdatePassword.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Medium);
			tvTitleUpdatePassword.setTypeface(null, Typeface.BOLD);
			tvTitleUpdatePassword.setTextColor(Color.rgb(204, 0, 0));

			edPasswordBaru1.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Medium);
			edPasswordBaru2.setTextAppearance(SettingPreferencesActivity.this, android.R.style.TextAppearance_Medium);

		}
		
		tvTitleUpdatePassword.setText(GlobalDataStore.login_MESSAGE);
		
		btOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Both entries are trimmed before encoding, so "abc " and "abc" count as equal. A
				// space turns into "+" and a plus sign into "%2B", so comparing the encoded forms
				// gives the same result as comparing the trimmed text.
				password1 = URLEncoder.encode(edPasswordBaru1.getText()
						.toString().trim());
				String password2 = URLEncoder.encode(edPasswordBaru2.getText()
						.toString().trim());

				// On a mismatch no request is sent; an info dialog explains that both entries must
				// match.
				if (password1.equals(password2)) {

					blowFish = new BlowFish(SettingPreferencesActivity.this,
							"BLOWFISH_KEY_PLACEHOLDER");
					// The query text is encrypted with getEncryptBlowfishBase64x2, then
					// URL-encoded so its Base64 characters survive in a URL, and appended after
					// "data=". logUrlUpdatePassword below keeps the same fields unencrypted.
					urlUpdatePassword = GlobalDataStore.urlUpdatePassword
							+ "data="
							+ URLEncoder.encode(blowFish
									.getEncryptBlowfishBase64x2("token="
											+ GlobalDataStore.login_TOKEN
											+ "&new=" + password1
											+ "&id_proc="
											+ GlobalDataStore.android_id));

					logUrlUpdatePassword = GlobalDataStore.urlUpdatePassword
							+ "token=" + GlobalDataStore.login_TOKEN + "&new="
							+ password1 + "&id_proc="
							+ GlobalDataStore.android_id;

					// Passes the already URL-encoded password1, so the request carries the encoded
					// form.
					getRetrofitDataUpdatePassword(GlobalDataStore.login_TOKEN, password1, GlobalDataStore.android_id);
					
				} 
				else {
					dialogInfo(SettingPreferencesActivity.this, "Ganti Password Gagal!", "Password 1 harus sama dengan password 2.");
				}
				
				// Runs in both branches, so the dialog closes before the server answers; results
				// arrive later as separate dialogs.
				dialogUpdatePassword.dismiss();
			}
		});
		
		btBatal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialogUpdatePassword.dismiss();
			}
		});
		
		dialogUpdatePassword.show();
	}
	
	/**
	 * Same layout as dialogInfo, but its OK button logs the user out. It clears the
	 * GlobalDataStore login fields and stores an empty token, then opens MainActivity and finishes
	 * this screen.
	 */
	public void dialogInfoGantiPassword(Context context, String title, String informasi) {
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);

		TextView tvTitle = (TextView) dialog
				.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog
				.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialog
				.findViewById(R.id.bt_ic_info_ok_1);

		tvTitle.setText(title);
		tvContent.setText(informasi);

		btOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				GlobalDataStore.login_MESSAGE = "";
		        GlobalDataStore.login_STATUS = 0;
		        GlobalDataStore.login_TOKEN = "";
		        SharedPreferences.Editor editor = preferences.edit();
		        editor.putString(PREFERENCES_LOGIN_TOKEN, GlobalDataStore.login_TOKEN);
		        // commit writes synchronously, so the cleared token is already saved when
		        // MainActivity starts.
		        editor.commit();
		        
		        Intent i = new Intent(SettingPreferencesActivity.this, MainActivity.class);
				startActivity(i);
				finish();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Plain message dialog whose OK button only dismisses it; the back key cannot close it, a
	 * touch outside can.
	 */
	public void dialogInfo(Context context, String title, String informasi) {
		final Dialog dialog = new Dialog(context, R.style.NewDialog);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_informasi);
		dialog.setCanceledOnTouchOutside(true);

		TextView tvTitle = (TextView) dialog
				.findViewById(R.id.tv_info_title);
		TextView tvContent = (TextView) dialog
				.findViewById(R.id.tv_info_content);
		ImageView btOK = (ImageView) dialog
				.findViewById(R.id.bt_ic_info_ok_1);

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
	
	/**
	 * Builds a Retrofit client per call from GlobalDataStore.url with Gson and the app's HTTP
	 * client. Exceptions thrown while building or enqueuing are caught and dropped without showing
	 * any dialog.
	 */
	public void getRetrofitDataUpdatePassword(String token, String password_baru, String id_proc) {
		try {
			
			Retrofit retrofit = new Retrofit.Builder()
		        .baseUrl(GlobalDataStore.url)
		        .addConverterFactory(GsonConverterFactory.create())
		        .client(GlobalDataStore.getHttpClient(SettingPreferencesActivity.this))
		        .build();
	 
		    RestApi service = retrofit.create(RestApi.class);
		 
		    // The whole path, including the sign value, is encrypted and then URL-encoded after
		    // "index.php/", so the server sees one opaque segment rather than a query string.
		    Call<ModelDataUpdatePassword> call = service.getDataUpdatePassword("index.php/" + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2("user/update_password?token="+token+"&new="+password_baru+"&id_proc="+id_proc+"&sign="+GlobalDataStore.getSign()))); 
		    // enqueue runs the request off the main thread; on Android, Retrofit delivers
		    // onResponse and onFailure on the main thread, so they can show dialogs directly.
		    call.enqueue(new Callback<ModelDataUpdatePassword>() {
				
				@Override
				public void onResponse(Call<ModelDataUpdatePassword> call, Response<ModelDataUpdatePassword> response) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
						
						ModelDataUpdatePassword modelDataUpdatePassword = response.body();
						
						// Only STATUS 200 counts as success; any other status shows the server's
						// MESSAGE. A null body throws here and is handled by the catch below.
						if (modelDataUpdatePassword.getSTATUS() == 200) {
							dialogInfoGantiPassword(SettingPreferencesActivity.this, "Ganti Password Sukses!", modelDataUpdatePassword.getMESSAGE());
							dialogUpdatePassword.dismiss();
						}
						else {
							if (dialog != null) {
								dialog.dismiss();
							}
							dialogInfo(SettingPreferencesActivity.this, "Ganti Password Gagal", modelDataUpdatePassword.getMESSAGE());
						}
						
					} catch (Exception e) {
						e.printStackTrace();
						if (dialog != null) {
							dialog.dismiss();
						}
						// This matches any NullPointerException, such as one thrown when
						// response.body() is null at the status check.
						if (e instanceof NullPointerException) {
							dialogInfo(SettingPreferencesActivity.this, "Mohon Ma'af", "Ganti Password Gagal. Terjadi gangguan pada server kami. #5");
					    }
					    else {
					    	// Other exceptions show their own message with the same #5 suffix as
					    	// the other failure texts in this callback.
					    	dialogInfo(SettingPreferencesActivity.this, "Ganti Password Gagal", e.getMessage() + " #5");
					    }
					}
				}
				
				@Override
				public void onFailure(Call<ModelDataUpdatePassword> call, Throwable t) {
					Log.d("Error", t.toString());
					
					if (dialog != null) {
						dialog.dismiss();
					}
					
					// t.toString() gives "ClassName: message", so the text before the first colon
					// is the exception's class name. For example "java.net.UnknownHostException:
					// ..." matches and gets the no-connection title.
					if (t.toString().split(":")[0].equals("java.net.UnknownHostException")) {
						dialogInfo(SettingPreferencesActivity.this, "Tidak Ada Koneksi Internet", "Mohon ma'af Ganti Password gagal. #5");
			        }
			        else {
			        	dialogInfo(SettingPreferencesActivity.this, "Ganti Password Gagal", t.getMessage() + " #5");
			        }
				}
			});
			
		} catch (Exception e) {
		}
	}
	
	/**
	 * Memproses dan Menyimpan Foto Profil dari Gallery Ke Local Storage.
	 * */
	class TaskSimpanFotoProfile extends AsyncTask<Void, Integer, Void> {
		Uri selectedImageUri;
		ProgressBar progressBar;
		
		public TaskSimpanFotoProfile(Uri selectedImageUri) {
			this.selectedImageUri = selectedImageUri;
		}
		
		@Override
		protected void onPreExecute() {
            super.onPreExecute();
            
            // Stored in the activity's shared dialog field, so the password callbacks may also
            // dismiss this dialog.
            dialog = new Dialog(SettingPreferencesActivity.this, R.style.NewDialog);
    		dialog.setCancelable(false);
    		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    		dialog.setContentView(R.layout.progressdialog_transaksi);
    		progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
    		dialog.show();
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			try {
				save(getBitmapFromUri(selectedImageUri));
			} catch (IOException e) {
				e.printStackTrace();			
			}
			return null;
		}
		
		@Override
		protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Shows the first published value on the progress bar taken from the dialog layout in
            // onPreExecute.
            progressBar.setProgress(progress[0]);
		}
		
		@Override
		protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the UI thread whether or not saving succeeded, so the modal dialog always
            // closes.
            dialog.dismiss();
		}
		
	}
	
}
