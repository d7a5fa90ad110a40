/*
 * Wires the bottom navigation to the NavController, hides tabs the home token lacks and builds the
 * side menu, all in initViews. loadData sends the token, language and device-hash actions to
 * MainViewModel through navigateIntent. onViewStateChanged answers its language and logout events
 * by updating the locale or restarting the task. The side menu is shown by holding the transition
 * and then starting it, and hidden by holding it and then finishing it. navController is set only
 * in initViews, and navigateTo does nothing until then.
 */
package com.dalvirel.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.OutcomeBase
import app.binding.BottomNavBinding
import app.binding.ImageListBinding
import app.home.MainAction
import app.home.MainEvent
import app.locale.AppLanguage
import app.locale.LocaleManager
import app.menu.SideMenuAdapter
import app.menu.SideMenuDefaultOptionModel
import app.menu.SideMenuDropdownOptionModel
import app.menu.SideMenuOptionBase
import app.menu.SideMenuOptionType
import app.model.GameCategory
import app.navigation.ScreenState
import com.dalvirel.R
import com.dalvirel.coreui.components.header.ViewId
import com.dalvirel.fcm.FirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch

/**
 * The home screen: the tabs (home, vote, win, collectibles, blockchains) in a navigation host over
 * a bottom navigation, and the side menu in the container's overlay, which slides in when the
 * header's action icon is tapped.
 */
class MainActivity : InjectableActivity(R.layout.activity_main, R.id.nav_host_fragment) {

    /**
     * Created lazily on first access; createViewModel gives the base class this same instance.
     */
    private val viewModel: MainViewModel by viewModels()

    private var navController: NavController? = null

    override fun createViewModel(): MainViewModel = viewModel

    override fun getOverlayLayoutId(): Int? = R.layout.layout_home_drawer

    /**
     * Null when the base binding is of another type, so every caller null-guards and then does
     * nothing.
     */
    private val bottomNavBinding: BottomNavBinding?
        get() = getBinding() as? BottomNavBinding

    private val sideMenuBinding: ImageListBinding?
        get() = getOverlayBinding() as? ImageListBinding

