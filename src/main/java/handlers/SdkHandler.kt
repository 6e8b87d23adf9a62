package handlers

import timber.log.Timber

/**
 * What the app keeps about one outside analytics SDK: whether it has been configured, and a log of
 * the calls made to it.
 */
abstract class SdkHandler(private val sdkName: String) {
    /** Set once the SDK has been configured; calls before that are only logged. */
    @Volatile
    var initialized = false

    val enabled: Boolean
        get() = initialized

    fun log(format: String, vararg args: Any?) {
        Timber.tag(sdkName).d(format, *args)
    }
}
