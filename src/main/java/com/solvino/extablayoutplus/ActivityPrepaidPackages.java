/*
 * Lists prepaid voice packages for one operator, selected by the "operator_id2" extra, and offers
 * a reload item in the options menu. onCreate repeats the theming, banner and interstitial setup
 * of the other operator screens, then calls loadPackages. loadPackages reads the packages for the
 * operator's name from PackDatabaseHelper into the static AppConstants.packageList and binds them with
 * PrepaidPackagesAdapter. The reload item starts PrepaidPackagesUpdateTask only when HttpFetcher
 * reports a connection. loadPackages is package-private, so code in this package can run it again
 * to rebuild the list.
 */
package com.solvino.extablayoutplus;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.blogspot.eagledictionary.grameenphoneinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.model.AppConstants;
import app.packs.HttpFetcher;
import app.recharge.PrepaidPackagesAdapter;

public class ActivityPrepaidPackages extends AppCompatActivity {

    AdView adView;
    /**
     * Set in onCreate and used for the offline toast.
     */
    Context context;
    private int operatorId;
    private String operatorName;
    private Toolbar toolbar;
    private InterstitialAd interstitialAd;
    private RecyclerView recyclerView;                              // Declaring RecyclerView
    private RecyclerView.Adapter adapter;                                        // Declaring Adapter For Recycler View
    private RecyclerView.LayoutManager layoutManager;                           // Declaring Layout Manager as a linear layout manager

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Shown only if loaded and the shared flag is still set; clearing the flag stops other
        // screens from showing their interstitial as well.
        if (interstitialAd.isLoaded() && AppConstants.isEnabled) {
            interstitialAd.show();
            AppConstants.isEnabled = false;
        } else {
            // Otherwise nothing is shown and both conditions are logged.
            Log.e("Asim5555------", "Interstitial isLoaded: " + interstitialAd.isLoaded());
            Log.e("Asim6666------", "shouldDisplayInterstitial: " + AppConstants.isEnabled);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recycleview_common);

        context = this;

        Intent intent = getIntent();

        if (intent != null) {
            // Falls back to 0 when the extra is absent.
            operatorId = intent.getIntExtra("operator_id2", 0);
        }

        // An id outside the bounds of operatorNames throws here.
        operatorName = AppConstants.operatorNames[operatorId];

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(ActivityPrepaidPackages.this, AppConstants.operatorAccentColors[operatorId]));
            getWindow().setStatusBarColor(ContextCompat.getColor(ActivityPrepaidPackages.this, AppConstants.operatorAccentColors[operatorId]));
        }

        toolbar = (Toolbar) findViewById(R.id.material_toolbar);
        toolbar.setBackgroundResource(AppConstants.operatorNormalColors[operatorId]);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.text_package));

        toolbar.setNavigationOnClickListener(new PrepaidPackagesBackListener(this));

        adView = (AdView) findViewById(R.id.ad_view);
        adView.setAdListener(new PrepaidPackagesAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        // Always constructed, so onBackPressed can query it, but only loaded while
        // AppConstants.isEnabled is true.
        interstitialAd = new InterstitialAd(ActivityPrepaidPackages.this);
        if (AppConstants.isEnabled) {
            interstitialAd.setAdUnitId(getResources().getString(R.string.ads_interstitial_mobile_info));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }


        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        //unlike its name RecyclerView.setHasFixedSize used to improve performance
        recyclerView.setHasFixedSize(true);

        // Must run after recyclerView is assigned above, because loadPackages sets its layout
        // manager and adapter.
        loadPackages();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // option_menu_3 supplies the action_reload item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.option_menu_3, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_reload:
                // Connectivity is checked first, so the task is only started when online;
                // otherwise a long toast tells the user to check the connection.
                if (HttpFetcher.isOnline(this)) {
                    // A new task object, given this activity, is built on every tap.
                    new PrepaidPackagesUpdateTask(this).execute();
                } else {
                    Toast.makeText(context, "Check Internet Connection!", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }

        // Every item, action_reload included, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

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
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    /**
     * Builds a new layout manager and adapter on every call, so calling it again replaces the
     * whole list instead of updating single rows.
     */
    final void loadPackages() {
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // Overwrites the static shared list, and the adapter below is given that same list object.
        AppConstants.packageList = new PackDatabaseHelper(getApplicationContext()).getVoiceCallPacks(operatorName);

        Log.e("Aism88----", AppConstants.tariffList.size() + " ??");
        adapter = new PrepaidPackagesAdapter(this, AppConstants.packageList);
        recyclerView.setAdapter(adapter);
    }
}
