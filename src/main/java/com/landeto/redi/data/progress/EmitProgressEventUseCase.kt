/*
 * Turns learning actions into analytics events and passes each one to
 * CardProgressRepository.dispatchEvent inside a coroutine. Covered actions include opening stacks
 * and cards, answering questions, flashcards, solution steps, videos, summary sections and content
 * pages. One mutable ScreenIdentifiers holds the current course, stack, card and session.
 * recordStack, recordCourseDetails and setSessionId replace it, and every record method reads its
 * urns or session id from it when building an event. Callers must therefore set the context before
 * recording, or events carry the identifiers given to the constructor.
 */
package com.landeto.redi.data.progress

import app.analytics.events2.CardCompletedEvent
import app.analytics.events2.CardContentStartedEvent
import app.analytics.events2.CardProgressRepository
import app.analytics.events2.CardStartedEvent
import app.analytics.events2.CourseStartedEvent
import app.analytics.events2.FlashcardCompletedEvent
import app.analytics.events2.QuestionCompletedEvent
import app.analytics.events2.SolutionCompletedEvent
import app.analytics.events2.StackProgressEvent
import app.analytics.events2.StackStartedEvent
import app.analytics.events2.SummarySectionCompletedEvent
import app.analytics.events2.SummarySectionProgressEvent
import app.analytics.events2.SummarySectionStartedEvent
import app.analytics.events2.AnalyticsEvent
import app.analytics.events2.VideoCompletedEvent
import app.analytics.events2.VideoProgressEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.content3.ScreenIdentifiers
import kotlinx.datetime.Instant as Timestamp2
import timber.log.Timber
import util.CardUtils

/**
 * Builds the URN of a summary section from its id.
 */
fun summarySectionUrn(sectionId: String): String = CardUtils.toUrn("summarySection", sectionId)

/**
 * The identifiers argument only seeds dataIdentifiers, and all later changes go through the
 * methods that reassign that field.
 */
