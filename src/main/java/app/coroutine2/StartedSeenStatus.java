/*
 * Singleton seen status that passes ErrorColors.error2 to SlideIndicatorState as its indicator
 * color.
 */
package app.coroutine2;

import app.design.ErrorColors;

public final class StartedSeenStatus extends SlideIndicatorState implements SeenStatus {
    public static final StartedSeenStatus INSTANCE = new StartedSeenStatus();

    public StartedSeenStatus() {
        super(ErrorColors.error2);
    }
}
