/*
 * Stand-in for the ad service's listener (not rebuilt): the screens override onAdLoaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
