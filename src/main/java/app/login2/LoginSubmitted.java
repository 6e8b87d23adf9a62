/*
 * Stateless OTP wait state kept as a singleton; equals accepts any instance of the class, so a
 * second instance still matches, and hashCode returns a fixed constant to stay consistent with
 * that.
 */
package app.login2;

public final class LoginSubmitted
implements OtpWaitState {
    public static final LoginSubmitted INSTANCE = new LoginSubmitted();

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof LoginSubmitted) return true;
        return false;
    }

    public final int hashCode() {
        return 623616443;
    }

    public final String toString() {
        return "LoginSubmitted";
    }
}
