/*
 * Stateless OtpWaitState whose instances are interchangeable: equality depends only on type, the
 * hash is fixed and toString gives CreateAccountAwaitingSync.
 */
package app.login2;

public final class CreateAccountAwaitingSyncState implements OtpWaitState {
    public static final CreateAccountAwaitingSyncState INSTANCE = new CreateAccountAwaitingSyncState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Passing the type check is enough for equality because there is no field to compare.
        if (!(obj instanceof CreateAccountAwaitingSyncState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 745507311;
    }

    @Override
    public final String toString() {
        return "CreateAccountAwaitingSync";
    }
}
