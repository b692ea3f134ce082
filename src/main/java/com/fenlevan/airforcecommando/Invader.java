/*
 * Moves one enemy sprite as a small state machine driven by movement. While movement is 0, update
 * calls combinations, which puts the invader at a random x at or above the top edge and sets
 * movement to 1. State 1 then moves it down 10 per update. When y reaches the screen height, or x
 * the screen width, movement returns to 0 and the cycle repeats. Each update copies position and
 * size into rect for hit tests. The bitmaps are scaled once to a fifth of the screen width by an
 * eighth of its height.
 */
package com.fenlevan.airforcecommando;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import java.util.Random;

public class Invader {


	public float x;
    public float y;

    private float length;
    private float height;

    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private int screenYs,screenXs;

    private float shipSpeed;
    boolean isVisible;

    RectF rect;

    public int y1 = 0;
    public int movement = 0;

    Random generator = new Random();
    public final int LEFT = 1;
    public final int RIGHT = 2;

    private int shipMoving = RIGHT;
    Random generator2 = new Random();

    /**
     * The invader starts at 0,0 with movement 0, so its first update places it through pos1.
     */
    public Invader(Context context, int row, int column, int screenX, int screenY) {
        x = 0;
        y = 0;
        rect = new RectF();
        length = screenX / 5;
        height = screenY / 8;

        isVisible = true;

        screenYs = screenY;
        screenXs = screenX;



        bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.invader1);
        bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.invader2);

        bitmap1 = Bitmap.createScaledBitmap(bitmap1, (int) length, (int) height, false);
        bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) length, (int) height, false);

        shipSpeed = 40;
    }
    /**
     * Moves the invader to a random x, a sixth of the screen height above the top, and leaves
     * movement unchanged; for screenY 1920, y becomes -319.
     */
    public void dead(){
        isVisible = false;
        x = generator2.nextInt(screenXs);
        y = 1 - screenYs/6;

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

    public float getHeight(){
        return height;
    }



    public void update(long fps) {

         // These are separate ifs, not else-ifs, so a state chosen here acts in the same update: a
         // freshly placed invader also moves down 10 at once.
         if(movement== 0){
             combinations(this);
         }
        if(movement== 1){

                y += 10;

        }
        if(movement== 2){
                x += 10;
                y += 10;
        }
        if(movement == 2){
                x += 10;
                y += 10;
        }
        if(movement == 3){
            x += 10;
        }


        // Reaching the bottom or right edge returns to state 0, so the next update chooses a new
        // start.
        if(y >= screenYs ){
            movement = 0;
        }
        if(x >= screenXs ){
            movement = 0;
        }
        // rect is rebuilt from x and y only here, so a change made outside update, such as by
        // dead, shows in rect only after the next update.
        rect.top = y;
        rect.bottom = y + height;
        rect.left = x;
        rect.right = x + length;
    }
    /**
     * Places the invader passed in but sets this object's movement; combinations passes this, so
     * both are the same object. x is below screenX - screenX/35 (under 1050 for screenX 1080), and
     * y is 1 minus a random value below screenY/2.
     */
    public void pos1(Invader invader){


        Random motion = new Random();
        int h = motion.nextInt(screenXs - screenXs / 35);


        Random mort = new Random();
        // nextInt needs a positive bound, so screenY must be at least 2 here.
        int i = mort.nextInt( screenYs / 2 );
        invader.x = h;
        invader.y = 1 - i;

        movement = 1;

    }
    public void pos2(Invader invader){
        x = 0 - screenXs / 6;

        Random motion = new Random();
        int h = motion.nextInt(10);

        if(h >= 0){
            invader.y =  screenYs * 3 / 10;
        }
        else if(h >= 2){
            invader.y =  screenYs * 4 / 10;
        }
        else if(h >= 4){
            invader.y =  screenYs * 5 / 10;
        }
        else if(h >= 6){
            invader.y =  screenYs * 6 / 10;
        }
        else if(h >= 8){
            invader.y =  screenYs * 7 / 10;
        }
        else if(h >= 10){
            invader.y =  screenYs * 8 / 10;
        }


        movement = 2;
    }
    public void pos3(Invader invader){


        Random motion = new Random();
        int h = motion.nextInt(10);

        if(h >= 0){
            invader.y =  screenYs * 3 / 10;
        }
        else if(h >= 2){
            invader.y =  screenYs * 4 / 10;
        }
        else if(h >= 4){
            invader.y =  screenYs * 5 / 10;
        }
        else if(h >= 6){
            invader.y =  screenYs * 6 / 10;
        }
        else if(h >= 8){
            invader.y =  screenYs * 7 / 10;
        }
        else if(h >= 10){
            invader.y =  screenYs * 8 / 10;
        }


        movement = 3;
    }
    public void pos4(Invader invader){

        Random motion = new Random();
        int h = motion.nextInt(10);

        if(h >= 0){
            invader.x =  screenXs * 3 / 10;
        }
        else if(h >= 2){
            invader.x =  screenXs * 4 / 10;
        }
        else if(h >= 4){
            invader.x =  screenXs * 5 / 10;
        }
        else if(h >= 6){
            invader.x =  screenXs * 6 / 10;
        }
        else if(h >= 8){
            invader.x =  screenXs * 7 / 10;
        }
        else if(h >= 10){
            invader.x =  screenXs * 8 / 10;
        }


        movement = 4;
    }
    public void pos5(Invader invader){

        Random motion = new Random();
        int h = motion.nextInt(10);

        if(h >= 0){
            invader.x =  screenXs * 3 / 10;
        }
        else if(h >= 2){
            invader.x =  screenXs * 4 / 10;
        }
        else if(h >= 4){
            invader.x =  screenXs * 5 / 10;
        }
        else if(h >= 6){
            invader.x =  screenXs * 6 / 10;
        }
        else if(h >= 8){
            invader.x =  screenXs * 7 / 10;
        }
        else if(h >= 10){
            invader.x =  screenXs * 8 / 10;
        }


        movement = 5;
    }
    public void pos6(Invader invader){

        Random motion = new Random();
        int h = motion.nextInt(100);

        if(h >= 0){
            invader.x =  screenXs * 3 / 10;
        }
        else if(h >= 20){
            invader.x =  screenXs * 4 / 10;
        }
        else if(h >= 40){
            invader.x =  screenXs * 5 / 10;
        }
        else if(h >= 60){
            invader.x =  screenXs * 6 / 10;
        }
        else if(h >= 80){
            invader.x =  screenXs * 7 / 10;
        }
        else if(h >= 100){
            invader.x =  screenXs * 8 / 10;
        }


        movement = 6;
    }
    /**
     * Only pos1 is chosen here, so from state 0 the invader always restarts with a straight
     * downward fall.
     */
    public void combinations(Invader invader){
        pos1(invader);
    }
}
