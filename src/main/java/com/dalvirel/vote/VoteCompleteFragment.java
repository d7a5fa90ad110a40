/*
 * Ends the vote flow by showing the image of the answer the user chose. answerImage reads only the
 * fragment arguments and prefers a ready image over a search of the vote's answers. initViews
 * fills the card's texts, loads that image together with the profile's avatar URL, and makes the
 * button finish the hosting activity.
 */
package com.dalvirel.vote;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.base.BaseViewModel;
import app.bindingadapters.FragmentUtils;
import app.model.VoteAnswer;
import app.model.VoteDetails;
import app.state.UserProfile;
import app.vote.LayoutIds;
import com.dalvirel.R;
import ui.binding2.CardDetailBinding;

/**
 * Last screen of the vote flow: shows the answer the user gave. It is reached from
 * VoteStartFragment after a submit (argument "VOTE_IMAGE") or from VoteActivity for a vote the
 * user had already answered (arguments "VOTE" and "VOTE_ANSWER_ID"). Done closes the activity.
 */
public final class VoteCompleteFragment extends VoteCompleteBaseFragment {

    public VoteCompleteFragment() {
        super(LayoutIds.LAYOUT_VOTE_COMPLETE);
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The screen only shows what its arguments carry.
        return null;
    }

    /**
     * The image of the chosen answer: the one passed by VoteStartFragment, else the media of the
     * answer whose id is "VOTE_ANSWER_ID" in the vote "VOTE".
     */
    private String answerImage() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        // A passed image wins, so the vote lookup below runs only when that argument is absent.
        String image = args.getString("VOTE_IMAGE");
        if (image != null) {
            return image;
        }
        Object vote = args.getParcelable("VOTE");
        String answerId = args.getString("VOTE_ANSWER_ID");
        // The instanceof test also covers a missing vote, since null is not a VoteDetails.
        if (!(vote instanceof VoteDetails) || answerId == null) {
            return null;
        }
        List<VoteAnswer> answers = ((VoteDetails) vote).getAnswers();
        if (answers == null) {
            return null;
        }
        // The first match wins. Null entries are skipped, and equals is called on answerId, so an
        // answer with a null id never matches. Example: with answers "a" and "b" and
        // VOTE_ANSWER_ID "b", b's media is returned, while "c" returns null.
        for (VoteAnswer answer : answers) {
            if (answer != null && answerId.equals(answer.getId())) {
                return answer.getMedia();
            }
        }
        return null;
    }

    @Override
    public void initViews() {
        CardDetailBinding binding = (CardDetailBinding) getBinding();
        // Without a binding there are no views to fill, so nothing is set up.
        if (binding == null) {
            return;
        }
        binding.title.setText(getString(R.string.vote_complete_title));
        binding.label.setText(getString(R.string.vote_complete_label));
        UserProfile profile = getStateHolder();
        // A missing profile passes null as the second URL, and a null image is handed to loadImage
        // as it is.
        FragmentUtils.loadImage$default(binding.icon1, answerImage(), profile != null ? profile.getAvatarUrl() : null, false, 4, null);
        binding.actionButton.setText(getString(R.string.vote_complete_done));
        binding.actionButton.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    @Override
    public void onResult(Object result) {
        // Nothing is requested from a view model here.
    }
}
