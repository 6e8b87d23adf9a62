/*
 * Stateless AuthAction printed as Initialized; with no fields, any two instances are equal and
 * share one fixed hash code, so INSTANCE and a new object are interchangeable.
 */
package app.auth;

public final class InitializedState implements AuthAction {

    public static final InitializedState INSTANCE;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitializedState)) {
            return false;
        }
        InitializedState initializedState = (InitializedState)other;
        return true;
    }

    @Override
    public int hashCode() {
        return 546776974;
    }

    @Override
    public String toString() {
        return "Initialized";
    }

    static {
        // Created once at class load; callers can share it instead of constructing copies.
        INSTANCE = new InitializedState();
    }
}
