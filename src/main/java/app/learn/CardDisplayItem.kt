/*
 * Holds the serializable display data for one card: course, section, stack and card ids, media,
 * text, type, colors, timing and counts. Every field has a default, so an instance can be built or
 * deserialized from any subset of fields. Colors are stored as ARGB ints converted from InfoColors
 * values, and getBoldedBackgroundColor turns the stored int back into a Compose Color.
 */
package app.learn

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.content3.Image
import app.content3.MediaSource
import app.design.InfoColors
import app.course.progress.CardType
import kotlinx.serialization.Serializable

@Serializable
data class CardDisplayItem(
    val courseId: String = "",
    val sectionId: String = "",
    val stackId: String = "",
    val cardId: String = "",
    val thumbnailUrl: MediaSource? = Image("", ""),
    val gifMediaAsset: MediaSource? = null,
    val title: String = "",
    val description: String = "",
    val cardType: CardType = CardType.SUMMARY,
    val colorInt: Int = Color(InfoColors.info1.toULong()).toArgb(),
    val boldedBackgroundColorInt: Int = Color(InfoColors.info8.toULong()).toArgb(),
    val estimatedSeconds: Long? = 0,
    val totalQuestionCount: Int = 0,
    val isPremiumContent: Boolean = false,
    val sortOrder: Int = -1,
    val pageCount: Int = 0,
) {
    /** Returns the bolded background color */
    fun getBoldedBackgroundColor() = Color(boldedBackgroundColorInt)

    /**
     * True only for QUIZ and FLASHCARD, so the default SUMMARY and every other type give false.
     */
    fun isQuizOrFlashcard() = listOf(CardType.QUIZ, CardType.FLASHCARD).contains(cardType)

    companion object
}
