package app.content3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class Video(
    override val contentId: String,
    val videoDescriptor: VideoDescriptor,
) : Loadable2 {
    override val isReady: Boolean
        get() = false

    /**
     * This is always unspecified, because video content supplies no colour of its own.
     */
    @Composable
    override fun getSize(): Color {
        return Color.Unspecified
    }
}
