/*
 * Two-argument callback, taking a date and a string, that does nothing.
 */
package app.progress

import kotlinx.datetime.LocalDate

internal object NoOpDialogCallback : Function2<LocalDate, String, Unit> {
    override fun invoke(p1: LocalDate, p2: String) {

    }

}
