/*
 * Manages an SQLite database that ships prebuilt in the app's assets and holds operator packs,
 * offers, FnF services, package migrations and saved links. copyDatabaseIfNeeded copies the asset
 * file over the on-device database file, and a counter kept in shared preferences limits how often
 * that happens. The other methods insert or delete rows, or read rows into model objects by column
 * position. Each of them opens its own connection through the helper and closes it before
 * returning. onCreate creates no tables, so every query depends on the asset copy having run at
 * least once beforehand.
 */
package com.solvino.extablayoutplus;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.OfferItem;
import app.model.PackInfo;
import app.model.PackageDetails;
import app.model.ServiceInfo;
import app.model.SimAccount;
import app.model.WebLink;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PackDatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    /**
     * Used both as the database file name in the app's database directory and as the asset name
     * that is copied into it.
     */
    private static final String DATABASE_NAME = "temp39";

    /**
     * Because onUpgrade is empty, raising this number only changes the stored version and runs no
     * schema changes.
     */
    private static final int DATABASE_VERSION = 3;

    /**
     * Static and rewritten by every constructor call; it ends with "/" so that appending
     * DATABASE_NAME gives the full file path.
     */
    private static String DATABASE_PATH = "";

    /**
     * The methods below declare local variables with the same name, which shadow this field;
     * close() is the only member here that reads it.
     */
    public static SQLiteDatabase database;


    public PackDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // getParent() of the database file path gives the directory, so this holds the directory
        // plus a trailing slash.
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";

        this.context = context;
    }

    // Replaces the on-device database with the bundled asset while the stored counter is at most 34.
    public void copyDatabaseIfNeeded() throws IOException {
        SharedPreferences preferences = context.getSharedPreferences(
                "PREFERENCE", Context.MODE_PRIVATE);
        // A missing key reads as 34, so on a fresh install the first call copies the asset.
        int dbOverCodeOnDevice = preferences.getInt("dbOverCodeOnDevice", 34);
        // Example: with no stored value the counter reads 34, so the copy runs and 35 is stored;
        // the next call reads 35 and skips. A stored 32 would copy three times (32, 33, 34) before
        // reaching 35.
        if (34 < dbOverCodeOnDevice) {
            Log.d("Asim ---------", "Database not overriding");
        } else {
            // Opening through the helper creates the database directory and file if they are
            // absent. Closing the connection right away releases the file before it is
            // overwritten.
            this.getReadableDatabase().close();

            try {
                copyDatabaseFromAssets();
                Log.d("Asim ---------", "Copying the database");
                // The counter is only incremented after the copy returns without an exception, and
                // commit writes it synchronously.
                preferences.edit()
                        .putInt("dbOverCodeOnDevice", dbOverCodeOnDevice+1).commit();
            } catch (IOException e) {
                // Callers see an Error here rather than the declared IOException.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Writes the asset byte for byte to the database path; FileOutputStream truncates any existing
     * file first.
     */
    private void copyDatabaseFromAssets() throws IOException {

        String outFileName = DATABASE_PATH + DATABASE_NAME;
        // Both streams are closed when the block ends, on an IOException too.
        try (InputStream assetsDB = context.getAssets().open(DATABASE_NAME);
             OutputStream dbOut = new FileOutputStream(outFileName)) {

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop; each write uses only
            // the bytes actually read into the buffer.
            while ((length = assetsDB.read(buffer)) > 0) {
                dbOut.write(buffer, 0, length);
            }

            dbOut.flush();
        }
    }

    /**
     * Left empty: a newly created file gets no tables, and the schema comes only from the copied
     * asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Left empty: a version change runs nothing and leaves both the tables and the data untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * This closes the static database field when it is set, then the helper's own connection; the
     * query methods open and close their local connections themselves.
     */
    @Override
    public void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    /**
     * Deletes the link row whose the_id matches; if no row matches, nothing is deleted and no
     * error is raised.
     */
    public void deleteImportUrl(int the_id) {
        String query = "DELETE FROM tbl_imp_url WHERE the_id = ?";
        Log.e("update in------------", query);
        SQLiteDatabase database = this.getWritableDatabase();
        // The id is bound as its string form instead of being spliced into the SQL text.
        database.execSQL(query, new Object[]{String.valueOf(the_id)});
        database.close();
    }

    public void insertInternetPack(int pack_id, String op_name, String volume,
                                   String plus_offer, String price, String validity,
                                   String activation_code, String fup, String my_serial) {
        String query = "INSERT INTO tbl_internet_packs (pack_id, op_name, volume, " +
                "plus_offer, price, validity, activation_code, fup, my_serial) VALUES " +
                "(?, ?, ?, ?, ?, ?, ?, ?, ?);";
        SQLiteDatabase database = this.getWritableDatabase();
        // The argument array must follow the order of the column list above, because the
        // placeholders are bound by position.
        database.execSQL(query, new Object[]{String.valueOf(pack_id), op_name, volume, plus_offer,
                price, validity, activation_code, fup, my_serial});
        database.close();
    }

    /**
     * Inserts one voice call row; values that hold a "::" separator are split back into value and
     * note by getVoiceCallPacks.
     */
    public void insertVoiceCallPack(int package_id, String op_name,
                                    String pack_name, String on_net_1, String on_net_2,
                                    String off_net_1, String off_net_2, String super_fnf,
                                    String super_fnf_tariff, String fnf, String fnf_tariff_on_1,
                                    String fnf_tariff_on_2, String fnf_tariff_off,
                                    String pulse, String my_serial) {
        String query = "INSERT INTO tbl_voice_call_packs " +
                "(package_id, op_name, pack_name, on_net_1, on_net_2, off_net_1, off_net_2, " +
                "super_fnf, super_fnf_tariff, fnf, fnf_tariff_on_1, fnf_tariff_on_2, " +
                "fnf_tariff_off, pulse, my_serial) VALUES " +
                "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
        SQLiteDatabase database = this.getWritableDatabase();
        // Fifteen values are bound by position, so this array must stay in step with the fifteen
        // columns named in the query.
        database.execSQL(query, new Object[]{String.valueOf(package_id), op_name, pack_name,
                on_net_1, on_net_2, off_net_1, off_net_2, super_fnf, super_fnf_tariff,
                fnf, fnf_tariff_on_1, fnf_tariff_on_2, fnf_tariff_off, pulse, my_serial});
        database.close();
    }

    /**
     * Deletes every row of the named table but keeps the table itself.
     */
    public void clearTable(String tbl_name) {
        // Identifiers cannot be bound as parameters, so the table name is concatenated into the
        // statement and must name an existing table.
        String query = "DELETE FROM " + tbl_name;
        SQLiteDatabase database = this.getWritableDatabase();
        database.execSQL(query);
        database.close();
    }

    public void insertImportUrl(String the_title, String the_url) {
        // Every link inserted here gets my_serial '2', so getImportUrls orders it among any other
        // rows that have that serial.
        String query = "INSERT INTO tbl_imp_url (the_title, the_url, my_serial) VALUES " +
                "(?, ?, '2')";
        Log.e("Saving in------------", the_title + " , " + the_url);
        SQLiteDatabase database = this.getWritableDatabase();
        database.execSQL(query, new Object[]{the_title, the_url});
        database.close();
    }

    /**
     * Returns a raw list of WebLink objects and reads columns 0 to 2 by position, so it depends on
     * the column order of the asset's table.
     */
    public ArrayList getImportUrls() {
        String selectQ = "SELECT * FROM tbl_imp_url ORDER BY my_serial ASC";
        Log.e("Asim98------", selectQ);
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQ, null);
        ArrayList list = new ArrayList();
        // The guard is needed because the do-while reads the first row before checking for more;
        // an empty result returns an empty list.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                WebLink links = new WebLink();
                links.setPosition(cursor.getInt(0));
                links.setLinkName(cursor.getString(1));
                links.setLinkUrl(cursor.getString(2));
                list.add(links);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before its connection, and the list is returned after both are
        // closed.
        cursor.close();
        database.close();
        return list;
    }

    /**
     * Matching ignores case because both sides are lowercased; for example, "GP" becomes "gp" and
     * matches a stored "Gp". A null op_name throws at toLowerCase.
     */
    public ArrayList getInternetPacks(String op_name) {
        String selectQ = "SELECT * FROM tbl_internet_packs WHERE LOWER(op_name)=?" +
                " ORDER BY my_serial ASC";
        Log.e("Asim98------", selectQ);
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQ, new String[]{op_name.toLowerCase()});
        ArrayList list = new ArrayList();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // Columns 0 to 7 are mapped by position; any further columns in the row are not
                // read.
                ServiceInfo info = new ServiceInfo();
                info.setPackId(cursor.getInt(0));
                info.setOperatorName(cursor.getString(1));
                info.setVolume(cursor.getString(2));
                info.setPlusOffer(cursor.getString(3));
                info.setPrice(cursor.getString(4));
                info.setValidity(cursor.getString(5));
                info.setActivationCode(cursor.getString(6));
                info.setFup(cursor.getString(7));
                list.add(info);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }

    public void insertMobileOffer(int the_id, String op_name,
                                  String the_title, String the_desc, String the_condition,
                                  String the_code, String the_valid, String the_img_url, String my_serial) {
        String query = "INSERT INTO tbl_mobile_offer (offer_id, op_name, offer_title, " +
                "offer_detail, offer_condition, offer_activation_code, offer_expire_date, " +
                "offer_url, my_serial) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);";
        SQLiteDatabase database = this.getWritableDatabase();
        database.execSQL(query, new Object[]{String.valueOf(the_id), op_name, the_title,
                the_desc, the_condition, the_code, the_valid, the_img_url, my_serial});
        database.close();
    }

    /**
     * With set_type_all true the operator name is ignored and up to the 100 highest my_serial rows
     * are returned. With false, up to 50 rows for that operator are returned. A null Boolean
     * throws when it is unboxed.
     */
    public ArrayList getMobileOffers(String op_name, Boolean set_type_all) {
        String selectQ;
        String[] selectArgs;
        if (set_type_all) {
            selectQ = "SELECT * FROM tbl_mobile_offer ORDER BY my_serial DESC LIMIT 100";
            selectArgs = null;
        } else {
            selectQ = "SELECT * FROM tbl_mobile_offer WHERE LOWER(op_name)=?" +
                    " ORDER BY my_serial DESC LIMIT 50";
            // op_name is only lowercased on this branch, so it may be null when set_type_all is
            // true.
            selectArgs = new String[]{op_name.toLowerCase()};
        }
        Log.e("Asim98------", selectQ);
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQ, selectArgs);
        ArrayList list = new ArrayList();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                PackInfo infos = new PackInfo();
                infos.setOfferId(cursor.getInt(0));
                infos.setOperatorName(cursor.getString(1));
                infos.setTitle(cursor.getString(2));
                infos.setDetail(cursor.getString(3));
                infos.setCondition(cursor.getString(4));
                infos.setUssd(cursor.getString(5));
                infos.setExpireDate(cursor.getString(6));
                infos.setUrl(cursor.getString(7));
                list.add(infos);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }

    /**
     * Unlike the pack tables, these rows start with the operator name at column 0, and column 4 is
     * read as an integer type.
     */
    public ArrayList getFnfServices(String op_name) {
        String selectQ = "SELECT * FROM tbl_fnf_service WHERE LOWER(op_name)=?" +
                " ORDER BY my_serial ASC";
        Log.e("Asim98------", selectQ);
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQ, new String[]{op_name.toLowerCase()});
        ArrayList list = new ArrayList();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                OfferItem item = new OfferItem();
                item.setOperatorName(cursor.getString(0));
                item.setTitle(cursor.getString(1));
                item.setProcess(cursor.getString(2));
                item.setCode(cursor.getString(3));
                item.setType(cursor.getInt(4));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }

    /**
     * Maps columns 0 to 3 of each migration row in my_serial order.
     */
    public ArrayList getPackageMigrations(String op_name) {
        String selectQ = "SELECT * FROM tbl_package_migration WHERE LOWER(op_name)=?" +
                " ORDER BY my_serial ASC";
        Log.e("Asim98------", selectQ);
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQ, new String[]{op_name.toLowerCase()});
        ArrayList list = new ArrayList();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                SimAccount account = new SimAccount();
                account.setOperatorName(cursor.getString(0));
                account.setPackName(cursor.getString(1));
                account.setMigrationCode(cursor.getString(2));
                account.setValidity(cursor.getString(3));
                list.add(account);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }

    /**
     * Maps columns 0 to 13 into PackageDetails. Each tariff column that contains "::" is split
     * into a value and a note, while the count and pulse columns are copied unchanged.
     */
    public ArrayList getVoiceCallPacks(String op_name) {
        String selectQ = "SELECT * FROM tbl_voice_call_packs WHERE LOWER(op_name)=?" +
                " ORDER BY my_serial ASC";
        Log.e("Asim98------", selectQ);
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQ, new String[]{op_name.toLowerCase()});
        ArrayList list = new ArrayList();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                PackageDetails details = new PackageDetails();
                details.setPackageId(cursor.getInt(0));
                details.setOperatorName(cursor.getString(1));
                details.setPackName(cursor.getString(2));
                // Some columns hold two values joined by "::"
                if (cursor.getString(3).contains("::")) {
                    // Example: "1.00::per min" splits into "1.00" and "per min". The -1 limit
                    // keeps trailing empties, so "1.00::" still gives index 1 as "". With
                    // "a::b::c" the note is "b" and "c" is ignored.
                    String[] stringformat = cursor.getString(3).split("::", -1);
                    details.setOnNet1(stringformat[0]);
                    details.setOnNet1Note(stringformat[1]);
                } else {
                    details.setOnNet1(cursor.getString(3));
                }
                if (cursor.getString(4).contains("::")) {
                    String[] stringformat = cursor.getString(4).split("::", -1);
                    details.setOnNet2(stringformat[0]);
                    details.setOnNet2Note(stringformat[1]);
                } else {
                    details.setOnNet2(cursor.getString(4));
                }
                if (cursor.getString(5).contains("::")) {
                    String[] stringformat = cursor.getString(5).split("::", -1);
                    details.setOffNet1(stringformat[0]);
                    details.setOffNet1Note(stringformat[1]);
                } else {
                    details.setOffNet1(cursor.getString(5));
                }
                if (cursor.getString(6).contains("::")) {
                    String[] stringformat = cursor.getString(6).split("::", -1);
                    details.setOffNet2(stringformat[0]);
                    details.setOffNet2Note(stringformat[1]);
                } else {
                    details.setOffNet2(cursor.getString(6));
                }
                // Column 7 is stored as a count and is never split, unlike the tariff column after
                // it.
                details.setSuperFnfCount(cursor.getString(7));
                if (cursor.getString(8).contains("::")) {
                    String[] stringformat = cursor.getString(8).split("::", -1);
                    details.setSuperFnfTariff(stringformat[0]);
                    details.setSuperFnfTariffNote(stringformat[1]);
                } else {
                    details.setSuperFnfTariff(cursor.getString(8));
                }
                // Column 9 is copied as is, the same as column 7.
                details.setFnfCount(cursor.getString(9));
                if (cursor.getString(10).contains("::")) {
                    String[] stringformat = cursor.getString(10).split("::", -1);
                    details.setFnfTariffOn1(stringformat[0]);
                    details.setFnfTariffOn1Note(stringformat[1]);
                } else {
                    details.setFnfTariffOn1(cursor.getString(10));
                }
                if (cursor.getString(11).contains("::")) {
                    String[] stringformat = cursor.getString(11).split("::", -1);
                    details.setFnfTariffOn2(stringformat[0]);
                    details.setFnfTariffOn2Note(stringformat[1]);
                } else {
                    details.setFnfTariffOn2(cursor.getString(11));
                }
                if (cursor.getString(12).contains("::")) {
                    String[] stringformat = cursor.getString(12).split("::", -1);
                    details.setFnfTariffOff(stringformat[0]);
                    details.setFnfTariffOffNote(stringformat[1]);
                } else {
                    details.setFnfTariffOff(cursor.getString(12));
                }
                // Pulse is copied as is, and column 14 (the last inserted value) is not read.
                details.setPulse(cursor.getString(13));
                list.add(details);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }

}
