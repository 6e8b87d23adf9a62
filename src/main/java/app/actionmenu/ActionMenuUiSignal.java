/*
 * Empty marker extending ActionMenuSignal, so any implementer is also an ActionMenuSignal.
 */
package app.actionmenu;

public interface ActionMenuUiSignal extends ActionMenuSignal {}
