/*
 * Names the four legal and help documents, each paired with the display text that getTag returns.
 * getEntries exposes them as a list in declaration order, built once when the enum loads.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LegalDocument {
    PRIVACY_POLICY ("Privacy Policy"),
    TERMS_OF_USE ("Terms Of Use"),
    GET_HELP ("Get Help"),
    CONSUMER_PURCHASE_TERMS ("Consumer Purchase Terms");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String tag;

    LegalDocument(String str) {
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
