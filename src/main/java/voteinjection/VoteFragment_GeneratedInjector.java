/*
 * A one-method contract. A caller holding the vote tab's fragment as a plain Fragment hands it to
 * injectVoteFragment for injection.
 */
package voteinjection;

import androidx.fragment.app.Fragment;

/**
 * Injection entry point of the vote tab's VoteFragment, cast to by VoteHiltBase. The parameter is
 * the Fragment type because the component already has a private injectVoteFragment(VoteFragment)
 * helper; the component casts back.
 */
public interface VoteFragment_GeneratedInjector {
    void injectVoteFragment(Fragment fragment);
}
