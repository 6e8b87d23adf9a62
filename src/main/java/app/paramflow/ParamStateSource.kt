/*
 * Turns submitted params into results: each new params value starts the subclass's load and
 * cancels the one still running.
 */
package app.paramflow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

abstract class ParamStateSource<P : Any, R> {

    /**
     * Replay 1 gives each new collector the latest params; with DROP_OLDEST tryEmit never fails,
     * and a slow collector skips older params.
     */
    private val paramState: MutableSharedFlow<P> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Example: submitting A, A, B loads A once, then B; equal consecutive results reach collectors
     * once.
     */
    private val flow: Flow<R> =
        paramState
            .distinctUntilChanged()
            .transformLatest<P, R> { params ->
                ParamFlowTransform(this@ParamStateSource).invoke(this, params)
            }
            .distinctUntilChanged()

    fun getFlow(): Flow<R> = flow

    /**
     * Call this when params change
     */
    fun submitParams(params: P) {
        paramState.tryEmit(params)
    }

    /**
     * Loads for every submitted params, repeated params included.
     */
    fun observeParams(): Flow<R> =
        paramState.transformLatest<P, R> { params ->
            ParamFlowTransform(this@ParamStateSource).invoke(this, params)
        }

    /**
     * Subclasses implement actual flow creation
     */
    abstract fun load(params: P): Flow<R>
}
