/*
 * Immutable action carrying one flag. Equality and hash depend only on skipScreenDesired, so
 * Commit(true) equals any other Commit(true).
 */
package app.profile.question;

import app.util.Helpers;

public final class Commit implements ProfileQuestionAction {
    public final boolean skipScreenDesired;

    public Commit(boolean skipScreenDesired) {
        super();
        this.skipScreenDesired = skipScreenDesired;
    }

    @Override
    public final String toString() {
        // The builder starts with Commit(skipScreenDesired= and the helper is given the flag and
        // the closing parenthesis.
        return Helpers.appendBooleanThenString(new StringBuilder("Commit(skipScreenDesired="), this.skipScreenDesired, ")");
    }

    @Override
    public final int hashCode() {
        int value = this.skipScreenDesired ? 1 : 0;
        // The hash is 1 for true and 0 for false; the conditional leaves value unchanged.
        return value != 0 ? 1 : value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Commit) {
                Commit commit = (Commit) other;
                if (this.skipScreenDesired == commit.skipScreenDesired) {
                    return true;
                }
            }

            return false;
        }
    }
}
