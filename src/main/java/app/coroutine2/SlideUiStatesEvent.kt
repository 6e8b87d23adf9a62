package app.coroutine2

/**
 * Event that changes the slide UI states of a session (position, slider, session start, rating);
 * a slide action like the others, reduced by the slide screen's reducer.
 */
interface SlideUiStatesEvent : SlideAction
