/*
 * Stateless player event with a shared INSTANCE; any two OverlayShowing objects compare equal and
 * hash to the same constant.
 */
package app.player;

public final class OverlayShowing extends PlayerEvent {
    public static final OverlayShowing INSTANCE = new OverlayShowing();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OverlayShowing);
    }

    public final int hashCode() {
        return -1929789244;
    }

    public final String toString() {
        return "OverlayShowing";
    }
}
