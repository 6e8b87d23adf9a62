/*
 * Adapts a no-argument suspend block to a scope-taking lambda by calling block and ignoring the
 * scope.
 */
package app.flow2

class SuspendInvoker(val block: suspend () -> Unit) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        block()
    }
}
