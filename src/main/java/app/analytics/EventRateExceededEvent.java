/*
 * Builds an event named "eventrateexceeded" and merges another event's builder into its own; none
 * of its metric fields is assigned here.
 */
package app.analytics;

public final class EventRateExceededEvent extends TrackableEvent {
    public EventRateExceededEvent(TrackableEvent trackable) {
        super("eventrateexceeded");
        this.propertiesBuilder.merge(trackable.propertiesBuilder);
    }
}
