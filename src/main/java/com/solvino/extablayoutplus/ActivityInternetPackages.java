/*
 * Lists internet packs for one operator, selected by the "operator_id2" extra, and offers a reload
 * item in the options menu. onCreate repeats the theming and banner setup of the other operator
 * screens, then calls loadPackages, which reads the operator's packs from PackDatabaseHelper into
 * the static AppConstants.tariffList and binds them with InternetPackAdapter. The reload item
 * starts PackagesUpdateTask only when HttpFetcher reports a connection.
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
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.blogspot.eagledictionary.grameenphoneinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.model.AppConstants;
import app.packs.HttpFetcher;
import app.recharge.InternetPackAdapter;

public class ActivityInternetPackages extends AppCompatActivity {

    AdView adView;
    /**
     * Set in onCreate and used by PackagesUpdateTask and the offline toast.
     */
    Context context;
    private int operatorId;
    private String operatorName;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recycleview_common);

        context = this;

        Intent intent = getIntent();

        if (intent != null) {
            operatorId = intent.getIntExtra("operator_id2", 0);
        }

        operatorName = AppConstants.operatorNames[operatorId];

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, AppConstants.operatorAccentColors[operatorId]));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, AppConstants.operatorAccentColors[operatorId]));
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
        toolbar.setBackgroundResource(AppConstants.operatorNormalColors[operatorId]);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.text_internet));

        toolbar.setNavigationOnClickListener(new InternetPackagesBackListener(this));

        adView = (AdView) findViewById(R.id.ad_view);
        adView.setAdListener(new InternetPackagesAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadPackages();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_3, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_reload) {
            if (HttpFetcher.isOnline(this)) {
                new PackagesUpdateTask(this).execute();
            } else {
                Toast.makeText(context, "Check Internet Connection!", Toast.LENGTH_LONG).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the packs again and binds a new adapter, so PackagesUpdateTask can show fresh rows.
     */
    final void loadPackages() {
        AppConstants.tariffList = new PackDatabaseHelper(getApplicationContext()).getInternetPacks(operatorName);
        recyclerView.setAdapter(new InternetPackAdapter(this, AppConstants.tariffList, operatorId));
    }
}
