/*
 * Handles the delete dialog's NO button with an empty click, so the dialog just closes and nothing
 * changes.
 */
package app.recharge;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    CancelListener(LinkLongClickListener linkLongClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
