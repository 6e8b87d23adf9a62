/*
 * Stateless signal used through its single shared INSTANCE.
 */
package app.actionmenu;

public final class DismissSignal implements ActionMenuSignal {

    public static final DismissSignal INSTANCE = new DismissSignal();

}
