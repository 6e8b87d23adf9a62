/*
 * A serializable video media source. The class-level SerialName "VIDEO" sets its serial name, and
 * the JSON keys gifUrl, thumbUrl and duration map to the renamed properties.
 */
package app.content3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VIDEO")
data class Video(
    override val url: String,
    override val contentDescription: String?,
    val id: String?,
    @SerialName("gifUrl") val animatedGifUrl: String?,
    @SerialName("thumbUrl") val thumbnailUrl: String?,
    val captionUrl: String?,
    val downloadUrl: String?,
    @SerialName("duration") val durationMillis: Long?,
    val ratio: Float?,
) : MediaSource()
