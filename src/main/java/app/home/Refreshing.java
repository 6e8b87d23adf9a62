/*
 * Stateless singleton that is both an InitState and a ProgressMarker. Equality depends on type
 * alone, so the constant hashCode always agrees with equals.
 */
package app.home;

public final class Refreshing implements InitState, ProgressMarker {
    public static final Refreshing INSTANCE = new Refreshing();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refreshing)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 828804392;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Refreshing";
    }
}
