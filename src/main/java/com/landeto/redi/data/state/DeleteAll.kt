package com.landeto.redi.data.state

import androidx.datastore.preferences.core.MutablePreferences

/** Takes a transaction and deletes all stored values
 */
internal fun MutablePreferences.deleteAll() {

    // Every Field needs an entry in preferenceKeys, or the !! throws.
    PersistedAppStateDataSource.Companion.Field.values()
        .forEach { remove(PersistedAppStateDataSource.preferenceKeys[it]!!) }
}
