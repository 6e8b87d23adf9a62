/*
 * Turns stored progress events into typed API progress events, then folds those typed events into
 * progress for each activity and each chapter. toApiProgressEvent decodes a stored event's JSON
 * meta and picks a subtype from the display card type, the event type and which ids are present.
 * toChapterProgress keeps the events of one chapter and asks activityProgressFromChapterEvents for
 * each activity's state. That function splits events into instances, by instance id or by time
 * order when there is none, builds each one with toInstanceProgress, and then reworks improve and
 * graded instances against their neighbours. completedActivitiesFromRediEvents is a separate path
 * that reads completed stored events straight into history entries, and it shares the module-level
 * decoder with toApiProgressEvent.
 */
package com.landeto.redi.data.progress

import com.landeto.redi.data.activity.ActivityType
import com.landeto.redi.data.progress.EventMeta.Category
import com.landeto.redi.data.progress.EventMeta.DisplayCardType
import com.landeto.redi.data.progress.EventMeta.EventType
import com.landeto.redi.domain.ActivityProgress
import com.landeto.redi.domain.ActivitySpec
import com.landeto.redi.domain.Chapter
import com.landeto.redi.domain.ChapterProgress
import com.landeto.redi.domain.FlashDeckCompleted
import com.landeto.redi.domain.ImproveFlashDeckCompleted
import com.landeto.redi.domain.ImproveFlashDeckStarted
import com.landeto.redi.domain.ImproveQuizCompleted
import com.landeto.redi.domain.ImproveQuizStarted
import com.landeto.redi.domain.LearnFlashDeckStarted
import com.landeto.redi.domain.LearnQuizStarted
import com.landeto.redi.domain.OverviewCompleted
import com.landeto.redi.domain.OverviewMediaProgress
import com.landeto.redi.domain.QuestionResult
import com.landeto.redi.domain.QuestionSpec
import com.landeto.redi.domain.QuizCompleted
import com.landeto.redi.domain.ResumeData
import com.landeto.redi.domain.SolutionCompleted
import com.landeto.redi.domain.SolutionPageState
import com.landeto.redi.domain.SolutionProgress
import com.landeto.redi.domain.SummaryCompleted
import com.landeto.redi.domain.SummaryProgress
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import logging.Logger
import util.filterNotNullValues

/**
 * Shared decoder for event meta. Keys in the stored meta JSON that EventMeta does not declare are
 * skipped instead of failing the decode.
 */
private val json = Json {
    ignoreUnknownKeys = true
}

private const val warnAboutLegacyEventFormat = false
/**
 * Epoch-millisecond threshold. Activity events with a timestamp after it log a warning when they
 * are dropped for missing ids. Events at or before it are dropped without any log.
 */
private const val eventWarningCutoffMillis = 1663745794000

/**
 * Converts one stored event into a typed progress event, or returns null when the event is
 * dropped. With no display card type, it is a book event (no chapter id) or a chapter event.
 * Otherwise it is an activity event, routed first by display card type and then by event type.
 * Unsupported combinations are logged at debug level and fall through to the final null return.
 */
