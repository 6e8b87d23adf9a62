package app.progress

import dp.Date2

/**
 * Ignores the selected day and week type; calls have no effect.
 */
object NoOpSummaryHandler : (Date2, String) -> Unit {
    override fun invoke(selectedDay: Date2, weekType: String) {
        return
    }
}
