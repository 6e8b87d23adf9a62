package logging

import timber.log.Timber

/**
 * The app's log: each call goes to Timber at the level its name gives.
 */
object Logger {
    fun e(message: String, throwable: Throwable? = null) = Timber.e(throwable, message)

    fun error(throwable: Throwable) = Timber.e(throwable)

    fun warn(message: String) = Timber.w(message)

    fun info(message: String) = Timber.i(message)

    fun debug(message: String) = Timber.d(message)

    fun d(message: String) = Timber.d(message)

    // Logs a value (an event, a state) by its toString.
    fun log(value: Any?) = Timber.d(value.toString())
}
