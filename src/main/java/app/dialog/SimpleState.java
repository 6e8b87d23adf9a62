/*
 * Two shared instances, shown and hidden. With no equals defined, they can be told apart only by
 * identity.
 */
package app.dialog;

public final class SimpleState implements SimpleStateType {
    public static final SimpleState shown = new SimpleState();
    public static final SimpleState hidden = new SimpleState();
}
