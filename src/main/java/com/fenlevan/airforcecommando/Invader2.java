package com.fenlevan.airforcecommando;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

public class Invader2 {

    private float x;
    private float y;

    public boolean isVisible;
    public boolean isActive;
    public boolean dead;

    private Bitmap bitmap;
    RectF rect;

    /**
     * number is the invader's slot; each slot stands one and a half sprite widths right of the
     * one before, wrapping at the screen's right edge, so a wave comes in as a row at x, y.
     */
    public Invader2(Context context, int number, int x, int y) {
        rect = new RectF();
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.invader2);
        int room = context.getResources().getDisplayMetrics().widthPixels - bitmap.getWidth();

        // Example: a 40 wide sprite in slot 2 at x 0 lands at 120. The int modulo keeps a
        // non-negative x below the room, and a room of 0 throws.
        this.x = (x + number * bitmap.getWidth() * 3 / 2) % room;
        this.y = y;
    }

    /**
     * Falls 5 per update.
     */
    public void update() {
        y += 5;
        // rect follows the move, so hit tests see this frame's place. Before the first update it
        // is empty.
        rect.set(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
    }

    public RectF getRect(){
        return rect;
    }

    public Bitmap getBitmap(){
        return bitmap;
    }

    public float getX(){
        return x;
    }
    public float getY(){
        return y;
    }
}
