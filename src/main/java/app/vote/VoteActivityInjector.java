/*
 * Declares one hook that takes the activity to inject, typed as the platform Activity.
 */
package app.vote;

import com.dalvirel.vote.VoteActivity;

public interface VoteActivityInjector {
    void injectVoteActivity(android.app.Activity instance);
}
