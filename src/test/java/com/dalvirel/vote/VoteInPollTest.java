/*
 * Drives the vote screen end to end against the backend the rule supplies. The test signs in
 * through the home start, then builds VoteActivity from an intent that carries the vote id. Once
 * the vote's title appears it taps the start button, picks the first answer image and submits it.
 * It then polls until the nav host's primary child is a resumed VoteCompleteFragment, and finally
 * reads the backend's record of this user's answer for the vote.
 */
package com.dalvirel.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.testing.Screens;

import backend.BackendRecords;

import com.dalvirel.home.HomeStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voting in a poll: the vote screen opened from a vote card, an answer picked and submitted. */
@RunWith(RobolectricTestRunner.class)
public class VoteInPollTest {
    /**
     * A JUnit rule, so the backend that Screens.backend() sets up brackets every test method of
     * the class.
     */
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void votingInAPollRecordsTheAnswer() throws Exception {
        HomeStartTest.startSignedIn();
        // As AppNavigatorImpl opens a vote card (route VOTE_DETAILS).
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), VoteActivity.class.getName())
                .putExtra("VOTE_ID", "vote-falcons-kit");
        VoteActivity vote = Robolectric.buildActivity(VoteActivity.class, intent).setup().get();
        // The start button shows before the vote has loaded; it opens the vote once its title shows.
        assertNotNull("the vote did not load", Screens.waitForText(vote, "Third kit"));
        Screens.click(Screens.findText(vote.getWindow().getDecorView(), "Vote now"));

        // The answers appear only after the tap switches screens, so this polls until the first
        // image exists and is visible.
        assertTrue("the vote's answers did not show", Screens.waitFor(() -> shown(vote.findViewById(app.vote.ViewIds.image_first))));
        Screens.click(vote.findViewById(app.vote.ViewIds.image_first));
        Screens.click(vote.findViewById(app.vote.ViewIds.card_action_button));

        assertTrue("the completion screen did not show", Screens.waitFor(() -> {
            // The nav host's child manager holds the destinations, and its primary navigation
            // fragment is the one on screen.
            Fragment host = vote.getSupportFragmentManager().findFragmentById(app.vote.ViewIds.nav_host_fragment);
            Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // isResumed also rejects a completion fragment that has been added but has not yet
            // come to the front.
            return current instanceof VoteCompleteFragment && current.isResumed();
        }));
        // The first image picked must be the answer the backend stored for this user and vote.
        assertEquals("kit-green", BackendRecords.userVoteAnswer("7d9f0a52-1c3e-4b8a-9f1e-2a6b3c4d5e01", "vote-falcons-kit"));
    }

    /**
     * Gives false while the answers are not inflated, because findViewById returns null; isShown
     * also needs every ancestor to be visible.
     */
    private static boolean shown(View view) {
        return view != null && view.isShown();
    }
}
