/*
 * Settings screen: sets up the toolbar with a back icon that closes the activity through
 * SettingsBackListener, then places a SettingsFragment into fragment_container.
 */
package com.solvino.extablayoutplus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class SettingsPreferences extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);

        toolbar.setNavigationOnClickListener(new SettingsBackListener(this));

        // The framework fragment manager is used because SettingsFragment extends the framework
        // PreferenceFragment; replace, not add, keeps one fragment in the container if the
        // activity is recreated.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsFragment()).commit();

    }
}
