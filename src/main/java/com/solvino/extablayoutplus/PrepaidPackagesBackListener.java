/*
 * Click handler that sends a tap in ActivityPrepaidPackages through the activity's back-press
 * handling, just as the system back key would.
 */
package com.solvino.extablayoutplus;

import android.view.View;

class PrepaidPackagesBackListener implements View.OnClickListener {
	final ActivityPrepaidPackages activity;

	PrepaidPackagesBackListener(ActivityPrepaidPackages activityPrepaidPackages) {
		activity = activityPrepaidPackages;
	}
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        }
