package handlers

import android.app.Activity
import android.content.Context
import analytics.AnalyticsEvent
import com.userleap.Sprig
import timber.log.Timber

/**
 * Sends the events that may open a Sprig survey. [buildExternallyInitialized] marks Sprig as
 * configured by someone else before the app configures it.
 */
class SprigHandler(val context: Context, buildExternallyInitialized: Boolean) : SdkHandler("Sprig") {
    init {
        initialized = buildExternallyInitialized
    }

    fun track(event: AnalyticsEvent, activity: Activity) {
        track(event.tag, activity)
    }

    fun track(eventName: String, activity: Activity) {
        log("Sprig.track(%s)", eventName)
        if (initialized) {
            try {
                Sprig.track(eventName, activity)
            } catch (ex: Exception) {
                Timber.e(ex, "Error while attempting to call Sprig.track")
            }
        }
    }
}
