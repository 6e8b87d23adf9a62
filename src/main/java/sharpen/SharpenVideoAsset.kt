/*
 * Holds a video asset's id and ready flag, with nullable MP4 URLs at three resolutions, thumbnail
 * and GIF URLs, duration, ratio and caption.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class SharpenVideoAsset(
    val id: String,
    val mp4LowResolutionUrl: String?,
    val mp4MediumResolutionUrl: String?,
    val mp4HighResolutionUrl: String?,
    val thumbnailUrl: String?,
    val animatedGifUrl: String?,
    val ready: Boolean,
    val duration: Double?,
    val ratio: String?,
    val caption: Caption?,
) : Fragment.Data
