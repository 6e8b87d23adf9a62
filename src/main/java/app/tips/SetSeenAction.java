/*
 * A TipAction carrying one seen flag. Two actions are equal exactly when their flags match.
 */
package app.tips;

import app.util.Helpers;

public final class SetSeenAction implements TipAction {
    public final boolean seen;

    public SetSeenAction(boolean seen) {
        this.seen = seen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetSeenAction)) {
            return false;
        } else {
            SetSeenAction that = (SetSeenAction)other;
            return this.seen == that.seen;
        }
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false. The second step never changes the value, so equal
        // actions always hash alike.
        int result = this.seen ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        // Produces "SetSeen(seen=true)" or "SetSeen(seen=false)".
        return Helpers.appendBooleanThenString(new StringBuilder("SetSeen(seen="), seen, ")");
    }
}
