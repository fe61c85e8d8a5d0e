/*
 * Lists package-migration entries for one operator, chosen by the "operator_id2" extra. onCreate
 * colors the bars and toolbar from AppConstants arrays indexed by that id and starts a banner ad.
 * It loads an interstitial only while the shared flag AppConstants.isEnabled is set. The rows are
 * read from PackDatabaseHelper by operator name into the static AppConstants.offerList and bound
 * through PackageMigrationAdapter. Going back shows the interstitial once and then clears the
 * shared flag, so later screens skip theirs until the flag is set again.
 */
package com.solvino.extablayoutplus;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import com.blogspot.eagledictionary.grameenphoneinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.model.AppConstants;
import app.recharge.PackageMigrationAdapter;

public class ActivityPackageMigration extends AppCompatActivity {

    AdView adView;
    private int operatorId;
    private String operatorName;
    private Toolbar toolbar;
    /**
     * Always constructed in onCreate, but only given an ad unit and loaded while isEnabled is
     * true; otherwise isLoaded stays false.
     */
    private InterstitialAd interstitialAd;
    private RecyclerView recyclerView;                              // Declaring RecyclerView
    private RecyclerView.Adapter adapter;                                        // Declaring Adapter For Recycler View
    private RecyclerView.LayoutManager layoutManager;                           // Declaring Layout Manager as a linear layout manager

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Both must hold: the interstitial has finished loading and the shared flag is still set.
        // Clearing the flag right after show also stops every other screen that checks it from
        // showing one.
        if (interstitialAd.isLoaded() && AppConstants.isEnabled) {
            interstitialAd.show();
            AppConstants.isEnabled = false;
        } else {
            // When either condition fails, nothing is shown and both values are logged.
            Log.e("Asim5555------", "Interstitial isLoaded: " + interstitialAd.isLoaded());
            Log.e("Asim6666------", "shouldDisplayInterstitial: " + AppConstants.isEnabled);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recycleview_common);

        Intent intent = getIntent();

        if (intent != null) {
            // Defaults to 0 when the extra is missing.
            operatorId = intent.getIntExtra("operator_id2", 0);
        }

        // The database query below filters by this name, not by the numeric id.
        operatorName = AppConstants.operatorNames[operatorId];

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(ActivityPackageMigration.this, AppConstants.operatorAccentColors[operatorId]));
            getWindow().setStatusBarColor(ContextCompat.getColor(ActivityPackageMigration.this, AppConstants.operatorAccentColors[operatorId]));
        }

        toolbar = (Toolbar) findViewById(R.id.material_toolbar);

        toolbar.setBackgroundResource(AppConstants.operatorNormalColors[operatorId]);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.text_migration));

        toolbar.setNavigationOnClickListener(new PackageMigrationBackListener(this));

        adView = (AdView) findViewById(R.id.ad_view);
        adView.setAdListener(new PackageMigrationAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(ActivityPackageMigration.this);
        // The ad unit is only set and the load only started when the flag is on, which keeps a
        // load from running when the ad could not be shown.
        if (AppConstants.isEnabled) {
            interstitialAd.setAdUnitId(getResources().getString(R.string.ads_interstitial_mobile_info));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        //unlike its name RecyclerView.setHasFixedSize used to improve performance
        recyclerView.setHasFixedSize(true);


        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        // A fresh linear layout manager lays the rows out vertically.
        recyclerView.setLayoutManager(layoutManager);

        // Stored in a static shared list, so the data outlives this activity and is replaced each
        // time this screen is created.
        AppConstants.offerList = new PackDatabaseHelper(getApplicationContext()).getPackageMigrations(operatorName);

        // The adapter gets the shared list and also operatorId.
        adapter = new PackageMigrationAdapter(this, AppConstants.offerList, operatorId);
        recyclerView.setAdapter(adapter);

    }

    /**
     * The banner ad is destroyed before the superclass teardown; the null check covers adView not
     * yet being assigned.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The banner resumes before the superclass onResume.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

}
