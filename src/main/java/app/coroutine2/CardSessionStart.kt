package app.coroutine2

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.analytics.events2.CardProgressRepository
import app.content5.Card
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.course.progress.UserCardProgress
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Each card a session's identifiers name (IdentifiersChanged, as the study screen's initialize
 * sends it) is loaded for the screen's width through SlideStateCollector and the session starts on
 * it. handleCardLoaded (SessionStartContinuation.kt), which builds the slides with their progress indicators,
 * stays out of the build; this joins the load to the slides the session state already reads.
 */
internal fun SlideStateViewModel.startCardSessions() {
    val requests = events.filterIsInstance<IdentifiersChanged>()
        .map { Triple(it.screenIdentifiers, Resources.getSystem().displayMetrics.widthPixels, state.value.isSubscribed ?: false) }
    flow<Card?> { requests.collect(SlideStateCollector(this, this@startCardSessions)) }
        .filterNotNull()
        .onEach { startCardSession(it) }
        .launchIn(viewModelScope)
}

/**
 * The session on [card], with no stored progress: the server starts a quiz, flashcard or solution
 * session for it (a failed start is logged and the card opens all the same), and is told, as
 * handleCardLoaded tells it, that the card started and which page opens it (a summary's: its first
 * section, started, with its first item); the card's items without section breaks are the slides,
 * each not yet done.
 */
suspend fun SlideStateViewModel.startCardSession(card: Card) {
    val type = card.cardInfo.cardType
    state.value.identifiers?.contentIdentifiers?.let { ids ->
        userProgressRepository.startSession(ids, type)
            ?.onFailure { Timber.e(it, "Failed to start session for $type") }
            ?.onSuccess { dispatch(SetSessionAction(it)) }
    }
    val now = timeProvider.now()
    emitProgressEventUseCase?.recordAttemptStart(now)
    if (type == CardType.SUMMARY) {
        card.getContentItems().firstOrNull()?.let {
            emitProgressEventUseCase?.recordContentPage(it.urn, it.cursor, now)
            emitProgressEventUseCase?.recordSummarySectionExit(it.sectionId, now)
            card.getNonContentItems().firstOrNull()?.let { item -> emitProgressEventUseCase?.recordSummarySectionState(it.sectionId, item.urn, now) }
        }
    } else {
        card.getNonContentItems().firstOrNull()?.let { emitProgressEventUseCase?.recordContentPage(it.urn, it.cursor, now) }
    }
    dispatch(CardLoaded(card, UserCardProgress(), true))
    val slides = card.getNonContentItems()
    dispatch(SetSlidesAction(slides))
    dispatch(InitializeProgress(emptyMap<String, Any>(), slides.map { ResetCardProgressEvent.INSTANCE }))
}

/** Starts the server's session of a quiz, flashcard or solution card: its id; null for other kinds of card. */
suspend fun CardProgressRepository.startSession(ids: ContentIdentifiersV2, type: CardType): Result<String>? = when (type) {
    CardType.FLASHCARD -> fetchFlashcardSession(ids.courseId, ids.resolvedCardUrn).map { it.activeRecallSessionId }
    CardType.QUIZ -> fetchQuizSession(ids.courseId, ids.resolvedCardUrn).map { it.quizSessionId }
    CardType.SOLUTION -> fetchSolutionSession(ids.courseId, ids.resolvedCardUrn, null).map { it.solutionReviewSessionId }
    else -> null
}
