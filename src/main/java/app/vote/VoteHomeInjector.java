/*
 * Declares one hook that takes the fragment to inject, typed as the AndroidX Fragment.
 */
package app.vote;

import com.dalvirel.vote.VoteHomeFragment;

public interface VoteHomeInjector {
    void injectVoteHomeFragment(androidx.fragment.app.Fragment instance);
}
