/*
 * Publishes a snapshot of downloadingOverviews into the state's currentlyDownloading field, on the
 * provider's dispatcher; later map changes don't leak in.
 */
package com.landeto.redi.data.offline

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun OfflineRepositoryImpl.updateDownloadingState() {
    withContext(dispatcherProvider.dispatcher) {
        state.update {
            it.copy(
                currentlyDownloading = downloadingOverviews.toMap()
            )
        }
    }
}
