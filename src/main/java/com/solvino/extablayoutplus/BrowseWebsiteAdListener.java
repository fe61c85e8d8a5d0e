/*
 * Reveals a banner only after it has loaded: the ad view's parent FrameLayout is made visible and
 * slides in from the bottom.
 */
package com.solvino.extablayoutplus;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class BrowseWebsiteAdListener extends AdListener {

    private final ActivityBrowseWebsite browseActivity;

    BrowseWebsiteAdListener(ActivityBrowseWebsite browseActivity) {
        this.browseActivity = browseActivity;
    }

    @Override
    public void onAdLoaded() {
        // The ad view's parent must be a FrameLayout; any other parent type throws
        // ClassCastException here.
        FrameLayout flParent = ((FrameLayout) browseActivity.adView.getParent());
        flParent.setVisibility(View.VISIBLE);
        flParent.startAnimation(AnimationUtils.makeInChildBottomAnimation(browseActivity.adView.getContext()));
    }
}
