/*
 * Click handler that sends a tap in ActivityInternetPackages through the activity's back-press
 * handling, just as the system back key would.
 */
package com.solvino.extablayoutplus;

import android.view.View;

class InternetPackagesBackListener implements View.OnClickListener {
	final ActivityInternetPackages activity;

	InternetPackagesBackListener(ActivityInternetPackages activityInternetPackages) {
		activity = activityInternetPackages;
	}
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        }
