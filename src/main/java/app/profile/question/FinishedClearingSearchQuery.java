/*
 * Field-less ProfileQuestionAction used through INSTANCE; equals accepts any object of this class
 * and hashCode is a constant.
 */
package app.profile.question;

public final class FinishedClearingSearchQuery implements ProfileQuestionAction {
    public static final FinishedClearingSearchQuery INSTANCE = new FinishedClearingSearchQuery();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishedClearingSearchQuery)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -352219775;
    }

    /**
     * Returns the bare class name, as there are no fields to show.
     */
    public final String toString() {
        return "FinishedClearingSearchQuery";
    }
}
