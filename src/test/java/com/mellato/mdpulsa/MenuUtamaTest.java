package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * Main menu: MenuUtamaActivity with the shared jobs J14-J17 on its own buttons, and the slide menu
 * and bottom bar (J13, J18) on FormTransaksiActivity reached from it.
 */
public class MenuUtamaTest extends ServerTestCase {

	private static String shown(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	private static String shown(Dialog d, int id) {
		return text(d.getWindow().getDecorView(), id);
	}

	/** J05: after a login the header shows the agent from the stored id and the agent detail; both daily alarms are set. */
	@Test
	public void mainMenuShowsAgentHeaderAndSchedulesAlarms() {
		MenuUtamaActivity menu = login("DL0001", "081234500001", "1111");
		waitFor(() -> shown(menu, R.id.tv_id_nama_agen).equals("DL0001 - Toko Sumber Pulsa"));
		assertEquals("081234500001", shown(menu, R.id.tv_nohp_agen));
		assertEquals("Bandung", shown(menu, R.id.tv_ym_agen));
		assertEquals("v2.5.4", shown(menu, R.id.tv_version_number));

		ShadowAlarmManager alarms = shadowOf((AlarmManager) menu.getSystemService(Context.ALARM_SERVICE));
		List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(2, scheduled.size());
		Calendar at = Calendar.getInstance();
		for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
			assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
			assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		}
		at.setTimeInMillis(scheduled.get(0).getTriggerAtMs());
		assertEquals(12, at.get(Calendar.HOUR_OF_DAY));
		at.setTimeInMillis(scheduled.get(1).getTriggerAtMs());
		assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
	}

	/** J06: the agent detail is kept, and a newer version on the server brings the update prompt; Batal with the box ticked stores the choice, OK opens the store. */
	@Test
	public void newerVersionShowsUpdatePrompt() {
		server.state().appVersion().latest = "22";
		MenuUtamaActivity menu = login("AG0001", "081234500002", "2222");
		// the agent detail is asked for in onCreate and again in onResume; each answer replaces the prompt
		waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.bt_ic_update_ok) != null).count() == 2);
		Dialog prompt = dialog();
		assertTrue(prompt.isShowing());
		assertEquals("Aplikasi Terbaru", shown(prompt, R.id.tv_info_title));
		assertEquals("Versi terbaru sudah tersedia. Silakan perbarui aplikasi.", shown(prompt, R.id.tv_info_content));
		assertEquals("AG0001", GlobalDataStore.data_agen_Detail_Mitra_CUST_ID);
		assertEquals("DL0001", GlobalDataStore.data_agen_Detail_Mitra_AGEN_ID);

		prompt.findViewById(R.id.bt_ic_update_ok).performClick();
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.mellato.mdpulsa", store.getDataString());

		((CheckBox) prompt.findViewById(R.id.cb_update_apk)).setChecked(true);
		prompt.findViewById(R.id.bt_ic_update_cancel).performClick();
		assertFalse(prompt.isShowing());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(menu).getBoolean("pref_tampilkan_update_apk", false));
	}

	/**
	 * J07 (with J64): the agents under the account reach GlobalDataStore, so the price screen
	 * offers each partner once, also when both of the menu's requests answer and after coming back.
	 */
	@Test
	public void agentListReachesPriceScreen() {
		MenuUtamaActivity menu = login("DL0001", "081234500001", "1111");
		List<String> partners = List.of("Mitra", "DL0001 - Toko Sumber Pulsa", "AG0001 - Konter Maju Jaya",
				"AG0002 - Cell Barokah");
		for (int visit = 0; visit < 2; visit++) {
			awaitReplies();
			click(menu, R.id.bt_menu_utama_produk);
			FormProdukHargaActivity harga = next(menu, FormProdukHargaActivity.class);
			assertEquals(partners, items(harga, R.id.sp_id_mitra));
			harga.onBackPressed();
			menu = next(harga, MenuUtamaActivity.class);
		}
	}

	/** J08: level "RS" is refused Administrasi with a message (AdministrasiTest opens it as a dealer). */
	@Test
	public void administrasiRefusedForReseller() {
		MenuUtamaActivity rs = login("RS0001", "087812300004", "4444");
		click(rs, R.id.bt_menu_utama_administrasi);
		assertEquals("Mohon Ma'af|Anda tidak dapat mengakses menu Administrasi.", awaitInfo());
		assertNull(shadowOf(rs).getNextStartedActivity());
	}

	/** J09: each main-menu button and the profile photo open their screen. */
	@Test
	public void mainMenuButtonsOpenTheirScreens() {
		MenuUtamaActivity menu = login("DL0001", "081234500001", "1111");
		click(menu, R.id.bt_menu_utama_transaksi);
		next(menu, FormTransaksiActivity.class);
		click(menu, R.id.bt_menu_utama_produk);
		next(menu, FormProdukHargaActivity.class);
		click(menu, R.id.bt_menu_utama_laporan);
		next(menu, FormLaporanActivity.class);
		click(menu, R.id.bt_menu_utama_laporan_dealer);
		next(menu, FormLaporanDealerActivity.class);
		click(menu, R.id.bt_menu_utama_pengaturan);
		next(menu, SettingPreferencesActivity.class);
		click(menu, R.id.iv_menu_utama_foto_profil);
		next(menu, SettingPreferencesActivity.class);
		assertTrue(menu.isFinishing());
	}

	/** J14: Cek Saldo shows the server's balance in a dialog and in the marquee line. */
	@Test
	public void cekSaldoShowsBalance() {
		MenuUtamaActivity menu = login("DL0001", "081234500001", "1111");
		click(menu, R.id.bt_menu_utama_bantuan);
		String info = awaitInfo();
		String line = "Saldo Deposit Anda 1.000.000 (" + GlobalDataStore.get_saldo_Data_WAKTU + ")";
		assertTrue(info, info.startsWith("Cek Saldo|" + line));
		assertTrue(shown(menu, R.id.tv_saldo).startsWith(line));
	}

	/** J15: when the account has signed in elsewhere, get_saldo answers 202; OK ends the session and opens the login screen. */
	@Test
	public void invalidDeviceSignsOut() throws Exception {
		MenuUtamaActivity menu = login("DL0001", "081234500001", "1111");
		MainActivity main = checkInvalidDeviceSignsOut(menu, R.id.bt_menu_utama_bantuan);
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(menu).getString("pref_login_token", "x"));
		assertTrue(shadowOf((AlarmManager) menu.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
		assertFalse(main.isFinishing());
	}

	/** J16: the transaction log button loads the statuses and opens the log screen. */
	@Test
	public void logTransaksiLoadsStatusesAndOpensLog() {
		MenuUtamaActivity menu = login("DL0001", "081234500001", "1111");
		click(menu, R.id.bt_menu_utama_log_transaksi);
		awaitNext(menu, FormLogTransaksiActivity.class);
		assertEquals("Sukses", GlobalDataStore.dataStatusTransaksi.get(0).LABEL);
	}

	/** J17: logout asks first; "Ya" ends the session on the server and opens the login screen. */
	@Test
	public void logoutEndsSession() {
		MenuUtamaActivity menu = login("DL0001", "081234500001", "1111");
		MainActivity main = checkLogout(menu, R.id.bt_menu_utama_logout);
		assertFalse(main.isFinishing());
		assertTrue(shadowOf((AlarmManager) menu.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
	}
}
