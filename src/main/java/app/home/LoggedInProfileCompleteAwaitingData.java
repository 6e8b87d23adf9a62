/*
 * Stateless singleton usable as both AppState and PageContent; every instance equals every other,
 * with a constant hash and name, so comparisons against INSTANCE hold for copies too.
 */
package app.home;

public final class LoggedInProfileCompleteAwaitingData implements AppState, PageContent {
    public static final LoggedInProfileCompleteAwaitingData INSTANCE = new LoggedInProfileCompleteAwaitingData();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoggedInProfileCompleteAwaitingData;
    }

    @Override
    public int hashCode() {
        return 1997431312;
    }

    @Override
    public String toString() {
        return "LoggedInProfileCompleteAwaitingData";
    }
}
