/*
 * Stateless ProfileQuestionAction with one shared INSTANCE; equality is by type, and toString
 * gives the class name.
 */
package app.profile.question;

public final class CompletePostLoginOnboarding implements ProfileQuestionAction {
    public static final CompletePostLoginOnboarding INSTANCE = new CompletePostLoginOnboarding();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletePostLoginOnboarding)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fixed hash, consistent with equals treating every instance as the same.
        return 1215183027;
    }

    public final String toString() {
        return "CompletePostLoginOnboarding";
    }
}
