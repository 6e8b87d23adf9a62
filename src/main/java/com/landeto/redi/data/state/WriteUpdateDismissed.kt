/*
 * Records the dismissed update's build number and timestamp as two field writes in the same
 * preferences transaction.
 */
package com.landeto.redi.data.state

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.writeUpdateDismissed(buildNumber: Int, timestamp: Long) {
    writeField(PersistedAppStateDataSource.Companion.Field.LAST_DISMISSED_UPDATE_VERSION, buildNumber)
    writeField(PersistedAppStateDataSource.Companion.Field.LAST_DISMISSED_UPDATE_TIMESTAMP, timestamp)
}