fun toApiProgressEvent(rediEvent: DbRediEvent): ApiProgressEvent? {

    try {
        // The meta is turned back into a string and decoded with the shared decoder. A decoding
        // failure is not a NullPointerException, so the handler below does not catch it and it
        // reaches the caller.
        val meta = json.decodeFromString(EventMeta.serializer(), rediEvent.meta.toString())

        val eventType = meta.eventType
        val displayCardType = meta.displayCardType
        val score = meta.score
        // The timestamp in meta wins, and the row's eventDate is only a fallback.
        val timestamp = meta.timestamp ?: rediEvent.eventDate
        val instanceId = meta.instanceId
        val finalScore = meta.finalScore

        // With neither timestamp the event cannot be placed in time, so it is dropped.
        if (timestamp == null) return null

        // No display card type means the event belongs to the book or chapter itself, not to an
        // activity.
        if (displayCardType == null) {
            if (rediEvent.chapterId == null) {
                // A book-level event
                when (eventType) {
                    EventType.STARTED.value -> {
                        return ApiProgressEvent.Book.Started(rediEvent.bookId, timestamp)
                    }
                    EventType.COMPLETED.value -> {
                        return ApiProgressEvent.Book.Completed(rediEvent.bookId, timestamp)
                    }
                    else -> {
                        Logger.debug("Unsupported eventType $eventType for Book-level event ID ${rediEvent.id}")
                    }
                }
            } else {
                // A Chapter-level event
                when (eventType) {
                    EventType.STARTED.value -> {
                        // Chapter started events are not converted
                    }
                    EventType.COMPLETED.value -> {
                        // chapterId was checked non-null for this else branch, so the !! here
                        // cannot throw.
                        return ApiProgressEvent.Chapter.Completed(rediEvent.bookId, rediEvent.chapterId!!, timestamp)
                    }
                    else -> {
                        Logger.debug("Unsupported eventType $eventType for Chapter-level event ID ${rediEvent.id}")
                    }
                }
            }
        } else {

            // Every activity subtype below is built with both the chapter and the activity id, so
            // an event missing either one is dropped before routing.
            if (rediEvent.activityId == null || rediEvent.chapterId == null) {
                // Only timestamps later than the cutoff log. An event one millisecond after the
                // cutoff warns, while one exactly at the cutoff is dropped silently.
                if (timestamp.toEpochMilliseconds() > eventWarningCutoffMillis) {
                    Logger.warn("Ignoring activity event ${rediEvent.id} because it was missing a chapter or activity id")
                }
                return null
            }

            // Bookmarks are the only activity events allowed without an instance id. Every other
            // event type is dropped here when it lacks one, which is why the branches below can
            // use instanceId!!.
            if (eventType != EventType.BOOKMARK_ADDED.value
                && eventType != EventType.BOOKMARK_REMOVED.value
                && instanceId == null
            ) {
                if (timestamp.toEpochMilliseconds() > eventWarningCutoffMillis) {
                    Logger.warn("Ignoring event ${rediEvent.id} because it was missing an instance id")
                }
                return null
            }

            when (displayCardType) {
                DisplayCardType.OVERVIEW.value -> {

                    // When meta has no category, or fromValue gives null for it, LEARN is used.
                    // The Summary and Flashcard branches use the same fallback.
                    val category = meta.category?.let { Category.fromValue(it) ?: Category.LEARN }
                        ?: Category.LEARN

                    when (eventType) {
                        // A media status update needs the media content id and a score. A missing
                        // score makes score!! throw, and the catch at the end turns that into a
                        // logged null.
                        EventType.STATUS.value -> {
                            val rediMediaId = rediEvent.rediMediaContentId
                            if (rediMediaId == null) {
                                Logger.warn("Overview status missing rediMediaContentId for event id=${rediEvent.id}")
                                return null
                            }

                            return ApiProgressEvent.Activity.Overview.Media.Status(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediMediaId,
                                timestamp,
                                score!!,
                                instanceId!!,
                                category
                            )
                        }
                        EventType.COMPLETED.value -> {
                            val rediMediaId = rediEvent.rediMediaContentId

                            // With a media id, this completes a single media item of the overview.
                            // Without one, it completes the whole overview instance.
                            if (rediMediaId != null) {
                                return ApiProgressEvent.Activity.Overview.Media.Completed(
                                    rediEvent.bookId,
                                    rediEvent.chapterId!!,
                                    rediEvent.activityId!!,
                                    rediMediaId,
                                    timestamp,
                                    instanceId!!,
                                    category
                                )
                            } else {
                                return ApiProgressEvent.Activity.Overview.Completed(
                                    instanceId!!,
                                    category,
                                    rediEvent.bookId,
                                    rediEvent.chapterId!!,
                                    rediEvent.activityId!!,
                                    timestamp
                                )
                            }
                        }
                        // Bookmark events take the content, section and media ids from the row as
                        // they are, with the card type fixed to OVERVIEW and the resolved category
                        // attached.
                        EventType.BOOKMARK_ADDED.value -> {
                            return ApiProgressEvent.Bookmark.SetBookmark.SetMediaBookmark(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediEvent.contentId,
                                rediEvent.sectionId,
                                rediEvent.rediMediaContentId,
                                timestamp,
                                DisplayCardType.OVERVIEW,
                                category
                            )
                        }
                        EventType.BOOKMARK_REMOVED.value -> {
                            return ApiProgressEvent.Bookmark.RemoveBookmark.RemoveMediaBookmark(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediEvent.contentId,
                                rediEvent.sectionId,
                                rediEvent.rediMediaContentId,
                                timestamp,
                                DisplayCardType.OVERVIEW,
                                category
                            )
                        }
                        EventType.STARTED.value,
                        EventType.CANCELED.value -> {
                            // Started and canceled events are not converted
                            return null
                        }
                        else -> {
                            Logger.debug("Unsupported eventType $eventType for Overview event ID ${rediEvent.id}")
                        }
                    }
                }

                // Summary events follow the Overview pattern with the same LEARN fallback. There
                // is no status case, so a status event for a summary reaches the unsupported
                // branch and is dropped.
                DisplayCardType.SUMMARY.value -> {
                    val category = meta.category?.let { Category.fromValue(it) ?: Category.LEARN }
                        ?: Category.LEARN
                    when (eventType) {
                        EventType.STARTED.value -> {
                            // Started events are not converted
                            return null
                        }
                        EventType.BOOKMARK_ADDED.value -> {
                            return ApiProgressEvent.Bookmark.SetBookmark.SetMediaBookmark(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediEvent.contentId,
                                rediEvent.sectionId,
                                rediEvent.rediMediaContentId,
                                timestamp,
                                DisplayCardType.SUMMARY,
                                category
                            )
                        }
                        EventType.BOOKMARK_REMOVED.value -> {
                            return ApiProgressEvent.Bookmark.RemoveBookmark.RemoveMediaBookmark(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediEvent.contentId,
                                rediEvent.sectionId,
                                rediEvent.rediMediaContentId,
                                timestamp,
                                DisplayCardType.SUMMARY,
                                category
                            )
                        }
                        EventType.COMPLETED.value -> {
                            // A media id marks one summary part as completed and keeps its section
                            // id. Without a media id, the whole summary instance completes.
                            return if (rediEvent.rediMediaContentId != null) {
                                ApiProgressEvent.Activity.Summary.Media.Completed(
                                    rediEvent.bookId,
                                    rediEvent.chapterId!!,
                                    rediEvent.activityId!!,
                                    rediEvent.sectionId,
                                    rediEvent.rediMediaContentId!!,
                                    timestamp,
                                    instanceId!!,
                                    category
                                )
                            } else {
                                ApiProgressEvent.Activity.Summary.Completed(
                                    instanceId!!,
                                    category,
                                    rediEvent.bookId,
                                    rediEvent.chapterId!!,
                                    rediEvent.activityId!!,
                                    timestamp
                                )
                            }
                        }
                        EventType.CANCELED.value -> {
                            // Canceled events are not converted
                            return null
                        }
                        else -> {
                            Logger.debug("Unsupported eventType $eventType for Summary event ID ${rediEvent.id}")
                        }
                    }
                }

                DisplayCardType.QUIZ.value -> {

                    // Unlike the other card types, the quiz category has no LEARN fallback. The
                    // raw meta value, which may be null, goes straight to fromValue.
                    val category = Category.fromValue(meta.category)
                    when (eventType) {
                        EventType.COMPLETED.value -> {
                            val questionId = rediEvent.questionId
                            // A question id makes this a single answer. Without one, the event
                            // completes the whole quiz instance.
                            return if (questionId != null) {
                                // isCorrect is required for an answer. An event without it is
                                // logged and dropped instead of throwing.
                                if (rediEvent.isCorrect == null) {
                                    Logger.warn("Quiz question event ${rediEvent.id} was missing required fields")
                                    return null
                                }
                                // Missing choices become an empty list, so an answer without
                                // recorded choices is still kept.
                                ApiProgressEvent.Activity.Quiz.Question.Completed(
                                    rediEvent.bookId,
                                    rediEvent.chapterId!!,
                                    rediEvent.activityId!!,
                                    rediEvent.contentId,
                                    questionId,
                                    rediEvent.choices ?: emptyList(),
                                    rediEvent.isCorrect!!,
                                    timestamp,
                                    category,
                                    instanceId!!
                                )
                            } else {
                                // The whole-quiz completion passes meta's finalScore on exactly as
                                // decoded.
                                ApiProgressEvent.Activity.Quiz.Completed(
                                    rediEvent.bookId,
                                    rediEvent.chapterId!!,
                                    rediEvent.activityId!!,
                                    timestamp,
                                    category,
                                    instanceId!!,
                                    finalScore
                                )
                            }
                        }
                        EventType.STARTED.value -> {
                            // Quiz starts are converted. Overview, summary and problem-question
                            // starts are not.
                            return ApiProgressEvent.Activity.Quiz.Started(
                                instanceId!!,
                                category,
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                timestamp
                            )
                        }
                        EventType.CANCELED.value -> {
                            // Canceled events are not converted
                            return null
                        }
                        EventType.BOOKMARK_ADDED.value -> {
                            // Quiz bookmarks point at a question, so they use the question
                            // bookmark types and carry the row's questionId.
                            return ApiProgressEvent.Bookmark.SetBookmark.SetQuestionBookmark(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediEvent.contentId,
                                rediEvent.sectionId,
                                rediEvent.questionId,
                                timestamp,
                                DisplayCardType.QUIZ,
                                category
                            )
                        }
                        EventType.BOOKMARK_REMOVED.value -> {
                            return ApiProgressEvent.Bookmark.RemoveBookmark.RemoveQuestionBookmark(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediEvent.contentId,
                                rediEvent.sectionId,
                                rediEvent.questionId,
                                timestamp,
                                DisplayCardType.QUIZ,
                                category
                            )
                        }
                        else -> {
                            Logger.debug("Unsupported eventType $eventType for Quiz event ID ${rediEvent.id}")
                        }
                    }
                }

                DisplayCardType.FLASHCARD.value -> {
                    // Same LEARN fallback as Overview and Summary.
                    val category = meta.category?.let { Category.fromValue(it) ?: Category.LEARN }
                        ?: Category.LEARN

                    when (eventType) {
                        // Flashcard starts are converted, like quiz starts.
                        EventType.STARTED.value -> {
                            return ApiProgressEvent.Activity.FlashDeck.Started(
                                instanceId!!,
                                category,
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                timestamp
                            )
                        }
                        EventType.BOOKMARK_ADDED.value -> {
                            // Flashcard bookmarks use the question bookmark types with the
                            // FLASHCARD card type.
                            return ApiProgressEvent.Bookmark.SetBookmark.SetQuestionBookmark(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediEvent.contentId,
                                rediEvent.sectionId,
                                rediEvent.questionId,
                                timestamp,
                                DisplayCardType.FLASHCARD,
                                category
                            )
                        }
                        EventType.BOOKMARK_REMOVED.value -> {
                            return ApiProgressEvent.Bookmark.RemoveBookmark.RemoveQuestionBookmark(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediEvent.contentId,
                                rediEvent.sectionId,
                                rediEvent.questionId,
                                timestamp,
                                DisplayCardType.FLASHCARD,
                                category
                            )
                        }
                        EventType.STARTED.value -> {
                            return ApiProgressEvent.Activity.FlashDeck.Started(
                                instanceId!!,
                                category,
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                timestamp
                            )
                        }
                        // Mirrors the quiz completion. A question id gives a single card result,
                        // which needs isCorrect but has no choices. Otherwise the whole deck
                        // completes, carrying meta's finalScore.
                        EventType.COMPLETED.value -> {
                            val questionId = rediEvent.questionId
                            return if (questionId != null) {
                                if (rediEvent.isCorrect == null) {
                                    Logger.warn("Flashcard event ${rediEvent.id} was missing required fields")
                                    return null
                                }
                                ApiProgressEvent.Activity.FlashDeck.Flashcard.Completed(
                                    rediEvent.bookId,
                                    rediEvent.chapterId!!,
                                    rediEvent.activityId!!,
                                    rediEvent.contentId,
                                    questionId,
                                    rediEvent.isCorrect!!,
                                    timestamp,
                                    category,
                                    instanceId!!
                                )
                            } else {
                                ApiProgressEvent.Activity.FlashDeck.Completed(
                                    rediEvent.bookId,
                                    rediEvent.chapterId!!,
                                    rediEvent.activityId!!,
                                    timestamp,
                                    category,
                                    instanceId!!,
                                    finalScore
                                )
                            }
                        }
                        EventType.CANCELED.value -> {
                            // Canceled events are not converted
                            return null
                        }
                        else -> {
                            Logger.debug("Unsupported eventType $eventType for Flashcard event ID ${rediEvent.id}")
                        }
                    }
                }
                DisplayCardType.PROBLEM_QUESTION.value -> {
                    // Problem questions fall back to PREP instead of LEARN when the category is
                    // missing or fromValue gives null.
                    val category = meta.category?.let { Category.fromValue(it) ?: Category.PREP }
                        ?: Category.PREP

                    when (eventType) {
                        EventType.COMPLETED.value -> {
                            val questionId = rediEvent.questionId
                            // Here the question id only selects the page branch. The page event
                            // itself is built from rediMediaContentId and does not receive the
                            // question id or isCorrect, yet isCorrect must still be present.
                            return if (questionId != null) {
                                if (rediEvent.isCorrect == null) {
                                    Logger.warn("Problem question event ${rediEvent.id} was missing required fields")
                                    return null
                                }
                                ApiProgressEvent.Activity.Solution.Page.Completed(
                                    rediEvent.bookId,
                                    rediEvent.chapterId!!,
                                    rediEvent.activityId!!,
                                    rediEvent.contentId,
                                    rediEvent.rediMediaContentId,
                                    timestamp,
                                    instanceId!!,
                                    category
                                )
                            } else {
                                // Without a question id, the whole solution instance completes.
                                ApiProgressEvent.Activity.Solution.Completed(
                                    instanceId!!,
                                    category,
                                    rediEvent.bookId,
                                    rediEvent.chapterId!!,
                                    rediEvent.activityId!!,
                                    timestamp
                                )
                            }

                        }
                        EventType.STARTED.value -> {
                            // Started events are not converted
                            return null
                        }
                        EventType.CANCELED.value -> {
                            // Canceled events are not converted
                            return null
                        }
                        EventType.BOOKMARK_ADDED.value -> {
                            // Problem-question bookmarks use the question bookmark types with the
                            // PROBLEM_QUESTION card type.
                            return ApiProgressEvent.Bookmark.SetBookmark.SetQuestionBookmark(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediEvent.contentId,
                                rediEvent.sectionId,
                                rediEvent.questionId,
                                timestamp,
                                DisplayCardType.PROBLEM_QUESTION,
                                category
                            )
                        }
                        EventType.BOOKMARK_REMOVED.value -> {
                            return ApiProgressEvent.Bookmark.RemoveBookmark.RemoveQuestionBookmark(
                                rediEvent.bookId,
                                rediEvent.chapterId!!,
                                rediEvent.activityId!!,
                                rediEvent.contentId,
                                rediEvent.sectionId,
                                rediEvent.questionId,
                                timestamp,
                                DisplayCardType.PROBLEM_QUESTION,
                                category
                            )
                        }
                        else -> {
                            Logger.debug("Unsupported eventType $eventType for Problem question event ID ${rediEvent.id}")
                        }
                    }
                }
                else -> {
                    // Card types outside the five handled above are logged and end in the final
                    // null return.
                    Logger.debug("Unsupported displayCardType $displayCardType for Activity event ID ${rediEvent.id}")
                }
            }
        }

    } catch (e: NullPointerException) {
        // Any !! above that meets a missing field, such as score on an overview status, ends up
        // here. The error is logged, and the event is dropped instead of aborting the caller's
        // loop.
        Logger.error(e)
    }

    // Every branch that converts nothing ends here: chapter starts, unsupported event or card
    // types, and the caught failure.
    return null
}

