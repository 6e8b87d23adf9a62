/*
 * Immutable drag-movement event that is both a progress action and a user action, holding the drag
 * delta, the hovered page index and the progress within that page; equality, hashing and text all
 * use these three fields.
 */
package app.slider.progress;

public final class DragMove implements ProgressAction, UserAction {
    public final float delta;
    public final int hoveredPageIndex;
    public final float progressInPage;

    /**
     * Arguments arrive as delta, progressInPage, hoveredPageIndex, which is not the field order,
     * so callers must pass both floats before the page index.
     */
    public DragMove(float delta, float progressInPage, int hoveredPageIndex) {
        this.delta = delta;
        this.hoveredPageIndex = hoveredPageIndex;
        this.progressInPage = progressInPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DragMove)) {
            return false;
        }
        DragMove dragMove = (DragMove) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, matching what
        // Float.hashCode does with those values.
        if (Float.compare(this.delta, dragMove.delta) != 0) {
            return false;
        }
        return this.hoveredPageIndex == dragMove.hoveredPageIndex && Float.compare(this.progressInPage, dragMove.progressInPage) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progressInPage) + (Float.hashCode(this.delta) * 31 + this.hoveredPageIndex) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DragMove(delta=");
        sb.append(this.delta + ".dp");
        sb.append(", hoveredPageIndex=");
        sb.append(this.hoveredPageIndex);
        sb.append(", progressInPage=");
        sb.append(this.progressInPage);
        sb.append(")");
        return sb.toString();
    }
}
