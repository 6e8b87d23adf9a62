/*
 * Slide action carrying an untyped UI-state map and completion-state list.
 */
package app.coroutine2

data class InitializeProgress(
    val uiStates: Map<*, *>,
    val completionStates: List<*>,
) : SlideAction
