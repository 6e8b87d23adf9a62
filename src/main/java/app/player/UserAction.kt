package app.player

/**
 * What the user asks of the video player (through its controls, the media session or the overview
 * buttons); processEvent turns each into at most one [PlayerEffect].
 */
sealed class UserAction

/** Skip forward in the current video. */
data object OverviewSkipAction : UserAction()

/** Skip back in the current video. */
data object OverviewBackAction : UserAction()

/** Go to the next video (refused while seeking is locked and the next one was not reached yet). */
data object NextRequest : UserAction()

/** Go back to the previous video. */
data object OverviewReverseAction : UserAction()

/** Play again from where the player stopped. */
data object ResumeRequest : UserAction()

/** The controls became visible or hidden; playback follows [visible]. */
data class CaptionsChanged(val visible: Boolean) : UserAction()

/** Captions switched on or off. */
data class CaptionsToggle(val enabled: Boolean) : UserAction()

/** Seek to [position] (ms) in the video at [index]. */
data class QuestionItem(val index: Int, val position: Long) : UserAction()
