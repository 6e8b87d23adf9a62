/*
 * Immutable action holding one flag. Equality and hash depend only on skipScreenDesired, so two
 * Submit(false) objects are equal.
 */
package app.profile.question;

import app.util.Helpers;

public final class Submit implements ProfileQuestionAction {
    public final boolean skipScreenDesired;

    public Submit(boolean skipScreenDesired) {
        super();
        this.skipScreenDesired = skipScreenDesired;
    }

    @Override
    public final String toString() {
        return Helpers.appendBooleanThenString(new StringBuilder("Submit(skipScreenDesired="), this.skipScreenDesired, ")");
    }

    @Override
    public final int hashCode() {
        int value = this.skipScreenDesired ? 1 : 0;
        // The hash is 1 when the flag is true and 0 otherwise; the conditional returns value
        // unchanged.
        return value != 0 ? 1 : value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Submit)) {
            return false;
        } else {
            Submit submit = (Submit) other;
            return this.skipScreenDesired == submit.skipScreenDesired;
        }
    }
}
