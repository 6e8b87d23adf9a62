/*
 * Fragment data for an overview video; thumbnail and video may be null.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class SharpenOverviewVideo(
    val id: String,
    val thumbnail: Thumbnail4?,
    val video: Video?
) : Fragment.Data
