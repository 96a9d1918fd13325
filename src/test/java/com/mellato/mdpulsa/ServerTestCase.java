package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import backend.State;

/**
 * Base of the screen tests: starts the stand-in server in-process on a free port, seeded from
 * stubs/backend/seed.json, points GlobalDataStore at it, and drives the app from MainActivity as
 * the host would. Below: the helpers the screen tests share, requests sent to the server as the
 * app sends them, and the checks of the slide menu and bottom bar (J13-J18) that the screens carry.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

	static final String DEALER = "DL0001", DEALER_HP = "081234500001", DEALER_PIN = "1111";

	protected StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = StandInServer.start(0, Paths.get("stubs/backend/seed.json"));
		GlobalDataStore.url = server.url();
		GlobalDataStore.urlPPOB = server.url();
		// static state outlives an activity, as in one app process; each test is a new process
		GlobalDataStore.login_TOKEN = "";
		GlobalDataStore.login_LEVEL = "";
		GlobalDataStore.dataDaftarAgen = new ArrayList<>();
		GlobalDataStore.dataStatusTransaksi = new ArrayList<>();
		GlobalDataStore.dataProdukVoucherGamePLN = new ArrayList<>();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Idles the main looper until the condition holds (Retrofit delivers its callbacks there). */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Idles until every request sent so far has answered and its callback has run. */
	protected static void awaitReplies() {
		waitFor(() -> GlobalDataStore.getHttpClient().dispatcher().runningCallsCount() == 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the activity that {@code from} started last, as the host would. */
	protected static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
			throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent);
		}
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Waits until {@code from} starts an activity and returns it, started. */
	protected static <T extends Activity> T awaitNext(Activity from, Class<T> expected) {
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(from).peekNextStartedActivity()) != null);
		return next(from, expected);
	}

	/** Signs in on the login screen, as a user types, and returns the main menu it opens. */
	protected MenuUtamaActivity login(String id, String hp, String pin) {
		return awaitNext(submitLogin(id, hp, pin), MenuUtamaActivity.class);
	}

	/** Starts the login screen, types the id, phone and PIN into it and taps Login; returns the screen. */
	protected static MainActivity submitLogin(String id, String hp, String pin) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		type(main, R.id.ed_login_id_mitra, id);
		type(main, R.id.ed_login_nohp, hp);
		type(main, R.id.ed_login_password, pin);
		main.findViewById(R.id.bt_login).performClick();
		return main;
	}

	/** Signs in as the dealer and opens Transaksi from the main menu. */
	protected FormTransaksiActivity transaksi() {
		MenuUtamaActivity menu = login(DEALER, DEALER_HP, DEALER_PIN);
		click(menu, R.id.bt_menu_utama_transaksi);
		return next(menu, FormTransaksiActivity.class);
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static void type(Dialog dialog, int id, String text) {
		((EditText) dialog.findViewById(id)).setText(text);
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Clicks the view {@code id} inside {@code root}, a dialog's or a list row's view. */
	protected static void click(View root, int id) {
		root.findViewById(id).performClick();
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The items the spinner offers, as it shows them; none while it has no adapter. */
	protected static List<String> items(Spinner spinner) {
		List<String> items = new ArrayList<>();
		for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
			items.add(String.valueOf(spinner.getAdapter().getItem(i)));
		}
		return items;
	}

	protected static List<String> items(Activity activity, int spinnerId) {
		return items((Spinner) activity.findViewById(spinnerId));
	}

	/**
	 * Waits until the spinner offers an item starting with {@code prefix} and picks it, as a user
	 * would (fails by timing out when the item never comes).
	 */
	protected static void pick(Spinner spinner, String prefix) {
		int[] at = {-1};
		waitFor(() -> {
			List<String> items = items(spinner);
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).startsWith(prefix)) {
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

	protected static void pick(Activity activity, int spinnerId, String prefix) {
		pick((Spinner) activity.findViewById(spinnerId), prefix);
	}

	/** The latest dialog that is showing. */
	protected static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	private static boolean showsDialogWith(int id) {
		Dialog d = dialog();
		return d != null && d.isShowing() && d.findViewById(id) != null;
	}

	/** Waits until the latest dialog shows and holds the view {@code id}; returns the dialog's root view. */
	protected static View awaitDialogWith(int id) {
		waitFor(() -> showsDialogWith(id));
		return dialog().getWindow().getDecorView();
	}

	/** Waits for an information dialog (dialog_informasi) and returns "title|content". */
	protected static String awaitInfo() {
		View info = awaitDialogWith(R.id.tv_info_title);
		return text(info, R.id.tv_info_title) + "|" + text(info, R.id.tv_info_content);
	}

	/** Waits for the information dialog titled {@code title} and returns "title|content". */
	protected static String awaitInfo(String title) {
		waitFor(() -> showsDialogWith(R.id.tv_info_title)
				&& title.equals(text(dialog().getWindow().getDecorView(), R.id.tv_info_title)));
		return awaitInfo();
	}

	// ------------------------------------------------------------------ straight to the server

	/** Sends {@code request} to the stand-in server encrypted as the app does; returns the answer. */
	protected JsonObject send(String request) {
		String path = URLEncoder.encode(new BlowFish(null, "BLOWFISH_KEY_PLACEHOLDER").getEncryptBlowfishBase64x2(request),
				StandardCharsets.UTF_8);
		try (InputStream in = new URL(server.url() + "index.php/" + path).openStream()) {
			return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Signs {@code uid} in on {@code device}, as the app's login sends it; returns the token. */
	protected String signIn(String uid, String hp, String pin, String device) {
		JsonObject login = send("user/login?uid=" + uid + "&hp=" + hp + "&pin=" + pin + "&id_proc=" + device
				+ "&sign=" + GlobalDataStore.getSign());
		return login.get("TOKEN").getAsString();
	}

	/** The dealer signs in on another phone, which ends this device's session. */
	protected void signInElsewhere() {
		signIn(DEALER, DEALER_HP, DEALER_PIN, "other-device");
		assertEquals("other-device", server.state().account(DEALER).idProc);
	}

	/** The transaction the server recorded last. */
	protected State.Transaction last() {
		List<State.Transaction> all = server.state().transactions();
		assertFalse(all.isEmpty());
		return all.get(all.size() - 1);
	}

	// ------------------------------------------------------------------ slide menu and bottom bar

	/**
	 * J13: the slide-menu button opens the menu and turns; a tap beside the menu, or the button
	 * again, closes it.
	 */
	protected static void checkSlideMenuOpensAndCloses(Activity screen) {
		View menu = screen.findViewById(R.id.sliding_menu);
		ImageView toggle = screen.findViewById(R.id.bt_slide_menu);
		assertEquals(View.GONE, menu.getVisibility());
		click(screen, R.id.bt_slide_menu);
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(R.drawable.bt_slide_menu_2, shadowOf(toggle.getDrawable()).getCreatedFromResId());
		click(screen, R.id.ll_content_kosong_slide_menu);
		assertEquals(View.GONE, menu.getVisibility());
		assertEquals(R.drawable.bt_slide_menu_1, shadowOf(toggle.getDrawable()).getCreatedFromResId());
		click(screen, R.id.bt_slide_menu);
		assertEquals(View.VISIBLE, menu.getVisibility());
		click(screen, R.id.bt_slide_menu);
		assertEquals(View.GONE, menu.getVisibility());
	}

	/** J13, J14: the slide menu opens and closes; its Bantuan item shows the balance and closes it. */
	protected static void checkSlideMenuShowsBalance(Activity screen) {
		checkSlideMenuOpensAndCloses(screen);
		String info = cekSaldo(screen);
		assertTrue(info, info.startsWith("Cek Saldo|Saldo Deposit Anda 1.000.000 ("));
		assertEquals(View.GONE, screen.findViewById(R.id.sliding_menu).getVisibility());
	}

	/** Runs the balance check from the slide menu (J14) and returns the dialog's text. */
	protected static String cekSaldo(Activity screen) {
		click(screen, R.id.bt_slide_menu);
		click(screen, R.id.ll_menu_bantuan);
		return awaitInfo();
	}

	/**
	 * J15: once the dealer has signed in on another phone, the balance check behind {@code bantuan}
	 * is answered 202; its dialog's OK signs this device out and opens the login screen.
	 */
	protected MainActivity checkInvalidDeviceSignsOut(Activity screen, int bantuan) {
		signInElsewhere();
		click(screen, bantuan);
		assertEquals("ID Perangkat Tidak Valid|Sesi tidak ditemukan atau sudah berakhir. Silakan login kembali.",
				awaitInfo());
		Dialog invalid = dialog();
		assertEquals(View.VISIBLE, invalid.findViewById(R.id.iv_logo_header).getVisibility());
		click(invalid.getWindow().getDecorView(), R.id.bt_ic_info_ok_1);
		assertEquals("", GlobalDataStore.login_TOKEN);
		return awaitNext(screen, MainActivity.class);
	}

	/** J16: the slide menu's log item fetches the statuses and opens the transaction log. */
	protected static void checkLogTransaksi(Activity screen) {
		click(screen, R.id.bt_slide_menu);
		click(screen, R.id.ll_menu_log_transaksi);
		awaitNext(screen, FormLogTransaksiActivity.class);
		assertEquals(4, GlobalDataStore.dataStatusTransaksi.size());
	}

	/** J17: {@code logout} asks first; "Ya" ends the session on the server and opens the login screen. */
	protected MainActivity checkLogout(Activity screen, int logout) {
		click(screen, logout);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Apakah Anda ingin keluar?", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		MainActivity main = awaitNext(screen, MainActivity.class);
		assertEquals("", GlobalDataStore.login_TOKEN);
		assertEquals("", server.state().account(DEALER).token);
		assertTrue(main.findViewById(R.id.ed_login_id_mitra).isShown());
		assertTrue(main.findViewById(R.id.bt_login).isShown());
		return main;
	}

	/**
	 * J18: each slide-menu item and the bottom bar's Menu Utama open their screen and close this
	 * one, Pengaturan opens nothing, and Back opens the main menu; each step on a new instance of
	 * the screen, started from the same intent, so {@code screen} itself stays as it was.
	 */
	protected static void checkNavigation(Activity screen) {
		int[] items = {R.id.ll_menu_transaksi, R.id.ll_menu_produk, R.id.ll_menu_laporan, R.id.ll_menu_laporan_dealer,
				R.id.ll_menu_administrasi, R.id.bt_bottom_menu_utama};
		List<Class<? extends Activity>> targets = List.of(FormTransaksiActivity.class, FormProdukHargaActivity.class,
				FormLaporanActivity.class, FormLaporanDealerActivity.class, FormAdministrasiActivity.class,
				MenuUtamaActivity.class);
		for (int i = 0; i < items.length; i++) {
			Activity again = again(screen);
			click(again, R.id.bt_slide_menu);
			click(again, items[i]);
			next(again, targets.get(i));
			assertTrue(again.isFinishing());
		}
		Activity again = again(screen);
		click(again, R.id.bt_slide_menu);
		click(again, R.id.ll_menu_pengaturan);
		assertNull(shadowOf(again).getNextStartedActivity());
		again.onBackPressed();
		next(again, MenuUtamaActivity.class);
	}

	/** A new instance of the screen, started from the intent that started it, as the host would. */
	private static Activity again(Activity screen) {
		return Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().get();
	}
}
