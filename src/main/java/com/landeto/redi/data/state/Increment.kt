/*
 * Within a preferences transaction, adds one to an Int field's stored value, or to the field's
 * default when nothing is stored, so a stored 3 becomes 4. A field whose type is not Int throws
 * InvalidParameterException.
 */
package com.landeto.redi.data.state

import androidx.datastore.preferences.core.MutablePreferences
import java.security.InvalidParameterException

/** increment a currently stored Int
*/
internal fun MutablePreferences.increment(field: PersistedAppStateDataSource.Companion.Field) {
    if (field.type == Int) {
        val key = PersistedAppStateDataSource.preferenceKeys[field]
            ?: throw InvalidParameterException("Type mismatch. Passed value ($field) does not match defined value.")
        val value = get(key) ?: field.defaultValue
        // A value that is not an Int is skipped without writing anything.
        if (value is Int)
            writeField(field, value + 1)
    } else {
        throw InvalidParameterException("Type mismatch. Passed value ($field) does not match defined value.")
    }
}
