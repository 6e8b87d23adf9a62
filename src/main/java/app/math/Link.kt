package app.math

import kotlinx.parcelize.Parcelize

/**
 * inline anchor link
 *
 */
@Parcelize
data class Link(
    val destination:String,
    val title:String
): InlineNode()
