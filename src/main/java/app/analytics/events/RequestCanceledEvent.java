/*
 * Reports the fixed type "requestcanceled" and is built without a session record.
 */
package app.analytics.events;

public final class RequestCanceledEvent extends AnalyticsEvent {
    @Override
    public final String getType() {
        return "requestcanceled";
    }

    protected RequestCanceledEvent() {
        super(null);
    }
}
