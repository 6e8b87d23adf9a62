package app.ui2

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until [CourseFlow.proceed] of [owner] completes.
 */
class SuspendStepLambda(val owner: CourseFlow) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns when proceed returns; its exceptions propagate unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.proceed()
    }
}
