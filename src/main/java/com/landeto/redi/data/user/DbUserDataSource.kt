package com.landeto.redi.data.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.landeto.redi.data.di.UserStatePrefStore
import com.landeto.redi.data.repository.DataSource
import com.landeto.redi.data.user.DbUser.DbLoggedInUser
import com.landeto.redi.data.user.DbUser.DbLoggedInUser.AuthRecord
import com.landeto.redi.data.user.DbUser.DbLoggedInUser.Name
import com.landeto.redi.data.user.DbUser.DbNoUser
import domain.School
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * Holds at most one user in the preferences store, so the key type is Unit and every read or write
 * addresses that single record.
 */
class DbUserDataSource(
    private val context: Context,
    @UserStatePrefStore private val dataStore: DataStore<Preferences>
) : DataSource.Db<Unit, DbUser>(), CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * The key carries nothing, so deleting "one" user clears the whole store.
     */
    override suspend fun delete(key: Unit) = deleteAll()

    override suspend fun deleteAll() {
        // Removes every key in this store, not only those listed in Fields.
        dataStore.edit { it.clear() }
    }

    override fun retrieve(key: Unit): Flow<DbUser> = dataStore.data.map { preferences ->
        val userXid = preferences[stringPreferencesKey(Fields.USER_XID.keyName())]
        // USER_XID alone decides logged-in versus no user. Every other field is force-unwrapped,
        // so a store holding the xid without any other field makes the flow throw.
        if (userXid == null) {
            DbNoUser
        } else {
            DbLoggedInUser(
                userXid,
                preferences[stringPreferencesKey(Fields.USERNAME.keyName())]!!,
                preferences[stringPreferencesKey(Fields.EMAIL.keyName())]!!,
                Name(
                    preferences[stringPreferencesKey(Fields.GIVEN_NAME.keyName())]!!,
                    preferences[stringPreferencesKey(Fields.FAMILY_NAME.keyName())]!!,
                ),
                AuthRecord(
                    token = preferences[stringPreferencesKey(Fields.AUTH_TOKEN.keyName())]!!,
                    expiresIn = preferences[intPreferencesKey(Fields.AUTH_EXPIRES_IN.keyName())]!!,
                ),
                School(
                    estId = preferences[stringPreferencesKey(Fields.SCHOOL_ID.keyName())]!!,
                    name = preferences[stringPreferencesKey(Fields.SCHOOL_NAME.keyName())]!!,
                )
            )
        }
    }

    suspend fun update(
        username: String,
        email: String,
        givenName: String,
        familyName: String,
        schoolId: String,
        schoolName: String
    ) {
        // A username that differs from the stored one is a silent no-op. The xid, token and expiry
        // are never changed here.
        dataStore.edit { preferences ->
            // Only the currently stored user is updated
            if (preferences[stringPreferencesKey(Fields.USERNAME.keyName())] == username) {
                preferences[stringPreferencesKey(Fields.EMAIL.keyName())] = email
                preferences[stringPreferencesKey(Fields.GIVEN_NAME.keyName())] = givenName
                preferences[stringPreferencesKey(Fields.FAMILY_NAME.keyName())] = familyName
                preferences[stringPreferencesKey(Fields.SCHOOL_ID.keyName())] = schoolId
                preferences[stringPreferencesKey(Fields.SCHOOL_NAME.keyName())] = schoolName
            }
        }
    }

    suspend fun writeUser(user: DbUser) {
        when (user) {
            DbNoUser -> deleteAll()
            is DbLoggedInUser -> dataStore.edit {
                it.run {
                    // All fields are written inside one edit, so a reader sees either the old user
                    // or the complete new one. That is what the non-null reads in retrieve rely
                    // on.
                    Fields.values().forEach { field ->
                        when (field) {
                            Fields.USER_XID -> this[stringPreferencesKey(field.keyName())] = user.xid
                            Fields.USERNAME -> this[stringPreferencesKey(field.keyName())] =
                                user.username
                            Fields.EMAIL -> this[stringPreferencesKey(field.keyName())] = user.email
                            Fields.GIVEN_NAME -> this[stringPreferencesKey(field.keyName())] =
                                user.name.givenName
                            Fields.FAMILY_NAME -> this[stringPreferencesKey(field.keyName())] =
                                user.name.familyName
                            Fields.AUTH_TOKEN -> this[stringPreferencesKey(field.keyName())] =
                                user.token.token
                            // This is the only Int key. Its read in retrieve must use
                            // intPreferencesKey too, or the value is not found.
                            Fields.AUTH_EXPIRES_IN -> this[intPreferencesKey(field.keyName())] =
                                user.token.expiresIn
                            Fields.SCHOOL_ID -> this[stringPreferencesKey(field.keyName())] =
                                user.school.estId
                            Fields.SCHOOL_NAME -> this[stringPreferencesKey(field.keyName())] =
                                user.school.name
                        }
                    }
                }
            }
        }
    }

    override suspend fun write(key: Unit, value: DbUser) = writeUser(value)

    companion object {
        // type marks the kind of value stored under the key (String or Int)
        enum class Fields(val type: Any) {
            USER_XID(String),
            USERNAME(String),
            EMAIL(String),
            GIVEN_NAME(String),
            FAMILY_NAME(String),
            AUTH_TOKEN(String),
            AUTH_EXPIRES_IN(Int),
            SCHOOL_ID(String),
            SCHOOL_NAME(String);

            /**
             * Locale.ROOT keeps keys the same on every device locale: USER_XID becomes "user_xid".
             * Renaming a constant changes its key and orphans values already stored.
             */
            fun keyName(): String = name.lowercase(Locale.ROOT)
        }
    }
}
