package com.landeto.redi.data.state

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field

/** updates the stored value for the field's key
 */
internal fun <T> MutablePreferences.update(field: Field, value: T) {
    set(PersistedAppStateDataSource.preferenceKeys[field] as Preferences.Key<T>, value)
}
