package analytics

import timber.log.Timber

/**
 * A [Timber] tree that hands every log entry on the device to the analytics service, which records
 * it as an error entry (a "logcat" event, with the throwable when there is one).
 */
class DeviceLogTree(private val analyticsService: AnalyticsLogger) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        analyticsService.logError(tag, priority, message, t)
    }
}
