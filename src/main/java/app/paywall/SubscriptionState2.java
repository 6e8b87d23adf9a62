/*
 * Six subscription and purchase states with no data or logic. getEntries returns the constants in
 * declaration order, from a list built once from values() when the class loads.
 */
package app.paywall;

import kotlin.enums.EnumEntriesKt;

public enum SubscriptionState2 {
    SUBSCRIBE_WITH_TRIAL,
    SUBSCRIBE_WITH_NO_TRIAL,
    SUBSCRIBED,
    SUBSCRIPTION_EXPIRED,
    SUCCESS,
    LOADING;
    @org.jetbrains.annotations.NotNull()
    private static final kotlin.enums.EnumEntries<app.paywall.SubscriptionState2> entries = EnumEntriesKt.enumEntries(values());
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<app.paywall.SubscriptionState2> getEntries() {
        return entries;
    }
}
