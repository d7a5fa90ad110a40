/*
 * Runs the home tab: a token switcher row sits above card sections, and the screen reacts to
 * HomeState results from its view model. A TokensLoaded result stores the tokens in both view
 * models and picks and saves the selected token. It then runs any pending notification action and
 * swaps the list's first row for a new switcher. Cards results rebuild the list as the switcher
 * followed by the sections. A card tap sends analytics, may request a hash and set a pending flag
 * that the next Redirect uses, and then navigates. The first list row is expected to be the
 * TokenSwitcherList, because token selection and TokensLoaded both read or replace index 0.
 */
package com.dalvirel.home.tabs.home

import adapters.CardsAdapter
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsParam
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.OutcomeBase
import app.cards.CardAction
import com.dalvirel.cards.models.CardActionMode
import app.cards.CardItem
import app.cards.CardType1
import com.dalvirel.cards.models.ScreenRoute
import com.dalvirel.cardsui.adapters.CardsSectionDelegateAdapter
import com.dalvirel.R as CoreR
import com.dalvirel.coreui.components.header.Gravity.FillGravity
import com.dalvirel.coreui.components.header.HeaderItem
import com.dalvirel.coreui.components.header.HeaderMode
import com.dalvirel.coreui.components.header.ViewId
import com.dalvirel.domain.models.HomeToken
import com.dalvirel.home.MainActivity
import com.dalvirel.home.MainViewModel
import com.dalvirel.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentHomeBinding
import app.state.ErrorType
import app.state.ListItem
import app.state.StateMessage
import extensions.getPrimaryColor
import extensions.setSafeOnClickListener
import extensions.showToast
import games.PredictGame
import intents.openPortalSide
import intents.openUrlInBrowser
import app.model.GameDetails
import app.model.TokenSwitcherList
import app.model.VoteDetails
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.locale.LocaleManager
import mvi.HomeAction
import mvi.HomeState
import app.navigation.ScreenState
import app.menu.TokenSwitcherAdapterDelegate

/**
 * Hilt fragment for the home tab; it keeps screen state in its own view model and shares the token
 * list with the activity through MainViewModel.
 */
@AndroidEntryPoint
class HomeFragment : HomeHiltBase(R.layout.fragment_home) {

    /**
     * Scoped to this fragment; it receives the token list, the selected token and every HomeAction
     * sent with dispatch.
     */
    override val viewModel: HomeViewModel by viewModels()

    /**
     * Scoped to the activity, so the token list stored here outlives this view and is read back in
     * onDataReady, initViews and showCards; its eventFlow signals that the home tab was
     * reselected.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Built in a coroutine in initViews and set to null in onDestroyView; each use goes through ?.
     * so calls made before it exists or after the view is gone do nothing.
     */
    private var adapter: CardsAdapter? = null
    /**
     * ACTION_URL extra of the last tapped card whose mode needs auth; the next Redirect appends
     * the hash to it.
     */
    private var pendingActionUrl: String? = null
    /**
     * Set by an AUTH_EMBEDDED tap and cleared only once a Redirect finds pendingActionUrl
     * non-null; it is checked before authBrowserPending.
     */
    private var authEmbeddedPending = false
    private var authBrowserPending = false
    /**
     * True from onRefresh or onRetry until the next showCards; updateTitle passes it into
     * SelectToken.
     */
    private var refreshing = false
    /**
     * Millis when the current token was selected; for example start 10_000 and click 75_500 report
     * (65_500)/1000 = 65 seconds, since integer division drops the rest.
     */
    private var tokenStartTime: Long = 0L
    private var tokenClickTime: Long = 0L

    /**
     * Read on each access, so the portal gets the token shown now, also after a switch.
     */
    private val currentTokenId: String? get() = appConfigRepository?.currentToken?.title

    override fun getSectionName(): String {
        return getString(R.string.bottom_nav_home)
    }

    /**
     * ErrorTypeFirst gets the no-connection nudge without a button; any other error type, or a
     * null state, gets the generic error with its retry button.
     */
    override fun onSuccessResult(result: OutcomeBase?, state: StateMessage?) {
        if (state?.errorType == ErrorType.ErrorTypeFirst) {
            hideEmptyState()
        } else {
            showEmptyState()
        }
    }

