/*
 * Holds a font size range: the caller gives only the maximum, the minimum is derived from it
 * through SchemaTypeRefE.minSizeFor, and the step is fixed to DEFAULT_STEP. The constructor is the
 * only place the fields are set, and it rejects a range whose bounds are out of order or whose
 * step is not positive. Equality, hashing and text output all cover max, min and step.
 */
package app.dialog;

import app.graphql.GraphqlHelpers;
import app.graphql.types.SchemaTypeRefE;
import app.hashing.HashHelper;
import in.x_2;
import m2.k_2;
import up.a_2;

public final class FontSizeRange {
    public static final long DEFAULT_STEP = a_2.j1(1);
    public static final long DEFAULT_MAX = a_2.j1(11);
    public final long max;
    public final long min;
    public final long step;

    /**
     * Because min is derived rather than passed in, two ranges built from the same max compare
     * equal whenever minSizeFor returns the same minimum for it.
     */
    public FontSizeRange(long max) {
        long min = SchemaTypeRefE.minSizeFor(max);
        this.max = max;
        this.min = min;
        this.step = DEFAULT_STEP;
        a_2.u0(this.min, max);
        // The checks run in order: first min must not exceed max, then the step must be positive,
        // both compared as floats. A failure throws IllegalArgumentException with the message
        // "Failed requirement.".
        boolean condition = Float.compare(k_2.e(this.min), k_2.e(max)) <= 0;
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            boolean condition2 = k_2.e(this.step) > 0.0F;
            if (!condition2) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontSizeRange)) {
            return false;
        }
        FontSizeRange other = (FontSizeRange) o;
        long max = other.max;
        // Fields are compared in the order max, min, step, and the first mismatch returns false.
        if (!k_2.b(this.max, max)) return false;
        if (!k_2.b(this.min, other.min)) return false;
        return k_2.b(this.step, other.step);
    }

    @Override
    public final int hashCode() {
        x_2 companion = k_2.b;
        // Hashing starts from max times 31, folds in min through HashHelper.combine, and adds the
        // step's hash last.
        int hash = Long.hashCode(max) * 31;
        hash = HashHelper.combine(min, hash, 31);
        return Long.hashCode(step) + hash;
    }

    @Override
    public final String toString() {
        String maxStr = k_2.f(max);
        String minStr = k_2.f(min);
        String stepStr = k_2.f(step);
        StringBuilder sb = GraphqlHelpers.newBuilderWithFourSuffixes("FontSizeRange(max=", maxStr, ", min=", minStr, ", step=");
        return GraphqlHelpers.appendAndBuild(sb, stepStr, ")");
    }
}
