package app.content3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal data class ImageContent(
    val contentId: String,
    val _color: Color,
    val mediaAsset: MediaSource?,
) : Loadable2, Renderable {
    /**
     * Always false, so this content never reports itself ready.
     */
    override val isReady: Boolean
        get() = false

    override val name: String?
        get() = contentId

    override val size: Color
        @Composable get() = _color

    /**
     * Same Image(...) prefix as the serializable Image's generated toString.
     */
    override fun toString(): String =
        "Image(contentId=$contentId, _color=${_color}, mediaAsset=$mediaAsset)"
}
