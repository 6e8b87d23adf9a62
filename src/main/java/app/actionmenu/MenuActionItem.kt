/*
 * Signal for a chosen menu option; toString prints it as MenuAction(menuOption=...).
 */
package app.actionmenu

import app.content6.ActionType

data class MenuActionItem(
    val menuOption: ActionType,
) : ActionMenuSignal, ActionMenuClickable {

    override fun toString(): String = "MenuAction(menuOption=$menuOption)"
}
