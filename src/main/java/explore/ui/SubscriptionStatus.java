/*
 * ExploreMarker carrying one subscribed flag, compared by value, whose toString begins with
 * UpdateSubscriptionStatus(isSubscribed=.
 */
package explore.ui;

import app.util.Helpers;

public final class SubscriptionStatus implements ExploreMarker {
  public final boolean isSubscribed;

  public SubscriptionStatus(boolean z) {
    this.isSubscribed = z;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SubscriptionStatus)) {
      return false;
    }
    // Equality depends on the flag alone, so new SubscriptionStatus(true) equals any other true
    // instance, and both hash to 1.
    return this.isSubscribed == ((SubscriptionStatus) other).isSubscribed;
  }

  // true 为 1，false 为 0
  @Override
  public int hashCode() {
    int i = this.isSubscribed ? 1 : 0;
    return i != 0 ? 1 : i;
  }

  @Override
  public String toString() {
    return Helpers.appendBooleanThenString(new StringBuilder("UpdateSubscriptionStatus(isSubscribed="), this.isSubscribed, ")");
  }
}
