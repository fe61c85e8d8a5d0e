/*
 * Click handler that sends a tap in ActivityMobileOffer through the activity's back-press
 * handling, just as the system back key would.
 */
package com.solvino.extablayoutplus;

import android.view.View;

class MobileOfferBackListener implements View.OnClickListener {
	final ActivityMobileOffer activity;

	MobileOfferBackListener(ActivityMobileOffer activityMobileOffer) {
		activity = activityMobileOffer;
	}
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        }
