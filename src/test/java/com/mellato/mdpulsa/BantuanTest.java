package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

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
		View menu = bantuan.findViewById(R.id.sliding_menu);
		click(bantuan, R.id.bt_slide_menu);
		assertEquals(View.VISIBLE, menu.getVisibility());
		click(bantuan, R.id.ll_content_kosong_slide_menu);
		assertEquals(View.GONE, menu.getVisibility());

		click(bantuan, R.id.bt_slide_menu);
		click(bantuan, R.id.ll_menu_laporan);
		next(bantuan, FormLaporanActivity.class);
		click(bantuan, R.id.bt_bottom_menu_utama);
		next(bantuan, MenuUtamaActivity.class);
	}

	/** J16: the transaction log opens once the status list has come. */
	@Test
	public void logTransaksi() {
		FormBantuanActivity bantuan = open("DL0001", "081234500001", "1111");
		click(bantuan, R.id.bt_slide_menu);
		click(bantuan, R.id.ll_menu_log_transaksi);
		awaitNext(bantuan, FormLogTransaksiActivity.class);
	}

	/** J17: logging out ends the session and returns to the login screen. */
	@Test
	public void logout() {
		FormBantuanActivity bantuan = open("DL0001", "081234500001", "1111");
		click(bantuan, R.id.bt_bottom_logout);
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		awaitNext(bantuan, MainActivity.class);
		assertEquals("", server.state().account("DL0001").token);
	}
}
