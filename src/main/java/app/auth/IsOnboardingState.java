/*
 * Fieldless AuthSessionState shown as IsOnboarding; equality is by class alone and the hash code
 * is a constant, so every instance behaves the same as INSTANCE.
 */
package app.auth;

public final class IsOnboardingState implements AuthSessionState {

    public static final IsOnboardingState INSTANCE;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IsOnboardingState)) {
            return false;
        }
        IsOnboardingState isOnboardingState = (IsOnboardingState)other;
        return true;
    }

    @Override
    public int hashCode() {
        return -136992718;
    }

    @Override
    public String toString() {
        return "IsOnboarding";
    }

    static {
        // Filled in at class initialization, before any caller can read INSTANCE.
        INSTANCE = new IsOnboardingState();
    }
}
