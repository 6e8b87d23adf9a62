/*
 * Stateless ViewState singleton; equality depends only on the class and the hash and text are
 * fixed, so any instance acts exactly like INSTANCE.
 */
package app.home;

public final class LoggedInBookNotAvailable implements ViewState {
    public static final LoggedInBookNotAvailable INSTANCE = new LoggedInBookNotAvailable();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoggedInBookNotAvailable;
    }

    @Override
    public int hashCode() {
        return 1523506928;
    }

    @Override
    public String toString() {
        return "LoggedInBookNotAvailable";
    }
}
