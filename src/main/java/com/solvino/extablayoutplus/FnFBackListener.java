/*
 * Click handler that sends a tap in ActivityFnF through the activity's back-press handling, just
 * as the system back key would.
 */
package com.solvino.extablayoutplus;

import android.view.View;

class FnFBackListener implements View.OnClickListener {
	final ActivityFnF activity;

	FnFBackListener(ActivityFnF activityFnF) {
		activity = activityFnF;
	}
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        }
