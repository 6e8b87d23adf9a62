/*
 * Stateless LoginEvent with a single shared INSTANCE and no fields.
 */
package app.login2;

public final class DismissEvent implements LoginEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
