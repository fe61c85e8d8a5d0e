/*
 * Closes the settings activity when the toolbar navigation icon is tapped, by calling finish on
 * the activity it was given.
 */
package com.solvino.extablayoutplus;

import android.view.View;

class SettingsBackListener implements View.OnClickListener {

    final SettingsPreferences settingsActivity;

    SettingsBackListener(SettingsPreferences settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        settingsActivity.finish();
    }
}
