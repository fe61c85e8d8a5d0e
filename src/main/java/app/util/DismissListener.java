/*
 * Closes the welcome dialog, through the interface passed to onClick, when its Thank you button is
 * pressed.
 */
package app.util;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final WelcomeDialog dialog;

    DismissListener(WelcomeDialog welcomeDialog) {
        this.dialog =welcomeDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
