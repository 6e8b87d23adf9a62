/*
 * Stateless login event with one shared instance that carries no data.
 */
package app.login2;

public final class LoginEventBack
implements LoginEvent {
    public static final LoginEventBack INSTANCE = new LoginEventBack();
}
