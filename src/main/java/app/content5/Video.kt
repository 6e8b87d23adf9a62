/*
 * Video content block that returns its private id and text through ContentBlock overrides, plus an
 * optional asset.
 */
package app.content5

import app.content.ContentBlock

data class Video(
    private val id: String,
    private val text: String,
    val videoAsset: app.content3.Video?
) : ContentBlock() {
    override fun getId(): String {
        return id
    }

    override fun getText(): String {
        return text
    }
}
