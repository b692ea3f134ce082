/*
 * Draws one background bitmap at its stored x and y. On each update it pulls the shared scroll
 * offset GameView.bx back to minus screenX whenever bx has reached zero or more, so the scroll
 * wraps around.
 */
package com.fenlevan.airforcecommando;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class Background {
    public int x = 0;
    public int y = 0;

    public int z;
    private int xSpeed = 5;

    private int currentFrame = 2;

    public int screenX = 0;


    private GameView gameView;
    public Bitmap bmp;

    private int width;
    private int height;
    public Context context;
    private Rect badrect;
    private Rect playerrect;


    public Background( GameView gameView, Bitmap bmp ,int x, int y , int screenX , Context context) {
        this.gameView = gameView;
        this.bmp = bmp;
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.x = x;
        this.y = y;
        this.screenX = screenX;
        this.context = context;


    }

    public void update() {

            // Example: with screenX 1080, once bx climbs to 0 it jumps to -1080; negative values
            // are left as they are.
            if(GameView.bx >= 0)
                GameView.bx = -screenX ;
    }

    public void onDraw(Canvas canvas) {
        if (bmp != null && canvas != null) {
            canvas.drawBitmap(bmp, x, y, null);
        }
    }

}
