/*
 * Stateless OTP wait state shared as a singleton; equals accepts any instance of the class, and
 * hashCode is fixed so equal objects hash alike.
 */
package app.login2;

public final class SubmittedOtp
implements OtpWaitState {
    public static final SubmittedOtp INSTANCE = new SubmittedOtp();

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof SubmittedOtp) return true;
        return false;
    }

    public final int hashCode() {
        return -1785126759;
    }

    public final String toString() {
        return "SubmittedOtp";
    }
}
