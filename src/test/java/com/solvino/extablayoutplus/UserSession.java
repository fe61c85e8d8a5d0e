package com.solvino.extablayoutplus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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

    /** Starts the app for a user who has allowed its calls. */
    static UserSession launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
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

    /** Waits, up to 20 seconds, for the app's background work behind a progress dialog to end. */
    void waitWhileBusy() throws InterruptedException {
        for (int i = 0; i < 400 && dialog() instanceof ProgressDialog; i++) {
            Thread.sleep(50);
            idle();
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
        View view = find(root(), text, false);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + screenText());
        }
        return view;
    }

    static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The first view on screen with this text, a clickable one if asked. */
    static View find(View view, String text, boolean clickable) {
        if (onScreen(view) && view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && (!clickable || view.isClickable())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The clickable view with this text, or the view holding it that takes the tap: a card, or a list's row. */
    View target(String text) {
        View view = find(root(), text, true);
        for (view = view != null ? view : find(root(), text, false); view != null && !view.isClickable()
                && !(view.getParent() instanceof AbsListView); ) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Taps the view with this text, or else the toolbar menu item with this title. */
    void tap(String text) {
        View view = target(text);
        if (view == null) {
            menuItem(text);
        } else if (view.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        idle();
    }

    /** Taps the main screen's tab at this index (the tabs show icons, not words), then draws
     * frames while the pager scrolls, as the screen would. */
    void tab(int index) {
        ((TabLayout) current().findViewById(R.id.tab_layout)).getTabAt(index).select();
        View root = current().getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            wait(Duration.ofMillis(50));
            root.draw(frame);
        }
    }

    /** Opens the hub of an operator as a user does: from the splash, or through the main screen's grid. */
    static UserSession hub(String operator) {
        UserSession user = launch();
        if (!operator.equals("GP")) {
            user.tap("Home");
            user.tap("Thank you");
            user.tap(operator);
        }
        return user;
    }

    /** Scrolls the screen's list to a row and returns its holder. */
    RecyclerView.ViewHolder holder(int position) {
        RecyclerView list = (RecyclerView) current().findViewById(R.id.my_recycler_view);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Scrolls the screen's list to a row and returns what that row shows. */
    String row(int position) {
        StringBuilder text = new StringBuilder();
        collect(holder(position).itemView, text, false);
        return text.toString();
    }

    /** The number the app last called. */
    String called() {
        Intent call = outside.get(outside.size() - 1);
        return Intent.ACTION_CALL.equals(call.getAction()) ? call.getData().getSchemeSpecificPart() : null;
    }

    String field(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    void longPress(String text) {
        find(text);
        target(text).performLongClick();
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
        collect(root(), text, true);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text, boolean screenOnly) {
        if (!view.isShown() || screenOnly && !onScreen(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, screenOnly);
            }
        }
    }
}
