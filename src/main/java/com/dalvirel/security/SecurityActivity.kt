/*
 * Opens the security navigation host and uses two boolean intent extras to choose whether the nav
 * graph starts on the expired-token screen or the change-password screen, rebuilding the graph for
 * each flag that is set.
 */
package com.dalvirel.security

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.dalvirel.R

class SecurityActivity : Hilt_SecurityActivity(R.layout.activity_security, R.id.nav_host_fragment) {
    private val viewModel: SecurityViewModel by viewModels { defaultViewModelProviderFactory }
    override val useNavigationBack = true

    //region Properties
    private val expiredTokenFlag: Boolean? by lazy {
        // getBoolean returns false for a missing key, so this is null only when the intent or its
        // extras are absent, and == true treats both cases as false.
        intent?.extras?.getBoolean("EXPIRED_TOKEN")
    }
    private val changePasswordFlag: Boolean? by lazy {
        intent?.extras?.getBoolean("CHANGE_PASSWORD")
    }
    //endregion

    //region Inherited Functions
    override fun createViewModel(): SecurityViewModel = viewModel

    override fun initViews() {
        if (expiredTokenFlag == true) {
            navigateToExpiredToken()
        }

        // This check runs after the expired-token one, so when both extras are true the
        // change-password graph replaces the other and becomes the start screen.
        if (changePasswordFlag == true) {
            navigateToChangePassword()
        }
    }

    override fun loadData() {

    }
    //endregion

    //region Privates
    private fun navigateToChangePassword() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.security_nav_graph)
        // The start destination is set before the graph is assigned, because assigning the graph
        // is what navigates to its start destination.
        navGraph.setStartDestination(R.id.changePasswordFragment)
        navController.graph = navGraph
    }

    private fun navigateToExpiredToken() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.security_nav_graph)
        navGraph.setStartDestination(R.id.expiredTokenFragment)
        navController.graph = navGraph
    }
    //endregion
}
