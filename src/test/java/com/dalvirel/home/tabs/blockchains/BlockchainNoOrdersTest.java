package com.dalvirel.home.tabs.blockchains;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.testing.Screens;

import backend.BackendStore;
import backend.TestBackend;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The blockchains tab of a user without orders shows the placeholder card. (A class of its own: the
 * app's start runs once per JVM here.)
 */
@RunWith(RobolectricTestRunner.class)
public class BlockchainNoOrdersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        FirebaseApp.initializeApp(app);
        // The seeded orders moved to another number: the signed-in user has none.
        String seed = new String(Files.readAllBytes(BackendStore.seedPath()), StandardCharsets.UTF_8)
                .replace("\"mobileNumber\": \"+971501234567\"", "\"mobileNumber\": \"+971500000000\"");
        Path noOrders = Files.createTempFile("seed", ".json");
        Files.write(noOrders, seed.getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendStore.SEED_PROPERTY, noOrders.toString());
        TestBackend.start();
        TestBackend.configureAmplify(app);
        Screens.signOut();
    }

    @After
    public void stopBackend() throws Exception {
        Screens.signOut();
        System.clearProperty(BackendStore.SEED_PROPERTY);
        TestBackend.stop();
    }

    @Test
    public void aUserWithNoOrdersSeesThePlaceholder() throws Exception {
        BlockchainsFragment tab = BlockchainOrdersTest.openTab((MainActivity) HomeStartTest.startSignedIn());

        String placeholder = tab.getString(R.string.placeholder_blockchain);
        assertTrue("the placeholder did not show", Screens.waitFor(() -> Screens.showsText(tab.requireView(), placeholder)));
        assertNull(Screens.findText(tab.requireView(), tab.getString(R.string.current)));
    }
}
