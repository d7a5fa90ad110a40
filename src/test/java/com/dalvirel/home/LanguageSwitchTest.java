/*
 * Checks that picking Arabic in the side menu's language spinner starts MainActivity again, with
 * an Arabic configuration and Arabic card text. Setup and teardown bracket the backend by hand.
 * Teardown also resets the app language to English and restores the JVM default locale: the
 * language manager is a shared instance and the default locale is JVM-wide, so either would
 * otherwise carry into later tests.
 */
package com.dalvirel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import app.locale.AppLanguage;
import app.locale.LocaleManager;
import app.testing.Screens;

import com.dalvirel.splash.AppStartTest;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The side menu's language choice: switching to Arabic. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {
    /**
     * Captured before each test so that teardown can restore whatever default the JVM started
     * with.
     */
    private Locale defaultLocale;

    @Before
    public void startBackend() throws Exception {
        defaultLocale = Locale.getDefault();
        Screens.startBackend(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() throws Exception {
        // Resets the shared LocaleManager first, so later tests in the same JVM start in English.
        LocaleManager.instance.updateLanguage(AppLanguage.ENGLISH);
        Locale.setDefault(defaultLocale);
        Screens.stopBackend();
    }

    @Test
    public void switchingToArabicRecreatesTheScreenInArabic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity home = SideMenuTest.startHome();
        SideMenuTest.openMenu(home);
        Spinner languages = find(home.getWindow().getDecorView(), Spinner.class);
        assertNotNull("the menu has no language choice", languages);

        // The position passed is the enum ordinal, so the spinner's rows must follow AppLanguage's
        // order; if ARABIC has ordinal 1, the second row is chosen.
        languages.setSelection(AppLanguage.ARABIC.ordinal());

        // The switch is observed as a newly started MainActivity intent, not as a change to the
        // current instance.
        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the language switch opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity arabic = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Only the language code of the first configured locale is compared, so a region part
        // would not affect the result.
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertNotNull("the token's cards did not show in Arabic", Screens.waitForText(arabic, "مرحبا بك"));
    }

    /**
     * Depth-first, pre-order search. It returns the view itself if it matches, otherwise the first
     * match among the children in index order, or null when nothing in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
