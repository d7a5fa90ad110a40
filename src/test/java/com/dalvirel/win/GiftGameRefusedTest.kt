package com.dalvirel.win

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cards.CardAction
import app.navigation.impl.AppNavigatorImpl
import app.base.BaseBindingFragment
import app.testing.Screens
import app.win.ViewIds
import backend.BackendRecords
import backend.TestBackend
import com.dalvirel.R
import com.dalvirel.cards.models.CardActionMode
import com.dalvirel.cards.models.ScreenRoute
import com.dalvirel.domain.models.HomeToken
import com.dalvirel.splash.AppStartTest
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
        TestBackend.serveSeedWith(FALCONS_SUBSCRIPTION, FALCONS_SUBSCRIPTION.replace("ACTIVE", "PAYMENT_FAILED"))
        val win = openGiftGame()
        val dialog = waitFor { dialogIn(win) }
        assertNotNull(Screens.findText(dialog.dialog!!.window!!.decorView, win.getString(GiftStrings.update_payment_title)))

        Screens.clearStartedActivities(app)
        Screens.click(Screens.findText(dialog.dialog!!.window!!.decorView, win.getString(GiftStrings.update_payment_button)))

        var portal: Intent? = null
        assertTrue("the portal was not opened", Screens.waitFor { shadowOf(app).nextStartedActivity?.also { portal = it } != null })
        assertEquals(Intent.ACTION_VIEW, portal!!.action)
        assertEquals(BackendRecords.sessionHash(USER), portal!!.data!!.getQueryParameter("hash"))
    }

    @Test
    fun aSubscriptionEndingWithinTheGamesValidityAsksForTheYearlyOne() {
        TestBackend.serveSeedWith(FALCONS_SUBSCRIPTION, FALCONS_SUBSCRIPTION.replace("20991231T000000Z", "20240601T000000Z"))
        val win = openGiftGame()
        val dialog = waitFor { dialogIn(win) }
        assertNotNull(Screens.findText(dialog.dialog!!.window!!.decorView, win.getString(GiftStrings.upgrade_subscription_title)))
    }

    @Test
    fun anExpiredGameSaysSo() {
        TestBackend.serveSeedWith(GAME_EXPIRY, GAME_EXPIRY.replace("20991231T000000Z", "20240601T000000Z"))
        val win = openGiftGame()
        val dialog = waitFor { dialogIn(win) }
        assertNotNull(Screens.findText(dialog.dialog!!.window!!.decorView, win.getString(GiftStrings.game_expired_title)))
    }

    /** Signs in, opens the gift game as its home card does (its token saved as the home screen does) and taps its button. */
    private fun openGiftGame(): WinActivity {
        Screens.signIn(app, Screens.PHONE, Screens.PASSWORD)
        val extras = Bundle().apply {
            putString("ACTION_ID", "sg-falcons-1")
            putString("GAME_SELECTED_TYPE", "GIFT_GAME")
        }
        AppNavigatorImpl().navigateToTarget(CardAction(CardActionMode.IN_APP, ScreenRoute.SUBSCRIPTION_GAME, extras), app, null)
        val intent = shadowOf(app).nextStartedActivity
        // The screen reads the token and asks the server as it is created: the token saved first in
        // the app's one AppConfigRepository, and the network seen, through an earlier screen.
        val earlier = Robolectric.buildActivity(WinActivity::class.java).setup().get()
        earlier.getScopeProvider()!!.saveSelectedToken(HomeToken(id = "tok-falcons", assetId = "asset-1001"))
        Screens.connect(app, Screens.shown(earlier, ViewIds.navHostFragment) as BaseBindingFragment)
        val win = Robolectric.buildActivity(WinActivity::class.java, intent).setup().get()
        // The game's description shows to any holder; its button asks the server for the user's status.
        assertNotNull("the gift game did not load", Screens.waitForText(win, "Members only"))
        Screens.click(win.findViewById<View>(R.id.button))
        return win
    }

    private companion object {
        const val USER = "7d9f0a52-1c3e-4b8a-9f1e-2a6b3c4d5e01"
        const val FALCONS_SUBSCRIPTION = "\"assetSubscription\": {\"nextRenewalTimestamp\": \"20991231T000000Z\", \"subscriptionStatus\": \"ACTIVE\""
        const val GAME_EXPIRY = "\"expireTimestamp\": \"20991231T000000Z\"\n    },\n    {\n      \"gameId\": \"sg-kings-1\""
    }
}
