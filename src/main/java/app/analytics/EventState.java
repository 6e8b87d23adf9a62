/*
 * Read-only view of an event: a type string and three status flags.
 */
package app.analytics;

public interface EventState {
    String getType();

    boolean isBlocked();

    boolean isTracked();

    boolean isValid();
}
