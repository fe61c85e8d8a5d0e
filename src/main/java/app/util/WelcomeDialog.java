/*
 * Shows a welcome message on the first launches and counts each showing in private preferences.
 * showWelcomeDialog reads a counter and, while it is below three, shows an alert with a single
 * Thank you button. It then stores the counter plus one, so the alert appears on two calls at most
 * and then stops.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class WelcomeDialog {
    private Context context;
    public WelcomeDialog(Context context)
    {
        this.context=context;
    }
    public void showWelcomeDialog()
    {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        // A missing counter reads as 1, so the very first call shows the dialog and stores 2.
        int runCount = prefs.getInt("fvalue1", 1);
        // Trace: 1 shows the dialog and stores 2, then 2 shows it and stores 3, then 3 fails this
        // check, so the alert appears twice in total.
        if(runCount<3)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Welcome");
            // The message is written with Unicode escapes and \n\n paragraph breaks, and
            // setCancelable(true) lets the back key close it as well.
            builder.setMessage("\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6\u09c7\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ab\u09cb\u09a8 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u0995\u09be\u09b0\u09c0\u09a6\u09c7\u09b0 \u09b8\u09b9\u099c\u09c7 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u0993 offer \u09b8\u0982\u0995\u09cd\u09b0\u09be\u09a8\u09cd\u09a4 \u09a4\u09a5\u09cd\u09af \u09a6\u09c7\u0993\u09df\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u098f\u0987 app \u099f\u09bf \u09a4\u09c8\u09b0\u09c0 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964 \n\n\u098f\u0987 app \u099f\u09bf\u09b0 \u09b8\u09ac\u099a\u09c7\u09df\u09c7 \u0986\u0995\u09b0\u09cd\u09b7\u09a8\u09c0\u09df \u09a6\u09bf\u0995 \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09aa\u09a8\u09bf \u099a\u09be\u0987\u09b2\u09c7  \u09ae\u09be\u09a4\u09cd\u09b0 \u098f\u0995\u099f\u09bf click \u0995\u09b0\u09c7 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09df app \u098f\u09b0 \u09a4\u09a5\u09cd\u09af update \u0995\u09b0\u09c7 \u09a8\u09bf\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8\u0964 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c7 \u09b8\u09c7\u099f\u09bf\u0982\u09b8 page \u09a5\u09c7\u0995\u09c7 \u0986\u09aa\u09a8\u09bf \u098f\u099f\u09be\u0995\u09c7 customize \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8\u0964\n\nApp \u099f\u09bf  \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6\u0964 ")
                    .setCancelable(true)
                    .setPositiveButton("Thank you", new DismissListener(this));
            AlertDialog alert = builder.create();
            alert.show();
            // show does not wait for the user, so the counter advances however the dialog is
            // closed. commit writes synchronously, so the new value is stored before the method
            // returns.
            SharedPreferences.Editor editor = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit();
            editor.putInt("fvalue1",runCount+1).commit();
        }
    }
}
