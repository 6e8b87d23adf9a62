package app.coroutine2

/**
 * Event that changes the slide UI states of a session (position, slider, session start, rating).
 */
interface SlideUiStatesEvent
