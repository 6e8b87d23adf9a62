package com.landeto.redi.data.state

import androidx.datastore.preferences.core.MutablePreferences
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field

/** saves value for key defined by PersistedAppStateDataSource.Field
 */
internal fun MutablePreferences.setField(field: Field, value: Any?) {
    // Passes the value on unchanged, including null, to writeField.
    writeField(field, value)
}
