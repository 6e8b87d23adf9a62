/*
 * Publishes a snapshot of downloadedOverviews into the state's downloaded field, on the provider's
 * dispatcher; later map changes don't leak in.
 */
package com.landeto.redi.data.offline

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun OfflineRepositoryImpl.updateDownloadedState() {
    withContext(dispatcherProvider.dispatcher) {
        state.update {
            it.copy(
                downloaded = downloadedOverviews.toMap()
            )
        }
    }
}
