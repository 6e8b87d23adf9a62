/*
 * Lists the two auth screen fields, full name and email, in that order.
 */
package app.textfield2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AuthField {
    FULL_NAME,
    EMAIL
    ;

    /**
     * Built once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries<AuthField> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AuthField> getEntries() {
        return entries;
    }
}
