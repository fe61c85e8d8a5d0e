/*
 * Checks the list screens' Reload menu item against a pack server that a bash script runs on a
 * free local port for the whole class. startPackServer picks the port, starts the script with its
 * output in target/packserver.log and polls until a socket connects, and stopPackServer ends the
 * process. Tests point the app at the server either through the Settings screen or by writing
 * pack_server_url to the default shared preferences. Each then taps Reload and waits for the
 * progress dialog to close before reading the toast and the list rows.
 */
package com.solvino.extablayoutplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import app.util.DateUtils;

/**
 * The reload item of the three list screens against the stand-in pack server, run by its own
 * script, stubs/packserver/serve.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Shared by all tests in the class: set once in startPackServer and read by stopPackServer.
     */
    private static Process server;
    private static int port;

    @BeforeClass
    public static void startPackServer() throws Exception {
        // freePort closes its socket before returning, so the script can bind the same port
        // number.
        port = freePort();
        server = new ProcessBuilder("bash", "stubs/packserver/serve.sh", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/packserver.log")).start();
        // Polls up to 100 times at 100 ms, about ten seconds, until a connection succeeds; the
        // socket is closed at once and only proves the script is listening.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("the pack server did not start, see target/packserver.log");
    }

    @AfterClass
    public static void stopPackServer() {
        server.destroy();
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Sets pack_server_url directly in the default shared preferences, skipping the Settings
     * screen; commit writes synchronously, so the value is in place before the screen reads it.
     */
    private static void useServer(int serverPort) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pack_server_url", "http://127.0.0.1:" + serverPort + "/").commit();
    }

    /**
     * Builds the header's expected text with the app's own date formatting, so the check follows
     * the device date and not a fixed one.
     */
    private static String today() {
        return "Updated: " + DateUtils.formatDate(DateUtils.getCurrentDate());
    }

    @Test
    public void reloadReplacesThePrepaidPackagesFromTheServerSetInSettings() throws Exception {
        UserSession user = UserSession.launch();
        user.tap("Settings");
        // Opening the preference shows an edit dialog; android.R.id.edit is the EditText of a
        // standard EditTextPreference dialog.
        user.tap("Pack server address");
        EditText address = (EditText) user.dialog().findViewById(android.R.id.edit);
        address.setText("http://127.0.0.1:" + port + "/");
        user.tap("OK");
        user.back();

        user.tap("Packages");
        user.tap("Reload");
        // Reload's work runs behind a progress dialog; waitWhileBusy sleeps and idles until it
        // closes, for up to 20 seconds.
        user.waitWhileBusy();

        assertEquals("Updated Successfully", user.toast());
        // Row 0 is the header with the update day and row 1 the first pack; row text ends each
        // text view with a newline.
        assertEquals(today() + "\n", user.row(0));
        assertTrue(user.row(1).startsWith("Nishchinto 2025\n"));
    }

    @Test
    public void reloadReplacesTheInternetPacks() throws Exception {
        useServer(port);
        UserSession user = UserSession.hub("Robi");
        user.tap("Internet");
        user.tap("Reload");
        user.waitWhileBusy();

        assertEquals("Updated Successfully", user.toast());
        assertEquals(today() + "\n", user.row(0));
        // Checks the database as well as the list: after the reload, two internet packs are stored
        // under that operator's key.
        assertEquals(2, new PackDatabaseHelper(user.current()).getInternetPacks("Robi").size());
        assertTrue(user.row(1), user.row(1).contains(" 2025\n"));
    }

    @Test
    public void reloadReplacesTheOffers() throws Exception {
        useServer(port);
        UserSession user = UserSession.hub("GP");
        user.tap("Offers");
        user.tap("Reload");
        user.waitWhileBusy();

        assertEquals("Updated Successfully", user.toast());
        assertEquals(today() + "\n", user.row(0));
        assertTrue(user.row(1), user.row(1).startsWith("Summer Data Fest 2025\n"));
    }

    @Test
    public void aFailedFetchToastsAndKeepsTheStoredList() throws Exception {
        // A port fresh from freePort has nothing listening, so the fetch cannot connect.
        useServer(freePort());
        UserSession user = UserSession.hub("GP");
        user.tap("Offers");
        user.tap("Reload");
        user.waitWhileBusy();

        // The failure toast speaks of a slow connection even though the connection was refused,
        // and the header keeps its stored day, showing nothing was replaced.
        assertEquals("Internet Connection is too slow!", user.toast());
        assertEquals("Updated: 25 March, 2016\n", user.row(0));
        assertTrue(user.row(1).startsWith("Eid Internet Bonanza\n"));
    }

    @Test
    public void offlineReloadAsksToCheckTheConnection() {
        UserSession user = UserSession.hub("GP");
        user.tap("Internet");
        ConnectivityManager manager = (ConnectivityManager) user.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the screen treat the device as offline, so Reload
        // stops before any request and no wait is needed.
        shadowOf(manager).setActiveNetworkInfo(null);
        user.tap("Reload");

        assertEquals("Check Internet Connection!", user.toast());
        assertTrue(user.row(1).startsWith("1 GB\n"));
    }
}
