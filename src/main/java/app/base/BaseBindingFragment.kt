/*
 * A base fragment that places a screen's own layout inside a shared base layout and connects it to
 * the screen's view model. onCreateView inflates the base layout. onViewCreated then registers the
 * stub listeners, inflates the main stub, and starts observing the view model's events and state
 * and the connection status. Inflating the main stub binds the screen's layout and calls
 * initViews, onDataReady and onContentReady. View model results go through handleResult, which
 * ends in an error dialog, a reload, or one of the open result hooks. Each dialog method dismisses
 * the previous dialog first.
 */
package app.base

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsLogger
import analytics.events.AnalyticsUserIdStore
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.bindingadapters.setPrimaryColor
import app.header.HeaderModeController
import app.locale.LanguageManager
import app.navigation.AppNavigator
import app.navigation.ScreenState
import app.state.ErrorType
import app.state.StateMessage
import app.state.StateValue
import app.state.UserProfile
import app.state2.UiState
import app.state2.ViewModelSource
import app.ui.dialog.ErrorDialogs
import app.ui.refresh.SwipeRefreshListener
import kotlinx.coroutines.launch
import res.ColorRes
import res.DefaultIds
import res.ErrorCodes
import res.NudgeLayoutIds
import app.config.AppConfigRepository
import og.SharedStateManager
import ui.binding.BaseLayoutBinding
import ui.binding.ConstraintBinding
import ui.binding.ImageBinding

/**
 * layoutId is the screen's own layout. It is set as the main stub's layout resource and inflated
 * into the base layout.
 */
abstract class BaseBindingFragment(private val layoutId: Int) : Fragment(NudgeLayoutIds.fragmentBase), ResultCallback {

    var router: AppNavigator? = null
    var statusSource: ViewModelSource? = null
    var logger: AnalyticsUserIdStore? = null
    var refreshHelper: SwipeRefreshListener? = null
    var analytics: SharedStateManager? = null

    /**
     * This is read again on every access, so it is null whenever the activity is missing or is not
     * a BaseActivity.
     */
    protected val loggerConfig: AnalyticsLogger? get() = (activity as? BaseActivity<*>)?.getTracker()

    /**
     * lazy keeps the first value it computes, including null if it is first read while no
     * BaseActivity is attached.
     */
    private val sessionSource: LanguageManager? by lazy { (activity as? BaseActivity<*>)?.getLanguageManager() }
    val navigationHandler: AppConfigRepository? by lazy { (activity as? BaseActivity<*>)?.getScopeProvider() }
    val stateHolder: UserProfile? by lazy { (activity as? BaseActivity<*>)?.getSessionManager() }

    /**
     * The names the screens use for the activity's dependencies above.
     */
    val userProfile: UserProfile? get() = stateHolder
    val appConfigRepository: AppConfigRepository? get() = navigationHandler
    val analyticsLogger: AnalyticsLogger? get() = loggerConfig
    val headerModeController: HeaderModeController? get() = activity as? HeaderModeController
    fun getHeaderController(): HeaderModeController? = headerModeController

    /**
     * Screens report analytics events through the shared state manager they are given; the event
     * goes to the activity's analytics logger, and nowhere while the activity has none.
     */
    fun SharedStateManager.sendEvent(event: AnalyticsEvent, params: Bundle?) {
        loggerConfig?.sendEvent(event, params, false)
    }

    private var dialog: DialogFragment? = null
    /**
     * Counts recoverable-error dialogs. Nothing in this class resets it.
     */
    private var retryCount = 0
    private var contentBinding: BaseLayoutBinding? = null
    private var secondaryBinding: ImageBinding? = null
    private var tertiaryBinding: ConstraintBinding? = null
    /**
     * Once set, later offline-type errors on this fragment instance no longer trigger a reload.
     */
    private var reportedOffline = false
    
    /**
     * Posting true here calls onDataLoaded through the observer in observeViewModel.
     */
    protected val connectionStateLive = MutableLiveData<Boolean>()
    /**
     * Only the classes of these items matter: onDataLoaded waits until an outcome of each of these
     * classes has arrived.
     */
    open val items: List<OutcomeBase>? = null

    protected val currentBinding: ViewDataBinding?
        get() = binding

    open fun onDataLoaded() {}
    abstract fun initViews()
    open fun onDataReady() {}
    open fun onContentReady() {}

    /**
     * Unlike headerModeController, this uses a plain cast, so it needs an attached activity that
     * implements HeaderModeController; the result is cached after the first read.
     */
    val headerCallbacks: HeaderModeController by lazy { activity as HeaderModeController }
    open val connectionType: ViewEvent = ViewEvent.Dismiss
    var binding: ViewDataBinding? = null
        private set

    open fun onSuccessResult(outcome: OutcomeBase?, state: StateMessage?) {}
    /**
     * ErrorTypeFirst shows the no-connection dialog, any other non-null state shows an error
     * message, and a null state does nothing.
     */
    open fun onErrorResult(outcome: OutcomeBase?, state: StateMessage?) {
        when {
            state?.errorType == ErrorType.ErrorTypeFirst -> {
                showNoConnectionDialog()
            }
            state != null -> {
                showErrorMessage(outcome, state.message)
            }
            else -> {}
        }
    }
    
