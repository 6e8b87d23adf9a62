/*
 * Four login steps, each mapped by getBaseUiState to the singleton OtpWaitState it starts in;
 * getEntries returns a list of all constants built once.
 */
package app.login2;

import org.jetbrains.annotations.NotNull;

public enum LoginStep {
    NAME_CREATE,
    EMAIL_CREATE,
    EMAIL_LOGIN,
    OTP;

    /**
     * Built once when the enum loads and reused by each getEntries call.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final OtpWaitState getBaseUiState() {
        switch (this) {
            case NAME_CREATE:
                return CreateAccountSolicitNameState.INSTANCE;
            case EMAIL_CREATE:
                return CreateAccountSolicitEmailState.INSTANCE;
            case EMAIL_LOGIN:
                return LoginSolicitEmailState.INSTANCE;
            case OTP:
                return WaitingOtpInputState.INSTANCE;
            // Reached only by a constant that has no case above; it throws rather than returning
            // null.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
