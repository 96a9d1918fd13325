package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.State;

/**
 * Helpers of the log and report screen tests (LogTransaksiTest, LaporanTest, LaporanDealerTest):
 * tab pages started as the TabActivity's host would, list rows, spinners, the date picker,
 * purchases recorded on the stand-in server, and the bottom bar and slide menu (J13-J18) that
 * the three tab hosts carry.
 */
abstract class ReportTestCase extends ServerTestCase {

	static final String DEALER = "DL0001", DEALER_HP = "081234500001", DEALER_PIN = "1111";

	/** J13, J14: the slide menu opens and closes; its Bantuan item shows the balance and closes it. */
	void checkSlideMenuShowsBalance(Activity host) {
		View menu = host.findViewById(R.id.sliding_menu);
		assertEquals(View.GONE, menu.getVisibility());
		click(host, R.id.bt_slide_menu);
		assertEquals(View.VISIBLE, menu.getVisibility());
		click(host, R.id.ll_content_kosong_slide_menu);
		assertEquals(View.GONE, menu.getVisibility());
		click(host, R.id.bt_slide_menu);
		click(host, R.id.ll_menu_bantuan);
		String info = awaitInfo();
		assertTrue(info, info.startsWith("Cek Saldo|Saldo Deposit Anda 1.000.000 ("));
		assertEquals(View.GONE, menu.getVisibility());
	}

	/** J15: when the session was taken over on another device, Bantuan signs this one out. */
	void checkInvalidDeviceSignsOut(Activity host) throws Exception {
		signIn(DEALER, DEALER_HP, DEALER_PIN, "other-device");
		click(host, R.id.bt_slide_menu);
		click(host, R.id.ll_menu_bantuan);
		String info = awaitInfo();
		assertTrue(info, info.startsWith("ID Perangkat Tidak Valid|"));
		dialog().findViewById(R.id.bt_ic_info_ok_1).performClick();
		assertEquals("", GlobalDataStore.login_TOKEN);
		next(host, MainActivity.class);
	}

	/** J17: Logout, confirmed with "Ya", ends the session on the server and opens the login screen. */
	void checkLogout(Activity host) {
		click(host, R.id.bt_bottom_logout);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Apakah Anda ingin keluar?", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		MainActivity main = awaitNext(host, MainActivity.class);
		assertEquals("", GlobalDataStore.login_TOKEN);
		assertEquals("", server.state().account(DEALER).token);
		assertTrue(main.findViewById(R.id.bt_login).isShown());
	}

	/** J16, J18: the slide menu and bottom bar open the other screens; Back opens the main menu. */
	void checkNavigation(Activity host) {
		click(host, R.id.ll_menu_log_transaksi);
		awaitNext(host, FormLogTransaksiActivity.class);
		click(host, R.id.ll_menu_laporan);
		next(host, FormLaporanActivity.class);
		click(host, R.id.ll_menu_laporan_dealer);
		next(host, FormLaporanDealerActivity.class);
		click(host, R.id.ll_menu_transaksi);
		next(host, FormTransaksiActivity.class);
		click(host, R.id.bt_bottom_menu_utama);
		next(host, MenuUtamaActivity.class);
		host.onBackPressed();
		next(host, MenuUtamaActivity.class);
	}

	/** Starts a tab's content from its TabSpec intent, as the TabActivity's host would. */
	static <T extends Activity> T tab(TabActivity host, String tag, Class<T> type) {
		host.getTabHost().setCurrentTabByTag(tag);
		Intent intent = shadowOf(shadowOf(host.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Waits for the list's first row and returns it, as the adapter draws it. */
	static View awaitRow(Activity activity, int listId) {
		ListView list = activity.findViewById(listId);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return list.getAdapter().getView(0, null, list);
	}

	/** Waits until the spinner offers an item starting with {@code prefix} and picks it. */
	static void pick(Activity activity, int spinnerId, String prefix) {
		Spinner spinner = activity.findViewById(spinnerId);
		int[] at = {-1};
		waitFor(() -> {
			if (spinner.getAdapter() == null) return false;
			for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
				if (spinner.getAdapter().getItem(i).toString().startsWith(prefix)) {
					at[0] = i;
					return true;
				}
			}
			return false;
		});
		spinner.setSelection(at[0]);
		waitFor(() -> spinner.getSelectedItemPosition() == at[0]);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void touch(View view) {
		touch(view, 1, 1);
	}

	static void touch(View view, float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Taps the Monday of the calendar's seventh week row, as a finger would: the rows start at the
	 * week of the shown month's first day, so that day lies in the next month, never today.
	 */
	static void tapDayOfNextMonth(CalendarView cal) {
		ListView weeks = find(cal, ListView.class);
		View week = weeks.getChildAt(6);
		touch(week, week.getWidth() * 3f / 16, week.getHeight() / 2f);
	}

	static <V extends View> V find(View root, Class<V> type) {
		if (type.isInstance(root)) return type.cast(root);
		if (root instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) root;
			for (int i = 0; i < g.getChildCount(); i++) {
				V v = find(g.getChildAt(i), type);
				if (v != null) return v;
			}
		}
		return null;
	}

	static String today() {
		return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
	}

	/**
	 * Records a purchase on the stand-in server as the app's Isi Pulsa screen sends it: the buyer
	 * signs in on its own device and sends transaksi/isi_pulsa, encrypted like the app.
	 */
	State.Transaction buy(String uid, String hp, String pin, String produk, String noHp) throws Exception {
		String device = "test-device-" + uid;
		String token = signIn(uid, hp, pin, device);
		JsonObject sale = send("transaksi/isi_pulsa?token=" + token + "&produk=" + produk + "&no_hp=" + noHp
				+ "&isi_ke=&id_proc=" + device + "&sign=" + GlobalDataStore.getSign() + "&isi_ke=1");
		assertEquals(sale.toString(), 200, sale.get("STATUS").getAsInt());
		List<State.Transaction> all = server.state().transactions();
		return all.get(all.size() - 1);
	}

	/** Signs {@code uid} in on another device, as the app's login sends it; returns the token. */
	String signIn(String uid, String hp, String pin, String device) throws Exception {
		JsonObject login = send("user/login?uid=" + uid + "&hp=" + hp + "&pin=" + pin + "&id_proc=" + device
				+ "&sign=" + GlobalDataStore.getSign());
		return login.get("TOKEN").getAsString();
	}

	JsonObject send(String request) throws Exception {
		String path = URLEncoder.encode(new BlowFish(null, "BLOWFISH_KEY_PLACEHOLDER").getEncryptBlowfishBase64x2(request));
		HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "index.php/" + path).openConnection();
		try (InputStream in = c.getInputStream()) {
			return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}
}
