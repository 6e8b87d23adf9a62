/*
 * Stateless ViewState singleton. Equality checks only the type, and the constant hashCode keeps
 * every equal instance hashing alike.
 */
package app.home;

public final class ShowSpinner implements ViewState {
    public static final ShowSpinner INSTANCE = new ShowSpinner();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSpinner)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -380126126;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowSpinner";
    }
}
