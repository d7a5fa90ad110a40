/*
 * Robolectric tests that sign in through Amplify Auth, then drive GameApiClient and
 * AmplifyDeviceIdRepository against TestBackend, asserting on returned fields and on what the
 * error manager recorded. Every test begins and ends signed out, so no session carries over from
 * one test to the next. The REST client gets a state source that always reports Started and an
 * error manager that records the last API error's code and path before throwing. The seeded user's
 * id, phone numbers and passwords in the companion must match the back end's seed data.
 */
package app.game.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.rest.AmplifyRestClient
import app.errors.ErrorManager
import app.state2.Event
import app.state2.ViewModelSource
import backend.TestBackend
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.auth.exceptions.SignedOutException
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.kotlin.core.Amplify
import com.dalvirel.remote.models.ApiError
import com.dalvirel.remote.models.ApiErrorResponse
import com.squareup.moshi.JsonDataException
import deviceid.AmplifyDeviceIdRepository
import json.GsonJsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's own clients reach the replacement back end through the real Amplify core: Amplify.Auth
 * (the stand-in Cognito plugin) signs in, and GameApiClient's REST calls go through AmplifyRestClient,
 * Amplify.API and AWSApiPlugin's OkHttp client to the server on 127.0.0.1, configured by
 * AmplifyManager from res/raw/amplifyconfiguration.json.
 */
@RunWith(RobolectricTestRunner::class)
class GameApiClientBackendTest {
    private val parser = GsonJsonParser()
    private val errors = RecordingErrorManager()
    /**
     * One parser serves both the REST client and GameApiClient, and the same errors instance is
     * read by the assertions.
     */
    private val restClient = AmplifyRestClient(Online(), parser, errors)
    private val client = GameApiClient(restClient, parser)

    /** Starts the back end once for the class; each test gets fresh seed data. */
    @Before
    fun startBackend() {
        TestBackend.start()
        TestBackend.configureAmplify(RuntimeEnvironment.getApplication())
        // Signing out first drops any session Amplify kept from an earlier test.
        runBlocking { Amplify.Auth.signOut() }
    }

    @After
    fun signOut() {
        runBlocking { Amplify.Auth.signOut() }
    }

    @Test
    fun signInSucceedsForASeededUserAndFailsForAWrongPassword() = runBlocking<Unit> {
        // runCatching keeps the failure as a value; the server's message is on the exception's
        // cause, not on the exception itself.
        val refused = runCatching { Amplify.Auth.signIn(PHONE, "not-the-password") }.exceptionOrNull()
        assertTrue(refused is NotAuthorizedException)
        assertTrue(refused!!.cause.toString().contains("Incorrect username or password."))
        assertFalse(Amplify.Auth.fetchAuthSession().isSignedIn)

        val signedIn = Amplify.Auth.signIn(PHONE, PASSWORD)
        assertTrue(signedIn.isSignedIn)
        assertEquals(AuthSignInStep.DONE, signedIn.nextStep.signInStep)
        // The cast exposes the user sub and pool tokens; the sub must be the seeded user's id.
        val session = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
        assertEquals(LAYLA, session.userSubResult.value)
        // The REST client's fetchSession must hand back the same access token Amplify holds.
        assertEquals(session.userPoolTokensResult.value!!.accessToken, restClient.fetchSession())
        assertEquals("Layla Haddad", Amplify.Auth.fetchUserAttributes().first { it.key.keyString == "name" }.value)
    }

    @Test
    fun aFirstSignInSetsANewPassword() = runBlocking<Unit> {
        // This user's seeded password is temporary: sign-in stops at the new-password step without
        // a session.
        val first = Amplify.Auth.signIn(FIRST_TIMER_PHONE, "Welcome#2024")
        assertFalse(first.isSignedIn)
        assertEquals(AuthSignInStep.CONFIRM_SIGN_IN_WITH_NEW_PASSWORD, first.nextStep.signInStep)
        // Confirming sets the new password and signs in; signing out and back in with it proves it
        // was stored.
        assertTrue(Amplify.Auth.confirmSignIn("Chosen#2024").isSignedIn)
        Amplify.Auth.signOut()
        assertTrue(Amplify.Auth.signIn(FIRST_TIMER_PHONE, "Chosen#2024").isSignedIn)
    }

