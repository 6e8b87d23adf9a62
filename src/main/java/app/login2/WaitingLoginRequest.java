/*
 * Stateless OTP wait state held as one shared instance; equals matches any instance of this class,
 * and hashCode returns a constant so equal objects always hash alike.
 */
package app.login2;

public final class WaitingLoginRequest
implements OtpWaitState {
    public static final WaitingLoginRequest INSTANCE = new WaitingLoginRequest();

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof WaitingLoginRequest) return true;
        return false;
    }

    public final int hashCode() {
        return -1397477046;
    }

    public final String toString() {
        return "WaitingLoginRequest";
    }
}
