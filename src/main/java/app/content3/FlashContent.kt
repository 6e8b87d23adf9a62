package app.content3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.course.progress.CardType
import app.course.progress.Flashcard
import app.course.progress.Question

internal data class FlashContent(
    val contentId: String,
    val question: Flashcard,
) : Loadable2, Contentful {
    /**
     * Always true, unlike the animation and image content types.
     */
    override val isReady: Boolean
        get() = true

    override val name: String?
        get() = contentId

    override val content: Question
        get() = question

    override val size: Color
        /**
         * Takes no stored color; always uses the flashcard bolded background, readable only during
         * composition.
         */
        @Composable get() = CardType.FLASHCARD.boldedBackgroundColor

    override fun toString(): String = "Flash(contentId=$contentId, question=$question)"
}
