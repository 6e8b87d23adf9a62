/*
 * Holds an image entry with its content id, a colour and an optional media source. getSize returns
 * that colour during composition.
 */
package app.content3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal data class ImageContent(
    val contentId: String,
    val _color: Color,
    val mediaAsset: MediaSource?,
) : Loadable2, Renderable {
    /**
     * Hard-coded false, so this entry never reports itself as ready.
     */
    override fun isReady(): Boolean
        = false

    override fun getName(): String
        = contentId

    @Composable override fun getSize(): Color
        = _color

    override fun toString(): String =
        "Image(contentId=$contentId, _color=${_color}, mediaAsset=$mediaAsset)"
}
