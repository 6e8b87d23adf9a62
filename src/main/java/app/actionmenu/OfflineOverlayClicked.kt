package app.actionmenu

/** The offline row or its background-download button was clicked. */
data object OfflineOverlayClicked : ActionMenuSignal
