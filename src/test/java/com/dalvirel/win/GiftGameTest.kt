/*
 * Plays the subscription gift game through its sets. playGiftSet signs in, opens the game as its
 * home card does, picks a set from the list and answers each question by its list position, then
 * returns the WinActivity on its end screen. Each scenario has its own class, and each checks the
 * end screen, the gift redeemed, the code shown or what the backend kept. listWithItems, dialogIn,
 * hostDialogIn and waitFor poll the views and fragments the screens produce. waitFor turns a
 * timed-out wait into an AssertionError.
 */
package com.dalvirel.win

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardAction
import app.navigation.impl.AppNavigatorImpl
import app.testing.Screens
import app.win.ViewIds
import backend.BackendRecords
import com.dalvirel.R
import com.dalvirel.cards.models.CardActionMode
import com.dalvirel.cards.models.ScreenRoute
import com.dalvirel.home.HomeStartTest
import com.dalvirel.splash.AppStartTest
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import win.StringIds as GiftStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The subscription gift game opened from its home card: a set played to its end screen, then the gift redeemed. */
@RunWith(RobolectricTestRunner::class)
class GiftGameTest {
    @get:Rule
    val backend = Screens.backend()

    @Test
    fun aLostSetWithAGameOverGiftEndsOnItsGiftAndRedeemShowsACode() {
        val win = playGiftSet(1, 0) // set-b: "Who is the all-time top scorer?", Omar Saleh is wrong
        assertNotNull("no game-over gift", Screens.waitForText(win, "Shop voucher"))
        // On the end screen btn_action redeems the gift, and the code shows only after the backend
        // hands one out.
        Screens.click(win.findViewById<View>(R.id.btn_action))

        assertNotNull("no gift code", Screens.waitForText(win, "FLC-B-2001"))
    }
}

/** A lost set that offers no game-over gift (a class of its own: one app start per JVM). */
@RunWith(RobolectricTestRunner::class)
class GiftSetWithoutGiftTest {
    @get:Rule
    val backend = Screens.backend()

    @Test
    fun aLostSetWithoutAGameOverGiftEndsWithNoGift() {
        val win = playGiftSet(0, 1) // set-a: "What colour is the home kit?", Red is wrong
        assertNotNull("no lost screen", Screens.waitForText(win, win.getString(GiftStrings.gift_game_failed_title)))
        assertEquals(View.GONE, win.findViewById<View>(R.id.group_gift)!!.visibility)
    }
}

/** A set won and its gift code redeemed (a class of its own: one app start per JVM). */
@RunWith(RobolectricTestRunner::class)
class GiftSetWonTest {
    @get:Rule
    val backend = Screens.backend()

    @Test
    fun everyAnswerRightWinsTheSetAndRedeemShowsTheCodeTheBackEndKeeps() {
        val win = playGiftSet(0, 0, 0, 1, 0, 1) // set-a's right answers: Green, Falcon, The Falcons, Falcon Arena, 1958
        assertNotNull("no won screen", Screens.waitForText(win, win.getString(GiftStrings.gift_game_won_title)))
        assertNotNull("no winner prize", Screens.waitForText(win, "Store voucher"))
        Screens.click(win.findViewById<View>(R.id.btn_action))

        assertNotNull("no gift code", Screens.waitForText(win, "FLC-A-1001"))
        // Reads through the app's own client, so the check covers what the backend stored and not
        // only what the screen shows.
        val played = runBlocking { WinGamesTest.gameClient().getSubscriptionGame("sg-falcons-1", "tok-falcons") }
        assertEquals("WINNER", played.gameResult)
        assertEquals("FLC-A-1001", played.giftCodeAssigned)
    }
}

/** Redeeming a gift when the set's codes have all been handed out (a class of its own: one app start per JVM). */
@RunWith(RobolectricTestRunner::class)
class GiftCodesRunOutTest {
    @get:Rule
    val backend = Screens.backend()

    @Test
    fun redeemingWhenNoCodeIsLeftShowsTheError() {
        // Emptied before play, so the redeem request for set-b finds no code left.
        BackendRecords.giftCodesLeft("sg-falcons-1", "set-b").clear()
        val win = playGiftSet(1, 0)
        assertNotNull(Screens.waitForText(win, "Shop voucher"))
        Screens.click(win.findViewById<View>(R.id.btn_action))

        // The ended screen shows the refusal in its error dialog, and no code screen opens.
        val dialog = waitFor { hostDialogIn(win) }
        assertTrue(Screens.waitFor { Screens.showsText(dialog.dialog!!.window!!.decorView, win.getString(res.ErrorCodes.genericError)) })
        // The failed redeem leaves the screen on the ended fragment.
        assertTrue(Screens.shown(win, ViewIds.navHostFragment) is WinGiftGameEndedFragment)
    }
}

