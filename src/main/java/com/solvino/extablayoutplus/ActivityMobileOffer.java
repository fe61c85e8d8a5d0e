/*
 * Lists the offers of one operator, selected by the "operator_id2" extra, or of all operators when
 * the "from_homepage" extra is set, and offers a reload item in the options menu. onCreate repeats
 * the theming and banner setup of the other operator screens, then calls loadOffers, which reads
 * the offers from PackDatabaseHelper and binds them with MobileOfferAdapter. The reload item starts
 * OffersUpdateTask only when HttpFetcher reports a connection.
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
import app.recharge.MobileOfferAdapter;

public class ActivityMobileOffer extends AppCompatActivity {

    AdView adView;
    /**
     * Set in onCreate and used by OffersUpdateTask and the offline toast.
     */
    Context context;
    private int operatorId;
    private boolean fromHomepage;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recycleview_common);

        context = this;

        Intent intent = getIntent();

        if (intent != null) {
            operatorId = intent.getIntExtra("operator_id2", 0);
            fromHomepage = intent.getBooleanExtra("from_homepage", false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, AppConstants.operatorAccentColors[operatorId]));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, AppConstants.operatorAccentColors[operatorId]));
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
        toolbar.setBackgroundResource(AppConstants.operatorNormalColors[operatorId]);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.text_offer));

        toolbar.setNavigationOnClickListener(new MobileOfferBackListener(this));

        adView = (AdView) findViewById(R.id.ad_view);
        adView.setAdListener(new MobileOfferAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadOffers();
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
                new OffersUpdateTask(this).execute();
            } else {
                Toast.makeText(context, "Check Internet Connection!", Toast.LENGTH_LONG).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the offers again and binds a new adapter, so OffersUpdateTask can show fresh rows.
     */
    final void loadOffers() {
        recyclerView.setAdapter(new MobileOfferAdapter(this, new PackDatabaseHelper(getApplicationContext())
                .getMobileOffers(AppConstants.operatorNames[operatorId], fromHomepage), operatorId));
    }
}
