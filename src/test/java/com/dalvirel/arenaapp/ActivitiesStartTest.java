/*
 * Reads every activity the app's package declares from the package manager, then builds, sets up
 * and checks each one under Robolectric with the test back end running. Any activity that fails to
 * start stops the test with that activity's name.
 */
package com.dalvirel.arenaapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.testing.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every activity of the manifest starts, injected from the app's object graph. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesStartTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    @SuppressWarnings("unchecked")
    public void eachActivityStarts() throws Exception {
        // GET_ACTIVITIES is needed; without it the activities array of the returned PackageInfo is
        // not filled in.
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.dalvirel", PackageManager.GET_ACTIVITIES);
        List<String> started = new ArrayList<>();
        for (ActivityInfo activity : info.activities) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activity.name);
            try {
                assertNotNull(Robolectric.buildActivity(type).setup().get());
            } catch (RuntimeException e) {
                throw new AssertionError(activity.name + " did not start", e);
            }
            started.add(activity.name);
        }
        // At least 11 activities must have started, so a manifest read that found far fewer
        // activities than the app declares also fails.
        assertTrue(started.size() >= 11);
    }
}
