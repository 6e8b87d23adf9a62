/*
 * Ad events count as ended because isEnded is fixed to true, and the no-argument constructor
 * leaves the session record null.
 */
package app.analytics.events;

import app.analytics.records.SessionRecord;

/**
 * Base for ad events.
 */
public abstract class AdEventBase extends AnalyticsEvent {

    @Override
    public final boolean isEnded() {
        return true;
    }

    protected AdEventBase() {
        super(null);
    }

    protected AdEventBase(SessionRecord sessionRecord) {
        super(sessionRecord);
    }
}
