/*
 * OTP wait state with no data, used through the shared INSTANCE.
 */
package app.login2;

public final class WaitingOtpInputState implements OtpWaitState {
    public static final WaitingOtpInputState INSTANCE;

    static {
        WaitingOtpInputState waitingOtpInputState = new WaitingOtpInputState();
        INSTANCE = waitingOtpInputState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any instance of this class counts as equal, even one made with the implicit public
        // constructor. hashCode returns a fixed constant so that it agrees with this.
        if (!(object instanceof WaitingOtpInputState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1175626813;
    }

    @Override
    public final String toString() {
        return "WaitingOtpInput";
    }
}
