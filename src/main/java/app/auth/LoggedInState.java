/*
 * Fieldless AuthSessionState shown as LoggedIn; any two instances are equal and hash alike, so
 * comparing against INSTANCE or a fresh object gives the same answer.
 */
package app.auth;

public final class LoggedInState implements AuthSessionState {

    public static final LoggedInState INSTANCE;

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof LoggedInState)) {
            return false;
        }
        LoggedInState loggedInState = (LoggedInState)paramObject;
        return true;
    }

    @Override
    public int hashCode() {
        return -1315321324;
    }

    @Override
    public String toString() {
        return "LoggedIn";
    }

    static {
        // The shared instance is built when the class first loads.
        INSTANCE = new LoggedInState();
    }
}
