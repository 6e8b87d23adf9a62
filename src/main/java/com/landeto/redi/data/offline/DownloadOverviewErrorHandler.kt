/*
 * Failure callback for an overview download: it drops the pair from the in-progress and job maps
 * and, for automatic downloads only, launches cache trimming on the data scope.
 */
package com.landeto.redi.data.offline

import kotlinx.coroutines.launch

internal class DownloadOverviewErrorHandler(
    private val impl: OfflineRepositoryImpl,
    private val activityBookIdPair: ActivityBookIdPair,
    private val isAuto: Boolean,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        impl.downloadingOverviews.remove(activityBookIdPair)
        impl.jobs.remove(activityBookIdPair)
        if (isAuto) {
            impl.dataScope.launch {
                impl.ensureUpAutomaticCacheWithinSizeBounds()
            }
        }
    }
}
