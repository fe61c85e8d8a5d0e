/*
 * Builds the settings list from the settings_preferences XML resource; as a framework
 * PreferenceFragment, it stores changes in the default shared preferences.
 */
package com.solvino.extablayoutplus;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class SettingsFragment
        extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.settings_preferences);
    }
}
