package com.solvino.extablayoutplus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the app as its host does and taps the texts given in -Dtaps, one after another (comma
 * separated; "back" presses back, "tab:1" picks the main screen's second tab), then prints what
 * the screen shows and saves target/screen.png. After each tap it waits while a progress dialog shows.
 * Plain test runs skip it: mvn -q test -Dtest=StartApp -Dtaps="Internet,*121*3021#,Yes"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException, InterruptedException {
        UserSession user = UserSession.launch();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.equals("back")) {
                user.back();
            } else if (tap.startsWith("tab:")) {
                user.tab(Integer.parseInt(tap.substring(4)));
            } else if (!tap.isEmpty()) {
                user.tap(tap);
            }
            user.waitWhileBusy();
        }
        View root = user.root().getRootView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + user.current().getClass().getSimpleName() + " ==\n" + user.screenText()
                + (user.toast() != null ? "toast: " + user.toast() + "\n" : "")
                + (user.outside.isEmpty() ? "" : "sent: " + user.outside.get(user.outside.size() - 1).getAction()
                + " " + user.outside.get(user.outside.size() - 1).getData() + "\n"));
    }
}
