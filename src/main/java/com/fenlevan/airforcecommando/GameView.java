/*
 * Runs the game as a custom View whose loop thread calls update and then postInvalidate about
 * every 17 ms while playing is true, timing each pass into the fps figure that bullet, invader and
 * coin updates receive. update and onDraw are both synchronized, so the UI thread never draws a
 * half-moved frame. Touches move the plane sideways and fire the single bullet, and hit() turns a
 * bullet contact into a point for both kinds of invader. The static fields belong to the class
 * rather than the view, so they carry over between GameView instances and other classes read them.
 */
package com.fenlevan.airforcecommando;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class GameView extends View implements Runnable {

    public static int bx;
    public static boolean lost;
    public static int score;
    public static String saveScore = "saveScore";
    /**
     * Counts the invaders2 slots handed out so far; update never looks at slots from this index
     * on.
     */
    public static int recount;

    public Bitmap bg;

    Thread gameThread;
    private volatile boolean playing;
    /**
     * Starts at 60 so the first frame has a rate before run has timed one.
     */
    private long fps = 60;

    private int screenX;
    private int screenY;
    private Background background;

    Invader[] invaders = new Invader[3];
    Coin[] coins = new Coin[2];
    Bullet bullet;
    /**
     * Ninety slots hold thirty waves of three, after which no new wave comes.
     */
    Invader2[] invaders2 = new Invader2[90];
    Combinations combinations;

    private Bitmap plane;
    float planeX;
    float planeY;
    private RectF planeRect = new RectF();
    private Paint paint = new Paint();

    public GameView(Context context, int screenX, int screenY) {
        super(context);
        this.screenX = screenX;
        this.screenY = screenY;

        bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.background);
        bg = Bitmap.createScaledBitmap(bg, screenX, screenY, false);
        background = new Background(this, bg, 0, 0, screenX, context);

        plane = BitmapFactory.decodeResource(context.getResources(), R.drawable.plane);
        plane = Bitmap.createScaledBitmap(plane, screenX / 5, screenY / 8, false);
        // On a 1080×1920 screen the plane is 216×240, so planeX = 432 and planeY = 1920 − 360 =
        // 1560.
        planeX = (screenX - plane.getWidth()) / 2;
        planeY = screenY - plane.getHeight() * 3 / 2;

        for (int i = 0; i < invaders.length; i++) {
            invaders[i] = new Invader(context, 0, i, screenX, screenY);
        }
        for (int i = 0; i < coins.length; i++) {
            coins[i] = new Coin(context, screenX, screenY);
        }
        bullet = new Bullet(context, screenY);
        combinations = new Combinations(invaders2, screenY, screenX, recount);

        paint.setColor(Color.WHITE);
        paint.setTextSize(screenY / 20);
    }

    @Override
    public void run() {
        while (playing) {
            long start = System.currentTimeMillis();
            update();
            postInvalidate();
            try {
                // On interrupt the loop ends without clearing playing.
                Thread.sleep(17);
            } catch (InterruptedException e) {
                return;
            }
            // A 17 ms sleep plus a quick update gives about 1000 / 17 = 58; the max(1, …) keeps a
            // zero-length pass from dividing by zero.
            fps = 1000 / Math.max(1, System.currentTimeMillis() - start);
        }
    }

    /**
     * Moves everything one frame. A knocked out or passed Invader2 leaves its slot empty, which
     * Combinations.add skips; once a wave is gone the next one comes, while slots last.
     */
    synchronized void update() {
        // bx moves before background.update runs, so that call sees this frame's offset.
        bx += 5;
        background.update();
        // Refreshed before any collision test, so every check this frame uses the plane's current
        // position.
        planeRect.set(planeX, planeY, planeX + plane.getWidth(), planeY + plane.getHeight());

        bullet.update(fps);
        for (Invader invader : invaders) {
            invader.update(fps);
            // The bullet is checked first, so an invader that is shot on the plane's row does not
            // also end the game.
            if (hit(invader.getRect())) {
                invader.dead();
            } else if (!lost && RectF.intersects(invader.getRect(), planeRect)) {
                lost = true;
                playing = false;
                // update runs on the loop thread, so the activity's game-over step is posted to
                // the UI thread; the cast needs the view's context to be a GameViewActivity.
                GameViewActivity activity = (GameViewActivity) getContext();
                activity.runOnUiThread(activity::gameoverIntent);
            }
        }
        for (Coin coin : coins) {
            coin.update(fps);
            if (RectF.intersects(coin.getRect(), planeRect)) {
                coin.dead();
                score++;
            }
        }

        int alive = 0;
        // Emptied slots stay null, so the loop skips them and still covers every slot that was
        // handed out.
        for (int i = 0; i < recount; i++) {
            if (invaders2[i] == null) {
                continue;
            }
            invaders2[i].update();
            if (hit(invaders2[i].getRect()) || invaders2[i].getY() > screenY) {
                invaders2[i] = null;
            } else {
                alive++;
            }
        }
        // The first update finds no invaders alive and recount 0, so it fills slots 0–2 and sets
        // recount to 3; the new wave first moves on the following frame.
        if (alive == 0 && recount + 3 <= invaders2.length) {
            combinations.add(3, recount, invaders2, 0, 0, getContext(), null);
            recount += 3;
        }
    }

    private boolean hit(RectF target) {
        // Deactivating the bullet means one shot scores at most once, whichever target it reaches
        // first.
        if (bullet.getStatus() && RectF.intersects(bullet.getRect(), target)) {
            bullet.setInactive();
            score++;
            return true;
        }
        return false;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Two copies, one screen width apart, cover the screen: with bx = −100 they are drawn at
        // −100 and screenX − 100.
        background.x = bx;
        background.onDraw(canvas);
        background.x = bx + screenX;
        background.onDraw(canvas);

        for (Invader invader : invaders) {
            canvas.drawBitmap(invader.getBitmap(), invader.getX(), invader.getY(), null);
        }
        for (Coin coin : coins) {
            canvas.drawBitmap(coin.getBitmap(), coin.getX(), coin.getY(), null);
        }
        combinations.add(0, recount, invaders2, 0, 0, getContext(), canvas);
        if (bullet.getStatus()) {
            canvas.drawRect(bullet.getRect(), paint);
        }
        canvas.drawBitmap(plane, planeX, planeY, null);
        canvas.drawText("Score: " + score, screenX / 20, screenY / 10, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch action, including moves, centres the plane on the finger's x; planeY stays
        // fixed.
        planeX = event.getX() - plane.getWidth() / 2;
        bullet.shoot(event.getX(), planeY, Bullet.UP);
        return true;
    }

    public void pause() {
        playing = false;
        try {
            // Waits until the loop finishes its current pass, so nothing updates after pause
            // returns.
            gameThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that join cleared.
            Thread.currentThread().interrupt();
        }
    }

    public void resume() {
        playing = true;
        // A finished Thread cannot be restarted, so each resume makes a new one.
        gameThread = new Thread(this);
        gameThread.start();
    }
}
