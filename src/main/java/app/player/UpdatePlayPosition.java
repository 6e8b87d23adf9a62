/*
 * Player event carrying a media item index and a content position, compared and hashed on both.
 */
package app.player;

public final class UpdatePlayPosition extends PlayerEvent {
    public final int mediaItemIndex;
    public final long contentPosition;

    public UpdatePlayPosition(int mediaItemIndex, long contentPosition) {
        this.mediaItemIndex = mediaItemIndex;
        this.contentPosition = contentPosition;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePlayPosition)) {
            return false;
        }
        UpdatePlayPosition updatePlayPosition = (UpdatePlayPosition) obj;
        return this.mediaItemIndex == updatePlayPosition.mediaItemIndex && this.contentPosition == updatePlayPosition.contentPosition;
    }

    /**
     * Hash = 31 × index + Long.hashCode(position): index 0 at position 3000 gives 3000, and index
     * 3 at the same position gives 93 + 3000 = 3093, so the index separates events with equal
     * positions.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.mediaItemIndex) * 31;
        long contentPosition = this.contentPosition;
        return Long.hashCode(contentPosition) + hashCode;
    }

    public final String toString() {
        return "UpdatePlayPosition(mediaItemIndex=" + this.mediaItemIndex + ", contentPosition=" + this.contentPosition + ")";
    }
}
