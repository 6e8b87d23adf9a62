package app.content6

import app.actionmenu.ActionMenuSignal

/** No-op handler for [ActionMenuSignal] values. */
val NoOpResultHandler: (ActionMenuSignal) -> Unit = {}
