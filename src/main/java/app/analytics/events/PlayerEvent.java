/*
 * Reports a player event whose type string comes from typeIndex, a position in a table of 19
 * names. The one-argument constructor picks index 14, so getType returns "seeking", and it also
 * marks the event started. The two-argument constructor leaves isStarted at its initial false.
 */
package app.analytics.events;

import app.analytics.records.SessionRecord;

/**
 * Player event whose reported type is selected by {@link #typeIndex}.
 */
public final class PlayerEvent extends AnalyticsEvent {

    public final int typeIndex;

    public PlayerEvent(SessionRecord sessionRecord) {
        super(sessionRecord);
        this.typeIndex = 14;
        this.isStarted = true;
    }

    @Override
    public final String getType() {
        switch (this.typeIndex) {
            case 0: return "ended";
            case 1: return "error";
            case 2: return "hb";
            case 3: return "internalheartbeatend";
            case 4: return "internalheartbeat";
            case 5: return "pause";
            case 6: return "play";
            case 7: return "playerready";
            case 8: return "playing";
            case 9: return "rebufferend";
            case 10: return "rebufferstart";
            case 11: return "renditionchange";
            case 12: return "sampling";
            case 13: return "seeked";
            case 14: return "seeking";
            case 15: return "timeupdate";
            case 16: return "viewend";
            case 17: return "viewinit";
            // Any index outside 0 to 17, such as 18 or -1, falls through to "viewstart".
            default: return "viewstart";
        }
    }

    public PlayerEvent(SessionRecord sessionRecord, int typeIndex) {
        super(sessionRecord);
        this.typeIndex = typeIndex;
    }
}
