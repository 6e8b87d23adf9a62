/*
 * Plain text content block that returns its private id and text through ContentBlock overrides.
 */
package app.content5

import app.content.ContentBlock

data class Text(
    private val id: String,
    private val text: String,
) : ContentBlock() {
    override fun getId(): String {
        return id
    }

    override fun getText(): String {
        return text
    }
}
