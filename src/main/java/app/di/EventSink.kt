package app.di

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Base of the event-driven view models: each event sent (send, dispatch or onAction) is turned
 * into a state reducer by [reducerFor] and applied to the state, then handed to the collectors
 * of [events].
 */
abstract class EventSink<S>(
    initialState: S,
    reducerFor: (Nothing) -> Any?,
) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    private val reducerFor = reducerFor as (Any) -> ((S) -> S)?

    private val mutableState = MutableStateFlow(initialState)

    private val mutableEvents = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val state: StateFlow<S> = mutableState.asStateFlow()

    val events: Flow<Any> = mutableEvents.asSharedFlow()

    fun state(): StateFlow<S> = state

    fun stateFlow(): StateFlow<S> = state

    fun events(): Flow<Any> = events

    fun eventFlow(): Flow<Any> = events

    /**
     * Reduces [event] into the state (a mapper answering null leaves it as is), then emits it to
     * the event collectors.
     */
    fun send(event: Any) {
        val reducer = reducerFor(event)
        if (reducer != null) mutableState.update { reducer(it) }
        mutableEvents.tryEmit(event)
    }

    fun dispatch(event: Any) = send(event)

    fun onAction(event: Any) = send(event)

    /** Sends [event] from [dispatcher]. */
    suspend fun dispatch(event: Any, dispatcher: CoroutineDispatcher) = withContext(dispatcher) { send(event) }
}
