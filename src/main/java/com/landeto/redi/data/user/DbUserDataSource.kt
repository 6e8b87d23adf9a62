package com.landeto.redi.data.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.landeto.redi.data.di.UserStatePrefStore
import com.landeto.redi.data.repository.DataSource
import com.landeto.redi.data.user.DbUser.DbLoggedInUser
import com.landeto.redi.data.user.DbUser.DbAuthRecord
import com.landeto.redi.data.user.DbUser.DbNoUser
import com.landeto.redi.data.user.DbUser.DbPartiallyLoggedInUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * Holds at most one user in the preferences store, so the key type is Unit and every read or write
 * addresses that single record.
 */
class DbUserDataSource(
    private val context: Context,
    @UserStatePrefStore private val dataStore: DataStore<Preferences>
) : DataSource.Db<Unit, DbUser, DbUser>(), CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * The key carries nothing, so deleting "one" user clears the whole store.
     */
    override suspend fun delete(key: Unit) = deleteAll()

    override suspend fun deleteAll() {
        // Removes every key in this store, not only those listed in Fields.
        dataStore.edit { it.clear() }
    }

    override fun retrieve(key: Unit): Flow<DbUser> = dataStore.data.map { preferences ->
        val loadState = preferences[stringPreferencesKey(Fields.LOAD_STATE.keyName())]
        // LOAD_STATE alone decides no user, partial or logged-in. A logged-in user's other fields
        // are force-unwrapped, so a store marked Full without them makes the flow throw.
        if (loadState == null) {
            DbNoUser
        } else if (loadState == DbUserLoadState.Partial.name) {
            DbPartiallyLoggedInUser(preferences.authRecord())
        } else {
            DbLoggedInUser(
                preferences[stringPreferencesKey(Fields.USER_ID.keyName())]!!,
                preferences[stringPreferencesKey(Fields.USER_XID.keyName())]!!,
                preferences[stringPreferencesKey(Fields.URN.keyName())]!!,
                preferences[stringPreferencesKey(Fields.EMAIL.keyName())]!!,
                preferences[stringPreferencesKey(Fields.FULL_NAME.keyName())]!!,
                preferences.authRecord(),
                preferences[booleanPreferencesKey(Fields.IS_EDITOR_OR_ADMIN.keyName())] ?: false,
            )
        }
    }

    // Missing tokens read as "", which callers take as not signed in.
    private fun Preferences.authRecord() = DbAuthRecord(
        accessToken = this[stringPreferencesKey(Fields.ACCESS_TOKEN.keyName())] ?: "",
        refreshToken = this[stringPreferencesKey(Fields.REFRESH_TOKEN.keyName())] ?: "",
        lastRefreshedMs = this[longPreferencesKey(Fields.LAST_REFRESHED_MS.keyName())],
    )

    // Emits the stored tokens each time the store changes.
    fun observe(): Flow<DbAuthRecord> = dataStore.data.map { it.authRecord() }

    suspend fun getAuthRecord(): DbAuthRecord = observe().first()

    /**
     * Stores the tokens of a login in progress under loadState; any user fields stay as they were.
     */
    suspend fun insert(loadState: DbUserLoadState, accessToken: String, refreshToken: String, lastRefreshedMs: Long) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(Fields.LOAD_STATE.keyName())] = loadState.name
            preferences[stringPreferencesKey(Fields.ACCESS_TOKEN.keyName())] = accessToken
            preferences[stringPreferencesKey(Fields.REFRESH_TOKEN.keyName())] = refreshToken
            preferences[longPreferencesKey(Fields.LAST_REFRESHED_MS.keyName())] = lastRefreshedMs
        }
    }

    suspend fun updateTokens(accessToken: String, refreshToken: String, lastRefreshedMs: Long) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(Fields.ACCESS_TOKEN.keyName())] = accessToken
            preferences[stringPreferencesKey(Fields.REFRESH_TOKEN.keyName())] = refreshToken
            preferences[longPreferencesKey(Fields.LAST_REFRESHED_MS.keyName())] = lastRefreshedMs
        }
    }

    suspend fun update(
        token: String,
        email: String?,
        fullName: String?,
    ) {
        // A token (the user's id) other than the stored user's id is a silent no-op. The ids and tokens
        // are never changed here, and a null email or name leaves the stored one.
        dataStore.edit { preferences ->
            // Only the currently stored user is updated
            if (preferences[stringPreferencesKey(Fields.USER_ID.keyName())] == token) {
                email?.let { preferences[stringPreferencesKey(Fields.EMAIL.keyName())] = it }
                fullName?.let { preferences[stringPreferencesKey(Fields.FULL_NAME.keyName())] = it }
            }
        }
    }

    suspend fun writeUser(user: DbUser) {
        when (user) {
            DbNoUser -> deleteAll()
            is DbPartiallyLoggedInUser ->
                insert(DbUserLoadState.Partial, user.auth.accessToken, user.auth.refreshToken, user.auth.lastRefreshedMs ?: 0L)
            is DbLoggedInUser -> dataStore.edit {
                it.run {
                    // All fields are written inside one edit, so a reader sees either the old user
                    // or the complete new one. That is what the non-null reads in retrieve rely
                    // on.
                    Fields.values().forEach { field ->
                        when (field) {
                            Fields.USER_ID -> this[stringPreferencesKey(field.keyName())] = user.id
                            Fields.USER_XID -> this[stringPreferencesKey(field.keyName())] = user.xid
                            Fields.URN -> this[stringPreferencesKey(field.keyName())] = user.urn
                            Fields.EMAIL -> this[stringPreferencesKey(field.keyName())] = user.email
                            Fields.FULL_NAME -> this[stringPreferencesKey(field.keyName())] =
                                user.fullName
                            Fields.ACCESS_TOKEN -> this[stringPreferencesKey(field.keyName())] =
                                user.auth.accessToken
                            Fields.REFRESH_TOKEN -> this[stringPreferencesKey(field.keyName())] =
                                user.auth.refreshToken
                            // The only Long and Boolean keys. Their reads in retrieve must use the
                            // same key types, or the values are not found.
                            Fields.LAST_REFRESHED_MS -> user.auth.lastRefreshedMs?.let {
                                this[longPreferencesKey(field.keyName())] = it
                            }
                            Fields.IS_EDITOR_OR_ADMIN -> this[booleanPreferencesKey(field.keyName())] =
                                user.isEditorOrAdmin
                            Fields.LOAD_STATE -> this[stringPreferencesKey(field.keyName())] =
                                DbUserLoadState.Full.name
                        }
                    }
                }
            }
        }
    }

    override suspend fun write(key: Unit, value: DbUser) = writeUser(value)

    companion object {
        // Partial: only the tokens of a login in progress are stored. Full: the whole user is.
        enum class DbUserLoadState { Partial, Full }

        // type marks the kind of value stored under the key (String, Long or Boolean)
        enum class Fields(val type: Any) {
            USER_ID(String),
            USER_XID(String),
            URN(String),
            EMAIL(String),
            FULL_NAME(String),
            ACCESS_TOKEN(String),
            REFRESH_TOKEN(String),
            LAST_REFRESHED_MS(Long),
            IS_EDITOR_OR_ADMIN(Boolean),
            LOAD_STATE(String);

            /**
             * Locale.ROOT keeps keys the same on every device locale: USER_XID becomes "user_xid".
             * Renaming a constant changes its key and orphans values already stored.
             */
            fun keyName(): String = name.lowercase(Locale.ROOT)
        }
    }
}
