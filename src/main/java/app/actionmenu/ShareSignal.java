/*
 * Stateless signal, also ActionMenuClickable, shared as a single INSTANCE.
 */
package app.actionmenu;

public final class ShareSignal implements ActionMenuSignal, ActionMenuClickable {

    public static final ShareSignal INSTANCE = new ShareSignal();

}
