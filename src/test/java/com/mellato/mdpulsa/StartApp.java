package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: Robolectric hosts the app as Android would. Starts the stand-in
 * server, launches MainActivity (the manifest's launcher) and prints what the screen shows; given
 * -Did=.. -Dhp=.. -Dpin=.. it signs in and prints the main menu. Not part of the test run.
 */
public class StartApp extends ServerTestCase {

	@Test
	public void start() {
		String id = System.getProperty("id", "");
		Activity screen;
		if (id.isEmpty()) {
			screen = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
		} else {
			screen = login(id, System.getProperty("hp", ""), System.getProperty("pin", ""));
			waitFor(() -> true);
		}
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen) {
				System.out.println("== dialog");
				print(dialog.getWindow().getDecorView());
			}
		}
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof android.widget.EditText) {
			TextView field = (TextView) view;
			System.out.println("[" + (field.length() > 0 ? field.getText() : field.getHint()) + "]");
		} else if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
