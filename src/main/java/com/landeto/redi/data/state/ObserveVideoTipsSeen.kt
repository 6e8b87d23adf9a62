/*
 * Reads the VIDEO_TIPS_SEEN field from preferences through readStringField.
 */
package com.landeto.redi.data.state

import androidx.datastore.preferences.core.Preferences

internal fun Preferences.observeVideoTipsSeen() =
    readStringField(PersistedAppStateDataSource.Companion.Field.VIDEO_TIPS_SEEN)
