/*
 * Turns a drawing string into MotionEvents sent straight to the overlay's dispatchTouchEvent: one
 * DOWN, a run of MOVEs and one UP per stroke, with the time advanced by hand. It then runs the
 * main looper so the gesture listeners see the result.
 */
package com.zentalin.abcd_kids;

import static org.robolectric.Shadows.shadowOf;

import android.gesture.GestureOverlayView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

/** Traces drawings on the gesture overlay as a child's finger would. */
final class Finger {

	/**
	 * Draws strokes given as "x,y x,y;x,y ..." corners on a 0 to 100 grid, 200 px tall, with the
	 * slight wobble of a hand, then waits until the overlay has handed the gesture on.
	 */
	static void trace(GestureOverlayView overlay, String drawing) {
		long time = SystemClock.uptimeMillis();
		int step = 0;
		for (String stroke : drawing.split(";")) {
			long down = time;
			float lastX = -1, lastY = -1;
			for (String corner : stroke.trim().split(" ")) {
				String[] xy = corner.split(",");
				// Maps the grid to pixels: corner 50,0 becomes x 160, y 40, and y 100 becomes 240.
				float x = 60 + 2 * Float.parseFloat(xy[0]), y = 40 + 2 * Float.parseFloat(xy[1]);
				if (lastX < 0) {
					send(overlay, down, time, MotionEvent.ACTION_DOWN, x, y);
				} else {
					// Sends one MOVE per 4 px and at least one: from 15,0 to 15,100 the 200 px gap
					// gives 50 points.
					int points = (int) Math.max(1, Math.hypot(x - lastX, y - lastY) / 4);
					for (int i = 1; i <= points; i++) {
						float wobble = (float) Math.sin(++step);
						send(overlay, down, time += 10, MotionEvent.ACTION_MOVE,
								lastX + (x - lastX) * i / points + wobble, lastY + (y - lastY) * i / points + wobble);
					}
				}
				lastX = x;
				lastY = y;
			}
			send(overlay, down, time += 10, MotionEvent.ACTION_UP, lastX, lastY);
			time += 200;
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	private static void send(GestureOverlayView overlay, long down, long time, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
		overlay.dispatchTouchEvent(event);
		event.recycle();
	}
}
