/*
 * Singleton ProfileQuestionAction with no fields; all instances compare equal and share one
 * constant hash.
 */
package app.profile.question;

public final class DismissErrorMessage implements ProfileQuestionAction {
    public static final DismissErrorMessage INSTANCE = new DismissErrorMessage();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A type check alone decides equality, since the class has no state.
        if (!(obj instanceof DismissErrorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1334519185;
    }

    public final String toString() {
        return "DismissErrorMessage";
    }
}
