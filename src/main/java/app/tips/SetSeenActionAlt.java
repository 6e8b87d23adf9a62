/*
 * A TipEffect carrying one seen flag. Equality compares only that flag, and true hashes to 1 while
 * false hashes to 0.
 */
package app.tips;

import app.util.Helpers;

public final class SetSeenActionAlt implements TipEffect {

    public final boolean seen;

    public SetSeenActionAlt(boolean seen) {
        this.seen = seen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetSeenActionAlt)) {
            return false;
        } else {
            SetSeenActionAlt that = (SetSeenActionAlt)other;
            return this.seen == that.seen;
        }
    }

    @Override
    public int hashCode() {
        int result = this.seen ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {

        // Gives the same text as SetSeenAction, such as "SetSeen(seen=true)", so the two types
        // cannot be told apart by their toString output.
        return Helpers.appendBooleanThenString(new StringBuilder("SetSeen(seen="), seen, ")");
    }
}
