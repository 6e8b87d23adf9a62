package app.progress

import app.dates.Date2

/**
 * A shared callback that ignores both the date and the text.
 */
internal object NoOpDialogCallback : Function2<Date2, String, Unit> {
    override fun invoke(p1: Date2, p2: String) {

    }

}
