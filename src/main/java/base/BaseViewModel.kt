package base

import app.di.EventSink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the older screen view models: an [EventSink] whose events are typed [E]. Each event
 * sent is turned into a state transform by [reducer], applied to the current state, then handed
 * to the collectors of [events].
 */
abstract class BaseViewModel<S, E : Any>(
    initialState: S,
    reducer: (E) -> (S) -> S,
) : EventSink<S>(initialState, reducer) {

    val states: StateFlow<S> get() = state

    val stateFlow: StateFlow<S> get() = state

    val eventFlow: Flow<Any> get() = events

    fun sendEvent(event: E) = send(event)

    fun onEvent(event: E) = send(event)

    fun setState(event: E) = send(event)
}
