package richtext;

import app.collections.EnumEntries;
import app.ui3.ScreenComposables;

import org.jetbrains.annotations.NotNull;

public enum SortOrder {
    Ordered,
    Unordered;

    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final EnumEntries ENTRIES = ScreenComposables.wrapEnumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
