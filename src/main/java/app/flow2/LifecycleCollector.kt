package app.flow2

class LifecycleCollector(val lifecycle: androidx.lifecycle.w_2, val state: androidx.lifecycle.p_2,
                         val block: suspend () -> Unit) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The scope is unused; lifecycle and state decide when the block runs.
        hn.k_2.j0(lifecycle, state, SuspendInvoker(block))
    }
}
