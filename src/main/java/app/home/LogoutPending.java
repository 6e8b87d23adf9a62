/*
 * AppState singleton without PageContent; any instance equals INSTANCE, and hash and name never
 * vary.
 */
package app.home;

public final class LogoutPending implements AppState {
    public static final LogoutPending INSTANCE = new LogoutPending();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LogoutPending;
    }

    @Override
    public int hashCode() {
        return -357918964;
    }

    @Override
    public String toString() {
        return "LogoutPending";
    }
}
