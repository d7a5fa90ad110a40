/*
 * Base screen fragment that, on creation, observes analytics state and, on any event with content,
 * finishes the host activity's task and asks the router for the idle screen. On each resume, when
 * access tokens are enabled by feature flag, it requests a token from the navigation handler
 * inside the view lifecycle scope.
 */
package app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.constants.FeatureFlags
import app.navigation.ScreenState
import kotlinx.coroutines.launch

abstract class BaseFragment<B, S, A>(
    @LayoutRes private val layoutId: Int,
) : BaseBindingFragment(layoutId) {
    /**
     * The name analytics reports for this screen; null when the screen reports none.
     */
    open fun getSectionName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics
            ?.stateLiveData
            ?.observe(
                this,
                Observer { event ->
                    event.getContent()?.let {
                        // Skipped when the fragment is no longer attached to an activity.
                        val activity = activity ?: return@let
                        activity.finishAffinity()
                        router
                            ?.navigateToActivity(
                                ScreenState.Idle,
                                activity,
                            )
                    }
                },
            )
    }

    override fun onResume() {
        super.onResume()
        if (FeatureFlags.IS_ACCESS_TOKEN_ENABLED) {
            viewLifecycleOwner.lifecycleScope.launch {
                navigationHandler?.fetchToken { }
            }
        }
    }
}
