/*
 * AuthSessionState with no data, shown as LoggedOut; equals checks only the class and hashCode
 * returns a constant, so all instances are equal to INSTANCE.
 */
package app.auth;

public final class LoggedOutState implements AuthSessionState {

    public static final LoggedOutState INSTANCE;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoggedOutState)) {
            return false;
        }
        LoggedOutState loggedOutState = (LoggedOutState)other;
        return true;
    }

    @Override 
    public int hashCode() {
        return -2120249281;
    }

    @Override
    public String toString() {
        return "LoggedOut";
    }

    static {
        // Set once during class initialization; later reads see this object.
        INSTANCE = new LoggedOutState();
    }
    
}
