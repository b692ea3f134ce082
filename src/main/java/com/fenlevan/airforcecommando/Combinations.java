/*
 * Creates extra Invader2 objects in a caller-supplied array and draws every non-null entry up to
 * the new count onto a canvas. The static numInvadersd keeps the count passed in before the
 * additions.
 */
package com.fenlevan.airforcecommando;

import android.content.Context;
import android.graphics.Canvas;

import java.util.Random;

public class Combinations {
    Random r = new Random();
    Random r2 = new Random();
    Random r3 = new Random();
    Random r4 = new Random();

    int screenY = 0;
    public int deadcount = 0;
    public int recount1 = 0;
    public int deter = 0;

    int screenX = 0;
    public int over = 0;
    public static int numInvadersd;
    public boolean alreadyexecuted = false;
    Invader2 [] invaders2;


    public Combinations(Invader2[] invaders, int screenY, int screenX , int recount){
        invaders2 = invaders;
        this.screenY = screenY;
        this.screenX = screenX;
        recount1 = recount;
    }

    /**
     * New invaders fill slots from numInvaders onward, so the array needs at least numInvaders
     * plus the added count slots.
     */
    public void add(int invaderAmount, int numInvaders, Invader2[] invaders2, int x, int y, Context context , Canvas canvas) {
        numInvadersd = numInvaders;
        if(invaderAmount > 0){
            for(int i = 0; i < invaderAmount; i++){
                // Each new invader gets its slot index as its second argument; for numInvaders 3
                // and invaderAmount 2, slots 3 and 4 are filled and then slots 0 to 4 are drawn.
                invaders2[numInvaders + i] = new Invader2(context, numInvaders + i, 20, 190);
                invaders2[numInvaders + i].isVisible = true;
                invaders2[numInvaders + i].isActive = true;
                invaders2[numInvaders + i].dead = false;
                invaders2[numInvaders + i].update();
            }
            // Only the local copy grows; the caller's count is unchanged, so the caller has to add
            // invaderAmount itself.
            numInvaders = numInvaders + invaderAmount;
        }

        for (int i2 = 0; i2 < numInvaders; i2++) {
            {
            if(invaders2[i2] != null) {
                        // With a null canvas nothing is drawn, but the invaders are still created.
                        if(canvas != null)
                            canvas.drawBitmap(invaders2[i2].getBitmap(), invaders2[i2].getX(), invaders2[i2].getY(), null);
                    }

            }
        }
    }
}
