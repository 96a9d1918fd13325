/*
 * Robolectric tests of the settings screen, which each test reaches by signing in as DL0001 and
 * tapping the settings button on the main menu. The choose helper finds a preference by its key
 * and clicks that row in the settings list. The photo test backs the gallery pick with the nested
 * Gallery provider, registered under the authority gallery.test, which serves a 7x5 PNG. The
 * password test tries a mismatched pair, then a matching one, and reads the new PIN back from the
 * server state.
 */
package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ImageView;

import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;

import javax.imageio.ImageIO;

/** Settings: SettingPreferencesActivity, opened from the main menu. */
public class SettingsTest extends ServerTestCase {

	/** J10: the settings screen lists the photo and password preferences; Back opens the main menu. */
	@Test
	public void settingsListsPreferencesAndBackOpensMenu() {
		SettingPreferencesActivity settings = settings();
		PreferenceScreen screen = settings.getPreferenceScreen();
		// Exactly two preferences are expected: the photo one first, then the password one.
		assertEquals(2, screen.getPreferenceCount());
		assertEquals("Foto Profil", screen.getPreference(0).getTitle().toString());
		assertEquals("Ganti Password", screen.getPreference(1).getTitle().toString());
		settings.onBackPressed();
		next(settings, MenuUtamaActivity.class);
	}

	/** J11: an image picked in the gallery is saved as the profile photo, which the main menu then shows. */
	@Test
	public void pickedImageBecomesProfilePhoto() throws Exception {
		// The test sets the static file before the provider exists, because openFile reads it each
		// time the URI is opened.
		Gallery.image = File.createTempFile("picked", ".png");
		ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", Gallery.image);
		// The authority registered here must match the URI fed back below, or resolving the picked
		// image would fail.
		Robolectric.buildContentProvider(Gallery.class).create("gallery.test");

		SettingPreferencesActivity settings = settings();
		choose(settings, "filePickerFotoProfil");
		// The activity starts a chooser, and the real pick request travels inside it as
		// EXTRA_INTENT.
		ShadowActivity.IntentForResult chooser = shadowOf(settings).getNextStartedActivityForResult();
		Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		// Returning RESULT_OK for the chooser delivers the gallery URI as though the user had
		// picked it.
		shadowOf(settings).receiveResult(chooser.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://gallery.test/images/1")));

		// Saving runs behind a progress dialog, so the file is only complete once that dialog
		// stops showing.
		Dialog progress = dialog();
		waitFor(() -> !progress.isShowing());
		File saved = new File(settings.getFilesDir(), "foto_profil.png");
		// A non-zero length shows that the bytes were copied, not just that the file was created.
		assertNotEquals(0, saved.length());

		settings.onBackPressed();
		MenuUtamaActivity menu = next(settings, MenuUtamaActivity.class);
		Bitmap shown = ((BitmapDrawable) ((ImageView) menu.findViewById(R.id.iv_menu_utama_foto_profil)).getDrawable()).getBitmap();
		// These are the 7x5 dimensions written above, so the main menu shows the picked photo
		// rather than some other image.
		assertEquals(7, shown.getWidth());
		assertEquals(5, shown.getHeight());
	}

	/** J12: two different entries are refused; equal ones change the PIN on the server and OK signs out to the login screen. */
	@Test
	public void changePasswordSignsOut() {
		SettingPreferencesActivity settings = settings();
		choose(settings, "filePickerGantiPassword");
		Dialog form = dialog();
		assertEquals(View.GONE, form.findViewById(R.id.tv_title_update_password).getVisibility());
		type(form, R.id.ed_update_password_1, "5555");
		// "555" differs from "5555", which triggers the mismatch refusal.
		type(form, R.id.ed_update_password_2, "555");
		form.findViewById(R.id.bt_ic_info_ok_1).performClick();
		assertEquals("Ganti Password Gagal!|Password 1 harus sama dengan password 2.", awaitInfo());
		// A refusal closes the form, so the second attempt has to choose the preference again.
		assertFalse(form.isShowing());
		dialog().findViewById(R.id.bt_ic_info_ok_1).performClick();

		choose(settings, "filePickerGantiPassword");
		form = dialog();
		type(form, R.id.ed_update_password_1, "5555");
		type(form, R.id.ed_update_password_2, "5555");
		form.findViewById(R.id.bt_ic_info_ok_1).performClick();
		assertEquals("Ganti Password Sukses!|PIN akun DL0001 telah diganti. Silakan login dengan PIN baru.", awaitInfo());
		assertEquals("5555", server.state().account("DL0001").pin);

		dialog().findViewById(R.id.bt_ic_info_ok_1).performClick();
		next(settings, MainActivity.class);
		// The token is cleared both in memory and in shared preferences. The default "x" separates
		// a removed key from a stored empty value.
		assertEquals("", GlobalDataStore.login_TOKEN);
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(settings).getString("pref_login_token", "x"));
	}

	private SettingPreferencesActivity settings() {
		MenuUtamaActivity menu = login("DL0001", "081234500001", "1111");
		click(menu, R.id.bt_menu_utama_pengaturan);
		return next(menu, SettingPreferencesActivity.class);
	}

	/** Taps the preference with this key in the settings list. */
	private static void choose(SettingPreferencesActivity settings, String key) {
		PreferenceScreen screen = settings.getPreferenceScreen();
		// The preference index is used as the list position, so the lookup relies on the two
		// orders matching.
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			if (key.equals(screen.getPreference(i).getKey())) {
				shadowOf(settings.getListView()).performItemClick(i);
				return;
			}
		}
		// An unknown key fails the test instead of silently doing nothing.
		throw new AssertionError("no preference " + key);
	}

	/** The gallery's side of the pick, as the host would offer it: serves one image file. */
	public static class Gallery extends ContentProvider {
		static File image;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			// The URI and mode are ignored: every request opens the same file read-only.
			return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
		}

		@Override
		public String getType(Uri uri) {
			// Every URI reports PNG, which matches the file that openFile serves.
			return "image/png";
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// This method, insert, delete and update return null or zero, so the provider offers
			// nothing beyond the file and its type.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
