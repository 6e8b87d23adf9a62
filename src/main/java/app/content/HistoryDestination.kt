/*
 * Destination for a course's history on one date, printed as History(...).
 */
package app.content

import kotlinx.datetime.LocalDate as Date2

data class HistoryDestination(
    val courseId: String,
    val date: Date2
) : ContentDestination {
    override fun toString(): String = "History(courseId=$courseId, date=$date)"
}
