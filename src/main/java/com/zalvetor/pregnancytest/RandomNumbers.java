/*
 * Result screen that, each time it is created, fills its text view with one of two words picked at
 * random.
 */
package com.zalvetor.pregnancytest;

import java.util.Random;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class RandomNumbers extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.random_numbers);
		TextView tv = findViewById(R.id.textView1);
		// nextInt(2) gives 0 or 1 with equal odds, so each word has a one-in-two chance.
		tv.setText(new Random().nextInt(2) == 0 ? "Positive" : "Negative");
	}
}
