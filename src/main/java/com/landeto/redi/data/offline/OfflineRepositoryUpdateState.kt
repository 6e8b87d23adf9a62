/*
 * Publishes snapshot copies of the downloading and downloaded maps into state, keeping its other
 * fields.
 */
package com.landeto.redi.data.offline

import kotlinx.coroutines.flow.update

internal fun OfflineRepositoryImpl.updateState() {
    state.update {
        it.copy(
            currentlyDownloading = downloadingOverviews.toMap(),
            downloaded = downloadedOverviews.toMap()
        )
    }
}
