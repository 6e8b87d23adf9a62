/*
 * Slide action that carries whether the user is premium, compared by value so two updates with the
 * same flag are equal.
 */
package app.coroutine2;

import app.util.Helpers;

public final class SubscriptionStatusUpdate implements SlideAction {
    public final boolean isPremium;

    public SubscriptionStatusUpdate(boolean isPremium) {
        this.isPremium = isPremium;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionStatusUpdate)) {
            return false;
        }
        return this.isPremium == ((SubscriptionStatusUpdate) other).isPremium;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, matching equals so equal actions hash alike.
        return this.isPremium ? 1 : 0;
    }

    @Override
    public final String toString() {
        return Helpers.appendBooleanThenString(new StringBuilder("UpdateSubscriptionStatus(isPremium="), this.isPremium, ")");
    }
}
