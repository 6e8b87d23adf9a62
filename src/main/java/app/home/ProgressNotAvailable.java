/*
 * Stateless UnavailableReason singleton. Any instance of the class equals INSTANCE, and the fixed
 * hashCode keeps that equality consistent in hashed collections.
 */
package app.home;

public final class ProgressNotAvailable implements UnavailableReason {
    public static final ProgressNotAvailable INSTANCE = new ProgressNotAvailable();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressNotAvailable)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 958218084;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ProgressNotAvailable";
    }
}
