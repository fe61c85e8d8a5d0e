package com.solvino.extablayoutplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Runs the app as a user does: the launcher activity from the manifest, then each activity the
 * app starts, taps by a view's or a menu item's text, back, and what the screen shows.
 */
class UserSession {

    final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** Intents the app sent outside itself, such as calls. */
    final List<Intent> outside = new ArrayList<>();

    static UserSession launch() {
        UserSession session = new UserSession();
        session.start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        session.wait(Duration.ofSeconds(1));
        return session;
    }

    Activity current() {
        return screens.peek().get();
    }

    @SuppressWarnings("unchecked")
    void start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screens.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Runs what is due on the main looper, opens the screens that were started, drops finished ones. */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                start(next);
            } else {
                outside.add(next);
            }
        }
        while (!screens.isEmpty() && current().isFinishing()) {
            screens.pop().pause().stop().destroy();
        }
    }

    void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        idle();
    }

    /** The dialog on top, if one shows. */
    Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    View root() {
        return dialog() != null ? dialog().getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    View find(String text) {
        View view = find(root(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + screenText());
        }
        return view;
    }

    static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this text, or else the toolbar menu item with this title. */
    void tap(String text) {
        View view = find(root(), text);
        if (view != null) {
            view.performClick();
        } else {
            menuItem(text);
        }
        idle();
    }

    void longPress(String text) {
        find(text).performLongClick();
        idle();
    }

    private void menuItem(String title) {
        Toolbar toolbar = (Toolbar) current().findViewById(R.id.material_toolbar);
        if (toolbar == null) {
            toolbar = (Toolbar) current().findViewById(R.id.main_toolbar);
        }
        for (int i = 0; toolbar != null && i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            if (title.equals(String.valueOf(item.getTitle()))) {
                toolbar.getMenu().performIdentifierAction(item.getItemId(), 0);
                return;
            }
        }
        throw new AssertionError("no \"" + title + "\" on screen or in its menu:\n" + screenText());
    }

    void back() {
        current().onBackPressed();
        idle();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    String title() {
        return String.valueOf(((AppCompatActivity) current()).getSupportActionBar().getTitle());
    }

    /** The texts that show, one a line. */
    String screenText() {
        StringBuilder text = new StringBuilder();
        collect(root(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
