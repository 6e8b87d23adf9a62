/*
 * Fieldless AuthAction shown as LogoutCompleted; because equals looks only at the class and
 * hashCode is constant, INSTANCE and objects from the public constructor are all equal.
 */
package app.auth;

public final class LogoutCompletedState implements AuthAction {

    public static final LogoutCompletedState INSTANCE;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutCompletedState)) {
            return false;
        }
        LogoutCompletedState logoutCompletedState = (LogoutCompletedState)other;
        return true;
    }

    @Override
    public int hashCode() {
        return 1184903067;
    }

    @Override
    public String toString() {
        return "LogoutCompleted";
    }

    /**
     * Public, so extra instances can be made; they still compare equal to INSTANCE.
     */
    public LogoutCompletedState() {
    }

    static {
        INSTANCE = new LogoutCompletedState();
    }

}
