/*
 * Writes a field only when the new value differs from the stored one, compared with equals; a null
 * value is always written without a comparison.
 */
package com.landeto.redi.data.state

import androidx.datastore.preferences.core.MutablePreferences
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field

/** save a value if it's changed from what's already stored
 */
internal fun MutablePreferences.setFieldIfChanged(field: Field, value: Any?) {
    if (value != null) {
        val currentValue = get(PersistedAppStateDataSource.preferenceKeys[field]!!)

        if (currentValue != value)
            writeField(field, value)
    } else {
        writeField(field, value)
    }
}
