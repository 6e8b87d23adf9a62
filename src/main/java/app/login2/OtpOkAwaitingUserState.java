/*
 * Stateless OTP wait state held as a singleton; equals matches every instance of this class, and
 * hashCode returns one fixed number, so the two agree for any pair.
 */
package app.login2;

public final class OtpOkAwaitingUserState
implements OtpWaitState {
    public static final OtpOkAwaitingUserState INSTANCE = new OtpOkAwaitingUserState();

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof OtpOkAwaitingUserState) return true;
        return false;
    }

    public final int hashCode() {
        return 345139100;
    }

    public final String toString() {
        return "OtpOkAwaitingUserState";
    }
}
