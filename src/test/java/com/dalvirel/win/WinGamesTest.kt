/*
 * Plays the seeded quiz and promo games from the win tab and checks the screens against the
 * server's records. Each test starts the backend and signs in first, then stops the backend
 * afterwards. openGame and openPromo go through openWinCard, and private helpers find views, poll
 * the main looper and tap with the looper idled. gameClient builds the app's GameApiClient over
 * AmplifyRestClient, with a state source that reports Started and an error manager that rethrows.
 * The gift and prediction tests share it to read the server's state.
 */
package com.dalvirel.win

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import api.rest.AmplifyRestClient
import app.errors.ErrorManager
import app.game.remote.GameApiClient
import app.state2.Event
import app.state2.ViewModelSource
import app.testing.Screens
import com.dalvirel.R
import com.dalvirel.home.MainActivity
import com.dalvirel.remote.models.ApiErrorResponse
import com.dalvirel.win.stepper.StepperNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.squareup.moshi.JsonDataException
import json.GsonJsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The win tab's cards of the seeded games: the quiz played to its result; the promo code. */
@RunWith(RobolectricTestRunner::class)
class WinGamesTest {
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
    fun aWrongAnswerEndsTheQuizLostAndTheBackEndRecordsIt() {
        val activity = openGame("game-quiz-history")

        click(activity, R.id.button) // WinHomeFragment's play button → WinStartFragment
        val answers = waitFor(activity) { find<RecyclerView>(it, R.id.answers_list) }
        assertEquals("In which year was the club founded?",
            find<TextView>(activity, R.id.question_text)!!.text.toString())
        val stepper = find<StepperNavigationView>(activity, R.id.stepper)!!
        // Each child of the stepper is one marker ImageView, and the cast fails on any other
        // child.
        val markers = (0 until stepper.childCount).map { stepper.getChildAt(it) as ImageView }
        // Expects five markers for the quiz's five questions, each with a drawable and laid out
        // with a height.
        assertTrue("the step markers show nothing", markers.size == 5 && markers.all { it.drawable != null && it.height > 0 })
        // Laid out so the answers bind and their texts get a width; a zero width means the text
        // did not render.
        answers.measure(0, 0); answers.layout(0, 0, 1000, 2000)
        assertTrue("the answers show no text", listOf("1958", "1972", "1981").all { (Screens.findText(answers, it)?.width ?: 0) > 0 })
        // The second answer (1972) is wrong.
        tap(answers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_icon)!!)
        click(activity, R.id.next_button)