/**
 * Builds one chapter's progress by keeping the events that carry this chapter's content id and
 * deriving each activity's progress from them. The result is Empty when nothing applies and
 * InProgress while any activity is Started. Otherwise it is Finished, dated by the latest chapter
 * completion event when one exists and undated when none does.
 */
fun Chapter.toChapterProgress(events: ArrayList<ApiProgressEvent>): ChapterProgress {

    return try {
        // Filtered into a new ArrayList because activityProgressFromChapterEvents takes that type.
        val chapterEvents = events.filterTo(ArrayList()) { it.chapterContentId == this.chapterContentId }

        // Keyed by activity content id. Each activity scans the whole chapter list again for its
        // own events.
        val activityProgress = activities.associateBy(
            { it.activityContentId },
            { activityProgressFromChapterEvents(it, chapterEvents) }
        )

        // If the chapter has events but none of them yields an activity instance, every activity
        // is NotStarted and the chapter still counts as empty.
        val isEmpty = if (chapterEvents.isNotEmpty()) {
            activityProgress.all { it.value is ActivityProgress.NotStarted }
        } else {
            // No events for this chapter
            true
        }

        val inProgress = activityProgress.filter { it.value is ActivityProgress.Started }
        // Only looked up when no activity is in progress. For example, chapter completions at two
        // different times give the later one as the finish date.
        val maxCompletedAt =
            if (inProgress.isEmpty()) {
                chapterEvents.filterIsInstance<ApiProgressEvent.Chapter.Completed>()
                    .map { it.eventDate }.maxOrNull()
            } else {
                null
            }


        when {
            !isEmpty -> {
                when {
                    inProgress.isNotEmpty() -> {
                        ChapterProgress.InProgress(activityProgress)
                    }
                    maxCompletedAt != null -> {
                        ChapterProgress.Finished.Dated(maxCompletedAt, activityProgress)
                    }
                    else -> {
                        // Activities have progress, but no chapter completion event was found to
                        // date the finish.
                        ChapterProgress.Finished.Undated(activityProgress)
                    }
                }
            }
            else -> ChapterProgress.Empty
        }
    } catch (e: IllegalStateException) {
        // An IllegalStateException while building progress is logged, and the chapter is reported
        // as Empty instead of failing the whole load.
        Logger.error(e)
        ChapterProgress.Empty
    }
}

