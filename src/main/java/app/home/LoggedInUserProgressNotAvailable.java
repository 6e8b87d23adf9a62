/*
 * Stateless ViewState singleton; equals accepts any instance of the class and the hash and text
 * are constant, so a second instance is indistinguishable from INSTANCE.
 */
package app.home;

public final class LoggedInUserProgressNotAvailable implements ViewState {
    public static final LoggedInUserProgressNotAvailable INSTANCE = new LoggedInUserProgressNotAvailable();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoggedInUserProgressNotAvailable;
    }

    @Override
    public int hashCode() {
        return -108713057;
    }

    @Override
    public String toString() {
        return "LoggedInUserProgressNotAvailable";
    }
}
