package analytics

import android.content.Context

/** Test helper: an analytics service that drops everything, for view models whose tests do not look at analytics. */
object NoLogger : AnalyticsLogger {
    override fun endSession(context: Context) {}
    override fun logError(str: String, i: Int, str2: String, th: Throwable) {}
    override fun logEvent(context: Context, event: AnalyticsEvent, properties: Properties2) {}
    override fun logScreenView(context: Context, event: ScreenViewEvent) {}
    override fun startSession(context: Context) {}
}
