/*
 * Shows a layout with blinking text, then after seven seconds opens the Scan screen and closes
 * itself.
 */
package com.zalvetor.pregnancytest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class Initializing extends Activity {
	Handler handler = new Handler();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.initializing);
		TextView tv = findViewById(R.id.textView1);
		Animation animation=AnimationUtils.loadAnimation(this, R.anim.blink);
		animation.reset();
		tv.startAnimation(animation);
		// The delay is 7000 ms, and run executes later on the main thread through this activity's
		// handler.
		handler.postDelayed(run, 7000);	
		
	}  
	
	Runnable run= new Runnable() {
		@Override
		public void run() {
			startActivity(new Intent(getApplicationContext(), Scan.class));
			finish();
		}
		};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the pending run keeps Scan from opening after the user has already left this
		// screen.
		handler.removeCallbacks(run);
	}
	}
