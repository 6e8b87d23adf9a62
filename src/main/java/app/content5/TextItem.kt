/*
 * Labeled item whose HTML text is required, with its private id exposed through getId.
 */
package app.content5

data class TextItem(
    private val id: String,
    val textHtml: String,
) : Labeled {
    override fun getId(): String = id
}
