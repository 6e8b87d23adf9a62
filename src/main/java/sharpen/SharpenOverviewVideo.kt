package sharpen

import v6.d0_2

/**
 * Only id is guaranteed; thumbnail and video may be null.
 */
data class SharpenOverviewVideo(
    val id: String,
    val thumbnail: Thumbnail4?,
    val video: Video?
) : d0_2
