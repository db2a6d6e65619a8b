/*
 * Shows the win layout with no title bar; it takes nothing from its intent and handles no input.
 */
package com.zentalin.abcd_kids;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.pelviren.R;

public class Layoutwin extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.win);
	}
}
