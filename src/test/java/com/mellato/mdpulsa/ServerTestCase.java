package com.mellato.mdpulsa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * Base of the screen tests: starts the stand-in server in-process on a free port, seeded from
 * stubs/backend/seed.json, points GlobalDataStore at it, and drives the app from MainActivity as
 * the host would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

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
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		type(main, R.id.ed_login_id_mitra, id);
		type(main, R.id.ed_login_nohp, hp);
		type(main, R.id.ed_login_password, pin);
		main.findViewById(R.id.bt_login).performClick();
		return awaitNext(main, MenuUtamaActivity.class);
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The latest dialog that is showing. */
	protected static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Waits for an information dialog (dialog_informasi) and returns "title|content". */
	protected static String awaitInfo() {
		waitFor(() -> {
			Dialog d = dialog();
			return d != null && d.isShowing() && d.findViewById(R.id.tv_info_title) != null;
		});
		Dialog d = dialog();
		return text(d.getWindow().getDecorView(), R.id.tv_info_title) + "|"
				+ text(d.getWindow().getDecorView(), R.id.tv_info_content);
	}
}
