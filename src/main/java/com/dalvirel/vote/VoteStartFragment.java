/*
 * Shows a two-option vote card, records which option image the user taps and submits that answer
 * through VoteViewModel. The vote arrives as a VoteDetails parcelable under the "VOTE" argument
 * and is read lazily. initViews loads the first two answers' media into the option images, and
 * onContentReady wires the two option taps and the submit button. A tap highlights its card,
 * stores its index in selectedIndex and enables the button; the button logs an analytics event and
 * sends SubmitVote. When a Submitted state arrives, handleState navigates to the completion screen
 * with the chosen answer's media as "VOTE_IMAGE".
 */
package com.dalvirel.vote;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;

import app.bindingadapters.FragmentUtils;
import app.bindingadapters.ThemePrefsKt;
import app.model.VoteAnswer;
import app.model.VoteDetails;
import app.state.UserProfile;
import app.vote.LayoutIds;
import app.vote.ViewIds;
import votestate.VoteAction;
import votestate.VoteState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import ui.binding2.MaterialCardBinding;

public final class VoteStartFragment extends VoteStartBaseFragment {

    /**
     * Resolves VoteViewModel from this fragment's own store, with the factory chosen by
     * VoteStartFactoryProvider, on first call to getViewModel().
     */
    private final Lazy viewModelLazy;

    /**
     * Cached after the first read, so later changes to the arguments bundle are not seen.
     */
    private final Lazy voteArgumentLazy;

    // Index of the answer picked by tapping an option image; null until one is picked.
    private Integer selectedIndex;

    @Override
    protected VoteViewModel getViewModel() {
        return (VoteViewModel) this.viewModelLazy.getValue();
    }

    private VoteDetails getVoteArgument() {
        return (VoteDetails) this.voteArgumentLazy.getValue();
    }

