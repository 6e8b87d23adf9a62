/*
 * Sends learning analytics events to a GraphQL backend as track mutations, starts and completes
 * flashcard, quiz and solution-review sessions, and reads course and stack progress through the
 * Apollo client and its normalized cache. dispatchEvent is the entry point for events: it routes
 * each AnalyticsEvent subtype to one sync method, logs failures and re-emits successful events on
 * eventFlow. A DataStore of CardSessionList holds per-type session state: starting a session
 * clears that type's stored entry, completing one stores its id, and getCardSession reads it back.
 * Reset methods call server mutations and then remove records from the Apollo cache. isFirstLoad
 * ties user-property changes to fetchCourses, so the next course fetch after a change goes to the
 * network first.
 */
package app.analytics.events2

import androidx.datastore.core.DataStore

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch

import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.session.CardSession
import com.landeto.redi.data.session.CardSessionList
import com.landeto.redi.data.v2.ContentUnderstandingLevel
import com.landeto.redi.data.v2.course.getAllFromPagedApi

import app.units.DispatcherHolder
import app.units.TimeProvider as ProgressSource
import app.units.ProgressSourceImpl
import app.units.weekBounds as toDateRange

import app.graphql.CardCompletionQuery
import app.graphql.CompleteActiveRecallSessionMutation
import app.graphql.CompleteQuizSessionMutation
import app.graphql.CompleteSolutionReviewSessionMutation
import app.graphql.CompleteActiveRecallSessionData
import app.graphql.CompleteQuizSessionData
import app.graphql.CompleteSolutionReviewSessionData
import app.graphql.StartActiveRecallSession
import app.graphql.StartQuizSession
import app.graphql.StartSolutionReviewSession
import app.graphql.CourseSummaryProgressQuery
import app.graphql.Progress3
import graphql.CoursesProgressQuery
import app.graphql.ResetAllProgressMutation
import app.graphql.ResetProgressForCourseMutation
import app.graphql.ResetProgressForExploreMutation
import app.graphql.StartActiveRecallSessionMutation
import app.graphql.StartQuizSessionMutation
import app.graphql.StartSolutionReviewSessionMutation
import app.graphql.TrackCardCompletedEventMutation
import app.graphql.TrackCardProgressUpdatedEventMutation
import app.graphql.TrackCardStartedEventMutation
import app.graphql.TrackCourseStartedEventMutation
import app.graphql.TrackFlashcardCompletedEventMutation
import app.graphql.TrackOverviewVideoCompletedEventMutation
import app.graphql.TrackOverviewVideoProgressUpdatedEventMutation
import app.graphql.TrackQuestionCompletedEventMutation
import app.graphql.TrackSolutionStepCompletedEventMutation
import app.graphql.TrackStackProgressUpdatedEventMutation
import app.graphql.TrackStackStartedEventMutation
import app.graphql.TrackSummarySectionCompletedEventMutation
import app.graphql.TrackSummarySectionProgressEventMutation
import app.graphql.TrackSummarySectionStartedEventMutation
import app.graphql.TrackWelcomeVideoCompletedEventMutation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import app.course.progress.CardType
import app.content3.ScreenIdentifiers
import app.course.progress.UserCardProgress
import app.course.progress.UserCourseProgress
import app.course.progress.UserProgress
import app.course.progress.UserStackProgress

import network.requireData as dataOrThrow

