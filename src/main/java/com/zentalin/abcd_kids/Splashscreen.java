package com.zentalin.abcd_kids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.pelviren.R;

public class Splashscreen extends Activity {
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, or the window feature cannot be requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen);
	
		// After splash_screen milliseconds FirstActivity opens and the splash closes, so back
		// skips it.
		handler.postDelayed(new Runnable(){
			

			@Override
			public void run() {
				
				// This method will be executed once the timer is over
				
				// close this activity
				Intent i = new Intent(Splashscreen.this, FirstActivity.class);
				startActivity(i);
				
			finish();
			}
		}, splash_screen); }
		private static int splash_screen=5000; 

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the splash early cancels the pending open of FirstActivity.
		handler.removeCallbacksAndMessages(null);
	}

	}
