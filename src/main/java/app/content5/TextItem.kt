package app.content5

/**
 * textHtml is non-null here, unlike in ImageItem and VideoItem.
 */
data class TextItem(
    override val id: String,
    val textHtml: String,
) : Labeled
