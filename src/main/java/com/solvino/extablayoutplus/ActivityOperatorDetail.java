/*
 * Shows a hub screen for one operator, chosen by the int extra "operator_id", with six buttons
 * that each open a detail screen for that same operator. onCreate reads the id and uses it as an
 * index into the AppConstants name and color arrays to tint the system bars and toolbar and to
 * build the title. It then loads a banner ad and swaps the button icons to match the id. onClick
 * passes the id on under the other key "operator_id2", which the opened screens read. The ad
 * view's pause, resume and destroy follow the activity's own lifecycle callbacks.
 */
package com.solvino.extablayoutplus;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.blogspot.eagledictionary.grameenphoneinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.model.AppConstants;

/**
 * The activity is the click listener for all six buttons, so onClick must handle every button id
 * wired in onCreate; an id missing from its switch is silently ignored.
 */
public class ActivityOperatorDetail extends BaseActivity implements View.OnClickListener {

    /**
     * Package-private, so other classes in this package can read it; it is only assigned in
     * onCreate, which is why each lifecycle method null-checks it first.
     */
    AdView adView;
    private Toolbar toolbar;
    /**
     * One index shared by every AppConstants lookup here; it stays 0 when there is no intent or
     * extra, and it must be a valid index into those arrays or the lookups throw.
     */
    private int operatorId;
    private String operatorName;
    /**
     * Set to this activity in onCreate and only used to load the button drawables.
     */
    private Context context;

