/*
 * OTP wait state with no data, reached through the INSTANCE that is built at class load.
 */
package app.login2;

public final class WaitingOtpValidationState implements OtpWaitState {
    public static final WaitingOtpValidationState INSTANCE;

    static {
        WaitingOtpValidationState waitingOtpValidationState = new WaitingOtpValidationState();
        INSTANCE = waitingOtpValidationState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every instance of this class compares equal to every other one. The constant hashCode
        // keeps hashing consistent with that.
        if (!(object instanceof WaitingOtpValidationState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1205479392;
    }

    @Override
    public final String toString() {
        return "WaitingOtpValidation";
    }
}
