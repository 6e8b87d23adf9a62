/*
 * Settings action carrying a DataModule.ServerType; SettingsEventHandler2 has no branch for it, so
 * there it falls to else.
 */
package app.settings2

import com.landeto.redi.data.di.DataModule

data class SetServerType(val serverType: DataModule.ServerType) : SettingsAction
