/*
 * Singleton ProfileQuestionAction with no fields; instances are equal by type and hash to one
 * constant.
 */
package app.profile.question;

public final class RefreshDisciplines implements ProfileQuestionAction {
    public static final RefreshDisciplines INSTANCE = new RefreshDisciplines();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshDisciplines)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 763113248;
    }

    /**
     * Returns the class name, as there is nothing else to show.
     */
    public final String toString() {
        return "RefreshDisciplines";
    }
}
