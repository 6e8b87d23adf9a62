/*
 * Stateless singleton that is both an InitState and a ProgressMarker. Any instance of the class
 * equals INSTANCE, and the constant hashCode keeps that equality consistent in hashed collections.
 */
package app.home;

public final class StartupCompleteAwaitingUserState implements InitState, ProgressMarker {
    public static final StartupCompleteAwaitingUserState INSTANCE = new StartupCompleteAwaitingUserState();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupCompleteAwaitingUserState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1022479653;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StartupCompleteAwaitingUserState";
    }
}
