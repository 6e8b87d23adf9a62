/*
 * Seen status that carries any color and compares by value: two instances are equal when
 * ColorValues.equal holds for their colors, and hashCode uses ColorValues.hash so equal colors
 * hash alike.
 */
package app.coroutine2;

import app.ui.content.StringBuilderUtils;

public final class SeenColorStatus extends SlideIndicatorState implements SeenStatus {
    public final long color2;

    public SeenColorStatus(long color) {
        super(color);
        this.color2 = color;
    }

    @Override
    public final long getColor() {
        // Returns the copy kept in color2, which is the same value passed to the superclass.
        return this.color2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeenColorStatus)) {
            return false;
        }
        return ColorValues.equal(this.color2, ((SeenColorStatus) obj).color2);
    }

    public final int hashCode() {
        return ColorValues.hash(this.color2);
    }

    public final String toString() {
        return "Seen(color=" + ColorValues.text(this.color2) + ")";
    }
}
