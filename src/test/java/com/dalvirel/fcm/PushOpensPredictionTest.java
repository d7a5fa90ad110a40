package com.dalvirel.fcm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.testing.Screens;

import backend.TestBackend;

import com.dalvirel.win.WinActivity;
import com.google.firebase.FirebaseApp;

import games.PredictGame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped notification for a prediction game: the home screen opens the game as a prediction. */
@RunWith(RobolectricTestRunner.class)
public class PushOpensPredictionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        FirebaseApp.initializeApp(app);
        TestBackend.start();
        Screens.signIn(app, Screens.PHONE, Screens.PASSWORD);
    }

    @After
    public void stopBackend() throws Exception {
        Screens.stopBackend();
    }

    @Test
    public void aTappedPredictNotificationOpensTheGameAsAPrediction() throws Exception {
        Intent target = PushOpensTargetTest.targetOfTappedNotification(app,
                "{\"actionType\":\"INAPP\",\"destination\":\"Predict\",\"Id\":\"game-predict-final\",\"tokenId\":\"tok-falcons\"}");

        assertEquals(WinActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("game-predict-final", target.getStringExtra("GAME_ID"));
        assertEquals(PredictGame.PREDICT.getValue(), target.getStringExtra("GAME_SELECTED_TYPE"));
    }
}
