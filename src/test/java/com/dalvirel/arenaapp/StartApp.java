/*
 * Drives one app start by hand. It resolves the launcher activity, sets it up, then repeatedly
 * settles the main looper and follows the next activity the screen starts within this package,
 * until none starts or the screen limit is reached. The route it took and the last screen's texts
 * and picture are then written to disk. The media URL property and the back-end server belong to
 * start() and are undone in its finally block.
 */
package com.dalvirel.arenaapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.dalvirel.repository.models.ResponseMedia;
import com.dalvirel.splash.AppStartTest;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the launcher does, under Robolectric, with the back-end replacement
 * running and the media setting pointing at its pictures: the application of the manifest, then
 * its launcher activity, then each activity the screen on display starts, until none is started
 * any more. It writes the last screen's visible
 * texts to target/start/screen.txt and its picture to target/start/screen.png.
 *
 * Not part of the normal test run (its name matches no test pattern); run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    /** How many activities, one starting the next, are followed at most. */
    private static final int MAX_SCREENS = 5;

    /** How long one screen is given, in real time, to finish its work and start the next one. */
    private static final long SETTLE_MILLIS = 8000;

    @Test
    public void start() throws Exception {
        // Started directly rather than through TestBackend, so no proxy settings change here; only
        // the media URL is set.
        BackendServer backend = BackendServer.start();
        System.setProperty(ResponseMedia.MEDIA_URL_PROPERTY, backend.getMediaUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // What the manifest's FirebaseInitProvider does on a device; Robolectric starts no providers.
            FirebaseApp.initializeApp(app);
            List<String> route = new ArrayList<>();
            route.add("application " + app.getClass().getName());
            Intent intent = launcherIntent(app);
            Activity shown = null;
            // The route already holds the application entry, so size() <= 5 allows at most five
            // activities: sizes 1 to 5 each add one activity, and at size 6 the loop ends even if
            // another intent is waiting.
            while (intent != null && route.size() <= MAX_SCREENS) {
                Class<? extends Activity> screen = activityClass(intent);
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(screen, intent).setup();
                shown = controller.get();
                // The network is connected after setup, each time, so screens that wait for
                // connectivity can go on during settle().
                AppStartTest.connectNetwork(app);
                route.add("activity " + screen.getName());
                intent = settle(app);
            }
            assertNotNull("The manifest declares no launcher activity", shown);
            write(shown, route);
        } finally {
            // Cleared before the server stops, and also when a screen throws, so later tests do
            // not use a dead media URL.
            System.clearProperty(ResponseMedia.MEDIA_URL_PROPERTY);
            backend.stop();
        }
    }

    /** The manifest's launcher activity, as the home screen starts it. */
    private static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Only this package's activities are queried; when several declare the launcher category,
        // the first one returned is used.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            return null;
        }
        // The new-task flag matches how a launcher starts the activity from outside any task.
        return main.setClassName(app, found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's explicit component; an intent without one would
        // fail here, so settle() only returns intents that have a component.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Runs the main looper, moving its clock on, while the screen's background work (back-end
     * calls, timers) completes. Returns the intent of the next activity of this app that the
     * screen starts, or null when it starts none in time.
     */
    private static Intent settle(Application app) throws InterruptedException {
        // The deadline uses wall-clock time, while each pass moves the looper's clock 100 ms.
        // Background threads such as back-end calls need real time, and timers need looper time.
        long deadline = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Implicit intents, which have no component, and activities of other packages such as
            // a browser or dialer are passed over and never followed.
            if (next != null && next.getComponent() != null
                    && app.getPackageName().equals(next.getComponent().getPackageName())) {
                return next;
            }
            // The short sleep gives threads outside the looper real time to deliver their results
            // before the next pass.
            Thread.sleep(20);
        }
        return null;
    }

    private static void write(Activity shown, List<String> route) throws IOException {
        // Relative to the working directory, which for a Maven run is the module root, so the
        // output lands under target/start.
        File dir = new File(System.getProperty("user.dir"), "target/start");
        dir.mkdirs();
        View root = shown.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        for (String step : route) {
            texts.append("# ").append(step).append('\n');
        }
        collectTexts(root, texts);
        Files.write(new File(dir, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));

        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // still gives a 1x1 picture rather than an exception.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the shown text views, in layout order; an empty field gives its hint. */
    private static void collectTexts(View view, StringBuilder out) {
        // A hidden view also hides all its children, so the whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // An empty EditText shows its hint in brackets, for example "[Phone number]", so the
            // text file tells a hint apart from typed text.
            if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        // Children are visited depth first in child index order, which is the order of the texts
        // in the output.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
