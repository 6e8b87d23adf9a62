package app.ui2

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that suspends until [sheetState] reports it is ready. */
class WaitForReadyCoroutine(
    private val sheetState: ComposeSetter,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused, and this returns only after waitForReady resumes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.waitForReady()
    }
}
