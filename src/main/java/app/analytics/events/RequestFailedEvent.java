/*
 * Reports the fixed type "requestfailed" and is built without a session record.
 */
package app.analytics.events;

public final class RequestFailedEvent extends AnalyticsEvent {
    @Override
    public final String getType() {
        return "requestfailed";
    }

    protected RequestFailedEvent() {
        super(null);
    }
}