/**
 * Reads stored events straight into history entries for completed activities, without going
 * through toApiProgressEvent. Every event that has a timestamp must carry chapter and activity ids
 * and be a completed event. require throws IllegalArgumentException otherwise, and nothing here
 * catches it, so callers must pass only completed activity events. Events with no timestamp, or
 * whose card type and category map to no activity type, are skipped.
 */
fun completedActivitiesFromRediEvents(events: List<DbRediEvent>): ArrayList<HistoryCompletedActivity> {
    val completedActivities = ArrayList<HistoryCompletedActivity>()
    for (event in events) {
        // Same decoder and timestamp fallback as toApiProgressEvent.
        val meta = json.decodeFromString(EventMeta.serializer(), event.meta.toString())
        val eventType = meta.eventType
        val displayCardType = meta.displayCardType
        val category = meta.category
        val timestamp = meta.timestamp ?: event.eventDate

        val activity = if (timestamp != null) {
            val chapterId = event.chapterId
            // The checks run only for events with a timestamp. Events without one skip them and
            // are left out.
            require(chapterId != null)
            val activityId = event.activityId
            require(activityId != null)
            require(eventType == EventType.COMPLETED.value)

            val type = when (displayCardType) {
                DisplayCardType.OVERVIEW.value -> ActivityType.OVERVIEW
                DisplayCardType.SUMMARY.value -> ActivityType.SUMMARY
                // Quiz type depends on category. CHAPTER and LEARN both give LEARN_QUIZ, PREP
                // gives PREP_QUIZ and IMPROVE gives IMPROVE_QUIZ. A missing or any other category
                // gives null, and the event is skipped.
                DisplayCardType.QUIZ.value -> when (category) {
                    Category.CHAPTER.value, Category.LEARN.value -> ActivityType.LEARN_QUIZ
                    Category.PREP.value -> ActivityType.PREP_QUIZ
                    Category.IMPROVE.value -> ActivityType.IMPROVE_QUIZ
                    else -> null
                }
                DisplayCardType.FLASHCARD.value -> when (category) {
                    // Flashcards map CHAPTER, LEARN and PREP to the plain flashcard type and only
                    // IMPROVE to the improve type.
                    Category.CHAPTER.value, Category.LEARN.value, Category.PREP.value -> ActivityType.FLASHCARD
                    Category.IMPROVE.value -> ActivityType.IMPROVE_FLASHCARD
                    else -> null
                }
                // Problem-question events become solution entries whatever their category.
                DisplayCardType.PROBLEM_QUESTION.value -> ActivityType.SOLUTION
                else -> null
            }

            type?.let {
                // The instance id from meta is passed as decoded, so it may be null here.
                HistoryCompletedActivity(event.bookId, chapterId, activityId, it, timestamp, meta.instanceId)
            }
        } else {
            null
        }

        if (activity != null) {
            completedActivities.add(activity)
        }
    }
    return completedActivities
}

