/*
 * Checks the app's entry points. The splash screen starts the menu and finishes at five seconds,
 * not before. Each menu button starts its game, which shows its first symbol and goes back to the
 * menu on back.
 */
package com.zentalin.abcd_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelviren.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensTheMenuAfterFiveSecondsAndCloses() {
		Splashscreen splash = Robolectric.setupActivity(Splashscreen.class);
		// Waiting 4900 ms and then 100 ms more brackets the delay: nothing is started at 4.9 s,
		// and the menu is started at 5 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(splash.isFinishing());
		assertEquals(FirstActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void menuButtonsOpenEachGameAndBackInAGameOpensTheMenu() {
		assertEquals("A", openFromMenu(R.id.btn_alphabet, Capital_alphabet.class));
		assertEquals("0", openFromMenu(R.id.btn_digit, Digit.class));
	}

	/**
	 * Clicks the button on a new menu, checks which activity was started, builds it from that same
	 * intent, and returns the text it shows first so the caller can check the first symbol.
	 */
	private static String openFromMenu(int button, Class<? extends Activity> opened) {
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.findViewById(button).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(opened.getName(), started.getComponent().getClassName());
		Activity game = Robolectric.buildActivity(opened, started).setup().get();
		String shown = ((TextView) game.findViewById(R.id.tv_alpha)).getText().toString();
		game.onBackPressed();
		assertTrue(game.isFinishing());
		assertEquals(FirstActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		return shown;
	}
}
