package com.dalvirel.home.tabs.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.binding.FragmentHomeBinding;
import app.testing.Screens;

import backend.BackendStore;
import backend.TestBackend;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab without its server: the no-connection nudge, then a retry once the server is back. */
@RunWith(RobolectricTestRunner.class)
public class NoConnectionTest {
    @Before
    public void startBackend() throws Exception {
        Screens.startBackend(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() throws Exception {
        System.clearProperty(BackendStore.SEED_PROPERTY);
        Screens.stopBackend();
        BackendStore.reset();
    }

    @Test
    public void withTheServerStoppedTheNudgeShowsAndARetryReloads() throws Exception {
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull("the home tab showed no card", Screens.waitForText(home, "Welcome, Falcon"));
        HomeFragment screen = (HomeFragment) Screens.shown(home, R.id.nav_host_fragment);
        FragmentHomeBinding tab = (FragmentHomeBinding) screen.getBinding();

        assertFalse(tab.noConnectionNudge.getRoot().isShown());

        TestBackend.stop();
        // Tapping the shown tab again reloads it.
        Screens.click(home.findViewById(R.id.navigation_home));

        assertTrue("the nudge did not show", Screens.waitFor(() -> tab.noConnectionNudge.btnAction.isShown()));
        // The failed reload has ended: the tab waits for nothing more.
        assertTrue(Screens.waitFor(() -> !screen.getViewModel().getHasPendingActions()));
        startServerWithNewTexts();
        Screens.click(tab.noConnectionNudge.btnAction);

        assertNotNull("the retry did not reload the cards", Screens.waitForText(home, "Welcome back, Falcon"));
    }

    /** Starts the server again, its first card reading "Welcome back, Falcon": what a reload shows. */
    private static void startServerWithNewTexts() throws Exception {
        TestBackend.stop();
        String seed = new String(Files.readAllBytes(BackendStore.seedPath()), StandardCharsets.UTF_8)
                .replace("Welcome, Falcon", "Welcome back, Falcon");
        Path changed = Files.createTempFile("seed", ".json");
        Files.write(changed, seed.getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendStore.SEED_PROPERTY, changed.toString());
        TestBackend.start();
    }
}
