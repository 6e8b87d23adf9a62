/*
 * Carries an optional course id and a required selected date as arguments for the history screen.
 */
package app.navigation4

import kotlinx.datetime.LocalDate as DateHolder

data class HistoryArgs(val courseId: String?, val selectedDate: DateHolder) {
    override fun toString(): String = "NavArgs(courseId=$courseId, selectedDate=$selectedDate)"
}
