/*
 * Player event carrying one boolean flag, with value equality on that flag.
 */
package app.player;

import app.util.Helpers;

public final class PlayWhenReady extends PlayerEvent {
    public final boolean playWhenReady;

    public PlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PlayWhenReady) && this.playWhenReady == ((PlayWhenReady) obj).playWhenReady;
    }

    /**
     * Hashes true to 1 and false to 0, consistent with equals, so two instances with the same flag
     * share a hash.
     */
    public final int hashCode() {
        boolean shouldPlay = this.playWhenReady;
        if (shouldPlay) {
            return 1;
        }
        return shouldPlay ? 1 : 0;
    }

    public final String toString() {
        return Helpers.appendBooleanThenString(new StringBuilder("PlayWhenReady(shouldPlay="), this.playWhenReady, ")");
    }
}
