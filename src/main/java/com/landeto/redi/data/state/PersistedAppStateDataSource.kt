package com.landeto.redi.data.state

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.landeto.redi.data.repository.DataSource
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

fun Preferences.readStringField(field: PersistedAppStateDataSource.Companion.Field): String? {
    // Compares against the String companion, so only String-typed fields pass.
    if (field.type != String) {
        throw InvalidParameterException("Type mismatch. Passed value ($field) does not match defined value.")
    }
    // A field missing from preferenceKeys throws the same type mismatch error.
    val key =
        PersistedAppStateDataSource.preferenceKeys[field]
            ?: throw InvalidParameterException("Type mismatch. Passed value ($field) does not match defined value.")
    // Falls back to the field's default when nothing is stored
    val value = get(key) ?: field.defaultValue
    // A stored value that is not a String comes back as null instead of throwing.
    return value as? String
}

fun MutablePreferences.writeField(
    field: PersistedAppStateDataSource.Companion.Field,
    value: Any?,
) {
    // A field missing from preferenceKeys throws NullPointerException here.
    val key = PersistedAppStateDataSource.preferenceKeys[field]!!
    val defaultValue = field.defaultValue
    // A null value falls back to the default; the value's type is not checked.
    if (value == null && defaultValue == null) {
        // Nothing to store: drop the key
        remove(key)
    } else {
        set(key, value ?: defaultValue!!)
    }
}

/**
 * The app's own state (not the user's) in a Preferences DataStore: one value per [Field], read back
 * whole as a [DbPersistedAppState].
 */
class PersistedAppStateDataSource(
    private val persistedAppStateDataStore: DataStore<Preferences>,
) : DataSource.Db<Unit, DbPersistedAppState, DbPersistedAppState>() {

    override suspend fun write(key: Unit, value: DbPersistedAppState) {
        persistedAppStateDataStore.edit { it.writeAppState(value) }
    }

    override fun retrieve(key: Unit): Flow<DbPersistedAppState?> = observeState(key)

    override suspend fun delete(key: Unit) = reset()

    override suspend fun deleteAll() = reset()

    fun observeState(key: Unit): Flow<DbPersistedAppState> =
        persistedAppStateDataStore.data.map { it.retrieveAppState() }

    /** The stored JSON list of video tips seen. */
    fun stateFlow(): Flow<String?> = persistedAppStateDataStore.data.map { it.observeVideoTipsSeen() }

    suspend fun getVideoTipsSeenJson(): String? =
        persistedAppStateDataStore.data.first().readStringField(Field.VIDEO_TIPS_SEEN)

    suspend fun getTabsVisitedJson(): String? =
        persistedAppStateDataStore.data.first().readStringField(Field.TABS_VISITED)

    /** Returns the whole state after the write. */
    suspend fun setValue(key: Unit, field: Field, value: Any?): DbPersistedAppState =
        persistedAppStateDataStore.edit { it.setFieldIfChanged(field, value) }.retrieveAppState()

    suspend fun setBoolean(field: Field, value: Boolean) {
        persistedAppStateDataStore.edit { it.setField(field, value) }
    }

    suspend fun setNumeric(field: Field, number: Number) {
        persistedAppStateDataStore.edit { it.setField(field, number) }
    }

    suspend fun incrementField(field: Field) {
        persistedAppStateDataStore.edit { it.increment(field) }
    }

    /** Keeps the id of the user who signed in last (the repository's callers name it the pending link). */
    suspend fun setPendingLink(pendingLink: String?) {
        persistedAppStateDataStore.edit { it.writeField(Field.PREVIOUSLY_LOGGED_IN_USER_ID, pendingLink) }
    }

    /** The offered build and its time are kept in the update-check fields. */
    suspend fun recordUpdateAvailable(newVersion: Int, lastModifiedTimestamp: Long) {
        persistedAppStateDataStore.edit { it.writeUpdateDismissed(newVersion, lastModifiedTimestamp) }
    }

    suspend fun setBookListUpdatedAt(updatedAt: Long) {
        persistedAppStateDataStore.edit { it.writeBookListLastFetched(updatedAt) }
    }

    suspend fun reset() {
        persistedAppStateDataStore.edit { it.deleteAll() }
    }

    companion object {
        /** [type] is the companion of the stored value's type; [defaultValue] is read when nothing is stored. */
        enum class Field(val type: Any, val defaultValue: Any?) {
            BOOK_LIST_LAST_FETCHED(Long, null),
            SHOW_STARTUP_VIDEO(Boolean, true),
            VIDEO_PLAYBACK_SPEED(Float, 1.0f),
            VIDEO_SUBTITLES_ENABLED(Boolean, false),
            LAST_DISMISSED_UPDATE_VERSION(Int, 0),
            LAST_DISMISSED_UPDATE_TIMESTAMP(Long, null),
            ACTIVITIES_COMPLETED_COUNT_IN_VERSION(Int, 0),
            LAUNCH_COUNT_IN_CURRENT_VERSION(Int, 0),
            CURRENT_APP_VERSION(Long, 0L),
            LAST_REVIEW_REQUEST_APP_VERSION(Long, 0L),
            SCROLL_HINT_LAST_SCROLLED_TIMESTAMP(Long, 0L),
            PREVIOUSLY_LOGGED_IN_USER_ID(String, null),
            TABS_VISITED(String, null),
            PAYWALL_DISPLAYED(Boolean, false),
            VIDEO_TIPS_SEEN(String, null),
        }

        @Suppress("UNCHECKED_CAST")
        val preferenceKeys: Map<Field, Preferences.Key<Any>> = Field.values().associateWith { field ->
            val name = field.name.lowercase()
            when (field.type) {
                Long -> longPreferencesKey(name)
                Boolean -> booleanPreferencesKey(name)
                Float -> floatPreferencesKey(name)
                Int -> intPreferencesKey(name)
                else -> stringPreferencesKey(name)
            } as Preferences.Key<Any>
        }
    }
}
