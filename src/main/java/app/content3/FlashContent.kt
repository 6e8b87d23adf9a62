/*
 * Wraps a Flashcard under a content id as an entry that is always ready. getContent hands back the
 * card, and getSize gives the flashcard card type's bolded background colour.
 */
package app.content3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.course.progress.CardType
import app.course.progress.Flashcard
import app.course.progress.Question
import app.course.progress.boldedBackgroundColor

internal data class FlashContent(
    val contentId: String,
    val question: Flashcard,
) : Loadable2, Contentful {
    override fun isReady(): Boolean
        = true

    override fun getName(): String
        = contentId

    /**
     * Returns the stored Flashcard, typed as a Question.
     */
    override fun getContent(): Question
        = question

    @Composable override fun getSize(): Color
        = CardType.FLASHCARD.boldedBackgroundColor

    override fun toString(): String = "Flash(contentId=$contentId, question=$question)"
}
