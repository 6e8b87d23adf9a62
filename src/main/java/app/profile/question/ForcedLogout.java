/*
 * Singleton ProfileQuestionAction without state; equality is by type, with a fixed hash.
 */
package app.profile.question;

public final class ForcedLogout implements ProfileQuestionAction {
    public static final ForcedLogout INSTANCE = new ForcedLogout();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a ForcedLogout is unequal, null included.
        if (!(obj instanceof ForcedLogout)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1419545157;
    }

    public final String toString() {
        return "ForcedLogout";
    }
}
