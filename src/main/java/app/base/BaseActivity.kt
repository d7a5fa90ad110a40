/*
 * Hosts a screen inside a container layout whose loader, error and main view stubs plus header are
 * bound once, then shown or hidden as view-model output arrives. onCreate applies the theme,
 * inflates the container, inflates the main stub (whose listener binds the subclass layout, calls
 * initViews and sets up the toolbar), registers observers and finally calls loadData. Events from
 * the view model toggle the loader, count connection errors into a retry dialog or a reconnect
 * flow, and push error states back into the view model. Collaborators arrive through setters and
 * stay null until set; code that uses them skips when they are absent.
 */
package app.base

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import analytics.events.AnalyticsLogger
import app.bindingadapters.applyThemeStyle
import app.bindingadapters.handleTouch
import app.bindingadapters.hideView
import app.bindingadapters.setPrimaryColor
import app.bindingadapters.showView
import app.constants.ErrorCodes
import app.constants.ImageResources
import app.constants.NudgeLayoutIds
import app.config.AppConfigRepository
import og.SharedStateManager
import app.header.HeaderDelegate
import app.header.HeaderModeController
import app.locale.LanguageManager
import app.locale.LocaleManager
import app.navigation.AppNavigator
import app.navigation.FragmentStack
import app.navigation.ScreenState
import app.state.ErrorType
import app.state.StateValue
import app.state.UserProfile
import app.ui.dialog.ErrorDialogs
import com.bumptech.glide.Glide
import com.dalvirel.coreui.components.header.AppHeader
import com.dalvirel.coreui.components.header.HeaderMode
import com.dalvirel.coreui.components.header.ViewId
import kotlinx.coroutines.launch
import ui.binding.ConstraintBinding
import ui.binding.ContainerBinding
import ui.binding.ImageBinding

/**
 * layoutResId is the subclass layout placed into the main stub; containerId names the fragment
 * whose child back stack drives the header back button and title clicks, and when it is null those
 * back-stack paths do nothing.
 */