    override fun onResult(result: Any?) {
        // The cast is unchecked, so a result that is not a HomeState throws; HomeState cases other
        // than the four below are ignored.
        when (val state = result as HomeState) {
            is HomeState.Redirect -> {
                // The Redirect's url is passed to addHash as the hash, not as the address; the
                // address is the URL saved from the card tap.
                if (authEmbeddedPending) {
                    val actionUrl = pendingActionUrl
                    if (actionUrl != null) {
                        router?.navigateToActivity(
                            ScreenState.Retrying,
                            requireContext(),
                            Bundle().apply { putString("ACTION_URL", addHash(state.url, actionUrl)) },
                        )
                        // Only the flag is reset; pendingActionUrl keeps its value until the next
                        // auth card tap overwrites it.
                        authEmbeddedPending = false
                    }
                } else if (authBrowserPending) {
                    val actionUrl = pendingActionUrl
                    if (actionUrl != null) {
                        context?.openUrlInBrowser(addHash(state.url, actionUrl))
                        authBrowserPending = false
                    }
                } else {
                    // A RequestHash that no auth card started, such as the change-payment
                    // button's, ends here and opens the portal with the current token's title.
                    context?.openPortalSide(state.url, currentTokenId)
                }
            }

            is HomeState.CardsLoaded -> {
                // CardsLoaded is passed where HomeState.Cards is expected; unlike Cards it shows
                // no toast.
                showCards(state)
            }

            is HomeState.Cards -> {
                showMessage(state.data.message)
                showCards(state)
            }

            is HomeState.TokensLoaded -> {
                // Tokens are stored and expiry is checked before a selection is made, so this runs
                // even for an empty list.
                updateTokens(state.tokens)
                trackExpiredTokens(state.tokens)

                // A notification may point to another token: select it instead of the current one
                if (getNotificationAction() != null) {
                    if (getNotificationAction()?.actionTokenId != null) {
                        // If no token carries the notification's id, the old selection is already
                        // cleared and the fallback below picks the first token.
                        state.tokens.firstOrNull { it.selected }?.selected = false
                        state.tokens.firstOrNull { it.id == getNotificationAction()?.actionTokenId }?.selected = true
                    }
                }

                // With tokens [A, B] and neither selected, A is chosen and flagged selected; an
                // empty list skips the whole block.
                val selectedToken = state.tokens.firstOrNull { it.selected }
                    ?: state.tokens.firstOrNull()
                if (selectedToken != null) {
                    updateTitle(selectedToken.id)
                    selectedToken.selected = true
                    saveToken(selectedToken)
                    // Restarts the session timer that onTokenSelected reports on.
                    tokenStartTime = System.currentTimeMillis()
                    // Shows or hides the suspension banner and header icon from the repository's
                    // current token.
                    updateActivityMode()
                    (activity as? MainActivity)?.updateNavMenu(selectedToken.availableFeatures)
                }

                if (getNotificationAction() != null) {
                    // If the notification names another token, nothing opens and the extra stays
                    // on the intent for a later TokensLoaded.
                    if (getCurrentToken()?.id == getNotificationAction()?.actionTokenId ||
                        getNotificationAction()?.actionTokenId == null
                    ) {
                        activity?.let { activity ->
                            // The route's extras go in before the target opens, as on a card tap.
                            getNotificationAction()?.let { handleCardAction(it) }
                            router?.navigateToTarget(
                                getNotificationAction()!!,
                                activity,
                                R.id.nav_host_fragment,
                            )
                            // Dropping the extra makes getNotificationAction return null
                            // afterwards, so later results neither reselect the token nor navigate
                            // again.
                            activity.intent?.removeExtra("NOTIFICATION_ACTION")
                        }
                    }
                }

                // Replaces only the switcher row and keeps the card sections: [switcher, s1, s2]
                // becomes [newSwitcher, s1, s2]; an empty list becomes [newSwitcher].
                val items = ArrayList<ListItem>(getCurrentItems())
                if (items.isNotEmpty()) {
                    items.removeAt(0)
                }
                items.add(0, TokenSwitcherList(state.tokens))
                adapter?.submitList(items)
            }
        }
    }

    override fun onInternetConnectionDown(isDown: Boolean) {
        hideEmptyState()
    }

    /**
     * Keeps the fragment's and the activity's view models holding the same list.
     */
    private fun updateTokens(list: List<HomeToken>) {
        viewModel.setTokens(list)
        mainViewModel.setItems(list)
    }

    private fun showMessage(message: String?) {
        if (message != null) {
            activity?.showToast(message)
        }
    }

