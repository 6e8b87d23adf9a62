package app.player

/**
 * An event the video player view model reduces into [VideoPlayerState].
 */
abstract class PlayerEvent
