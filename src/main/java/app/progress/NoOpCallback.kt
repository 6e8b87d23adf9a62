/*
 * Gives one shared do-nothing date-and-label callback through the companion field.
 */
package app.progress

import kotlinx.datetime.LocalDate

// Ignores both arguments.
class NoOpCallback : (LocalDate, String) -> Unit {
    override fun invoke(date: LocalDate, label: String) {
    }

    companion object {
        @JvmField
        val instance = NoOpCallback()
    }
}
