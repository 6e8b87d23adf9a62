/*
 * Gives event nodes an integer id kept in a public field and read or written through final
 * accessors.
 */
package app.analytics;

public abstract class AbstractEventWithId implements EventNode {
    public int eventId;

    @Override // app.analytics.EventNode
    public final void setId(int eventId) {
        this.eventId = eventId;
    }

    @Override // app.analytics.EventNode
    public final int getId() {
        return this.eventId;
    }
}
