/*
 * Runs the start menu. It shows animated images and a banner ad, reads the saved score and coin
 * count from private shared preferences, and keeps the screen size in static fields. Touches are
 * tested against fractions of that size. A press in the play area either shows a loaded
 * interstitial or stops the animations and calls gameIntent. A press in the volume area flips the
 * static volumation flag and its icon.
 */
package com.fenlevan.airforcecommando;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	Point size;
	Display display;
	public static int screenWidth;
	public static int screenHeight;
	AnimationDrawable rocketAnimation, wolfAnimation, playAnimation;
	public SharedPreferences prefs;
	public String saveScore = "saveScore";
	public String saveCoins = "saveCoins";
	public int HighScore = 0;
	public int coinz = 0;
	public boolean upgradeOn = false;
	public Canvas canvas;
	public ImageView upgrade;
	public ImageView volume;
	/**
	 * Static so GameViewActivity reads the same setting when it decides whether to play music; it
	 * is not written to preferences here.
	 */
	public static boolean volumation = true;
	public int vol = 0;


	public int speed1;
	public int heath1;
	public int defense1;
	public int attack1;
	RelativeLayout.LayoutParams params;

	InterstitialAd mInterstitialAd;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mAdView = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().addTestDevice("10_1").build();
		mAdView.loadAd(adRequest);


		mInterstitialAd = new InterstitialAd(this);
		//Insert the adUnit ID
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		Log.d("yolo!!!!!!!!!!!", "sdafkjlsdkfjsaldfjlsdafTYOLLLOOOFASDFA");

		AdRequest ad = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		mInterstitialAd.loadAd(ad);

		requestNewInterstitial();





		// This is the preference file that GameViewActivity writes the score into on destroy; a
		// missing key reads as 0.
		prefs = getSharedPreferences("com.fenlevan.airforcecommando", Context.MODE_PRIVATE);
		 HighScore = prefs.getInt(saveScore,0);
		 coinz = prefs.getInt(saveCoins,0);


		ImageView rocketImage = findViewById(R.id.bullet);
		ImageView play = findViewById(R.id.play);
		ImageView wolf = findViewById(R.id.wolf);

		 volume = findViewById(R.id.volume);

		if(volumation){
			volume.setBackgroundResource(R.drawable.volume);
		}
		else if(volumation == false){
			volume.setBackgroundResource(R.drawable.volume_no);
		}
		rocketImage.setBackgroundResource(R.drawable.animation_list);
		play.setBackgroundResource(R.drawable.play_animation);
		wolf.setBackgroundResource(R.drawable.wolf_animation);

		rocketAnimation = (AnimationDrawable) rocketImage.getBackground();

		playAnimation = (AnimationDrawable)  play.getBackground();
		wolfAnimation = (AnimationDrawable) wolf.getBackground();
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
	}

	public void gameIntent() {
		prefs.edit().putInt(saveCoins, coinz).apply();

		Intent GameViewIntent = new Intent(MainActivity.this, GameViewActivity.class);

		// GameView's round state is static, so it is cleared before the game activity starts;
		// GameViewActivity returns to the menu at once if lost is still true.
		GameView.recount = 0;
		GameView.lost = false;
		GameView.score = 0;

		GameViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

	    startActivity(GameViewIntent);
		finish();
	}
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		RelativeLayout activmain = findViewById(R.id.mainactivity);

		ImageView play = findViewById(R.id.play);
		ImageView volume = findViewById(R.id.volume);
		ImageView stats = findViewById(R.id.stats);
		ImageView wolf = findViewById(R.id.wolf);
		ImageView rocketImage = findViewById(R.id.bullet);

		// params, full screen with zero margins, is what the views below receive, so each of them
		// spans the whole screen.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenHeight);

		params.setMargins(0, 0, 0, 0);

		RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(screenWidth, screenHeight);

		params3.setMargins(screenWidth * 6 / 10, screenHeight / 15,  0,  0);

		play.setLayoutParams(params);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(screenWidth, screenHeight);

		params2.setMargins(screenWidth / 25,  screenHeight / 15,  0,  0);

		volume.setLayoutParams(params);

		stats.setLayoutParams(params);

		rocketImage.setLayoutParams(params);

		wolf.setLayoutParams(params);


    }

	/**
	 * Builds another request and loads it into the same interstitial right after the load started
	 * in onCreate.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				.build();

		mInterstitialAd.loadAd(adRequest);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// get masked (not specific to a pointer) action
		int maskedAction = event.getActionMasked();

		switch (maskedAction) {

			case MotionEvent.ACTION_DOWN:
			rocketAnimation.start();
				wolfAnimation.start();
				playAnimation.start();

				// The play area spans 40% to 64% of the width and 89% to 97% of the height; on a
				// 1080 by 1920 screen that is x 432 to 691 and y 1708 to 1862.
				if(!upgradeOn) {
					if (event.getX() >= screenWidth * 4 / 10 && event.getX() <= screenWidth * 64 / 100 && event.getY() >= screenHeight * 89 / 100 && event.getY() <= screenHeight * 97/ 100) {
						// When an interstitial is ready it is shown, and this touch does not start
						// the game.
						if(mInterstitialAd.isLoaded()){
							mInterstitialAd.show();
						}

						else{
							playAnimation.stop();
							rocketAnimation.stop();
							wolfAnimation.stop();

							gameIntent();
						}

					}
				}

				// The volume area is the left 18.4% of the width, between 25% and about 32.7% of
				// the height; the if/else-if makes one touch flip the flag just once.
				if(volumation) {
					if (event.getX() >= 0  && event.getX() <= screenWidth * 0.184 && event.getY() >= screenHeight * 0.250 && event.getY() <= screenHeight * 0.32746)
					{
						volumation = false;
						volume.setBackgroundResource(R.drawable.volume_no);
					}

				}
				else if (event.getX() >= 0  && event.getX() <= screenWidth * 0.184 && event.getY() >= screenHeight * 0.250 && event.getY() <= screenHeight * 0.32746)
				{
					volumation = true;
					volume.setBackgroundResource(R.drawable.volume);
				}

					break;

			default:
				break;
		}

			// Returning true consumes the touch, so the later events of the gesture are also
			// delivered here.
			return true;
		}
}
