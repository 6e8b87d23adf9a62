/*
 * Immutable SlideUiStatesEvent that records a slide move from oldIndex to newIndex. Two events are
 * equal only when both indices match.
 */
package app.coroutine2;

import app.ui.content.StringBuilderUtils;

public final class UpdateSlidePosition implements SlideUiStatesEvent {
    public final int newIndex;
    public final int oldIndex;

    /**
     * Takes the old index first, although the new index field is declared first.
     */
    public UpdateSlidePosition(int oldIndex, int newIndex) {
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof UpdateSlidePosition)) {
            return false;
        }
        return this.oldIndex == ((UpdateSlidePosition)object).oldIndex ? this.newIndex == ((UpdateSlidePosition)object).newIndex : false;
    }

    @Override
    public final int hashCode() {
        // Mixes both indices so that swapped pairs usually hash differently: old 2 and new 3 give
        // 3 + 2 × 31 = 65, while old 3 and new 2 give 2 + 93 = 95.
        return Integer.hashCode(this.newIndex) + (Integer.hashCode(this.oldIndex) * 0x1F);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("UpdateSlidePosition(oldIndex=").append(this.oldIndex).append(", newIndex="), this.newIndex, ")");
    }
}
