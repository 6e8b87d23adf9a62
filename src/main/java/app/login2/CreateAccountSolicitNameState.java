/*
 * Field-free OtpWaitState singleton that LoginStep.NAME_CREATE returns as its base state;
 * instances are all equal and print as CreateAccountSolicitName.
 */
package app.login2;

public final class CreateAccountSolicitNameState implements OtpWaitState {
    public static final CreateAccountSolicitNameState INSTANCE = new CreateAccountSolicitNameState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // No fields exist, so matching the type is enough for equality.
        if (!(obj instanceof CreateAccountSolicitNameState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1012115944;
    }

    @Override
    public final String toString() {
        return "CreateAccountSolicitName";
    }
}
