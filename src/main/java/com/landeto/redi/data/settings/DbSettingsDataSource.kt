/*
 * Stores the settings as separate preference entries in a DataStore, one per Fields constant, and
 * rebuilds a DbSettings from them. Every operation looks up its typed key in the companion's keys
 * map, which is named after the constant in lower case. write and deleteAll touch all entries in a
 * single edit call. retrieve maps each DataStore emission to a fresh DbSettings, filling absent
 * entries with the field's default. updateField changes one entry and then reads the whole object
 * back.
 */
package com.landeto.redi.data.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.landeto.redi.data.di.SettingsPrefStore
import com.landeto.redi.data.repository.DataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.EnumMap
import app.content3.ItemSize as TextSize

/**
 * Data source used to fetch a list of settings from the database. This class only handles
 * implementing getting data from the database; it is not responsible for always checking the
 * database for stale data, implementing use cases that depend on settings data, or notifying
 * consumers that new data is available in the event that another class pushes updates to the
 * settings preferences.
 */
class DbSettingsDataSource(
    @param:SettingsPrefStore
    private val dataStore: DataStore<Preferences>,
) : DataSource.Db<Unit, DbSettings, DbSettings>() {

    /**
     * Every field is written, so a write replaces all stored settings; the when has no else, so a
     * new Fields constant needs a branch here.
     */
    override suspend fun write(key: Unit, data: DbSettings) {
        dataStore.edit { prefs ->
            Fields.values().forEach { field ->
                @Suppress("UNCHECKED_CAST")
                val key = keys[field] as Preferences.Key<Any>

                // The Key<Any> cast lets one assignment take Boolean and String values; each
                // branch must give the type the field's key was built with.
                prefs[key] =
                    when (field) {
                        Fields.NOTIFICATION_ENABLE_PUSH -> data.notifications.enablePush
                        Fields.NOTIFICATION_ENABLE_EMAIL -> data.notifications.enableEmail
                        Fields.DATA_ENABLE_SMART_STORAGE -> data.data.enableSmartStorage
                        Fields.APPEARANCE_DARK_MODE -> data.appearance.darkMode
                        Fields.APPEARANCE_USE_SYSTEM_TEXT_SIZE -> data.appearance.useSystemTextSize
                        Fields.APPEARANCE_TEXT_SIZE -> data.appearance.manualTextSize
                    }
            }
        }
    }

    /**
     * There is a single settings record, so deleting by the Unit key clears every field.
     */
    override suspend fun delete(key: Unit) {
        deleteAll()
    }

    override suspend fun deleteAll() {
        dataStore.edit { prefs ->
            Fields.values().forEach { field ->
                @Suppress("UNCHECKED_CAST")
                val key = keys[field] as Preferences.Key<Any>

                prefs.remove(key)
            }
        }
    }

    /**
     * With nothing stored yet, the emitted settings have push and email on, smart storage on, dark
     * mode "AUTOMATIC", system text size on and manual text size set to the MEDIUM name.
     */
    override fun retrieve(key: Unit): Flow<DbSettings> =
        dataStore.data.map { d ->
            DbSettings(
                notifications = d.fetch<Boolean>(Fields.NOTIFICATION_ENABLE_EMAIL).let { email ->
                    d.fetch<Boolean>(Fields.NOTIFICATION_ENABLE_PUSH).let { push ->
                        DbSettings.NotificationSettings(
                            enableEmail = email,
                            enablePush = push,
                        )
                    }
                },
                data = d.fetch<Boolean>(Fields.DATA_ENABLE_SMART_STORAGE).let { smartDownload ->
                    DbSettings.DataUseSettings(
                        enableSmartStorage = smartDownload,
                    )
                },
                appearance = d.fetch<String>(Fields.APPEARANCE_DARK_MODE).let { darkMode ->
                    d.fetch<Boolean>(Fields.APPEARANCE_USE_SYSTEM_TEXT_SIZE).let { textAuto ->
                        d.fetch<String>(Fields.APPEARANCE_TEXT_SIZE).let { textSize ->
                            DbSettings.AppearanceSettings(
                                darkMode = darkMode,
                                useSystemTextSize = textAuto,
                                manualTextSize = textSize,
                            )
                        }
                    }
                },
            )
        }

    /**
     * T is unchecked, so callers must pass a Boolean for Boolean fields and a String for String
     * fields to match what retrieve casts to.
     */
    suspend fun <T> updateField(key: Unit, field: Fields, value: T): DbSettings {
        dataStore.edit { prefs ->
            @Suppress("UNCHECKED_CAST")
            val key = keys[field] as Preferences.Key<T>

            prefs[key] = value
        }

        // Here key is the Unit parameter again, as the shadowing key lived only in the edit
        // lambda; first() takes the settings as they are after the edit.
        return retrieve(key).first()
    }

    companion object {
        /**
         * Built once from Fields. A String type gets a string key and a Boolean type a boolean key. Any
         * other type throws when the companion is first used, so every Fields constant must use
         * one of these two.
         */
        private val keys =
            Fields
                .values()
                .map { field ->
                    when (field.type) {
                        // String and Boolean here are the companion objects of those types,
                        // matched by equality against field.type.
                        String -> {
                            field to stringPreferencesKey(field.keyName())
                        }
                        Boolean -> {
                            field to booleanPreferencesKey(field.keyName())
                        }
                        else -> {
                            throw UnsupportedOperationException()
                        }
                    }
                }
                .toMap(EnumMap(Fields::class.java))

        /**
         * Returns the stored value, or defaultValue when absent, cast to T without a check, so T
         * must match the field's type.
         */
        private fun <T : Any> Preferences.fetch(field: Fields): T {
            @Suppress("UNCHECKED_CAST")
            val key =
                keys[field] as Preferences.Key<Any>

            @Suppress("UNCHECKED_CAST")
            return (
                this[key]
                    ?: field.defaultValue
                ) as T
        }

        /**
         * defaultValue must have the type named by type, since fetch returns it in place of a
         * missing entry.
         */
        enum class Fields(val type: Any, val defaultValue: Any) {
            NOTIFICATION_ENABLE_PUSH(Boolean, true),
            NOTIFICATION_ENABLE_EMAIL(Boolean, true),
            DATA_ENABLE_SMART_STORAGE(Boolean, true),
            APPEARANCE_DARK_MODE(String, "AUTOMATIC"),
            APPEARANCE_USE_SYSTEM_TEXT_SIZE(Boolean, true),
            APPEARANCE_TEXT_SIZE(String, TextSize.MEDIUM.name),
            ;

            /**
             * Stored keys come from constant names, so APPEARANCE_TEXT_SIZE is kept under
             * "appearance_text_size" and renaming a constant leaves its old entry unread.
             */
            fun keyName() = name.lowercase()
        }
    }
}
