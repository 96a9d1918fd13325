package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
}
