/*
 * When ActivityPrepaidPackages' banner ad loads, this listener makes the ad's parent visible and
 * animates it in from the bottom with the platform's in-child-bottom animation. The cast requires
 * the AdView's parent to be a FrameLayout, or it throws.
 */
package com.solvino.extablayoutplus;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class PrepaidPackagesAdListener extends AdListener {
	final ActivityPrepaidPackages activity;

	PrepaidPackagesAdListener(ActivityPrepaidPackages activityPrepaidPackages) {
		activity = activityPrepaidPackages;
	}
            @Override
            public void onAdLoaded() {
                FrameLayout parent = (FrameLayout) activity.adView.getParent();
        		parent.setVisibility(View.VISIBLE);
        		parent.startAnimation(AnimationUtils
        				.makeInChildBottomAnimation(activity.adView
        						.getContext()));
            }
        }
