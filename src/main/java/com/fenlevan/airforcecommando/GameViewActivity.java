package com.fenlevan.airforcecommando;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

public class GameViewActivity extends Activity{

	public GameView gameView;
	public static SharedPreferences prefs;
	Context context;
	MediaPlayer ourSong;
	VideoView videoView;
	private int position = 0;
	public boolean timerchange = false;
	public int timer = 1000;
	 public int timer2 = 2000;
	 public int timer3 = 3000;
	public int timer4 = 4000;
	public int timer5 = 5000;
	public int timer6 = 6000;

	ImageView story1;
	ImageView story2;
	ImageView story3;
	ImageView story4;
	ImageView story5;
	RelativeLayout.LayoutParams params;

	public void gameoverIntent(){
		// back to the main menu
		Intent mainActivityIntent = new Intent(GameViewActivity.this, MainActivity.class);

		mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// starts new activity
		startActivity(mainActivityIntent);
		MainActivity.volumation = true;
		// call this to finish the current activity
		finish();
	}
	public void menuIntent(){
		// back to the main menu
		Intent mainActivityIntent = new Intent(GameViewActivity.this, MainActivity.class);

		mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// starts new activity
		startActivity(mainActivityIntent);
		// call this to finish the current activity
		finish();
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

			// Music is created only while the main menu's volume flag is on. Otherwise ourSong
			// stays null, which onPause checks for.
			if(MainActivity.volumation) {
				ourSong = MediaPlayer.create(GameViewActivity.this, R.raw.gfmusic);
				ourSong.start();
				ourSong.setLooping(true);
			}

		context = getBaseContext();
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		// initializing our panel from GameView and passing
		// the Context and the size of the screen
		gameView = new GameView(this, size.x, size.y);



		// setting our content view to point towards our GameView
		setContentView(gameView);

		// If the previous round ended lost, control goes straight back to the menu and the
		// background bitmap is recycled, so it must not be drawn after this point.
		if(GameView.lost == true){
			gameoverIntent();
			finish();
			gameView.bg.recycle();
		}
	}
	@Override
	// The Activity Lifecycle OnResume() event
	protected void onResume() {
		super.onResume();

		gameView.resume();
		if(ourSong == null && MainActivity.volumation) {
			ourSong = MediaPlayer.create(GameViewActivity.this, R.raw.gfmusic);
			ourSong.start();
			ourSong.setLooping(true);
		}
	}
	@Override
	// The Activity Lifecycle OnPause() event
	protected void onPause() {
		// The player is released, not paused; onResume creates a new one.
		super.onPause();
		if(ourSong != null){
			ourSong.release();
			ourSong = null;
		}

		gameView.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		prefs = context.getSharedPreferences("com.fenlevan.airforcecommando", Context.MODE_PRIVATE);
		prefs.edit().putInt(GameView.saveScore, GameView.score ).apply();



	}


}
