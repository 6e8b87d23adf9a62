package app.actionmenu

import app.menu.MenuOption

data class MenuActionItem(
    val menuOption: MenuOption,
) : ActionMenuSignal, MenuActionClickable {

    /**
     * Logs print "MenuAction" rather than the class name.
     */
    override fun toString(): String = "MenuAction(menuOption=$menuOption)"
}
