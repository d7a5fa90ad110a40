/*
 * Turns each UiAction into a subclass-supplied flow and watches the flow's StateValue emissions.
 * It republishes each one as a UiState wrapped in an Event on events, routing it through a shared
 * flow that is collected in viewModelScope. The action stays in pendingActions until a data or
 * error value arrives. Separately, updateState pushes OutcomeBase values to state, so screen
 * outcomes and one-off events travel on two LiveData streams.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.Event
import app.game.Message
import app.state.StateValue
import app.state.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseViewModel :
    ViewModel() {

    /**
     * With replay 0 and no buffer, emit suspends until the collector started in init has taken the
     * value, so late observers never see past values.
     */
    private val actions =
        MutableSharedFlow<UiState>(replay = 0)

    /**
     * Holds in-flight actions, so hasPendingActions stays true while any dispatched flow has not
     * yet reported data or an error.
     */
    private val pendingActions = ArrayList<UiAction>()
    val hasPendingActions
        get() = pendingActions.isNotEmpty()

    private val _state = MutableLiveData<Event<out OutcomeBase>>()
    open val state: LiveData<Event<out OutcomeBase>>
        get() = _state

    private val _events = MutableLiveData<Event<UiState>>()
    open val events: LiveData<Event<UiState>>
        get() = _events

    init {
        // The collector runs in viewModelScope, whose Main dispatcher makes assigning
        // LiveData.value here legal.
        actions.onEach {
            _events.value = Event(it)
        }.launchIn(viewModelScope)
    }

    // Tracks the action until its flow reports success or failure and republishes the outcome as an event.
    fun dispatch(action: UiAction) {
        pendingActions.add(action)
        // A null flow launches nothing, and values of any type other than the three StateValue
        // kinds are ignored.
        createFlow(action)?.onEach { state ->
            when (state) {
                is StateValue.UnmarkedStateValue -> {
                    // An unmarked value leaves the action pending and sends a fresh
                    // UnmarkedStateValue instead of the received one.
                    actions.emit(StateValue.UnmarkedStateValue())
                }
                is StateValue.DataStateValue -> {
                    pendingActions.remove(action)
                    actions.emit(createSuccessEvent(action, state.message))
                }
                is StateValue.ErrorStateValue -> {
                    pendingActions.remove(action)
                    // Retryable errors go to createErrorEvent with the message; all other errors
                    // go to createEvent with only the failure value.
                    if (state.retryable) {
                        actions.emit(createErrorEvent(action, state.value, state.message))
                    } else {
                        actions.emit(createEvent(action, state.value))
                    }
                }
            }
        }?.launchIn(viewModelScope)
    }

    abstract fun createFlow(action: UiAction): Flow<*>?

    open fun createErrorEvent(action: UiAction,
                              failure: Any?,
                              message: Message?): UiState {
        return StateValue.ErrorStateValue()
    }

    open fun createSuccessEvent(action: UiAction,
                                message: Message?): StateValue.DataStateValue {
        // Putting the action in payload lets observers tell which dispatch succeeded.
        return StateValue.DataStateValue(message = message, payload = action)
    }

    abstract fun createEvent(action: UiAction, failure: Any?): UiState



    open fun updateState(state: OutcomeBase) {
        _state.value = Event(state)
    }
}
