/*
 * Declares one hook that takes the fragment to inject, typed as the AndroidX Fragment.
 */
package app.vote;

import com.dalvirel.vote.VoteCompleteFragment;

public interface VoteCompleteInjector {
    void injectVoteCompleteFragment(androidx.fragment.app.Fragment instance);
}