abstract class BaseActivity<VM>(
    private val layoutResId: Int,
    private val containerId: Int?,
) : AppCompatActivity(),
    ResultCallback,
    HeaderDelegate,
    TrackerProvider,
    HeaderModeController {
    /**
     * Assigned only in bindStubs, so the show and hide methods throw if called before
     * inflateContainer has run.
     */
    private lateinit var mainStub: ViewStubProxy
    private lateinit var loaderStub: ViewStubProxy
    private lateinit var errorStub: ViewStubProxy
    /**
     * Each binding is created by its stub's inflate listener and cleared in onDestroy.
     */
    private var stateBinding: ImageBinding? = null
    private var contentBinding: ConstraintBinding? = null
    private var viewBinding: ViewDataBinding? = null

    /**
     * Collaborators injected through the public setters below; each stays null until set.
     */
    private var languageManager: LanguageManager? = null
    private var navigator: AppNavigator? = null
    private var eventLogger: AnalyticsLogger? = null
    private var contentHelper: SharedStateManager? = null
    private var sessionManager: UserProfile? = null
    private var scopeProvider: AppConfigRepository? = null
    /**
     * Pushed into the header by changeHeaderMode; EmptyMode until a subclass or caller sets
     * another.
     */
    private var headerMode: HeaderMode = HeaderMode.EmptyMode
    private val contentLayoutId = NudgeLayoutIds.DEFAULT

    private lateinit var toolbar: AppHeader

    private val _activity by lazy { this }
    private var connectionDialog: DialogFragment? = null
    /**
     * Counts recoverable-error events. Traced: the first three set it to 1, 2 and 3 and each may
     * show the dialog; the next one flagged recoverable finds 3 and starts the reconnect flow
     * without counting, while ones not flagged recoverable keep counting, and from 15 onward the
     * dialog carries the connection-error button.
     */
    private var connectionRetryCount = 0

    /**
     * Called by observeViewModel, navigateIntent and error handling; a result that is not a
     * BaseViewModel is ignored at each of those places.
     */
    protected abstract fun createViewModel(): VM?

    abstract fun initViews()

    /**
     * Runs last in onCreate, after observers are registered, so events it triggers reach
     * handleConnectionEvent.
     */
    abstract fun loadData()

    /**
     * Runs after super.onCreate and before the container is inflated, so no stub or header exists
     * yet.
     */
    open fun onPreCreate() = Unit

    open fun onAdditionalSetup() = Unit

    /**
     * When true, showLoader also hides the main view.
     */
    open fun isLoaderOnStart() = false

    /**
     * When true, setupToolbar skips the child back-stack listener and the initial back-button
     * refresh.
     */
    open fun isFragmentHost(): Boolean = false

    /** Set by hosts whose back button goes through their navigation graph. */
    open val useNavigationBack: Boolean = false

    open fun onViewStateChanged(state: OutcomeBase) = Unit

    @Suppress("UNCHECKED_CAST")
    open fun handleConnectionEvent(data: StateValue) {
        when (data) {
            is StateValue.UnmarkedStateValue -> {
                showLoader()
            }

            is StateValue.DataStateValue -> {
                val errorType = data.message?.errorType
                if (errorType is ErrorType.RecoverableErrorType) {
                    // Reconnect once three retries have been counted; otherwise count the retry and show the dialog
                    when {
                        errorType.recoverable && connectionRetryCount == 3 -> {
                            startConnectionFlow()
                        }
                        else -> {
                            connectionRetryCount++
                            val callback = data.payload as? UiAction
                            // The count above rises even when the payload is not a UiAction, in
                            // which case no dialog appears.
                            if (callback != null) {
                                showConnectionDialog(
                                    callback,
                                    connectionRetryCount >= 15,
                                )
                            }
                        }
                    }
                }
            }

            is StateValue.ErrorStateValue -> {
                // hideLoader also reveals the main content, inflating it on first use.
                hideLoader()
                val state = data.value as OutcomeBase?
                if (state != null) {
                    (createViewModel() as? BaseViewModel)?.updateState(state)
                }
            }

            else -> Unit
        }
    }

    /**
     * Each setter replaces the stored collaborator, null included, with no other effect.
     */
    fun setLanguageManager(manager: LanguageManager?) {
        this.languageManager = manager
    }

    fun setNavigator(router: AppNavigator?) {
        this.navigator = router
    }

    open fun setEventLogger(tracker: AnalyticsLogger?) {
        this.eventLogger = tracker
    }

    fun setContentHelper(content: SharedStateManager?) {
        this.contentHelper = content
    }

    fun setSessionManager(session: UserProfile?) {
        this.sessionManager = session
    }

    fun setScopeProvider(scope: AppConfigRepository?) {
        scopeProvider = scope
    }

    /**
     * The first call inflates the loader stub, which fires its inflate listener and loads the
     * placeholder image; later calls only show the existing root. An inflated error view is hidden
     * either way.
     */
    open fun showLoader() {
        when {
            loaderStub.isInflated -> loaderStub.root.showView()
            else -> loaderStub.viewStub?.inflate()
        }
        hideErrorStub()
        if (isLoaderOnStart()) {
            hideMainView()
        }
    }

    /**
     * The first call inflates the main stub and so runs initViews and setupToolbar through the
     * listener set in bindStubs; later calls just set it visible.
     */
    open fun showMainContent() {
        when {
            mainStub.isInflated -> mainStub.root.visibility = View.VISIBLE
            else -> mainStub.viewStub?.inflate()
        }
    }

    /**
     * Replaces the activity content with the container layout and hands its stubs and header to
     * bindStubs; every stub-based method depends on this having run.
     */
    open fun inflateContainer(resid: Int) {
        val container: ContainerBinding =
            DataBindingUtil.setContentView(
                this,
                resid,
            )

        container.lifecycleOwner = this

        bindStubs(
            container.stubLoader,
            container.stubError,
            container.stubMainView,
            container.toolbar,
        )
    }

    /**
     * Used as the connection dialog's retry callback to resend the failed action to the view
     * model.
     */
    fun navigateIntent(intent: UiAction) {
        (this.createViewModel() as? BaseViewModel)?.dispatch(intent)
    }

    protected fun getBinding() = this.viewBinding

    fun getLanguageManager() = this.languageManager

    fun getNavigator() = this.navigator

    /**
     * handleTouch sees every touch before normal dispatch; its result does not affect the return
     * value.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        handleTouch(event)
        return super.dispatchTouchEvent(event)
    }

    override fun getTracker() = this.eventLogger

    fun getContentHelper() = this.contentHelper

    fun getSessionManager() = this.sessionManager

    fun getScopeProvider() = this.scopeProvider

    /**
     * A null mode reapplies the stored mode without changing it, which setupToolbar relies on.
     */
    override fun changeHeaderMode(mode: HeaderMode?) {
        mode?.let { setHeaderMode(it) }
        toolbar.mode = getHeaderMode()
    }

    /**
     * Title click pops the container's child back stack, or finishes the activity when that stack
     * is empty; action click finishes; logo click navigates to ScreenState.Empty. The checks are
     * independent, so an id matching none does nothing.
     */
    override fun onItemClick(itemId: Int) {
        // Title click (back button) → go back
        if (itemId == ViewId.TitleId.value) {
            containerId?.let { cId ->
                when (getBackStackCount()) {
                    0 -> finish()
                    else -> {
                        val stack = FragmentStack.create(this, cId)
                        stack.popBack()
                    }
                }
            }
        }

        if (itemId == ViewId.ActionId.value) {
            finish()
        }

        // Logo click → navigate
        if (itemId == ViewId.LogoId.value) {
            getNavigator()?.navigateToActivity(ScreenState.Empty, this)
        }
    }

    open fun getHeaderMode() = this.headerMode

    /**
     * Wraps the incoming context with the locale of LocaleManager's current language before the
     * activity is attached, so resources resolve in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        val lm = LocaleManager.instance
        val wrapped = lm.createLocalizedContext(newBase, lm.getCurrentLanguage().locale)
        super.attachBaseContext(ContextWrapper(wrapped))
    }

    open fun setHeaderMode(mode: HeaderMode) {
        this.headerMode = mode
    }

    open fun getContentLayoutId() = contentLayoutId

    /**
     * Shows the loader and asks scopeProvider to observe login state inside lifecycleScope, which
     * is cancelled when the activity is destroyed; an error there ends the session. With no
     * scopeProvider set, only the loader is shown.
     */
    private fun startConnectionFlow() {
        lifecycleScope.launch {
            showLoader()
            val scopeProvider = this@BaseActivity.scopeProvider
            scopeProvider?.observeLoginState(
                onError = { onSessionExpired() },
            )
        }
    }

    private fun showConnectionDialog(
        action: UiAction,
        isPositiveButton: Boolean,
    ) {
        // Dismisses any earlier dialog so at most one connection dialog is tracked.
        connectionDialog?.dismiss()
        // The first lambda re-dispatches the failed action; the second starts the reconnect flow
        // only when the connection-error label was passed.
        connectionDialog =
            ErrorDialogs.instance.buildDialog(
                this, null, null, null,
                { navigateIntent(action) },
                if (isPositiveButton) getString(ErrorCodes.CONNECTION_ERROR) else null,
                {
                    when {
                        isPositiveButton -> startConnectionFlow()
                    }
                },
            )
        connectionDialog?.show(supportFragmentManager, "TAG_CONNECTION_DIALOG")
    }

    /**
     * Resets the primary color, finishes every activity in this task, then asks the navigator for
     * the empty screen using this activity as context.
     */
    private fun onSessionExpired() {
        setPrimaryColor(this, null)
        finishAffinity()
        navigateTo(ScreenState.Empty)
    }

    /**
     * Does nothing when no navigator is set or the screen is null.
     */
    private fun navigateTo(screen: ScreenState?) {
        val activeNavigator = this.navigator ?: return
        when {
            screen != null -> activeNavigator.navigateToActivity(screen, this)
        }
    }

    override fun hideHeader() {
        toolbar.hide()
    }

    override fun resetHeader() {
        toolbar.show()
    }

    /**
     * Returns 0 when containerId is null or no fragment sits in that container, which onItemClick
     * treats as an empty stack and finishes.
     */
    private fun getBackStackCount(): Int {
        return containerId?.let { cId ->
            supportFragmentManager
                .findFragmentById(cId)
                ?.childFragmentManager
                ?.backStackEntryCount
        } ?: 0
    }

    /**
     * Never inflates the error stub; it is only hidden if something already inflated it.
     */
    open fun hideErrorStub() {
        when {
            this.errorStub.isInflated -> errorStub.root.visibility = View.GONE
        }
    }

    /**
     * Always ends by showing the main content, so hiding the loader can be the first thing that
     * inflates the main stub.
     */
    open fun hideLoader() {
        when {
            loaderStub.isInflated -> loaderStub.root.hideView()
        }
        showMainContent()
    }

    open fun hideMainView() {
        when {
            mainStub.isInflated -> mainStub.root.visibility = View.GONE
        }
    }

    /**
     * The layout resource and inflate listeners must be set before the main stub inflates, or the
     * subclass layout, its binding and initViews would be missed. The header is stored before
     * showMainContent in onCreate inflates anything, so setupToolbar in the listener finds it set.
     */
    fun bindStubs(
        stubLoader: ViewStubProxy,
        stubError: ViewStubProxy,
        stubMain: ViewStubProxy,
        toolbar: AppHeader,
    ) {
        this.mainStub = stubMain
        this.loaderStub = stubLoader
        this.errorStub = stubError
        stubMain.viewStub?.layoutResource = this.layoutResId

        stubMain.setOnInflateListener { _, inflated ->
            viewBinding = DataBindingUtil.bind(inflated)
            viewBinding?.lifecycleOwner = this
            initViews()
            setupToolbar()
        }

        this.toolbar = toolbar

        loaderStub.setOnInflateListener { _, inflated ->
            stateBinding = DataBindingUtil.bind(inflated)
            stateBinding?.lifecycleOwner = this
            // Loads the placeholder image into the loader's image view when that view exists.
            stateBinding?.imageView?.let { imageView ->

                Glide
                    .with(this)
                    .load(ImageResources.PLACEHOLDER)
                    .into(imageView)
            }
        }

        errorStub.setOnInflateListener { _, inflated ->
            contentBinding = DataBindingUtil.bind(inflated)
            contentBinding?.lifecycleOwner = this
        }
    }

    /**
     * The back button is visible exactly when the child back stack is non-empty.
     */
    private fun refreshToolbarBack() {
        toolbar.setBackButtonVisible(getBackStackCount() != 0)
    }

    /**
     * Applies the stored header mode, routes header clicks to this activity, and for non-host
     * screens with a container keeps the back button in step with the child back stack.
     */
    private fun setupToolbar() {
        changeHeaderMode(null)
        toolbar.setDelegate(this)
        when {
            !isFragmentHost() -> {
                containerId?.let { cId ->
                    val containerFragment = supportFragmentManager.findFragmentById(cId)
                    val childFm = containerFragment?.childFragmentManager
                    childFm?.addOnBackStackChangedListener {
                        refreshToolbarBack()
                    }
                    refreshToolbarBack()
                }
            }
        }
    }

    /**
     * Hides the loader first so the main content is visible again before default back handling
     * runs.
     */
    override fun onBackPressed() {
        this.hideLoader()
        super.onBackPressed()
    }

    /**
     * Order matters: theme before super.onCreate, container and stubs before showMainContent,
     * observers before loadData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyThemeStyle(this)
        super.onCreate(savedInstanceState)
        onPreCreate()
        inflateContainer(getContentLayoutId())
        showMainContent()
        observeViewModel()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Flushes pending analytics before the bindings are released.
        getTracker()?.flush()
        stateBinding = null
        contentBinding = null
        viewBinding = null
    }

    /**
     * Observes events and state only when createViewModel returns a BaseViewModel; events with no
     * content are skipped.
     */
    private fun observeViewModel() {
        (createViewModel() as? BaseViewModel)?.let { vm ->
            vm.events.observe(
                this@BaseActivity,
                Observer { ev ->
                    ev.getContent()?.let { handleConnectionEvent(it) }
                },
            )
            vm.state.observe(
                this@BaseActivity,
                Observer { ev ->
                    ev.getContent()?.let { onViewStateChanged(it) }
                },
            )
        }
    }
}