import app.graphql.types.CompleteActiveRecallSessionInput
import app.graphql.types.CompleteQuizSessionInput
import app.graphql.types.CompleteSolutionReviewSessionInput
import app.graphql.types.PlatformType
import app.graphql.types.ResetCourseProgressInput
import app.graphql.types.SolutionRatingType
import app.graphql.types.StartActiveRecallSessionInput
import app.graphql.types.StartQuizSessionInput
import app.graphql.types.StartSolutionReviewSessionInput
import app.graphql.types.TrackCardCompletedEventInput
import app.graphql.types.TrackCardProgressUpdatedEventInput
import app.graphql.types.TrackCardStartedEventInput
import app.graphql.types.TrackCourseStartedEventInput
import app.graphql.types.TrackFlashcardCompletedEventInput
import app.graphql.types.TrackOverviewVideoCompletedEventInput
import app.graphql.types.TrackOverviewVideoProgressUpdatedEventInput
import app.graphql.types.TrackQuestionCompletedEventInput
import app.graphql.types.TrackSolutionStepCompletedEventInput
import app.graphql.types.TrackStackProgressUpdatedEventInput2
import app.graphql.types.TrackStackStartedEventInput
import app.graphql.types.TrackSummarySectionCompletedEventInput
import app.graphql.types.TrackSummarySectionProgressUpdatedEventInput
import app.graphql.types.TrackSummarySectionStartedEventInput
import app.graphql.types.TrackWelcomeVideoCompletedEventInput

import urn.toCourseUrn

import app.deck.UserPropertiesUseCase

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import timber.log.Timber

/**
 * Every method obtains the Apollo client through apiClient.getClient() at call time rather than
 * holding one. scope only runs the user-property observer started in init, so that observer lives
 * as long as scope does.
 */
