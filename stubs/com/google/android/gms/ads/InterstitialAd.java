/*
 * Stand-in for the Google Mobile Ads interstitial, which no registry here serves. With no ad
 * network nothing ever loads, so isLoaded() answers false and there is nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here; the real class answers true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
