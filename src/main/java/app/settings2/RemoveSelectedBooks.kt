/*
 * Settings action naming the course IDs to remove; RemoveSelectedBooksEffect reads it.
 */
package app.settings2

data class RemoveSelectedBooks(
    val courseIds: List<String>
) : SettingsAction
