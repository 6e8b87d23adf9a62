/*
 * Stateless OTP wait state held as one shared instance; equals treats every instance of the class
 * as equal, and hashCode returns a constant so the two agree.
 */
package app.login2;

public final class SuccessNeedsOnboarding
implements OtpWaitState {
    public static final SuccessNeedsOnboarding INSTANCE = new SuccessNeedsOnboarding();

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof SuccessNeedsOnboarding) return true;
        return false;
    }

    public final int hashCode() {
        return 1642616638;
    }

    public final String toString() {
        return "SuccessNeedsOnboarding";
    }
}
