/*
 * Stateless LoginEvent with one shared INSTANCE and no fields.
 */
package app.login2;

public final class RetryEvent implements LoginEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
