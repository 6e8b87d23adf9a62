package app.player

/** The player is buffering. */
data object EmptyInput : PlayerEvent()
