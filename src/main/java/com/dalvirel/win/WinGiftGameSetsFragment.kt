/*
 * Lists the sets of the game held in the activity-shared WinViewModel as image cards and reacts
 * when a set is tapped. initViews sets the header, then, in a coroutine tied to the view
 * lifecycle, fetches an overlay URL, builds the adapter and fills it from the sets. A tap logs an
 * analytics event and opens a confirmation dialog. Confirming either navigates to the questions
 * screen for that set or opens the set's external link, with a toast when no browser can handle
 * it.
 */
package com.dalvirel.win

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import adapters.CardsAdapter
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsParam
import app.base.BaseFragment
import app.bindingadapters.FragmentUtils
import browser.openUrlOrFallback
import app.cards.ImageCard
import com.dalvirel.coreui.components.header.Gravity
import com.dalvirel.coreui.components.header.HeaderItem
import com.dalvirel.coreui.components.header.HeaderMode
import com.dalvirel.coreui.components.header.ViewId
import app.databinding3.WinGiftGameSetsBinding
import defaults.DefaultIds
import defaults.ErrorCodes
import app.ui.dialog.ErrorDialogs
import app.feed.ImageRequest
import app.game.GameAction
import app.game.GameState
import kotlinx.coroutines.launch
import app.win.LayoutIds
import winfeature.RedirectionType
import winfeature.StringIds
import app.win.ViewIds
import res.ColorRes

class WinGiftGameSetsFragment: BaseFragment<WinGiftGameSetsBinding, GameState, GameAction>(LayoutIds.fragmentWinGiftGameSets) {

    override val viewModel: WinViewModel by activityViewModels()
    /**
     * Rebuilt from viewModel.game on each initViews run and cleared first, so a second run does
     * not append duplicate cards.
     */
    private val gameSetItems = mutableListOf<ImageCard>()
    private var adapter: CardsAdapter? = null

    /**
     * Expects a GameState; any other result, including null, fails the cast.
     */
    override fun onResult(t: Any?) {
        renderState(t as GameState)
    }

    fun renderState(state: GameState) {

    }

    override fun onDataReady() {

    }

    override fun initViews() {
        getHeaderController()?.changeHeaderMode(
            HeaderMode.StartMode(
                HeaderItem.ContentItem.IconItem(
                    id = ViewId.ActionId,
                    gravity = Gravity.StartGravity,
                    iconRes = DefaultIds.iconHeaderAction, textRes = null,
                ),
                text = getString(StringIds.giftGameSetsTitle),
            ))
        // Launched on viewLifecycleOwner, so this work is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // When appConfigRepository is null, imageUrl is null as well; the retry callback is
            // empty.
            val imageUrl = appConfigRepository?.getOverlayUrl(retry = {
            })
            // A card click whose payload or id is null is ignored; otherwise the id is passed to
            // onGameSetClicked.
            adapter = CardsAdapter
                .Builder()
                .add(
                    ImageRequest(onItemClick = { event -> event.payload?.id?.let { onGameSetClicked(it) } }, imageUrl = imageUrl)
                )
                .build()
            gameSetItems.clear()
            // Each set becomes one card keyed by setId and carrying setMedia; a null game or null
            // sets list leaves the list empty.
            viewModel.game?.sets?.forEach { set ->
                gameSetItems.add(ImageCard(set.setId, null, null, set.setMedia))
            }
            // The adapter is attached only through runWithBinding and only when gameSetsList
            // exists, since the coroutine may resume after the view state has changed.
            FragmentUtils.runWithBinding(this@WinGiftGameSetsFragment) {
                binding.let { binding ->
                    (binding as WinGiftGameSetsBinding?)?.gameSetsList?.let {
                        adapter?.setItems(gameSetItems)
                        it.adapter = adapter
                    }
                }
            }
        }
    }

    private fun onGameSetClicked(setId: String) {
        // Analytics are skipped when no logger is set; the event carries the user, set and game
        // ids.
        analyticsLogger?.apply {
            val bundle = bundleOf(
                AnalyticsParam.USER_ID.value to userProfile?.userId,
                AnalyticsParam.SUBSCRIPTION_SET_ID.value to setId,
                AnalyticsParam.SUBSCRIPTION_GAME_ID.value to viewModel.game?.id
            )
            sendEvent(AnalyticsEvent.EVENT_SUBSCRIPTION_GAME_SET_CLICKED, bundle)
        }
        ErrorDialogs.instance.createDialog(
            getString(StringIds.gameSetSelectedTitle),
            getString(StringIds.gameSetSelectedDescription),
            DefaultIds.iconGameSetSelected, false,
            getString(StringIds.gameSetSelectedConfirm),
            {
                // The set is looked up again by id when the user confirms; if none matches, type
                // is null and the external-link branch runs.
                val type = viewModel.game?.sets?.find { it.setId == setId }?.setRedirectionType
                if (type == RedirectionType.QUESTIONS.value) {
                    // The set id is kept in the shared view model as idToken, as well as being
                    // passed in the navigation bundle.
                    viewModel.idToken = setId
                    findNavController().navigate(ViewIds.actionGameSetQuestions, bundleOf(
                        "KEY_SET_SELECTED_ID" to setId,
                        "GAME_SELECTED" to viewModel.game
                    ))
                } else {
                    // Skipped when the fragment has no context, for example after it has been
                    // detached.
                    context?.let {
                        val externalLink = viewModel.game?.sets?.find { it.setId ==  setId}?.setExternalLink
                        it.openUrlOrFallback(externalLink) { onBrowserNotFound() }
                    }
                }
            }, ColorRes.primary_button_color,
            getString(StringIds.close),
            {

            }
        ).show(childFragmentManager, "Game Set Selected")
    }

    private fun onBrowserNotFound() {
        Toast.makeText(context, ErrorCodes.browserNotFound, Toast.LENGTH_SHORT).show()
    }
}
