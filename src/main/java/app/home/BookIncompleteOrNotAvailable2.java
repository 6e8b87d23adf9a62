/*
 * Stateless ViewState singleton. Equality depends on type alone, so any instance equals INSTANCE,
 * and the fixed hashCode stays consistent with that.
 */
package app.home;

public final class BookIncompleteOrNotAvailable2 implements ViewState {
    public static final BookIncompleteOrNotAvailable2 INSTANCE = new BookIncompleteOrNotAvailable2();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookIncompleteOrNotAvailable2)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1603639670;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed name leaves out the trailing 2 of the class name.
        return "BookIncompleteOrNotAvailable";
    }
}