    private fun showCards(state: HomeState.Cards) {
        refreshing = false

        // Only the first section whose first card is a CardType1 gets the current token's
        // subscription details; later sections are left as they are.
        val section = state.data.sections.firstOrNull { it.cards?.getOrNull(0) is CardType1 }
        if (section != null) {
            val card = section.cards?.getOrNull(0) as CardType1
            card.subscriptionDetails = getCurrentToken()?.subscription?.details
        }

        // The list is rebuilt from empty: the switcher, using the activity's token list, comes
        // first and then every section in order.
        val items = ArrayList<ListItem>(getCurrentItems())
        items.clear()
        items.add(TokenSwitcherList(mainViewModel.getItems()))
        items.addAll(state.data.sections)

        // The list is submitted after 500 ms; the adapter is read when the delay ends, so a view
        // destroyed in the meantime submits nothing.
        view?.postDelayed({
            adapter?.submitList(items)
        }, 500L)
    }

    override fun onContentReady() {
        // Reselecting the home tab refreshes at the top, otherwise scrolls back up
        mainViewModel.eventFlow.onEach {
            // A scrollY of 0 means the list is already at the top.
            if ((binding as? FragmentHomeBinding)?.scrollView?.scrollY == 0) {
                onRefresh()
            } else {
                (binding as? FragmentHomeBinding)?.scrollView?.smoothScrollTo(0, 0, 700)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        (binding as? FragmentHomeBinding)?.image?.setSafeOnClickListener {
            // The banner opens Subscriptions with EXPIRED_TOKEN set to true.
            activity?.let { activity ->
                router?.navigateToActivity(
                    ScreenState.Subscriptions,
                    activity,
                    Bundle().apply { putBoolean("EXPIRED_TOKEN", true) },
                )
            }
        }

        (binding as? FragmentHomeBinding)?.noConnectionNudge?.btnAction?.setSafeOnClickListener {
            onRetry()
        }

        (binding as? FragmentHomeBinding)?.tokenExpiryNudge?.btnChangePayment?.setSafeOnClickListener {
            // The event is sent first; the RequestHash that follows opens the portal unless an
            // auth card's flag is still set.
            analytics?.sendEvent(
                AnalyticsEvent.EVENT_CHANGE_PAYMENT_METHOD_CLICKED,
                Bundle().apply {
                    putString(AnalyticsParam.USER_ID.value, userProfile?.id)
                },
            )
            dispatch(HomeAction.RequestHash)
        }
    }

    /**
     * Copies the activity's token list into this view model, then clears the refreshing state.
     */
    override fun onDataReady() {
        viewModel.setTokens(mainViewModel.getItems())
        dispatch(HomeAction.SetRefreshing(false))
    }

    override fun initViews() {
        // Posted so that the header reset and the bottom bar run after the current view pass.
        view?.post {
            headerModeController?.resetHeader()
            (activity as? MainActivity)?.showBottomNavigation()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter is built only after the language lookup returns, inside a coroutine tied
            // to the view's lifecycle.
            val language = appConfigRepository?.getCurrentLanguage {}

            // Two delegates: the token switcher, which calls onTokenSelected, and the card
            // sections, which send tap events; both get the same language.
            adapter = CardsAdapter.Builder()
                .add(
                    TokenSwitcherAdapterDelegate(
                        language,
                        context?.getPrimaryColor(),
                        this@HomeFragment::onTokenSelected,
                    ),
                )
                .add(
                    CardsSectionDelegateAdapter(
                        { event ->
                            if (event.action?.mode != CardActionMode.NONE) {
                                // Only the first matching branch runs, so a card whose destination
                                // has an analytics branch never sets an auth flag, even if its
                                // mode is AUTH_EMBEDDED or AUTH_BROWSER.
                                when {
                                    event.action?.destination == ScreenRoute.MY_BENEFITS -> {
                                        analytics?.sendEvent(
                                            AnalyticsEvent.EVENT_MY_BENEFITS_BUTTON_CLICKED,
                                            Bundle().apply {
                                                putString(AnalyticsParam.USER_ID.value, userProfile?.id)
                                            },
                                        )
                                    }

                                    event.action?.destination == ScreenRoute.VOTE_DETAILS -> {
                                        analytics?.sendEvent(
                                            AnalyticsEvent.EVENT_VOTE_CARD_FROM_HOME_CLICKED,
                                            Bundle().apply {
                                                putString(AnalyticsParam.USER_ID.value, userProfile?.id)
                                                // VOTE_ID is null when the card's data is not a
                                                // VoteDetails.
                                                putString(
                                                    AnalyticsParam.VOTE_ID.value,
                                                    (event.card?.data as? VoteDetails)?.id,
                                                )
                                            },
                                        )
                                    }

                                    event.action?.destination == ScreenRoute.GAME_DETAILS -> {
                                        analytics?.sendEvent(
                                            AnalyticsEvent.EVENT_WIN_CARD_FROM_HOME_CLICKED,
                                            Bundle().apply {
                                                putString(AnalyticsParam.USER_ID.value, userProfile?.id)
                                                // GAME_DETAILS, SUBSCRIPTION_GAME and PREDICT all
                                                // read the id from GameDetails data; it is null for
                                                // any other type.
                                                putString(
                                                    AnalyticsParam.GAME_ID.value,
                                                    (event.card?.data as? GameDetails)?.id,
                                                )
                                            },
                                        )
                                    }

                                    event.action?.destination == ScreenRoute.SUBSCRIPTION_GAME -> {
                                        analytics?.sendEvent(
                                            AnalyticsEvent.EVENT_SUBSCRIPTION_CARD_FROM_HOME_CLICKED,
                                            Bundle().apply {
                                                putString(AnalyticsParam.USER_ID.value, userProfile?.id)
                                                putString(
                                                    AnalyticsParam.SUBSCRIPTION_GAME_ID.value,
                                                    (event.card?.data as? GameDetails)?.id,
                                                )
                                            },
                                        )
                                    }

                                    event.action?.destination == ScreenRoute.PREDICT -> {
                                        analytics?.sendEvent(
                                            AnalyticsEvent.EVENT_PREDICT_CARD_FROM_HOME_CLICKED,
                                            Bundle().apply {
                                                putString(AnalyticsParam.USER_ID.value, userProfile?.id)
                                                putString(
                                                    AnalyticsParam.PREDICT_GAME_ID.value,
                                                    (event.card?.data as? GameDetails)?.id,
                                                )
                                            },
                                        )
                                    }

                                    event.action?.mode == CardActionMode.AUTH_EMBEDDED -> {
                                        dispatch(HomeAction.RequestHash)
                                        // The URL is saved for the Redirect that this RequestHash
                                        // should produce; a null extra means the Redirect opens
                                        // nothing.
                                        pendingActionUrl = event.action?.extras?.getString("ACTION_URL")
                                        authEmbeddedPending = true
                                    }

                                    event.action?.mode == CardActionMode.AUTH_BROWSER -> {
                                        dispatch(HomeAction.RequestHash)
                                        pendingActionUrl = event.action?.extras?.getString("ACTION_URL")
                                        authBrowserPending = true
                                    }
                                }

                                // After the branch above, a tap with a non-null action on a card
                                // that is not hidden also navigates; handleCardAction adds extras
                                // before navigateToTarget reads them.
                                activity?.let { activity ->
                                    val action = event.action
                                    if (action != null && !isCardHidden(event.card)) {
                                        router?.let { router ->
                                            handleCardAction(action, (event.card as? CardType1)?.title)
                                            router.navigateToTarget(action, activity, R.id.nav_host_fragment)
                                        }
                                    }
                                }
                            }
                        },
                        language,
                    ),
                )
                .build()

            // The adapter is attached on the UI thread, starting with the switcher and any
            // sections already cached in the view model.
            activity?.runOnUiThread {
                (binding as? FragmentHomeBinding)?.recyclerView?.adapter = adapter?.apply {
                    val items = mutableListOf<ListItem>(TokenSwitcherList(mainViewModel.getItems()))
                    viewModel.cardSections?.let { items.addAll(it.sections) }
                    submitList(items)
                }
            }
        }
    }

    /**
     * Tapping the token that is already selected does nothing.
     */
    private fun onTokenSelected(token: HomeToken) {
        if (!token.selected) {
            tokenClickTime = System.currentTimeMillis()

            // TIME_SPENT and TOKEN_ID describe the token that is being left, since saveToken has
            // not yet run for the new one.
            analytics?.sendEvent(
                AnalyticsEvent.EVENT_TOKEN_SESSION_TIME,
                Bundle().apply {
                    putString(AnalyticsParam.USER_ID.value, userProfile?.id)
                    putString(
                        AnalyticsParam.TIME_SPENT.value,
                        ((tokenClickTime - tokenStartTime) / 1000).toString(),
                    )
                    putString(
                        AnalyticsParam.TOKEN_ID.value,
                        getCurrentToken()?.id,
                    )
                },
            )

            // Tokens are taken from the switcher row at index 0; without that row the list is null
            // and nothing is marked.
            val list = (adapter?.currentList?.getOrNull(0) as? TokenSwitcherList)?.list

            list?.forEach {
                // Matching is by title, so any tokens sharing the tapped title all become
                // selected.
                it.selected = it.title == token.title
            }

            updateTokens(list ?: emptyList())
            // Only the switcher row is redrawn; the card sections are refreshed by the SelectToken
            // dispatch.
            adapter?.notifyItemChanged(0)
            // A token without an id is still saved and timed, but no SelectToken is sent.
            token.id?.let { dispatch(HomeAction.SelectToken(it, true)) }
            saveToken(token)
            tokenStartTime = System.currentTimeMillis()

            (activity as? MainActivity)?.updateNavMenu(token.availableFeatures)
        }
    }

    /**
     * The flag is read by updateTitle and cleared by showCards.
     */
    override fun onRefresh() {
        refreshing = true
        dispatch(HomeAction.SetRefreshing(true))
    }

    /**
     * The flag is set before super.onRetry runs, so anything that runs inside it already sees the
     * refresh.
     */
    override fun onRetry() {
        refreshing = true
        super.onRetry()
        dispatch(HomeAction.SetRefreshing(true))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the adapter along with the view, so delayed submits and later calls through
        // adapter do nothing.
        adapter = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume so that profile changes show up in the header.
        updateHeader()
    }

    private fun updateHeader() {
        // The title falls back to the generic user string when there is no profile name; the
        // subtitle may be null.
        headerModeController?.changeHeaderMode(
            HeaderMode.TextMode(
                title = userProfile?.name ?: getString(CoreR.string.user),
                subtitle = userProfile?.email,
                endViews = listOf(
                    HeaderItem.ContentItem.IconItem(
                        ViewId.BackId,
                        FillGravity,
                        iconRes = R.drawable.ic_header_action,
                        textRes = null,
                    ),
                ),
            ),
        )
    }

    /**
     * Changes action.extras in place or selects a bottom-nav item; destinations not listed, or
     * null extras, leave everything unchanged.
     */
    private fun handleCardAction(action: CardAction, tokenTitle: String? = null) {
        when {
            action.destination == ScreenRoute.MY_BENEFITS -> {
                // tokenTitle is the tapped CardType1's title, or null when handleCardAction is
                // reached from a notification.
                action.extras?.putString("TOKEN_TITLE", tokenTitle)
            }

            action.destination == ScreenRoute.VOTE -> {
                (activity as? MainActivity)?.selectNavItem(R.id.navigation_vote)
            }

            action.destination == ScreenRoute.GAME -> {
                (activity as? MainActivity)?.selectNavItem(R.id.navigation_game)
            }

            action.destination == ScreenRoute.COLLECTIBLES -> {
                (activity as? MainActivity)?.selectNavItem(R.id.navigation_collectibles)
            }

            action.destination == ScreenRoute.BLOCKCHAINS -> {
                (activity as? MainActivity)?.selectNavItem(R.id.navigation_blockchains)
            }

            // PREDICT and SUBSCRIPTION_GAME share one screen, told apart by GAME_SELECTED_TYPE.
            action.destination == ScreenRoute.PREDICT -> {
                action.extras?.putString(
                    "GAME_SELECTED_TYPE",
                    PredictGame.PREDICT.value,
                )
            }

            action.destination == ScreenRoute.SUBSCRIPTION_GAME -> {
                action.extras?.putString(
                    "GAME_SELECTED_TYPE",
                    PredictGame.GIFT_GAME.value,
                )
            }
        }
    }

    private fun getCurrentToken(): HomeToken? {
        return appConfigRepository?.currentToken
    }

    /**
     * Read from the activity's intent on each call, so removing the extra changes every later
     * result.
     */
    private fun getNotificationAction(): CardAction? = activity?.intent?.getParcelableExtra("NOTIFICATION_ACTION")

    private fun getCurrentItems(): List<ListItem> = adapter?.currentList ?: emptyList()

    /**
     * The parameters are joined with '&': for url "p?id=7", hash "h1" and locale "en" the result
     * is "p?id=7&hash=h1&lang=en".
     */
    private fun addHash(hash: String, url: String): String {
        return "$url&hash=$hash&lang=${LocaleManager.instance.locale}"
    }

    /**
     * Stores the token in the repository and in the view model; onTokenSelected and TokensLoaded
     * both call it.
     */
    private fun saveToken(token: HomeToken) {
        appConfigRepository?.saveSelectedToken(token)
        viewModel.setSelectedToken(token)
    }

    private fun updateTitle(token: String?) {
        // A null id becomes an empty string, and the refreshing flag goes with it.
        dispatch(HomeAction.SelectToken(token ?: "", refreshing))
    }

    private fun updateActivityMode() {
        // Only a current token with suspended set to true shows the banner; a missing token hides
        // it.
        if (getCurrentToken()?.suspended == true) {
            showBanner()
            (activity as? MainActivity)?.showHeaderIcon()
        } else {
            hideBanner()
            (activity as? MainActivity)?.hideHeaderIcon()
        }
    }

    private fun showEmptyState() {
        (binding as? FragmentHomeBinding)?.noConnectionNudge?.let {
            // Generic error: the nudge and its retry button are visible.
            it.root.isVisible = true
            it.btnAction.isVisible = true
            it.message.setText(CoreR.string.something_went_wrong)
        }
    }

    private fun hideEmptyState() {
        (binding as? FragmentHomeBinding)?.noConnectionNudge?.let {
            // The nudge stays visible without a button and shows the no-internet text.
            it.root.isVisible = true
            it.btnAction.isVisible = false
            it.message.setText(CoreR.string.no_internet_connection)
        }
    }

    /**
     * Besides the base behavior, hides the whole nudge, which the two methods above leave visible.
     */
    override fun hideEmptyView() {
        super.hideEmptyView()

        (binding as? FragmentHomeBinding)?.noConnectionNudge?.root?.visibility = View.GONE
    }

    private fun isCardHidden(item: CardItem?): Boolean {
        // Cards for these four destinations count as hidden, so they do not navigate, when their
        // extras lack ACTION_ID.
        if (
            item?.action?.destination == ScreenRoute.GAME_DETAILS ||
            item?.action?.destination == ScreenRoute.VOTE_DETAILS ||
            item?.action?.destination == ScreenRoute.PREDICT ||
            item?.action?.destination == ScreenRoute.SUBSCRIPTION_GAME
        ) {
            return item?.action?.extras?.getString("ACTION_ID") == null
        }

        // Any other destination, or a null item, counts as visible.
        return false
    }

    private fun showBanner() {
        (binding as? FragmentHomeBinding)?.image?.visibility = View.VISIBLE
    }

    private fun hideBanner() {
        (binding as? FragmentHomeBinding)?.image?.visibility = View.GONE
    }

    /**
     * Counts expired tokens and fills the expiry nudge; it never hides the nudge when no token has
     * expired.
     */
    private fun trackExpiredTokens(list: List<HomeToken>) {
        var expiredCount = 0

        list.forEach { token ->
            if (token.expired) {
                expiredCount++

                (binding as? FragmentHomeBinding)?.tokenExpiryNudge?.root?.visibility = View.VISIBLE
                (binding as? FragmentHomeBinding)?.tokenExpiryNudge?.title?.text =
                    getString(CoreR.string.token_expired_title, token.name)
                (binding as? FragmentHomeBinding)?.tokenExpiryNudge?.subtitle?.text =
                    getString(CoreR.string.token_expired_description)

                // With [A expired, B, C expired] the title first names A, then switches to the
                // plural text once C makes the count 2.
                if (expiredCount > 1) {
                    (binding as? FragmentHomeBinding)?.tokenExpiryNudge?.title?.text = getString(CoreR.string.tokens_expired_title)
                    (binding as? FragmentHomeBinding)?.tokenExpiryNudge?.subtitle?.text = getString(CoreR.string.tokens_expired_description)
                }
            }
        }

        // Both events fire only when at least one token has expired; the second also reports the
        // count.
        if (expiredCount != 0) {
            analytics?.sendEvent(
                AnalyticsEvent.EVENT_HAS_EXPIRED_TOKENS,
                Bundle().apply {
                    putString(AnalyticsParam.USER_ID.value, userProfile?.id)
                },
            )

            analytics?.sendEvent(
                AnalyticsEvent.EVENT_EXPIRED_TOKENS_PER_USER,
                Bundle().apply {
                    putString(AnalyticsParam.USER_ID.value, userProfile?.id)
                    putInt(AnalyticsParam.EXPIRED_TOKENS.value, expiredCount)
                },
            )
        }
    }
}
