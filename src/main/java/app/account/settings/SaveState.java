/*
 * Enumerates ten save states and derives two display flags from them. The two flags test disjoint
 * pairs of states, so no state turns on both the OTP dialog and the spinner.
 */
package app.account.settings;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum SaveState {
    Unsaved,
    UnsavedWithChangesExit,
    Saving,
    Saved,
    OtpVerifyFailed,
    UpdateFailed,
    FormValidationFailed,
    WaitingOtpRequestResponse,
    SubmittedOtp,
    WaitingOtpFromUser;
    
    /**
     * Computed once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    public final boolean showOtpDialog() {
        return this == SubmittedOtp || this == WaitingOtpFromUser;
    }

    public final boolean showSpinner() {
        return this == Saving || this == WaitingOtpRequestResponse;
    }
}
