/*
 * Stores one user's state in a Preferences DataStore, one key per FieldName, and reads it back as
 * a DbUserState.Content flow. The companion's fields map gives each FieldName a typed key and a
 * default. The private getters and set operator at the bottom look fields up in that map, so every
 * field read and write shares one key and one default. write replaces all fields only when the
 * incoming lastModified is not older than the stored one. The single-field setters change one key
 * each, and the course and bookshelf writers also stamp lastModified with timeProvider's current
 * time.
 */
package com.landeto.redi.data.user

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.landeto.redi.data.repository.DataSource
import com.landeto.redi.data.user.DbUserStateDataSource.Companion.Data
import com.landeto.redi.data.user.DbUserStateDataSource.Companion.FieldName
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.datetime.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.units.TimeProvider
import timber.log.Timber

class DbUserStateDataSource(
    private val dataStore: DataStore<Preferences>,
    private val timeProvider: TimeProvider,
): DataSource.Db<Unit, DbUserState, DbUserState>() {

    /**
     * Runs as one DataStore edit, so either every field changes or none does. Each FieldName entry
     * maps to one property of the value. A null property removes its key through the set operator,
     * so later reads fall back to that field's default.
     */
    override suspend fun write(key: Unit, value: DbUserState) {
        if (value == DbUserState.Null) return
        // Only Content carries data, so DbUserState.Null and any other subtype leave the store
        // untouched.
        if (value !is DbUserState.Content) return
        dataStore.edit { preferences ->
            try {
                val lastModified =
                    preferences.getString(FieldName.PROFILE_LAST_MODIFIED)?.takeUnless { it.isEmpty() }
                        ?.let { Instant.parse(it) }
                // Writes when nothing is stored yet. Otherwise it writes only if the incoming
                // lastModified is present and not earlier than the stored one. For example, stored
                // 10:00 and incoming 10:05 writes, stored 10:05 and incoming 10:00 is skipped, and
                // a stored time with an incoming null is skipped.
                if (lastModified == null || (value.lastModified != null && lastModified <= value.lastModified)) {
                    // Loops over every enum entry, so a new FieldName needs a branch in this when
                    // and an entry in the fields map.
                    FieldName.entries.forEach { key ->
                        when (key) {
                            FieldName.PROFILE_BOOK_CONTENT_ID -> {
                                preferences[key] = value.courseId
                            }
                            FieldName.PROFILE_BOOK_CONTENT_IDS -> {
                                preferences[key] = Json.encodeToString(value.courseIds)
                            }
                            FieldName.PROFILE_REGISTRATION_DATE -> {
                                preferences[key] = value.registrationDate?.toString()
                            }
                            FieldName.PROFILE_LAST_MODIFIED -> {
                                preferences[key] = value.lastModified?.toString()
                            }
                            FieldName.APP_LAUNCH_COUNT -> {
                                preferences[key] = value.launchCount
                            }
                            FieldName.LAST_USER_STATE_QUERY_TIMESTAMP -> {
                                preferences[key] = value.lastUserStateQueryTimestamp
                            }
                            FieldName.LAST_OPENED_CHAPTER -> {
                                preferences[key] = Json.encodeToString(value.lastOpenedStack)
                            }
                            FieldName.LAST_OPENED_ACTIVITY -> {
                                preferences[key] = Json.encodeToString(value.lastOpenedCard)
                            }
                            FieldName.RESEARCH_GROUP_NUMBER -> {
                                preferences[key] = value.researchGroupNumber
                            }
                            FieldName.BOOKS_COMPLETED_COUNT -> {
                                preferences[key] = value.booksCompleted
                            }
                            FieldName.CHAPTERS_COMPLETED_COUNT -> {
                                preferences[key] = value.chaptersCompleted
                            }
                            FieldName.ACTIVITIES_COMPLETED_COUNT -> {
                                preferences[key] = value.activitiesCompleted
                            }
                            FieldName.EMAIL_NOTIFICATIONS_ON -> {
                                preferences[key] = value.emailNotificationsOn
                            }
                            FieldName.VIEW_UNPUBLISHED_CONTENT -> {
                                // Unlike most fields, a null here keeps the stored flag instead of
                                // removing it.
                                if (value.viewUnpublishedContent != null) {
                                    preferences[key] = value.viewUnpublishedContent
                                }
                            }
                            FieldName.PROFILE_VERSION -> {
                                preferences[key] = value.schemaVersion
                            }
                            FieldName.PROFILE_API_RESPONSE -> {
                                preferences[key] = value.apiSnapshotJson
                            }
                            FieldName.LAST_EVENT_QUERY_TIMESTAMP -> {
                                // As with the flag above, a null keeps the stored event timestamp.
                                if (value.lastEventQueryTimestamp != null) {
                                    preferences[key] = value.lastEventQueryTimestamp
                                }
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                // Errors such as Instant.parse failing on a malformed stored date are logged and
                // rethrown, so the edit is abandoned and the caller sees the failure.
                Timber.e(e)
                throw e
            }
        }
    }

    /**
     * The Unit key has no meaning, so this clears every field exactly like deleteAll. After that,
     * retrieve emits null because the query timestamp is gone.
     */
    override suspend fun delete(key: Unit) {
        dataStore.edit {
            it.clear()
        }
    }

    override suspend fun deleteAll() {
        dataStore.edit {
            it.clear()
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun retrieve(key: Unit): Flow<DbUserState?> {
        // Emits again on every DataStore change, and mapLatest drops the mapping of an older
        // snapshot when a newer one arrives.
        return dataStore.data.mapLatest {
            val lastQuery = it.getLong(FieldName.LAST_USER_STATE_QUERY_TIMESTAMP)
            // A missing or zero user-state query timestamp means no state is cached yet, so the
            // flow emits null rather than a Content built from defaults.
            if (lastQuery == null || lastQuery == 0L) {
                null
            } else {
                // The !! reads can only fail if no default is given, and every Int field in the
                // map has one. Absent counts read as 0, launchCount as 1, and schemaVersion as
                // USER_STATE_SCHEMA_VERSION. researchGroupNumber falls back to a value from 0 to
                // 9, picked once when the companion is first loaded, so an unstored group reads
                // the same within one process but may differ across processes.
                DbUserState.Content(
                    courseId = it.getString(FieldName.PROFILE_BOOK_CONTENT_ID),
                    courseIds = it.getString(FieldName.PROFILE_BOOK_CONTENT_IDS)?.let {
                        // Decoding to a nullable type lets a stored JSON null come back as null
                        // instead of failing.
                        Json.decodeFromString<List<String>?>(it)
                    },
                    registrationDate = it.getString(FieldName.PROFILE_REGISTRATION_DATE)
                        ?.takeUnless { it.isEmpty() }
                        ?.let { Instant.parse(it) },
                    lastModified = it.getString(FieldName.PROFILE_LAST_MODIFIED)
                        ?.takeUnless { it.isEmpty() }
                        ?.let { Instant.parse(it) },
                    launchCount = it.getInt(FieldName.APP_LAUNCH_COUNT)!!,
                    lastOpenedStack = it.getString(FieldName.LAST_OPENED_CHAPTER)?.let {
                        Json.decodeFromString<DbLastStackDescriptor?>(it)
                    },
                    lastOpenedCard = it.getString(FieldName.LAST_OPENED_ACTIVITY)?.let {
                        Json.decodeFromString<DbLastCardDescriptor?>(it)
                    },
                    researchGroupNumber = it.getInt(FieldName.RESEARCH_GROUP_NUMBER)!!,
                    emailNotificationsOn = it.getBoolean(FieldName.EMAIL_NOTIFICATIONS_ON) ?: false,
                    viewUnpublishedContent = it.getBoolean(FieldName.VIEW_UNPUBLISHED_CONTENT) ?: false,
                    lastUserStateQueryTimestamp = it.getLong(FieldName.LAST_USER_STATE_QUERY_TIMESTAMP),
                    lastEventQueryTimestamp = it.getLong(FieldName.LAST_EVENT_QUERY_TIMESTAMP),
                    chaptersCompleted = it.getInt(FieldName.CHAPTERS_COMPLETED_COUNT)!!,
                    activitiesCompleted = it.getInt(FieldName.ACTIVITIES_COMPLETED_COUNT)!!,
                    booksCompleted = it.getInt(FieldName.BOOKS_COMPLETED_COUNT)!!,
                    schemaVersion = it.getInt(FieldName.PROFILE_VERSION),
                    apiSnapshotJson = it.getString(FieldName.PROFILE_API_RESPONSE),
                )
            }
        }
    }

    companion object {
        /**
         * These are the logical fields. The stored key names come from the fields map, and this
         * order is the order in which write visits them.
         */
        enum class FieldName {
            PROFILE_BOOK_CONTENT_ID,
            PROFILE_BOOK_CONTENT_IDS,
            PROFILE_REGISTRATION_DATE,
            PROFILE_LAST_MODIFIED,
            APP_LAUNCH_COUNT,
            LAST_USER_STATE_QUERY_TIMESTAMP,
            LAST_EVENT_QUERY_TIMESTAMP,
            LAST_OPENED_CHAPTER,
            LAST_OPENED_ACTIVITY,
            RESEARCH_GROUP_NUMBER,
            PROFILE_VERSION,
            BOOKS_COMPLETED_COUNT,
            CHAPTERS_COMPLETED_COUNT,
            ACTIVITIES_COMPLETED_COUNT,
            EMAIL_NOTIFICATIONS_ON,
            VIEW_UNPUBLISHED_CONTENT,
            PROFILE_API_RESPONSE,
        }

        /**
         * Pairs a typed Preferences key with the value reads return when that key is absent. Each
         * subclass fixes the key type through its factory, and name is the string stored in the
         * DataStore.
         */
        abstract class Data<T> (
            val key: Preferences.Key<T>,
            open val defaultValue: T?){

            data class StringValue(
                val name: String,
                override val defaultValue: String? = null
            ) : Data<String>(stringPreferencesKey(name), defaultValue)

            data class IntValue(
                val name: String,
                override val defaultValue: Int? = null
            ) : Data<Int>(intPreferencesKey(name), defaultValue)

            data class BooleanValue(
                val name: String,
                override val defaultValue: Boolean? = null
            ) : Data<Boolean>(booleanPreferencesKey(name), defaultValue)

            data class LongValue(
                val name: String,
                override val defaultValue: Long? = null
            ) : Data<Long>(longPreferencesKey(name), defaultValue)

        }

        /**
         * Serves as PROFILE_VERSION's default, so a store with no version saved reads as version
         * 3.
         */
        const val USER_STATE_SCHEMA_VERSION = 3

        //format of cached data
        internal val fields: Map<FieldName, Data<*>> = mapOf(
            FieldName.PROFILE_BOOK_CONTENT_ID to Data.StringValue("courseId"),
            FieldName.PROFILE_BOOK_CONTENT_IDS to Data.StringValue("courseIds"),
            FieldName.PROFILE_REGISTRATION_DATE to Data.StringValue("regDat"),
            FieldName.PROFILE_LAST_MODIFIED to Data.StringValue("lastMod"),
            FieldName.APP_LAUNCH_COUNT to Data.IntValue("launchCount", 1),
            FieldName.LAST_OPENED_CHAPTER to Data.StringValue("lastOpenedChapter"),
            FieldName.LAST_OPENED_ACTIVITY to Data.StringValue("lastOpenedActivity"),
            FieldName.BOOKS_COMPLETED_COUNT to Data.IntValue("booksCompleted", 0),
            FieldName.CHAPTERS_COMPLETED_COUNT to Data.IntValue("chaptersCompleted", 0),
            FieldName.ACTIVITIES_COMPLETED_COUNT to Data.IntValue("activitiesCompleted", 0),
            FieldName.RESEARCH_GROUP_NUMBER to Data.IntValue("researchGroup",
                Random.nextInt(0, 10)),
            FieldName.PROFILE_VERSION to Data.IntValue("ver", USER_STATE_SCHEMA_VERSION),
            FieldName.PROFILE_API_RESPONSE to Data.StringValue("apiResp"),
            FieldName.LAST_USER_STATE_QUERY_TIMESTAMP to Data.LongValue("lastUserStateQueryTimestamp"),
            FieldName.EMAIL_NOTIFICATIONS_ON to Data.BooleanValue("emailNotificationsOn", false),
            FieldName.VIEW_UNPUBLISHED_CONTENT to Data.BooleanValue("viewUnpublishedContent", false),
            FieldName.LAST_EVENT_QUERY_TIMESTAMP to Data.LongValue("lastEventQueryTimestamp"),
        )
    }



    /**
     * Takes a single snapshot instead of observing, and returns the stored course id or null.
     */
    suspend fun getCourseId(): String? = dataStore.data.first()?.let { it.getString(FieldName.PROFILE_BOOK_CONTENT_ID) }

    /**
     * Observes only the flag and reads false when nothing is stored.
     */
    fun getViewUnpublishedContent() : Flow<Boolean> {
        return dataStore.data.mapLatest {
            it.getBoolean(FieldName.VIEW_UNPUBLISHED_CONTENT) ?: false
        }
    }

    /**
     * Does not touch lastModified, so a later write is still judged against the previously stored
     * time.
     */
    suspend fun writeUnPublishedContent(viewUnpublished : Boolean) {
        dataStore.edit { preferences ->
            preferences[FieldName.VIEW_UNPUBLISHED_CONTENT] = viewUnpublished
        }
    }

    /**
     * Reading and writing inside one edit keeps concurrent increments from losing counts. A
     * missing value starts from the field's default, so an absent APP_LAUNCH_COUNT reads 1 and is
     * stored as 2. Only fields mapped to IntValue work here, because getInt casts the map entry.
     */
    suspend fun increment(field: FieldName) {
        dataStore.edit { preferences ->
            val currentValue = preferences.getInt(field)
            currentValue?.let {
                preferences[field] = it + 1
            }
        }
    }

    /**
     * The value's type must match the field's Data type, because the key cast in the set operator
     * is unchecked and the typed reads expect that type. A null removes the key.
     */
    suspend fun set(field: FieldName, value: Any?) {
        dataStore.edit { preferences ->
            preferences[field] = value
        }
    }

    /**
     * A null removes the event timestamp rather than storing zero.
     */
    suspend fun setProgressLastQuery(timestamp: Long?) {
        dataStore.edit { preferences ->
            preferences[FieldName.LAST_EVENT_QUERY_TIMESTAMP] = timestamp
        }
    }

    /**
     * Passing null or 0 makes retrieve emit null from then on.
     */
    suspend fun setUserStateLastQuery(timestamp: Long?) {
        dataStore.edit { preferences ->
            preferences[FieldName.LAST_USER_STATE_QUERY_TIMESTAMP] = timestamp
        }
    }


    /**
     * Stores the current time as registration date unless one is already set.
     */
    suspend fun setUserRegisterDate() {
        // An empty stored string counts as unset, so it is overwritten with the current time.
        // lastModified is left unchanged.
        dataStore.edit { preferences ->
            val existingDate = preferences.getString(FieldName.PROFILE_REGISTRATION_DATE)
            if (existingDate.isNullOrEmpty()) {
                preferences[FieldName.PROFILE_REGISTRATION_DATE] = timeProvider.now().toString()
            }
        }
    }

    /**
     * Stamping lastModified with the current time means a later write carrying an older
     * lastModified is skipped by its freshness check.
     */
    suspend fun writeCourseId(id: String) {
        dataStore.edit { preferences ->
            preferences[FieldName.PROFILE_BOOK_CONTENT_ID] = id
            preferences[FieldName.PROFILE_LAST_MODIFIED] = timeProvider.now().toString()
        }
    }

    suspend fun writeBookShelf(list: List<String>) {
        dataStore.edit { preferences ->
            preferences[FieldName.PROFILE_BOOK_CONTENT_IDS] = Json.encodeToString(list)
            preferences[FieldName.PROFILE_LAST_MODIFIED] = timeProvider.now().toString()
        }
    }

    /**
     * Both values and the timestamp land in one edit, so observers never see the course id without
     * the matching bookshelf.
     */
    suspend fun writeCourseIdAndBookshelf(courseId: String, bookshelf: List<String>) {
        dataStore.edit { preferences ->
            preferences[FieldName.PROFILE_BOOK_CONTENT_ID] = courseId
            preferences[FieldName.PROFILE_BOOK_CONTENT_IDS] = Json.encodeToString(bookshelf)
            preferences[FieldName.PROFILE_LAST_MODIFIED] = timeProvider.now().toString()
        }
    }
}

// Typed reads of a field: the stored value, or the field's default when nothing is stored.
private fun Preferences.getBoolean(field: FieldName): Boolean? {
    // getValue throws if the field is absent from the map, and the cast throws if the field is
    // mapped to another Data type. The same holds for the three getters below.
    val data = DbUserStateDataSource.fields.getValue(field) as Data.BooleanValue
    return this[data.key] ?: data.defaultValue
}

private fun Preferences.getInt(field: FieldName): Int? {
    val data = DbUserStateDataSource.fields.getValue(field) as Data.IntValue
    return this[data.key] ?: data.defaultValue
}

private fun Preferences.getLong(field: FieldName): Long? {
    val data = DbUserStateDataSource.fields.getValue(field) as Data.LongValue
    return this[data.key] ?: data.defaultValue
}

private fun Preferences.getString(field: FieldName): String? {
    val data = DbUserStateDataSource.fields.getValue(field) as Data.StringValue
    return this[data.key] ?: data.defaultValue
}

// Writes a field under its key; a null value removes the stored entry.
@Suppress("UNCHECKED_CAST")
private operator fun MutablePreferences.set(field: FieldName, value: Any?) {
    // The Any-typed key lets one operator write every field type, so type agreement depends on the
    // caller.
    val key = DbUserStateDataSource.fields.getValue(field).key as Preferences.Key<Any>
    // Removing the key means later reads return the field's default, so a removed APP_LAUNCH_COUNT
    // reads back as 1.
    if (value == null) {
        remove(key)
    } else {
        this[key] = value
    }
}
