/*
 * Field-less ProfileQuestionAction with one shared INSTANCE; equality depends only on the class
 * and toString prints the class name.
 */
package app.profile.question;

public final class UpdatePreviousSelectedChoices implements ProfileQuestionAction {
    public static final UpdatePreviousSelectedChoices INSTANCE = new UpdatePreviousSelectedChoices();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePreviousSelectedChoices)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Constant hash, so every instance hashes alike, matching equals.
        return -625701921;
    }

    public final String toString() {
        return "UpdatePreviousSelectedChoices";
    }
}
