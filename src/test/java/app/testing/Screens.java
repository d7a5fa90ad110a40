/*
 * Static helpers that Robolectric screen tests share to set up and drive the app. A test starts
 * the back end with Firebase and Amplify (startBackend, or the backend rule around each test),
 * signs in, connects the network for a screen, then steps the main looper with waitFor,
 * idleForMillis or drawFrames while it looks for texts and taps views. Every wait mixes looper
 * time with real sleeps, so work on the app's background threads can finish. Analytics events are
 * checked afterwards by reading Firebase's local measurement database.
 */
package app.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.UiAutomation;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseBindingFragment;
import app.state2.Event;

import backend.TestBackend;

import com.amplifyframework.core.Amplify;
import com.dalvirel.splash.AppStartTest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

/** What the screen tests share: a signed-in session, the network, polling the main looper, taps. */
public final class Screens {
    /**
     * The seeded user's credentials for signIn; the same pair the back-end client test uses.
     */
    public static final String PHONE = "+971501234567";
    public static final String PASSWORD = "Falcons#2024";

    private Screens() {
    }

    /** How long a wait runs (wall clock) before it fails: the app's background work runs on real threads. */
    private static final long WAIT_MILLIS = 30000;

    public interface Condition {
        boolean holds();
    }

    /** Runs the main looper until the condition holds, or the wait ends. */
    public static boolean waitFor(Condition condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            // Each pass moves the paused looper's clock 100 ms, checks the condition, then sleeps
            // 20 ms of real time so background threads can post work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.holds()) {
                return true;
            }
            Thread.sleep(20);
        }
        // A timeout returns false instead of throwing; the caller decides whether that fails the
        // test.
        return false;
    }

    /** Runs the main looper for the given wall-clock time. */
    public static void idleForMillis(long millis) throws InterruptedException {
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper for the given wall-clock time, drawing the window each pass as a
     * device's frames do: Robolectric draws none, and MotionLayout moves its views as it is drawn.
     */
    public static void drawFrames(Activity activity, long millis) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // Sized once from the root's current size, so the root must already be laid out:
        // createBitmap rejects a zero width or height.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The pixels are never read; drawing only runs the views' draw-time code.
            root.draw(new Canvas(frame));
            Thread.sleep(20);
        }
    }

    /** Taps the view; the app's DebouncedClickListener drops a tap within 600 ms (wall clock) of the last one. */
    public static void click(View view) throws InterruptedException {
        // 650 ms is past the 600 ms debounce, so this tap isn't dropped as following an earlier
        // one too closely.
        idleForMillis(650);
        view.performClick();
    }

    /** The view itself or its nearest parent that takes taps: a list row or card around a text. */
    public static View tappable(View view) {
        // Walks up the parents until one has a click listener; a parent that isn't a View, such as
        // the view root at the top, ends the walk with null.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Runs the main looper until a shown view of the activity reads the text; that view, or null. */
    public static TextView waitForText(Activity activity, String text) throws InterruptedException {
        // A one-element array lets the lambda store its find, since a lambda can't assign a local;
        // after a timeout it holds null.
        TextView[] found = new TextView[1];
        waitFor(() -> (found[0] = findText(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** The fragment shown in the activity's navigation host. */
    public static Fragment shown(FragmentActivity activity, int hostId) {
        // hostId must name a fragment in the activity; if none is found, getChildFragmentManager
        // is called on null and throws.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(hostId);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            // Dialogs are skipped, so an open dialog still yields the screen under it; the first
            // visible fragment wins.
            if (fragment.isVisible() && !(fragment instanceof androidx.fragment.app.DialogFragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** Reports the network and waits until the screen's network tracker has seen it. */
    public static void connect(Application app, BaseBindingFragment screen) throws InterruptedException {
        AppStartTest.connectNetwork(app);
        // Fails the test if the tracker hasn't reached Started within the wait.
        assertTrue("the network was not seen", waitFor(() -> screen.getStatusSource() != null
                && screen.getStatusSource().getStateHolder() == Event.Started.INSTANCE));
    }

    /** Whether a shown text view of the activity reads the text. */
    public static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    public static boolean showsText(View view, String text) {
        return findText(view, text) != null;
    }

    /** The shown text view under the view that reads the text, or null. */
    public static TextView findText(View view, String text) {
        // isShown also needs every ancestor visible, so text in a hidden branch is ignored;
        // contentEquals compares characters, so styled text matches too.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order: the first match found is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drops the activities started so far, so the next one read is what the following tap starts. */
    public static void clearStartedActivities(Application app) {
        // getNextStartedActivity removes each intent it returns, so looping until null empties the
        // queue.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Dropped.
        }
    }

    /**
     * Before a screen test: Firebase started as its content provider would, the back end with its
     * seed data, Amplify configured the app's way and signed out.
     */
    public static void startBackend(Application app) throws Exception {
        FirebaseApp.initializeApp(app);
        TestBackend.start();
        TestBackend.configureAmplify(app);
        // Signed out last, after Amplify is configured, so a session from an earlier test is gone.
        signOut();
    }

    /** A rule that runs startBackend before each test and stopBackend after it. */
    public static TestRule backend() {
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                startBackend(RuntimeEnvironment.getApplication());
            }

            @Override
            protected void after() {
                try {
                    stopBackend();
                } catch (InterruptedException e) {
                    // after can't throw a checked exception, so the interrupt is restored on the
                    // thread rather than lost.
                    Thread.currentThread().interrupt();
                }
            }
        };
    }

    /** After a screen test: signed out, the back end stopped. */
    public static void stopBackend() throws InterruptedException {
        // Signs out while the server is still running, before it stops.
        signOut();
        TestBackend.stop();
    }

    /** Signs in through Amplify Auth with a seeded user, as the app's sign-in does. */
    public static void signIn(Application app, String phone, String password) throws Exception {
        TestBackend.configureAmplify(app);
        signOut();
        CountDownLatch done = new CountDownLatch(1);
        Exception[] failure = new Exception[1];
        // The callbacks run on another thread; the latch makes the test wait for either outcome,
        // and the array carries an error back.
        Amplify.Auth.signIn(phone, password, result -> done.countDown(), error -> {
            failure[0] = error;
            done.countDown();
        });
        // No outcome within ten seconds fails the test; a sign-in error is rethrown as it came.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    public static void signOut() throws InterruptedException {
        // Before any Auth plugin is added there is nothing to sign out of, so return at once.
        if (Amplify.Auth.getPlugins().isEmpty()) {
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        Amplify.Auth.signOut(result -> done.countDown());
        // The wait's result is ignored: past ten seconds the test goes on without the sign-out
        // finishing.
        done.await(10, TimeUnit.SECONDS);
    }

    /**
     * Grants the network permissions the manifest asks for, as installing the app does (Robolectric
     * grants none): Firebase Analytics measures only with them. It checks them once as it starts,
     * on its own thread, after the app's first event; to see that event, grant them before the app
     * is created (a test with {@code @LazyApplication(LazyLoad.ON)}).
     */
    public static void grantNetworkPermissions() {
        UiAutomation automation = ShadowInstrumentation.getInstrumentation().getUiAutomation();
        // Granted to the app package named in the call, as at install time.
        automation.grantRuntimePermission("com.dalvirel", Manifest.permission.INTERNET);
        automation.grantRuntimePermission("com.dalvirel", Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /**
     * Whether Firebase Analytics was handed an event of that name: with no measurement service to
     * bind to here, it keeps each event in its local database (table messages, type 0: the event
     * as a parcel whose field 2 is its name).
     */
    public static boolean analyticsEventLogged(Application app, String name) {
        File file = app.getDatabasePath("google_app_measurement_local.db");
        // No database file means no event was ever stored.
        if (!file.exists()) {
            return false;
        }
        // Opened read-only; try-with-resources closes the cursor and the database however the
        // block ends.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor rows = db.rawQuery("SELECT type, entry FROM messages", null)) {
            while (rows.moveToNext()) {
                if (rows.getInt(0) == 0 && name.equals(eventName(rows.getBlob(1)))) {
                    return true;
                }
            }
            return false;
        } catch (SQLiteException notYetCreated) {
            return false;
        }
    }

    private static String eventName(byte[] entry) {
        // Parcel.obtain takes a pooled parcel; the finally block recycles it even when reading
        // throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(entry, 0, entry.length);
            // unmarshall leaves the position at the end of the data, so it is rewound before
            // reading.
            parcel.setDataPosition(0);
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Each field's header holds its id and size; fields other than 2 are skipped by
                // that size.
                if (SafeParcelReader.getFieldId(header) == 2) {
                    return SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            // No field 2 gives null, which matches no name in analyticsEventLogged.
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
