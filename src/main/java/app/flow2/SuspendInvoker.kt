package app.flow2

class SuspendInvoker(val block: suspend () -> Unit) : suspend (to.e0_2) -> Unit {
    /**
     * The scope is ignored; the block runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: to.e0_2) {
        block()
    }
}