    public VoteStartFragment() {
        super(LayoutIds.LAYOUT_VOTE_START);
        // One owner lazy is shared by the store, extras and factory producers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new VoteStartOwnerProvider(new VoteStartOwnerFragmentProvider(this)));
        // Nothing is created here; the store, extras and factory producers run on first access and
        // each resolve the owner through ownerLazy.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(VoteViewModel.class),
                new VoteStartViewModelStoreProvider(ownerLazy),
                new VoteStartCreationExtrasProvider(null, ownerLazy),
                new VoteStartFactoryProvider(this, ownerLazy));
        this.voteArgumentLazy = LazyKt.lazy(new Function0<VoteDetails>() {
            @Override
            public final VoteDetails invoke() {
                Bundle args = VoteStartFragment.this.getArguments();
                // The untyped getParcelable is used, and the instanceof check turns a missing or
                // differently typed value into null.
                Object value = args != null ? args.getParcelable("VOTE") : null;
                return value instanceof VoteDetails ? (VoteDetails) value : null;
            }
        });
    }

    public void handleState(VoteState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Other VoteState values reach this method without effect.
        if (state instanceof VoteState.Submitted) {
            NavController navController = FragmentKt.findNavController(this);
            Bundle bundle = new Bundle();
            VoteDetails voteArgument = this.getVoteArgument();
            String image = null;
            if (voteArgument != null) {
                List answers = voteArgument.getAnswers();
                if (answers != null) {
                    // Takes the answer at the current selectedIndex, normally the index sent with
                    // SubmitVote, so the completion screen shows the chosen option's media.
                    VoteAnswer answer = (VoteAnswer) answers.get(this.selectedIndex);
                    if (answer != null) {
                        image = answer.getMedia();
                    }
                }
            }
            // The image is null when the vote, its answers or the answer's media is missing;
            // navigation still happens.
            bundle.putString("VOTE_IMAGE", image);
            navController.navigate(ViewIds.ACTION_VOTE_COMPLETE, bundle);
        }
    }

    @Override
    public void onContentReady() {
        MaterialCardBinding binding = (MaterialCardBinding) this.getBinding();
        // Listeners are attached only when the binding exists; with a null binding the card gets
        // no click handling.
        if (binding != null) {
            AppCompatButton button = binding.btnCard;
            Intrinsics.checkNotNullExpressionValue(button, "btnCard");
            FragmentUtils.setOnClick(button, new Function1() {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    String voteId;
                    String answerId;
                    VoteDetails voteDetails = VoteStartFragment.this.getVoteArgument();
                    if (voteDetails != null) {
                        voteId = voteDetails.getId();
                    } else {
                        voteId = null;
                    }
                    // Submitting needs a vote id, an answer at selectedIndex and a token id;
                    // getOrNull returns null for an index past the list, and any missing value
                    // makes the tap do nothing.
                    if (voteId != null && voteDetails.getAnswers() != null) {
                        VoteAnswer questionAnswer = (VoteAnswer) CollectionsKt.getOrNull(voteDetails.getAnswers(), VoteStartFragment.this.selectedIndex);
                        if (questionAnswer != null) {
                            answerId = questionAnswer.getId();
                        } else {
                            answerId = null;
                        }
                        if (answerId != null) {
                            VoteDetails currentVote = VoteStartFragment.this.getVoteArgument();
                            String questionId;
                            if (currentVote != null) {
                                // The vote's token id is sent as the question id of SubmitVote.
                                questionId = currentVote.getTokenId();
                            } else {
                                questionId = null;
                            }
                            if (questionId != null) {
                                AnalyticsLogger logger = VoteStartFragment.this.getLoggerConfig();
                                // Logging is optional: without a logger the event is skipped, but
                                // the vote is still submitted.
                                if (logger != null) {
                                    AnalyticsEvent event = AnalyticsEvent.EVENT_VOTE_TRIAL_SUBMITTED;
                                    Bundle bundle = new Bundle();
                                    String key = AnalyticsParam.USER_ID.getValue();
                                    UserProfile userProfile = VoteStartFragment.this.getStateHolder();
                                    String userId;
                                    if (userProfile != null) {
                                        userId = userProfile.getUserId();
                                    } else {
                                        userId = null;
                                    }
                                    bundle.putString(key, userId);
                                    bundle.putString(AnalyticsParam.VOTE_ID.getValue(), voteId);
                                    bundle.putString(AnalyticsParam.VOTE_ANSWER_ID.getValue(), answerId);
                                    AnalyticsLogger.DefaultImpls.sendEvent$default(logger, event, bundle, null, 4, null);
                                }

                                // VoteViewModel maps this action to the submit use case and
                                // answers with VoteState.Submitted, which handleState turns into
                                // navigation.
                                VoteStartFragment.this.sendIntent(new VoteAction.SubmitVote(questionId, voteId, answerId));
                            }
                        }
                    }

                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }
            });
            ImageView imageFirst = binding.ivOption1;
            Intrinsics.checkNotNullExpressionValue(imageFirst, "ivOption1");
            FragmentUtils.setOnClick(imageFirst, new Function1() {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Context context = VoteStartFragment.this.getContext();
                    if (context != null) {
                        MaterialCardBinding cardBinding = binding;
                        VoteStartFragment fragment = VoteStartFragment.this;
                        // Stroke color 0 clears the other card's outline while this card gets the
                        // theme color, so only one card appears selected at a time.
                        cardBinding.cardSecond.setStrokeColor(0);
                        cardBinding.cardFirst.setStrokeColor(ThemePrefsKt.getThemeColorAttr(context));
                        // Index 0 matches the answer whose media initViews loaded into ivOption1;
                        // the second listener uses 1 for ivOption2.
                        fragment.selectedIndex = 0;
                    }

                    binding.btnCard.setEnabled(true);
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }
            });
            ImageView imageSecond = binding.ivOption2;
            Intrinsics.checkNotNullExpressionValue(imageSecond, "ivOption2");
            FragmentUtils.setOnClick(imageSecond, new Function1() {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Context context = VoteStartFragment.this.getContext();
                    if (context != null) {
                        MaterialCardBinding cardBinding = binding;
                        VoteStartFragment fragment = VoteStartFragment.this;
                        cardBinding.cardFirst.setStrokeColor(0);
                        cardBinding.cardSecond.setStrokeColor(ThemePrefsKt.getThemeColorAttr(context));
                        fragment.selectedIndex = 1;
                    }

                    binding.btnCard.setEnabled(true);
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void initViews() {
        MaterialCardBinding binding = (MaterialCardBinding) getBinding();
        if (binding != null) {

            ImageView imageFirst = binding.ivOption1;
            Intrinsics.checkNotNullExpressionValue(imageFirst, "ivOption1");
            VoteDetails voteDetails = getVoteArgument();
            String firstMedia;
            if (voteDetails != null && voteDetails.getAnswers() != null) {
                // Only answers 0 and 1 are shown; for a list shorter than that, getOrNull yields
                // null and loadImage receives a null media value.
                VoteAnswer optionOne = (VoteAnswer) CollectionsKt.getOrNull(voteDetails.getAnswers(), 0);
                if (optionOne != null) {
                    firstMedia = optionOne.getMedia();
                } else {
                    firstMedia = null;
                }
            } else {
                firstMedia = null;
            }

            UserProfile stateHolder = getStateHolder();
            FragmentUtils.loadImage$default(imageFirst, firstMedia, stateHolder != null ? stateHolder.getAvatarUrl() : null, false, 4, null);
            ImageView imageSecond = binding.ivOption2;
            Intrinsics.checkNotNullExpressionValue(imageSecond, "ivOption2");
            VoteDetails secondDetails = getVoteArgument();
            String secondMedia;
            if (secondDetails != null && secondDetails.getAnswers() != null) {
                VoteAnswer optionTwo = (VoteAnswer) CollectionsKt.getOrNull(secondDetails.getAnswers(), 1);
                if (optionTwo != null) {
                    secondMedia = optionTwo.getMedia();
                } else {
                    secondMedia = null;
                }
            } else {
                secondMedia = null;
            }

            UserProfile stateHolder1 = getStateHolder();
            FragmentUtils.loadImage$default(imageSecond, secondMedia, stateHolder1 != null ? stateHolder1.getAvatarUrl() : null, false, 4, null);
            // Subtitle is the media card's title, or null when the vote or its media card is
            // missing.
            binding.subtitleText.setText(getVoteArgument() != null && getVoteArgument().getMediaCard() != null ? getVoteArgument().getMediaCard().getTitle() : null);
        }
    }

    @Override
    public void onResult(Object data) {
        // Each result is cast to VoteState, so a result of another type throws ClassCastException
        // here.
        this.handleState((VoteState) data);
    }
}
