package app.actionmenu;

/**
 * An entry of the action menu that the user can tap (an action, flag or share).
 */
public interface ActionMenuClickable extends ActionMenuSignal {
}
