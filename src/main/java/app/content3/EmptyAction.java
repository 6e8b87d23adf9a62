/*
 * Stateless singleton implementation of the empty Marker interface.
 */
package app.content3;

public final class EmptyAction implements Marker {
    public static final EmptyAction INSTANCE = new EmptyAction();
}
