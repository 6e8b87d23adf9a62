/*
 * Stateless OTP wait state shared as one instance; equals treats every instance of this class as
 * equal, and hashCode returns a fixed value so equal objects hash alike.
 */
package app.login2;

public final class ResendingOtpRequest
implements OtpWaitState {
    public static final ResendingOtpRequest INSTANCE = new ResendingOtpRequest();

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof ResendingOtpRequest) return true;
        return false;
    }

    public final int hashCode() {
        return 463905154;
    }

    public final String toString() {
        return "ResendingOtpRequest";
    }
}
