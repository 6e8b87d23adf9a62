/*
 * Names a fixed set of analytics parameters, each paired with the string key it is reported under;
 * getKey reads that key and getEntries lists every constant.
 */
package app.completion;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum AnalyticsParam {
    Identifiers("identifiers"),
    CourseId("courseId"),
    StackId("stackId"),
    CardType("cardType"),
    /**
     * The key differs from the constant name here: QuantityType reports as "quantity".
     */
    QuantityType("quantity");

    /**
     * Built once at class load from values(), so it lists the five constants in declared order.
     */
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;

    private AnalyticsParam(String str) {
        this.key = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
