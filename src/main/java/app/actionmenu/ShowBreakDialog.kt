package app.actionmenu

/** Requests the break dialog for a session. */
data class ShowBreakDialog(
    val sessionId: String?,
    val isDeeplink: Boolean,
) : ActionMenuSignal, DialogAction
