/*
 * Shows the home card for a single vote: title, subtitle and a media pager, all filled from a
 * VoteDetails. Its button logs an analytics event and navigates to the vote destination with that
 * vote. initViews sets up the header and, when no vote is known yet, sends two load actions built
 * from the user id and the intent's vote id. Replies arrive through onResult and onStateChanged,
 * which store the loaded vote or the user's answer id. dispatchPendingVote then either rebinds the
 * card or hands the answer to VoteActivity.
 */
package com.dalvirel.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;
import com.dalvirel.domain.models.HomeToken;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;

import ui.binding2.IncludeBinding;

import pb.CardThirteenBinding;

import app.cards.MediaCard;

import app.config.AppConfigRepository;

import coreres.DefaultIds;

import app.feed.ImageListAdapter;

import app.header.HeaderModeController;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.model.VoteDetails;

import app.vote.LayoutIds;
import app.vote.StringIds;
import app.vote.ViewIds;

import votestate.VoteAction;
import votestate.VoteState;

import app.state.UserProfile;

import app.bindingadapters.FragmentUtils;

public final class VoteHomeFragment extends VoteHomeBaseFragment {
    /**
     * Created on the first getViewModel call and kept in this fragment's own ViewModelStore, so
     * the same instance is returned afterwards.
     */
    private final Lazy viewModelDelegate;
    /**
     * Holds the id from the app config's home token, computed on first getUserId. Whatever the
     * first call returns is kept, including null when the repository or token is missing.
     */
    private final Lazy userIdDelegate;
    /**
     * Holds the "VOTE_ID" string extra of the launching intent, read once and then kept.
     */
    private final Lazy voteIdDelegate;
    /**
     * Becomes true only after a UserVote state. Until then dispatchPendingVote returns at once, so
     * a Loaded state on its own does not rebind the card.
     */
    private boolean stateReceived;
    /**
     * Answer id from the latest UserVote state; it may be null, which makes dispatchPendingVote
     * rebind instead of navigate.
     */
    private String pendingVoteId;
    /**
     * Vote from the latest Loaded state; resolveVote falls back to it only when the intent carries
     * no "VOTE" parcelable.
     */
    private VoteDetails vote;

    public VoteHomeFragment() {
        super(LayoutIds.LAYOUT_VOTE_HOME);
        VoteHomeFragment$FragmentProvider fragmentProvider = new VoteHomeFragment$FragmentProvider(this);
        // The fragment itself is the view model store owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new VoteHomeFragment$ViewModelOwnerProvider(fragmentProvider));

        // The store, extras and factory providers all read the same owner lazy, so the owner is
        // resolved once for the view model. The extras provider gets a null producer, which makes
        // it use the owner's default extras.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(VoteViewModel.class),
                new VoteHomeFragment$ViewModelStoreProvider(ownerLazy),
                new VoteHomeFragment$CreationExtrasProvider(null, ownerLazy),
                new VoteHomeFragment$ViewModelFactoryProvider(this, ownerLazy)
        );

