/*
 * An immutable pair of horizontal and vertical sizes held as long values and handled through
 * PixelSize. Equality compares each field with PixelSize.isEqual, the hash mixes the raw longs,
 * and toString formats each field through PixelSize.format.
 */
package richtext;

import app.graphql.GraphqlHelpers;
import app.measure.PixelSize;
import app.typography.AppTypography;

public final class TextPaddingValues {
    public final long horizontal;
    public final long vertical;

    public TextPaddingValues(long horizontal, long vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPaddingValues)) {
            return false;
        }
        TextPaddingValues other = (TextPaddingValues) obj;
        long otherHorizontal = other.horizontal;
        // Horizontal is checked first, and the method returns false at the first mismatch.
        if (!PixelSize.isEqual(horizontal, otherHorizontal)) {
            return false;
        }
        if (!PixelSize.isEqual(vertical, other.vertical)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AppTypography appTypography = PixelSize.Unspecified;
        // Example: horizontal 1 and vertical 2 give 1 * 31 + 2 = 33.
        return Long.hashCode(vertical) + (Long.hashCode(horizontal) * 31);
    }

    @Override
    public final String toString() {
        String str = PixelSize.format(horizontal);
        return GraphqlHelpers.concatAll("TextPaddingValues(horizontal=", str, ", vertical=",
                PixelSize.format(vertical), ")");
    }
}
