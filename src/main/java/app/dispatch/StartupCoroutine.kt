/*
 * Ignores the scope and calls a(null) on the v member of source.
 */
package app.dispatch

import app.dispatch.x0_2

class StartupCoroutine(
    val source: x0_2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        source.v.a(null)
    }
}
