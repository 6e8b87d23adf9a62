/*
 * Wraps a VideoDescriptor as a Loadable2 named by its content id; isReady always returns false and
 * getSize always returns Color.Unspecified.
 */
package app.content3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class VideoContent(
    val contentId: String,
    val videoDescriptor: VideoDescriptor,
) : Loadable2 {
    override fun getName(): String = contentId

    override fun isReady(): Boolean
        = false

    @Composable
    override fun getSize(): Color {
        return Color.Unspecified
    }
}
