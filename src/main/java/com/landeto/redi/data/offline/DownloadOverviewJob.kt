/*
 * Runs one overview download for a card. The downloading state is published first. A failure drops
 * the pair from the downloaded map, and a toast appears only when the download is not automatic.
 */
package com.landeto.redi.data.offline

import android.widget.Toast
import content.Card
import com.landeto.redi.R
import kotlinx.coroutines.withContext

internal suspend fun OfflineRepositoryImpl.runDownloadOverview(
    isAuto: Boolean,
    card: Card,
    courseId: String,
    pair: ActivityBookIdPair
) {
    updateDownloadingState()
    try {
        beginDownloadOverview(isAuto, card, courseId)
    } catch (e: Exception) {
        if (!isAuto) {
            // Toast failures are swallowed, so they cannot replace the original error.
            withContext(dispatcherProvider.dispatcher) {
                try {
                    Toast.makeText(context, context.getString(R.string.error_during_download), Toast.LENGTH_LONG).show()
                } catch (ignored: Exception) {
                }
            }
        }
        // there was an error
        downloadedOverviews.remove(pair)
    } finally {
        // Runs on success and on failure, so the pair never stays marked as downloading.
        downloadingOverviews.remove(pair)
        updateState()
    }
}
