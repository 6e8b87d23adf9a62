/*
 * UI signal carrying the user's flag feedback text and the cmsUrl.
 */
package app.actionmenu

internal data class SubmitFlagFeedbackAnalytics(
    val userText: String,
    val cmsUrl: String,
) : ActionMenuUiSignal
