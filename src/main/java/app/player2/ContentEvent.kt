package app.player2

/**
 * An event sent to PlayerViewModel; ContentChangedEvent (new screen content) is the only kind.
 */
interface ContentEvent
