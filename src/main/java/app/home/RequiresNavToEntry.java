/*
 * Stateless singleton that is both an InitState and a ProgressMarker. equals checks only the type,
 * so the fixed hashCode stays consistent with it.
 */
package app.home;

public final class RequiresNavToEntry implements InitState, ProgressMarker {
    public static final RequiresNavToEntry INSTANCE = new RequiresNavToEntry();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequiresNavToEntry)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1423392611;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RequiresNavToEntry";
    }
}
