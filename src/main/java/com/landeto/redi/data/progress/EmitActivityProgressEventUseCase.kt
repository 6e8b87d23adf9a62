/*
 * Turns learner actions inside one activity of a chapter into ApiProgressEvent objects and hands
 * them to ProgressRepository. The sealed base class holds the book, chapter and activity ids and
 * the collaborators. Its emit method starts each repository call in dataScope. Each activity kind
 * has a data class (Flashcard, Solution, Quiz, Summary, Overview, Bookmark) that builds its
 * started, completed, per-item and bookmark events from those ids and the counts and dates the
 * caller supplies. Completion methods first notify UserStateRepository and ReviewService on the
 * calling thread and then emit. Top-level helpers map ActivityType to an event category and look
 * up an activity item's progress entry by identifier.
 */
package com.landeto.redi.data.progress

import com.landeto.redi.data.activity.ActivityType
import com.landeto.redi.data.activity.toDisplayCardType
import com.landeto.redi.data.user.UserStateRepository
import jk.i
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.Activity
import model.activityTypeOf
import model.sectionGroupOf
import review.ReviewService
import yd.ActivityItem
import yd.ActivityProgress
import yd.ActivityProgressEntry

/**
 * Handles emitting progress events for each activity type.
 */
public sealed class EmitActivityProgressEventUseCase(
    private val bookContentId: String,
    private val chapterContentId: String,
    private val activity: Activity,
    public open val progressRepository: ProgressRepository,
    private val userStateRepository: UserStateRepository,
    private val reviewService: ReviewService?,
    public open val dataScope: CoroutineScope
) {

    /**
     * The repository call runs in a new coroutine in dataScope and emit does not wait for it. The
     * event is therefore stored after emit returns, the order of events from quick successive
     * calls depends on dataScope's dispatcher, and a failure goes to dataScope's exception
     * handling rather than to the caller.
     */
    public fun emit(event: ApiProgressEvent) {
        dataScope.launch {
            progressRepository.emitProgressEvent(event)
        }
    }

    /**
     * Handles a flashcard deck. Here activity is narrowed to Activity.Flashcard and reviewService
     * is non-null, so the completion path calls it without a null check. progressRepository and
     * dataScope override the base's open properties, so the base emit reads these same values.
     */
    public data class Flashcard internal constructor(
        private val bookContentId: String,
        private val chapterContentId: String,
        private val activity: Activity.Flashcard,
        override val progressRepository: ProgressRepository,
        private val userStateRepository: UserStateRepository,
        private val reviewService: ReviewService,
        override val dataScope: CoroutineScope
    ) : EmitActivityProgressEventUseCase(
        bookContentId = bookContentId,
        chapterContentId = chapterContentId,
        activity = activity,
        progressRepository = progressRepository,
        userStateRepository = userStateRepository,
        reviewService = reviewService,
        dataScope = dataScope
    ) {

        /**
         * Emits [ApiProgressEvent.Activity.FlashDeck.Started].
         */
        public fun startFlashDeck(
            count: Int,
            eventDate: i?
        ): Unit = run {
            // The activity type is recomputed from activity on every call through activityTypeOf
            // and mapped with toEventCategory. For example, FLASHCARD gives PREP and
            // IMPROVE_FLASHCARD gives IMPROVE.
            emit(
                ApiProgressEvent.Activity.FlashDeck.Started(
                    count = count,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    eventDate = eventDate
                )
            )
        }

        /**
         * Emits [ApiProgressEvent.Activity.FlashDeck.Completed].
         */
        public fun completeFlashDeck(
            eventDate: i?,
            count: Int,
            score: Float
        ): Unit = run {
            // Both completion hooks run on the caller's thread before the event is launched, so
            // user state and ReviewService are updated even if the later repository write fails.
            userStateRepository.onActivityCompleted()
            reviewService.onActivityCompleted()
            // score is multiplied by 100 into percent, so a score of 0.8 is sent as 80.0. Nothing
            // clamps it, so values outside 0..1 pass through scaled.
            emit(
                ApiProgressEvent.Activity.FlashDeck.Completed(
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    eventDate = eventDate,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    count = count,
                    percent = score * 100
                )
            )
        }

        /**
         * Emits [ApiProgressEvent.Activity.FlashDeck.Flashcard.Completed].
         */
        public fun completeFlashcard(
            completedAt: i,
            learningObjectiveId: String?,
            questionId: String,
            correct: Boolean,
            count: Int
        ): Unit = emit(
            ApiProgressEvent.Activity.FlashDeck.Flashcard.Completed(
                bookContentId = bookContentId,
                chapterContentId = chapterContentId,
                activityContentId = activity.activityContentId(),
                learningObjectiveId = learningObjectiveId,
                questionId = questionId,
                correct = correct,
                eventDate = completedAt,
                activityType = activityTypeOf(activity).toEventCategory(),
                count = count
            )
        )
    }

    /**
     * Handles a solution walkthrough. Unlike the other subclasses, it takes the id directly from
     * the contentId of Activity.Solution instead of calling activityContentId().
     */
    public data class Solution internal constructor(
        private val bookContentId: String,
        private val chapterContentId: String,
        private val activity: Activity.Solution,
        override val progressRepository: ProgressRepository,
        private val userStateRepository: UserStateRepository,
        private val reviewService: ReviewService,
        override val dataScope: CoroutineScope
    ) : EmitActivityProgressEventUseCase(
        bookContentId = bookContentId,
        chapterContentId = chapterContentId,
        activity = activity,
        progressRepository = progressRepository,
        userStateRepository = userStateRepository,
        reviewService = reviewService,
        dataScope = dataScope
    ) {

        /**
         * Emits [ApiProgressEvent.Activity.Solution.Started].
         */
        public fun startSolution(
            count: Int,
            eventDate: i?
        ): Unit = run {
            emit(
                ApiProgressEvent.Activity.Solution.Started(
                    count = count,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.contentId,
                    eventDate = eventDate
                )
            )
        }

        /**
         * Emits [ApiProgressEvent.Activity.Solution.Completed].
         */
        public fun completeSolution(
            count: Int,
            eventDate: i?
        ): Unit = run {
            // Same order as the other completions: the hooks run first, then the emit that runs in
            // the background.
            userStateRepository.onActivityCompleted()
            reviewService.onActivityCompleted()
            emit(
                ApiProgressEvent.Activity.Solution.Completed(
                    count = count,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.contentId,
                    eventDate = eventDate
                )
            )
        }

        /**
         * Emits [ApiProgressEvent.Activity.Solution.Page.Completed].
         */
        public fun completeSolutionPage(
            count: Int,
            mediaContentId: String,
            learningObjectiveId: String?,
            eventDate: i
        ): Unit = emit(
            ApiProgressEvent.Activity.Solution.Page.Completed(
                bookContentId = bookContentId,
                chapterContentId = chapterContentId,
                activityContentId = activity.contentId,
                learningObjectiveId = learningObjectiveId,
                solutionPageId = mediaContentId,
                eventDate = eventDate,
                count = count,
                activityType = activityTypeOf(activity).toEventCategory()
            )
        )
    }

    /**
     * Handles quiz activities of any kind through a plain Activity. It implements
     * EmitQuizProgress, so callers that hold only that interface can drive the start, question and
     * completion events.
     */
    public data class Quiz internal constructor(
        private val bookContentId: String,
        private val chapterContentId: String,
        private val activity: Activity,
        override val progressRepository: ProgressRepository,
        private val userStateRepository: UserStateRepository,
        private val reviewService: ReviewService,
        override val dataScope: CoroutineScope
    ) : EmitActivityProgressEventUseCase(
        bookContentId = bookContentId,
        chapterContentId = chapterContentId,
        activity = activity,
        progressRepository = progressRepository,
        userStateRepository = userStateRepository,
        reviewService = reviewService,
        dataScope = dataScope
    ), EmitQuizProgress {

        /**
         * Emits [ApiProgressEvent.Activity.Quiz.Started].
         */
        override fun startQuiz(
            count: Int,
            eventDate: i?
        ): Unit = run {
            emit(
                ApiProgressEvent.Activity.Quiz.Started(
                    count = count,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    eventDate = eventDate
                )
            )
        }

        /**
         * Emits [ApiProgressEvent.Activity.Quiz.Completed].
         */
        override fun completeQuiz(
            eventDate: i?,
            count: Int,
            score: Float
        ): Unit = run {
            // As with the deck, the completion hooks run before the background emit.
            userStateRepository.onActivityCompleted()
            reviewService.onActivityCompleted()
            // percent is score times 100, so a score of 0.25 is sent as 25.0.
            emit(
                ApiProgressEvent.Activity.Quiz.Completed(
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    eventDate = eventDate,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    count = count,
                    percent = score * 100
                )
            )
        }

        /**
         * Emits [ApiProgressEvent.Activity.Quiz.Question.Completed].
         * [learningObjectiveId] and [selectedChoiceIds] can be null.
         */
        override fun completeQuestion(
            completedAt: i,
            learningObjectiveId: String?,
            questionId: String,
            selectedChoiceIds: List<String>?,
            correct: Boolean,
            count: Int
        ): Unit = emit(
            ApiProgressEvent.Activity.Quiz.Question.Completed(
                bookContentId = bookContentId,
                chapterContentId = chapterContentId,
                activityContentId = activity.activityContentId(),
                learningObjectiveId = learningObjectiveId,
                questionId = questionId,
                responseIds = selectedChoiceIds,
                correct = correct,
                eventDate = completedAt,
                activityType = activityTypeOf(activity).toEventCategory(),
                count = count
            )
        )
    }

    /**
     * Handles summary activities. Media completions pass the optional chapterSectionId through
     * unchanged and send mediaContentId as mediaId.
     */
    public data class Summary internal constructor(
        private val bookContentId: String,
        private val chapterContentId: String,
        private val activity: Activity,
        override val progressRepository: ProgressRepository,
        private val userStateRepository: UserStateRepository,
        private val reviewService: ReviewService,
        override val dataScope: CoroutineScope
    ) : EmitActivityProgressEventUseCase(
        bookContentId = bookContentId,
        chapterContentId = chapterContentId,
        activity = activity,
        progressRepository = progressRepository,
        userStateRepository = userStateRepository,
        reviewService = reviewService,
        dataScope = dataScope
    ) {

        /**
         * Emits [ApiProgressEvent.Activity.Summary.Started].
         */
        public fun startSummary(
            count: Int,
            eventDate: i?
        ): Unit = run {
            emit(
                ApiProgressEvent.Activity.Summary.Started(
                    count = count,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    eventDate = eventDate
                )
            )
        }

        /**
         * Emits [ApiProgressEvent.Activity.Summary.Completed].
         */
        public fun completeSummary(
            count: Int,
            eventDate: i?
        ): Unit = run {
            // The completion hooks run on the calling thread before the event is launched.
            userStateRepository.onActivityCompleted()
            reviewService.onActivityCompleted()
            emit(
                ApiProgressEvent.Activity.Summary.Completed(
                    count = count,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    eventDate = eventDate
                )
            )
        }

        /**
         * Emits [ApiProgressEvent.Activity.Summary.Media.Completed].
         */
        public fun completeSummaryMedia(
            count: Int,
            mediaContentId: String,
            chapterSectionId: String?,
            completedAt: i
        ): Unit = emit(
            ApiProgressEvent.Activity.Summary.Media.Completed(
                bookContentId = bookContentId,
                chapterContentId = chapterContentId,
                activityContentId = activity.activityContentId(),
                chapterSectionId = chapterSectionId,
                mediaId = mediaContentId,
                eventDate = completedAt,
                count = count,
                activityType = activityTypeOf(activity).toEventCategory()
            )
        )
    }

    /**
     * Handles overview activities. Besides start and completion events, it reports per-media
     * completion and a per-media status. The status sends mediaProgress unscaled as progress,
     * unlike the percent of quiz and deck completions.
     */
    public data class Overview internal constructor(
        private val bookContentId: String,
        private val chapterContentId: String,
        private val activity: Activity,
        override val progressRepository: ProgressRepository,
        private val userStateRepository: UserStateRepository,
        private val reviewService: ReviewService,
        override val dataScope: CoroutineScope
    ) : EmitActivityProgressEventUseCase(
        bookContentId = bookContentId,
        chapterContentId = chapterContentId,
        activity = activity,
        progressRepository = progressRepository,
        userStateRepository = userStateRepository,
        reviewService = reviewService,
        dataScope = dataScope
    ) {

        /**
         * Emits [ApiProgressEvent.Activity.Overview.Started].
         */
        public fun startOverview(
            count: Int,
            startedAt: i?
        ): Unit = run {
            emit(
                ApiProgressEvent.Activity.Overview.Started(
                    count = count,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    eventDate = startedAt
                )
            )
        }

        /**
         * Emits [ApiProgressEvent.Activity.Overview.Completed].
         */
        public fun completeOverview(
            count: Int,
            completedAt: i?
        ): Unit = run {
            // The completion hooks run on the calling thread before the event is launched.
            userStateRepository.onActivityCompleted()
            reviewService.onActivityCompleted()
            emit(
                ApiProgressEvent.Activity.Overview.Completed(
                    count = count,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    eventDate = completedAt
                )
            )
        }

        /**
         * Emits [ApiProgressEvent.Activity.Overview.Media.Completed].
         */
        public fun completeOverviewMedia(
            mediaContentId: String,
            count: Int,
            eventDate: i
        ): Unit = emit(
            ApiProgressEvent.Activity.Overview.Media.Completed(
                bookContentId = bookContentId,
                chapterContentId = chapterContentId,
                activityContentId = activity.activityContentId(),
                mediaContentId = mediaContentId,
                eventDate = eventDate,
                count = count,
                activityType = activityTypeOf(activity).toEventCategory()
            )
        )

        /**
         * Emits [ApiProgressEvent.Activity.Overview.Media.Status].
         */
        public fun updateOverviewMediaStatus(
            mediaContentId: String,
            mediaProgress: Float,
            count: Int,
            eventDate: i
        ): Unit = emit(
            ApiProgressEvent.Activity.Overview.Media.Status(
                bookContentId = bookContentId,
                chapterContentId = chapterContentId,
                activityContentId = activity.activityContentId(),
                mediaContentId = mediaContentId,
                eventDate = eventDate,
                progress = mediaProgress,
                count = count,
                activityType = activityTypeOf(activity).toEventCategory()
            )
        )
    }

    /**
     * Emits bookmark set and remove events for any activity kind. It takes no ReviewService and
     * passes null to the base, and none of its methods touches ReviewService.
     */
    public data class Bookmark internal constructor(
        private val bookContentId: String,
        private val chapterContentId: String,
        private val activity: Activity,
        override val progressRepository: ProgressRepository,
        private val userStateRepository: UserStateRepository,
        override val dataScope: CoroutineScope
    ) : EmitActivityProgressEventUseCase(
        bookContentId = bookContentId,
        chapterContentId = chapterContentId,
        activity = activity,
        progressRepository = progressRepository,
        userStateRepository = userStateRepository,
        reviewService = null,
        dataScope = dataScope
    ) {

        /**
         * Picks the event shape from activityTypeOf(activity): media bookmarks for summary and
         * overview, question bookmarks for the quiz, flashcard and solution kinds. Because this
         * when is the function's result, it must cover every ActivityType, so a new type will not
         * compile until it gets a branch here and in removeBookmark.
         */
        public fun setBookmark(
            bookmarkId: String?
        ): Unit = when (activityTypeOf(activity)) {
            // Only summaries look up a section group with sectionGroupOf. progressId and
            // sectionGroupId become null when no match is found for bookmarkId, and a null
            // bookmarkId is passed on as it is. In every branch, eventDate is i.b rather than a
            // time the caller supplies.
            ActivityType.SUMMARY -> emit(
                ApiProgressEvent.Bookmark.SetBookmark.SetMediaBookmark(
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    progressId = activity.findProgressForActivity(bookmarkId)?.contentId,
                    sectionGroupId = sectionGroupOf(activity, bookmarkId)?.contentId,
                    bookmarkId = bookmarkId,
                    eventDate = i.b,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    displayCardType = activityTypeOf(activity).toDisplayCardType()
                )
            )
            // Overview media bookmarks carry no section group.
            ActivityType.OVERVIEW -> emit(
                ApiProgressEvent.Bookmark.SetBookmark.SetMediaBookmark(
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    progressId = activity.findProgressForActivity(bookmarkId)?.contentId,
                    sectionGroupId = null,
                    bookmarkId = bookmarkId,
                    eventDate = i.b,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    displayCardType = activityTypeOf(activity).toDisplayCardType()
                )
            )
            // All six quiz, flashcard and solution kinds share one question-bookmark event. Only
            // activityType and displayCardType, both derived from the activity type, differ
            // between them.
            ActivityType.PREP_QUIZ,
            ActivityType.LEARN_QUIZ,
            ActivityType.IMPROVE_QUIZ,
            ActivityType.FLASHCARD,
            ActivityType.IMPROVE_FLASHCARD,
            ActivityType.SOLUTION -> emit(
                ApiProgressEvent.Bookmark.SetBookmark.SetQuestionBookmark(
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    progressId = activity.findProgressForActivity(bookmarkId)?.contentId,
                    sectionGroupId = null,
                    bookmarkId = bookmarkId,
                    eventDate = i.b,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    displayCardType = activityTypeOf(activity).toDisplayCardType()
                )
            )
            // UNSUPPORTED throws NotImplementedError on the caller's thread before anything is
            // launched, so no event is emitted.
            ActivityType.UNSUPPORTED -> throw NotImplementedError("Unsupported activity type")
        }

        /**
         * Mirrors setBookmark branch for branch and produces the RemoveBookmark variants with the
         * same field values.
         */
        public fun removeBookmark(
            bookmarkId: String?
        ): Unit = when (activityTypeOf(activity)) {
            ActivityType.SUMMARY -> emit(
                ApiProgressEvent.Bookmark.RemoveBookmark.RemoveMediaBookmark(
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    progressId = activity.findProgressForActivity(bookmarkId)?.contentId,
                    sectionGroupId = sectionGroupOf(activity, bookmarkId)?.contentId,
                    bookmarkId = bookmarkId,
                    eventDate = i.b,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    displayCardType = activityTypeOf(activity).toDisplayCardType()
                )
            )
            ActivityType.OVERVIEW -> emit(
                ApiProgressEvent.Bookmark.RemoveBookmark.RemoveMediaBookmark(
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    progressId = activity.findProgressForActivity(bookmarkId)?.contentId,
                    sectionGroupId = null,
                    bookmarkId = bookmarkId,
                    eventDate = i.b,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    displayCardType = activityTypeOf(activity).toDisplayCardType()
                )
            )
            ActivityType.PREP_QUIZ,
            ActivityType.LEARN_QUIZ,
            ActivityType.IMPROVE_QUIZ,
            ActivityType.FLASHCARD,
            ActivityType.IMPROVE_FLASHCARD,
            ActivityType.SOLUTION -> emit(
                ApiProgressEvent.Bookmark.RemoveBookmark.RemoveQuestionBookmark(
                    bookContentId = bookContentId,
                    chapterContentId = chapterContentId,
                    activityContentId = activity.activityContentId(),
                    progressId = activity.findProgressForActivity(bookmarkId)?.contentId,
                    sectionGroupId = null,
                    bookmarkId = bookmarkId,
                    eventDate = i.b,
                    activityType = activityTypeOf(activity).toEventCategory(),
                    displayCardType = activityTypeOf(activity).toDisplayCardType()
                )
            )
            // As in setBookmark, the error is thrown on the calling thread and nothing is emitted.
            ActivityType.UNSUPPORTED -> throw NotImplementedError("Unsupported activity type")
        }
    }
}

