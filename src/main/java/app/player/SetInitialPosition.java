/*
 * Player event naming a media item index and a time, with value equality on both fields.
 */
package app.player;

public final class SetInitialPosition extends PlayerEvent {
    public final int mediaItemIndex;
    public final long time;

    public SetInitialPosition(int mediaItemIndex, long time) {
        this.mediaItemIndex = mediaItemIndex;
        this.time = time;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetInitialPosition)) {
            return false;
        }
        SetInitialPosition setInitialPosition = (SetInitialPosition) obj;
        return this.mediaItemIndex == setInitialPosition.mediaItemIndex && this.time == setInitialPosition.time;
    }

    /**
     * Combines index times 31 with Long.hashCode(time); index 2 with time 5000 gives 62 + 5000 =
     * 5062, and equal events always hash alike.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.mediaItemIndex) * 31;
        long time = this.time;
        return Long.hashCode(time) + hashCode;
    }

    public final String toString() {
        return "SetInitialPosition(mediaItemIndex=" + this.mediaItemIndex + ", time=" + this.time + ")";
    }
}
