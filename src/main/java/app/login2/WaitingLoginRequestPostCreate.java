/*
 * Stateless OTP wait state shared as a singleton; equals treats every instance of this class as
 * equal, and hashCode is a fixed constant so equal objects always share one hash.
 */
package app.login2;

public final class WaitingLoginRequestPostCreate
implements OtpWaitState {
    public static final WaitingLoginRequestPostCreate INSTANCE = new WaitingLoginRequestPostCreate();

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof WaitingLoginRequestPostCreate) return true;
        return false;
    }

    public final int hashCode() {
        return -404052314;
    }

    public final String toString() {
        return "WaitingLoginRequestPostCreate";
    }
}
