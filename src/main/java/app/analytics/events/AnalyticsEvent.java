/*
 * Gives each event a final session record set at construction, four mutable per-category records,
 * and an isStarted flag that starts false. isEvent always returns true. isEnded returns false
 * unless a subclass overrides it, as AdEventBase does.
 */
package app.analytics.events;

import app.analytics.records.AdSessionRecord;
import app.analytics.records.ContentSessionRecord;
import app.analytics.records.CueSessionRecord;
import app.analytics.records.PlayerSessionRecord;
import app.analytics.records.SessionRecord;
import app.core.CoroutineUtils;

/**
 * Base for analytics events, carrying the session record and optional per-category records.
 */
public abstract class AnalyticsEvent extends CoroutineUtils {
    public AdSessionRecord adRecord;
    public PlayerSessionRecord playerRecord;
    public CueSessionRecord cueRecord;
    public ContentSessionRecord contentRecord;
    public boolean isStarted = false;
    public final SessionRecord sessionRecord;

    public AnalyticsEvent(SessionRecord sessionRecord) {
        this.sessionRecord = sessionRecord;
    }

    @Override
    public final boolean isEvent() {
        return true;
    }

    public boolean isEnded() {
        return false;
    }
}
