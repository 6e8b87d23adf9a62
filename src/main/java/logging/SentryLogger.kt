/*
 * Each log overload tags its output "Sentry" and maps the level through priorityOf before calling
 * Timber.
 */
package logging

import android.util.Log
import io.sentry.ILogger
import io.sentry.SentryLevel
import timber.log.Timber

/** Hands the Sentry SDK's own diagnostic messages to Timber, at the matching priority. */
class SentryLogger : ILogger {
    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        Timber.tag(TAG).log(priorityOf(level), message, *args)
    }

    /**
     * With no format arguments, Timber leaves the message unformatted.
     */
    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        Timber.tag(TAG).log(priorityOf(level), throwable, message)
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        Timber.tag(TAG).log(priorityOf(level), throwable, message, *args)
    }

    /**
     * Every level counts as enabled, so the planted Timber trees do the filtering.
     */
    override fun isEnabled(level: SentryLevel?): Boolean = true

    private fun priorityOf(level: SentryLevel): Int = when (level) {
        SentryLevel.DEBUG -> Log.DEBUG
        SentryLevel.INFO -> Log.INFO
        SentryLevel.WARNING -> Log.WARN
        SentryLevel.ERROR -> Log.ERROR
        // FATAL maps to ASSERT, Android's highest log priority.
        SentryLevel.FATAL -> Log.ASSERT
    }

    private companion object {
        const val TAG = "Sentry"
    }
}
