/*
 * Tests the score prediction screen reached from a win tab card. The backend starts and the
 * session is signed in before each test, and the backend stops after it. One test taps the team
 * cards, submits the prediction and reads it back from the server. The other submits a prediction
 * to the server first, so the tab opens the result screen by itself, and the card then shows the
 * stored scores. openWinTab and openWinCard are shared with the other win tests: the first goes
 * from SplashActivity into MainActivity's win tab, the second taps a game's card and builds the
 * WinActivity it starts.
 */
package com.dalvirel.win

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import adapters.CardsAdapter
import app.cards.CardItem
import app.mapper.GameMapper
import app.model.GameDetails
import app.testing.Screens
import app.win.ViewIds
import com.dalvirel.R
import com.dalvirel.home.MainActivity
import com.dalvirel.splash.AppStartTest
import com.dalvirel.splash.SplashActivity
import com.dalvirel.win.predict.PredictCompleteFragment
import com.dalvirel.win.predict.PredictSuccessFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The score prediction, opened from the win tab's card of a prediction game not yet predicted, and of one already predicted. */
@RunWith(RobolectricTestRunner::class)
class PredictScoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // The backend must be running before signIn, which talks to it.
        Screens.startBackend(app)
        Screens.signIn(app, Screens.PHONE, Screens.PASSWORD)
    }

    @After
    fun stop() {
        Screens.stopBackend()
    }

    @Test
    fun aSubmittedPredictionShowsItsSuccessScreenAndTheServerKeepsIt() {
        val win = openWinCard(openWinTab(), GAME)

        // Home 2, away 1: each tap on a team's card raises its score by one.
        Screens.click(view(win, R.id.primary_card))
        Screens.click(view(win, R.id.primary_card))
        Screens.click(view(win, R.id.secondary_card))
        // action_button submits the scores as the taps left them.
        Screens.click(view(win, R.id.action_button))

        assertTrue("the success screen did not show", Screens.waitFor { shown(win) is PredictSuccessFragment })
        val prediction = runBlocking { WinGamesTest.gameClient().getPrediction(TOKEN, GAME) }
        assertEquals("2", prediction.homeTeamPrediction)
        assertEquals("1", prediction.awayTeamPrediction)
    }

    @Test
    fun aGameAlreadyPredictedOpensOnItsResultWithTheServersPrediction() {
        // Submitted straight to the server before the app starts, so the tab finds the game
        // already predicted.
        runBlocking { WinGamesTest.gameClient().submitPredict(TOKEN, GAME, "3", "2") }
        // Mapped by the app's GameMapper, so its date can be compared with the screen's date text
        // as the app formats it.
        val game = GameMapper().mapper.map(runBlocking { WinGamesTest.gameClient().getGame(TOKEN, GAME).game }) as GameDetails
        val home = openWinTab()
        // The game has its final score: the tab opens the prediction's result.
        val result = AppStartTest.nextStartedActivity(app)
        assertNotNull("the tab opened no result screen", result)
        // PREDICT_SUCCESS marks the intent as opening the result rather than the prediction form.
        assertTrue(result!!.getBooleanExtra("PREDICT_SUCCESS", false))
        val resultScreen = Robolectric.buildActivity(WinActivity::class.java, result).setup().get()
        assertTrue("the result screen did not show", Screens.waitFor { shown(resultScreen) is PredictSuccessFragment })
        val win = openWinCard(home, GAME)

        assertTrue("the prediction did not show", Screens.waitFor { shown(win) is PredictCompleteFragment })
        // On this screen rating_text holds the home score and title_text holds the away score.
        assertEquals("3", (view(win, R.id.rating_text) as TextView).text.toString())
        assertEquals("2", (view(win, R.id.title_text) as TextView).text.toString())
        assertEquals(game.date, (view(win, R.id.date_text) as TextView).text.toString())
    }

    private fun view(win: WinActivity, id: Int): View {
        // The view is looked up again after the wait, because the wait only reports whether it
        // appeared.
        Screens.waitFor { win.window.decorView.findViewById<View>(id) != null }
        return win.window.decorView.findViewById<View>(id)!!
    }

    /**
     * Gives the nav host's current destination, or null before the graph shows one.
     */
    private fun shown(win: WinActivity) =
        (win.supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private companion object {
        const val TOKEN = "tok-falcons"
        const val GAME = "game-predict-final"
    }
}

/** Starts the app from its launcher with the session signed in and opens the home screen's win tab. */
internal fun openWinTab(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    // The splash screen is only built, and the MainActivity intent it starts is taken below.
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    AppStartTest.connectNetwork(app)
    val home = Robolectric.buildActivity(MainActivity::class.java, AppStartTest.nextStartedActivity(app)).setup().get()
    // Tapping navigation_game shows the win tab's cards.
    Screens.click(home.findViewById<View>(R.id.navigation_game))
    return home
}

/** Taps the win tab's card of the game [gameId] and starts the screen it opens. */
internal fun openWinCard(home: MainActivity, gameId: String): WinActivity {
    val app = RuntimeEnvironment.getApplication()
    // Polls until the list exists and holds a card for gameId.
    val cards = waitFor { (home.findViewById<View>(R.id.rc_cards) as RecyclerView?)?.takeIf { cardOf(it, gameId) >= 0 } }
    // Measured and laid out by hand so the card's view holder is bound before it is tapped.
    cards.measure(0, 0); cards.layout(0, 0, 1000, 2000)
    // Cleared so the intent read next is the one this card's tap starts, not one left from earlier
    // screens.
    Screens.clearStartedActivities(app)
    Screens.click(cards.findViewHolderForAdapterPosition(cardOf(cards, gameId))!!.itemView)
    val intent = AppStartTest.nextStartedActivity(app)
    assertEquals("the card opened no game", WinActivity::class.java.name, intent?.component?.className)
    val win = Robolectric.buildActivity(WinActivity::class.java, intent).setup().get()
    AppStartTest.connectNetwork(app)
    return win
}

/**
 * Gives the index of the first card whose payload is the GameDetails with that id, or -1 when
 * there is none or no adapter.
 */
private fun cardOf(cards: RecyclerView, gameId: String) =
    (cards.adapter as CardsAdapter?)?.currentList.orEmpty().indexOfFirst { ((it as? CardItem)?.payload as? GameDetails)?.id == gameId }
