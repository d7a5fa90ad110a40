/*
 * Hosts the result screen of a game. It reads the game and its outcome flags from the launching
 * intent and stores the game in a WinViewModel shared with its fragments. It then either shows an
 * already-played dialog that closes the activity, or picks a start navigation graph from those
 * flags. When the game was already played, back press closes the activity directly.
 */
package com.dalvirel.win

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import defaults.DefaultIds
import app.ui.dialog.ErrorDialogs
import app.model.GameDetails
import app.win.LayoutIds
import winfeature.StringIds
import app.win.StringResources
import app.win.ViewIds
import res.ColorRes

class WinActivity: WinActivityBase(
    LayoutIds.activityWin,
    ViewIds.navHostFragment
) {

    /**
     * Scoped to this activity, so fragments that use activityViewModels, such as
     * WinGiftGameSetsFragment, get this same instance and read the game stored in initViews.
     */
    private val viewModel: WinViewModel by viewModels()

    override fun createViewModel(): WinViewModel? {
        return null
    }

    private var backPressEnabled = true

    override fun isFragmentHost() = backPressEnabled

    /**
     * An already-played game takes the dialog path and never gets a graph, so back finishes the
     * activity instead of using the default handling.
     */
    override fun onBackPressed() {
        if (alreadyPlayed == true) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each flag is read once, on first access. Bundle.getBoolean gives false for a missing key,
     * while a missing extras bundle gives null, which the callers treat like false.
     */
    private val alreadyPlayed: Boolean? by lazy {
        intent?.extras?.getBoolean("ALREADY_PLAYED")
    }

    private val alreadyPredicted: Boolean? by lazy {
        intent?.extras?.getBoolean("ALREADY_PREDICTED")
    }

    private val selectedType: String? by lazy {
        intent?.extras?.getString("GAME_SELECTED_TYPE")
    }

    private val predictSuccess: Boolean? by lazy {
        intent?.extras?.getBoolean("PREDICT_SUCCESS")
    }

    private val selectedGame: GameDetails? by lazy {
        intent?.getParcelableExtra("GAME_SELECTED")
    }

    override fun initViews() {
        // The game is stored before the start graph is set, so the start destination finds it in
        // the shared view model.
        viewModel.game = selectedGame
        navigateAfterResult(
            alreadyPlayed ?: false
        )
        viewModel.userName = intent?.extras?.getString("PREDICT_OVERLAY_IMAGE")
    }

    override fun onResult(result: Any?) {
    }

    override fun loadData() {

    }

    fun navigateAfterResult(showDialog:Boolean = false, keepStack:Boolean = false){


        // With showDialog set, no graph is assigned; the dialog's only button finishes the
        // activity, and the dialog is shown under the tag NEW_GAMES.
        if (showDialog){
            ErrorDialogs.instance.createDialog(
                getString(StringIds.alreadyPlayedTitle),
                getString(StringIds.alreadyPlayedDescription),
                DefaultIds.iconAlreadyPlayed, false,
                getString(StringIds.close),
                {
                    finish()
                }, ColorRes.primary_button_color, null, null
            ).show(supportFragmentManager, "NEW_GAMES")
        }else{
            val navHost = supportFragmentManager?.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
            // the navigation graph to start with depends on the game's outcome
            val graph = navHost.navController.navInflater.inflate(
                when {
                    // Branches are checked in order, so earlier flags win: alreadyPredicted false,
                    // type PREDICT and predictSuccess true pick STRING_TITLE, not STRING_HINT;
                    // STRING_HINT needs a type other than PREDICT.
                    alreadyPredicted == true -> StringResources.STRING_SUBTITLE
                    selectedType == "PREDICT" -> {
                        StringResources.STRING_TITLE
                    }
                    predictSuccess == true -> {
                        //PREDICT WON
                        StringResources.STRING_HINT
                    }
                    else -> {
                        StringResources.STRING_ERROR
                    }
                }
            )
            // Assigning the graph makes the NavController move to that graph's start destination.
            navHost.navController.graph = graph
        }
    }
}
