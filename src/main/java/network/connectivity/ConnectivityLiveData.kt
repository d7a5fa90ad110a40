/*
 * Exposes whether any network with internet capability is reachable, as a UiState, for as long as
 * the LiveData has observers. onActive registers a network callback, and onInactive unregisters it
 * and forgets the known networks. The callbacks switch to the main thread before they change the
 * set of networks and recompute the state, so that set is only changed on one thread.
 * getStateHolder reports Started while any network is known.
 */
package network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import app.state2.Event
import app.state2.UiState
import app.state2.ViewModelSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectivityLiveData(
    context: Context,
) : LiveData<UiState>(),
    ViewModelSource {
    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val availableNetworks: MutableSet<Network> = HashSet()
    /**
     * Assigned in onActive, which must run before onInactive can unregister it.
     */
    private lateinit var networkCallback: NetworkCallback

    override fun getLiveData(): ConnectivityLiveData = this

    override fun getStateHolder(): Event = if (availableNetworks.isNotEmpty()) Event.Started else Event.Stopped

    override fun clear() {
        value = UiState.Loading
    }

    override fun onActive() {
        // Until a callback arrives, observers see Empty rather than a stale state.
        value = UiState.Empty
        networkCallback = createNetworkCallback()
        val networkRequest =
            NetworkRequest
                .Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        availableNetworks.clear()
    }

    private fun updateState() {
        val gotConnection = availableNetworks.isNotEmpty()
        val newState =
            when {
                // Trace: the first network gives Loading, losing it gives Failure, and regaining
                // one gives Success. Any network arriving while in Success or Loading gives
                // Loading.
                value == UiState.Failure && gotConnection -> UiState.Success
                gotConnection -> UiState.Loading
                else -> UiState.Failure
            }
        // Skips re-emitting an unchanged state to observers.
        if (value != newState) {
            value = newState
        }
    }

    private fun createNetworkCallback(): NetworkCallback =
        object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Null when the network's capabilities are unavailable, which is why the
                // comparison below is against true.
                val gotInternet =
                    connectivityManager
                        .getNetworkCapabilities(network)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        if (gotInternet == true) {
                            availableNetworks += network
                        }
                        // Runs even when the network was not added, so the state still moves off
                        // Empty.
                        updateState()
                    }
                }
            }

            override fun onLost(network: Network) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Removing a network that was never added leaves the set unchanged.
                    availableNetworks -= network
                    updateState()
                }
            }
        }
}
