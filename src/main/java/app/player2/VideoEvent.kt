/*
 * Screen event wrapping one PlayerEvent; equality and hashing delegate to it, so wrappers of equal
 * player events are interchangeable as map or set keys.
 */
package app.player2

import app.player.PlayerEvent

class VideoEvent(@JvmField val videoEvent: PlayerEvent) : ScreenEvent2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoEvent) {
            return false
        }
        if (videoEvent != other.videoEvent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return videoEvent.hashCode()
    }

    override fun toString(): String {
        return "VideoEvent(videoEvent=" + videoEvent + ")"
    }
}
