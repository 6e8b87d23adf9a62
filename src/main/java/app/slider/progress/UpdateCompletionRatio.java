/*
 * Progress action naming a page index whose completion ratio is fixed at 1.0; the ratio is never
 * stored, so equality and hashing depend only on the index.
 */
package app.slider.progress;

public final class UpdateCompletionRatio implements ProgressAction {
    public final int index;

    public UpdateCompletionRatio(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateCompletionRatio)) {
            return false;
        }
        UpdateCompletionRatio otherRatio = (UpdateCompletionRatio) other;
        if (this.index != otherRatio.index) {
            return false;
        }
        return Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // The constant term is the hash of 1.0f, so index 3 hashes to 1065353216 + 93 =
        // 1065353309.
        return Float.hashCode(1.0f) + Integer.hashCode(this.index) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateCompletionRatio(index=");
        return sb.append(this.index).append(", ratio=1.0)").toString();
    }
}
