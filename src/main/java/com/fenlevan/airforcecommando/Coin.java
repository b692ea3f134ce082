package com.fenlevan.airforcecommando;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import java.util.Random;

public class Coin {

    public float x;
    private float y;

    private float length;
    private float height;

    public boolean isActive;
    boolean isVisible;

    private float shipSpeed;

    public final int LEFT = 1;
    public final int RIGHT = 2;

    private int shipMoving = RIGHT;

    private int fallDepth,screenXs;

    private Bitmap bitmap1;
    public int screenY;
    RectF rect;

    Random generator = new Random();

    private Bitmap bitmap2;

    Random generator2 = new Random();

    /**
     * fallDepth is a random value below screenY; the coin starts that far above the top and goes
     * back to the top once it is that far down. nextInt throws if screenX or screenY is 0.
     */
    public Coin(Context context, int screenX, int screenY) {

        rect = new RectF();
        length = screenX / 5;
        height = screenY / 8;

        isVisible = true;
        isActive = isVisible;

        x = generator2.nextInt(screenX);
        fallDepth = generator2.nextInt(screenY);
        screenXs = screenX;
        y = -fallDepth;
        shipSpeed = 40;

        bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.coin);
        bitmap1 = Bitmap.createScaledBitmap(bitmap1, (int) length, (int) height, false);



    }
    /**
     * isVisible ends up true again, so getVisibility never reports false after this call.
     */
    public void dead(){
        isVisible = false;
        x = screenXs;
        y = -200;

        isVisible = true;
    }

    public boolean getVisibility() {
        return isVisible;
    }

    public RectF getRect(){
        return rect;
    }

    public Bitmap getBitmap(){
        return bitmap1;
    }

    public Bitmap getBitmap2(){
        return bitmap2;
    }

    public float getX(){
        return x;
    }
    public float getY(){
        return y;
    }

    public float getLength(){
        return length;
    }

    public boolean getStatus(){
        return isActive;
    }

    public void setInactive(){
        isActive = false;
    }

    /**
     * The coin falls a fixed 15 per update whatever fps is. Once y reaches fallDepth it goes back
     * to the top at a new random x.
     */
    public void update(long fps){
        y += 15;
        if(y >= fallDepth){
            y = 0;
            x = generator2.nextInt(screenXs);
        }
        rect.top = y;
        rect.bottom = y + height;
        rect.left = x;
        rect.right = x + length;
    }
}
