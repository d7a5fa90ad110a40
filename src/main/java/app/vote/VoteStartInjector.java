/*
 * Declares one hook that takes the fragment to inject, typed as the AndroidX Fragment.
 */
package app.vote;

import com.dalvirel.vote.VoteStartFragment;

public interface VoteStartInjector {
    void injectVoteStartFragment(androidx.fragment.app.Fragment instance);
}
