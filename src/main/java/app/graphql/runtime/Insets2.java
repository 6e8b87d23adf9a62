/*
 * Holds four immutable int side offsets and converts them to and from android.graphics.Insets. The
 * factory of returns the shared ZERO for all-zero input, and union combines two values by taking
 * the larger value on each side. Equality and hashing compare all four fields.
 */
package app.graphql.runtime;

import app.graphql.GraphqlHelpers;

import android.graphics.Insets;

public final class Insets2 {
    public static final Insets2 ZERO = new Insets2(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the maximum on each side; for example, (1,0,3,0) with (2,4,0,0) gives (2,4,3,0).
     * Neither argument may be null, since both are dereferenced.
     */
    public static Insets2 union(Insets2 a, Insets2 b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    public static Insets2 of(int left, int top, int right, int bottom) {
        // OR-ing the four values gives zero only when all four are zero, so ZERO is reused in that
        // case alone. A value built directly with the constructor still equals ZERO through
        // equals.
        return (left | top | right | bottom) == 0 ? ZERO : new Insets2(left, top, right, bottom);
    }

    public static Insets2 fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatform() {
        return PlatformInsets.a(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // The classes must match exactly, so only another Insets2 can be equal. The order in which
        // fields are checked does not change the result.
        if (Insets2.class != object.getClass()) {
            return false;
        }

        Insets2 other = (Insets2) object;
        if (bottom != other.bottom) {
            return false;
        }
        if (left != other.left) {
            return false;
        }
        if (right != other.right) {
            return false;
        }

        return top == other.top;
    }

    @Override
    public final int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return GraphqlHelpers.appendIntAndChar(
                new StringBuilder("Insets{left=")
                        .append(left)
                        .append(", top=")
                        .append(top)
                        .append(", right=")
                        .append(right)
                        .append(", bottom="),
                bottom,
                '}');
    }
}
