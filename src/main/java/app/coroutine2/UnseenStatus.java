/*
 * Singleton status whose indicator color is WarningColors.warning4 at alpha 0.2; it equals any
 * UnseenStatus instance, all instances share one fixed hash, and it does not implement SeenStatus.
 */
package app.coroutine2;

import app.design.WarningColors;

public final class UnseenStatus extends SlideIndicatorState {
    public static final UnseenStatus INSTANCE = new UnseenStatus();

    public UnseenStatus() {
        super(ColorValues.withAlpha(WarningColors.warning4, 0.2f));
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UnseenStatus);
    }

    public final int hashCode() {
        return -1714217625;
    }

    public final String toString() {
        return "Unseen";
    }
}
