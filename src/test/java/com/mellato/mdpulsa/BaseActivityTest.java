package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.mellato.mdpulsa.custom_activity.BaseActivity;
import com.mellato.mdpulsa.custom_activity.BasePreferenceActivity;
import com.mellato.mdpulsa.custom_activity.BaseTabActivity;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The idle timeout of the base activities, which no screen extends yet. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	/** A screen as a caller would write it on each base class. */
	public static class IdleScreen extends BaseActivity {
	}

	public static class IdlePreferences extends BasePreferenceActivity {
	}

	public static class IdleTabs extends BaseTabActivity {
	}

	/**
	 * J79: a subclass of each base class is signed out 10 s after its last interaction: the login
	 * is cleared, MainActivity opens and the screen finishes.
	 */
	@Test
	public void idleScreenSignsOutAfterTenSeconds() {
		assertTimesOut(Robolectric.buildActivity(IdleScreen.class).setup().get());
		assertTimesOut(Robolectric.buildActivity(IdlePreferences.class).setup().get());
		assertTimesOut(Robolectric.buildActivity(IdleTabs.class).setup().get());
	}

	private static void assertTimesOut(Activity screen) {
		GlobalDataStore.login_TOKEN = "token";
		GlobalDataStore.login_MESSAGE = "Login sukses";
		GlobalDataStore.login_STATUS = 200;
		assertEquals("Reset Timer.....", ShadowToast.getTextOfLatestToast());

		idle(Duration.ofSeconds(9));
		screen.onUserInteraction();
		idle(Duration.ofSeconds(9));
		assertNull(shadowOf(screen).peekNextStartedActivity());
		assertFalse(screen.isFinishing());

		idle(Duration.ofSeconds(1));
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(screen.isFinishing());
		assertEquals("", GlobalDataStore.login_TOKEN);
		assertEquals("", GlobalDataStore.login_MESSAGE);
		assertEquals(0, GlobalDataStore.login_STATUS);
		assertEquals("Timeouuuttt.....", ShadowToast.getTextOfLatestToast());
	}

	private static void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}
}
