package app.slider.progress

/** An input to the progress slider's reducer. */
interface ProgressAction

/** A progress action that comes from the user's touch on the slider. */
interface UserAction

/** Follows a tap beyond the furthest reached item while seeking is locked. */
class LockedSeekTapped : ProgressAction

/** Follows the end of a tap or drag, once the thumb has been held long enough. */
class UnlockHolding : ProgressAction

/**
 * The reducer for one action. Taps and drag ends go through DelayedStateUpdater, which may
 * schedule a follow-up action through sendEvent; every other action through StateUpdater.
 */
fun progressReducer(
    action: ProgressAction,
    sendEvent: (Long, () -> ProgressAction) -> Any?
): (ProgressSliderState) -> ProgressSliderState = when (action) {
    is Tapped, is DragStopped ->
        DelayedStateUpdater(action) { delayMs, event -> sendEvent(delayMs) { event as ProgressAction } }::reduce
    else -> StateUpdater(action)::reduce
}
