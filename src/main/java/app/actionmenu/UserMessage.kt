/*
 * Menu signal carrying optional message text, null when constructed without an argument.
 */
package app.actionmenu

data class UserMessage(val msg: String? = null) : ActionMenuSignal
