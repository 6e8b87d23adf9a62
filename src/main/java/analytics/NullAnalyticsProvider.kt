/*
 * Implements AnalyticsProvider with no effect, so callers can log events, screens and errors when
 * analytics is disabled. Only the session start and end calls do anything, writing an info log
 * line.
 */
package analytics

import android.content.Context
import timber.log.Timber

class NullAnalyticsProvider : AnalyticsProvider {
    override fun logEvent(context: Context, event: AnalyticsEvent, properties: Properties2?) {
        // NO-OP
    }

    override fun startSession(context: Context) {
        Timber.i("Null Analytics Provider. Analytics disabled.")
    }

    override fun endSession(context: Context) {
        Timber.i("Null Analytics Provider. Analytics disabled.")
    }

    override fun logScreenView(context: Context, event: ScreenViewEvent) {
        // NO-OP
    }

    override fun logError(tag: String?, priority: Int, message: String, throwable: Throwable?) {
        // NO-OP
    }
}
