package app.playerstate

import app.player.VideoPlayerState

/**
 * The state at [position] (ms) of the item at [mediaItemIndex]; the furthest point reached
 * (maxMediaIndex, maxPosition) moves on only when the new point lies beyond it.
 */
fun VideoPlayerState.updatePosition(mediaItemIndex: Int, position: Long): VideoPlayerState {
    val beyond = mediaItemIndex > maxMediaIndex || (mediaItemIndex == maxMediaIndex && position > maxPosition)
    return copy(
        lastMediaIndex = mediaItemIndex,
        lastPosition = position,
        maxMediaIndex = if (beyond) mediaItemIndex else maxMediaIndex,
        maxPosition = if (beyond) position else maxPosition,
    )
}
