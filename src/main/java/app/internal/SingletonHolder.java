/*
 * Creates its INSTANCE eagerly, and its static block builds a NoOpListener without keeping a
 * reference.
 */
package app.internal;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    static {
        new NoOpListener();
    }
}