class EmitProgressEventUseCase(
    identifiers: ScreenIdentifiers,
    private val userProgressRepository: CardProgressRepository,
    private val dataScope: CoroutineScope,
) {
    // Shared context for every record method; recordStack, recordCourseDetails and setSessionId
    // replace it with a modified copy.
    private var dataIdentifiers: ScreenIdentifiers = identifiers

    fun recordStack(cardId: String, eventDate: Timestamp2) {
        // Keeps course, stack and session, sets the new cardId and nulls cardUrn so the previous
        // card's urn is not carried into the new context.
        val iden = dataIdentifiers.copy(
            contentIdentifiers = dataIdentifiers.contentIdentifiers.copy(
                cardId = cardId,
                cardUrn = null
            )
        )

        // Stored before the event is built, so this StackProgressEvent and every later card-level
        // event read the new card.
        dataIdentifiers = iden
        val event = StackProgressEvent(
            timestamp = eventDate,
            stackUrn = dataIdentifiers.stackUrn,
            cardUrn = dataIdentifiers.cardUrn,
            courseUrn = dataIdentifiers.courseUrn,
        )
        emit(event)
    }

    fun recordQuestionAnswer(
        questionUrn: String,
        answerUrns: List<String>,
        isCorrect: Boolean,
        eventDate: Timestamp2
    ) {
        // tags and contentUrns are always empty here, and sessionId is whatever setSessionId last
        // set, or the constructor value if it was never called.
        val event = QuestionCompletedEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn,
            cardUrn = dataIdentifiers.cardUrn,
            sessionId = dataIdentifiers.sessionId,
            questionUrn = questionUrn,
            tags = listOf(),
            contentUrns = listOf(),
            answersUrns = answerUrns,
            isCorrect = isCorrect,
        )

        emit(event)
    }

    fun recordFlashcard(flashcardUrn: String, eventDate: Timestamp2, isRecalled: Boolean) {
        // activeRecallSessionId takes the same sessionId that question and solution events use.
        val eou = FlashcardCompletedEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn,
            cardUrn = dataIdentifiers.cardUrn,
            activeRecallSessionId = dataIdentifiers.sessionId,
            flashcardUrn = flashcardUrn,
            tags = listOf(),
            contentUrns = listOf(),
            recalledCorrectly = isRecalled,
        )

        emit(eou)
    }

    fun recordSolutionStep(solutionStepUrn: String, eventDate: Timestamp2, isUnderstood: Boolean) {
        // solutionReviewSessionId also comes from the shared sessionId, and tags and contentUrns
        // are empty lists.
        val eou = SolutionCompletedEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn,
            cardUrn = dataIdentifiers.cardUrn,
            solutionReviewSessionId = dataIdentifiers.sessionId,
            solutionStepUrn = solutionStepUrn,
            tags = listOf(),
            contentUrns = listOf(),
            understoodCorrectly = isUnderstood,
        )

        emit(eou)
    }

    fun recordAttemptStart(startedAt: Timestamp2) {
        // Reads cardUrn from the current context, so recordStack should run first to point it at
        // the right card.
        val eou = CardStartedEvent(
            timestamp = startedAt,
            courseUrn = dataIdentifiers.courseUrn,
            cardUrn = dataIdentifiers.cardUrn,
        )

        emit(eou)
    }

    fun recordCardSession(eventDate: Timestamp2) {
        val eou = CardCompletedEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn,
            cardUrn = dataIdentifiers.cardUrn
        )

        emit(eou)
    }

    fun recordCourse(eventDate: Timestamp2) {
        val eou = CourseStartedEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn
        )
        emit(eou)
    }

    fun recordVideo(videoUrn: String, eventDate: Timestamp2) {
        val eou = VideoCompletedEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn,
            videoUrn = videoUrn,
        )

        emit(eou)
    }

    fun recordVideoProgress(videoUrn: String, position: Double, eventDate: Timestamp2) {
        // position is passed unchanged as secondsWatched, so 12.5 stays 12.5, with no rounding or
        // range check here.
        val eou = VideoProgressEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn,
            videoUrn = videoUrn,
            secondsWatched = position,
        )
        emit(eou)
    }

    fun recordSummarySectionState(summarySectionId: String, summaryItemUrn: String, eventDate: Timestamp2) {
        // sectionUrn is derived from the id through summarySectionUrn, while itemUrn is passed
        // exactly as given.
        val eou = SummarySectionProgressEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn,
            sectionUrn = summarySectionUrn(summarySectionId),
            itemUrn = summaryItemUrn
        )
        emit(eou)
    }

    fun recordSummarySectionComplete(summarySectionId: String, eventDate: Timestamp2) {
        val eou = SummarySectionCompletedEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn,
            sectionUrn = summarySectionUrn(summarySectionId),
        )
        emit(eou)
    }

    fun recordSummarySectionExit(summarySectionId: String, eventDate: Timestamp2) {
        val eou = SummarySectionStartedEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn,
            sectionUrn = summarySectionUrn(summarySectionId),
        )
        emit(eou)
    }

    fun recordCourseDetails(courseId: String, stackId: String, eventDate: Timestamp2) {
        // Course is changed first, with courseUrn nulled so an urn from the previous course is not
        // kept.
        val contentIdentifiers = dataIdentifiers.contentIdentifiers.copy(courseId = courseId, courseUrn = null)
        val regionIdentifiers = dataIdentifiers.copy(contentIdentifiers = contentIdentifiers)
        // Built from regionIdentifiers rather than dataIdentifiers, so the course change from the
        // step above is kept alongside the new stack.
        val stackIdentifiers = regionIdentifiers.contentIdentifiers.copy(stackId = stackId, stackUrn = null)
        val stackIdentifiers2 = regionIdentifiers.copy(contentIdentifiers = stackIdentifiers)
        // Assigned before recordStackOpened so the StackStartedEvent carries the new course and
        // stack urns.
        dataIdentifiers = stackIdentifiers2
        recordStackOpened(eventDate)
    }

    fun recordStackOpened(
        eventDate: Timestamp2
    ) {
        // Uses whatever stack and course are current, without changing the context itself.
        val event = StackStartedEvent(
            timestamp = eventDate,
            stackUrn = dataIdentifiers.stackUrn,
            courseUrn = dataIdentifiers.courseUrn,
        )
        emit(event)
    }

    fun recordContentPage(
        contentUrn: String,
        cursor: String,
        eventDate: Timestamp2
    ) {
        val event = CardContentStartedEvent(
            timestamp = eventDate,
            courseUrn = dataIdentifiers.courseUrn,
            cardUrn = dataIdentifiers.cardUrn,
            contentUrn = contentUrn,
            cursor = cursor,
        )
        emit(event)
    }

    fun setSessionId(sessionId: String) {
        // Changes only sessionId and emits nothing, so it affects events recorded afterwards.
        dataIdentifiers = dataIdentifiers.copy(sessionId = sessionId)
    }

    fun emit(event: AnalyticsEvent) {
        // Returns at once and dispatch runs in dataScope, so the caller never sees a failure from
        // dispatchEvent. The event is already built, so later context changes do not alter it.
        dataScope.launch {
            // Logs only the event's runtime class name, not its fields.
            Timber.i("Recording ${event.javaClass.name}")
            userProgressRepository.dispatchEvent(event)
        }
    }
}
