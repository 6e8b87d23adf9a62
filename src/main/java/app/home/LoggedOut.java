/*
 * AppState singleton, not a PageContent, with equality by class alone and a fixed hash and name.
 */
package app.home;

public final class LoggedOut implements AppState {
    public static final LoggedOut INSTANCE = new LoggedOut();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoggedOut;
    }

    @Override
    public int hashCode() {
        return -361808821;
    }

    @Override
    public String toString() {
        return "LoggedOut";
    }
}
