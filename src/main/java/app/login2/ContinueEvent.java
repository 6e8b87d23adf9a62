/*
 * Stateless LoginEvent with one shared INSTANCE and no fields or methods of its own.
 */
package app.login2;

public final class ContinueEvent implements LoginEvent {
    public static final ContinueEvent INSTANCE = new ContinueEvent();
}
