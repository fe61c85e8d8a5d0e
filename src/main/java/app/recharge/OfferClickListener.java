/*
 * Dials the USSD string captured when the offer row was bound. The field named url holds that
 * string and passes it to callNumber unchanged.
 */
package app.recharge;

import android.view.View;

import com.solvino.extablayoutplus.PhoneUtils;

class OfferClickListener implements View.OnClickListener {

    final MobileOfferAdapter adapter;
    final String url;

    OfferClickListener(MobileOfferAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        PhoneUtils.callNumber(adapter.context, url);
    }
}
