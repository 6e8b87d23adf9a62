/*
 * Stateless OtpWaitState value whose instances all compare equal, share one constant hash and
 * print as AccountCreated.
 */
package app.login2;

public final class AccountCreatedState implements OtpWaitState {
    public static final AccountCreatedState INSTANCE = new AccountCreatedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other AccountCreatedState counts as equal, since the type has no fields.
        if (!(obj instanceof AccountCreatedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 718533156;
    }

    @Override
    public final String toString() {
        return "AccountCreated";
    }
}
