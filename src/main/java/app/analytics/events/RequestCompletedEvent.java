/*
 * Reports the fixed type "requestcompleted" and is built without a session record.
 */
package app.analytics.events;

public final class RequestCompletedEvent extends AnalyticsEvent {
    @Override
    public final String getType() {
        return "requestcompleted";
    }

    protected RequestCompletedEvent() {
        super(null);
    }
}