        // Polls until the server holds a result, because gameResult is null until the answer has
        // been recorded.
        waitFor(activity) { runBlocking { client().getUserGame("game-quiz-history", TOKEN).gameResult } }
        assertEquals("GAMEOVER", runBlocking { client().getUserGame("game-quiz-history", TOKEN).gameResult })
        val title = waitFor(activity) { find<TextView>(it, R.id.tv_title) }
        assertEquals(activity.getString(R.string.lose_title), title.text.toString())
        assertEquals(View.VISIBLE, find<View>(activity, R.id.group_lose)!!.visibility)
    }

    @Test
    fun everyAnswerRightWinsTheQuizAndTheBackEndRecordsItsPoints() {
        val activity = openGame("game-quiz-history")
        click(activity, R.id.button)
        // The seed's right answer of each of the five questions, by its place in the list.
        val right = listOf(
            "In which year was the club founded?" to 0,
            "How many league titles has the club won?" to 1,
            "What is the club's nickname?" to 0,
            "What is the name of the home stadium?" to 1,
            "Who is the all-time top scorer?" to 0)
        for ((question, answer) in right) {
            // Waits for this question's own text, so an answer is never tapped on the previous
            // question's list.
            waitFor(activity) { find<TextView>(it, R.id.question_text)?.takeIf { v -> v.text.toString() == question } }
            val answers = waitFor(activity) { find<RecyclerView>(it, R.id.answers_list) }
            answers.measure(0, 0); answers.layout(0, 0, 1000, 2000)
            tap(answers.findViewHolderForAdapterPosition(answer)!!.itemView.findViewById<View>(R.id.item_icon)!!)
            click(activity, R.id.next_button)
        }

        assertNotNull("no won result", Screens.waitForText(activity, activity.getString(R.string.win_title)))
        assertEquals(View.VISIBLE, find<View>(activity, R.id.group_win)!!.visibility)
        assertEquals("Club history quiz", find<TextView>(activity, R.id.tv_prize_title)!!.text.toString())
        val played = runBlocking { client().getUserGame("game-quiz-history", TOKEN) }
        assertEquals("WINNER", played.gameResult)
        // All five questions count as answered.
        assertEquals(5, played.gameAnsweredQuestionCount)
    }

    @Test
    fun aPromoCodeIsAcceptedOnceThenRefused() {
        val home = openWinTab()
        val first = openPromo(home)
        submitPromo(first, "DERBY1")
        // The promo screen leaves once the code is accepted, and the wait ends when promo_input is
        // gone.
        waitFor(first) { if (find<View>(it, R.id.promo_input) == null) true else null }

        // A new card tap opens a new promo screen, and the same code is sent again.
        val second = openPromo(home)
        submitPromo(second, "DERBY1")
        assertTrue(refusal(second).contains("This promo code has already been used."))
        // After the refusal the form stays on screen.
        assertNotNull(find<View>(second, R.id.promo_input))
    }

    @Test
    fun theFormRefusesAMalformedCodeAndTheServerAnUnknownOne() {
        val win = openPromo(openWinTab())
        val input = waitFor(win) { find<TextInputLayout>(it, R.id.promo_input) }
        val submit = find<View>(win, R.id.submit_button)!!
        // HWK42 is one character shorter than HAWK42, and HAWK4! holds a symbol; the form alone
        // must refuse both.
        for (code in listOf("HWK42", "HAWK4!")) {
            // Typing the accepted code first clears any earlier error, so each refusal below comes
            // from the new code alone.
            type(input, "HAWK42")
            assertTrue(Screens.waitFor { submit.isEnabled && input.error == null })
            type(input, code)
            assertTrue("$code was not refused by the form", Screens.waitFor {
                !submit.isEnabled && input.error?.toString() == win.getString(R.string.invalid_promo_code)
            })
        }

        // HAWK42 passes the form's check, so only the server can refuse it.
        submitPromo(win, "HAWK42")
        assertTrue(refusal(win).contains("This promo code is not valid."))
    }

    /** Opens the promo game from the win tab's card and taps its play button: a promo game opens the promo screen. */
    private fun openPromo(home: MainActivity): WinActivity {
        val win = openWinCard(home, "game-promo-derby")
        click(win, R.id.button)
        return win
    }

    /** Types the code as a user does: the field's check runs once typing pauses. */
    private fun type(input: TextInputLayout, code: String) {
        input.editText!!.setText("")
        input.editText!!.setText(code)
    }

    private fun submitPromo(activity: WinActivity, code: String) {
        type(waitFor(activity) { find<TextInputLayout>(it, R.id.promo_input) }, code)
        click(activity, R.id.submit_button)
    }

    /** The texts of the error dialog the promo screen shows. */
    private fun refusal(activity: WinActivity): List<String> {
        // Takes the first dialog among the nav host's children, which is where the promo screen's
        // error dialog is added.
        val dialog = waitFor(activity) { host(it).childFragmentManager.fragments.firstOrNull { f -> f is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment? }
        val texts = ArrayList<String>()
        collectTexts(dialog.dialog!!.window!!.decorView, texts)
        return texts
    }

    private fun host(activity: WinActivity) =
        activity.supportFragmentManager.fragments.first { it is androidx.navigation.fragment.NavHostFragment } as androidx.navigation.fragment.NavHostFragment

    private fun collectTexts(view: View, into: MutableList<String>) {
        // Walks the views depth-first and collects every TextView's text, so the message is found
        // whatever the dialog's layout.
        if (view is TextView) into.add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    /** Opens WinActivity the way WinFragment does for a game not yet played. */
    /** Opens the game from the win tab's card, as the user does. */
    private fun openGame(gameId: String): WinActivity = openWinCard(openWinTab(), gameId)

    private fun <T : View> find(activity: WinActivity, id: Int): T? = activity.window.decorView.findViewById<T>(id)

    private fun click(activity: WinActivity, id: Int) {
        // Waits until the view exists and is enabled before tapping it.
        tap(waitFor(activity) { find<View>(it, id)?.takeIf { v -> v.isEnabled } })
    }

    private fun tap(view: View) {
        Screens.click(view)
        // Idling the main looper runs the work the click posted before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [find] gives a value. */
    private fun <T> waitFor(activity: WinActivity, find: (WinActivity) -> T?): T {
        // The lambda runs again after the wait to get its value, and a null then means the wait
        // ran out.
        Screens.waitFor { find(activity) != null }
        return find(activity) ?: throw AssertionError("timed out")
    }

    private fun client() = gameClient()

    /**
     * A state source for the REST client that always reports Started and gives an empty LiveData.
     */
    private class Online : ViewModelSource {
        override fun getStateHolder(): Event = Event.Started
        override fun getLiveData(): LiveData<*> = MutableLiveData<Any?>()
        override fun clear() {}
    }

    /**
     * Passes exceptions through unchanged and turns any API error response into an
     * IllegalStateException naming the URL, so a failed read fails the test.
     */
    private class Rethrow : ErrorManager {
        override fun mapException(name: String, error: Exception): Exception = error
        override suspend fun reportUnexpectedError(exception: Exception, apiPath: String?) {}
        override suspend fun mapApiError(errorResponse: ApiErrorResponse, apiUrl: String): Nothing =
            throw IllegalStateException("$apiUrl failed")
        override fun reportDecodeError(apiUrl: String, error: JsonDataException) {}
    }

    companion object {
        /** The app's game API client, for reading what the server holds the way the app reads it. */
        internal fun gameClient() = GameApiClient(AmplifyRestClient(Online(), GsonJsonParser(), Rethrow()), GsonJsonParser())

        /**
         * The token passed with each of this class's game reads, the same one PredictScoreTest
         * uses.
         */
        private const val TOKEN = "tok-falcons"
    }
}
