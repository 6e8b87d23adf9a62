package com.landeto.redi.data.state

import timber.log.Timber

/** generates a log for the failure
 */
internal fun logReadFailure(e: Throwable): Nothing {
    // The error is logged and then rethrown, so the read still fails for the caller.
    Timber.e(e, "Trouble reading persisted app state")
    throw e
}
