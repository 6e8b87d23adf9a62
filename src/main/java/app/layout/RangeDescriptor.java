/*
 * Immutable value holding a line range, whether the item sits alone on its line, the line height
 * and the space available. Equality, hashing and the text form are all built from these five
 * fields.
 */
package app.layout;

public final class RangeDescriptor {
    public final int startLineNum;

    public final int endLineNum;

    public final boolean isOnLineAlone;

    public final float lineHeight;

    public final float spaceAvailable;

    public RangeDescriptor(int startLineNum, int endLineNum, boolean isOnLineAlone, float lineHeight, float spaceAvailable) {
        this.startLineNum = startLineNum;
        this.endLineNum = endLineNum;
        this.isOnLineAlone = isOnLineAlone;
        this.lineHeight = lineHeight;
        this.spaceAvailable = spaceAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeDescriptor)) {
            return false;
        }
        RangeDescriptor rangeDescriptor = (RangeDescriptor) obj;
        if (this.startLineNum != rangeDescriptor.startLineNum) {
            return false;
        }
        if (this.endLineNum != rangeDescriptor.endLineNum) {
            return false;
        }
        if (this.isOnLineAlone != rangeDescriptor.isOnLineAlone) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN values count as equal and 0.0 differs
        // from -0.0. This keeps equals consistent with Float.hashCode.
        if (Float.compare(this.lineHeight, rangeDescriptor.lineHeight) != 0) {
            return false;
        }
        return Float.compare(this.spaceAvailable, rangeDescriptor.spaceAvailable) != 0 ? false : true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. For example, startLineNum 1 with every other
        // field 0 or false gives ((1*31+0)*31+0)*31+0 = 29791, times 31 is 923521, plus
        // Float.hashCode(0f) = 0, for 923521.
        return Float.hashCode(this.spaceAvailable) + ((((Integer.hashCode(this.startLineNum) * 31 + this.endLineNum) * 31 + (this.isOnLineAlone ? 1 : 0)) * 31 + Float.hashCode(this.lineHeight)) * 31);
    }

    @Override
    public final String toString() {
        return "RangeDescriptor(startLineNum=" + this.startLineNum + ", endLineNum=" + this.endLineNum + ", isOnLineAlone=" + this.isOnLineAlone + ", lineHeight=" + this.lineHeight + ", spaceAvailable=" + this.spaceAvailable + ")";
    }
}
