/*
 * Produces dates in slash-separated year/month/day form and reformats such strings for display.
 */
package app.util;

import android.text.format.DateFormat;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String getCurrentDate()
    {
        return DateFormat.format("yyyy/MM/dd", Calendar.getInstance()).toString();
    }

    /**
     * Parses yyyy/MM/dd input and renders it as the day, the full month name and the year. On a
     * parse failure the stack trace is printed and null is returned.
     */
    public static String formatDate(String dateString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date d = null;
        String strDate=null;
        try {
            d = sdf.parse(dateString);
            Log.d("devuser22-------", "ss " +d.getTime());
            strDate=DateFormat.format("dd MMMM, yyyy", d).toString();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return strDate;
    }

}
