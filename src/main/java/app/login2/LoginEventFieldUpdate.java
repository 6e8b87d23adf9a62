/*
 * Stateless login event marking a field update, shared as one data-free instance.
 */
package app.login2;

public final class LoginEventFieldUpdate
implements LoginEvent {
    public static final LoginEventFieldUpdate INSTANCE = new LoginEventFieldUpdate();
}
