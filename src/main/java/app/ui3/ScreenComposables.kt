package app.ui3

import app.content3.VideoDescriptor

/**
 * Helpers shared by the screens.
 */
object ScreenComposables {

    /**
     * The video of the in-app tip [fileName]: it ships as an asset, [durationMillis] long, and
     * its id is its file name.
     */
    @JvmStatic
    fun videoTipSource(durationMillis: Long, fileName: String): VideoDescriptor =
        VideoDescriptor(
            videoContentId = fileName,
            videoUri = "file:///android_asset/$fileName.mp4",
            thumbnailUri = null,
            durationMillis = durationMillis,
        )
}
