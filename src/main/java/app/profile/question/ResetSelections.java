/*
 * Field-less ProfileQuestionAction reached through INSTANCE; equality is by class and hashCode is
 * fixed.
 */
package app.profile.question;

public final class ResetSelections implements ProfileQuestionAction {
    public static final ResetSelections INSTANCE = new ResetSelections();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types are unequal; every ResetSelections instance is equal.
        if (!(obj instanceof ResetSelections)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1375737886;
    }

    public final String toString() {
        return "ResetSelections";
    }
}
