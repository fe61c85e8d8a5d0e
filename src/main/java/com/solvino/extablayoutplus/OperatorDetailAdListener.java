/*
 * When ActivityOperatorDetail's banner ad loads, this listener makes the ad's parent visible and
 * slides it in from the bottom. The cast requires the AdView's parent to be a FrameLayout.
 */
package com.solvino.extablayoutplus;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class OperatorDetailAdListener extends AdListener {
	final ActivityOperatorDetail activity;

	OperatorDetailAdListener(ActivityOperatorDetail activityOperatorDetail) {
		activity = activityOperatorDetail;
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
