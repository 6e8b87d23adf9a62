/*
 * Singleton ProfileQuestionAction carrying no data; equals checks type only and hashCode is a
 * constant.
 */
package app.profile.question;

public final class UpdateSavedAndComplete implements ProfileQuestionAction {
    public static final UpdateSavedAndComplete INSTANCE = new UpdateSavedAndComplete();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other class; all instances of this one are equal.
        if (!(obj instanceof UpdateSavedAndComplete)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1815735286;
    }

    public final String toString() {
        return "UpdateSavedAndComplete";
    }
}
