/*
 * Opens the capital-letter game from the menu as a user does, traces letters on its gesture
 * overlay and checks the outcome: the toast, the sound, the animations, the next letter and its
 * colour, the skip after repeated misses, and the win screen after the last letter. Every
 * MediaPlayer the game creates lands in players in creation order.
 */
package com.zentalin.abcd_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.widget.TextView;

import com.pelviren.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Capital_alphabetTest {

	/** Each letter as a child draws it, in the order the game shows them. */
	static final String[] LETTERS = {
			"10,100 50,0 90,100;28,60 72,60",
			"15,0 15,100;15,0 60,0 80,12 80,38 60,50 15,50;60,50 85,62 85,88 60,100 15,100",
			"85,15 65,0 35,0 12,20 5,50 12,80 35,100 65,100 85,85",
			"15,0 15,100;15,0 55,0 80,20 88,50 80,80 55,100 15,100",
			"80,0 15,0 15,100 80,100;15,50 65,50",
			"80,0 15,0 15,100;15,50 65,50",
			"85,15 65,0 35,0 12,20 5,50 12,80 35,100 65,100 88,82 88,55 55,55",
			"15,0 15,100;85,0 85,100;15,50 85,50",
			"50,0 50,100",
			"70,0 70,75 60,95 40,100 22,92 15,75",
			"15,0 15,100;85,0 15,60;35,45 85,100",
			"15,0 15,100 80,100",
			"10,100 10,0 50,60 90,0 90,100",
			"15,100 15,0 85,100 85,0",
			"50,0 20,10 5,50 20,90 50,100 80,90 95,50 80,10 50,0",
			"15,100 15,0 60,0 82,12 82,38 60,50 15,50",
			"50,0 20,10 5,50 20,90 50,100 80,90 95,50 80,10 50,0;60,70 95,105",
			"15,100 15,0 60,0 82,12 82,38 60,50 15,50;50,50 85,100",
			"85,12 65,0 35,0 15,12 15,38 35,50 65,50 85,62 85,88 65,100 35,100 12,88",
			"5,0 95,0;50,0 50,100",
			"15,0 15,70 30,95 50,100 70,95 85,70 85,0",
			"10,0 50,100 90,0",
			"5,0 27,100 50,30 73,100 95,0",
			"10,0 90,100;90,0 10,100",
			"10,0 50,50 90,0;50,50 50,100",
			"10,0 90,0 10,100 90,100" };

	final List<ShadowMediaPlayer> players = new ArrayList<>();
	Capital_alphabet game;
	GestureOverlayView overlay;
	TextView shown;

	@Before
	public void openFromMenu() {
		// Gives each sound the media info ShadowMediaPlayer looks up; 60 000 ms outlasts Finger's
		// 2 s idle, so the latest sound is still STARTED when checked.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.findViewById(R.id.btn_alphabet).performClick();
		// Built from the intent the menu itself started, so the game opens by the same path as a
		// tap.
		game = Robolectric.buildActivity(Capital_alphabet.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		overlay = game.findViewById(R.id.gesturesOverlay);
		shown = game.findViewById(R.id.tv_alpha);
	}

	@Test
	public void tracedLetterIsPraisedSpokenAndMovesOn() {
		Finger.trace(overlay, LETTERS[0]);
		assertEquals("Correct", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.a, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		assertTrue(game.animZoomIn.hasEnded());
		assertSame(game.movement, game.findViewById(R.id.iv_plane).getAnimation());
		assertEquals("B", shown.getText().toString());
		assertEquals(Color.parseColor("#22DEC8"), shown.getCurrentTextColor());
	}

	/**
	 * Misses on A show Wrong, start the blink and keep A; the third in a row moves on to B without
	 * a sound. Two more misses then keep B, so the count restarts with each letter, and no miss or
	 * skip creates a player.
	 */
	@Test
	public void thirdMissInARowSkipsTheLetter() {
		String o = LETTERS[14];
		for (int miss = 1; miss <= 2; miss++) {
			Finger.trace(overlay, o);
			assertEquals("Wrong", ShadowToast.getTextOfLatestToast());
			assertTrue(game.animblink.hasStarted());
			assertEquals("A", shown.getText().toString());
		}
		Finger.trace(overlay, o);
		assertEquals("B", shown.getText().toString());

		Finger.trace(overlay, o);
		Finger.trace(overlay, o);
		assertEquals("B", shown.getText().toString());
		assertTrue(players.isEmpty());
	}

	@Test
	public void lastLetterOpensTheWinScreen() {
		for (int i = 0; i < LETTERS.length; i++) {
			assertEquals(game.myarrayc[i], shown.getText().toString());
			Finger.trace(overlay, LETTERS[i]);
		}
		// All but the last sound are in END, the state of a released player.
		for (ShadowMediaPlayer spoken : players.subList(0, LETTERS.length - 1)) {
			assertEquals(ShadowMediaPlayer.State.END, spoken.getState());
		}
		Intent won = shadowOf(game).getNextStartedActivity();
		assertEquals(Layoutwin.class.getName(), won.getComponent().getClassName());
		assertTrue(game.isFinishing());

		// Layoutwin keeps the default back handling, which finishes it.
		Layoutwin win = Robolectric.buildActivity(Layoutwin.class, won).setup().get();
		win.onBackPressed();
		assertTrue(win.isFinishing());
	}
}
