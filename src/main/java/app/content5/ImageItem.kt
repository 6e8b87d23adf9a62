/*
 * Labeled item with optional HTML text and an optional image, with its private id exposed through
 * getId.
 */
package app.content5

import app.content3.Image

data class ImageItem(
    private val id: String,
    val textHtml: String?,
    val imageAsset: Image?
) : Labeled {
    override fun getId(): String = id
}
