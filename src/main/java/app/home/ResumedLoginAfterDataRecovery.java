/*
 * Stateless ViewState singleton. Any instance of the class equals INSTANCE, and the constant
 * hashCode keeps equal instances hashing alike in sets and maps.
 */
package app.home;

public final class ResumedLoginAfterDataRecovery implements ViewState {
    public static final ResumedLoginAfterDataRecovery INSTANCE = new ResumedLoginAfterDataRecovery();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResumedLoginAfterDataRecovery)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1237833185;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ResumedLoginAfterDataRecovery";
    }
}
