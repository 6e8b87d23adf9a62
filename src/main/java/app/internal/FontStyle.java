/*
 * Wraps an int style, equal and hashed by its value alone, and prints it as a name.
 */
package app.internal;

public final class FontStyle {
    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    public static String styleName(int style) {
        boolean z = true;
        // (style != 0 ? 0 : 1) is nonzero only for 0, so 0 gives "Normal". z then stays true only
        // for 1, which gives "Italic"; any other value, for example 2 or -1, gives "Invalid".
        if ((style != 0 ? 0 : 1) != 0) {
            return "Normal";
        }
        if (style != 1) {
            z = false;
        }
        return z ? "Italic" : "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof FontStyle) && this.style == ((FontStyle) other).style;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        return styleName(this.style);
    }
}