    /**
     * Example for a recoverable error: the first three calls raise retryCount to 1, 2 and 3, and
     * each shows a dialog. The fourth call finds 3, reloads and returns without incrementing, so
     * every later recoverable error also reloads. When recoverable is false the count keeps
     * rising, and from 15 on the dialog offers a reload.
     */
    open fun handleResult(data: StateValue) {
        when (data) {
            is StateValue.UnmarkedStateValue -> onConnectionRestored()
            is StateValue.DataStateValue -> {
                val errorType = data.message?.errorType
                if (errorType is ErrorType.RecoverableErrorType) {
                    // After three attempts a recoverable error reloads instead of showing the dialog again
                    if (errorType.recoverable && retryCount == 3) {
                        loadData()
                        // This early return also skips the pending-actions check at the end.
                        return
                    }
                    retryCount++
                    (data.payload as? UiAction)?.let { showErrorDialog(it, retryCount >= 15) }
                } else if (errorType == ErrorType.ErrorTypeFifth || errorType == ErrorType.ErrorTypeSecond) {
                    // Only the first offline-type error reloads.
                    if (!reportedOffline) {
                        reportedOffline = true
                        loadData()
                    }
                } else {
                    onErrorResult(data.value as OutcomeBase?, data.message)
                }
            }
            is StateValue.ErrorStateValue -> {
                (data.value as OutcomeBase?)?.let { baseViewModel?.updateState(it) }
                data.message?.let { onSuccessResult(data.value as OutcomeBase?, it) }
            }
        }
        // With no BaseViewModel this compares null with false, so the loader stays visible.
        if (baseViewModel?.hasPendingActions == false) {
            onLoadingDismissed()
        }
    }

    /**
     * The previous dialog is dismissed first, and the new one shows the generic error string.
     */
    open fun showErrorMessage(outcome: OutcomeBase?, message: String?) {
        dialog?.dismiss()
        dialog = ErrorDialogs.instance.buildDialog(requireContext(), getString(ErrorCodes.genericError), null, null, null, null, null)
        dialog?.show(parentFragmentManager, "TAG_CONNECTION_DIALOG")
    }
    /**
     * Hides the main stub, which holds the screen layout, but only after it has been inflated.
     */
    open fun hideEmptyView() {
        contentBinding?.let { binding ->
            if (binding.mainStub.isInflated) {
                binding.mainStub.root.visibility = View.GONE
            }
        }
    }

    /**
     * Acts on the tertiary stub only after it has been inflated.
     */
    open fun hideLoading() {
        contentBinding?.let { binding ->
            if (binding.tertiaryStub.isInflated) {
                binding.tertiaryStub.root.visibility = View.GONE
            }
        }
    }
    open fun dismissDialog() { dialog?.dismiss(); dialog = null }
    /**
     * The close button appears only when connectionType is Retry; the retry button dismisses the
     * dialog and calls onDataReady again.
     */
    private fun showNoConnectionDialog() {
        dialog?.dismiss()
        dialog = ErrorDialogs.instance.createDialog(
            getString(ErrorCodes.noConnectionTitle), null, DefaultIds.dialog_icon, false,
            getString(ErrorCodes.retry), { onRetry() }, ColorRes.primary_button_color,
            if (connectionType == ViewEvent.Retry) getString(ErrorCodes.close) else null, null
        )
        dialog?.show(parentFragmentManager, "TAG_CONNECTION_DIALOG")
    }
    /**
     * The primary action dispatches the failed action again. The reload label and the reload
     * itself apply only once the retry limit is reached.
     */
    private fun showErrorDialog(intent: UiAction, retryLimitReached: Boolean) {
        dialog?.dismiss()
        dialog = ErrorDialogs.instance.buildDialog(
            requireContext(), null, null, null,
            { sendIntent(intent) }, 
            if (retryLimitReached) getString(ErrorCodes.reload) else null, 
            { if (retryLimitReached) loadData() }
        )
        dialog?.show(parentFragmentManager, "TAG_CONNECTION_DIALOG")
    }
    open fun onInternetConnectionDown(force: Boolean = false) { showNoConnectionDialog() }
    /**
     * Hides the activity's loader and makes the main stub visible again.
     */
    open fun onLoadingDismissed() {
        (activity as? BaseActivity<*>)?.hideLoader()
        updateLoadingState()
    }
    /**
     * Clearing pendingEvents means onDataLoaded waits for a fresh outcome of every expected class.
     */
    open fun onRefresh() { onDataReady(); pendingEvents.clear() }
    open fun onRetry() { dismissDialog(); onDataReady() }
    /**
     * Shows the activity's loader and hides the tertiary stub. The main stub is hidden as well
     * only when offline use is allowed.
     */
    open fun onConnectionRestored() {
        (activity as? BaseActivity<*>)?.showLoader()
        hideLoading()
        if (isOfflineAllowed) {
            hideEmptyView()
        }
    }
    /**
     * The first call inflates the main stub, which fires the listener set in bindStubs, so
     * bindStubs must already have run.
     */
    open fun updateLoadingState() {
        contentBinding?.let { binding ->
            if (binding.mainStub.isInflated) {
                binding.mainStub.root.visibility = View.VISIBLE
            } else {
                binding.mainStub.viewStub?.inflate()
            }
        }
    }