    @Test
    fun gameApiClientCallsReachTheBackEndThroughAmplify() = runBlocking<Unit> {
        Amplify.Auth.signIn(PHONE, PASSWORD)

        // Order matters: the quiz has no result until the answer is submitted, and then reads back
        // WINNER.
        assertNull(client.getUserGame("game-quiz-history", "tok-falcons").gameResult)
        assertEquals("WINNER", client.submitGameAnswer("tok-falcons", "game-quiz-history", "WINNER", 2).submitGameResultResponse)
        assertEquals("WINNER", client.getUserGame("game-quiz-history", "tok-falcons").gameResult)

        client.validatePromoCode("DERBY1", "game-promo-derby", "tok-falcons")
        // A code validates once; the second try fails, and the error manager records
        // AlreadyUsedPromoCode for /promo-code.
        assertTrue(runCatching { client.validatePromoCode("DERBY1", "game-promo-derby", "tok-falcons") }.isFailure)
        assertEquals("AlreadyUsedPromoCode", errors.lastCode)
        assertEquals("/promo-code", errors.lastPath)

        // Submitted before redeemGift, which returns the code assigned for set-a;
        // getSubscriptionGame then reports the same code.
        assertEquals("WINNER", client.submitSubscriptionGame("tok-falcons", "sg-falcons-1", "set-a", "WINNER", 5)
            .submitSubscriptionGameResultResponse)
        val gift = client.redeemGift("tok-falcons", "sg-falcons-1", "set-a")
        assertEquals("FLC-A-1001", gift.giftCodeAssigned)
        assertEquals("FLC-A-1001", client.getSubscriptionGame("sg-falcons-1", "tok-falcons").giftCodeAssigned)

        // No prediction before submitPredict; afterwards the home score reads back as the string 2
        // and the result counts it correct.
        assertNull(client.getPrediction("tok-falcons", "game-predict-final").homeTeamPrediction)
        assertEquals("SUBMITTED", client.submitPredict("tok-falcons", "game-predict-final", "2", "1").submitPredictResultResponse)
        assertEquals("2", client.getPrediction("tok-falcons", "game-predict-final").homeTeamPrediction)
        assertEquals(true, client.getPredictionResult("tok-falcons").predictedCorrectly)
    }

    @Test
    fun aSignedOutCallFailsBeforeReachingTheServer() = runBlocking<Unit> {
        // No sign-in in this test: Amplify refuses the call with SignedOutException, and a null
        // lastCode shows no API error reached the manager.
        val refused = runCatching { client.getUserGame("game-quiz-history", "tok-falcons") }.exceptionOrNull()
        assertTrue(refused is SignedOutException)
        assertNull(errors.lastCode)
    }

    @Test
    fun theDeviceIdRepositoryReadsTheDeviceAndGetsASessionHash() = runBlocking<Unit> {
        Amplify.Auth.signIn(PHONE, PASSWORD)
        val repository = AmplifyDeviceIdRepository(restClient, parser)

        val device = repository.fetchDeviceId()
        // The device id must carry the us-east-1_ prefix; its hash comes back 32 characters long,
        // and a null id still gets one.
        assertTrue(device.deviceId!!.startsWith("us-east-1_"))
        val hash = repository.updateIdToken(device.deviceId)
        assertEquals(32, hash.hashId!!.length)
        assertNotNull(repository.updateIdToken(null).hashId)
    }

    /**
     * Always reports Event.Started, the state a screen's tracker reaches once it has seen the
     * network; the live data and clear do nothing.
     */
    private class Online : ViewModelSource {
        override fun getStateHolder(): Event = Event.Started
        override fun getLiveData(): LiveData<*> = MutableLiveData<Any?>()
        override fun clear() {}
    }

    /** Records the API error the client hands over, and throws it as the app's mapper would. */
    private class RecordingErrorManager : ErrorManager {
        var lastCode: String? = null
        var lastPath: String? = null

        /**
         * Returns the exception as given, so any mapping the client asks for keeps its type.
         */
        override fun mapException(name: String, error: Exception): Exception = error

        override suspend fun reportUnexpectedError(exception: Exception, apiPath: String?) {}

        override suspend fun mapApiError(errorResponse: ApiErrorResponse, apiUrl: String): Nothing {
            // Keeps only the first error's code; a missing or empty list leaves it null.
            lastCode = (errorResponse.errors?.firstOrNull() as ApiError?)?.code
            lastPath = apiUrl
            throw IllegalStateException("$apiUrl answered $lastCode")
        }

        override fun reportDecodeError(apiUrl: String, error: JsonDataException) {}
    }

    companion object {
        private const val LAYLA = "7d9f0a52-1c3e-4b8a-9f1e-2a6b3c4d5e01"
        private const val PHONE = "+971501234567"
        private const val PASSWORD = "Falcons#2024"
        /**
         * A seeded user whose first sign-in asks for a new password.
         */
        private const val FIRST_TIMER_PHONE = "+971509876543"

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            TestBackend.stop()
        }
    }
}
