/*
 * Immutable user and progress action recording the position where a drag began; two instances are
 * equal only when their start positions match under Float.compare.
 */
package app.slider.progress;

public final class DragStarted implements ProgressAction, UserAction {
    public final float startPosition;

    public DragStarted(float startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DragStarted)) {
            return false;
        }
        if (Float.compare(this.startPosition, ((DragStarted) obj).startPosition) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same float bits that equals compares, so equal actions hash alike.
        return Float.hashCode(this.startPosition);
    }

    @Override
    public final String toString() {
        // The position is formatted as a Dp prints, the same way the other dp-valued actions
        // use.
        return "DragStarted(startPosition=" + this.startPosition + ".dp)";
    }
}
