/*
 * Immutable snapshot of a mixed card screen. It holds the raw card data and slide lists, and its
 * derived properties compute the card list, metadata, colour and current card or slide on each
 * read. There are two indices: currentIndex picks from slides, while the progress slider's flat
 * index picks from the card list.
 */
package app.coroutine2

import app.content5.Card
import app.content5.CardInfo
import app.content5.Content as CardContent
import com.landeto.redi.data.v2.ContentUnderstandingLevel
import app.course.progress.CardType
import app.content5.Content
import app.content3.ScreenIdentifiers
import app.slider.progress.ProgressSliderState

data class MixedScreenState(
    val identifiers: ScreenIdentifiers?,
    val isSubscribed: Boolean?,
    val requestedCardAmount: Int,
    val sessionId: String?,
    val cardStarted: Boolean,
    val _cardData: Card?,
    val _sessionCardData: Card?,
    val currentIndex: Int,
    val showNextUp: Boolean,
    val completionMetric: Int?,
    val slides: List<Content>,
    val slideContentCompletionState: List<QuestionState>,
    val slideUiStates: Map<String, SlideIndicatorState>,
    val videoDurationMap: Map<String, Long>,
    val contentLevelRating: ContentUnderstandingLevel?,
    val progressSliderState: ProgressSliderState,
    val error: Throwable?,
) {

    /**
     * Nothing is cached, so each access calls getNonContentItems again. A null card gives an empty
     * list rather than null.
     */
    val cardList: List<CardContent>
        get() = _cardData?.getNonContentItems().orEmpty()

    val cardMetadata: CardInfo?
        get() = _cardData?.cardInfo

    val cardColor: CardType?
        get() = _cardData?.cardInfo?.cardType

    /**
     * Uses the slider's flat index, not currentIndex. An out-of-range index, including any index
     * into an empty list, gives null.
     */
    val currentCard: CardContent?
        get() = cardList.getOrNull(progressSliderState.currentIndexFlat)

    val currentSlide: Content?
        get() = slides.getOrNull(currentIndex)

    // Every slide has been seen and the slider sits on the last slide.
    val isComplete
        get() =
            slideUiStates.values.all { it is SeenStatus } &&
                    progressSliderState.currentIndexFlat == slides.lastIndex &&
                    slideUiStates.isNotEmpty() &&
                    slides.isNotEmpty()
}
