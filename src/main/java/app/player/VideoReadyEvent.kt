package app.player

/** A new playlist is being set up on the player: playback starts over from its first item. */
data object VideoReadyEvent : PlayerEvent()
