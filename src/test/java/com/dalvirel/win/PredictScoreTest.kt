package com.dalvirel.win

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.mapper.GameMapper
import app.mapper.PredictionMapperProvider
import app.model.ErrorInfo
import app.model.GameDetails
import app.testing.Screens
import app.win.ViewIds
import com.dalvirel.R
import com.dalvirel.splash.AppStartTest
import com.dalvirel.win.predict.PredictCompleteFragment
import com.dalvirel.win.predict.PredictSuccessFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The score prediction, opened as the win tab opens a prediction game not yet predicted, and one already predicted. */
@RunWith(RobolectricTestRunner::class)
class PredictScoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Screens.startBackend(app)
        Screens.signIn(app, Screens.PHONE, Screens.PASSWORD)
    }

    @After
    fun stop() {
        Screens.stopBackend()
    }

    @Test
    fun aSubmittedPredictionShowsItsSuccessScreenAndTheServerKeepsIt() {
        val game = GameMapper().mapper.map(runBlocking { WinGamesTest.gameClient().getGame(TOKEN, GAME).game }) as GameDetails
        // What WinFragment sends for a prediction game the user has not predicted.
        val intent = Intent(app, WinActivity::class.java)
            .putExtra("GAME_SELECTED_TYPE", "PREDICT")
            .putExtra("GAME_SELECTED", game)
        val win = Robolectric.buildActivity(WinActivity::class.java, intent).setup().get()
        AppStartTest.connectNetwork(app)

        // Home 2, away 1: each tap on a team's card raises its score by one.
        Screens.click(view(win, R.id.primary_card))
        Screens.click(view(win, R.id.primary_card))
        Screens.click(view(win, R.id.secondary_card))
        Screens.click(view(win, R.id.action_button))

        assertTrue("the success screen did not show", Screens.waitFor { shown(win) is PredictSuccessFragment })
        val prediction = runBlocking { WinGamesTest.gameClient().getPrediction(TOKEN, GAME) }
        assertEquals("2", prediction.homeTeamPrediction)
        assertEquals("1", prediction.awayTeamPrediction)
    }

    @Test
    fun aGameAlreadyPredictedOpensOnItsResultWithTheServersPrediction() {
        runBlocking { WinGamesTest.gameClient().submitPredict(TOKEN, GAME, "3", "2") }
        val game = GameMapper().mapper.map(runBlocking { WinGamesTest.gameClient().getGame(TOKEN, GAME).game }) as GameDetails
        // What WinFragment sends for a game the user has predicted: the prediction it read from the server.
        val prediction = PredictionMapperProvider().mapper.map(runBlocking { WinGamesTest.gameClient().getPrediction(TOKEN, GAME) }) as ErrorInfo
        val intent = Intent(app, WinActivity::class.java)
            .putExtra("ALREADY_PREDICTED", true)
            .putExtra("GAME_SELECTED", game)
            .putExtra("PREDICT", prediction)
        val win = Robolectric.buildActivity(WinActivity::class.java, intent).setup().get()
        AppStartTest.connectNetwork(app)

        assertTrue("the result screen did not show", Screens.waitFor { shown(win) is PredictCompleteFragment })
        assertEquals("3", (view(win, R.id.rating_text) as TextView).text.toString())
        assertEquals("2", (view(win, R.id.title_text) as TextView).text.toString())
        assertEquals(game.date, (view(win, R.id.date_text) as TextView).text.toString())
    }

    private fun view(win: WinActivity, id: Int): View {
        Screens.waitFor { win.window.decorView.findViewById<View>(id) != null }
        return win.window.decorView.findViewById<View>(id)!!
    }

    private fun shown(win: WinActivity) =
        (win.supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private companion object {
        const val TOKEN = "tok-falcons"
        const val GAME = "game-predict-final"
    }
}
