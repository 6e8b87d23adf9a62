/*
 * Slide action giving a question id, whether remembered, and stack membership.
 */
package app.coroutine2

data class MarkFlashCardResult(
    val questionId: String,
    val remembered: Boolean,
    val isInStack: Boolean
) : SlideAction
