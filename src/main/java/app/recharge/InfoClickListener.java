/*
 * Click handler that InternetPackAdapter sets on each pack card. It holds the adapter and acts on
 * nothing.
 */
package app.recharge;

import android.view.View;

class InfoClickListener implements View.OnClickListener {

    final InternetPackAdapter adapter;

    InfoClickListener(InternetPackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Tapping the card does nothing.
    }
}
