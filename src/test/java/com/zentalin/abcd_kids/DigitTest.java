/*
 * Plays the whole number game from the menu, tracing 0 to 10 in turn. After each number it checks
 * that the number is praised, that its own sound was created and started, that the previous sound
 * was released, and that the next number is shown in its colour from myarray_colour. After 10 the
 * win screen opens and the game finishes.
 */
package com.zentalin.abcd_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.widget.TextView;

import com.pelviren.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DigitTest {

	/** Each number as a child draws it, "10" as a one and then a zero. */
	static final String[] DIGITS = {
			"50,0 25,10 15,50 25,90 50,100 75,90 85,50 75,10 50,0",
			"35,20 55,0 55,100",
			"15,20 30,3 55,0 75,10 80,30 70,50 15,100 85,100",
			"15,10 40,0 70,3 80,20 70,40 45,50 70,58 85,75 75,95 45,100 15,90",
			"65,100 65,0 10,70 90,70",
			"80,0 25,0 20,45 45,38 70,45 82,65 75,90 50,100 18,92",
			"75,5 50,0 25,15 15,50 20,85 45,100 70,95 82,75 75,55 50,45 28,52 17,70",
			"10,0 90,0 40,100",
			"50,50 25,38 22,15 50,0 78,15 75,38 50,50 20,65 15,85 50,100 85,85 80,65 50,50",
			"80,30 65,45 40,50 20,35 22,12 45,0 70,5 82,30 80,60 70,90 40,100 20,92",
			"10,20 25,0 25,100;65,0 50,10 42,50 50,90 65,100 80,90 88,50 80,10 65,0" };

	/**
	 * The sound each number must start, by index; players.get(i) is matched against it because the
	 * test expects one new player per solved number.
	 */
	static final int[] SOUNDS = { R.raw.zero, R.raw.oner, R.raw.two, R.raw.three, R.raw.four,
			R.raw.five, R.raw.six, R.raw.sevan, R.raw.eight, R.raw.nine, R.raw.ten };

	@Test
	public void everyTracedNumberIsSpokenAndTheLastOpensTheWinScreen() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// 60 000 ms outlasts the 2 s that Finger idles, so the newest sound is still STARTED when
		// it is checked.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.findViewById(R.id.btn_digit).performClick();
		Digit game = Robolectric.buildActivity(Digit.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		GestureOverlayView overlay = game.findViewById(R.id.gesturesOverlay);
		TextView shown = game.findViewById(R.id.tv_alpha);

		for (int i = 0; i < DIGITS.length; i++) {
			assertEquals(String.valueOf(i), shown.getText().toString());
			Finger.trace(overlay, DIGITS[i]);
			assertEquals("Correct", ShadowToast.getTextOfLatestToast());
			assertEquals(SOUNDS[i], players.get(i).getSourceResId());
			assertEquals(ShadowMediaPlayer.State.STARTED, players.get(i).getState());
			// Number 0 has no earlier sound to check.
			if (i > 0) {
				assertEquals(ShadowMediaPlayer.State.END, players.get(i - 1).getState());
			}
			// After 10 there is no next number, so myarray_colour[11] is never read.
			if (i < 10) {
				assertEquals(Color.parseColor(game.myarray_colour[i + 1]), shown.getCurrentTextColor());
			}
		}
		assertEquals(Layoutwin.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}
}
