/*
 * Click handler that sends a tap in ActivityCareCenter through the activity's normal back-press
 * handling.
 */
package com.solvino.extablayoutplus;

import android.view.View;

class CareCenterBackListener implements View.OnClickListener {
	final ActivityCareCenter activity;

	CareCenterBackListener(ActivityCareCenter activityCareCenter) {
		activity = activityCareCenter;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
