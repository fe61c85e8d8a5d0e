package app.recharge;

import android.content.DialogInterface;

import com.solvino.extablayoutplus.PhoneUtils;

import app.model.ServiceInfo;

/**
 * Runs when the user confirms the purchase. "#" is checked first, so a code holding both "#" and
 * ">" is always dialled.
 */
class BuyConfirmListener implements DialogInterface.OnClickListener {

    final PackBuyClickListener listener;

    BuyConfirmListener(PackBuyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (((ServiceInfo) listener.adapter.items.get(listener.position)).getActivationCode().contains("#")) {

            PhoneUtils.callNumber(listener.adapter.context, ((ServiceInfo) listener.adapter.items.get(listener.position)).getActivationCode().trim());

        } else if (((ServiceInfo) listener.adapter.items.get(listener.position)).getActivationCode().contains(">")) {

            // "message>number" is sent as an SMS
            String[] s = ((ServiceInfo) listener.adapter.items.get(listener.position)).getActivationCode().split(">");
            // If there is nothing after ">", split drops the empty trailing part, and s[1] throws.
            String message = s[0];
            String number = s[1];

            PhoneUtils.showSmsDialog(listener.adapter.context, message, number);

        }

    }
}
