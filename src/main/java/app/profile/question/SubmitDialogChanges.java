/*
 * Stateless ProfileQuestionAction reached through INSTANCE; any two instances are equal and share
 * a constant hash.
 */
package app.profile.question;

public final class SubmitDialogChanges implements ProfileQuestionAction {
    public static final SubmitDialogChanges INSTANCE = new SubmitDialogChanges();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitDialogChanges)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1147896875;
    }

    /**
     * Class name only, since there are no fields to include.
     */
    public final String toString() {
        return "SubmitDialogChanges";
    }
}
