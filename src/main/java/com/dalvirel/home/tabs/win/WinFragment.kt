/*
 * Shows a list of win cards, loads the games and the prediction result for the home token's id,
 * and turns card taps into view model actions. Results come back through onResult and are cast to
 * WinModel. Card states go to the adapter, and the other states navigate to ScreenState.Success
 * with a Bundle of flags. selectedGame is shared state: the click handler sets it before it
 * dispatches, and renderState reads it later when a result arrives.
 */
package com.dalvirel.home.tabs.win

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalvirel.cardsui.adapters.CardsSectionDelegateAdapter
import com.dalvirel.home.MainActivity
import com.dalvirel.home.MainViewModel
import adapters.CardsAdapter
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsParam
import app.cards.CardClickEvent
import app.cards.CardPlaceholder
import app.cards.CardSection
import app.cards.CardItem
import app.binding.SecondListScreenBinding
import extensions.doOnReady
import app.model.GameDetails
import app.navigation.ScreenState
import com.dalvirel.R
import contract.WinAction
import contract.WinModel
import types.GameResultType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WinFragment : WinHiltBase(
    R.layout.second_list_screen,
) {

    /**
     * Written only by WinCardClicked and read when building navigation bundles, so it stays null
     * until a card has been tapped.
     */
    private var selectedGame: GameDetails? = null
    private var cards: List<CardSection>? = null
    /**
     * Stays null until the coroutine in initViews builds it; Cards states that arrive before then
     * are dropped because submitList is called with ?. on a null adapter.
     */
    private var adapter: CardsAdapter? = null

    private val mainViewModel: MainViewModel by activityViewModels()
    override val viewModel: WinViewModel by viewModels()

    /**
     * A result that is not a WinModel makes the cast throw ClassCastException.
     */
    override fun onResult(result: Any?) = renderState(result as WinModel)

    fun renderState(state: WinModel) {
        when (state) {
            is WinModel.UserGameLoaded -> with(state.result) {
                // A non-null loaded game sends only ALREADY_PLAYED=true; a null one sends the
                // tapped game under GAME_SELECTED instead.
                if (this != null) {
                    activity?.let { activity ->
                        router?.navigateToActivity(
                            ScreenState.Success,
                            activity,
                            Bundle().apply {
                                putBoolean("ALREADY_PLAYED", true)
                            },
                        )
                    }
                } else {
                    activity?.let { activity ->
                        router?.navigateToActivity(
                            ScreenState.Success,
                            activity,
                            Bundle().apply {
                                putParcelable("GAME_SELECTED", selectedGame)
                            },
                        )
                    }
                }
            }

            is WinModel.PredictionFailed -> with(state.prediction) {
                // A null prediction, or one whose homeTeamPrediction is null, takes the else
                // branch; only a filled homeTeamPrediction marks the game as already predicted.
                if (this?.homeTeamPrediction != null) {
                    activity?.let { activity ->
                        router?.navigateToActivity(
                            ScreenState.Success,
                            activity,
                            Bundle().apply {
                                putBoolean("ALREADY_PREDICTED", true)
                                // The game is looked up again through findGame by id rather than
                                // passing selectedGame directly; a null id is passed through to
                                // findGame as is.
                                putParcelable("GAME_SELECTED", viewModel.findGame(selectedGame?.id))
                                putParcelable("PREDICT", state.prediction)
                            },
                        )
                    }
                } else {
                    activity?.let { activity ->
                        router?.navigateToActivity(
                            ScreenState.Success,
                            activity,
                            Bundle().apply {
                                // Here the screen is told the game type through the PREDICT value
                                // string alongside the selected game.
                                putString(
                                    "GAME_SELECTED_TYPE",
                                    GameResultType.PREDICT.value
                                )
                                putParcelable("GAME_SELECTED", selectedGame)
                            },
                        )
                    }
                }
            }

            is WinModel.PredictionResultLoaded -> {
                // Navigation happens only when the overlay image is non-null; otherwise this state
                // changes nothing on screen.
                state.result?.predictionOverlayImage?.let { data ->
                    activity?.let { activity ->
                        router?.navigateToActivity(
                            ScreenState.Success,
                            activity,
                            Bundle().apply {
                                putBoolean(
                                    "PREDICT_SUCCESS",
                                    true
                                )
                                putString(
                                    "PREDICT_OVERLAY_IMAGE",
                                    state.result?.predictionOverlayImage
                                )
                            },
                        )
                    }
                }
            }

            is WinModel.Cards -> {
                // An empty list still submits one section, so the list shows the placeholder text
                // instead of going blank.
                if (state.cards.isEmpty()) {
                    // No games: show a single section holding the placeholder card
                    adapter?.submitList(
                        listOf(
                            CardSection(
                                title = "",
                                cardList = mutableListOf<CardItem>(CardPlaceholder(getString(R.string.placeholder_win))),
                            )
                        )
                    )
                } else {
                    // The title comes from the first entry of cards; while cards is null, the
                    // section title is null.
                    adapter?.submitList(
                        listOf(
                            CardSection(
                                title = cards?.get(0)?.title,
                                cardList = state.cards.toMutableList(),
                            )
                        )
                    )
                }
            }
        }
    }

    override fun getSectionName() = getString(R.string.bottom_nav_win)

    override fun onDataReady() {
        // Both loads use the same home token id, games first and then the prediction result; a
        // missing repository, token or id dispatches nothing.
        appConfigRepository?.getHomeToken()?.id?.run {
            dispatch(WinAction.LoadGames(this))
            dispatch(WinAction.LoadPredictionResult(this))
        }
    }

    override fun initViews() {
        // The header is hidden and the activity transition is held before the list is built.
        headerModeController?.hideHeader()
        (activity as? MainActivity)?.holdTransition()

        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter has one section delegate whose clicks go to WinCardClicked; its
            // sectionId comes from getBackStackTopState called with an empty lambda.
            adapter = CardsAdapter.Builder()
                .add(
                    CardsSectionDelegateAdapter(
                        WinCardClicked(fragment = this@WinFragment),
                        sectionId = appConfigRepository?.getBackStackTopState {}
                    )
                )
                .build()

            // The adapter is attached to the recycler view only once the binding is ready, so it
            // is never set on a missing view.
            doOnReady {
                (binding as? SecondListScreenBinding)?.recyclerView?.adapter = adapter
            }
        }
    }

    override fun onContentReady() {
        // On each event: refresh when already at the top, otherwise scroll back to the top
        mainViewModel.eventFlow
            .onEach {
                // At scroll position 0 the event triggers a refresh; at any other position it only
                // scrolls back to the top, so a second event is needed to refresh.
                if ((binding as? SecondListScreenBinding)?.scrollView?.scrollY == 0) {
                    onRefresh()
                } else {
                    (binding as? SecondListScreenBinding)?.scrollView?.smoothScrollTo(0, 0, 700)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Click callback handed to CardsSectionDelegateAdapter; it works on the fragment's state and
     * dispatch through the fragment reference it holds.
     */
    private class WinCardClicked(private val fragment: WinFragment) : Function1<CardClickEvent, Unit> {
        override fun invoke(it: CardClickEvent) {
            with(fragment) {
                // The game is resolved from the id inside the click payload; a payload that is not
                // GameDetails gives a null id and so a null selectedGame.
                selectedGame =
                    viewModel.findGame(gameId = (it.payload?.payload as? GameDetails)?.id)
                appConfigRepository?.getHomeToken()?.id?.let { profileId ->
                    selectedGame?.id?.let { gameId ->
                        if (selectedGame?.type == GameResultType.PREDICT.value) {
                            analyticsLogger?.sendEvent(
                                AnalyticsEvent.EVENT_PREDICT_CARD_CLICKED,
                                Bundle().apply {
                                    // userProfile may be null, in which case the user id entry is
                                    // stored as null.
                                    putString(AnalyticsParam.USER_ID.value, userProfile?.userId)
                                    putString(AnalyticsParam.TOKEN_ID.value, profileId)
                                    putString(
                                        AnalyticsParam.GAME_NAME.value,
                                        selectedGame?.gameName
                                    )
                                },
                            )
                            dispatch(WinAction.LoadPrediction(profileId, gameId))
                        } else {
                            dispatch(WinAction.LoadUserGame(gameId, profileId))
                            analyticsLogger?.sendEvent(
                                AnalyticsEvent.EVENT_WIN_GAME_CARD_CLICKED,
                                Bundle().apply {
                                    putString(AnalyticsParam.USER_ID.value, userProfile?.userId)
                                    putString(AnalyticsParam.TOKEN_ID.value, profileId)
                                    putString(
                                        AnalyticsParam.GAME_NAME.value,
                                        selectedGame?.gameName
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
