/*
 * Wraps one int as immutable content whose equality and hash depend only on that number.
 */
package app.flow2;

import app.ui.content.StringBuilderUtils;

public final class IntArg implements AbstractContent {
    public final int value;

    public IntArg(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity first; otherwise only another IntArg holding the same int matches, so null or
        // other types give false.
        return this == o || (o instanceof IntArg && this.value == ((IntArg) o).value);
    }

    @Override
    public final Object getValue() {
        // Autoboxes the int, so callers receive an Integer object.
        return this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("IntArg(value="), this.value, ")");
    }
}
