/*
 * Shows the menu layout and wires its two buttons: one starts the capital-letter game, the other
 * the number game, and each click also finishes the menu so it leaves the back stack.
 */
package com.zentalin.abcd_kids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.pelviren.R;

public class FirstActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because Android rejects window features requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first);

		// Each game opens over the menu and the menu closes; back in a game opens it again.
		findViewById(R.id.btn_alphabet).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(FirstActivity.this, Capital_alphabet.class));
				finish();
			}
		});
		findViewById(R.id.btn_digit).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(FirstActivity.this, Digit.class));
				finish();
			}
		});
	}
}
