/*
 * In-app browser for a saved link: LinkClickListener opens it with the extras "link_name", shown
 * as the title, and "link_url", loaded in the WebView. BrowseProgressClient drives the progress
 * bar and BrowseCloseListener closes the screen.
 */
package com.solvino.extablayoutplus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.blogspot.eagledictionary.grameenphoneinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ActivityBrowseWebsite extends AppCompatActivity {

    AdView adView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_browse_website);

        Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("link_name"));

        findViewById(R.id.btn_close).setOnClickListener(new BrowseCloseListener(this));

        adView = (AdView) findViewById(R.id.ad_view);
        adView.setAdListener(new BrowseWebsiteAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setWebChromeClient(new BrowseProgressClient(this));
        webView.loadUrl(getIntent().getStringExtra("link_url"));
    }
}
