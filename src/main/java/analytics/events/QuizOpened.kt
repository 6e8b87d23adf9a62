/*
 * Content event for opening a quiz, carrying an Activity2 payload without the checkpoint flag.
 */
package analytics.events

import analytics.events2.Activity2

data class QuizOpened(override val payload: Activity2) : ContentEvent("Quiz Opened") {
    override fun toString(): String = "Opened(payload=$payload)"
}
