/*
 * Stateless OtpWaitState whose equality depends only on type, with a fixed hash and the text
 * CreateAccountSubmitted.
 */
package app.login2;

public final class CreateAccountSubmittedState implements OtpWaitState {
    public static final CreateAccountSubmittedState INSTANCE = new CreateAccountSubmittedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields, any instance of this type is equal to this one.
        if (!(obj instanceof CreateAccountSubmittedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1620711315;
    }

    @Override
    public final String toString() {
        return "CreateAccountSubmitted";
    }
}
