/*
 * Hosts the authentication screens, keeping the header mode in a field that setHeaderMode replaces
 * and getHeaderMode returns. The RESET_PASSWORD_CONFIRM extra decides both whether the activity
 * reports itself as a fragment host and whether initViews installs the auth navigation graph.
 */
package com.dalvirel.authentication

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.dalvirel.authentication.ui.forgetpass.reset.ResetPasswordViewModel
import com.dalvirel.authentication.ui.onboarding.OnBoardingViewModel
import com.dalvirel.coreui.components.header.Gravity
import com.dalvirel.coreui.components.header.HeaderItem
import com.dalvirel.coreui.components.header.HeaderMode
import com.dalvirel.coreui.components.header.ViewId
import authresources.AuthIds
import authresources.AuthLayout
import authresources.NavGraphIds
import commonresources.DefaultIds

class AuthenticationActivity :  HiltActivityBase(
    AuthLayout.main,
    AuthIds.container
) {

    private val onBoardingViewModel: OnBoardingViewModel by viewModels()

    private val resetPasswordViewModel: ResetPasswordViewModel by viewModels()

    /**
     * Default header until setHeaderMode replaces it.
     */
    private var headerConfig: HeaderMode = HeaderMode.StartMode(
        startView = HeaderItem.ContentItem.IconItem(
            id = ViewId.TitleId,
            gravity = Gravity.StartGravity,
            textRes = DefaultIds.headerIcon
        )
    )

    /**
     * Read once on first access; null when the intent or its extras are missing, which
     * isFragmentHost and initViews both treat as false.
     */
    val resetPasswordConfirm: Boolean? by lazy {
        intent?.extras?.getBoolean("RESET_PASSWORD_CONFIRM", false)
    }

    override fun createViewModel(): Void? = null

    override fun setHeaderMode(headerMode: HeaderMode) {
        headerConfig = headerMode
    }

    override fun loadData() {

    }

    override fun getHeaderMode(): HeaderMode = headerConfig


    override fun isFragmentHost(): Boolean = resetPasswordConfirm ?: false

    override fun initViews() {
        if (resetPasswordConfirm == true) {
            setupNavGraph()
        }

    }

    private fun setupNavGraph() {
        val navHost = supportFragmentManager
            .findFragmentById(AuthIds.container) as NavHostFragment

        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(NavGraphIds.auth)
        // Set before the graph is assigned, since assigning it navigates to the start destination,
        // so the flow opens at AuthIds.start rather than at the graph's own start.
        navGraph.setStartDestination(AuthIds.start)

        navController.graph = navGraph
    }

}
