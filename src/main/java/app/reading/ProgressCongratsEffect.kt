/*
 * When congrats is enabled and the step is CONGRATS, waits 800 ms, then reports NEXT.
 */
package app.reading

import kotlinx.coroutines.delay

internal suspend fun ProgressCongratsEffect(
    congratsEnabled: Boolean,
    progress: ResultStep,
    onNext: (ResultStep) -> Unit
) {
    if (congratsEnabled && progress == ResultStep.CONGRATS) {
        delay(800)
        onNext(ResultStep.NEXT)
    }
}
