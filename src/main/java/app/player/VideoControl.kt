/*
 * Defines a player event that carries a single user action.
 */
package app.player

data class VideoControl(val action: UserAction) : PlayerEvent()
