package com.dalvirel.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendRecords;
import backend.TestBackend;

import com.amplifyframework.core.Amplify;
import com.dalvirel.home.HomeStartTest;
import com.google.firebase.FirebaseApp;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voting in a poll: the vote screen opened from a vote card, an answer picked and submitted. */
@RunWith(RobolectricTestRunner.class)
public class VoteInPollTest {
    @Before
    public void startBackend() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        TestBackend.start();
        TestBackend.configureAmplify(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Amplify.Auth.signOut(result -> done.countDown());
        done.await(5, TimeUnit.SECONDS);
        TestBackend.stop();
    }

    @Test
    public void votingInAPollRecordsTheAnswer() throws Exception {
        HomeStartTest.startSignedIn();
        // As AppNavigatorImpl opens a vote card (route VOTE_DETAILS).
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), VoteActivity.class.getName())
                .putExtra("VOTE_ID", "vote-falcons-kit");
        VoteActivity vote = Robolectric.buildActivity(VoteActivity.class, intent).setup().get();
        TextView start = HomeStartTest.waitForText(vote, "Vote now");
        assertNotNull("the vote's start screen did not show", start);
        start.performClick();

        View firstAnswer = waitForView(vote, app.vote.ViewIds.image_first);
        assertNotNull("the vote's answers did not show", firstAnswer);
        idleForMillis(650);
        firstAnswer.performClick();
        // The app's click listener ignores taps within 600 ms of the last one, on any view.
        idleForMillis(650);
        vote.findViewById(app.vote.ViewIds.card_action_button).performClick();

        assertTrue("the completion screen did not show", waitForFragment(vote, VoteCompleteFragment.class));
        assertEquals("kit-green", BackendRecords.userVoteAnswer("7d9f0a52-1c3e-4b8a-9f1e-2a6b3c4d5e01", "vote-falcons-kit"));
    }

    static void idleForMillis(long millis) throws InterruptedException {
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static View waitForView(Activity activity, int id) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View view = activity.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
            Thread.sleep(20);
        }
        return null;
    }

    static boolean waitForFragment(VoteActivity activity, Class<?> type) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().findFragmentById(app.vote.ViewIds.nav_host_fragment);
            androidx.fragment.app.Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (type.isInstance(shown) && shown.isResumed()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
