/*
 * Tests the menu as the launcher opens it: values written to the app's shared preferences before
 * launch must show up in the activity, and dispatched taps at screen fractions hit its play and
 * volume zones. volumation is static, so it is switched back on before each test.
 */
package com.fenlevan.airforcecommando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Uses the same preference file and keys that the activity reads, so values written here
     * before launch are what it loads.
     */
    private final SharedPreferences prefs =
            context.getSharedPreferences("com.fenlevan.airforcecommando", Context.MODE_PRIVATE);

    @Before
    public void soundOn() {
        MainActivity.volumation = true;
    }

    private MainActivity launch() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher is not the menu.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Taps the activity's window at the given fractions of the screen, as a finger would. */
    static void tap(Activity activity, double xFraction, double yFraction) {
        // Scales the fractions by the menu's static screen size, so each zone is hit on any
        // display size.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                (float) (MainActivity.screenWidth * xFraction), (float) (MainActivity.screenHeight * yFraction), 0));
    }

    @Test
    public void launcherOpensTheMenuWithTheSavedHighScore() {
        prefs.edit().putInt("saveScore", 42).apply();
        MainActivity menu = launch();

        assertEquals(42, menu.HighScore);
        assertEquals(R.drawable.volume, shadowOf(menu.volume.getBackground()).getCreatedFromResId());
    }

    @Test
    public void onlyATapInThePlayZoneSavesCoinsAndStartsTheGame() {
        prefs.edit().putInt("saveCoins", 37).apply();
        MainActivity menu = launch();

        // The centre of the screen is outside every zone, so no activity is started.
        tap(menu, 0.5, 0.5);
        assertNull(shadowOf(menu).getNextStartedActivity());

        tap(menu, 0.52, 0.93);
        assertEquals(GameViewActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // Starting a game must write the saved coins back unchanged.
        assertEquals(37, prefs.getInt("saveCoins", -1));
    }

    @Test
    public void aTapInTheVolumeZoneTurnsTheSoundOff() {
        MainActivity menu = launch();

        // This zone only switches the sound off; it starts no activity.
        tap(menu, 0.1, 0.29);
        assertFalse(MainActivity.volumation);
        assertEquals(R.drawable.volume_no, shadowOf(menu.volume.getBackground()).getCreatedFromResId());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