/**
 * Derives one activity's overall progress from the chapter's events in four passes. It builds
 * instances, sorts them by time, rewrites improve and graded started instances against their
 * neighbours, and then rescores improve completions. The outcome is NotStarted with no instances,
 * Complete when any instance is complete, and Incomplete otherwise.
 */
fun activityProgressFromChapterEvents(
    activity: ActivitySpec,
    events: ArrayList<ApiProgressEvent>
): ActivityProgress {

    val activityEvents = events.filter { it.activityContentId == activity.activityContentId }

    // Only ApiProgressEvent.Activity subtypes can form instances. Any other matching event is
    // ignored.
    val parents = activityEvents.filterIsInstance<ApiProgressEvent.Activity>()
    // Filled as a side effect while grouping below, so it is complete only once dedupedEvents has
    // been built.
    val children = mutableListOf<ApiProgressEvent.Activity>()

    // Deduplicate the events of each instance: the latest event wins for each
    // content / event type pair. Events without an instance id are grouped below.
    val dedupedEvents = parents.groupBy { it.meta.instanceId }
        .map { entry ->
            val instanceId = entry.key
            if (instanceId != null) {
                val dedupedChildren = entry.value.groupBy {
                    // The key is the media id, else the question id, else the activity id,
                    // together with the event type. For example, two status events for the same
                    // video in one instance collapse to the later one, while a start and a
                    // completion on the activity itself both stay.
                    ActivityEventKey(it.mediaContentId ?: it.questionId ?: it.activityContentId, it.meta.eventType)
                }.mapValues { child ->
                    child.value.maxByOrNull { it.eventDate } ?: child.value.firstOrNull()
                }.values.filterNotNull()
                instanceId to dedupedChildren
            } else {
                // Events without an instance id are set aside for time-based grouping and left out
                // of the map.
                children.addAll(entry.value)
                null
            }
        }.filterNotNull().toMap()

    // Each instance id becomes one item through toInstanceProgress.
    val finalInstances = dedupedEvents.map { (instanceId, instanceEvents) ->
        toInstanceProgress(activity, instanceId, instanceEvents)
    }

    // Group events without an instance id into instances, in time order
    val newInstances = mutableListOf<ActivityProgress.Item>()
    val currentGroup = mutableListOf<ApiProgressEvent.Activity>()

    // Time order matters here. A start closes whatever group is open, and a whole-activity
    // completion closes the group it ends.
    for (event in children.sortedBy { it.eventDate }) {

        val instance = when (event) {
            is ApiProgressEvent.Activity.Quiz.Started,
            is ApiProgressEvent.Activity.FlashDeck.Started -> {
                // New instance started; close the group collected so far
                val previousInstance = if (currentGroup.isNotEmpty()) {
                    // The derived instance id is the first event's time in whole seconds. For
                    // example, a group starting at 1,000,500 ms gets id 1000.
                    toInstanceProgress(
                        activity,
                        (currentGroup.first().eventDate.toEpochMilliseconds() / 1000).toInt(),
                        currentGroup
                    )
                } else {
                    null
                }
                // The start event itself opens the next group.
                currentGroup.clear()
                currentGroup.add(event)
                previousInstance
            }
            is ApiProgressEvent.Activity.Overview.Completed,
            is ApiProgressEvent.Activity.Summary.Completed,
            is ApiProgressEvent.Activity.Quiz.Completed,
            is ApiProgressEvent.Activity.FlashDeck.Completed,
            is ApiProgressEvent.Activity.Solution.Completed -> {
                // A simple completed event closes the current group
                currentGroup.add(event)
                // The completion is added before building, so toInstanceProgress sees it as the
                // instance's completed event.
                val completedInstance = toInstanceProgress(
                    activity,
                    (currentGroup.first().eventDate.toEpochMilliseconds() / 1000).toInt(),
                    currentGroup
                )
                currentGroup.clear()
                completedInstance
            }
            else -> {
                // A generic child event is appended to the current group
                currentGroup.add(event)
                // Media, question and page events only extend the open group.
                null
            }
        }

        if (instance != null) {
            newInstances.add(instance)
        }
    }

    // Instances from both paths are merged and ordered by start time for unfinished ones and by
    // completion time for finished ones.
    val activityInstances = (newInstances + finalInstances)
        .sortedBy { instance ->
            when (instance) {
                is ActivityProgress.IsInstanceIncomplete -> instance.startedAt
                is ActivityProgress.IsInstanceComplete -> instance.completedAt
            }
        }

    val answeredInstances = mutableListOf<ActivityProgress.Item>()
    answeredInstances.addAll(
        activityInstances.map { instance ->
            when (instance) {
                is ActivityProgress.Answered -> {
                    // The reference round is the last completed instance in sorted order whose
                    // completion is earlier than this instance's start.
                    val lastCompleted = activityInstances.filterIsInstance<ActivityProgress.Completed>()
                        .lastOrNull { it.completedAt < instance.startedAt }

                    // These are the questions the reference round got wrong. With no reference
                    // round, or no recorded questions, this is null.
                    val questionsWrong = lastCompleted?.completedQuestions
                        ?.filterValues { !it.isCorrect }?.keys

                    if (questionsWrong != null) {
                        val currentAnswers = instance.answers?.answers ?: emptyMap()
                        // Only the previously wrong questions are kept, each with any answer given
                        // in this round. For example, a reference round with q2 and q3 wrong plus
                        // a current answer for q2 yields q2 with that answer and q3 Unanswered.
                        val questions = questionsWrong.associateBy(
                            { it },
                            { currentAnswers[it] ?: QuestionResult.Unanswered }
                        )

                        when (instance) {
                            is ImproveQuizStarted -> {
                                ImproveQuizStarted(
                                    instance.instanceId,
                                    instance.startedAt,
                                    ResumeData.QuizAnswers(questions)
                                )
                            }
                            is ImproveFlashDeckStarted -> {
                                ImproveFlashDeckStarted(
                                    instance.instanceId,
                                    instance.startedAt,
                                    ResumeData.QuizAnswers(questions)
                                )
                            }
                        }
                    } else {
                        // An improve round with no earlier completion to improve on is removed by
                        // the filterNotNull below.
                        Logger.debug(
                            "No prior completion for improve instance. " +
                                    "Dropping in-progress event for improve instance " +
                                    "${instance.instanceId}"
                        )
                        null
                    }
                }
                is ActivityProgress.Graded -> {
                    when (activity) {
                        is ActivitySpec.QuestionsSpec -> {
                            // Graded started instances get an entry for every question in the
                            // spec, so questions not yet answered appear as Unanswered. For other
                            // specs, the instance is kept as it is.
                            val questions = activity.questions.associateBy(
                                { it.id },
                                { instance.answers?.answers?.get(it.id) ?: QuestionResult.Unanswered }
                            )

                            when (instance) {
                                is LearnQuizStarted -> {
                                    LearnQuizStarted(
                                        instance.instanceId,
                                        instance.startedAt,
                                        ResumeData.QuizAnswers(questions)
                                    )
                                }
                                is LearnFlashDeckStarted -> {
                                    LearnFlashDeckStarted(
                                        instance.instanceId,
                                        instance.startedAt,
                                        ResumeData.QuizAnswers(questions)
                                    )
                                }
                            }
                        }
                        else -> {
                            instance
                        }
                    }
                }
                else -> {
                    instance
                }
            }
        }.filterNotNull()
    )

    val finalizedInstances = mutableListOf<ActivityProgress.Item>()

    finalizedInstances.addAll(
        answeredInstances.mapIndexed { index, instance ->
            when (instance) {
                is ImproveQuizCompleted -> {
                    // The baseline is the nearest earlier QuizCompleted in the sorted list, found
                    // among the items before this index.
                    val quizCompleted = answeredInstances.take(index)
                        .lastOrNull { it is QuizCompleted }
                        as? QuizCompleted
                    val completedQuestions = quizCompleted?.completedQuestions

                    if (completedQuestions != null) {
                        val questionCount = completedQuestions.size
                        val questionsMissed = instance.completedQuestions.size

                        // Baseline questions not covered by this round count as right. A negative
                        // difference is clamped to 0.
                        val leftToImprove = (questionCount - questionsMissed).let {
                            if (it < 0) {
                                0
                            } else {
                                it
                            }
                        }

                        val leftToImproveCorrect = instance.completedQuestions.values.count { it.isCorrect }

                        val leftToImproveScore = leftToImprove + leftToImproveCorrect
                        // For example, a 10-question baseline and an improve round of 4 questions
                        // with 3 correct gives (6 + 3) / 10 = 0.9.
                        val finalScore = (leftToImproveScore.toDouble() / questionCount).toFloat()

                        ImproveQuizCompleted(
                            instance.instanceId,
                            instance.startedAt,
                            instance.completedAt,
                            finalScore,
                            instance.completedQuestions
                        )
                    } else {
                        // Without a baseline, the improve completion keeps the score it was built
                        // with; toInstanceProgress gives it null.
                        instance
                    }
                }
                is ImproveFlashDeckCompleted -> {
                    // Same scoring as the quiz case, measured against the nearest earlier
                    // FlashDeckCompleted.
                    val flashDeckCompleted = answeredInstances.take(index)
                        .lastOrNull { it is FlashDeckCompleted }
                        as? FlashDeckCompleted
                    val completedQuestions = flashDeckCompleted?.completedQuestions

                    if (completedQuestions != null) {
                        val questionCount = completedQuestions.size
                        val questionsMissed = instance.completedQuestions.size

                        val leftToImprove = (questionCount - questionsMissed).let {
                            if (it < 0) {
                                0
                            } else {
                                it
                            }
                        }

                        val leftToImproveCorrect = instance.completedQuestions.values.count { it.isCorrect }

                        val leftToImproveScore = leftToImprove + leftToImproveCorrect
                        val finalScore = (leftToImproveScore.toDouble() / questionCount).toFloat()

                        ImproveFlashDeckCompleted(
                            instance.instanceId,
                            instance.startedAt,
                            instance.completedAt,
                            finalScore,
                            instance.completedQuestions
                        )
                    } else {
                        instance
                    }
                }
                else -> {
                    instance
                }
            }
        }
    )

    // NotStarted when no instances existed or every one was dropped.
    return if (finalizedInstances.isEmpty()) {
        ActivityProgress.NotStarted
    } else if (finalizedInstances.any { it is ActivityProgress.IsInstanceComplete }) {
        // Complete spans from the first item's start to the completion time of the last complete
        // item in list order, and it keeps every item.
        ActivityProgress.Complete(
            finalizedInstances.first().startedAt,
            (finalizedInstances.last { it is ActivityProgress.IsInstanceComplete }
                as ActivityProgress.IsInstanceComplete).completedAt,
            finalizedInstances
        )
    } else {
        // Otherwise, the first item is reported as the incomplete one. It must be an
        // IsChapterInstanceIncomplete for the cast to succeed.
        ActivityProgress.Incomplete(
            finalizedInstances.first().startedAt,
            finalizedInstances.first() as ActivityProgress.IsChapterInstanceIncomplete
        )
    }
}

