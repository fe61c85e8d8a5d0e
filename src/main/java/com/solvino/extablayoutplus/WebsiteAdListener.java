/*
 * Banner listener for WebsiteFragment: once an ad loads, it makes the ad view's parent visible.
 * The cast requires that parent to be a FrameLayout.
 */
package com.solvino.extablayoutplus;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class WebsiteAdListener extends AdListener {
    final WebsiteFragment fragment;

    WebsiteAdListener(WebsiteFragment websiteFragment) {
        fragment = websiteFragment;     
    }
            @Override
            public void onAdLoaded() {
                ((FrameLayout) fragment.adView.getParent()).setVisibility(View.VISIBLE);
            }
        }
