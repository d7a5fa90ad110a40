/*
 * Checks that the gift game shows a refusal dialog instead of the game when one fragment of the
 * seeded server data is altered. Each test rewrites that fragment through
 * TestBackend.serveSeedWith, opens the game the way its home card does and waits for a showing
 * dialog with the expected title. refusalDialog holds this shared flow and returns the dialog's
 * view. The payment-failure test then taps the dialog's button and checks that a VIEW intent
 * carries the session hash as its hash query parameter.
 */
package com.dalvirel.win

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseBindingFragment
import app.cards.CardAction
import app.navigation.impl.AppNavigatorImpl
import app.testing.Screens
import app.win.ViewIds
import backend.BackendRecords
import backend.TestBackend
import com.dalvirel.R
import com.dalvirel.cards.models.CardActionMode
import com.dalvirel.cards.models.ScreenRoute
import com.dalvirel.domain.models.HomeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import win.StringIds as GiftStrings

/** The gift game refused by the server: each refusal opens its own dialog instead of the game. */
@RunWith(RobolectricTestRunner::class)
class GiftGameRefusedTest {
    @get:Rule
    val backend = Screens.backend()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aFailedPaymentAsksForAnotherMethodAndItsButtonOpensThePortalWithTheHash() {
        // Only the status changes from ACTIVE to PAYMENT_FAILED, and the renewal timestamp is
        // kept, so the status alone decides which dialog shows.
        val dialog = refusalDialog(FALCONS_SUBSCRIPTION, FALCONS_SUBSCRIPTION.replace("ACTIVE", "PAYMENT_FAILED"), GiftStrings.update_payment_title)

        // Cleared so that the next started activity read below is the one this tap launches.
        Screens.clearStartedActivities(app)
        Screens.click(Screens.findText(dialog, app.getString(GiftStrings.update_payment_button)))

        var portal: Intent? = null
        // nextStartedActivity consumes what it returns, so the intent is kept in portal inside the
        // poll rather than read a second time.
        assertTrue("the portal was not opened", Screens.waitFor { shadowOf(app).nextStartedActivity?.also { portal = it } != null })
        assertEquals(Intent.ACTION_VIEW, portal!!.action)
        assertEquals(BackendRecords.sessionHash(USER), portal!!.data!!.getQueryParameter("hash"))
    }

    @Test
    fun aSubscriptionEndingWithinTheGamesValidityAsksForTheYearlyOne() {
        // The renewal timestamp is replaced by an earlier one while the status stays ACTIVE.
        refusalDialog(FALCONS_SUBSCRIPTION, FALCONS_SUBSCRIPTION.replace("20991231T000000Z", "20240601T000000Z"), GiftStrings.upgrade_subscription_title)
    }

    @Test
    fun anExpiredGameSaysSo() {
        // GAME_EXPIRY runs on into the next game's id, so only the expiry of the game just before
        // sg-kings-1 changes, not every expireTimestamp in the seed.
        refusalDialog(GAME_EXPIRY, GAME_EXPIRY.replace("20991231T000000Z", "20240601T000000Z"), GiftStrings.game_expired_title)
    }

    /** With the seed's [text] served as [changed], opens the gift game; the dialog shown must have the [title]. */
    private fun refusalDialog(text: String, changed: String, title: Int): View {
        // Set before the game opens, so every request the screens make sees the altered seed.
        TestBackend.serveSeedWith(text, changed)
        val win = openGiftGame()
        // waitFor polls until dialogIn finds a showing DialogFragment and throws an AssertionError
        // if none appears.
        val dialog = waitFor { dialogIn(win) }.dialog!!.window!!.decorView
        assertNotNull("not the expected dialog", Screens.findText(dialog, win.getString(title)))
        return dialog
    }

    /** Signs in, opens the gift game as its home card does (its token saved as the home screen does) and taps its button. */
    private fun openGiftGame(): WinActivity {
        Screens.signIn(app, Screens.PHONE, Screens.PASSWORD)
        val extras = Bundle().apply {
            putString("ACTION_ID", "sg-falcons-1")
            putString("GAME_SELECTED_TYPE", "GIFT_GAME")
        }
        AppNavigatorImpl().navigateToTarget(CardAction(CardActionMode.IN_APP, ScreenRoute.SUBSCRIPTION_GAME, extras), app, null)
        // This is the intent the navigator started; it is kept for the real screen that is built
        // below.
        val intent = shadowOf(app).nextStartedActivity
        // The screen reads the token and asks the server as it is created: the token saved first in
        // the app's one AppConfigRepository, and the network seen, through an earlier screen.
        val earlier = Robolectric.buildActivity(WinActivity::class.java).setup().get()
        earlier.getScopeProvider()!!.saveSelectedToken(HomeToken(id = "tok-falcons", assetId = "asset-1001"))
        Screens.connect(app, Screens.shown(earlier, ViewIds.navHostFragment) as BaseBindingFragment)
        val win = Robolectric.buildActivity(WinActivity::class.java, intent).setup().get()
        // The game's description shows to any holder; its button asks the server for the user's status.
        assertNotNull("the gift game did not load", Screens.waitForText(win, "Members only"))
        // This tap sends the status request whose refusal is expected to open the dialog.
        Screens.click(win.findViewById<View>(R.id.button))
        return win
    }

    private companion object {
        /**
         * The user id whose session hash the portal link must carry.
         */
        const val USER = "7d9f0a52-1c3e-4b8a-9f1e-2a6b3c4d5e01"
        /**
         * These fragments are written with the seed's exact spacing because the tests derive the
         * altered text from them with String.replace.
         */
        const val FALCONS_SUBSCRIPTION = "\"assetSubscription\": {\"nextRenewalTimestamp\": \"20991231T000000Z\", \"subscriptionStatus\": \"ACTIVE\""
        const val GAME_EXPIRY = "\"expireTimestamp\": \"20991231T000000Z\"\n    },\n    {\n      \"gameId\": \"sg-kings-1\""
    }
}
