/*
 * Startup screen: copies the bundled database into place if needed, then after one second hands
 * control to SplashDelayTask, which opens the operator screen.
 */
package com.solvino.extablayoutplus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import java.io.IOException;

public class SplashScreen extends Activity {
    private final Handler handler = new Handler();
    private final SplashDelayTask delayTask = new SplashDelayTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        PackDatabaseHelper myDbHelper = new PackDatabaseHelper(this);
        try {
            // Runs on the main thread before the delay is posted, so the one-second wait only
            // starts once the copy has finished. An IOException becomes an Error that ends the
            // app, because the other screens read their data through PackDatabaseHelper.
            myDbHelper.copyDatabaseIfNeeded();
            Log.d("Asim ---------", "DB coping where?");
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        // Show the splash screen for one second before moving on
        handler.postDelayed(delayTask, 1000);
    }

    // A splash screen closed before its second is up opens nothing.
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(delayTask);
        super.onDestroy();
    }
}
