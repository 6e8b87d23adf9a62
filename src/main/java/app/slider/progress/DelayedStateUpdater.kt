/*
 * Computes the slider's next state for tap and drag-stop actions and schedules a follow-up event
 * through sendEvent, whose first argument is a delay in milliseconds. reduce only returns copies
 * of the given state, and any other action returns it unchanged.
 */
package app.slider.progress

/**
 * Calculates next slider state from input action and schedules delayed events.
 */
class DelayedStateUpdater(
    val action: ProgressAction,
    val sendEvent: (Long, Any) -> Unit
) {
    fun reduce(state: ProgressSliderState): ProgressSliderState {
        return when (action) {
            is Tapped -> {
                // Seeking past the furthest reached index, currentMax, is refused while
                // seekingUnlocked is false. The thumb still appears at the tap point, but the
                // current index is kept and LockedSeekTapped follows after 80 ms.
                if (action.targetPageIndex > state.currentMax && !state.seekingUnlocked) {
                    sendEvent(80L, LockedSeekTapped())
                    state.copy(
                        isThumbVisible = true,
                        thumbPositionDp = action.position
                    )
                } else {
                    sendEvent(1000L, UnlockHolding())
                    state.copy(
                        isThumbVisible = true,
                        thumbPositionDp = action.position,
                        currentIndexFlat = action.targetPageIndex,
                        currentMax = maxOf(action.targetPageIndex, state.currentMax)
                    )
                }
            }
            is DragStopped -> {
                // UnlockHolding is scheduled on every drag stop, whichever branch follows.
                sendEvent(1000L, UnlockHolding())
                if (action.targetPageIndex > state.currentMax && !state.seekingUnlocked) {
                    // A refused drag snaps the thumb back to the position of currentMax.
                    state.copy(
                        isDragging = false,
                        currentIndexFlat = state.currentMax,
                        thumbPositionDp = state.positionOfIndex(state.currentMax)
                    )
                } else {
                    state.copy(
                        isDragging = false,
                        currentIndexFlat = action.targetPageIndex,
                        currentMax = maxOf(action.targetPageIndex, state.currentMax)
                    )
                }
            }
            else -> state
        }
    }
}
