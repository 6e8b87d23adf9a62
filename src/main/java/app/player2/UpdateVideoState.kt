/*
 * Screen event wrapping a VideoPlayerState; it is equal and hashed exactly as the wrapped state
 * and printed through that state's own toString.
 */
package app.player2

import app.player.VideoPlayerState

class UpdateVideoState(@JvmField val videoState: VideoPlayerState) : ScreenEvent2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateVideoState) {
            return false
        }
        if (videoState != other.videoState) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return videoState.hashCode()
    }

    override fun toString(): String {
        return "UpdateVideoState(videoState=" + videoState + ")"
    }
}
