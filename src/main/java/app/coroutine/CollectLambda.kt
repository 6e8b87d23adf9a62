/*
 * Collects flow with a p3_2 collector built from scope and 3.
 */
package app.coroutine

import kotlinx.coroutines.flow.Flow
import app.compose.p3_2
import app.compose.z1_2

@Suppress("NOTHING_TO_INLINE")
suspend inline fun collectLambda(
    flow: Flow<*>,
    scope: z1_2
): Unit = flow.collect(p3_2(scope, 3))
