/*
 * Handles the NO button of the purchase confirmation that PackBuyClickListener builds. It keeps
 * that listener but acts on nothing.
 */
package app.recharge;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final PackBuyClickListener listener;

    DialogCancelListener(PackBuyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog just closes.
    }
}
