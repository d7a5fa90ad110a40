/*
 * Simulates a pull-down gesture on the home tab's SwipeRefreshLayout and expects changed seed text
 * to appear. The refresh listener runs only when the spinner animation ends. After the pull, the
 * test therefore ends that animation by calling View's onAnimationEnd reflectively on each
 * animating child.
 */
package com.dalvirel.home.tabs.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.testing.Screens;

import backend.TestBackend;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;

import java.lang.reflect.Method;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pulling the home tab down reloads its feed from the server. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void pullingTheTabDownReloadsTheCards() throws Exception {
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull("the home tab showed no card", Screens.waitForText(home, "Welcome, Falcon"));
        HomeFragment screen = (HomeFragment) Screens.shown(home, R.id.nav_host_fragment);
        // Waits for the first load to end, so the edited seed can only reach the screen through
        // the refresh.
        assertTrue(Screens.waitFor(() -> !screen.getViewModel().getHasPendingActions()));

        TestBackend.serveSeedWith("Welcome, Falcon", "Welcome back, Falcon");
        // The fragment's root view is the SwipeRefreshLayout itself.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) screen.getView();
        pullDown(layout);
        // isRefreshing right after the gesture shows the layout accepted the pull before its
        // listener has run.
        assertTrue("the pull was not taken as a refresh", layout.isRefreshing());
        endSpinnerAnimation(layout);

        assertNotNull("the pull did not reload the cards", Screens.waitForText(home, "Welcome back, Falcon"));
    }

    /** A finger drags the layout's top down by 600 px and lifts. */
    private static void pullDown(View layout) {
        // All events share one down time; each event time adds 10 ms per step, and the whole
        // gesture lasts 220 ms.
        long down = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The finger lands 10 px below the top, centred horizontally.
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 20; i++) {
            // Twenty moves of 30 px each: at i = 20, y is 10 + 600 = 610, the same point where the
            // up event lifts.
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x, 10 + 30 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, 610, 0));
    }

    /**
     * Ends the spinner's move into place, as a drawn frame would: the layout tells its refresh
     * listener only when that animation ends, and Robolectric draws no frames to end it.
     */
    private static void endSpinnerAnimation(ViewGroup layout) throws Exception {
        // onAnimationEnd is protected in View, so it is found through reflection and made
        // accessible.
        Method onAnimationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        onAnimationEnd.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Only children with an animation attached are ended; the others are left alone.
            if (layout.getChildAt(i).getAnimation() != null) {
                onAnimationEnd.invoke(layout.getChildAt(i));
            }
        }
    }
}
