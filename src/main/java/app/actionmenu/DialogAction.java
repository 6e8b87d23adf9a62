package app.actionmenu;

/**
 * A signal that opens or closes one of the action menu's dialogs (break, flag).
 */
public interface DialogAction extends ActionMenuSignal {
}