    override fun initViews() {
        // A plain cast: it throws if the container holds no NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        bottomNavBinding?.bottomNavigation?.let { bottomNavigation ->
            // Each tab is a top destination of the graph: selecting one pops back to the start
            // and shows it; the selected tab follows the destination shown.
            bottomNavigation.setOnItemSelectedListener { item ->
                val options = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(host.navController.graph.startDestinationId, false)
                    .build()
                // Single top stops a second copy of the same tab, and popping to the start without
                // removing it keeps one start entry. Example: home, then vote, then win leaves
                // home and win on the stack.
                host.navController.navigate(item.itemId, null, options)
                true
            }
            // Keeps the checked tab right when navigation happens another way, such as navigateTo;
            // destinations without a menu item leave the selection as it was.
            host.navController.addOnDestinationChangedListener { _, destination, _ ->
                bottomNavigation.menu.findItem(destination.id)?.isChecked = true
            }
            // Tapping the current tab again tells its screen to scroll up or reload.
            bottomNavigation.setOnItemReselectedListener {
                // emit suspends, so it runs in a coroutine bound to the activity's lifecycle.
                lifecycleScope.launch { viewModel.eventFlow.emit(Unit) }
            }
        }
        // Without a scope provider or home token the tabs stay as inflated.
        appConfigRepositoryToken()?.let { updateNavMenu(it.availableFeatures) }
        setupSideMenu()
    }

    override fun loadData() {
        navigateIntent(MainAction.UpdateIdToken)
        navigateIntent(MainAction.RefreshLanguage(LocaleManager.instance.currentLanguage.locale))
        // The device hash follows later and only on success; a failed task or a null Firebase
        // token sends nothing.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) {
                navigateIntent(MainAction.UpdateDeviceHash(token))
            }
        }
    }

    override fun onViewStateChanged(state: OutcomeBase) {
        when (state) {
            is MainEvent.LanguageUpdated -> {
                // A locale that matches no AppLanguage ends the handling: no topic subscription
                // and no locale change.
                val language = AppLanguage.values().firstOrNull { it.locale == state.language } ?: return
                FirebaseMessagingService.subscribeToLanguageTopic(language)
                // The whole app is built again in the new language, starting from this screen.
                if (LocaleManager.instance.updateLanguage(language)) {
                    // Restarts only when updateLanguage reports a change; the task's activities
                    // are closed before ScreenState.Idle is opened.
                    finishAffinity()
                    getNavigator()?.navigateToActivity(ScreenState.Idle, this)
                }
            }

            is MainEvent.LanguageRefreshed -> {
                // A refresh only applies the locale; there is no topic subscription and no
                // restart.
                AppLanguage.values().firstOrNull { it.locale == state.language }?.let {
                    LocaleManager.instance.updateLanguage(it)
                }
            }

            is MainEvent.LoggedOut -> {
                // The session is cleared before the task is closed and ScreenState.Empty is
                // opened; this@MainActivity is needed because this inside launch is the coroutine
                // scope.
                lifecycleScope.launch {
                    getScopeProvider()?.clearSession()
                    finishAffinity()
                    getNavigator()?.navigateToActivity(ScreenState.Empty, this@MainActivity)
                }
            }

            else -> Unit
        }
    }

    /**
     * The header's action icon opens the side menu; the other header items keep their behaviour.
     */
    override fun onItemClick(itemId: Int) {
        // The header item with the BackId value opens the side menu instead of its default action.
        if (itemId == ViewId.BackId.value) {
            openSideMenu()
        } else {
            super.onItemClick(itemId)
        }
    }

    override fun onBackPressed() {
        // When isInTargetState is false, back only closes the side menu and the screen stays.
        if (!isInTargetState()) {
            closeSideMenu()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows only the tabs of the features the selected token has; home is always there.
     */
    fun updateNavMenu(availableFeatures: List<GameCategory>) {
        // Does nothing without the bottom navigation; items missing from the menu are skipped.
        val menu = bottomNavBinding?.bottomNavigation?.menu ?: return
        // Only visibility changes: a tab hidden while it is shown is not navigated away from.
        menu.findItem(R.id.navigation_vote)?.isVisible = GameCategory.VOTE in availableFeatures
        menu.findItem(R.id.navigation_game)?.isVisible = GameCategory.WIN in availableFeatures
        menu.findItem(R.id.navigation_collectibles)?.isVisible = GameCategory.COLLECTIBLES in availableFeatures
        menu.findItem(R.id.navigation_blockchains)?.isVisible = GameCategory.BLOCKCHAIN in availableFeatures
    }

    fun showBottomNavigation() {
        bottomNavBinding?.bottomNavigation?.visibility = View.VISIBLE
    }

    fun selectNavItem(@IdRes itemId: Int) {
        // Behaves like a tap, so it goes through the selection listener set in initViews and
        // navigates with the same pop options.
        bottomNavBinding?.bottomNavigation?.selectedItemId = itemId
    }

    /** Shows the suspended-token mark. */
    fun showHeaderIcon() {
        bottomNavBinding?.imageView?.visibility = View.VISIBLE
    }

    fun hideHeaderIcon() {
        bottomNavBinding?.imageView?.visibility = View.GONE
    }

    private fun appConfigRepositoryToken() = getScopeProvider()?.getHomeToken()

    private fun openSideMenu() {
        // Read again at every opening rather than only at setup, so a changed username shows.
        sideMenuBinding?.firstText?.text = getSessionManager()?.username
        holdTransition()
        startTransition()
    }

    private fun closeSideMenu() {
        holdTransition()
        finishTransition()
    }

    private fun setupSideMenu() {
        val binding = sideMenuBinding ?: return
        // The menu starts out of sight.
        closeSideMenu()
        binding.image.setOnClickListener { closeSideMenu() }
        val profile = getSessionManager()
        binding.firstText.text = profile?.username
        binding.secondText.text = profile?.phoneNumber
        binding.thirdText.text = getString(R.string.side_menu_version, packageManager.getPackageInfo(packageName, 0).versionName)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The option list is built once here, so the language dropdown's start index is the
        // language at setup.
        binding.recyclerView.adapter = SideMenuAdapter(sideMenuOptions(), ::onSideMenuOption)
    }

    /**
     * List order is menu order. The dropdown's index is the current language's position in
     * AppLanguage.values(), which onSideMenuOption maps back, so R.array.side_menu_languages must
     * list languages in that same order.
     */
    private fun sideMenuOptions(): List<SideMenuOptionBase> = listOf(
        SideMenuDefaultOptionModel(SideMenuOptionType.TYPE_CHANGE_USERNAME, R.drawable.ic_side_menu_profile, R.string.side_menu_edit_profile, false),
        SideMenuDefaultOptionModel(SideMenuOptionType.TYPE_INVOICES, R.drawable.ic_side_menu_invoices, R.string.side_menu_invoices, false),
        SideMenuDefaultOptionModel(SideMenuOptionType.TYPE_PRIVACY, R.drawable.ic_side_menu_privacy, R.string.side_menu_privacy, false),
        SideMenuDefaultOptionModel(SideMenuOptionType.TYPE_CHANGE_PASSWORD, R.drawable.ic_side_menu_password, R.string.side_menu_change_password, false),
        SideMenuDropdownOptionModel(
            SideMenuOptionType.TYPE_LANGUAGE,
            R.drawable.ic_side_menu_language,
            R.string.side_menu_language,
            R.array.side_menu_languages,
            AppLanguage.values().indexOf(LocaleManager.instance.currentLanguage),
        ),
        SideMenuDefaultOptionModel(SideMenuOptionType.TYPE_SUPPORT, R.drawable.ic_side_menu_support, R.string.side_menu_support, true),
        SideMenuDefaultOptionModel(SideMenuOptionType.TYPE_TERMS_AND_CONDITIONS, R.drawable.ic_side_menu_terms, R.string.side_menu_terms, true),
        SideMenuDefaultOptionModel(SideMenuOptionType.TYPE_LOGOUT, R.drawable.ic_side_menu_logout, R.string.side_menu_logout, false),
    )

    /**
     * Example: with the current language at index 0, the spinner's first report of 0 changes
     * nothing, while picking index 1 sends UpdateLanguage with that language's locale. A null or
     * out-of-range index is ignored.
     */
    private fun onSideMenuOption(type: SideMenuOptionType, index: Int?) {
        when (type) {
            SideMenuOptionType.TYPE_LANGUAGE -> {
                // The spinner reports its first selection too; only a different language is saved.
                val language = AppLanguage.values().getOrNull(index ?: return) ?: return
                if (language != LocaleManager.instance.currentLanguage) {
                    navigateIntent(MainAction.UpdateLanguage(language.locale))
                }
                // Returns early, so a language pick leaves the menu open, unlike every other
                // option.
                return
            }
            SideMenuOptionType.TYPE_LOGOUT -> navigateIntent(MainAction.Logout)
            SideMenuOptionType.TYPE_INVOICES -> getNavigator()?.navigateToActivity(ScreenState.Cancelled, this)
            SideMenuOptionType.TYPE_CHANGE_USERNAME -> getNavigator()?.navigateToActivity(ScreenState.Failure, this)
            // Privacy and account settings open the same screen; change password opens it with the
            // CHANGE_PASSWORD flag set.
            SideMenuOptionType.TYPE_PRIVACY, SideMenuOptionType.TYPE_ACCOUNT_SETTINGS ->
                getNavigator()?.navigateToActivity(ScreenState.Subscriptions, this)
            SideMenuOptionType.TYPE_CHANGE_PASSWORD -> getNavigator()?.navigateToActivity(
                ScreenState.Subscriptions,
                this,
                Bundle().apply { putBoolean("CHANGE_PASSWORD", true) },
            )
            // Nothing opens when the content helper, its configurations or the support link is
            // missing.
            SideMenuOptionType.TYPE_SUPPORT -> getContentHelper()?.getConfigurations()?.supportLink?.localize()?.let(::openLink)
            SideMenuOptionType.TYPE_TERMS_AND_CONDITIONS -> openLink(getString(R.string.side_menu_terms_url))
            SideMenuOptionType.TYPE_UNDEFINED -> Unit
        }
        // Closes the menu after every other option, including TYPE_UNDEFINED.
        closeSideMenu()
    }

    private fun openLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /**
         * Navigates the tabs' host to destinationId, an action or destination of the home graph;
         * clearBackStack pops the graph back to its start first. mask is the Kotlin default mask:
         * bit 2 set means clearBackStack was left out (false). marker is unused.
         */
        @JvmStatic
        fun navigateTo(activity: MainActivity, @IdRes destinationId: Int, clearBackStack: Boolean, mask: Int, marker: Any?) {
            // Example: a call leaving clearBackStack out passes mask 2, and 2 and 2 is nonzero, so
            // clear is false; with mask 0, clearBackStack is used as given.
            val clear = if (mask and 2 != 0) false else clearBackStack
            val controller = activity.navController ?: return
            val options = if (clear) {
                NavOptions.Builder().setPopUpTo(controller.graph.startDestinationId, false).build()
            } else {
                null
            }
            // With null options the destination is pushed on the current stack.
            controller.navigate(destinationId, null, options)
        }
    }
}
