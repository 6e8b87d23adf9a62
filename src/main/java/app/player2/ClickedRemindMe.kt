/*
 * User intent that holds one content id and is compared by value.
 */
package app.player2

internal data class ClickedRemindMe(val contentId: String) : UserIntent
