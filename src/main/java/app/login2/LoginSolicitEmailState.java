/*
 * Stateless OtpWaitState that LoginStep.EMAIL_LOGIN returns; instances are all equal, share one
 * hash and print as LoginSolicitEmail.
 */
package app.login2;

public final class LoginSolicitEmailState implements OtpWaitState {
    public static final LoginSolicitEmailState INSTANCE = new LoginSolicitEmailState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type test decides equality because nothing else is stored.
        if (!(obj instanceof LoginSolicitEmailState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1778301305;
    }

    @Override
    public final String toString() {
        return "LoginSolicitEmail";
    }
}
