/*
 * Holds one log entry for remote sending, with every value as text.
 */
package com.landeto.redi.services.analytics

import androidx.annotation.Keep

@Keep
data class RemoteLog(
    var priority: String,
    var tag: String?,
    var message: String,
    var throwable: String?,
    var throwableStackTrace: String?,
    val time: String,
)
