/*
 * Serializable video description: ID, URIs, duration, captions, metadata, alternate-format URLs
 * and aspect ratio.
 */
package app.content3

import kotlinx.serialization.Serializable

/**
 * Only videoContentId, videoUri, thumbnailUri and durationMillis lack defaults, so serialized
 * input must contain them.
 */
@Serializable
data class VideoDescriptor(
    val videoContentId: String,
    val videoUri: String,
    val thumbnailUri: String?,
    val captions: List<CaptionDescriptor>? = null,
    val durationMillis: Long,
    val title: String? = null,
    val instructorFullName: String? = null,
    val published: Boolean? = null,

    val lowResMp4Url: String? = null,
    val animatedGifUrl: String? = null,

    val statedAspectRatio: Float? = null
)
