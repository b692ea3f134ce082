/*
 * A single reusable projectile: shoot arms it with a position and heading, and update moves it and
 * refreshes its hit box. It goes inactive once off screen, so it can be fired again. screenYs is
 * static, so the last Bullet built sets the screen height for every instance.
 */
package com.fenlevan.airforcecommando;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

public class Bullet {
    private float x;
    public float y;

    public int height;
    private int width;

    public boolean isActive;

    public static int UP = 0;
    public static int DOWN = 1;
    public static int screenYs;
    public int i;
    public int padding;
    public int reload;

    int heading = -1;
    float speed = 100;

    private RectF rect;

    public Bitmap bitmap1, bitmap2;


    public Bullet(Context context, int screenY) {
        width = 4;
        reload = 2;

        // Size scales with the screen; for screenY 1920 the bullet is 64 tall and padding is 76.
        height = screenY / 30;
        screenYs = screenY;
        isActive = false;
        padding = screenY / 25;
        rect = new RectF();
    }

    /**
     * Returns true for a new shot, false when the bullet is already in flight and the call is
     * ignored.
     */
    public boolean shoot(float startX, float startY, int direction) {
        boolean ignored = true;

        if (!isActive) {
            x = startX;
            y = startY;
            heading = direction;
            i = 0;

                isActive = true;
            ignored = !ignored;
        }
            return !ignored;


    }

    public void update(long fps) {

        if(fps != 0) {
            // An UP bullet moves a twentieth of the screen height per update and any other heading
            // a fortieth; fps is only tested against zero.
            if (heading == UP) {
                y = y - (screenYs / 20);
            } else {
                y = y + (screenYs / 40);
            }
            // A bullet retires once it leaves the screen, past the bottom or above the top.
            if(y > screenYs || y + height < 0){
                setInactive();
            }
        }

        // The rectangle is refreshed even when fps is 0, so collision checks see the current
        // position.
        rect.left = x;
        rect.right = x + width;
        rect.top = y;
        rect.bottom = y + height;
    }

    public RectF getRect(){
        return rect;
    }

    public boolean getStatus(){
        return isActive;
    }

    public float getX(){
        return x;
    }
    public float getY(){
        return y;
    }

    public void setInactive(){
        isActive = false;
    }

    public float getImpactPointY(){
        if (heading == DOWN){
            return y + height;
        }else{
            return y;
        }
    }
}
