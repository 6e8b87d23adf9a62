package app.content3

import kotlinx.serialization.Serializable

/**
 * A media asset of the content: an image, video or animation, or an asset of an unknown kind read
 * like an image. It is encoded under its kind's serial name. [url] locates the media and
 * [contentDescription] describes it for accessibility.
 */
@Serializable
sealed class MediaSource {
    abstract val url: String
    abstract val contentDescription: String?

    open val description: String? get() = contentDescription
}
