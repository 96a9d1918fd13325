package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.State;

/**
 * Helpers of the log and report screen tests (LogTransaksiTest, LaporanTest, LaporanDealerTest):
 * tab pages started as the TabActivity's host would, list rows, the date picker, and purchases
 * recorded on the stand-in server.
 */
abstract class ReportTestCase extends ServerTestCase {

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
	State.Transaction buy(String uid, String hp, String pin, String produk, String noHp) {
		String device = "test-device-" + uid;
		String token = signIn(uid, hp, pin, device);
		JsonObject sale = send("transaksi/isi_pulsa?token=" + token + "&produk=" + produk + "&no_hp=" + noHp
				+ "&isi_ke=&id_proc=" + device + "&sign=" + GlobalDataStore.getSign() + "&isi_ke=1");
		assertEquals(sale.toString(), 200, sale.get("STATUS").getAsInt());
		return last();
	}
}
