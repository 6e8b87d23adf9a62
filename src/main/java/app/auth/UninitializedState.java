/*
 * AuthSessionState with no data, printed as Uninitialized; any two instances are equal, share a
 * constant hash code, and so can stand in for INSTANCE.
 */
package app.auth;

public final class UninitializedState implements AuthSessionState {

    public static final UninitializedState INSTANCE;

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UninitializedState)) {
            return false;
        }
        UninitializedState uninitializedState = (UninitializedState)other;
        return true;
    }

    @Override
    public int hashCode() {
        return -911547666;
    }

    @Override
    public String toString() {
        return "Uninitialized";
    }

    static {
        // The single shared object is built when the class first loads.
        INSTANCE = new UninitializedState();
    }

}
