/*
 * Signal that is also a dialog action, carrying an optional message, with data-class equality.
 */
package app.actionmenu

data class DismissFlagDialog(
    val message: String?,
) : ActionMenuSignal, DialogAction
