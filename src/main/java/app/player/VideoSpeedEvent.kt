package app.player

/**
 * The player reached the end of the last item; [duration] is the position there, in milliseconds.
 */
data class VideoSpeedEvent(val duration: Long) : PlayerEvent()
