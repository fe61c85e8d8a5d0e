/*
 * Dials the alternative care number for the current operator: the entry at activity.operatorIndex
 * in c_care_phone_other goes to PhoneUtils.callNumber, so that index must fall within the array.
 */
package com.solvino.extablayoutplus;

import android.view.View;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

class CareCenterOtherCallListener implements View.OnClickListener {
	final ActivityCareCenter activity;

	CareCenterOtherCallListener(ActivityCareCenter activityCareCenter) {
		activity = activityCareCenter;
	}

	@Override
	public void onClick(View v) {
		PhoneUtils.callNumber(
				activity.context,
				activity.getResources().getStringArray(
						R.array.c_care_phone_other)[activity.operatorIndex]);
		
	}
         }
