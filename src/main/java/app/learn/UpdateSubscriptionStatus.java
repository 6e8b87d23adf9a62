/*
 * A LearnAction carrying the isPremium flag; two instances are equal when their flags match, and
 * the hash is 1 for true and 0 for false.
 */
package app.learn;

import app.util.Helpers;

public final class UpdateSubscriptionStatus implements LearnAction {
    public final boolean isPremium;

    public UpdateSubscriptionStatus(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpdateSubscriptionStatus) {
            UpdateSubscriptionStatus updateSubscriptionStatus = (UpdateSubscriptionStatus) obj;
            return isPremium == updateSubscriptionStatus.isPremium;
        }
        return false;
    }

    public int hashCode() {
        // Equal instances always share a flag, so this hash stays consistent with equals.
        return isPremium ? 1 : 0;
    }

    public String toString() {
        return Helpers.appendBooleanThenString(new StringBuilder("UpdateSubscriptionStatus(isPremium="), isPremium, ")");
    }
}
