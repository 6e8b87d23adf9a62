package app.slider.progress;

import m2.d_2;

import app.ui.content.b_2;

/**
 * Start of a drag at startPosition. Equality and hash rest on that one value.
 */
public final class DragStarted implements ProgressAction, StringUtil {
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
        if (!d_2.a(this.startPosition, ((DragStarted) obj).startPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.startPosition);
    }

    @Override
    public final String toString() {
        // The position is formatted through d_2.b, the same helper the other dp-valued actions
        // use.
        return b_2.e("DragStarted(startPosition=", d_2.b(this.startPosition), ")");
    }
}
