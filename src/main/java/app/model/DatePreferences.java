/*
 * Reads and writes saved update-date strings for prepaid packs, internet packs and mobile offers
 * in a private preference file. The constructor fills static fields with the preferences and their
 * editors. One instance must therefore be constructed before any static getter or setter is
 * called, or those fields are still null. Each getter falls back to the same fixed default string
 * when its key has never been written.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

 // This class stores the last update dates in SharedPreferences.
public class DatePreferences {
	private Context context;
	public static int updateVersion=0;

	private static SharedPreferences defaultPrefs;
	private static SharedPreferences.Editor defaultEditor;
	private static SharedPreferences mobileInfoPrefs;
	private static SharedPreferences.Editor mobileInfoEditor;

	// Constructor
	public DatePreferences(Context context){
		this.context = context;
		// Each new instance replaces the shared static preferences and editors, so every static
		// call uses the context from the most recent constructor.
		mobileInfoPrefs = this.context.getSharedPreferences("mobile_info", Context.MODE_PRIVATE);
		mobileInfoEditor = mobileInfoPrefs.edit();

		defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
		defaultEditor = defaultPrefs.edit();
	}

    // This getter method gets the date of last data update.
	public static String getPrepaidUpdateDate() {
		return mobileInfoPrefs.getString("SavedDateForPrepaidPackageUpdate", "2016/03/25");
	}

    // This setter method sets the date of data update.
	public static boolean setPrepaidUpdateDate(String t) {
		mobileInfoEditor.putString("SavedDateForPrepaidPackageUpdate", t);
		// commit writes synchronously before the setter returns true, and that true does not
		// depend on what commit reports.
		mobileInfoEditor.commit();
		return true;
	}

	public static String getInternetUpdateDate() {
		return mobileInfoPrefs.getString("SavedDateForInternetPackUpdate", "2016/03/25");
	}

	public static boolean setInternetUpdateDate(String t) {
		mobileInfoEditor.putString("SavedDateForInternetPackUpdate", t);
		mobileInfoEditor.commit();
		return true;
	}

	public static String getMobileOfferUpdateDate() {
		return mobileInfoPrefs.getString("SavedDateForMobileOfferUpdate", "2016/03/25");
	}

	public static boolean setMobileOfferUpdateDate(String t) {
		mobileInfoEditor.putString("SavedDateForMobileOfferUpdate", t);
		mobileInfoEditor.commit();
		return true;
	}



}
