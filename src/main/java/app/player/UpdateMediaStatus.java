/*
 * Player event holding one content position, equal to another when the positions match.
 */
package app.player;

public final class UpdateMediaStatus extends PlayerEvent {
    public final long contentPosition;

    public UpdateMediaStatus(long contentPosition) {
        this.contentPosition = contentPosition;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateMediaStatus) && this.contentPosition == ((UpdateMediaStatus) obj).contentPosition;
    }

    /**
     * Long.hashCode XORs the upper and lower halves, so position 1500 hashes to 1500 and -1 hashes
     * to 0.
     */
    public final int hashCode() {
        return Long.hashCode(this.contentPosition);
    }

    public final String toString() {
        return "UpdateMediaStatus(contentPosition=" + this.contentPosition + ")";
    }
}
