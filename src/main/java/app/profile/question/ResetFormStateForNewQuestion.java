/*
 * Stateless ProfileQuestionAction used via INSTANCE; SaveSelectionsCoroutine sends it to the view
 * model after a SAVED status.
 */
package app.profile.question;

public final class ResetFormStateForNewQuestion implements ProfileQuestionAction {
    public static final ResetFormStateForNewQuestion INSTANCE = new ResetFormStateForNewQuestion();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type alone decides equality, since no fields exist.
        if (!(obj instanceof ResetFormStateForNewQuestion)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1574018477;
    }

    public final String toString() {
        return "ResetFormStateForNewQuestion";
    }
}
