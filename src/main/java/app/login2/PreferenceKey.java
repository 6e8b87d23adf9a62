/*
 * Names the saved-state entries of the login flow; each constant carries a key string built once
 * per constant from a fixed prefix and its own name by HashHelper.buildKey.
 */
package app.login2;

import m4.HashHelper;
import org.jetbrains.annotations.NotNull;

public enum PreferenceKey {
    EMAIL_KEY,
    NAME_KEY,
    OTP_KEY,
    CURRENT_FORM_FIELD,
    IS_NEW_USER_KEY,
    IS_IN_ONBOARDING,
    CURRENT_OTP_ATTEMPT_KEY,
    OTP_RESEND_REQUESTED_KEY,
    OTP_RESEND_TIMER_KEY,
    PASSWORD_REQUEST_TOKEN_KEY;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Built when the constant is created, from the prefix and name(); getKey hands back this
     * cached string rather than rebuilding it.
     */
    @NotNull
    private final String key = HashHelper.buildKey("vm_", this.name());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