class CardProgressRepository @Inject constructor(
    private val apiClient: SharpenApolloClient,
    private val dataStore: DataStore<CardSessionList>,
    dispatcherProvider: DispatcherHolder,
    unPublishedEligibleUseCase: UserPropertiesUseCase,
    scope: CoroutineScope,
) {
    /**
     * Assigned the shared ProgressSourceImpl instance rather than an injected one.
     * fetchCourseProgress and observeCourses read the current time and zone from it to build their
     * date ranges.
     */
    val timeProvider: ProgressSource = ProgressSourceImpl
    /**
     * Starts true. The default value of forceRefresh in fetchCourses reads and clears it in one
     * getAndSet, so only one caller gets true per reset, even when the observer coroutine and
     * callers run on different threads.
     */
    private val isFirstLoad = AtomicBoolean(true)

    /**
     * Each emission of the user-properties flow sets isFirstLoad back to true, so the next
     * fetchCourses call that omits forceRefresh goes to the network. Collection starts at
     * construction and stops when scope is cancelled.
     */
    init {
        unPublishedEligibleUseCase.observeUserProperties()
            .onEach { isFirstLoad.set(true) }
            .launchIn(scope)
    }

    /**
     * Held only in memory and never persisted. Within this class, only clearState reassigns it.
     */
    var progressState: UserProgress = UserProgress()
    /**
     * Created with no replay and no extra buffer. emit in dispatchEvent therefore suspends until
     * every current subscriber has received the event, and an event emitted while nobody collects
     * is lost.
     */
    val eventFlow = MutableSharedFlow<AnalyticsEvent>()

    /**
     * Unlike most sync methods, this passes courseUrn as is instead of through toOptional, and it
     * checks the response with dataAssertNoErrors.
     */
    suspend fun syncCourseStarted(event: CourseStartedEvent) {
        val input = TrackCourseStartedEventInput(
            courseUrn = event.courseUrn,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackCourseStartedEventMutation(
                input = input
            )
        )
        // Reading dataAssertNoErrors throws when the response has errors or no data, so a failure
        // reaches the runCatching in dispatchEvent. The data itself is discarded.
        mutate.execute().dataAssertNoErrors
    }

    /**
     * Handles CardCompletedEvent in two steps: it sends the track mutation, then writes the
     * completed flag into the cache.
     */
    suspend fun syncCardProgress(event: CardCompletedEvent) {
        val input = TrackCardCompletedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            cardUrn = event.cardUrn,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackCardCompletedEventMutation(
                input = input
            )
        )
        // Throws before the cache write, so a failed mutation leaves the cached completion state
        // untouched.
        mutate.execute().dataOrThrow()

        // Mark the card as completed in the normalized cache so observers update without a refetch.
        apiClient.getClient().apolloStore.writeOperation(
            CardCompletionQuery(event.cardUrn),
            CardCompletionQuery.Data(
                CardCompletionQuery.Card(
                    "Card",
                    event.cardUrn,
                    CardCompletionQuery.Progress("CardProgress", true)
                )
            ),
            apiClient.getClient().customScalarAdapters,
            CacheHeaders.NONE,
            true,
        )
    }

    /**
     * Handles CardStartedEvent. The timestamp is sent as epoch milliseconds, as in every other
     * track input here.
     */
    suspend fun syncCardVisit(event: CardStartedEvent) {
        val input = TrackCardStartedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            cardUrn = event.cardUrn,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackCardStartedEventMutation(
                input = input
            )
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Handles CardContentStartedEvent. It reports the event as a card-progress update that names
     * the content item through contentUrn.
     */
    suspend fun syncCardProgressUpdated(event: CardContentStartedEvent) {
        val input = TrackCardProgressUpdatedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            cardUrn = event.cardUrn,
            contentUrn = event.contentUrn,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackCardProgressUpdatedEventMutation(
                input = input
            )
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Handles FlashcardCompletedEvent. The concept and learning-objective lists are always sent
     * empty. The card and active-recall session ids pass through toOptional, which lets the event
     * carry them as optional.
     */
    suspend fun syncFlashcardResult(event: FlashcardCompletedEvent) {
        val input = TrackFlashcardCompletedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            cardUrn = event.cardUrn.toOptional(),
            activeRecallSessionId = event.activeRecallSessionId.toOptional(),
            flashcardUrn = event.flashcardUrn,
            conceptUrns = emptyList(),
            learningObjectiveUrns = emptyList(),
            recalledCorrectly = event.recalledCorrectly,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )

        val mutate = apiClient.getClient().mutate(
            TrackFlashcardCompletedEventMutation(
                input = input
            )
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Handles SolutionCompletedEvent in the same shape as the flashcard result, using a
     * solution-review session id and understoodCorrectly.
     */
    suspend fun syncSolutionResult(event: SolutionCompletedEvent) {
        val input = TrackSolutionStepCompletedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            cardUrn = event.cardUrn.toOptional(),
            solutionReviewSessionId = event.solutionReviewSessionId.toOptional(),
            solutionStepUrn = event.solutionStepUrn,
            conceptUrns = emptyList(),
            learningObjectiveUrns = emptyList(),
            understoodCorrectly = event.understoodCorrectly,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackSolutionStepCompletedEventMutation(
                input = input
            )
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Handles VideoProgressEvent. The video urn is sent as overviewVideoUrn, together with the
     * seconds watched so far.
     */
    suspend fun syncScore(event: VideoProgressEvent) {
        val input = TrackOverviewVideoProgressUpdatedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            overviewVideoUrn = event.videoUrn,
            secondsWatched = event.secondsWatched,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackOverviewVideoProgressUpdatedEventMutation(
                input = input
            )
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Handles FirstContentVideoCompletedEvent. The input carries no course or content urn, only
     * platform and timestamp, and the response is checked with dataAssertNoErrors.
     */
    suspend fun syncTimeSpent(event: FirstContentVideoCompletedEvent) {
        val input = TrackWelcomeVideoCompletedEventInput(
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackWelcomeVideoCompletedEventMutation(input = input)
        )
        mutate.execute().dataAssertNoErrors
    }

    /**
     * Handles VideoCompletedEvent by reporting the overview video named by videoUrn as completed.
     */
    suspend fun syncCardSettings(event: VideoCompletedEvent) {
        val input = TrackOverviewVideoCompletedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            overviewVideoUrn = event.videoUrn,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackOverviewVideoCompletedEventMutation(input = input)
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Handles QuestionCompletedEvent. The event's sessionId becomes quizSessionId, answersUrns
     * carries the chosen answers, and isCorrect becomes answeredCorrectly.
     */
    suspend fun syncCardContent(event: QuestionCompletedEvent) {
        val input = TrackQuestionCompletedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            cardUrn = event.cardUrn.toOptional(),
            quizSessionId = event.sessionId.toOptional(),
            questionUrn = event.questionUrn,
            answerUrns = event.answersUrns,
            conceptUrns = emptyList(),
            learningObjectiveUrns = emptyList(),
            answeredCorrectly = event.isCorrect,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackQuestionCompletedEventMutation(input = input)
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Handles SummarySectionStartedEvent, keyed by the section urn.
     */
    suspend fun syncSummarySectionStarted(event: SummarySectionStartedEvent) {
        val input = TrackSummarySectionStartedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            summarySectionUrn = event.sectionUrn,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackSummarySectionStartedEventMutation(
                input = input
            )
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Handles SummarySectionCompletedEvent, keyed by the section urn.
     */
    suspend fun syncCardRemoval(event: SummarySectionCompletedEvent) {
        val input = TrackSummarySectionCompletedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            summarySectionUrn = event.sectionUrn,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackSummarySectionCompletedEventMutation(
                input = input
            )
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Handles StackStartedEvent, keyed by the stack urn.
     */
    suspend fun syncStackStarted(event: StackStartedEvent) {
        val input = TrackStackStartedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            stackUrn = event.stackUrn,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackStackStartedEventMutation(
                input = input
            )
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Loads the card session of the given type saved to local storage.
     */
    suspend fun getCardSession(
        type: CardType,
    ): CardSession? {
        // firstOrNull gives null if the data flow ends without emitting. In that case the default
        // instance is used, whose sessions are unset, so each branch below returns null.
        val allSessions = dataStore.data.firstOrNull() ?: CardSessionList.getDefaultInstance()

        // A stored entry with an empty sessionId counts as no session. That is the state
        // loadCardSession leaves behind after it clears a slot.
        return when (type) {
            CardType.FLASHCARD -> {
                allSessions.flashSession.takeIf {
                    it.sessionId.isNotEmpty()
                }
            }
            CardType.QUIZ -> allSessions.quizSession.takeIf {
                it.sessionId.isNotEmpty()
            }
            CardType.SOLUTION -> allSessions.solutionSession.takeIf {
                it.sessionId.isNotEmpty()
            }
            // Only the three session-based types are accepted. This exception is not caught here,
            // so it propagates to the caller.
            CardType.SUMMARY, CardType.OVERVIEW, CardType.UNKNOWN -> {
                throw IllegalArgumentException("Not supported")
            }
        }
    }

    /**
     * Starts an active-recall session on the server, then clears the stored flashcard entry and
     * returns the server's session. Any exception, from the request or from the DataStore write,
     * becomes a failed Result.
     */
    suspend fun fetchFlashcardSession(
        courseId: String,
        cardId: String
    ): Result<StartActiveRecallSession> {
        return runCatching {
            val response = apiClient.getClient().mutate(
                StartActiveRecallSessionMutation(
                    input = StartActiveRecallSessionInput(
                        cardUrn = cardId,
                        platform = PlatformType.ANDROID
                    )
                )
            ).execute()
            val cardSession = response.dataOrThrow().startActiveRecallSession

            // Runs only after the mutation returned data. Until completeCardSession stores a new
            // id, getCardSession(FLASHCARD) returns null.
            loadCardSession(
                cardType = CardType.FLASHCARD,
                cardId = cardId
            )

            cardSession
        }
    }

    /**
     * Same sequence as fetchFlashcardSession, for a quiz session and the quiz slot in the
     * DataStore.
     */
    suspend fun fetchQuizSession(
        courseId: String,
        cardId: String
    ): Result<StartQuizSession> {
        return runCatching {
            val response = apiClient.getClient().mutate(
                StartQuizSessionMutation(
                    input = StartQuizSessionInput(
                        cardUrn = cardId,
                        platform = PlatformType.ANDROID,
                    )
                )
            ).execute()
            val cardSession = response.dataOrThrow().startQuizSession

            loadCardSession(
                cardType = CardType.QUIZ,
                cardId = cardId
            )

            cardSession
        }
    }

    /**
     * Same sequence as fetchFlashcardSession, for a solution-review session and the solution slot
     * in the DataStore.
     */
    suspend fun fetchSolutionSession(
        courseId: String,
        cardId: String,
        ratingType: ContentUnderstandingLevel?
    ): Result<StartSolutionReviewSession> {

        return runCatching {
            // StartSolutionReviewSessionInput carries no rating, so the mapped rating is not sent.
            val apiRatingType = when (ratingType) {
                // Great, Good and Confused map one-to-one to SolutionRatingType. A null level, or
                // any other level, falls to Optional.Absent.
                ContentUnderstandingLevel.Great -> {
                    Optional.Present(SolutionRatingType.GREAT)
                }
                ContentUnderstandingLevel.Good -> {
                    Optional.Present(SolutionRatingType.GOOD)
                }
                ContentUnderstandingLevel.Confused -> {
                    Optional.Present(SolutionRatingType.CONFUSED)
                }
                else -> Optional.Absent
            }

            // The request carries only the card urn and the platform.
            val response = apiClient.getClient().mutate(
                StartSolutionReviewSessionMutation(
                    input = StartSolutionReviewSessionInput(
                        cardUrn = cardId,
                        platform = PlatformType.ANDROID
                    )
                )
            ).execute()
            val cardSession = response.dataOrThrow().startSolutionReviewSession

            loadCardSession(
                cardType = CardType.SOLUTION,
                cardId = cardId
            )

            cardSession
        }
    }

    /**
     * Updates the locally stored session of the given card type after a new session was started.
     */
    suspend fun loadCardSession(
        cardType: CardType,
        cardId: String
    ) {
        // updateData applies the transform to the current stored value and saves the result. Each
        // branch copies current through a builder and clears a single slot, so the other two
        // sessions are kept. For any other card type, the stored data is returned unchanged.
        dataStore.updateData { current ->
            when (cardType) {
                CardType.FLASHCARD -> CardSessionList.newBuilder(current).apply { clearFlashSession2() }.build() as CardSessionList
                CardType.QUIZ -> CardSessionList.newBuilder(current).apply { clearQuizSession2() }.build() as CardSessionList
                CardType.SOLUTION -> CardSessionList.newBuilder(current).apply { clearSolutionSession2() }.build() as CardSessionList
                else -> current
            }
        }
    }

    /**
     * Loads the course progress and builds a fresh progress state for the course.
     */
    suspend fun loadCardState(cardId: String): Result<UserProgress> {
        // The fetched progress is used only as a check: getOrThrow turns a failed fetch into a
        // failed Result here, and the success value is dropped. The query uses cardId converted by
        // toCourseUrn, while the raw cardId is stored as courseId.
        return runCatching {
            fetchCourseProgress(cardId.toCourseUrn()).getOrThrow()

            // cardId is used as the course id. Stack and card fields start at empty or zero values
            // with isCompleted = false.
            UserProgress(
                currentCourse = UserCourseProgress(
                    courseId = cardId,
                    isCompleted = false,
                ),
                currentStack = UserStackProgress(
                    stackId = "",
                    isCompleted = false,
                ),
                currentCard = UserCardProgress(
                    isCompleted = false,
                    completedItems = 0,
                    secondsVideoCompleted = 0L,
                    isBookmarked = false,
                    contentState = emptyMap(),
                    null,
                    null,
                ),
            )
        }
    }

    /**
     * Whether each card of [stackId] is completed, by card id, read from the cache first.
     */
    suspend fun fetchCacheFirst(stackId: String): Result<Map<String, Boolean>> = runCatching {
        // CacheFirst answers from the normalized cache when the stack is cached and goes to the
        // network only on a miss. The three Optional.Absent arguments leave the remaining query
        // variables unset. associate keys the map by card id, so edges a(done) and b(not done)
        // give {a=true, b=false}, and an empty stack gives an empty map.
        apiClient.getClient()
            .query(app.graphql.GetProgressByStackQuery(stackId, Optional.Absent, Optional.Absent, Optional.Absent))
            .fetchPolicy(FetchPolicy.CacheFirst)
            .execute()
            .dataOrThrow()
            .stack.cards.edges.associate { it.node.id to it.node.viewerProgress.hasCompleted }
    }

    /**
     * Returns the viewer's progress for one course. observeCourses builds the same query with the
     * same date range as a watched flow.
     */
    suspend fun fetchCourseProgress(
        courseUrn: String,
    ): Result<Progress3> {
        // Computed outside runCatching, so an exception from the time provider or toDateRange
        // propagates to the caller instead of becoming a failed Result.
        // weekBounds gives the later bound first: last week's start to this week's end.
        val (end, start) = toDateRange(timeProvider.now(), timeProvider.timeZone())
        // Only the query and the reading of data sit inside runCatching. An error response makes
        // dataAssertNoErrors throw, which becomes a failed Result.
        return runCatching {
            apiClient.getClient().query(
                CourseSummaryProgressQuery(
                    courseUrn = courseUrn.toOptional(),
                    clientTimezone = Optional.Present(timeProvider.timeZone().id),
                    startDate = start,
                    endDate = end,
                )
            ).execute().dataAssertNoErrors.viewer.progress
        }
    }

    /**
     * Fetches all pages of course progress.
     */
    suspend fun fetchCourses(
        courseId: String,
        forceRefresh: Boolean = isFirstLoad.getAndSet(false),
        fetchPolicy: FetchPolicy = FetchPolicy.CacheFirst,
        includeDeactivated: Boolean = false,
    ) = runCatching {
        // forceRefresh overrides the fetchPolicy argument with NetworkFirst. includeDeactivated is
        // passed on as ignoreErrors. Each page returns its page info paired with listOf(nodes), a
        // one-element list wrapping that page's nodes, and flatten removes one level of nesting
        // from what the pager returns. Because forceRefresh's default runs only when the argument
        // is omitted, an explicit value leaves isFirstLoad untouched. For example, the first call
        // after a property change without forceRefresh uses NetworkFirst, and the next one uses
        // fetchPolicy.
        getAllFromPagedApi(ignoreErrors = includeDeactivated) { page, first ->
            apiClient.getClient().query(
                CoursesProgressQuery(
                    courseUrn = courseId.toOptional(),
                    page = page,
                    first = first,
                )
            ).fetchPolicy(if (forceRefresh) FetchPolicy.NetworkFirst else fetchPolicy)
                .execute()
                .dataOrThrow()
                .viewer.library.courses.let { it.pageInfo.toGenericPageInfo() to listOf(it.nodes) }
        }.flatten()
    }

    /**
     * Unlike fetchCourseProgress, this returns a live Flow, and courseId may be null.
     */
    fun observeCourses(
        courseId: String?,
        fetchPolicy: FetchPolicy
    ): Flow<Progress3> {

        // The date range is fixed when the flow is created. It is not recomputed for later
        // emissions of the watcher.
        // weekBounds gives the later bound first: last week's start to this week's end.
        val (end, start) = toDateRange(timeProvider.now(), timeProvider.timeZone())
        // watch() first emits per fetchPolicy. It then emits again whenever the cache records this
        // query reads change, for example after the cache write in syncCardProgress. A response
        // with errors makes the map step throw, which ends the flow for its collector.
        return apiClient.getClient().query(
            CourseSummaryProgressQuery(
                courseUrn = courseId.toOptional(),
                clientTimezone = Optional.Present(timeProvider.timeZone().id),
                startDate = start,
                endDate = end,
            )
        ).fetchPolicy(fetchPolicy)
            .watch()
            .map { response -> response.dataAssertNoErrors.viewer.progress }
    }

    /**
     * Handles StackProgressEvent by reporting progress within the stack, including the card urn
     * that was reached.
     */
    suspend fun syncCardHistory(event: StackProgressEvent) {
        val input = TrackStackProgressUpdatedEventInput2(
            courseUrn = event.courseUrn.toOptional(),
            stackUrn = event.stackUrn,
            cardUrn = event.cardUrn,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackStackProgressUpdatedEventMutation(
                input = input
            )
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Handles SummarySectionProgressEvent by reporting progress within a section, down to the
     * single summary item through itemUrn.
     */
    suspend fun syncCardNote(event: SummarySectionProgressEvent) {
        val input = TrackSummarySectionProgressUpdatedEventInput(
            courseUrn = event.courseUrn.toOptional(),
            summarySectionUrn = event.sectionUrn,
            summaryItemUrn = event.itemUrn,
            platform = PlatformType.ANDROID,
            timestamp = event.timestamp.toEpochMilliseconds(),
        )
        val mutate = apiClient.getClient().mutate(
            TrackSummarySectionProgressEventMutation(
                input = input
            )
        )
        mutate.execute().dataOrThrow()
    }

    /**
     * Sends the event to the api and publishes it on [eventFlow] when it was recorded.
     */
    suspend fun dispatchEvent(event: AnalyticsEvent): Result<Unit> {
        // Exceptions thrown by the chosen sync method become a failed Result here instead of
        // reaching the caller.
        return runCatching {
            // Event types not listed fall to else and send nothing, but they still count as
            // success and are emitted on eventFlow.
            when (event) {
                is CourseStartedEvent -> syncCourseStarted(event)
                is CardStartedEvent -> syncCardVisit(event)
                is CardCompletedEvent -> syncCardProgress(event)
                is VideoCompletedEvent -> syncCardSettings(event)
                is VideoProgressEvent -> syncScore(event)
                is CardContentStartedEvent -> syncCardProgressUpdated(event)
                is QuestionCompletedEvent -> syncCardContent(event)
                is FlashcardCompletedEvent -> syncFlashcardResult(event)
                is SolutionCompletedEvent -> syncSolutionResult(event)
                is SummarySectionStartedEvent -> syncSummarySectionStarted(event)
                is SummarySectionProgressEvent -> syncCardNote(event)
                is SummarySectionCompletedEvent -> syncCardRemoval(event)
                is StackStartedEvent -> syncStackStarted(event)
                is StackProgressEvent -> syncCardHistory(event)
                is FirstContentVideoCompletedEvent -> syncTimeSpent(event)
                else -> Unit
            }
        }.onFailure {
            // A failed event is logged with its toString and is not emitted on eventFlow.
            Timber.e(it, "Failed to record event: $event")
        }.onSuccess {
            // Emits only after the network call has returned. This suspends until subscribers have
            // received the event, as described for eventFlow.
            eventFlow.emit(event)
        }
    }

    /**
     * Handles resetting user's learning data.
     */
    suspend fun resetAllProgress() = runCatching {
        // If this mutation fails, dataOrThrow throws, the whole Result is a failure, and the cache
        // is left as it was.
        val resetResult = apiClient.getClient().mutate(
            ResetAllProgressMutation()
        ).execute().dataOrThrow().resetAllProgress

        // A failure to clear the cache does not fail the reset itself.
        runCatching {
            // Pattern removal where % (Apollo's LIKE wildcard) matches any key, so every normalized
            // record is dropped. Later queries must refetch.
            apiClient.getClient().apolloStore.accessCache { cache -> cache.remove("%") }
        }.onFailure { Timber.e(it, "Failed to clear cache after resetAllProgress") }

        // The outer Result holds the server's resetAllProgress value, even when clearing the cache
        // failed.
        resetResult
    }

    /**
     * Resets the card progress held in memory.
     */
    fun clearState() {
        // Replaces only currentCard with a default UserCardProgress. Course and stack progress are
        // kept, and nothing is sent or stored.
        progressState = progressState.copy(
            currentCard = UserCardProgress()
        )
    }

    /**
     * Resets the explore progress.
     */
    suspend fun clearCache() = runCatching {
        // Sends only the explore reset mutation and returns its resetExploreProgress value.
        // Neither the Apollo cache nor the DataStore is touched.
        apiClient.getClient().mutate(
            ResetProgressForExploreMutation()
        ).execute().dataOrThrow().resetExploreProgress
    }

    /**
     * Resets the progress of a course and removes its cached records. Failures are ignored.
     */
    suspend fun resetProgressForCourse(courseId: String) {
        // The outer Result is discarded, so a failed mutation is neither returned nor logged, and
        // the caller cannot tell it from success.
        runCatching {
            apiClient.getClient().mutate(
                ResetProgressForCourseMutation(
                    ResetCourseProgressInput(
                        courseUrn = courseId
                    )
                )
            ).execute().dataOrThrow()

            runCatching {
                // The pattern removes every cached record whose key contains courseId anywhere in
                // it. This runs only after the course reset mutation succeeded.
                apiClient.getClient().apolloStore.accessCache { cache -> cache.remove("%$courseId%") }
            }.onFailure {
                Timber.e(it, "Failed to clear cache after resetProgressForCourse")
            }
        }
    }

    /**
     * Completes the session of the given card type and saves its session id to local storage.
     */
    suspend fun completeCardSession(
        ids: ScreenIdentifiers,
        cardType: CardType
    ): Result<String> {
        // The !! on sessionId throws when ids has no session id. That exception is caught here as
        // a failed Result, so nothing is stored. Quiz and solution inputs also carry the card urn,
        // while the active-recall input carries only the session id.
        val result = runCatching {
            val mutation: Mutation<*> = when (cardType) {
                CardType.QUIZ -> CompleteQuizSessionMutation(
                    CompleteQuizSessionInput(ids.cardUrn, ids.sessionId!!, PlatformType.ANDROID)
                )
                CardType.FLASHCARD -> CompleteActiveRecallSessionMutation(
                    CompleteActiveRecallSessionInput(ids.sessionId!!, PlatformType.ANDROID)
                )
                CardType.SOLUTION -> CompleteSolutionReviewSessionMutation(
                    CompleteSolutionReviewSessionInput(ids.cardUrn, ids.sessionId!!, Optional.Absent, PlatformType.ANDROID)
                )
                CardType.OVERVIEW, CardType.SUMMARY, CardType.UNKNOWN -> {
                    throw IllegalArgumentException("Not supported")
                }
            }
            // The returned id is the one passed in, not a value read from the response. Checking
            // the data type only confirms which completion came back, and any other type fails the
            // Result.
            when (val data = apiClient.getClient().mutate(mutation).execute().dataOrThrow()) {
                is CompleteQuizSessionData -> ids.sessionId!!
                is CompleteActiveRecallSessionData -> ids.sessionId!!
                is CompleteSolutionReviewSessionData -> ids.sessionId!!
                else -> throw IllegalArgumentException("Not supported")
            }
        }

        // The DataStore is written only after the server has confirmed the completion.
        if (result.isSuccess) {
            // Non-null here, because a successful Result holds the String from the block above.
            val sessionId = result.getOrNull()!!
            // A new CardSession holding just the session id is merged into the slot for cardType,
            // leaving the other two slots as they were. Other card types leave the stored data
            // unchanged.
            dataStore.updateData { current ->
                val session = CardSession.newBuilder().apply { setSessionId(sessionId) }.build()
                when (cardType) {
                    CardType.FLASHCARD -> CardSessionList.newBuilder(current).apply { mergeFlashSession2(session) }.build() as CardSessionList
                    CardType.QUIZ -> CardSessionList.newBuilder(current).apply { mergeQuizSession2(session) }.build() as CardSessionList
                    CardType.SOLUTION -> CardSessionList.newBuilder(current).apply { mergeSolutionSession2(session) }.build() as CardSessionList
                    else -> current
                }
            }
        }
        // A DataStore write failure is thrown from this method rather than returned inside result,
        // because updateData runs outside runCatching.
        return result
    }
}
