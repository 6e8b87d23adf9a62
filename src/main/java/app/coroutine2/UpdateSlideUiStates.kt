/*
 * Carries string-keyed slide indicator states as a SlideUiStatesEvent.
 */
package app.coroutine2

internal data class UpdateSlideUiStates(val uiStates: Map<String, SlideIndicatorState>) : SlideUiStatesEvent
