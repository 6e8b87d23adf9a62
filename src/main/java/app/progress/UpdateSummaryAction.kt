/*
 * A Preferences action carrying a date, optional progress stats and an optional error.
 */
package app.progress

import kotlinx.datetime.LocalDate

data class UpdateSummaryAction(
    val today: LocalDate,
    val progress: ProgressTabStats?,
    val error: Throwable?
) : Preferences
