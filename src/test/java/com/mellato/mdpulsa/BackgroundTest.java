package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryMSISDN;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBPDAM;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBPLN;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBTVBerbayar;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBTelkom;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPulsaElektrik;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryVoucherGamePLN;
import com.mellato.mdpulsa.realm_app.SimpleRealmApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Pushed message, application start, push token and the product download into Realm. */
public class BackgroundTest extends ServerTestCase {

	/** J68: the host starts the manifest's DialogMessageActivity as a push would; OK closes it. */
	@Test
	public void pushedMessageShowsDialogUntilOk() {
		Intent push = new Intent().setClassName("com.mellato.mdpulsa", DialogMessageActivity.class.getName())
				.putExtra("title", "Promo").putExtra("message", "Diskon pulsa hari ini");
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(push, 0));
		DialogMessageActivity activity = Robolectric.buildActivity(DialogMessageActivity.class, push).setup().get();

		assertEquals("Promo|Diskon pulsa hari ini", awaitInfo());
		Dialog d = dialog();
		assertEquals(View.VISIBLE, d.findViewById(R.id.iv_logo_header).getVisibility());
		assertEquals(View.VISIBLE, d.findViewById(R.id.iv_margin_kiri_logo).getVisibility());
		assertEquals(View.VISIBLE, d.findViewById(R.id.iv_margin_kanan_logo).getVisibility());
		assertFalse(shadowOf(d).isCancelable());

		d.findViewById(R.id.bt_ic_info_ok_1).performClick();
		assertFalse(d.isShowing());
		assertTrue(activity.isFinishing());
	}

	/** J69: the manifest's application class starts with no store file, so realmExist is false. */
	@Test
	public void applicationStartsWithoutStore() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SimpleRealmApp);
		assertFalse(new File(app.getFilesDir(), "mdPulsa.realm").exists());
		assertFalse(SimpleRealmApp.realmExist);
	}

	/**
	 * J70: after a login, Firebase's token-refresh event starts the service, which sends the push
	 * token to fcm_server/reg; the server keeps it for the account.
	 */
	@Test
	public void tokenRefreshRegistersPushToken() {
		login("DL0001", "081234500001", "1111");
		Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage("com.mellato.mdpulsa");
		assertEquals(MyFirebaseInstanceIDService.class.getName(), RuntimeEnvironment.getApplication()
				.getPackageManager().resolveService(event, 0).serviceInfo.name);

		Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 1);

		String pushToken = FirebaseInstanceId.getInstance().getToken();
		waitFor(() -> pushToken.equals(server.state().account("DL0001").fcmToken));
	}

	/**
	 * J71-J78: after a login the main menu schedules the update alarm; when it fires, the
	 * receiver downloads the eight lists (J71 prefixes, J72 multifinance, J73 PDAM, J74 PLN bills,
	 * J75 Telkom, J76 pay TV, J77 pulsa products, J78 token and voucher products) into Realm.
	 */
	@Test
	public void updateAlarmStoresTheEightLists() {
		Context app = RuntimeEnvironment.getApplication();
		fireUpdateAlarm(login("DL0001", "081234500001", "1111"));
		waitFor(() -> new RepositoryVoucherGamePLN().getAllVoucherGamePLN(app).size() == 7
				&& new RepositoryPulsaElektrik().getAllPulsaElektrik(app).size() == 17
				&& new RepositoryMSISDN().getAllMSISDN(app).size() == 72
				&& new RepositoryPPOBAngsuranMultifinance().getAllPPOBAngsuranMultifinance(app).size() == 2
				&& new RepositoryPPOBPDAM().getAllPPOBPDAM(app).size() == 2
				&& new RepositoryPPOBPLN().getAllPPOBPLN(app).size() == 1
				&& new RepositoryPPOBTelkom().getAllPPOBTelkom(app).size() == 2
				&& new RepositoryPPOBTVBerbayar().getAllPPOBTVBerbayar(app).size() == 2);

		assertEquals("TSEL", new RepositoryMSISDN().getMSISDNByAwal(app, "0812").getSINGKAT());
		assertEquals("MFSEJAHTERA", new RepositoryPPOBAngsuranMultifinance()
				.getPPOBAngsuranMultifinanceByKodeProduk(app, "PPOB08").getKODE_ORDER());
		assertEquals("PDAM Kota Bandung", new RepositoryPPOBPDAM().getPPOBPDAMByKodeProduk(app, "PPOB02").getNAMA());
		assertEquals("PLNPOST", new RepositoryPPOBPLN().getPPOBPLNByKodeProduk(app, "PPOB01").getKODE_ORDER());
		assertEquals("TELKOM", new RepositoryPPOBTelkom().getPPOBTelkomByKodeProduk(app, "PPOB04").getKODE_ORDER());
		assertEquals("TVNUSA", new RepositoryPPOBTVBerbayar().getPPOBTVBerbayarByKodeProduk(app, "PPOB06").getKODE_ORDER());
		assertEquals(10500, new RepositoryPulsaElektrik().getPulsaElektrikByKodeProduk(app, "S10").getHARGA_JUAL());
		assertEquals(20500, new RepositoryVoucherGamePLN().getVoucherGamePLNByKodeProduk(app, "PLN20").getHARGA_JUAL());
	}

	/** Fires the update alarm that the main menu scheduled, as AlarmManager would at 12:00. */
	private void fireUpdateAlarm(MenuUtamaActivity menu) {
		// the voucher list is asked for the partner of the detail reply (J06)
		waitFor(() -> "DL0001".equals(GlobalDataStore.data_agen_Detail_Mitra_CUST_ID));
		ShadowAlarmManager alarms = shadowOf((AlarmManager) menu.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals("com.mellato.mdpulsa.alarm.AlarmReceiverCekUpdate",
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// the first run is the next 12:00 or 18:00 sharp, never a moment already past
		long at = alarm.getTriggerAtMs();
		assertTrue(at > System.currentTimeMillis());
		assertEquals("00:00.000", new SimpleDateFormat("mm:ss.SSS").format(new Date(at)));
		alarms.fireAlarm(alarm);
	}
}
