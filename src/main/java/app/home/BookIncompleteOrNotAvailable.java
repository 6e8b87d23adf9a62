/*
 * Stateless marker usable as both an AppState and a PageContent; ConnectionStateHandler answers it
 * by passing BookNoLongerAvailable to its callback.
 */
package app.home;

public final class BookIncompleteOrNotAvailable implements AppState, PageContent {
    public static final BookIncompleteOrNotAvailable INSTANCE = new BookIncompleteOrNotAvailable();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of the class equals INSTANCE, so a stray second instance still matches.
        return other instanceof BookIncompleteOrNotAvailable;
    }

    @Override
    public int hashCode() {
        return -1253962879;
    }

    @Override
    public String toString() {
        return "BookIncompleteOrNotAvailable";
    }
}
