/*
 * Checks the main screen's second tab, a grid of stored website links: adding one through a
 * dialog, deleting by long press, and opening one in the in-app browser. websitesTab launches,
 * opens the main screen through the Home menu item, dismisses the welcome and selects tab 1.
 * storedNames reads link names from the database through PackDatabaseHelper, so each test can
 * compare what is stored with what the grid shows.
 */
package com.solvino.extablayoutplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.WebLink;

@RunWith(RobolectricTestRunner.class)
public class WebsitesTest {

    private static UserSession websitesTab() {
        UserSession user = UserSession.launch();
        user.tap("Home");
        user.tap("Thank you");
        // The tabs show icons, so the tab is picked by index; UserSession.tab also draws frames
        // while the pager scrolls, so the grid is laid out before any tap.
        user.tab(1);
        return user;
    }

    private static List<String> storedNames(UserSession user) {
        List<String> names = new ArrayList<>();
        for (Object link : new PackDatabaseHelper(user.current()).getImportUrls()) {
            // getImportUrls returns untyped objects, so each is cast to WebLink; the deletion test
            // compares the resulting order as one string.
            names.add(((WebLink) link).getLinkName());
        }
        return names;
    }

    private static void addWebsite(UserSession user, String name, String url) {
        ((EditText) user.dialog().findViewById(R.id.et_the_title)).setText(name);
        ((EditText) user.dialog().findViewById(R.id.et_the_url)).setText(url);
        // Save leaves the dialog open when the input is refused, so addWebsite can be called again
        // on the same dialog.
        user.tap("Save");
    }

    @Test
    public void addNewWebsiteRefusesShortNamesAndUrlsAndShowsTheSavedOne() {
        UserSession user = websitesTab();
        assertTrue(user.screenText().contains("Grameenphone"));

        user.tap("Add New Website");
        // A one-letter name is refused even with a valid-looking host; the next call has a longer
        // name but a short URL, and both give the same toast.
        addWebsite(user, "N", "news.example.com");
        assertEquals("Website or Url not valid!", user.toast());
        addWebsite(user, "News", "x.co");
        assertEquals("Website or Url not valid!", user.toast());
        addWebsite(user, "News", "https://news.example.com/");

        // Only the third, full URL closes the dialog and stores the link.
        assertEquals(null, user.dialog());
        assertTrue(storedNames(user).contains("News"));
        assertTrue(user.screenText().contains("News"));
    }

    @Test
    public void longPressAsksAndDeletesThePressedLinksOneAfterAnother() {
        UserSession user = websitesTab();

        // longPress first calls find, so a missing label fails with the screen's text, then
        // long-presses the clickable view that holds the label.
        user.longPress("Robi");
        assertTrue(user.screenText().contains("Are you sure?"));
        // NO dismisses the confirmation without deleting, so the link stays in the database.
        user.tap("NO");
        assertTrue(storedNames(user).contains("Robi"));

        user.longPress("Robi");
        user.tap("DELETE");
        user.longPress("Banglalink");
        user.tap("DELETE");

        // Two deletions in a row must each remove the pressed link, leaving the other three in
        // this order.
        assertEquals("[Grameenphone, Airtel Bangladesh, Teletalk]", storedNames(user).toString());
        String grid = user.screenText();
        assertFalse(grid, grid.contains("Robi") || grid.contains("Banglalink"));
        assertTrue(grid, grid.contains("Airtel Bangladesh") && grid.contains("Teletalk"));

        // A tap after the deletions opens the link that was tapped.
        user.tap("Teletalk");
        // The browser title is the link name, so after the grid shrank the tap must still open the
        // tapped link and not one at its old position.
        assertEquals("Teletalk", user.title());
    }

    @Test
    public void aTapOpensTheLinkInTheInAppBrowserWithProgressAndClose() {
        UserSession user = websitesTab();
        user.tap("Banglalink");

        assertTrue(user.current() instanceof ActivityBrowseWebsite);
        assertEquals("Banglalink", user.title());
        WebView page = (WebView) user.current().findViewById(R.id.web_view);
        // The WebView shadow records the URL passed to loadUrl without loading anything.
        assertEquals("https://www.banglalink.net/", shadowOf(page).getLastLoadedUrl());

        ProgressBar progress = (ProgressBar) user.current().findViewById(R.id.progress_bar);
        // Hides the bar first, so the progress callback, driven by hand through the shadow's
        // WebChromeClient, must show it below 100 and hide it at 100.
        progress.setVisibility(View.GONE);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // Close is a toolbar menu item; once the browser finishes, idle drops it and the main
        // screen is on top again.
        user.tap("Close");
        assertTrue(user.current() instanceof MainActivity);
    }
}
