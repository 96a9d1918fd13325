package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Login screen: MainActivity. */
public class LoginTest extends ServerTestCase {

	/** J01: the host starts the manifest's launcher, which shows the login form. */
	@Test
	public void launcherShowsLoginForm() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.mellato.mdpulsa");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertNotNull(main.findViewById(R.id.ed_login_id_mitra));
		assertNotNull(main.findViewById(R.id.ed_login_nohp));
		assertNotNull(main.findViewById(R.id.ed_login_password));
		assertEquals(View.VISIBLE, main.findViewById(R.id.bt_login).getVisibility());
		assertEquals("v2.5.4", text(main.getWindow().getDecorView(), R.id.tv_version_number));
	}

	/** J02: a dealer signs in; the token is kept and the main menu opens. */
	@Test
	public void loginOpensMainMenu() {
		MenuUtamaActivity menu = login("DL0001", "081234500001", "1111");
		assertNotNull(menu);
		assertEquals(server.state().account("DL0001").token, GlobalDataStore.login_TOKEN);
	}

	/** J01: after a login the next start skips the form: the saved id and phone are locked, the saved token opens the main menu without a request, and the menu works (the level is not restored). */
	@Test
	public void savedTokenOpensMainMenu() {
		login("DL0001", "081234500001", "1111");
		String token = server.state().account("DL0001").token;
		// a new process: the statics are back at their initial values
		GlobalDataStore.login_TOKEN = "";
		GlobalDataStore.login_LEVEL = "";

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		EditText id = (EditText) main.findViewById(R.id.ed_login_id_mitra);
		assertEquals("DL0001", id.getText().toString());
		assertFalse(id.isEnabled());
		assertEquals("081234500001", ((EditText) main.findViewById(R.id.ed_login_nohp)).getText().toString());
		assertTrue(main.isFinishing());
		MenuUtamaActivity menu = next(main, MenuUtamaActivity.class);
		assertEquals(token, GlobalDataStore.login_TOKEN);
		assertEquals(token, server.state().account("DL0001").token);

		waitFor(() -> text(menu.getWindow().getDecorView(), R.id.tv_id_nama_agen).equals("DL0001 - Toko Sumber Pulsa"));
		click(menu, R.id.bt_menu_utama_administrasi);
		next(menu, FormAdministrasiActivity.class);
	}

	/** J02: a wrong PIN is refused with the server's message and the form stays. */
	@Test
	public void wrongPinShowsLoginGagal() {
		MainActivity main = submitLogin("DL0001", "081234500001", "9999");
		assertEquals("Login Gagal|ID, nomor HP atau PIN salah.", awaitInfo());
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(main).getString("pref_login_token", ""));
	}

	/** J03: STATUS 199 asks for a new PIN; two different entries are refused, equal ones change it on the server and the user stays on the login form. */
	@Test
	public void forcedPinChangeAfterLogin() {
		MainActivity main = submitLogin("AG0002", "085712300003", "3333");
		awaitDialogWith(R.id.ed_update_password_1);
		Dialog form = dialog();
		assertEquals("PIN Anda harus diganti sebelum melanjutkan", text(form.getWindow().getDecorView(), R.id.tv_title_update_password));

		type(form, R.id.ed_update_password_1, "5555");
		type(form, R.id.ed_update_password_2, "5556");
		form.findViewById(R.id.bt_ic_info_ok_1).performClick();
		assertEquals("Ganti Password Gagal!|Password 1 harus sama dengan password 2.", awaitInfo());
		dialog().findViewById(R.id.bt_ic_info_ok_1).performClick();

		type(form, R.id.ed_update_password_2, "5555");
		form.findViewById(R.id.bt_ic_info_ok_1).performClick();
		assertEquals("Ganti Password Sukses!|PIN akun AG0002 telah diganti. Silakan login dengan PIN baru.", awaitInfo());
		assertFalse(form.isShowing());
		assertEquals("5555", server.state().account("AG0002").pin);
		assertEquals("", ((EditText) main.findViewById(R.id.ed_login_password)).getText().toString());
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(main).getString("pref_login_token", ""));
	}

	/** J04: forgot password: with an empty id OK keeps the dialog open and shows the field's error; with id and number the server sets a new PIN and its message is shown. */
	@Test
	public void forgotPassword() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.tv_lupa_password);
		Dialog form = dialog();
		type(form, R.id.ed_lupa_password_nomor_hp, "081234500002");
		form.findViewById(R.id.bt_ic_info_ok_1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(form.isShowing());
		assertEquals("ID Mitra harus diisi", ((EditText) form.findViewById(R.id.ed_lupa_password_id_mitra)).getError().toString());
		assertEquals("2222", server.state().account("AG0001").pin);

		type(form, R.id.ed_lupa_password_id_mitra, "AG0001");
		type(form, R.id.ed_lupa_password_nomor_hp, "081234500002");
		form.findViewById(R.id.bt_ic_info_ok_1).performClick();
		String info = awaitInfo();
		assertFalse(form.isShowing());
		String pin = server.state().account("AG0001").pin;
		assertEquals("|PIN baru untuk ID AG0001 (081234500002): " + pin + ". Anda akan diminta mengganti PIN setelah login.", info);
		assertTrue(server.state().account("AG0001").mustChange);
	}
}
