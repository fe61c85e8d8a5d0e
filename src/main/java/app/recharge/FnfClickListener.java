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

        // A type of 1 means the code is dialled. Any other type sends the process text as an SMS
        // to the number held in code.
        if (((OfferItem) adapter.items.get(position)).getType() == 1) {

            // A code of two characters or fewer is replaced by "number", which contains letters
            // and so goes to showEditNumberDialog. The original code is still what gets passed.
            String dial_num = ((OfferItem) adapter.items.get(position)).getCode().length() > 2 ? ((OfferItem) adapter.items.get(position)).getCode() : "number";

            // Matches if the code holds at least one ASCII letter anywhere.
            Pattern pattern = Pattern.compile(".*[a-zA-Z]+.*");
            if (pattern.matcher(dial_num).matches()) {
                PhoneUtils.showEditNumberDialog(adapter.context, ((OfferItem) adapter.items.get(position)).getCode());
            } else {
                PhoneUtils.callNumber(adapter.context, ((OfferItem) adapter.items.get(position)).getCode());
            }

        } else {

            // The literal "<space>" marker in the process text becomes a real space before it is
            // used as the SMS text.
            String fnfNum = ((OfferItem) adapter.items.get(position)).getProcess().replaceAll("<space>", " ");

            PhoneUtils.showSmsDialog(adapter.context, fnfNum, ((OfferItem) adapter.items.get(position)).getCode());
        }
    }
}
