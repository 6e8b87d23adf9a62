/*
 * Singleton SelectionState rather than an action: no fields, equality by type, a constant hash and
 * the class name as toString.
 */
package app.profile.question;

public final class UpdateSettings implements SelectionState {
    public static final UpdateSettings INSTANCE = new UpdateSettings();

    public final boolean isSelected() {
        return (Object) this instanceof AnonymousOnBoarding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs only the type check, as there is no state to compare.
        if (!(obj instanceof UpdateSettings)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -744319873;
    }

    public final String toString() {
        return "UpdateSettings";
    }
}
