package videoplayer

/** The controller of a [VideoPlayerView] whose built-in controls are off: it holds the view it drives. */
class PlayerViewController(val view: VideoPlayerView)
