/*
 * Drives ActivityBrowseWebsite's progress bar from the WebView's load progress. The bar is shown
 * while a load is under way, updated with each percentage, and hidden again at 100.
 */
package com.solvino.extablayoutplus;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class BrowseProgressClient extends WebChromeClient {
    final ActivityBrowseWebsite activity;

    BrowseProgressClient(ActivityBrowseWebsite activityBrowseWebsite) {
        activity = activityBrowseWebsite;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // The bar is re-shown only when it was hidden, so a new page load after a finished one
        // brings it back.
        if (progress < 100 && activity.progressBar.getVisibility() == ProgressBar.GONE) {
            activity.progressBar.setVisibility(ProgressBar.VISIBLE);
        }
        activity.progressBar.setProgress(progress);
        if (progress == 100) {
        	activity.progressBar.setVisibility(ProgressBar.GONE);
        }
    }
}
