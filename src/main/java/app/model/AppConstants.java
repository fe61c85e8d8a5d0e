/*
 * Holds application-wide state in static fields: status flags, a last-update timestamp, label
 * arrays, per-operator names and colour resources, and lists of fetched entries. Every field is
 * public and mutable, so any class can read or overwrite it, and the values last only as long as
 * the process does.
 */
package app.model;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import java.util.ArrayList;

/**
 * Shared flags, labels, colours and lists used throughout the application.
 */

public class AppConstants {

    public static boolean isLoading =false;
    public static boolean isLoaded =false;
    public static boolean isRefreshing=false;
    public static boolean isEnabled=true;
    public static boolean isDebug =false;
    public static long lastUpdateTime=0;
    /**
     * The labels are the strings "1" to "24", twenty-four in all.
     */
    public static String[] numberLabels={"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24"};

    public static int[] tabIndexes={0,1,2,3,4};

    /**
     * The four operator arrays are parallel: index i in the names, the second name array and both
     * colour arrays refers to the same operator. All four must keep six entries in the same order.
     */
    public static String[] operatorNames={"GP","Robi","Banglalink","Airtel","Teletalk", "my_default"};
    public static String[] operatorNamesBn ={"\u0997\u09cd\u09b0\u09be\u09ae\u09c0\u09a8\u09ab\u09cb\u09a8","\u09b0\u09ac\u09bf","\u09ac\u09be\u0982\u09b2\u09be\u09b2\u09bf\u0982\u0995","\u098f\u09df\u09be\u09b0\u099f\u09c7\u09b2","\u099f\u09c7\u09b2\u09bf\u099f\u0995", "my_default"};
    public static int[] operatorNormalColors ={R.color.gp_normal, R.color.robi_normal,R.color.banglalink_normal, R.color.robi_normal,R.color.teletalk_normal,R.color.colorPrimary};
    public static int[] operatorAccentColors={R.color.gp_accent, R.color.robi_accent, R.color.banglalink_accent, R.color.robi_accent,R.color.teletalk_accent, R.color.colorPrimaryDark};

    public static ArrayList packageList =new ArrayList<String>();
    public static ArrayList tariffList =new ArrayList<String>();
    public static ArrayList offerList =new ArrayList<String>();
    public static ArrayList fnfList =new ArrayList<String>();
    public static ArrayList sfFnfList =new ArrayList<String>();
    public static ArrayList urlList =new ArrayList<String>();


}
