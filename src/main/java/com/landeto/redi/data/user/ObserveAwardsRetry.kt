/*
 * Logs each error and then decides whether to retry. It returns true, after a one-second delay,
 * only for IO failures; fatal API errors and all other errors return false. The attempt count is
 * not used.
 */
package com.landeto.redi.data.user

import api.ApiException
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ObserveAwardsRetry {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        error: Throwable,
        attempt: Long
    ): Boolean {
        Timber.e(error, "Error getting awards")
        if (error is ApiException && error.isFatal()) {
            return false
        }
        return if (error is IOException) {
            delay(1000)
            true
        } else {
            false
        }
    }
}
