/*
 * Maps vote actions to use-case flows and turns their results into vote states for BaseViewModel.
 * createFlow sends LoadVote and LoadUserVote to their use cases with vote and user ids, and
 * SubmitVote to the submit use case with question, vote and answer ids. createEvent then wraps the
 * emitted data in the matching VoteState. A VoteAction of any other type throws
 * NoWhenBranchMatchedException in either step.
 */
package com.dalvirel.vote;

import kotlinx.coroutines.flow.Flow;

import app.base.BaseViewModel;
import app.base.UiAction;
import app.model.VoteDetails;
import app.state.StateValue;
import zc.GetUserVoteUseCase;
import zc.SubmitVoteUseCase;
import zc.VoteUseCase;
import votestate.VoteAction;
import votestate.VoteState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VoteViewModel extends BaseViewModel {
    private final VoteUseCase voteUseCase;
    private final GetUserVoteUseCase userVoteUseCase;
    private final SubmitVoteUseCase submitVoteUseCase;

    public VoteViewModel(VoteUseCase voteUseCase, GetUserVoteUseCase userVoteUseCase, SubmitVoteUseCase submitVoteUseCase) {
        super();
        Intrinsics.checkNotNullParameter(voteUseCase, "voteUseCase");
        Intrinsics.checkNotNullParameter(userVoteUseCase, "userVoteUseCase");
        Intrinsics.checkNotNullParameter(submitVoteUseCase, "submitVoteUseCase");
        this.voteUseCase = voteUseCase;
        this.userVoteUseCase = userVoteUseCase;
        this.submitVoteUseCase = submitVoteUseCase;
    }

    @Override
    public Flow createFlow(UiAction action) {
        // Cast throws ClassCastException for any UiAction that is not a VoteAction; the same holds
        // in createEvent.
        return this.executeAction((VoteAction) action);
    }

    @Override
    public StateValue createEvent(UiAction action, Object data) {
        return this.buildState((VoteAction) action, data);
    }

    public Flow executeAction(VoteAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Flow flow;
        if (action instanceof VoteAction.LoadVote) {
            flow = this.voteUseCase.execute(((VoteAction.LoadVote) action).getVoteId(), ((VoteAction.LoadVote) action).getUserId());
        } else if (action instanceof VoteAction.LoadUserVote) {
            flow = this.userVoteUseCase.execute(((VoteAction.LoadUserVote) action).getVoteId(), ((VoteAction.LoadUserVote) action).getUserId());
        } else {
            if (!(action instanceof VoteAction.SubmitVote)) {
                throw new NoWhenBranchMatchedException();
            }

            flow = this.submitVoteUseCase.execute(((VoteAction.SubmitVote) action).getQuestionId(), ((VoteAction.SubmitVote) action).getVoteId(), ((VoteAction.SubmitVote) action).getAnswerId());
        }

        return flow;
    }

    /**
     * The data cast depends on the action: VoteDetails for LoadVote, String for LoadUserVote, and
     * ignored for SubmitVote, which always yields the Submitted singleton.
     */
    public StateValue buildState(VoteAction action, Object data) {
        StateValue result;
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof VoteAction.LoadVote) {
            // All three branches build the same ErrorStateValue with null and false after the
            // state, so only the VoteState inside differs between actions.
            result = new StateValue.ErrorStateValue(new VoteState.Loaded((VoteDetails) data), null, false, 6, null);
        } else if (action instanceof VoteAction.LoadUserVote) {
            result = new StateValue.ErrorStateValue(new VoteState.UserVote((String) data), null, false, 6, null);
        } else {
            if (!(action instanceof VoteAction.SubmitVote)) {
                throw new NoWhenBranchMatchedException();
            }

            result = new StateValue.ErrorStateValue(VoteState.Submitted.INSTANCE, null, false, 6, null);
        }

        return result;
    }
}
