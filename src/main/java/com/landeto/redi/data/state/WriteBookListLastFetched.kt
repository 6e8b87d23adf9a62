package com.landeto.redi.data.state

import androidx.datastore.preferences.core.MutablePreferences

/** convenience method to set the book list last fetched field inside a transaction
 */
internal fun MutablePreferences.writeBookListLastFetched(timestampMs: Long) {
    // Stored as the Long that retrieveAppState reads back for BOOK_LIST_LAST_FETCHED.
    writeField(PersistedAppStateDataSource.Companion.Field.BOOK_LIST_LAST_FETCHED, timestampMs)
}