        // Returns null when there is no config repository or no home token; otherwise it returns
        // the token's id.
        final class UserIdProvider extends Lambda implements Function0 {
            UserIdProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                AppConfigRepository repository = VoteHomeFragment.this.getAppConfigRepository();
                if (repository != null) {
                    HomeToken token = repository.getHomeToken();
                    if (token != null) {
                        return token.getId();
                    }
                    return null;
                }
                return null;
            }
        }
        this.userIdDelegate = LazyKt.lazy(new UserIdProvider());

        // Returns null when the fragment has no activity, the activity has no intent, or the
        // intent has no extras. Because the lazy keeps its first result, the first read must
        // happen while an activity is attached.
        final class VoteIdProvider extends Lambda implements Function0 {
            VoteIdProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                Activity activity = VoteHomeFragment.this.getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        BaseBundle extras = intent.getExtras();
                        if (extras != null) {
                            return extras.getString("VOTE_ID");
                        }
                        return null;
                    }
                }
                return null;
            }
        }
        this.voteIdDelegate = LazyKt.lazy(new VoteIdProvider());
    }

    // Prefers the vote passed with the launching intent over the loaded one.
    private final VoteDetails resolveVote() {
        // The intent is read again on every call, so each resolveVote reflects the current extras
        // and not a cached copy.
        VoteDetails voteDetails = null;
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    voteDetails = (VoteDetails) extras.getParcelable("VOTE");
                }
            }
        }
        return voteDetails == null ? this.vote : voteDetails;
    }

    private final String getUserId() {
        return (String) this.userIdDelegate.getValue();
    }

    private final String getVoteId() {
        return (String) this.voteIdDelegate.getValue();
    }

    /**
     * With a vote and an answer id it navigates, with only a vote it rebinds, and with no vote it
     * does nothing. Example: a UserVote with answer "a1" arrives first, so stateReceived is set
     * but vote is null and the method returns. A later Loaded sets vote, and the next call
     * navigates with "a1".
     */
    private final void dispatchPendingVote() {
        if (!this.stateReceived) {
            return;
        }
        VoteDetails details = this.vote;
        if (details == null || this.pendingVoteId == null) {
            if (details != null) {
                bindVoteInfo();
                return;
            }
            return;
        }
        FragmentActivity activity = getActivity();
        // If the host activity is not a VoteActivity, nothing happens even when both values are
        // present.
        VoteActivity activity1 = activity instanceof VoteActivity ? (VoteActivity) activity : null;
        if (activity1 != null) {
            String pendingId = this.pendingVoteId;
            Intrinsics.checkNotNull(pendingId);
            activity1.navigateWithAnswer(pendingId, this.vote);
        }
    }

    /**
     * The pager's adapter gets the state holder's base URL, which may be null, and the media list
     * from the resolved vote's media card.
     */
    private final void setupMedia() {
        List list;
        MediaCard card;
        UserProfile profile;
        IncludeBinding binding = (IncludeBinding) getBinding();
        if (binding != null) {
            IncludeBinding layout = binding;
            VoteDetails details = resolveVote();
            if (details == null || (card = details.getMediaCard()) == null) {
                list = null;
            } else {
                list = card.getMedia();
            }
            ViewPager2 vpMedia = layout.cardLayout.vpMedia;
            ListAdapter adapter = new ImageListAdapter((profile = getStateHolder()) == null ? null : profile.getBaseUrl());
            adapter.submitList(list);
            vpMedia.setAdapter(adapter);
            // Example: 3 items attach tab indicators and return, leaving the layout as it is. 1
            // item takes the branch below with the pager visible. A null or empty list also hides
            // the pager.
            if ((list != null ? list.size() : 0) > 1) {
                TabLayout tlMedia = layout.cardLayout.tlMedia;
                ViewPager2 vpMedia2 = layout.cardLayout.vpMedia;
                new TabLayoutMediator(tlMedia, vpMedia2, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public final void onConfigureTab(TabLayout.Tab tab, int i) {
                        VoteHomeFragment.configureTab(tab, i);
                    }
                }).attach();
                return;
            }
            // With at most one item the tabs are hidden (8 is View.GONE) and swiping is turned
            // off. The container gets a top padding of 126 converted through toPx.
            layout.cardLayout.container.setPadding(0, (int) FragmentUtils.toPx(126), 0, 0);
            TabLayout tlMedia2 = layout.cardLayout.tlMedia;
            Intrinsics.checkNotNullExpressionValue(tlMedia2, "layout.tlMedia");
            tlMedia2.setVisibility(8);
            layout.cardLayout.vpMedia.setUserInputEnabled(false);
            ViewPager2 vpMedia3 = layout.cardLayout.vpMedia;
            Intrinsics.checkNotNullExpressionValue(vpMedia3, "layout.vpMedia");
            boolean hasMedia = list != null ? !list.isEmpty() : false;
            // 0 is View.VISIBLE, so the pager shows only when the list has an item.
            vpMedia3.setVisibility(!hasMedia ? 8 : 0);
        }
    }

    /**
     * Called by the mediator once per tab. Only the parameter check runs, so each tab keeps the
     * look the mediator gave it.
     */
    private static final void configureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "<anonymous parameter 0>");
    }

    /**
     * Title and subtitle become null text when there is no vote or no media card. setupMedia runs
     * afterwards in every case, even without a binding, because it checks the binding itself.
     */
    private final void bindVoteInfo() {
        IncludeBinding binding = (IncludeBinding) getBinding();
        if (binding != null) {
            IncludeBinding layout = binding;

            CardThirteenBinding cardLayout = layout.cardLayout;
            if (cardLayout != null) {
                VoteDetails details = resolveVote();
                MediaCard card;
                cardLayout.title.setText(details != null && (card = details.getMediaCard()) != null ? card.getTitle() : null);
                VoteDetails details2 = resolveVote();
                MediaCard card2;
                cardLayout.subtitle.setText(details2 != null && (card2 = details2.getMediaCard()) != null ? card2.getSubtitle() : null);
            }
        }
        setupMedia();
    }

    @Override
    protected VoteViewModel getViewModel() {
        return (VoteViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Loaded stores the vote. UserVote stores the answer id and marks the state as received. Any
     * other state returns before dispatching.
     */
    public void onStateChanged(VoteState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof VoteState.Loaded) {
            this.vote = ((VoteState.Loaded) state).getVote();
        } else if (!(state instanceof VoteState.UserVote)) {
            return;
        } else {
            this.pendingVoteId = ((VoteState.UserVote) state).getAnswerId();
            this.stateReceived = true;
        }
        dispatchPendingVote();
    }

    /**
     * Rebuilds the media pager, then attaches the button's click handler; both steps need a
     * binding with a card layout.
     */
    @Override
    public void onContentReady() {
        setupMedia();
        IncludeBinding binding = (IncludeBinding) getBinding();
        if (binding != null) {
            CardThirteenBinding cardLayout = binding.cardLayout;
            if (cardLayout != null) {
                TextView button = cardLayout.button;
                if (button != null) {
                    final class ClickHandler extends Lambda implements Function1 {
                        ClickHandler() {
                            super(1);
                        }

                        /**
                         * Logging is skipped when there is no logger, but navigation still
                         * happens. The user id logged comes from the state holder, not from
                         * getUserId.
                         */
                        public final void onClick(View it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            AnalyticsLogger logger = VoteHomeFragment.this.getLoggerConfig();
                            if (logger != null) {
                                AnalyticsEvent event = AnalyticsEvent.EVENT_VOTE_FLOW_START;
                                Bundle bundle = new Bundle();
                                VoteHomeFragment voteHomeFragment = VoteHomeFragment.this;
                                UserProfile profile = voteHomeFragment.getStateHolder();
                                bundle.putString(AnalyticsParam.USER_ID.getValue(), profile != null ? profile.getUserId() : null);
                                VoteDetails details = voteHomeFragment.resolveVote();
                                bundle.putString(AnalyticsParam.VOTE_ID.getValue(), details != null ? details.getId() : null);
                                // The flag 4 lets the third argument of sendEvent take its default
                                // value.
                                AnalyticsLogger.DefaultImpls.sendEvent$default(logger, event, bundle, null, 4, null);
                            }
                            NavController navController = FragmentKt.findNavController(VoteHomeFragment.this);
                            int i = ViewIds.VOTE_DESTINATION;
                            Bundle bundle = new Bundle();
                            // The bundle may hold a null "VOTE" when no vote has been resolved
                            // yet.
                            bundle.putParcelable("VOTE", VoteHomeFragment.this.resolveVote());
                            navController.navigate(i, bundle);
                        }

                        @Override
                        public Object invoke(Object view) {
                            onClick((View) view);
                            return Unit.INSTANCE;
                        }
                    }
                    FragmentUtils.setClickListener(button, new ClickHandler());
                }
            }
        }
    }

    @Override
    public void onResult(Object value) {
        onStateChanged((VoteState) value);
    }

    @Override
    public void initViews() {
        // The header is reset before the start mode is applied, so no items from an earlier mode
        // remain.
        HeaderModeController headerCallbacks = getHeaderCallbacks();
        if (headerCallbacks != null) {
            headerCallbacks.resetHeader();
        }
        HeaderModeController headerCallbacks2 = getHeaderCallbacks();
        if (headerCallbacks2 != null) {
            headerCallbacks2.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.TitleId.INSTANCE, Gravity.StartGravity.INSTANCE, null, DefaultIds.DEFAULT_ICON, null, null, null), getString(StringIds.STRING_VOTE_TITLE), java.util.Collections.emptyList()));
        }
        IncludeBinding binding = (IncludeBinding) getBinding();
        CardThirteenBinding cardLayout = binding != null ? binding.cardLayout : null;
        TextView button = cardLayout != null ? cardLayout.button : null;
        if (button != null) {
            // The button starts with the STRING_VOTE_ERROR text, which this code does not replace.
            button.setText(getString(StringIds.STRING_VOTE_ERROR));
        }
        // A vote from the intent or from an earlier Loaded state is bound at once, and no load
        // actions are sent.
        if (resolveVote() != null) {
            bindVoteInfo();
            return;
        }
        // Loading needs both a user id and a vote id; if either is null, no action is sent. Both
        // actions carry the same pair, and their replies come back through onResult.
        String userId = getUserId();
        if (userId != null) {
            String voteId = getVoteId();
            if (voteId != null) {
                String voteId2 = voteId;
                Intrinsics.checkNotNullExpressionValue(voteId2, "voteId");
                sendIntent(new VoteAction.LoadVote(userId, voteId2));
                sendIntent(new VoteAction.LoadUserVote(userId, voteId2));
            }
        }
    }
}
