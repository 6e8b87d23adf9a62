/*
 * Two paywall footnote choices, each holding fixed display text that getValue returns, plus an
 * entries list of both in declaration order.
 */
package app.paywall;

import kotlin.enums.EnumEntriesKt;

public enum PaywallFootnote {
    CANCEL_ANYTIME("Cancel anytime"),
    RESTORE_PURCHASE("Restore Purchase");
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String value;
    @org.jetbrains.annotations.NotNull()
    private static final kotlin.enums.EnumEntries<app.paywall.PaywallFootnote> entries = EnumEntriesKt.enumEntries(values());
    
    PaywallFootnote(java.lang.String value) {
        this.value = value;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getValue() {
        return value;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<app.paywall.PaywallFootnote> getEntries() {
        return entries;
    }
}