/**
 * Starts signed in, opens the gift game as its home card does (AppNavigator's route with the type
 * HomeFragment adds), picks the set at [position] and gives its questions the [answers] in turn.
 */
internal fun playGiftSet(position: Int, vararg answers: Int): WinActivity {
    val home = HomeStartTest.startSignedIn()
    // The home screen has saved the token the game belongs to once its cards show.
    assertNotNull(Screens.waitForText(home, "Members' gift game"))
    val extras = Bundle().apply {
        putString("ACTION_ID", "sg-falcons-1")
        putString("GAME_SELECTED_TYPE", "GIFT_GAME")
    }
    // The navigator starts the activity from home, so the intent is read back from home's shadow
    // and the activity is built by Robolectric below.
    AppNavigatorImpl().navigateToTarget(CardAction(CardActionMode.IN_APP, ScreenRoute.SUBSCRIPTION_GAME, extras), home, null)
    val intent = shadowOf(home).nextStartedActivity
    assertEquals(WinActivity::class.java.name, intent.component!!.className)
    val win = Robolectric.buildActivity(WinActivity::class.java, intent).setup().get()
    // The network is connected after the screen is built and before the play button is tapped.
    AppStartTest.connectNetwork(RuntimeEnvironment.getApplication())

    assertNotNull("the gift game did not load", Screens.waitForText(win, "Members only"))
    Screens.click(win.findViewById<View>(R.id.button))
    // Waits for at least two sets, since the tests pick position 0 or 1.
    val sets: RecyclerView = waitFor { listWithItems(win, R.id.game_sets_list, 2) }
    // A manual measure and layout bind the first view holders; without them
    // findViewHolderForAdapterPosition gives null and the !! throws.
    sets.measure(0, 0); sets.layout(0, 0, 1000, 4000)
    Screens.click(sets.findViewHolderForAdapterPosition(position)!!.itemView)
    // Picking a set opens a dialog, and its tv_action starts that set.
    Screens.click(waitFor { dialogIn(win)?.dialog?.window?.decorView?.findViewById<View>(R.id.tv_action) })

    for (answer in answers) {
        // The screen's own layout pass shows the question's answers.
        val list: RecyclerView = waitFor { listWithItems(win, R.id.answers_list, 1)?.takeIf { !it.hasPendingAdapterUpdates() && !it.isLayoutRequested } }
        // The tap goes to the row's item_icon, and answer is the index in the current question's
        // list.
        Screens.click(waitFor { list.findViewHolderForAdapterPosition(answer) }.itemView.findViewById<View>(R.id.item_icon))
        // The wait runs until next_button is enabled, so the tap is not lost on a disabled button.
        Screens.click(waitFor { win.findViewById<View>(R.id.next_button)?.takeIf { it.isEnabled } })
    }
    return win
}

/**
 * Returns the list only once its adapter holds at least count items, with a missing adapter
 * counted as zero; otherwise it gives null so waitFor keeps polling.
 */
private fun listWithItems(win: WinActivity, id: Int, count: Int): RecyclerView? {
    val list = win.window.decorView.findViewById<View>(id) as RecyclerView?
    return if (list != null && (list.adapter?.itemCount ?: 0) >= count) list else null
}

/**
 * Looks among the children of the destination shown in the nav host, where the set and refusal
 * dialogs are added, and only a dialog that is showing counts.
 */
internal fun dialogIn(win: WinActivity): DialogFragment? = Screens.shown(win, ViewIds.navHostFragment)?.childFragmentManager?.fragments
    ?.firstOrNull { it is DialogFragment && it.dialog?.isShowing == true } as DialogFragment?

private fun hostDialogIn(win: WinActivity): DialogFragment? = win.supportFragmentManager.findFragmentById(ViewIds.navHostFragment)
    ?.childFragmentManager?.fragments?.firstOrNull { it is DialogFragment && it.dialog?.isShowing == true } as DialogFragment?

internal fun <T> waitFor(find: () -> T?): T {
    Screens.waitFor { find() != null }
    return find() ?: throw AssertionError("timed out")
}
