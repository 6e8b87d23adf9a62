/*
 * Stateless login event with one shared instance standing for no event.
 */
package app.login2;

public final class LoginEventNone
implements LoginEvent {
    public static final LoginEventNone INSTANCE = new LoginEventNone();
}
