/*
 * Stateless player event; equality is by type, so every OverlayHidden equals INSTANCE and they all
 * share one fixed hash.
 */
package app.player;

public final class OverlayHidden extends PlayerEvent {
    public static final OverlayHidden INSTANCE = new OverlayHidden();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OverlayHidden);
    }

    public final int hashCode() {
        return -99499829;
    }

    public final String toString() {
        return "OverlayHidden";
    }
}
