/*
 * Tests the game screen under Robolectric. Most tests only create the activity, so the loop thread
 * never starts and each test steps the game by calling update itself, with bullets fired by
 * dispatched taps. Because score, lost, recount and bx are static and outlive every view, each
 * test starts from reset values.
 */
package com.fenlevan.airforcecommando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

    @Before
    public void freshRound() {
        // Registers the music resource with ShadowMediaPlayer, a 1000 ms clip with no preparation
        // delay, so the activity can prepare and play it; an unregistered source would not play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                        + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.gfmusic),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity.volumation = true;
        GameView.lost = false;
        GameView.score = 0;
        GameView.recount = 0;
    }

    /** A created game screen: its view is there, its loop not started, so the test steps it. */
    private static GameView game() {
        return Robolectric.buildActivity(GameViewActivity.class).create().get().gameView;
    }

    /** The same, with the random invaders falling far left of the screen, clear of every shot. */
    private static GameView gameWithInvadersAway() {
        GameView view = game();
        for (Invader invader : view.invaders) {
            invader.movement = 1;
            invader.x = -1000;
        }
        return view;
    }

    private static void tap(GameView view, float x) {
        // GameView uses only the tap's x, so the fixed y of 10 does not matter.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
    }

    @Test
    public void gameScreenFillsTheDisplayLoopsMusicAndStopsOnPause() {
        // setup runs the activity through resume, which starts the loop thread that the test
        // expects to be alive.
        ActivityController<GameViewActivity> controller = Robolectric.buildActivity(GameViewActivity.class).setup();
        GameViewActivity screen = controller.get();
        Point size = new Point();
        screen.getWindowManager().getDefaultDisplay().getSize(size);

        assertEquals(size.x, screen.gameView.bg.getWidth());
        assertEquals(size.y, screen.gameView.bg.getHeight());
        assertTrue(screen.ourSong.isPlaying());
        assertTrue(screen.ourSong.isLooping());
        assertTrue(screen.gameView.gameThread.isAlive());

        MediaPlayer song = screen.ourSong;
        // Pausing must end the player and join the thread; the final pause stops the second thread
        // before the test ends.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(song).getState());
        assertFalse(screen.gameView.gameThread.isAlive());
        controller.resume();
        assertTrue(screen.gameView.gameThread.isAlive());
        controller.pause();
    }

    @Test
    public void noMusicWithTheSoundOff() {
        MainActivity.volumation = false;
        assertNull(Robolectric.buildActivity(GameViewActivity.class).create().get().ourSong);
    }

    @Test
    public void oneBulletFliesAtATimeAndRetiresAtTheTop() {
        GameView view = gameWithInvadersAway();
        tap(view, 300);
        assertTrue(view.bullet.getStatus());
        // One frame lifts the bullet off planeY, so an unchanged y after the next tap shows the
        // second shot was ignored.
        view.update();
        float flying = view.bullet.getY();

        tap(view, 250);
        assertEquals(flying, view.bullet.getY(), 0);

        // At most 100 frames, which is enough for the bullet to leave the top and go inactive.
        for (int i = 0; i < 100 && view.bullet.getStatus(); i++) {
            view.update();
        }
        assertTrue(view.bullet.getY() < 0);
        tap(view, 250);
        assertEquals(view.planeY, view.bullet.getY(), 0);
    }

    @Test
    public void aBulletOnAnInvaderRespawnsItAndScores() {
        GameView view = game();
        tap(view, 300);
        Invader target = view.invaders[0];
        target.movement = 1;
        // Placed at x 290 and 70 px above the plane, the invader lies across the path of a shot
        // fired at x 300 on the very first frame.
        target.x = 290;
        target.y = view.planeY - 70;

        view.update();
        assertEquals(1, GameView.score);
        assertFalse(view.bullet.getStatus());
        assertTrue(target.getY() < 0);
    }

    @Test
    public void aBulletKnocksOutAWaveInvader() {
        GameView view = gameWithInvadersAway();
        // The first frame creates the first wave, which is why recount is 3.
        view.update();
        assertEquals(3, GameView.recount);
        // Aims 5 px inside the first wave invader's sprite so the rising bullet meets it as the
        // invader falls.
        tap(view, view.invaders2[0].getX() + 5);

        for (int i = 0; i < 20 && view.invaders2[0] != null; i++) {
            view.update();
        }
        assertNull(view.invaders2[0]);
        assertEquals(1, GameView.score);
    }

    @Test
    public void thePlaneCollectsACoin() {
        GameView view = game();
        Coin coin = view.coins[0];
        // Each coin falls to a depth of its own, so the plane flies up to meet it.
        view.planeY = 0;
        for (int i = 0; i < 100 && GameView.score == 0; i++) {
            // Re-pinned each frame so that only the coin's fall decides when it reaches the plane.
            coin.x = view.planeX;
            view.update();
        }
        assertEquals(1, GameView.score);
    }

    @Test
    public void anInvaderOnThePlaneReturnsToTheMenuWhichStartsAFreshRound() {
        MainActivity.volumation = false;
        GameViewActivity screen = Robolectric.buildActivity(GameViewActivity.class).create().get();
        GameView.score = 5;
        Invader invader = screen.gameView.invaders[0];
        invader.movement = 1;
        invader.x = screen.gameView.planeX;
        // Ten pixels above the plane at the same x, the invader overlaps it on the next update.
        invader.y = screen.gameView.planeY - 10;

        // The test runs on the main thread, so runOnUiThread runs the game-over step at once and
        // finishing can be checked right away.
        screen.gameView.update();
        assertTrue(GameView.lost);
        assertTrue(screen.isFinishing());
        assertTrue(MainActivity.volumation);

        MainActivity menu = Robolectric.buildActivity(MainActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The menu's play zone starts a new game screen, which must clear lost and score.
        MainActivityTest.tap(menu, 0.52, 0.93);
        GameViewActivity again = Robolectric.buildActivity(GameViewActivity.class,
                shadowOf(menu).getNextStartedActivity()).create().get();
        assertFalse(again.isFinishing());
        assertFalse(GameView.lost);
        assertEquals(0, GameView.score);
    }

    @Test
    public void theBackgroundOffsetWrapsAroundAScreenWidth() {
        GameView view = game();
        GameView.bx = -5;
        // From −5, one frame reaches 0 and is wrapped to −width; the next frame adds 5.
        view.update();
        assertEquals(-view.bg.getWidth(), GameView.bx);
        view.update();
        assertEquals(5 - view.bg.getWidth(), GameView.bx);
    }

    @Test
    public void combinationsAddCreatesAsManyAsAsked() {
        Invader2[] slots = new Invader2[6];
        // The start index is 1 and the count is 3, so only slots 1 to 3 are filled and the slots
        // on either side stay empty.
        new Combinations(slots, 470, 320, 0).add(3, 1, slots, 0, 0, RuntimeEnvironment.getApplication(), null);
        assertNull(slots[0]);
        assertNotNull(slots[1]);
        assertNotNull(slots[2]);
        assertNotNull(slots[3]);
        assertNull(slots[4]);
    }

    @Test
    public void theScoreOfAClosedGameScreenIsTheMenusHighScore() {
        ActivityController<GameViewActivity> controller = Robolectric.buildActivity(GameViewActivity.class).setup();
        GameView.score = 7;
        // Tearing the screen down must leave score 7 as the high score that a fresh menu reads.
        controller.pause().stop().destroy();
        assertEquals(7, Robolectric.buildActivity(MainActivity.class).setup().get().HighScore);
    }
}
