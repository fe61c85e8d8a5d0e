/*
 * Click handler that closes ActivityBrowseWebsite by finishing it directly, without going through
 * the activity's back-press handling.
 */
package com.solvino.extablayoutplus;

import android.view.View;

class BrowseCloseListener implements View.OnClickListener {
    final ActivityBrowseWebsite activity;

    BrowseCloseListener(ActivityBrowseWebsite activityBrowseWebsite) {
        activity = activityBrowseWebsite;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
