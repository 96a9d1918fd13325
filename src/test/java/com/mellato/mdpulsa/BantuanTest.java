package com.mellato.mdpulsa;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Bantuan: FormBantuanActivity, which nothing in the app starts; its manifest entry does. */
public class BantuanTest extends ServerTestCase {

	/** Signs in, then starts the help screen through its manifest entry, as the host would. */
	private FormBantuanActivity open(String id, String hp, String pin) {
		login(id, hp, pin);
		Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
				FormBantuanActivity.class.getName()));
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
		return Robolectric.buildActivity(FormBantuanActivity.class, intent).setup().get();
	}

	/** J67, J14: on open the screen checks the balance and shows it in the dialog and the title bar. */
	@Test
	public void opensWithBalance() {
		FormBantuanActivity bantuan = open("AG0001", "081234500002", "2222");
		assertTrue(awaitInfo().startsWith("Cek Saldo|Saldo Deposit Anda 250.000 ("));
		assertTrue(text(bantuan.getWindow().getDecorView(), R.id.tv_saldo).startsWith("Saldo Deposit Anda 250.000"));
	}

	/** J13, J18: the slide menu opens and closes, and its items open the other screens. */
	@Test
	public void slideMenuAndBottomBar() {
		FormBantuanActivity bantuan = open("DL0001", "081234500001", "1111");
		checkSlideMenuOpensAndCloses(bantuan);
		checkNavigation(bantuan);
	}

	/** J16: the transaction log opens once the status list has come. */
	@Test
	public void logTransaksi() {
		checkLogTransaksi(open("DL0001", "081234500001", "1111"));
	}

	/** J17: logging out ends the session and returns to the login screen. */
	@Test
	public void logout() {
		checkLogout(open("DL0001", "081234500001", "1111"), R.id.bt_bottom_logout);
	}
}
