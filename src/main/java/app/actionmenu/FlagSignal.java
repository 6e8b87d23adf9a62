/*
 * Stateless signal that is also ActionMenuClickable, used through one shared INSTANCE.
 */
package app.actionmenu;

public final class FlagSignal implements ActionMenuSignal, ActionMenuClickable {

    public static final FlagSignal INSTANCE = new FlagSignal();

}
