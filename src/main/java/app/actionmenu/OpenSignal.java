/*
 * Stateless signal with one shared INSTANCE; ActionMenuLoadCoroutine.invoke casts its first
 * argument to this type.
 */
package app.actionmenu;

public final class OpenSignal implements ActionMenuSignal {

    public static final  OpenSignal INSTANCE = new OpenSignal();

}
