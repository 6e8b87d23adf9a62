/*
 * Stateless login event held as one shared instance and compared by reference.
 */
package app.login2;

public final class LoginEventCancel implements LoginEvent {
    public static final LoginEventCancel INSTANCE = new LoginEventCancel();
}
