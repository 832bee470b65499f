/*
 * Runs as a single Robolectric test whose start method owns the server's lifetime: it starts the
 * server, publishes its address through the mechanicapp.baseUrl property before any activity
 * exists, and stops it in a finally block. open builds each activity and drains the main looper,
 * the loop in start follows screens while they finish, and printTexts then walks the final
 * screen's view tree. Native graphics mode lets drawing the decor view produce real pixels for the
 * PNG.
 */
package com.ralvitro.mechanicapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import loyaltyserver.LoyaltyServer;

/**
 * The start command's host (README): it does the device's part and no more. It starts the server
 * replacement on 127.0.0.1, launches the app's launcher activity as the launcher would, follows
 * each screen that one opens and closes itself with, then prints the screen's name and visible
 * texts and writes a screenshot. Run with `mvn -q test -Dtest=AppHost`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        // The port system property picks the server's port, 0 when unset, and the server is seeded
        // from stubs/seed-data.json.
        LoyaltyServer server = LoyaltyServer.start(Integer.getInteger("port", 0), "stubs/seed-data.json");
        System.setProperty("mechanicapp.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        try {
            ServerTestBase.installProviders();
            Context context = RuntimeEnvironment.getApplication();
            // The package manager resolves the intent for the app's launcher entry.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = open(intent);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Follows screens only while the current one is finishing and has started another; the
            // first screen that stays open, or starts nothing, is the one reported.
            while (activity.isFinishing() && next != null) {
                activity = open(next);
                next = shadowOf(activity).getNextStartedActivity();
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(root);
            File png = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png").getAbsoluteFile();
            png.getParentFile().mkdirs();
            // The bitmap takes the decor view's laid-out size, which exists because open ran setup
            // and idled the looper.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png);
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity to resumed and visible; the idle then runs work it posted, so
        // a screen it starts shows up for getNextStartedActivity.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false if the view or any ancestor is not visible, so hidden branches are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Subclasses such as buttons and edit fields count as TextViews, and empty texts are left
        // out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
