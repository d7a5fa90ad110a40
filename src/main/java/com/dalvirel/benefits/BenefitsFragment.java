/*
 * Shows the benefits screen as one vertical card section. initViews resets the header and sets a
 * start-mode header with an icon and the benefits title. It then reads the home token from
 * getNavigationHandler, attaches the lazily built CardsAdapter to the binding's RecyclerView and
 * submits one section built from the token's benefits. The adapter takes the user id from
 * getStateHolder when it is first created, and card clicks go to NoOpCardClickHandler.
 */
package com.dalvirel.benefits;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.benefits.ui.LayoutIds;
import app.cards.CardSection;
import app.cards.CardType10;
import app.databinding.RecyclerTextBinding;
import app.header.HeaderModeController;
import app.state.UserProfile;

import adapters.CardsAdapter;

import com.dalvirel.cardsui.adapters.CardsSectionDelegateAdapter;
import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;
import com.dalvirel.domain.models.Benefit;
import com.dalvirel.domain.models.HomeToken;

import strings.StringIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import app.config.AppConfigRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import resources.DefaultIds;

public final class BenefitsFragment extends BenefitsFragmentBase {

	@Override
	protected Void getViewModel() {
		return viewModel;
	}

	@Override
	public void onDataReady() {

	}

	public void renderState(Void state) {
		// Throws if state is null; otherwise nothing is rendered.
		Intrinsics.checkNotNullParameter(state, "state");
	}

	@Override
	public void initViews() {
		final HeaderModeController headerCallbacks = getHeaderCallbacks();
		// Each header step checks for null callbacks and is skipped if there are none.
		if (headerCallbacks != null) {
			headerCallbacks.resetHeader();
		}

		final HeaderModeController headerCallbacks2 = getHeaderCallbacks();
		if (headerCallbacks2 != null) {
			headerCallbacks2.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.TitleId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.headerIcon), null, null, null, 116, null), this.getString(StringIds.benefitsTitle), null, 4, null));
		}

		final AppConfigRepository navigationHandler = getNavigationHandler();
		if (navigationHandler != null) {
			final HomeToken homeToken = navigationHandler.getHomeToken();
			// Without a navigation handler or a home token, the list gets neither an adapter nor
			// data.
			if (homeToken != null) {
				final RecyclerTextBinding binding = (RecyclerTextBinding)getBinding();
				RecyclerView listTokens;
				// The adapter is attached only when the binding and its RecyclerView exist, but
				// the section is still submitted below either way.
				if (binding != null) {
					listTokens = binding.recyclerView;
				}
				else {
					listTokens = null;
				}
				if (listTokens != null) {
					listTokens.setAdapter(this.getBenefitsAdapter());
				}
				final ArrayList cards = new ArrayList();
				final Iterable benefits = homeToken.getBenefits();
				// A null benefits list leaves cards empty, and a section with no cards is still
				// submitted.
				if (benefits != null) {
					int index = 0;
					for (final Object next : benefits) {
						final int nextIndex = index + 1;
						// The index goes negative only after int overflow past Integer.MAX_VALUE
						// items, and this call throws in that case.
						if (index < 0) {
							CollectionsKt.throwIndexOverflow();
						}
						final Benefit benefit = (Benefit)next;
						// Card ids are the position as text: benefits [A, B] give cards "0" and
						// "1".
						cards.add(new CardType10(String.valueOf(index), null, null, benefit.getLogo(), benefit.getBenefitTitle(), benefit.getBenefitDescription()));
						index = nextIndex;
					}
				}
					final CardSection cardSection = new CardSection(null, null, "VERTICAL", cards);
					final ListAdapter benefitsAdapter = this.getBenefitsAdapter();
					if (benefitsAdapter == null) {
						return;
					}
					// The adapter gets a one-element list holding the single section, which is
					// handled by the delegate registered in CardsAdapterFactory.
					benefitsAdapter.submitList(CollectionsKt.listOf(cardSection));
			}
		}
	}

	private final CardsAdapter getBenefitsAdapter() {
		// The first call runs CardsAdapterFactory, and later calls return the same adapter.
		return (CardsAdapter)cardsAdapterLazy.getValue();
	}

	@Override
	public void onResult(Object state) {
		renderState((Void)state);
	}

	public BenefitsFragment() {
		super(LayoutIds.fragmentBenefits);

		final class CardsAdapterFactory extends Lambda implements Function0 {
			CardsAdapterFactory() {
				super(0);
			}

			@Override
			public final CardsAdapter invoke() {
				UserProfile userProfile;
				// The user id is read once, when the adapter is created, and is null if
				// getStateHolder returns null.
				return new CardsAdapter.Builder().addDelegate(new CardsSectionDelegateAdapter(NoOpCardClickHandler.INSTANCE, (userProfile = getStateHolder()) != null ? userProfile.getUserId() : null)).build();
			}
		}

		// The factory is created here but runs only on the first getBenefitsAdapter call.
		cardsAdapterLazy = LazyKt.lazy(new CardsAdapterFactory());
	}

	private final Lazy cardsAdapterLazy;
	private Void viewModel;
}