/**
 * Builds the progress item for one instance from its events. Start and completion times come from
 * instance-level events, and the activity spec decides which item type is built and what resume
 * data it carries. Improve completions for quizzes and flash decks get a null score here, and
 * activityProgressFromChapterEvents fills it in afterwards.
 */
fun toInstanceProgress(
    activity: ActivitySpec,
    instanceId: Int,
    events: List<ApiProgressEvent.Activity>
): ActivityProgress.Item {

    // Events of the instance itself, not of its media or questions
    val instanceEvents = events.filter { it.mediaContentId == null && it.questionId == null }
        .groupBy { it.meta.eventType }

    // The latest started event wins when several exist.
    val started = instanceEvents[EventType.STARTED.value]?.maxByOrNull { it.eventDate }
        ?: run {
            // Without a started event, derive one from the earliest event
            val earliest = events.minByOrNull { it.eventDate }
            val startedInstanceId = earliest?.meta?.instanceId
            if (earliest != null && startedInstanceId != null) {
                when (earliest) {
                    is ApiProgressEvent.Activity.Overview -> ApiProgressEvent.Activity.Overview.Started(
                        startedInstanceId,
                        Category.fromValue(earliest.meta.category),
                        earliest.bookId,
                        earliest.chapterContentId,
                        earliest.activityContentId,
                        earliest.eventDate
                    )
                    is ApiProgressEvent.Activity.Summary -> ApiProgressEvent.Activity.Summary.Started(
                        startedInstanceId,
                        Category.fromValue(earliest.meta.category),
                        earliest.bookId,
                        earliest.chapterContentId,
                        earliest.activityContentId,
                        earliest.eventDate
                    )
                    is ApiProgressEvent.Activity.Quiz -> ApiProgressEvent.Activity.Quiz.Started(
                        startedInstanceId,
                        Category.fromValue(earliest.meta.category),
                        earliest.bookId,
                        earliest.chapterContentId,
                        earliest.activityContentId,
                        earliest.eventDate
                    )
                    is ApiProgressEvent.Activity.FlashDeck -> ApiProgressEvent.Activity.FlashDeck.Started(
                        startedInstanceId,
                        Category.fromValue(earliest.meta.category),
                        earliest.bookId,
                        earliest.chapterContentId,
                        earliest.activityContentId,
                        earliest.eventDate
                    )
                    is ApiProgressEvent.Activity.Solution -> ApiProgressEvent.Activity.Solution.Started(
                        startedInstanceId,
                        Category.fromValue(earliest.meta.category),
                        earliest.bookId,
                        earliest.chapterContentId,
                        earliest.activityContentId,
                        earliest.eventDate
                    )
                }
            } else {
                // No events, or an earliest event without an instance id, leave started null.
                null
            }
        }
    // With no known start, DISTANT_PAST is used, which places such an incomplete instance ahead of
    // all others when items are sorted by start.
    val startedAt: Instant = started?.eventDate ?: Instant.DISTANT_PAST

    // Only instance-level completions count, and the latest one wins.
    val completed = instanceEvents[EventType.COMPLETED.value]?.maxByOrNull { it.eventDate }

    // Fallback score. Only the overview branch sets it, from a media status, so quiz and flashdeck
    // completions with no answers get 0.
    var score = 0f
    return when (activity) {
        is ActivitySpec.OverviewSpec -> {
            if (completed?.eventDate != null) {

                OverviewCompleted(
                    instanceId,
                    startedAt,
                    completed.eventDate
                )
            } else {
                // The latest status event supplies the resume score, whichever media item it
                // belongs to.
                val mediaStatus = events.filter {
                    it.meta.eventType == EventType.STATUS.value
                }.maxByOrNull { it.eventDate }

                // associateBy keeps the last event in list order for each media id, which is not
                // necessarily the latest by date.
                val watchedMedia = events.filter {
                    it.mediaContentId != null && (
                            it is ApiProgressEvent.Activity.Overview.Media.Completed
                                    || it is ApiProgressEvent.Activity.Overview.Media.Status
                            )
                }.associateBy { it.mediaContentId }

                val (lastMedia, lastMediaProgress) = activity.activityChapter?.videos?.let { videos ->
                    // The latest video of the chapter that has a watch event,
                    // and how far it was watched
                    val lastVideo = videos.findLast { watchedMedia.containsKey(it.id) }
                    lastVideo?.id?.let {
                        // A completed video counts as fully watched, so durationMillis 90500 gives
                        // 90.5. A status event gives its secondsWatched instead.
                        val lastVideoProgress = when (val lastMediaEvent = watchedMedia[it]) {
                            is ApiProgressEvent.Activity.Overview.Media.Completed ->
                                lastVideo.durationMillis / 1000f
                            is ApiProgressEvent.Activity.Overview.Media.Status ->
                                lastMediaEvent.secondsWatched
                            else -> 0f
                        }
                        Pair(it, lastVideoProgress)
                    }
                } ?: Pair(null, 0f)

                OverviewMediaProgress(
                    instanceId,
                    startedAt,
                    mediaStatus?.let {
                        // A status event without a media id gives no resume data.
                        if (it.mediaContentId == null) {
                            null
                        } else {
                            it.meta.score?.let { watched -> score = watched }

                            // The resume data holds the status media and its score, plus the last
                            // watched video and its progress. Without a matched video, both of
                            // those fall back to the status media and the score.
                            ResumeData.MediaWatch(
                                it.mediaContentId!!,
                                score,
                                lastMedia ?: it.mediaContentId!!,
                                if (lastMedia != null) lastMediaProgress else score
                            )
                        }
                    }
                )
            }

        }
        is ActivitySpec.SummarySpec -> {
            if (completed?.eventDate != null) {
                SummaryCompleted(
                    instanceId,
                    startedAt,
                    completed.eventDate
                )
            } else {
                // Latest completed event per summary part. The result is null when there are none,
                // which leaves the resume data null.
                val completedParts = events
                    .filter { it.mediaContentId != null && it.meta.eventType == EventType.COMPLETED.value }
                    .groupBy { it.mediaContentId }
                    .mapValues { part -> part.value.maxByOrNull { it.eventDate } ?: part.value.lastOrNull() }
                    .takeIf { it.isNotEmpty() }

                val sections = activity.chapterSections?.sections
                // Every part in the chapter's sections gets a state: Completed with its event
                // date, or NotCompleted.
                val pageStates = if (completedParts != null && sections != null) {
                    sections.flatMap { section -> section.parts.map { it.id } }
                        .associateWith { partId ->
                            if (completedParts.containsKey(partId)) {
                                SolutionPageState.Completed(completedParts[partId]!!.eventDate)
                            } else {
                                SolutionPageState.NotCompleted
                            }
                        }
                } else {
                    null
                }

                SummaryProgress(
                    instanceId,
                    startedAt,
                    pageStates?.let { ResumeData.PageStates(it) }
                )
            }
        }
        is ActivitySpec.QuizSpec -> {
            // For each question, only the latest event is considered, and it counts only if it is
            // a question completion. A question whose latest event is of another type has no entry
            // in the map.
            val answers = events
                .filter { it.questionId != null }
                .groupBy { it.questionId!! }
                .mapValues { question ->
                    val latest = question.value.maxByOrNull { it.eventDate }
                        as? ApiProgressEvent.Activity.Quiz.Question.Completed
                    latest?.let { QuestionResult.QuizAnswer(it.eventDate, it.isCorrect, it.choices) }
                }
                .filterNotNullValues()

            if (completed?.eventDate != null) {
                // Improve completions leave the score null, to be computed later from the
                // preceding completed round.
                when (Category.fromValue(completed.meta.category)) {
                    Category.IMPROVE -> ImproveQuizCompleted(
                        instanceId,
                        startedAt,
                        completed.eventDate,
                        null,
                        answers
                    )
                    else -> {
                        // This is the fraction of answered questions that are correct, so 3 of 4
                        // gives 0.75. The average of no answers is NaN, which takeIf turns into
                        // null so that score is used instead.
                        val average = answers.values.map { if (it.isCorrect) 1 else 0 }.average()
                            .takeIf { it.isFinite() }
                        QuizCompleted(
                            instanceId,
                            startedAt,
                            completed.eventDate,
                            average?.toFloat() ?: score,
                            answers
                        )
                    }
                }
            } else {
                // Without a completion, the start's category picks improve or learn. A start
                // derived from the earliest event carries that event's category.
                when (Category.fromValue(started?.meta?.category)) {
                    Category.IMPROVE -> ImproveQuizStarted(instanceId, startedAt, ResumeData.QuizAnswers(answers))
                    else -> LearnQuizStarted(instanceId, startedAt, ResumeData.QuizAnswers(answers))
                }
            }
        }
        is ActivitySpec.FlashDeckSpec -> {
            // Same scheme as quizzes, using flashcard results, which have no choices.
            val answers = events
                .filter { it.questionId != null }
                .groupBy { it.questionId!! }
                .mapValues { card ->
                    val latest = card.value.maxByOrNull { it.eventDate }
                        as? ApiProgressEvent.Activity.FlashDeck.Flashcard.Completed
                    latest?.let { QuestionResult.FlashcardAnswer(it.eventDate, it.isCorrect) }
                }
                .filterNotNullValues()

            if (completed?.eventDate != null) {
                when (Category.fromValue(completed.meta.category)) {
                    Category.IMPROVE -> ImproveFlashDeckCompleted(
                        instanceId,
                        startedAt,
                        completed.eventDate,
                        null,
                        answers
                    )
                    else -> {
                        val average = answers.values.map { if (it.isCorrect) 1 else 0 }.average()
                            .takeIf { it.isFinite() }
                        FlashDeckCompleted(
                            instanceId,
                            startedAt,
                            completed.eventDate,
                            average?.toFloat() ?: score,
                            answers
                        )
                    }
                }
            } else {
                when (Category.fromValue(started?.meta?.category)) {
                    Category.IMPROVE -> ImproveFlashDeckStarted(instanceId, startedAt, ResumeData.QuizAnswers(answers))
                    else -> LearnFlashDeckStarted(instanceId, startedAt, ResumeData.QuizAnswers(answers))
                }
            }
        }
        is ActivitySpec.SolutionSpec -> {
            if (completed?.eventDate != null) {
                SolutionCompleted(
                    instanceId,
                    startedAt,
                    completed.eventDate
                )
            } else {
                // Page completions keyed by media content id. When several share an id, the last
                // in list order is kept.
                val completedPages = events
                    .filterIsInstance<ApiProgressEvent.Activity.Solution.Page.Completed>()
                    .associateBy { it.mediaContentId }

                // Every page of every solution question gets a state, so pages not yet done appear
                // as NotCompleted in the resume data.
                val pageStates = activity.questions
                    .filterIsInstance<QuestionSpec.SolutionQuestion>()
                    .flatMap { question ->
                        question.pages.map { page ->
                            val pageCompleted = completedPages[page.id]
                            val state = if (pageCompleted != null) {
                                SolutionPageState.Completed(pageCompleted.eventDate)
                            } else {
                                SolutionPageState.NotCompleted
                            }
                            page.id to state
                        }
                    }.toMap()

                SolutionProgress(
                    instanceId,
                    startedAt,
                    ResumeData.PageStates(pageStates)
                )
            }
        }
    }
}
