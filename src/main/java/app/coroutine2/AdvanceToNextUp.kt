/*
 * Slide action that carries an optional, nullable score or metric value.
 */
package app.coroutine2

data class AdvanceToNextUp(val scoreOrMetric: Int?) : SlideAction
