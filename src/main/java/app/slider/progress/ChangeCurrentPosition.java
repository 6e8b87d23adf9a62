/*
 * Immutable progress action carrying a position index and a maximum, compared by value: equals
 * matches only another ChangeCurrentPosition with the same index and max, and hashCode and
 * toString are built from the same two fields.
 */
package app.slider.progress;

public final class ChangeCurrentPosition implements ProgressAction {
    public final int index;
    public final int max;

    public ChangeCurrentPosition(int index, int max) {
        this.index = index;
        this.max = max;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeCurrentPosition)) {
            return false;
        }
        ChangeCurrentPosition otherPosition = (ChangeCurrentPosition) other;
        if (this.index != otherPosition.index) {
            return false;
        }
        return this.max == otherPosition.max;
    }

    @Override
    public final int hashCode() {
        // Index is weighted by 31 and max added, so index 2 with max 10 gives 72, and equal
        // objects share a hash.
        return Integer.hashCode(this.max) + Integer.hashCode(this.index) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeCurrentPosition(index=");
        sb.append(this.index);
        sb.append(", max=");
        return sb.append(this.max).append(")").toString();
    }
}
