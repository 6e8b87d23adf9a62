/*
 * Labeled item with optional HTML text and an optional video asset, with its id exposed through
 * getId.
 */
package app.content5

import app.content3.Video

data class VideoItem(
    private val id: String,
    val textHtml: String?,
    val videoAsset: Video?,
) : Labeled {
    override fun getId(): String = id
}
