/*
 * Classifies a device as compact, phone or tablet, with ordinals 0, 1 and 2 in declaration order.
 * Each isX test has an isNotX partner that is its exact complement.
 */
package app.adaptive;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Broad device categories used for adaptive layout decisions.
 */
public enum DeviceClass {
    COMPACT,
    PHONE,
    TABLET;

    /**
     * Built once from values(), so getEntries returns the same list object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isCompact() {
        return this == COMPACT;
    }

    public final boolean isNotCompact() {
        return this != COMPACT;
    }

    public final boolean isNotPhone() {
        return this != PHONE;
    }

    public final boolean isNotTablet() {
        return this != TABLET;
    }

    public final boolean isPhone() {
        return this == PHONE;
    }

    public final boolean isTablet() {
        return this == TABLET;
    }
}
