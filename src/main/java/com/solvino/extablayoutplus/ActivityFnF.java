/*
 * Lists the FnF services of one operator, selected by the "operator_id2" extra. onCreate repeats
 * the theming and banner setup of the other operator screens, then reads the operator's services
 * from PackDatabaseHelper into the static AppConstants.fnfList and binds them with FnfAdapter.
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

import com.blogspot.eagledictionary.grameenphoneinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.model.AppConstants;
import app.recharge.FnfAdapter;

public class ActivityFnF extends AppCompatActivity {

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recycleview_common);

        // Defaults to 0, so a missing intent or extra selects the first operator. The same index
        // picks the colours, the operator name used for the query and the value handed to the
        // adapter, and an index outside the AppConstants arrays throws at the first array read.
        int operatorId = 0;
        Intent intent = getIntent();

        if (intent != null) {
            operatorId = intent.getIntExtra("operator_id2", 0);
        }

        // Bar colours need API 21; on older devices the bars keep the theme's colours and only the
        // toolbar is tinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, AppConstants.operatorAccentColors[operatorId]));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, AppConstants.operatorAccentColors[operatorId]));
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
        toolbar.setBackgroundResource(AppConstants.operatorNormalColors[operatorId]);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.text_fnf));

        toolbar.setNavigationOnClickListener(new FnFBackListener(this));

        adView = (AdView) findViewById(R.id.ad_view);
        adView.setAdListener(new FnFAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The query is keyed by the operator's name string, not its index. The list is stored in
        // the static field before binding, so anything else reading AppConstants.fnfList sees the
        // rows the adapter shows, and the field is replaced each time onCreate runs, including
        // after the activity is recreated.
        AppConstants.fnfList = new PackDatabaseHelper(getApplicationContext()).getFnfServices(AppConstants.operatorNames[operatorId]);
        recyclerView.setAdapter(new FnfAdapter(this, AppConstants.fnfList, operatorId));
    }
}
