/*
 * The contract for an analytics sink. It covers Context-bound session start and end, events with
 * Properties2, screen views, and error reports carrying a Throwable.
 */
package analytics;

import android.content.Context;

public interface AnalyticsLogger {
    void endSession(Context context);

    void logError(String str, int i, String str2, Throwable th);

    void logEvent(Context context, AnalyticsEvent event, Properties2 properties);

    void logScreenView(Context context, ScreenViewEvent event);

    void startSession(Context context);
}
