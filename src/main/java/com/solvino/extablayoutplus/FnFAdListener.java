/*
 * When ActivityFnF's banner ad loads, this listener makes the ad's parent visible and slides it in
 * from the bottom using the platform's in-child-bottom animation. The cast requires the AdView's
 * parent to be a FrameLayout.
 */
package com.solvino.extablayoutplus;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class FnFAdListener extends AdListener {
	final ActivityFnF activity;

	FnFAdListener(ActivityFnF activityFnF) {
		activity = activityFnF;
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
