package app.progress

import dp.Date2

/**
 * Either or both of progress and error may be null.
 */
data class UpdateSummaryAction(
    val today: Date2,
    val progress: ProgressTabStats?,
    val error: Throwable?
) : Preferences
