package app.content3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * One piece of a slide's content (text, image, video, animation, flashcard, question or solution
 * step): [getName] is its content id, [isReady] tells whether it may be shown as done, and
 * [getSize] is the colour it is drawn on, read in composition.
 */
interface Loadable2 {
    @Composable
    fun getSize(): Color

    fun getName(): String

    fun isReady(): Boolean
}
