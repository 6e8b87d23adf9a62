/*
 * Immutable snapshot of the settings screen: user, settings data, storage size, about info, book
 * lists, reset and deletion progress states, spinner flag and optional dialog.
 */
package app.settings2

import app.content3.LoggedInUser
import app.content3.SettingsData
import app.content3.UserState
import app.progress.ContentBlock

data class SettingsState(
    val user: LoggedInUser?,
    val userState: UserState?,
    val settings: SettingsData,
    val localStorageSize: Long,
    val about: AboutSettings,
    val allBooks: List<Any>,
    val userBookshelf: List<Any>,
    val userSelectionList: List<Any>,
    val resetProgressState: ContentBlock,
    val deleteUserProgressState: ContentBlock,
    val showSpinner: Boolean,
    val dialog: SettingsDialogDescriptor?
)
