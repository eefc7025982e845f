/*
 * Plays a simulated scan with looping vibration, two looping sounds, a frame animation, blinking
 * text and a banner ad. After seven seconds the delayed run opens RandomNumbers, shows the
 * interstitial if it has loaded, stops sound and vibration, and finishes. onDestroy cancels the
 * pending run and releases both players.
 */
package com.zalvetor.pregnancytest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Scan extends Activity {

	Vibrator vibrator;
	MediaPlayer machineSound ;
	MediaPlayer scanSound ;
	AnimationDrawable frameAnimation;
	private InterstitialAd interstitial;
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scan_layout);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		long[] pattern = { 0, 100, 300 };
		// Starts at once, vibrates 100 ms, pauses 300 ms; repeat index 0 loops the pattern until
		// cancel().
		vibrator.vibrate(pattern, 0);
		machineSound = MediaPlayer.create(this, R.raw.machine_vibration);
		scanSound=MediaPlayer.create(this,R.raw.scanning_sound);
		machineSound.start();
		scanSound.start();
		// Looping set after start still applies, so both sounds repeat until run pauses them.
		machineSound.setLooping(true);
		scanSound.setLooping(true);
		interstitial =new InterstitialAd(Scan.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("").build();
		adView.loadAd(adRequest);
		interstitial.loadAd(adRequest);
		// onAdLoaded does nothing, so only the isLoaded check in run decides whether the
		// interstitial shows.
		interstitial.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded() {
				
			}
		});
		TextView tv = findViewById(R.id.textView1);
		ImageView img = findViewById(R.id.imageView1);	
		img.setBackgroundResource(R.drawable.animation);
		 // The cast needs R.drawable.animation to be an animation-list resource, or it throws
		 // ClassCastException.
		 frameAnimation = (AnimationDrawable) img.getBackground();
		Animation animation=AnimationUtils.loadAnimation(this, R.anim.blink);
		animation.reset();
		tv.startAnimation(animation);
		handler.postDelayed(run, 7000);	
		
	}  
	
	   @Override
	    public void onWindowFocusChanged(boolean hasFocus) {
	        // This runs on every focus change, gained or lost, and starts here because the
	        // drawable animates only once attached to the window.
	        frameAnimation.start();
	    }
    
	Runnable run= new Runnable() {
		@Override
		public void run() {
			startActivity(new Intent(getApplicationContext(), RandomNumbers.class));
			 
			  displayInterstitial();
			scanSound.pause();
			machineSound.pause();
			vibrator.cancel();
			finish();
		}
		private void displayInterstitial() {
			if(interstitial.isLoaded()){
				interstitial.show();
			}
			
		}
		};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This drops run if the activity is destroyed within seven seconds, so RandomNumbers never
		// opens afterwards.
		handler.removeCallbacks(run);
		machineSound.release();
		scanSound.release();
		// The cancel also covers the early-exit path, where run never stopped the vibration.
		vibrator.cancel();
	}
}
