/*
 * PlayerEvent subtype carrying a media item id and index, the playback position and an auto flag.
 */
package app.player

data class MediaItemTransition(
    val mediaItemId: String,
    val mediaItemIndex: Int,
    val currentPosition: Long,
    val isAutoTransition: Boolean
) : PlayerEvent()
