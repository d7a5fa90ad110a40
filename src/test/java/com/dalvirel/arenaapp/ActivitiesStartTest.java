package com.dalvirel.arenaapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import backend.TestBackend;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every activity of the manifest starts, injected from the app's object graph. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesStartTest {
    @Before
    public void startBackend() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        TestBackend.start();
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachActivityStarts() throws Exception {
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
        assertTrue(started.size() >= 11);
    }
}
