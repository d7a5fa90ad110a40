/*
 * Drives the invoices screen end to end under Robolectric. The test first starts the app signed
 * in, then builds InvoicesActivity with no extras and connects its list fragment. It then waits
 * for the invoice rows and both section headers. Finally it taps one row and inspects the chooser
 * intent that the tap starts. The backend rule wraps each test, so the served data is in place
 * before any screen asks for it.
 */
package com.dalvirel.invoices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.testing.Screens;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Invoices: the side menu's screen lists the user's invoices; a tapped one opens its PDF. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void theInvoicesAreListedAndATappedOneOpensItsPdf() throws Exception {
        // Waiting for the home text means the signed-in start has finished before the invoices
        // screen is built on top of it.
        assertNotNull(Screens.waitForText(HomeStartTest.startSignedIn(), "Club history quiz"));
        // As the side menu opens it (ScreenState.Cancelled): no extras.
        Intent intent = new Intent().setClassName(app, InvoicesActivity.class.getName());
        InvoicesActivity activity = Robolectric.buildActivity(InvoicesActivity.class, intent).setup().get();
        // The list fragment is the one hosted in invoices_container; this instance is the one
        // handed to connect before any of the waits below.
        InvoicesListFragment list = (InvoicesListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.invoices_container);
        Screens.connect(app, list);

        assertNotNull("the invoices did not show", Screens.waitForText(activity, "Desert Kings Fan Token"));
        assertTrue(Screens.showsText(activity, activity.getString(R.string.latest_invoice_header)));
        assertTrue(Screens.showsText(activity, activity.getString(R.string.older_invoices_header)));
        assertTrue(Screens.showsText(activity, "149.00 AED"));

        // Earlier starts are cleared, so the next started activity polled below can only come from
        // the tap on the row.
        Screens.clearStartedActivities(app);
        Screens.click(Screens.tappable(Screens.findText(activity.getWindow().getDecorView(), "Falcons FC Fan Token")));
        // A one-element array lets the polling lambda keep the intent it read, since a lambda
        // cannot assign a local variable.
        Intent[] started = new Intent[1];
        assertTrue("no PDF was opened", Screens.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        // The PDF opens through a chooser that wraps the ACTION_VIEW intent in EXTRA_INTENT, so
        // the type and the file path are read from the inner intent.
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent view = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getDataString(), view.getDataString().endsWith("invoices/inv-9001.pdf"));
    }
}
