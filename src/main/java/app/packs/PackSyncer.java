/*
 * Downloads three JSON list files from the pack server and rewrites one local table per file
 * through PackDatabaseHelper. Each fetch method reads the top-level "rows" array with fetchRows,
 * clears its table, inserts the rows in array order and then records the outcome in its own
 * AppConstants flag. The three methods share only the context and the database helper, so they can
 * be called alone or in any order. Each call blocks on HTTP, so it belongs off the main thread.
 */
package app.packs;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.blogspot.eagledictionary.grameenphoneinfo.R;
import com.solvino.extablayoutplus.PackDatabaseHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.model.AppConstants;

/**
 * Fetches the lists from the pack server, whose address is the "pack_server_url" setting, and
 * replaces the stored tables with them. Each fetch sets its own AppConstants flag: true when the
 * list was fetched and stored, false when it failed, in which case the stored list stays.
 */
public class PackSyncer {

    private final Context context;
    private final PackDatabaseHelper database;

    public PackSyncer(Context context) {
        this.context = context;
        this.database = new PackDatabaseHelper(context);
    }

    /**
     * Reads the "rows" array of a list file from the server.
     */
    private JSONArray fetchRows(String file) throws IOException, JSONException {
        // The setting is read again on every fetch, so a changed server address applies to the
        // next call; the string resource is only the default.
        String server = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pack_server_url", context.getString(R.string.pack_server_url));
        // The file name is appended as is, so the setting must end with a path separator. A
        // non-200 reply or an I/O error comes out as IOException, and a body that is not an object
        // holding a "rows" array comes out as JSONException.
        return new JSONObject(HttpFetcher.get(server + file)).getJSONArray("rows");
    }

    public void fetchVoiceCallPacks() {
        try {
            JSONArray rows = fetchRows("voice_call_packs.json");
            // Clearing only after fetchRows has returned means a network failure or a bad
            // top-level body leaves the old rows in place.
            database.clearTable("tbl_voice_call_packs");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject r = rows.getJSONObject(i);
                // A row lacking any of these keys throws JSONException here, after the clear, so
                // the table keeps only the rows inserted before it and the flag goes false. A JSON
                // null value is stored as the text "null", because getString turns it into that
                // string.
                database.insertVoiceCallPack(r.getInt("package_id"), r.getString("op_name"),
                        r.getString("pack_name"), r.getString("on_net_1"), r.getString("on_net_2"),
                        r.getString("off_net_1"), r.getString("off_net_2"), r.getString("super_fnf"),
                        r.getString("super_fnf_tariff"), r.getString("fnf"), r.getString("fnf_tariff_on_1"),
                        r.getString("fnf_tariff_on_2"), r.getString("fnf_tariff_off"),
                        r.getString("pulse"), r.getString("my_serial"));
            }
            AppConstants.isLoading = true;
        } catch (IOException | JSONException e) {
            Log.e("PackSyncer", "voice call packs not updated", e);
            AppConstants.isLoading = false;
        }
    }

    public void fetchInternetPacks() {
        try {
            JSONArray rows = fetchRows("internet_packs.json");
            database.clearTable("tbl_internet_packs");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject r = rows.getJSONObject(i);
                database.insertInternetPack(r.getInt("pack_id"), r.getString("op_name"),
                        r.getString("volume"), r.getString("plus_offer"), r.getString("price"),
                        r.getString("validity"), r.getString("activation_code"), r.getString("fup"),
                        r.getString("my_serial"));
            }
            AppConstants.isLoaded = true;
        } catch (IOException | JSONException e) {
            Log.e("PackSyncer", "internet packs not updated", e);
            AppConstants.isLoaded = false;
        }
    }

    public void fetchMobileOffers() {
        try {
            JSONArray rows = fetchRows("mobile_offers.json");
            database.clearTable("tbl_mobile_offer");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject r = rows.getJSONObject(i);
                database.insertMobileOffer(r.getInt("the_id"), r.getString("op_name"),
                        r.getString("the_title"), r.getString("the_desc"), r.getString("the_condition"),
                        r.getString("the_code"), r.getString("the_valid"), r.getString("the_img_url"),
                        r.getString("my_serial"));
            }
            AppConstants.isRefreshing = true;
        } catch (IOException | JSONException e) {
            Log.e("PackSyncer", "mobile offers not updated", e);
            AppConstants.isRefreshing = false;
        }
    }
}
