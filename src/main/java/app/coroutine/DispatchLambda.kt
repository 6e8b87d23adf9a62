package app.coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.compose.p3_2
import app.compose.z1_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A non-empty context moves collection into withContext, which collects through p3_2(scope, 3)
 * instead of 2.
 */
suspend inline fun dispatchLambda(
    context: CoroutineContext,
    flow: Flow<*>,
    scope: z1_2
) {
    // Without an extra context the flow is collected in the current one.
    if (context == EmptyCoroutineContext) flow.collect(p3_2(scope, 2))
    else withContext(context) { collectLambda(flow, scope) }
}
