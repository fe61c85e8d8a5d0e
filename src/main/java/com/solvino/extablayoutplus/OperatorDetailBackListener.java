/*
 * Click handler that sends a tap in ActivityOperatorDetail through the activity's back-press
 * handling, just as back would.
 */
package com.solvino.extablayoutplus;

import android.view.View;

class OperatorDetailBackListener implements View.OnClickListener {
	final ActivityOperatorDetail activity;

	OperatorDetailBackListener(ActivityOperatorDetail activityOperatorDetail) {
		activity = activityOperatorDetail;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
