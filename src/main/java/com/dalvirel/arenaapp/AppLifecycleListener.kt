/*
 * Clears the shared session when the app comes back to the foreground after staying in the
 * background longer than the stored timeout, falling back to 24 hours when none is stored.
 */
package com.dalvirel.arenaapp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import og.SharedStateManager

class AppLifecycleListener(private val sharedStateManager: SharedStateManager) : DefaultLifecycleObserver {

    private var lastStopTime: Long = System.currentTimeMillis()

    override fun onStop(owner: LifecycleOwner) {
        // App went to background
        lastStopTime = System.currentTimeMillis()
    }

    override fun onStart(owner: LifecycleOwner) {
        // App came to foreground
        owner.lifecycleScope.launch {
            val timeoutMinutes = sharedStateManager.getTimeoutMinutes() ?: (24 * 60) // default to 24 hours if null
            val timeoutMs = timeoutMinutes * 60 * 1000

            // The check is strictly later only: with the 1440-minute default, 86,400,000 ms must
            // have fully passed since the last stop.
            if (lastStopTime + timeoutMs < System.currentTimeMillis()) {
                // Timeout has passed
                sharedStateManager.clearSession()

            }
        }
    }
}
