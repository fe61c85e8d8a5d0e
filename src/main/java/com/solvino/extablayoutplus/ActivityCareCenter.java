/*
 * Care centre of one operator, selected by the "operator_id2" extra: one button calls the care
 * number for the operator's own subscribers, the other the number for callers from other
 * operators. onCreate repeats the theming and banner setup of the other operator screens.
 */
package com.solvino.extablayoutplus;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.blogspot.eagledictionary.grameenphoneinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.model.AppConstants;

public class ActivityCareCenter extends AppCompatActivity {

    AdView adView;
    Context context;
    /**
     * Index into c_care_phone_own and c_care_phone_other, read by the call listeners.
     */
    int operatorIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_care_center);

        context = this;

        Intent intent = getIntent();

        if (intent != null) {
            operatorIndex = intent.getIntExtra("operator_id2", 0);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, AppConstants.operatorAccentColors[operatorIndex]));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, AppConstants.operatorAccentColors[operatorIndex]));
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
        toolbar.setBackgroundResource(AppConstants.operatorNormalColors[operatorIndex]);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.text_care_center));

        toolbar.setNavigationOnClickListener(new CareCenterBackListener(this));

        adView = (AdView) findViewById(R.id.ad_view);
        adView.setAdListener(new CareCenterAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.btn_call_own).setOnClickListener(new CareCenterCallListener(this));
        findViewById(R.id.btn_call_other).setOnClickListener(new CareCenterOtherCallListener(this));
    }
}