/**
 * Maps each activity kind to the category sent with its events. The mapping does not follow the
 * names: FLASHCARD and SOLUTION count as PREP, OVERVIEW, SUMMARY and LEARN_QUIZ count as LEARN,
 * and UNSUPPORTED becomes UNKNOWN.
 */
internal fun ActivityType.toEventCategory(): EventMeta.Category {
  return when (this) {
    ActivityType.OVERVIEW -> EventMeta.Category.LEARN
    ActivityType.SUMMARY -> EventMeta.Category.LEARN
    ActivityType.FLASHCARD -> EventMeta.Category.PREP
    ActivityType.IMPROVE_FLASHCARD -> EventMeta.Category.IMPROVE
    ActivityType.LEARN_QUIZ -> EventMeta.Category.LEARN
    ActivityType.PREP_QUIZ -> EventMeta.Category.PREP
    ActivityType.IMPROVE_QUIZ -> EventMeta.Category.IMPROVE
    ActivityType.SOLUTION -> EventMeta.Category.PREP
    ActivityType.UNSUPPORTED -> EventMeta.Category.UNKNOWN
  }
}

/**
 * For the Graded, Ungraded and Direct variants, returns the progress of the entry whose identifier
 * equals itemIdentifier. Any other variant, or no matching entry, gives null.
 */
internal fun ActivityItem.findProgressForActivity(itemIdentifier: String): ActivityProgress? {
  return when (this) {
    is ActivityItem.Graded -> findByIdentifier(itemIdentifier, entries)?.progress
    is ActivityItem.Ungraded -> findByIdentifier(itemIdentifier, entries)?.progress
    is ActivityItem.Direct -> findByIdentifier(itemIdentifier, entries)?.progress
    else -> null
  }
}

/**
 * Searches the list in order and returns the first entry with an equal identifier, so with
 * duplicate identifiers the earliest wins. An empty list or no match gives null.
 */
internal fun findByIdentifier(identifier: String, entries: List<ActivityProgressEntry>): ActivityProgressEntry? {
  return entries.find { it.identifier == identifier }
}
