/*
 * A singleton handler for a day and week type that does nothing.
 */
package app.progress

import kotlinx.datetime.LocalDate

object NoOpSummaryHandler : (LocalDate, String) -> Unit {
    override fun invoke(selectedDay: LocalDate, weekType: String) {
        return
    }
}
