/*
 * Stateless ViewState singleton; any instance of the class equals INSTANCE, and its hash and name
 * are constants.
 */
package app.home;

public final class MissingOnboarding implements ViewState {
    public static final MissingOnboarding INSTANCE = new MissingOnboarding();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MissingOnboarding;
    }

    @Override
    public int hashCode() {
        return -1245876329;
    }

    @Override
    public String toString() {
        return "MissingOnboarding";
    }
}
