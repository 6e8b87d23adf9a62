package app.content5

import app.content3.Video

/**
 * Both the text and the video asset are nullable here.
 */
data class VideoItem(
    override val id: String,
    val textHtml: String?,
    val videoAsset: Video?,
) : Labeled
