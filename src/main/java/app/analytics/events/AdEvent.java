/*
 * Maps typeIndex to one of twelve ad event names. getType checks indices 0 through 10 in order and
 * returns the first match; the event also counts as ended through AdEventBase.
 */
package app.analytics.events;

import app.analytics.records.SessionRecord;

/**
 * Ad event whose reported type is selected by {@link #typeIndex}.
 */
public final class AdEvent extends AdEventBase {

    public final int typeIndex;

    public AdEvent(SessionRecord sessionRecord, int typeIndex) {
        super(sessionRecord);
        this.typeIndex = typeIndex;
    }

    @Override
    public final String getType() {
        int idx = this.typeIndex;
        if (idx == 0) {
            return "adbreakend";
        } else if (idx == 1) {
            return "adbreakstart";
        } else if (idx == 2) {
            return "adended";
        } else if (idx == 3) {
            return "aderror";
        } else if (idx == 4) {
            return "adfirstquartile";
        } else if (idx == 5) {
            return "admidpoint";
        } else if (idx == 6) {
            return "adpause";
        } else if (idx == 7) {
            return "adplay";
        } else if (idx == 8) {
            return "adplaying";
        } else if (idx == 9) {
            return "adrequest";
        } else if (idx == 10) {
            return "adresponse";
        } else {
            // Every other index lands here, including 11, negatives and large values; for example,
            // 12 and -3 both yield "adthirdquartile".
            return "adthirdquartile";
        }
    }
}
