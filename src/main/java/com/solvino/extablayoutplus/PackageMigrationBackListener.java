/*
 * Click handler that sends a tap in ActivityPackageMigration through the activity's back-press
 * handling, just as the system back key would.
 */
package com.solvino.extablayoutplus;

import android.view.View;

class PackageMigrationBackListener implements View.OnClickListener {
	final ActivityPackageMigration activity;

	PackageMigrationBackListener(ActivityPackageMigration activityPackageMigration) {
		activity = activityPackageMigration;
	}
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        }
