/*
 * Lists the two authentication actions. Each carries a fixed lowercase tag string returned by
 * getTag. getEntries returns an EnumEntries view of the constants, built once when the class
 * initialises.
 */
package analytics;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum AuthAction {
    SIGN_IN("sign_in"),
    SIGN_UP("sign_up");

    private static final EnumEntries $ENTRIES;
    @NotNull
    private final String tag;

    static {
        AuthAction[] authActionArrValues = values();
        // Built from values() in declaration order, so SIGN_IN comes before SIGN_UP.
        $ENTRIES = EnumEntriesKt.enumEntries(authActionArrValues);
    }

    AuthAction(String str) {
        this.tag = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }
}
