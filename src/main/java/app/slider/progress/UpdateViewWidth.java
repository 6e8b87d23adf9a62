/*
 * Immutable progress action carrying a new view width in dp, compared with Float.compare and
 * printed with a .dp suffix.
 */
package app.slider.progress;

public final class UpdateViewWidth implements ProgressAction {
    public final float widthDp;

    public UpdateViewWidth(float widthDp) {
        this.widthDp = widthDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateViewWidth)) {
            return false;
        }
        // Under Float.compare, NaN widths equal each other while 0.0 and -0.0 do not.
        if (Float.compare(this.widthDp, ((UpdateViewWidth) obj).widthDp) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.widthDp);
    }

    @Override
    public final String toString() {
        return "UpdateViewWidth(widthDp=" + this.widthDp + ".dp)";
    }
}
