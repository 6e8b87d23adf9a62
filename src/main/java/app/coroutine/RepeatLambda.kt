/*
 * Each time lifecycleOwner reaches the given state, collects flow through dispatchLambda,
 * cancelling that collection whenever the lifecycle falls below the state.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.compose.z1_2
import kotlin.coroutines.CoroutineContext

suspend inline fun repeatLambda(
    lifecycleOwner: LifecycleOwner,
    lifecycle: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<*>,
    value: z1_2
) {
    lifecycleOwner.repeatOnLifecycle(lifecycle) {
        dispatchLambda(context, flow, value)
    }
}