    @Override
    public void onClick(View v) {
        // Each case opens a different activity with the same extra; for example, tapping
        // btn_internet while operatorId is 2 opens ActivityInternetPackages with operator_id2 set
        // to 2.
        switch (v.getId()) {
            case R.id.btn_package:
                Intent prepaidPackageIntent = new Intent(getApplicationContext(), ActivityPrepaidPackages.class);
                // The key sent is operator_id2, not the operator_id this screen reads, and the
                // package screens read exactly that key.
                prepaidPackageIntent.putExtra("operator_id2", operatorId);
                startActivity(prepaidPackageIntent);
                break;
            case R.id.btn_internet:
                Intent internetPackageIntent = new Intent(getApplicationContext(), ActivityInternetPackages.class);
                internetPackageIntent.putExtra("operator_id2", operatorId);
                startActivity(internetPackageIntent);
                break;
            case R.id.btn_migration:
                Intent migrationPackageIntent = new Intent(getApplicationContext(), ActivityPackageMigration.class);
                migrationPackageIntent.putExtra("operator_id2", operatorId);
                startActivity(migrationPackageIntent);
                break;
            case R.id.btn_fnf:
                Intent fnfIntent = new Intent(getApplicationContext(), ActivityFnF.class);
                fnfIntent.putExtra("operator_id2", operatorId);
                startActivity(fnfIntent);
                break;
            case R.id.btn_care_center:
                Intent careCenterIntent = new Intent(getApplicationContext(), ActivityCareCenter.class);
                careCenterIntent.putExtra("operator_id2", operatorId);
                startActivity(careCenterIntent);
                break;
            case R.id.btn_offer:
                Intent offerIntent = new Intent(getApplicationContext(), ActivityMobileOffer.class);
                offerIntent.putExtra("operator_id2", operatorId);
                startActivity(offerIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, which would find nothing without the inflated
        // layout.
        setContentView(R.layout.activity_operator_detail);

        context = this;

        Intent intent = getIntent();

        if (intent != null) {
            // getIntExtra returns the fallback 0 when the extra is absent, so the screen then
            // shows operator index 0.
            operatorId = intent.getIntExtra("operator_id", 0);
        }

        // A negative id or one past the end of operatorNames throws ArrayIndexOutOfBoundsException
        // here, before any view is set up.
        operatorName = AppConstants.operatorNames[operatorId];

        // Bar colors can only be set from API 21 on; older devices keep the theme's colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The array holds color resource ids, so ContextCompat.getColor resolves them to
            // actual color values; both bars get the same accent.
            getWindow().setNavigationBarColor(ContextCompat.getColor(ActivityOperatorDetail.this, AppConstants.operatorAccentColors[operatorId]));
            getWindow().setStatusBarColor(ContextCompat.getColor(ActivityOperatorDetail.this, AppConstants.operatorAccentColors[operatorId]));
        }

        toolbar = (Toolbar) findViewById(R.id.material_toolbar);
        // The toolbar background comes from a separate array, operatorNormalColors, indexed by the
        // same id.
        toolbar.setBackgroundResource(AppConstants.operatorNormalColors[operatorId]);

        // The toolbar is installed as the support action bar first; the chained calls that follow
        // pass true and then the title, built as the operator name plus " Info".
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(operatorName + " Info");

        // Taps on the toolbar's navigation icon go to a separate listener object that receives
        // this activity.
        toolbar.setNavigationOnClickListener(new OperatorDetailBackListener(this));

        adView = (AdView) findViewById(R.id.ad_view);
        // The listener is attached before loadAd so it is in place when the first load result
        // arrives.
        adView.setAdListener(new OperatorDetailAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        // All six buttons share this activity as listener, and onClick tells them apart by view
        // id.
        findViewById(R.id.btn_package).setOnClickListener(this);
        findViewById(R.id.btn_internet).setOnClickListener(this);
        findViewById(R.id.btn_migration).setOnClickListener(this);
        findViewById(R.id.btn_fnf).setOnClickListener(this);
        findViewById(R.id.btn_care_center).setOnClickListener(this);
        findViewById(R.id.btn_offer).setOnClickListener(this);

        // Operator-specific button icons
        switch (operatorId) {
            // Index 0 gets its own icon set; each drawable goes in the top slot of
            // setCompoundDrawablesWithIntrinsicBounds, so the icon sits above the button text.
            case 0:
                ((Button) findViewById(R.id.btn_package)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_package_gp), null, null);
                ((Button) findViewById(R.id.btn_internet)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_internet_gp), null, null);
                ((Button) findViewById(R.id.btn_migration)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_migration_gp), null, null);
                ((Button) findViewById(R.id.btn_fnf)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_fnf_gp), null, null);
                ((Button) findViewById(R.id.btn_care_center)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_c_care_gp), null, null);
                ((Button) findViewById(R.id.btn_offer)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_offer_gp), null, null);
                break;
            // Indices 1 and 3 fall through to one shared icon set.
            case 1:
            case 3:
                ((Button) findViewById(R.id.btn_package)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_package_robi), null, null);
                ((Button) findViewById(R.id.btn_internet)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_internet_robi), null, null);
                ((Button) findViewById(R.id.btn_migration)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_migration_robi), null, null);
                ((Button) findViewById(R.id.btn_fnf)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_fnf_robi), null, null);
                ((Button) findViewById(R.id.btn_care_center)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_c_care_robi), null, null);
                ((Button) findViewById(R.id.btn_offer)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_offer_robi), null, null);
                break;
            // Index 2 has its own icon set.
            case 2:
                ((Button) findViewById(R.id.btn_package)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_package_bl), null, null);
                ((Button) findViewById(R.id.btn_internet)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_internet_bl), null, null);
                ((Button) findViewById(R.id.btn_migration)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_migration_bl), null, null);
                ((Button) findViewById(R.id.btn_fnf)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_fnf_bl), null, null);
                ((Button) findViewById(R.id.btn_care_center)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_c_care_bl), null, null);
                ((Button) findViewById(R.id.btn_offer)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_offer_bl), null, null);
                break;
            // Index 4 has its own icon set; any index without a case keeps the icons defined in
            // the layout.
            case 4:
                ((Button) findViewById(R.id.btn_package)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_package_tt), null, null);
                ((Button) findViewById(R.id.btn_internet)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_internet_tt), null, null);
                ((Button) findViewById(R.id.btn_migration)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_migration_tt), null, null);
                ((Button) findViewById(R.id.btn_fnf)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_fnf_tt), null, null);
                ((Button) findViewById(R.id.btn_care_center)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_c_care_tt), null, null);
                ((Button) findViewById(R.id.btn_offer)).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.ico_offer_tt), null, null);

                break;
        }

    }

    /**
     * The ad is released before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner is paused together with the activity.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * The banner resumes before the superclass onResume runs.
     */
    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

}
