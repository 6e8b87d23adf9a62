/*
 * Fieldless AuthSessionState shown as RestoredAuth; equals checks only the class and the hash code
 * is fixed, so every instance is equal to INSTANCE.
 */
package app.auth;

public final class RestoredAuthState implements AuthSessionState {

    public static final RestoredAuthState INSTANCE;

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoredAuthState)) {
            return false;
        }
        RestoredAuthState restoredAuthState = (RestoredAuthState)other;
        return true;
    }

    @Override
    public int hashCode() {
        return -677278805;
    }

    @Override
    public String toString() {
        return "RestoredAuth";
    }

    static {
        // Created during class initialization and shared by all readers of INSTANCE.
        INSTANCE = new RestoredAuthState();
    }

}
