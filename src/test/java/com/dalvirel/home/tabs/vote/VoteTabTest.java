/*
 * Opens the vote tab from the bottom navigation and waits for the open vote, an ended vote's
 * result, and both section headings. Tapping the open vote must start VoteActivity with the vote
 * passed as a parcelable VOTE extra, whose id must match the expected vote.
 */
package com.dalvirel.home.tabs.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.model.VoteDetails;
import app.testing.Screens;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;
import com.dalvirel.splash.AppStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vote tab of the home screen: the token's open votes and its ended ones. */
@RunWith(RobolectricTestRunner.class)
public class VoteTabTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void theVoteTabListsOpenVotesAndHistoryAndOpensAVote() throws Exception {
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull("the home tab showed no card", Screens.waitForText(home, "Welcome, Falcon"));

        Screens.click(home.findViewById(R.id.navigation_vote));

        assertNotNull("the open vote did not show", Screens.waitForText(home, "Pick one of two designs"));
        // The percentage text is the ended vote's result line.
        assertNotNull("the ended vote did not show", Screens.waitForText(home, "61% of the votes"));
        assertNotNull(Screens.waitForText(home, "Have your say"));
        assertNotNull(Screens.waitForText(home, "Past votes"));

        // Searches the whole decor view for the vote title and clicks the view that
        // Screens.tappable returns for it.
        Screens.click(Screens.tappable(Screens.findText(home.getWindow().getDecorView(), "Pick one of two designs")));

        Intent next = AppStartTest.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertNotNull("the vote did not open", next);
        assertEquals("com.dalvirel.vote.VoteActivity", next.getComponent().getClassName());
        // The vote arrives as a VoteDetails parcelable, so its id is read from the unparcelled
        // object.
        assertEquals("vote-falcons-kit", ((VoteDetails) next.getParcelableExtra("VOTE")).getId());
    }
}
