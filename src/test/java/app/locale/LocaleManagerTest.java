/*
 * Checks that LocaleManager.createLocalizedContext yields a context whose configuration carries
 * the requested language and its layout direction: Arabic right to left, English left to right.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {
    @Test
    public void arabicContextLaysOutRightToLeft() {
        Context context = RuntimeEnvironment.getApplication();

        Context arabic = LocaleManager.instance.createLocalizedContext(context, "ar");

        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getResources().getConfiguration().getLayoutDirection());
        // English is checked as well, so a manager that always set right to left would fail.
        Context english = LocaleManager.instance.createLocalizedContext(context, "en");
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getResources().getConfiguration().getLayoutDirection());
    }
}
