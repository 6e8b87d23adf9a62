/*
 * Player event pairing a media item index with a time value; two instances are equal when both
 * fields match.
 */
package app.player;

public final class UpdateDuration extends PlayerEvent {
    public final int mediaItemIndex;
    public final long time;

    public UpdateDuration(int mediaItemIndex, long time) {
        this.mediaItemIndex = mediaItemIndex;
        this.time = time;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDuration)) {
            return false;
        }
        UpdateDuration updateDuration = (UpdateDuration) obj;
        return this.mediaItemIndex == updateDuration.mediaItemIndex && this.time == updateDuration.time;
    }

    /**
     * The hash is 31 times the index plus Long.hashCode(time), which folds the high and low 32
     * bits together; index 1 with time 60000 gives 31 + 60000 = 60031.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.mediaItemIndex) * 31;
        long time = this.time;
        return Long.hashCode(time) + hashCode;
    }

    public final String toString() {
        return "UpdateDuration(mediaItemIndex=" + this.mediaItemIndex + ", time=" + this.time + ")";
    }
}
