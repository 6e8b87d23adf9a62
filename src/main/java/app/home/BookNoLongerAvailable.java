/*
 * Stateless UnavailableReason singleton that BookUnavailableCoroutine writes into its mutable
 * state. Equality depends on type alone, and the fixed hashCode stays consistent with it.
 */
package app.home;

public final class BookNoLongerAvailable implements UnavailableReason {
    public static final BookNoLongerAvailable INSTANCE = new BookNoLongerAvailable();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookNoLongerAvailable)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1735529099;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BookNoLongerAvailable";
    }
}
