/*
 * Singleton seen status that passes ErrorColors.error1 to SlideIndicatorState as its indicator
 * color.
 */
package app.coroutine2;

import app.design.ErrorColors;

public final class NotStartedSeenStatus extends SlideIndicatorState implements SeenStatus {
    public static final NotStartedSeenStatus INSTANCE = new NotStartedSeenStatus();

    public NotStartedSeenStatus() {
        super(ErrorColors.error1);
    }
}
