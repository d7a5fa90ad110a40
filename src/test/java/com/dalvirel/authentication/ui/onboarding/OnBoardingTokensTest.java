package com.dalvirel.authentication.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.testing.Screens;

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

/** The explore screen of sign-in opens the pager of the tokens the back end offers. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTokensTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void exploreOpensThePagerOfTheBackEndsTokens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStartTest.connectNetwork(app);
        Intent auth = AppStartTest.nextStartedActivity(app);
        assertNotNull("the splash opened no screen", auth);
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, auth).setup().get();
        Screens.click(activity.findViewById(R.id.primary_button));

        Fragment tokens = awaitFragment(activity, OnBoardingTokensFragment.class);
        assertNotNull("explore opened no tokens pager", tokens);
        ViewPager2 pager = tokens.requireView().findViewById(R.id.pager);
        // seed.json offers two onboarding tokens
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    /** Runs the main looper while the tokens load, until the screen shown is of the given class. */
    private static Fragment awaitFragment(AuthenticationActivity activity, Class<?> screen) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.auth_container);
        Screens.waitFor(() -> screen.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return screen.isInstance(current) ? current : null;
    }
}
