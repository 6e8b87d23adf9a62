/*
 * Field-free OtpWaitState singleton: any two instances are equal, hash to the same constant and
 * print as CreateAccountSolicitEmail.
 */
package app.login2;

public final class CreateAccountSolicitEmailState implements OtpWaitState {
    public static final CreateAccountSolicitEmailState INSTANCE = new CreateAccountSolicitEmailState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type test alone decides equality, so a second instance still equals INSTANCE.
        if (!(obj instanceof CreateAccountSolicitEmailState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1318788689;
    }

    @Override
    public final String toString() {
        return "CreateAccountSolicitEmail";
    }
}
