package app.paywall;

import app.ui3.EnumSupport;

/**
 * Declaration order fixes ordinal() and values(), so reordering constants changes both.
 */
public enum SubscriptionState2 {
    SUBSCRIBE_WITH_TRIAL,
    SUBSCRIBE_WITH_NO_TRIAL,
    SUBSCRIBED,
    SUBSCRIPTION_EXPIRED,
    SUCCESS,
    LOADING;
    @org.jetbrains.annotations.NotNull()
    private static final yn.EnumEntries<app.paywall.SubscriptionState2> entries = EnumSupport.enumEntries(values());
    
    @org.jetbrains.annotations.NotNull()
    public static yn.EnumEntries<app.paywall.SubscriptionState2> getEntries() {
        return entries;
    }
}
