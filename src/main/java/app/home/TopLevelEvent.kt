package app.home

/** An event sent to the top-level view model. */
interface TopLevelEvent
