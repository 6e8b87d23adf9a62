package errors

import analytics.AnalyticsLogger
import android.util.Log

/**
 * The process-wide handler for uncaught exceptions: the crash is logged through the analytics
 * service first, then handed to the handler that was installed before, which ends the process.
 */
class CrashReportingHandler(
    private val previousHandler: Thread.UncaughtExceptionHandler?,
    private val analyticsService: AnalyticsLogger
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        analyticsService.logError("CrashReportingHandler", Log.ASSERT, "Uncaught exception in thread ${thread.name}", throwable)
        previousHandler?.uncaughtException(thread, throwable)
    }
}
