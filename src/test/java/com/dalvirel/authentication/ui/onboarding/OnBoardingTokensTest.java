/*
 * Checks the tokens pager that the sign-in explore screen opens. TestBackend first serves the seed
 * with a third token added, so the pager has three pages. The test then moves through the pages
 * with the skip and back buttons, including past both ends. A fake browser is registered so that
 * the next button's link opens as a started activity. assertPage ties the pager index to the "n /
 * 3" counter, and awaitFragment waits out the token load.
 */
package com.dalvirel.authentication.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.forgetpass.databinding.OnboardingBindingBase;
import app.testing.Screens;

import backend.TestBackend;

import com.dalvirel.R;
import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.splash.AppStartTest;
import com.dalvirel.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The explore screen of sign-in opens the pager of the tokens the back end offers; next and previous
 * move it, and its button opens the shown token's link.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTokensTest {
    @Rule
    public final TestRule backend = Screens.backend();

    /** The end of the seed's last onboarding token, after which a third one is served. */
    private static final String LAST_TOKEN_END = "\"location\": \"onboarding/kings/image.png\"}]}";

    @Test
    public void exploreOpensThePagerOfTheBackEndsTokensAndNextAndPreviousMoveIt() throws Exception {
        // serveSeedWith gets the text to find and its replacement: the last token's end followed
        // by a "Sea Hawks Fan Token" entry with an empty tokenMedia. The pager's count of three
        // depends on this.
        TestBackend.serveSeedWith(LAST_TOKEN_END, LAST_TOKEN_END + ", {\"tokenName\": \"Sea Hawks Fan Token\", "
                + "\"tokenThemeColor\": \"#1E5AA8\", \"tokenPurchaseLink\": \"https://tokens.example/buy/hawks\", \"tokenMedia\": []}");
        Application app = RuntimeEnvironment.getApplication();
        // This is the same splash-to-sign-in start as LoginFragmentTest.openLoginActivity, but
        // without its login click.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStartTest.connectNetwork(app);
        Intent auth = AppStartTest.nextStartedActivity(app);
        assertNotNull("the splash opened no screen", auth);
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, auth).setup().get();
        // primary_button on the explore screen opens the tokens pager; secondary_button would open
        // login.
        Screens.click(activity.findViewById(R.id.primary_button));

        // The tokens come from the back end, so the pager's fragment is awaited instead of read at
        // once.
        Fragment tokens = awaitFragment(activity, OnBoardingTokensFragment.class);
        assertNotNull("explore opened no tokens pager", tokens);
        OnboardingBindingBase binding = OnBoardingTokensFragment.getBinding((OnBoardingTokensFragment) tokens);
        assertEquals(3, binding.pager.getAdapter().getItemCount());
        assertPage(binding, 0);
        // skipButton moves forward one page and backButton moves back one. Here skip goes 0 to 1
        // to 2, a third skip stays at 2, and back returns to 1.
        Screens.click(binding.skipButton);
        assertPage(binding, 1);
        Screens.click(binding.skipButton);
        assertPage(binding, 2);
        Screens.click(binding.skipButton);
        assertPage(binding, 2);
        Screens.click(binding.backButton);
        assertPage(binding, 1);

        // With a browser installed, the button opens the shown token's link.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        // CATEGORY_DEFAULT is required because startActivity adds it to implicit intents, and a
        // filter without it would not match.
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, links);
        // Earlier starts, such as the splash's, are dropped so that the next started activity can
        // only be the link.
        Screens.clearStartedActivities(app);
        // The pager is on page 1, so nextButton opens that token's purchase link, which is the
        // kings link asserted below.
        Screens.click(binding.nextButton);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertNotNull("the token's link was not opened", link);
        assertEquals("https://tokens.example/buy/kings", link.getDataString());

        Screens.click(binding.backButton);
        assertPage(binding, 0);
        // Back on page 0 does nothing, just as skip on the last page did.
        Screens.click(binding.backButton);
        assertPage(binding, 0);
    }

    /** The pager shows the page of that index, and the counter reads it, one-based, of three. */
    private static void assertPage(OnboardingBindingBase binding, int index) {
        assertEquals(index, binding.pager.getCurrentItem());
        // The counter is one-based; for example, index 2 reads "3 / 3".
        assertEquals((index + 1) + " / 3", binding.titleText.getText().toString());
    }

    /** Runs the main looper while the tokens load, until the screen shown is of the given class. */
    private static Fragment awaitFragment(AuthenticationActivity activity, Class<?> screen) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.auth_container);
        // Both conditions are needed: the destination must be of the class and already have its
        // view, since the binding read afterwards needs a created view.
        Screens.waitFor(() -> screen.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The wait's result is not asserted, so a screen that never appears comes back as null for
        // the caller to check.
        return screen.isInstance(current) ? current : null;
    }
}
