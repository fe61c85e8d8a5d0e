/*
 * When ActivityCareCenter's banner ad loads, this listener makes the ad's parent visible and
 * slides it in with the platform's in-child-bottom animation. The cast requires the AdView's
 * parent to be a FrameLayout.
 */
package com.solvino.extablayoutplus;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class CareCenterAdListener extends AdListener {
	final ActivityCareCenter activity;

	CareCenterAdListener(ActivityCareCenter activityCareCenter) {
		activity = activityCareCenter;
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
