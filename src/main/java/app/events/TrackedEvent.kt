package app.events

/** An analytics event ready to be sent. */
interface TrackedEvent
