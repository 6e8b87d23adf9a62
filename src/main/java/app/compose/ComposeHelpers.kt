package app.compose

import app.content3.Animation
import app.content3.Image
import app.content3.MediaSource
import app.content3.MediaType2
import app.content3.Unknown

/** Media sources for the app's own bundled assets (a resource uri and its description). */
object ComposeHelpers {
    fun createMediaSource(resUri: String, mediaType: MediaType2, resDecription: String?): MediaSource =
        when (mediaType) {
            MediaType2.IMAGE -> Image(url = resUri, contentDescription = resDecription)
            MediaType2.ANIMATION -> Animation(url = resUri, contentDescription = resDecription)
            // A bundled video has no player data (id, thumbnail, duration), so it is kept as an unknown asset.
            MediaType2.VIDEO, MediaType2.UNKNOWN -> Unknown(url = resUri, contentDescription = resDecription)
        }

    /** A bundled image. */
    fun createDefaultMediaSource(resUri: String, resDescription: String?): MediaSource =
        createMediaSource(resUri, MediaType2.IMAGE, resDescription)
}
