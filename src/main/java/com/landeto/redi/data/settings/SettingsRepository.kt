/*
 * Exposes the stored settings as SettingsData by extending LocalRepository with a Unit key, so
 * every read and write addresses the same single record. Reads go through mapDbToDomain, which
 * rebuilds the enums from their stored names. Each update method writes one field through
 * DbSettingsDataSource.updateField and maps the returned DbSettings back to SettingsData. Enum
 * fields are written as name strings and Boolean fields as they are, matching what
 * DomainToDbMapper produces.
 */
package com.landeto.redi.data.settings

import com.landeto.redi.data.repository.LocalRepository
import app.content3.AppearanceSettings
import app.content3.DataUseSettings
import app.content3.ItemSize
import app.content3.NotificationSettings
import app.content3.SettingsData
import app.content3.ThemeMode
import kotlinx.coroutines.CoroutineScope

class SettingsRepository(
    private val dbDataSource: DbSettingsDataSource,
    scope: CoroutineScope,
): LocalRepository<Unit, SettingsData, DbSettings>(dbDataSource, scope) {

    override val shouldDisableCache: Boolean = true

    /**
     * This is a getter-backed property, so each access builds a fresh lambda. valueOf throws
     * IllegalArgumentException when a stored string matches no constant name of the enum.
     */
    private val mapDbToDomain: (DbSettings) -> SettingsData
        get() = { it: DbSettings ->
            SettingsData(
                notifications = NotificationSettings(
                    it.notifications.enableEmail,
                    it.notifications.enablePush,
                ),
                data = DataUseSettings(
                    it.data.enableSmartStorage,
                ),
                appearance = AppearanceSettings(
                    darkMode = ThemeMode.valueOf(it.appearance.darkMode),
                    useSystemTextSize = it.appearance.useSystemTextSize,
                    manualTextSize = ItemSize.valueOf(it.appearance.manualTextSize),
                ),
            )
        }

    /**
     * Hands the same conversion to LocalRepository, while the update methods below invoke the
     * property's lambda directly.
     */
    override fun mapDbToDomain(): (DbSettings) -> SettingsData {
        return mapDbToDomain
    }

    suspend fun updateDarkMode(themeMode: ThemeMode): SettingsData {
        // The DbSettings that updateField returns is what gets mapped, so callers receive the
        // whole settings object and not only the changed field.
        return mapDbToDomain(
            dbDataSource.updateField(
                key = Unit,
                field = DbSettingsDataSource.Companion.Fields.APPEARANCE_DARK_MODE,
                value = themeMode.name,
            )
        )
    }

    suspend fun updateEmailNotifications(enabled: Boolean): SettingsData {
        return mapDbToDomain(
            dbDataSource.updateField(
                key = Unit,
                field = DbSettingsDataSource.Companion.Fields.NOTIFICATION_ENABLE_EMAIL,
                value = enabled,
            )
        )
    }

    /**
     * Stores the enum name, which mapDbToDomain later reads back with ItemSize.valueOf.
     */
    suspend fun updateManualTextSize(itemSize: ItemSize): SettingsData {
        return mapDbToDomain(
            dbDataSource.updateField(
                key = Unit,
                field = DbSettingsDataSource.Companion.Fields.APPEARANCE_TEXT_SIZE,
                value = itemSize.name,
            )
        )
    }

    suspend fun updatePushNotifications(enabled: Boolean): SettingsData {
        return mapDbToDomain(
            dbDataSource.updateField(
                key = Unit,
                field = DbSettingsDataSource.Companion.Fields.NOTIFICATION_ENABLE_PUSH,
                value = enabled,
            )
        )
    }

    suspend fun updateSmartStorage(enabled: Boolean): SettingsData {
        return mapDbToDomain(
            dbDataSource.updateField(
                key = Unit,
                field = DbSettingsDataSource.Companion.Fields.DATA_ENABLE_SMART_STORAGE,
                value = enabled,
            )
        )
    }

    /**
     * Only this flag is written, and manualTextSize keeps its stored value whichever way the flag
     * is set.
     */
    suspend fun updateUseSystemTextSize(enabled: Boolean): SettingsData {
        return mapDbToDomain(
            dbDataSource.updateField(
                key = Unit,
                field = DbSettingsDataSource.Companion.Fields.APPEARANCE_USE_SYSTEM_TEXT_SIZE,
                value = enabled,
            )
        )
    }
}
