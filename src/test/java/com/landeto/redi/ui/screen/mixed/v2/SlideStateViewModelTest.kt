package com.landeto.redi.ui.screen.mixed.v2

import app.analytics.events2.AnalyticsEvent
import app.analytics.events2.CardCompletedEvent
import app.analytics.events2.QuestionCompletedEvent
import com.landeto.redi.data.HttpUser
import app.analytics.events2.CardContentStartedEvent
import app.analytics.events2.CardStartedEvent
import app.analytics.events2.SummarySectionProgressEvent
import app.analytics.events2.SummarySectionStartedEvent
import com.landeto.redi.data.progress.summarySectionUrn
import app.analytics.events2.SolutionCompletedEvent
import app.analytics.events2.FlashcardCompletedEvent
import app.player2.GotIt
import app.player2.RemindMe
import app.analytics.events2.VideoProgressEvent
import app.coroutine2.MediaStatusPing
import app.player.UpdateMediaStatus
import app.player.VideoSpeedEvent
import app.analytics.events2.VideoCompletedEvent
import app.coroutine2.SeenColorStatus
import app.player2.VideoEvent
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitUntil
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CopyOnWriteArrayList
import app.choice.Viewed
import app.content3.ScreenIdentifiers
import app.content5.Content
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.coroutine2.AdvanceSlide
import app.coroutine2.PreviousSlide
import app.coroutine2.HasConfirmed
import app.coroutine2.HasSelection
import app.choice.Selected
import app.player2.ClickedGotIt
import app.player2.ClickedRemindMe
import app.player2.AnswerSelectionConfirmed
import app.player2.ChoiceAdded
import app.coroutine2.ResetCardProgressEvent
import app.coroutine2.Understood
import app.coroutine2.UpdateSlideQuestionCompletionState
import app.coroutine2.initialize
import app.coroutine2.onProgressChanged
import app.slider.progress.ChangeCurrentPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The study session's view model (route mixed_content_activity_screen), made by the program's DI as
 * for its destination, on cards of the stand-in server (DestinationsTest answers a quiz, flashcards
 * and a solution's steps from the start, counted by the server). A question viewed again loses its
 * answer, and one left unanswered scores as wrong; solution pages not understood, and flashcards
 * not remembered, are marked so and stored; the progress slider and the overview's video reach the
 * session. The session starts from the card's identifiers alone, as the study screen starts it: it
 * loads the card and its slides. A choice left unconfirmed is kept for the question; the session
 * knows the signed-in user's plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SlideStateViewModelTest : OnAppGraph() {
    private val progress = app.component.eventTracker.get()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() = scope.cancel()

    /** Signs [email] in and collects the progress events the session hands the server from now on. */
    private fun signInAndRecord(email: String): List<AnalyticsEvent> {
        app.signIn(email)
        val stored = CopyOnWriteArrayList<AnalyticsEvent>()
        // Subscribed before this returns: the flow keeps no event for a collector that comes later.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { progress.eventFlow.collect { stored += it } }
        return stored
    }

    /** Opens card [cardId] of stack bio-cell as its study screen does (its identifiers only); the session loads the card and starts on its slides. */
    private fun SlideStateViewModel.open(cardId: String, type: CardType): List<Content> {
        val ids = ScreenIdentifiers(ContentIdentifiersV2(courseId = "bio", stackId = "bio-cell", cardId = cardId, contentId = null), null, false, type)
        val before = emitProgressEventUseCase
        initialize(ids, 1)
        // The card's identifiers give the session its progress recorder.
        awaitUntil { emitProgressEventUseCase.let { it != null && it !== before } }
        awaitUntil(15_000) { state.value.slides.isNotEmpty() }
        val state = state.value
        assertEquals(cardId, state.cardMetadata?.id)
        // Each slide starts not yet done.
        assertEquals(state.slides.map { ResetCardProgressEvent.INSTANCE }, state.slideContentCompletionState)
        return state.slides
    }

    @Test
    fun aQuestionViewedAgainLosesItsAnswerAndOneLeftUnansweredScoresAsWrong() {
        val session = app.viewModel<SlideStateViewModel>()
        val quiz = session.quizViewManager
        val (question, second) = session.open("bio-cell-quiz", CardType.QUIZ)
        // On the quiz screen the user answers the first question (the session marks it) and goes on.
        awaitUntil { quiz.state.value.content == question }
        quiz.send(ChoiceAdded(question.id, "bio-cell-q-1-a1"))
        quiz.send(AnswerSelectionConfirmed(question.id))
        awaitUntil { session.state.value.slideContentCompletionState[0] is HasConfirmed }
        session.send(AdvanceSlide.INSTANCE)
        awaitUntil { session.state.value.currentIndex == 1 }
        // Back to it; viewing it again clears its answer.
        session.send(PreviousSlide.INSTANCE)
        awaitUntil { session.state.value.currentIndex == 0 }
        session.send(UpdateSlideQuestionCompletionState(question.id, Viewed))
        assertEquals(ResetCardProgressEvent.INSTANCE, session.state.value.slideContentCompletionState[0])
        // The second question answered right and the session ended: the first, left unanswered,
        // scores as wrong (1 of 2), not left out of the count.
        session.send(AdvanceSlide.INSTANCE)
        awaitUntil { session.state.value.currentIndex == 1 && quiz.state.value.content == second }
        quiz.send(ChoiceAdded(second.id, "bio-cell-q-2-a1"))
        quiz.send(AnswerSelectionConfirmed(second.id))
        awaitUntil { session.state.value.slideContentCompletionState[1] is HasConfirmed }
        session.send(AdvanceSlide.INSTANCE)
        awaitUntil { session.state.value.showNextUp }
        assertEquals(50, session.state.value.completionMetric)
    }

    @Test
    fun aQuizSessionEndedIsCompletedOnTheServerAndTheCardsEndSent() {
        val stored = signInAndRecord("quizend@example.com")
        // The in-app review's controller, as MainActivity's injection makes it, counts completed cards.
        val review = app.component.reviewPromptControllerProvider.get()
        val session = app.viewModel<SlideStateViewModel>()
        val quiz = session.quizViewManager
        val (question, second) = session.open("bio-cell-quiz", CardType.QUIZ)
        // The first question answered right, the second wrong, each stored in the server's session
        // before the user goes on; past the last one the session ends.
        for ((i, answer) in listOf(question to "bio-cell-q-1-a1", second to "bio-cell-q-2-a2").withIndex()) {
            awaitUntil { quiz.state.value.content == answer.first }
            quiz.send(ChoiceAdded(answer.first.id, answer.second))
            quiz.send(AnswerSelectionConfirmed(answer.first.id))
            awaitUntil(15_000) { stored.count { it is QuestionCompletedEvent } == i + 1 }
            session.send(AdvanceSlide.INSTANCE)
        }
        awaitUntil { session.state.value.showNextUp }
        // The session's end completes the server's quiz session (its score: one of two right) and
        // sends the card's end, once.
        awaitUntil(15_000) { stored.any { it is CardCompletedEvent } }
        assertEquals(listOf(session.state.value.identifiers!!.cardUrn), stored.filterIsInstance<CardCompletedEvent>().map { it.cardUrn })
        assertEquals(listOf(50), HttpUser(app.server.url(), "quizend@example.com").quizScores())
        // Each answer was stored as it was marked: the first right, the second wrong.
        assertEquals(listOf(true, false), stored.filterIsInstance<QuestionCompletedEvent>().map { it.isCorrect })
        // The review prompt counts the card once, and stores the count for its eligibility.
        awaitUntil { runBlocking { app.component.persistedAppStateRepositoryProvider.get().get() }.appReviewCheck.activitiesCompletedInCurrentVersion == 1 }
        assertEquals(1, review.progressSeen)
    }

    @Test
    fun anAnswerStoredCarriesOnlyTheChoicePicked() {
        val stored = signInAndRecord("quizpick@example.com")
        val session = app.viewModel<SlideStateViewModel>()
        val quiz = session.quizViewManager
        val (question) = session.open("bio-cell-quiz", CardType.QUIZ)
        awaitUntil { quiz.state.value.content == question }
        // One of the question's three choices picked and confirmed: the stored answer names it alone.
        quiz.send(ChoiceAdded(question.id, "bio-cell-q-1-a1"))
        quiz.send(AnswerSelectionConfirmed(question.id))
        awaitUntil(15_000) { stored.any { it is QuestionCompletedEvent } }
        assertEquals(listOf(listOf("bio-cell-q-1-a1")), stored.filterIsInstance<QuestionCompletedEvent>().map { it.answersUrns })
    }

    @Test
    fun aChoiceLeftUnconfirmedIsStillSelectedOnReturn() {
        val session = app.viewModel<SlideStateViewModel>()
        val quiz = session.quizViewManager
        val (question, second) = session.open("bio-cell-quiz", CardType.QUIZ)
        awaitUntil { quiz.state.value.content == question }
        // A choice picked on the quiz screen is kept by the session for the question.
        quiz.send(ChoiceAdded(question.id, "bio-cell-q-1-a1"))
        awaitUntil { session.state.value.slideContentCompletionState[0] is HasSelection }
        // On to the next question and back: the choice is still selected.
        session.send(AdvanceSlide.INSTANCE)
        awaitUntil { quiz.state.value.content == second }
        session.send(PreviousSlide.INSTANCE)
        awaitUntil { quiz.state.value.content == question }
        assertEquals(Selected(setOf("bio-cell-q-1-a1")), quiz.state.value.questionCompletion)
    }

    @Test
    fun theSessionKnowsTheSignedInUsersPlan() {
        app.signIn("free@example.com")
        val session = app.viewModel<SlideStateViewModel>()
        // The server's user is on the free plan: not subscribed (null until the user is known).
        awaitUntil { session.state.value.isSubscribed != null }
        assertEquals(false, session.state.value.isSubscribed)
    }

    @Test
    fun aSolutionSessionMarksPagesUnderstoodOrNotAndStoresThem() {
        val stored = signInAndRecord("sol@example.com")
        val session = app.viewModel<SlideStateViewModel>()
        val solution = session.solutionViewManager
        val pages = session.open("bio-cell-sol", CardType.SOLUTION)
        assertEquals(listOf("bio-cell-sol-1", "bio-cell-sol-2"), pages.map { it.id })
        // On the solution page the user answers "got it" (the session moves on), then "remind me"
        // on the last page, which ends the session with its score.
        solution.send(ClickedGotIt("bio-cell-sol-1"))
        awaitUntil { session.state.value.currentIndex == 1 }
        solution.send(ClickedRemindMe("bio-cell-sol-2"))
        awaitUntil { session.state.value.showNextUp }
        val state = session.state.value
        assertEquals(listOf(true, false), state.slideContentCompletionState.map { (it as Understood).isUnderstood })
        assertEquals(50, state.completionMetric)
        // The server stored both results, and that the card started on its first page.
        // Each event goes to the server on its own, so the card's start may be stored after its results.
        awaitUntil(15_000) { stored.count { it is SolutionCompletedEvent } == 2 && stored.any { it is CardStartedEvent } && stored.any { it is CardContentStartedEvent } }
        assertEquals(listOf(state.identifiers!!.cardUrn), stored.filterIsInstance<CardStartedEvent>().map { it.cardUrn })
        assertEquals(listOf(pages[0].urn to pages[0].cursor), stored.filterIsInstance<CardContentStartedEvent>().map { it.contentUrn to it.cursor })
        assertEquals(listOf(true, false), stored.filterIsInstance<SolutionCompletedEvent>().sortedBy { it.timestamp }.map { it.understoodCorrectly })
    }

    @Test
    fun aFlashcardSessionMarksCardsRememberedOrNotAndStoresThem() {
        val stored = signInAndRecord("flash@example.com")
        val session = app.viewModel<SlideStateViewModel>()
        val (first, second) = session.open("bio-cell-flash", CardType.FLASHCARD)
        // "Got it" on the first card (the session moves on), "Remind me" on the last, which ends the session.
        session.flashDeckViewManager.send(GotIt(first.id))
        awaitUntil { session.state.value.currentIndex == 1 }
        session.flashDeckViewManager.send(RemindMe(second.id))
        awaitUntil { session.state.value.showNextUp }
        assertEquals(listOf(true, false), session.state.value.slideContentCompletionState.map { (it as Understood).isUnderstood })
        awaitUntil(15_000) { stored.count { it is FlashcardCompletedEvent } == 2 }
        assertEquals(listOf(true, false), stored.filterIsInstance<FlashcardCompletedEvent>().sortedBy { it.timestamp }.map { it.recalledCorrectly })
    }

    @Test
    fun aSummaryCardStartsOnItsFirstSectionAndItem() {
        val stored = signInAndRecord("sum@example.com")
        val session = app.viewModel<SlideStateViewModel>()
        val item = session.open("bio-cell-sum", CardType.SUMMARY).first()
        // The server is told the card started, opened on its first section, which started with its first item.
        val section = session.state.value._cardData!!.getContentItems().first()
        awaitUntil(15_000) { stored.size == 4 }
        assertEquals(listOf(session.state.value.identifiers!!.cardUrn), stored.filterIsInstance<CardStartedEvent>().map { it.cardUrn })
        assertEquals(listOf(section.urn to section.cursor), stored.filterIsInstance<CardContentStartedEvent>().map { it.contentUrn to it.cursor })
        assertEquals(listOf(summarySectionUrn("bio-cell-sum-1")), stored.filterIsInstance<SummarySectionStartedEvent>().map { it.sectionUrn })
        assertEquals(listOf(summarySectionUrn("bio-cell-sum-1") to item.urn), stored.filterIsInstance<SummarySectionProgressEvent>().map { it.sectionUrn to it.itemUrn })
    }

    @Test
    fun draggingTheProgressSliderMovesTheSession() {
        val session = app.viewModel<SlideStateViewModel>()
        val flashcards = session.open("bio-cell-flash", CardType.FLASHCARD)
        // The slider starts with one item per slide, none of them done.
        awaitUntil { session.state.value.progressSliderState.completionRatio == listOf(0f, 0f) }
        // The slider's own action passes through the session's reducer to the slider, whose
        // position comes back as the session's slide.
        session.onProgressChanged(ChangeCurrentPosition(1, 1))
        awaitUntil { session.state.value.currentIndex == 1 }
        assertEquals(flashcards[1], session.state.value.currentSlide)
        assertEquals(1, session.state.value.progressSliderState.currentIndexFlat)
        // The slide left is marked done on the slider, not the one reached.
        awaitUntil { session.state.value.progressSliderState.completionRatio == listOf(1f, 0f) }
        // Going on with its own button marks the slide left as well.
        session.send(PreviousSlide.INSTANCE)
        awaitUntil { session.state.value.currentIndex == 0 }
        awaitUntil { session.state.value.progressSliderState.completionRatio == listOf(1f, 1f) }
    }

    @Test
    fun theTimeSpentOnAnOverviewReachesTheServer() {
        val stored = signInAndRecord("ov@example.com")
        val session = app.viewModel<SlideStateViewModel>()
        val video = session.open("bio-cell-ov", CardType.OVERVIEW).single()
        // The player reports its position (as its watchdog does every ten seconds): the session
        // stores how far the overview video has been watched.
        session.overviewViewManager.send(VideoEvent(UpdateMediaStatus(42_500)))
        awaitUntil(15_000) { stored.any { it is VideoProgressEvent } }
        assertEquals(listOf(video.urn to 42.5), stored.filterIsInstance<VideoProgressEvent>().map { it.videoUrn to it.secondsWatched })
        // The session's own ping of the time spent is stored for the card.
        session.send(MediaStatusPing(30_000))
        awaitUntil(15_000) { stored.count { it is VideoProgressEvent } == 2 }
        val card = session.state.value.cardMetadata!!.urn
        assertEquals(card to 30.0, stored.filterIsInstance<VideoProgressEvent>().last().let { it.videoUrn to it.secondsWatched })
    }

    @Test
    fun anOverviewVideoPlayedToItsEndIsStoredAndEndsTheSession() {
        val stored = signInAndRecord("ovend@example.com")
        val session = app.viewModel<SlideStateViewModel>()
        val video = session.open("bio-cell-ov", CardType.OVERVIEW).single()
        // The video's end with its duration, as the player would report it (no built code
        // hosts the player, so the test sends it): the session marks the slide seen,
        // stores the completion and how far it was watched, and moves on, past its only slide.
        session.overviewViewManager.send(VideoEvent(VideoSpeedEvent(90_500)))
        awaitUntil { session.state.value.showNextUp }
        assertTrue(session.state.value.slideUiStates[video.id] is SeenColorStatus)
        awaitUntil(15_000) { stored.count { it is VideoCompletedEvent || it is VideoProgressEvent } == 2 }
        assertEquals(listOf(video.urn), stored.filterIsInstance<VideoCompletedEvent>().map { it.videoUrn })
        assertEquals(listOf(video.urn to 90.5), stored.filterIsInstance<VideoProgressEvent>().map { it.videoUrn to it.secondsWatched })
    }
}
