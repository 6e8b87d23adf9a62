/*
 * Stateless singleton that is both an InitState and a ProgressMarker. equals checks only the type,
 * so any copy matches INSTANCE, and the constant hashCode agrees.
 */
package app.home;

public final class UserChangedBookAwaitingData implements InitState, ProgressMarker {
    public static final UserChangedBookAwaitingData INSTANCE = new UserChangedBookAwaitingData();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserChangedBookAwaitingData)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 209497287;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UserChangedBookAwaitingData";
    }
}
