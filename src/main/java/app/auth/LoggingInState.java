/*
 * Fieldless AuthSessionState shown as LoggingIn; any instance equals INSTANCE because equality
 * tests the class only, and the hash code never varies.
 */
package app.auth;

public final class LoggingInState implements AuthSessionState {

    public static final LoggingInState INSTANCE;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoggingInState)) {
            return false;
        }
        LoggingInState loggingInState = (LoggingInState)other;
        return true;
    }

    @Override
    public int hashCode() {
        return -2116235593;
    }

    @Override
    public String toString() {
        return "LoggingIn";
    }

    static {
        // Built once when the class loads and shared from then on.
        INSTANCE = new LoggingInState();
    }

}
