/*
 * Checks that the benefits screen shows the selected token's benefits as cards. The home screen is
 * started signed in first, and its shown text proves that a token was selected. BenefitsActivity
 * is then built from a plain intent, and the test waits for a benefit's title and checks its
 * description.
 */
package com.dalvirel.benefits;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.testing.Screens;

import com.dalvirel.home.HomeStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Benefits: the screen a "my benefits" card opens shows the selected token's benefits as cards. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void theSelectedTokensBenefitsShowAsCards() throws Exception {
        // The home screen selects the user's first token, tok-falcons.
        assertNotNull(Screens.waitForText(HomeStartTest.startSignedIn(), "Club history quiz"));

        // As AppNavigatorImpl opens the MY_BENEFITS route (ScreenState.Hidden).
        Intent intent = new Intent().setClassName(app, BenefitsActivity.class.getName());
        // The intent carries no extras, so whatever token the screen shows comes from the home
        // screen started above. That start must therefore come first.
        BenefitsActivity benefits = Robolectric.buildActivity(BenefitsActivity.class, intent).setup().get();

        assertNotNull("the benefit did not show", Screens.waitForText(benefits, "Stadium tour"));
        // The title is awaited first, so by now the card's description can be checked once with
        // showsText.
        assertTrue(Screens.showsText(benefits, "One guided tour of the home stadium per season."));
    }
}
