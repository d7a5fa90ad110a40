/*
 * Checks that a tapped notification whose destination is Predict ends at WinActivity. It signs in,
 * then runs PushOpensTargetTest's post-and-tap helper with a prediction payload. It expects the
 * game id and the prediction type in the started intent's extras.
 */
package com.dalvirel.fcm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.testing.Screens;

import com.dalvirel.win.WinActivity;

import games.PredictGame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped notification for a prediction game: the home screen opens the game as a prediction. */
@RunWith(RobolectricTestRunner.class)
public class PushOpensPredictionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void aTappedPredictNotificationOpensTheGameAsAPrediction() throws Exception {
        // Signing in comes first, because the helper expects the splash to go on to the home
        // screen, as it does for a signed-in user.
        Screens.signIn(app, Screens.PHONE, Screens.PASSWORD);
        // The payload's "Id" is expected back as GAME_ID, and "Predict" chooses both the screen
        // and the game type.
        Intent target = PushOpensTargetTest.targetOfTappedNotification(app,
                "{\"actionType\":\"INAPP\",\"destination\":\"Predict\",\"Id\":\"game-predict-final\",\"tokenId\":\"tok-falcons\"}");

        assertEquals(WinActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("game-predict-final", target.getStringExtra("GAME_ID"));
        // The type extra carries the enum's string value, not its name.
        assertEquals(PredictGame.PREDICT.getValue(), target.getStringExtra("GAME_SELECTED_TYPE"));
    }
}
