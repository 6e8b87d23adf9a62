package app.login2;

import org.jetbrains.annotations.NotNull;

/**
 * Declaration order fixes ordinals 0-3, which LoginAnalyticsEffect switches on directly;
 * reordering changes its analytics.
 */
public enum LoginStep {
    NAME_CREATE,
    EMAIL_CREATE,
    EMAIL_LOGIN,
    OTP;

    private static final yn.a_2 entries = of.v0_2.Y1(values());

    @NotNull
    public static yn.a_2 getEntries() {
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
            // Unreachable for the four constants; only a new constant without a case lands here.
            default:
                throw new rn.n_2();
        }
    }
}
