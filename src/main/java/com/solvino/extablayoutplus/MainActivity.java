/*
 * Hosts the app's tabbed main screen. It shows the welcome dialog, installs the toolbar as the
 * action bar, and binds a ViewPager fed by MainPagerAdapter to the TabLayout so that tabs and
 * pages stay in step.
 */
package com.solvino.extablayoutplus;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.blogspot.eagledictionary.grameenphoneinfo.R;
import app.util.WelcomeDialog;

public class MainActivity extends BaseActivity {

    private TabLayout tabLayout;
    private TextView titleView;
    private Toolbar toolbar;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Called on every onCreate, so a recreated activity asks for the dialog again.
        new WelcomeDialog(this).showWelcomeDialog();

        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        pager = (ViewPager) findViewById(R.id.pager);

        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }


        // The adapter must be set before setupWithViewPager, which builds one tab per page from
        // the adapter's page titles, here icon spans.
        pager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(pager);

    }

}
