/*
 * Runs a capital-letter tracing drill. The screen shows one letter from A to Z, the child draws it
 * on a gesture overlay, and the best match from a gesture library loaded from a raw resource
 * decides whether the try is correct or wrong. The shared index picks the letter, its colour and
 * its sound. A correct answer, or a third wrong try, moves the index on. The next letter appears
 * when the zoom or blink animation ends, or at once after a third miss, and reaching index 26
 * opens the win screen.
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
import android.widget.Button;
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
public class Capital_alphabet extends Activity implements
		 GestureOverlayView.OnGesturePerformedListener ,Animation.AnimationListener{
	private String letter;
	private TextView  tv_alpha;
	Animation animZoomIn;
	Animation animblink;
	private ImageView iv_plane;
	private Button btn_next;
	private String data;
	private String name;
	public MediaPlayer mp;
	/**
	 * Counts misses on the current letter. It returns to 0 after a correct answer and after the
	 * third miss skips ahead.
	 */
	public int wrongcount = 0;
	private GestureLibrary alphabetLibrary;
	/**
	 * Position of the asked-for letter, 0 for A to 25 for Z, shared by the three arrays below. A
	 * value of 26 means every letter is done.
	 */
	public int index = 0;
	String[] myarrayc = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
			"X", "Y", "Z" };
	/**
	 * Holds 26 colours, so myarray_colour[index] lines up with myarrayc[index]. From the fifteenth
	 * entry on, the list repeats its start.
	 */
	String[] myarray_colour = { "#E4A10F", "#22DEC8", "#0964F7", "#EF0F43",
			"#8E0CD9", "#5D1BF8", "#0CE7F7", "#04EAB4", "#06F0FC", "#06EF8A",
			"#BFF802", "#F2F208", "#E711E4", "#05A2F6","#E4A10F", "#22DEC8", "#0964F7",
			"#EF0F43", "#8E0CD9", "#5D1BF8", "#0CE7F7", "#04EAB4", "#06F0FC", "#06EF8A",
			"#BFF802", "#F2F208"};
	/**
	 * Sound resources in the same order as myarrayc, handed to MediaPlayer.create when that letter
	 * is drawn correctly.
	 */
	int[] myarray_sound = { R.drawable.a, R.drawable.b, R.drawable.c,
			R.drawable.d, R.drawable.e, R.drawable.f, R.drawable.g,
			R.drawable.h, R.drawable.i, R.drawable.j, R.drawable.k,
			R.drawable.l, R.drawable.m, R.drawable.n, R.drawable.o,
			R.drawable.p, R.drawable.q, R.drawable.r, R.drawable.s,
			R.drawable.t, R.drawable.u, R.drawable.v, R.drawable.w,
			R.drawable.x, R.drawable.y, R.drawable.z, };
	TranslateAnimation movement;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my);
		tv_alpha = findViewById(R.id.tv_alpha);
		tv_alpha.setText("A");
		
			AdView mAdView = findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
		 
		animZoomIn = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_in);
		animblink = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink);
		
		 
		 
	
	       
		      // Get the center for the movement range from the screen width
		      Display display = getWindowManager().getDefaultDisplay();
		      // On a 1080-pixel-wide screen centerX is 540, so the plane slides from 540 px left
		      // of its laid-out spot to 940 px right of it every 8 seconds.
		      float centerX = display.getWidth()/2.0f;

		      // Define the shape for the movement
		      movement = new TranslateAnimation (-centerX, centerX+400, 0, 0);

		      // Set how long the movement should take (time is in ms)
		      movement.setDuration(8000);

		      // Set the repeat count for the movement. A negative number repeats indefinitely
		      movement.setRepeatCount(Animation.INFINITE);
		      // Both feedback animations report here, so that onAnimationEnd can show the letter
		      // at the current index once either one finishes.
		      animblink.setAnimationListener(this);
		      animZoomIn.setAnimationListener(this);
		      
		      iv_plane = findViewById(R.id.iv_plane);

		alphabetLibrary = GestureLibraries.fromRawResource(this,
				R.raw.three_gestures);

		// Matching ignores the rotation of the drawing and the order in which its strokes were
		// made.
		alphabetLibrary.setOrientationStyle(GestureStore.ORIENTATION_INVARIANT);
		alphabetLibrary.setSequenceType(GestureStore.SEQUENCE_INVARIANT);
		if (!alphabetLibrary.load()) {
			finish();
		}

		GestureOverlayView gestures = findViewById(R.id.gesturesOverlay);
		// Multiple-stroke mode lets a letter such as A be drawn as separate strokes and still be
		// recognised as one gesture.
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
	 * Only advances the index and, on reaching 26 (one past Z), opens Layoutwin and finishes. It
	 * leaves the display to next_Alphabet.
	 */
	private void nextIndex() {
		
			index = index + 1;
			if (index == 26) {
				Intent i = new Intent(Capital_alphabet.this,Layoutwin.class);
				startActivity(i);
				finish();
			}
		
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {

		// recognize returns predictions best score first, so element 0 is taken as the letter that
		// was drawn.
		ArrayList<Prediction> predictions = alphabetLibrary
				.recognize(gesture);

		Prediction prediction = predictions.get(0);
		letter = prediction.name;
		
		// Compared without case, so a gesture stored under a lowercase name still counts for the
		// capital.
		if (letter.equalsIgnoreCase(tv_alpha.getText().toString().trim())) {
			Toast.makeText(this, "Correct",
					Toast.LENGTH_LONG).show();
			// Looks up the drawn letter in myarrayc to choose its sound. Because it equals the
			// shown letter, the match is at the current index.
			for (int i = 0; i < myarrayc.length; i++)
				if (letter.trim().toUpperCase().equals(myarrayc[i])) {

					// One player at a time: the last letter's is released before the next starts.
					if (mp != null)
						mp.release();
					mp = MediaPlayer.create(Capital_alphabet.this,
							myarray_sound[i]);
					mp.start();
					wrongcount = 0;
				}
			// nextIndex runs right after these animations start, so index already points at the
			// next letter when the zoom ends and onAnimationEnd displays it.
			tv_alpha.startAnimation(animZoomIn);
			iv_plane.startAnimation(movement);
			
			nextIndex();
		} else {
			tv_alpha.startAnimation(animblink);
			Toast.makeText(this, "Wrong",
					Toast.LENGTH_LONG).show();
			wrongcount = wrongcount + 1;
			// On the third miss the drill skips ahead at once. For example, three wrong tries on C
			// (index 2) move straight to D.
			if (wrongcount == 3) {
				nextIndex();
				next_Alphabet();
				wrongcount = 0;
			}

		}
		// Logs each prediction with its score to two decimals, so 3.14159 prints as 3.14.
		NumberFormat formatter = new DecimalFormat("#0.00");

		for (int i = 0; i < predictions.size(); i++) {
			Prediction prediction1 = predictions.get(i);
			Log.i(TAG, "Prediction: " + prediction1.name + " Score: "
					+ formatter.format(prediction1.score));
		}
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(Capital_alphabet.this,FirstActivity.class);
		startActivity(i);
	finish();
	
	}

	

	

	private static final String TAG = "junk";

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	/**
	 * Fires after the zoom and after the blink. After a blink the index is unchanged, so the same
	 * letter is simply shown again.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		 
		 next_Alphabet();
	}

	/**
	 * Shows myarrayc[index] in its colour. The guard on 26 avoids reading past Z while the
	 * activity is finishing.
	 */
	private void next_Alphabet() {
		  
		
		tv_alpha.clearAnimation();
		if (index != 26) {
			tv_alpha.setText(myarrayc[index]);
		
			  tv_alpha.setTextColor(Color.parseColor(myarray_colour[index]));
		}
		 
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
}
