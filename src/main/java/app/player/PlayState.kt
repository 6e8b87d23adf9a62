package app.player

/**
 * The player's playback state, as the player reports it: idle, buffering, ready to play, or at the
 * end of the media.
 */
enum class PlayState {
    IDLE,
    BUFFERING,
    READY,
    ENDED,
}
