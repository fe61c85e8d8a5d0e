package app.recharge;

import android.view.View;

import com.solvino.extablayoutplus.PhoneUtils;

import app.model.OfferItem;

import java.util.regex.Pattern;

class FnfClickListener implements View.OnClickListener {

    final FnfAdapter adapter;
    final int position;

    FnfClickListener(FnfAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // A count of 1 means the validity text is dialled. Any other count sends it as an SMS to
        // the number held in price.
        if (((OfferItem) adapter.items.get(position)).getCount() == 1) {

            // Validity of two characters or fewer is replaced by "number", which contains letters
            // and so goes to showEditNumberDialog. The original validity is still what gets passed.
            String dial_num = ((OfferItem) adapter.items.get(position)).getValidity().length() > 2 ? ((OfferItem) adapter.items.get(position)).getValidity() : "number";

            // Matches if the code holds at least one ASCII letter anywhere.
            Pattern pattern = Pattern.compile(".*[a-zA-Z]+.*");
            if (pattern.matcher(dial_num).matches()) {
                PhoneUtils.showEditNumberDialog(adapter.context, ((OfferItem) adapter.items.get(position)).getValidity());
            } else {
                PhoneUtils.callNumber(adapter.context, ((OfferItem) adapter.items.get(position)).getValidity());
            }

        } else {

            // The literal "<space>" marker in price becomes a real space before it is used as the
            // SMS destination.
            String fnfNum = ((OfferItem) adapter.items.get(position)).getPrice().replaceAll("<space>", " ");

            PhoneUtils.showSmsDialog(adapter.context, fnfNum, ((OfferItem) adapter.items.get(position)).getValidity());
        }
    }
}
