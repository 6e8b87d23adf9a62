/*
 * Stateless OTP wait state shared as one instance; any two instances are equal under equals, and
 * hashCode is a constant so equal objects always hash alike.
 */
package app.login2;

public final class OtpOkAwaitingData
implements OtpWaitState {
    public static final OtpOkAwaitingData INSTANCE = new OtpOkAwaitingData();

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof OtpOkAwaitingData) return true;
        return false;
    }

    public final int hashCode() {
        return -679288364;
    }

    public final String toString() {
        return "OtpOkAwaitingData";
    }
}
