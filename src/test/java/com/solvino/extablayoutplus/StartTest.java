/*
 * Drives the app through UserSession from its launcher intent and checks what a user meets first:
 * the splash leading to an operator hub, the hub's six buttons, the main screen reached from the
 * toolbar menu, settings, the alarm notification and the interstitial flag. Each test starts a
 * fresh session with launch, which grants the call permission, starts the launcher activity and
 * advances the main looper by one second. Taps resolve by visible text and fall back to the
 * toolbar menu, so the strings here must match what the screens show.
 */
package com.solvino.extablayoutplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashCopiesTheDatabaseAndOpensTheGpHubWithItsColoursAndIcons() {
        // The first assertion relies on launch's one-second looper advance being enough for the
        // splash to start the hub.
        UserSession user = UserSession.launch();

        assertTrue(user.current() instanceof ActivityOperatorDetail);
        assertEquals("GP Info", user.title());
        // Reads the copied database from the hub's context and expects three voice-call packs
        // under the "GP" key.
        assertEquals(3, new PackDatabaseHelper(user.current()).getVoiceCallPacks("GP").size());
        for (String text : new String[]{"Packages", "Internet", "Migration", "FnF", "Care Center", "Offers"}) {
            // Index 1 of getCompoundDrawables is the top drawable, so each button must carry an
            // icon above its text.
            assertNotNull(((Button) user.find(text)).getCompoundDrawables()[1]);
        }
        assertEquals(user.current().getColor(R.color.gp_accent), user.current().getWindow().getStatusBarColor());
        // The banner's frame shows once its ad has loaded.
        assertEquals(View.VISIBLE, ((View) user.current().findViewById(R.id.ad_view).getParent()).getVisibility());
    }

    @Test
    public void hubButtonsOpenTheOperatorsScreens() {
        UserSession user = UserSession.launch();
        String[] buttons = {"Packages", "Internet", "Migration", "FnF", "Care Center", "Offers"};
        Class<?>[] screens = {ActivityPrepaidPackages.class, ActivityInternetPackages.class, ActivityPackageMigration.class,
                ActivityFnF.class, ActivityCareCenter.class, ActivityMobileOffer.class};
        // Buttons and screens are paired by index, so both arrays must keep the same order and
        // length.
        for (int i = 0; i < buttons.length; i++) {
            user.tap(buttons[i]);
            assertEquals(screens[i], user.current().getClass());
            // Each screen opened from this hub gets operator_id2 0; the default of -1 makes a
            // missing extra fail.
            assertEquals(0, user.current().getIntent().getIntExtra("operator_id2", -1));
            // Back must return to the hub before the next tap, since target only searches the
            // current screen or its dialog.
            user.back();
            assertTrue(user.current() instanceof ActivityOperatorDetail);
        }
    }

    @Test
    public void menuOpensTheMainScreenWithItsWelcomeTwiceAndTwoIconTabs() {
        UserSession user = UserSession.launch();
        // Home is not a view on the hub, so tap falls back to the toolbar menu item with that
        // title.
        user.tap("Home");

        assertTrue(user.current() instanceof MainActivity);
        assertTrue(user.screenText().contains("Welcome"));
        // Dismissing the welcome lets later taps reach the main screen, since root() searches the
        // dialog while one shows.
        user.tap("Thank you");
        TabLayout tabs = (TabLayout) user.current().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        for (int i = 0; i < 2; i++) {
            Spanned title = (Spanned) tabs.getTabAt(i).getText();
            // Each tab title is a Spanned whose first character carries one ImageSpan, which is
            // why UserSession.tab selects tabs by index and not by text.
            assertEquals(1, title.getSpans(0, 1, ImageSpan.class).length);
        }

        // Leaves and reopens the main screen twice: the welcome is expected again on the second
        // opening, and no dialog at all on the third.
        user.back();
        user.tap("Home");
        assertTrue(user.screenText().contains("Welcome"));
        user.tap("Thank you");
        user.back();
        user.tap("Home");
        assertNull(user.dialog());
    }

    @Test
    public void operatorsGridOpensEachHubAndAllOperatorsOffers() {
        UserSession user = UserSession.launch();
        user.tap("Home");
        user.tap("Thank you");

        // Each grid cell opens that operator's hub, and back returns to the grid before the next
        // tap.
        user.tap("Banglalink");
        assertEquals("Banglalink Info", user.title());
        user.back();
        user.tap("Teletalk");
        assertEquals("Teletalk Info", user.title());
        user.back();

        // The all-operators entry passes operator_id2 5 and from_homepage true, unlike the hub
        // buttons, which pass 0.
        user.tap("All Offers");
        assertTrue(user.current() instanceof ActivityMobileOffer);
        assertEquals(5, user.current().getIntent().getIntExtra("operator_id2", -1));
        assertTrue(user.current().getIntent().getBooleanExtra("from_homepage", false));
    }

    @Test
    public void menuOpensSettingsWithThePackServerAddress() {
        UserSession user = UserSession.launch();
        user.tap("Settings");

        assertTrue(user.current() instanceof SettingsPreferences);
        assertEquals("Settings", user.title());
        // screenText collects only views that are shown and visible on screen, so the summary line
        // must be laid out to count.
        assertTrue(user.screenText().contains("Pack server address"));
    }

    @Test
    public void alarmPostsQuickViewThatOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast goes straight to the receiver class; no screen is launched, so a bare
        // UserSession only drains the looper and any started activities.
        app.sendBroadcast(new Intent(app, ReceiverOfAlarm.class));
        new UserSession().idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks the notification up by id 245; if the receiver posts under another id this returns
        // null.
        Notification notification = shadowOf(manager).getNotification(245);
        assertEquals("Quick View", notification.tickerText);
        // Fires the notification's pending intent; Robolectric records the activity it starts, so
        // the check reads the next started activity.
        notification.contentIntent.send();
        assertEquals(SplashScreen.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialShowsOnBackOncePerProcess() {
        // AppConstants.isEnabled is static and outlives a single test, so the test sets it first;
        // one back from a hub screen must clear it, marking the interstitial as spent.
        AppConstants.isEnabled = true;
        UserSession user = UserSession.launch();
        user.tap("Packages");
        user.back();
        assertFalse(AppConstants.isEnabled);
    }
}
