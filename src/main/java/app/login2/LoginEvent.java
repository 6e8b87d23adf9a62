/*
 * Empty marker interface implemented by ContinueEvent, DismissEvent and RetryEvent; it declares no
 * methods.
 */
package app.login2;

public interface LoginEvent {

}
