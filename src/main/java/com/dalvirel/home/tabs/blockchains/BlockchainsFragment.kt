/*
 * Shows the user's blockchain orders as card sections. initViews reads the pager state and builds
 * the adapter in a coroutine. A card click logs an analytics event and opens the Pending screen
 * with that order's id. onDataReady sends Fetch, and results come back through onResult into
 * render, which submits either a placeholder or the order sections. A main view model event
 * refreshes the list when it is already at the top, and otherwise scrolls it back to the top.
 */
package com.dalvirel.home.tabs.blockchains

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalvirel.cardsui.adapters.CardsSectionDelegateAdapter
import com.dalvirel.home.MainViewModel
import com.dalvirel.R
import adapters.CardsAdapter
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsParam
import app.cards.BlockchainItem
import app.cards.CardPlaceholder
import app.cards.CardItem
import app.cards.CardSection
import contract.BlockchainsAction
import contract.BlockchainsState
import app.binding.RecyclerBinding
import extensions.safeRunOnUi
import app.navigation.ScreenState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BlockchainsFragment : BlockchainsHiltBase(R.layout.blockchains_fragment) {

	/**
	 * The adapter stays null until the coroutine in initViews assigns it, so a render that runs
	 * earlier submits nothing because of the safe calls.
	 */
	private var adapter: CardsAdapter? = null

	private val blockchainsViewModel: BlockchainsViewModel by viewModels()

	val mainViewModel: MainViewModel by activityViewModels()

	override val viewModel: BlockchainsViewModel get() {
		return blockchainsViewModel
	}

	override fun onContentReady() {
		// Collected while this view lives, so each new view has one collector. A RecyclerView
		// keeps its own scrollY at 0, so its offset tells whether the list is at the top.
		mainViewModel.eventFlow.onEach {
			with((binding as RecyclerBinding?)?.recyclerView) {
				if (this != null && computeVerticalScrollOffset() == 0) {
					onRefresh()
				} else {
					(binding as RecyclerBinding?)?.recyclerView?.smoothScrollToPosition(0)
				}
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	override fun getSectionName() = getString(R.string.bottom_nav_blockchains)

	override fun onDataReady() {
		sendIntent(BlockchainsAction.Fetch)
	}

	/**
	 * Every result is cast to BlockchainsState, and any other type throws a ClassCastException.
	 */
	override fun onResult(result: Any?) {
		render(result as BlockchainsState)
	}

	override fun initViews() {
		headerCallbacks?.hideHeader()
		viewLifecycleOwner.lifecycleScope.launch {
			// The adapter is only built after this value has been read, because the pager state is
			// passed into the section adapter.
			val pagerState = navigationHandler?.readValue { }
			adapter = CardsAdapter.Builder().add(
					CardsSectionDelegateAdapter({ event ->
						activity?.run {
							analytics?.sendEvent(AnalyticsEvent.EVENT_BLOCKCHAIN_CARD_CLICKED, Bundle().apply {
								putString(AnalyticsParam.USER_ID.value, stateHolder?.userId)
								// The payload is cast to BlockchainItem, and the same id is logged
								// here and passed as ORDER_ID.
								putString(AnalyticsParam.BLOCKCHAIN_ORDER_ID.value, (event.payload as BlockchainItem).id)
							})
							router?.navigateToActivity(ScreenState.Pending, this, Bundle().apply {
								putString("ORDER_ID", (event.payload as BlockchainItem).id)
							})
						}
					}, pagerState)
			).build()
			safeRunOnUi {
				(binding as RecyclerBinding?)?.recyclerView?.adapter = adapter
			}
		}
	}

	fun render(state: BlockchainsState) {
		// Any state other than Loaded is ignored, so the list keeps its last content.
		if (state is BlockchainsState.Loaded) {
			if (state.orders.isEmpty()) {
				// With no orders, the list shows one untitled section that holds a single
				// placeholder card.
				adapter?.submitList(listOf(
						CardSection(title = "", cardList = mutableListOf(CardPlaceholder(getString(R.string.placeholder_blockchain))))
				))
			} else {
				// The first order is shown on its own, the remaining ones in a second section
				val firstOrder = state.orders.getOrNull(0)?.toBlockchainOrder() ?: return
				val currentSection = CardSection(null, getString(R.string.current), "VERTICAL", mutableListOf(firstOrder))
				// subList(1, size) takes every order after the first. With 3 orders it keeps
				// indices 1 and 2, and with 1 order it is empty.
				val recentSection = CardSection(null, getString(R.string.recent), "VERTICAL",
						state.orders.subList(1, state.orders.size).map { it.toBlockchainOrder() }.toMutableList<CardItem>())

				// An empty recent section is left out, so a single order shows only the current
				// section.
				if (recentSection.cardList?.isEmpty() == true) {
					adapter?.submitList(listOf(currentSection))
				} else {
					adapter?.submitList(listOf(
							currentSection, recentSection
					))
				}
			}
		}
	}
}
