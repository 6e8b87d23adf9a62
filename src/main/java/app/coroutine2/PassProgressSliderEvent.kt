/*
 * Slide UI event carrying a progress action and whether video raised it.
 */
package app.coroutine2

import app.slider.progress.ProgressAction

data class PassProgressSliderEvent(val event: ProgressAction, val fromVideo: Boolean) : SlideUiStatesEvent
