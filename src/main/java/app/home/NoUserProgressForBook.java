/*
 * Stateless singleton that is both an InitState and a ProgressMarker. Equality depends on type
 * alone, and the constant hashCode keeps equal instances hashing alike.
 */
package app.home;

public final class NoUserProgressForBook implements InitState, ProgressMarker {
    public static final NoUserProgressForBook INSTANCE = new NoUserProgressForBook();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoUserProgressForBook)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -729356040;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NoUserProgressForBook";
    }
}