    open val isRefreshEnabled: Boolean get() = false

    private fun sendAction(screenState: ScreenState?) {
        (activity as? BaseActivity<*>)?.let { base ->
            base.getNavigator()?.let { navigator ->
                screenState?.let { state ->
                    navigator.navigateToActivity(state, requireContext())
                }
            }
        }
    }

    fun sendIntent(intent: UiAction) { baseViewModel?.dispatch(intent) }
    fun dispatch(action: UiAction) = sendIntent(action)
    protected abstract val viewModel: Any?

    /**
     * The screen's view model when it is a BaseViewModel; screens without one return null (Java
     * screens declare it as Void).
     */
    private val baseViewModel: BaseViewModel? get() = viewModel as? BaseViewModel
    open val isOfflineAllowed: Boolean get() = false

    /**
     * Clears the primary color, closes every activity in the task, and then navigates to the empty
     * screen state.
     */
    private fun exitApp() {
        context?.let { setPrimaryColor(it, color = null) }
        activity?.finishAffinity()
        sendAction(ScreenState.Empty)
    }
    /**
     * Runs in the fragment's lifecycleScope. It shows the loading state and then watches login
     * state, and exits the app when that callback fires.
     */
    fun loadData() {
        lifecycleScope.launch {
            onConnectionRestored()
            navigationHandler?.observeLoginState { exitApp() }
        }
    }

    private fun observeViewModel() {
        baseViewModel?.let { vm ->
            vm.events.observe(viewLifecycleOwner) { event -> event.content?.let { handleResult(it) } }
            vm.state.observe(viewLifecycleOwner) { event ->
                event.content?.let { outcome ->
                    onResult(outcome)
                    items?.let { featured ->
                        pendingEvents.add(outcome)
                        // Data counts as loaded once an outcome of every expected type has arrived
                        if (featured.map { feature -> pendingEvents.any { event -> event::class == feature::class } }.reduce { acc, b -> acc && b }) {
                            onDataLoaded()
                        }
                    }
                }
            }
            connectionStateLive.observe(viewLifecycleOwner) { if (it) onDataLoaded() }
        }
        // A failure shows the offline dialog after 500 ms, and only if the fragment is still
        // added. A success clears the source and retries, but only when connectionType is Dismiss.
        statusSource?.liveData?.observe(viewLifecycleOwner) { state ->
            if (state == UiState.Failure) view?.postDelayed({ if (isAdded) onInternetConnectionDown() }, 500)
            else if (connectionType == ViewEvent.Dismiss && state == UiState.Success) {
                statusSource?.clear()
                onRetry()
            }
        }
    }
    /**
     * Collects each state outcome while items is non-null; only onRefresh empties it.
     */
    private val pendingEvents = ArrayList<OutcomeBase>()

    private fun setupSwipeRefresh() {
        if (isRefreshEnabled) {
            // Binds pull-to-refresh only for screens that enable it.
            refreshHelper?.bind(contentBinding?.swipeRefresh!!) { onRefresh() }
        }
    }
    private fun bindStubs() {
        contentBinding?.mainStub?.let { stub ->
            stub.viewStub?.layoutResource = layoutId
            // The binding is set before initViews, so subclasses can use it there.
            stub.setOnInflateListener { _, view ->
                binding = DataBindingUtil.bind(view)
                binding?.lifecycleOwner = viewLifecycleOwner
                setupSwipeRefresh()
                initViews(); onDataReady(); onContentReady()
            }
        }
        contentBinding?.secondaryStub?.setOnInflateListener { _, view ->
            secondaryBinding = DataBindingUtil.bind(view)
            secondaryBinding?.lifecycleOwner = viewLifecycleOwner
        }
        contentBinding?.tertiaryStub?.setOnInflateListener { _, view ->
            tertiaryBinding = DataBindingUtil.bind(view)
            tertiaryBinding?.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = BaseLayoutBinding.inflate(inflater, container, false)
        contentBinding?.lifecycleOwner = viewLifecycleOwner
        return contentBinding?.root
    }
    /**
     * Drops every binding so nothing holds the destroyed view hierarchy.
     */
    override fun onDestroyView() { super.onDestroyView(); binding = null; contentBinding = null; tertiaryBinding = null; secondaryBinding = null }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindStubs()
        updateLoadingState()
        // This runs after the stub setup, so observers start once the screen layout may already be
        // bound.
        observeViewModel()
        // The user id is set to the concrete screen class's simple name.
        logger?.setUserId(this.javaClass.simpleName)

    }
}
