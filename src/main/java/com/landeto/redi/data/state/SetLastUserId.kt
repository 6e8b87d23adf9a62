/*
 * Stores the given user id in the PREVIOUSLY_LOGGED_IN_USER_ID field through writeField inside a
 * preferences transaction.
 */
package com.landeto.redi.data.state

import androidx.datastore.preferences.core.MutablePreferences
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field

/** saves user id for key PersistedAppStateDataSource.Field.PREVIOUSLY_LOGGED_IN_USER_ID
 */
internal fun MutablePreferences.setLastUserId(userId: String) {
    writeField(Field.PREVIOUSLY_LOGGED_IN_USER_ID, userId)
}
