/*
 * Checks that a signed-in user with no orders sees the blockchains placeholder and no
 * current-order heading. The seed is edited before the backend starts, so setup and teardown
 * bracket the backend by hand instead of using Screens.backend().
 */
package com.dalvirel.home.tabs.blockchains;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.testing.Screens;

import backend.TestBackend;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;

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
        // The seeded orders moved to another number: the signed-in user has none.
        TestBackend.serveSeedWith("\"mobileNumber\": \"+971501234567\"", "\"mobileNumber\": \"+971500000000\"");
        // Starting the backend after the edit means the very first orders request already finds
        // none for this user.
        Screens.startBackend(app);
    }

    @After
    public void stopBackend() throws Exception {
        Screens.stopBackend();
    }

    @Test
    public void aUserWithNoOrdersSeesThePlaceholder() throws Exception {
        BlockchainsFragment tab = BlockchainOrdersTest.openTab((MainActivity) HomeStartTest.startSignedIn());

        String placeholder = tab.getString(R.string.placeholder_blockchain);
        // The placeholder is polled because the orders load after the tab opens.
        assertTrue("the placeholder did not show", Screens.waitFor(() -> Screens.showsText(tab.requireView(), placeholder)));
        // With no current heading, no order row was drawn at all.
        assertNull(Screens.findText(tab.requireView(), tab.getString(R.string.current)));
    }
}
