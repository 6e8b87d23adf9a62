package app.richtext

import androidx.compose.ui.graphics.Color
import java.util.Collections
import x1.b0_2

/**
 * Extra customization for the rich text composables.
 */
internal data class RichTextConfig(
    val useNormalBold: Boolean = true,
    val useNormalText: Boolean = false,
    val includeNewLineAfterParagraphs: Boolean = true,
    val canClickImages: Boolean = true,
    val canClickBoldedText: Boolean = false,
    val linkHandler: ((b0_2) -> Unit)? = null,
    val keywordHandler: ((RichBlock, TextLine) -> Unit)? = null,
    val remoteImageBackgroundColor: Color? = null,
    val svgCurrentColor: Color? = null,
    val context: Map<*, *> = Collections.emptyMap<Any, Any>(),
)
