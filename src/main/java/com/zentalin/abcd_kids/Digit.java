/*
 * Runs a number-tracing drill for 0 through 10 on the same layout and flow as the letter drill.
 * Each drawn gesture is matched against a digit gesture library, and the top prediction is checked
 * against the number on screen. A correct answer, or three misses, advances the shared index into
 * the digit, colour and sound arrays. Index 11 ends the drill with the win screen.
 */
package com.zentalin.abcd_kids;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.GestureStore;
import android.gesture.Prediction;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelviren.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

@SuppressLint("DefaultLocale")
public class Digit extends Activity implements
		 GestureOverlayView.OnGesturePerformedListener ,Animation.AnimationListener{
	private static final String TAG = "junk";
	private String letter;
	private TextView  tv_alpha;
	Animation animZoomIn;
	Animation animblink;
	private String data;
	private String name;
	private ImageView iv_plane;
	
	public MediaPlayer mp;
	/**
	 * Misses on the current number. A correct answer clears it, and reaching 3 skips to the next
	 * number and resets it.
	 */
	public int wrongcount = 0;
	private GestureLibrary alphabetLibrary;
	/**
	 * Index into myarraydigit, myarray_colour and myarray_sound, from 0 to 10. A value of 11 means
	 * every number is done.
	 */
	public int index = 0;
	String[] myarraydigit = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
			"10" };
	/**
	 * Has 11 colours, one per number. The last entry reuses the colour of 1.
	 */
	String[] myarray_colour = { "#E4A10F", "#22DEC8", "#0964F7", "#EF0F43",
			"#8E0CD9", "#5D1BF8", "#0CE7F7", "#04EAB4", "#06F0FC", "#06EF8A",
			"#22DEC8" };
	TranslateAnimation movement;
	/**
	 * Spoken sounds in the same order as myarraydigit, so entry i plays for the number at position
	 * i.
	 */
	int[] myarray_sound = { R.raw.zero, R.raw.oner, R.raw.two, R.raw.three,
			R.raw.four, R.raw.five, R.raw.six, R.raw.sevan, R.raw.eight,
			R.raw.nine, R.raw.ten };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my);
		
			AdView mAdView = findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
		 
		
		tv_alpha = findViewById(R.id.tv_alpha);
		tv_alpha.setText("0");
		animZoomIn = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_in);
		animblink = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink);
		 // Get the center for the movement range from the screen width
	      Display display = getWindowManager().getDefaultDisplay();
	      // With a 720-pixel-wide screen, centerX is 360 and the plane travels from 360 px left to
	      // 760 px right of its laid-out position.
	      float centerX = display.getWidth()/2.0f;

	      // Define the shape for the movement
	      movement = new TranslateAnimation (-centerX, centerX+400, 0, 0);

	      // Set how long the movement should take (time is in ms)
	      movement.setDuration(8000);

	      // Set the repeat count for the movement. A negative number repeats indefinitely
	      movement.setRepeatCount(Animation.INFINITE);
	      // These listeners send both feedback animations to onAnimationEnd, which refreshes the
	      // number shown.
	      animblink.setAnimationListener(this);
	      animZoomIn.setAnimationListener(this);
		  tv_alpha = findViewById(R.id.tv_alpha);
		  iv_plane = findViewById(R.id.iv_plane);
			alphabetLibrary = GestureLibraries.fromRawResource(this,
					R.raw.new_digit_gestures);

			// Matching ignores rotation and stroke order, so a 4 drawn in either stroke sequence
			// can match.
			alphabetLibrary.setOrientationStyle(GestureStore.ORIENTATION_INVARIANT);
			alphabetLibrary.setSequenceType(GestureStore.SEQUENCE_INVARIANT);
			// When the library fails to load, finish() is requested, yet the overlay below is
			// still set up.
			if (!alphabetLibrary.load()) {
				finish();
			}

			GestureOverlayView gestures = findViewById(R.id.gesturesOverlay);
			// Multiple strokes are joined into one gesture, which two-stroke shapes such as 4 or
			// the two digits of 10 rely on.
			gestures.setGestureStrokeType(GestureOverlayView.GESTURE_STROKE_TYPE_MULTIPLE);
			gestures.addOnGesturePerformedListener(this);

			
	}

	@Override
	protected void onResume() {
		super.onResume();
		letter = "";
		name = "";

	}

	/**
	 * Steps to the next number. At 11 it opens Layoutwin and closes this activity.
	 */
	private void nextIndex() {
		
			index = index + 1;
			if (index == 11) {
				Intent i = new Intent(Digit.this,Layoutwin.class);
				startActivity(i);
				finish();
			}
		
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {

		// Element 0 is the highest-scoring prediction, because recognize sorts its results by
		// score.
		ArrayList<Prediction> predictions = alphabetLibrary
				.recognize(gesture);

		Prediction prediction = predictions.get(0);
		letter = prediction.name;

		// The gesture name must equal the displayed text. For 10 this means the stored gesture
		// name has to be "10".
		if (letter.equalsIgnoreCase(tv_alpha.getText().toString().trim())) {
			Toast.makeText(this, "Correct",
					Toast.LENGTH_LONG).show();
			// toUpperCase leaves digit strings unchanged. The loop only finds the array position
			// so the matching sound plays.
			for (int i = 0; i < myarraydigit.length; i++)
				if (letter.trim().toUpperCase().equals(myarraydigit[i])) {
					// One player at a time: the last digit's is released before the next starts.
					if (mp != null)
						mp.release();
					mp = MediaPlayer.create(Digit.this,
							myarray_sound[i]);
					mp.start();
					wrongcount = 0;
				}
			// Index advances before the zoom finishes, so when onAnimationEnd runs it shows the
			// following number.
			tv_alpha.startAnimation(animZoomIn);
			iv_plane.startAnimation(movement);
			nextIndex();

		} else {
			tv_alpha.startAnimation(animblink);
			Toast.makeText(this, "Wrong",
					Toast.LENGTH_LONG).show();
			wrongcount = wrongcount + 1;
			// A third miss on, say, 7 (index 7) moves straight to 8 without waiting for the blink.
			if (wrongcount == 3) {
				nextIndex();
				next_Alphabet();
				wrongcount = 0;
			}

		}
		// Writes every prediction and its score, rounded to two places, to the log under TAG.
		NumberFormat formatter = new DecimalFormat("#0.00");

		for (int i = 0; i < predictions.size(); i++) {
			Prediction prediction1 = predictions.get(i);
			Log.i(TAG, "Prediction: " + prediction1.name + " Score: "
					+ formatter.format(prediction1.score));
		}
	}

	/**
	 * Back leaves the drill for FirstActivity and finishes it, so progress starts over next time.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(Digit.this,FirstActivity.class);
		startActivity(i);finish();
		
	}


	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	
	/**
	 * After a correct answer this displays the already-advanced number. After a wrong one it
	 * redisplays the same number.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		next_Alphabet();

	}

	/**
	 * Clears any running animation and shows the number at index in its colour. Skipping index 11
	 * keeps the array reads in range once the drill ends.
	 */
	private void next_Alphabet() {
		 
			
			tv_alpha.clearAnimation();

			if (index != 11) {

				tv_alpha.setText(myarraydigit[index]);

				tv_alpha.setTextColor(Color
						.parseColor(myarray_colour[index]));
			}
		 
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
}
