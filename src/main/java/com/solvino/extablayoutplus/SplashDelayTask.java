/*
 * Runs after the splash delay: opens ActivityOperatorDetail with operator index 0, then finishes
 * the splash screen so pressing back does not return to it.
 */
package com.solvino.extablayoutplus;

import android.content.Intent;

class SplashDelayTask implements Runnable {
    final SplashScreen splashScreen;

    SplashDelayTask(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        Intent i = new Intent(splashScreen, ActivityOperatorDetail.class);
        i.putExtra("operator_id", 0);
        splashScreen.startActivity(i);
        splashScreen.finish();

    }
}
