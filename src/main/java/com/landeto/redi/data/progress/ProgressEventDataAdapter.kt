/*
 * Converts raw Redi events into database rows waiting for sync, and turns a stored book with its
 * events into a BookProgress state. Writes go through mapDomainToDb to toDbRediEvents, which also
 * records user activity. Reads go through mapDbToDomain, which converts the stored book and passes
 * the events to bookProgressFromRediEvents inside a trace. That method narrows the events to the
 * book, derives per-chapter progress, start and completion dates and bookmark details, then picks
 * Empty, Started or one of two Completed states.
 */
package com.landeto.redi.data.progress

import be.RawRediEvent

import bl.JsonData

import com.landeto.redi.data.book.BookDataSourceAdapter
import com.landeto.redi.data.repository.DataSourceAdapter
import com.landeto.redi.data.user.UserStateRepository

import jk.DateTime

import rl.Logger

import tg.TimeProvider
import tg.stringOrNull
import tg.trace

import yd.BookContent.Book
import yd.BookProgress
import yd.ChapterProgress
import yd.ContentIdentifiers
import yd.ContentItem
import yd.ProgressDetails

class ProgressEventDataAdapter(
    private val bookAdapter: BookDataSourceAdapter,
    private val userStateRepository: UserStateRepository,
    private val timeProvider: TimeProvider
) : DataSourceAdapter {

    /**
     * Records the current time as the user's last activity on every call, even when input is empty
     * or every event is later dropped.
     */
    fun toDbRediEvents(
        input: List<RawRediEvent>
    ): List<DbRediEvent> {
        userStateRepository.updateLastActivity(timeProvider.now())

        // Only events with both eventId and contentId survive, and the !! assertions below rely on
        // that filter. Every row starts with isPendingSync set to true. When context is null,
        // instance, eventType, displayCardType and category all stay null.
        return input
            .filter { it.eventId != null && it.contentId != null }
            .map { event ->
                DbRediEvent(
                    eventId = event.eventId!!,
                    createdAt = event.createdAt,
                    updatedAt = event.updatedAt,
                    contentId = event.contentId!!,
                    language = event.language,
                    eventTimestamp = event.eventTimestamp,
                    timezone = event.timezone,
                    title = event.title,
                    objectType = event.objectType,
                    objectName = event.objectName,
                    objectId = event.objectId,
                    sources = event.sources,
                    context = event.context,
                    success = event.success,
                    version = event.version,
                    isPendingSync = true,
                    instance = event.context?.let {
                        // An explicit JSON null under instance gives null; anything else is read
                        // through optInt with 0 passed as its default.
                        if (JsonData.NULL == it.opt("instance")) null else it.optInt(0, "instance")
                    },
                    eventType = event.context?.let { stringOrNull("eventType", it) },
                    displayCardType = event.context?.let { stringOrNull("displayCardType", it) },
                    category = event.context?.let { stringOrNull("category", it) }

                )
            }
    }

    override fun mapDbToDomain(input: Any): BookProgress {
        // An unchecked cast, so any input other than DbBookWithProgressEvents throws
        // ClassCastException here.
        input as DbBookWithProgressEvents

        val fullBook = input.fullBook.toDomain()
        val rawEvents = input.progressEvents

        return trace("bookProgressFromRediEvents") {
            bookProgressFromRediEvents(fullBook, rawEvents)
        }
    }

    override fun mapDomainToDb(input: Any): Any {
        // Because of type erasure, this cast only checks that input is a List, so wrong element
        // types fail later inside toDbRediEvents.
        input as List<RawRediEvent>
        return toDbRediEvents(input)
    }

    private fun bookProgressFromRediEvents(
        book: Book,
        rediEvents: List<DbRediEvent>
    ) : BookProgress {
        val bookId = book.contentId
        val chapters = book.chapters

        // This check sits outside the try, and RuntimeException is not caught by the
        // IllegalStateException handler at the end, so the caller always sees it.
        if (chapters.isEmpty()) {
            throw RuntimeException("Cannot parse progress events when no book chapters are available")
        }

        try {
            // Events that rediEventToApiProgressEvent cannot convert become null and are dropped,
            // and the rest must carry this book's contentId.
            val progressEventsForBook = rediEvents.mapNotNull {
                it.rediEventToApiProgressEvent()
            }.filter { it.bookContentId == bookId }

            // Builds one ChapterProgress per chapter through the chapter overload, keyed by
            // chapter contentId. Chapters sharing a contentId collapse into the last one.
            val chapterProgress = chapters.associate {
                it.contentId to bookProgressFromRediEvents(
                    chapter = it,
                    progressEvents = progressEventsForBook
                )
            }

            // With several start events the earliest date wins, while for completion below the
            // latest wins. For example, starts on the 3rd and the 5th give the 3rd.
            val bookStartedEvent = progressEventsForBook
                .filterIsInstance<ApiProgressEvent.Book.Started>()
                .map(ApiProgressEvent.Book.Started::eventDate)
                .minOrNull()

            val bookCompletedEvent = progressEventsForBook
                .filterIsInstance<ApiProgressEvent.Book.Completed>()
                .map(ApiProgressEvent.Book.Completed::eventDate)
                .maxOrNull()

            // Empty only when there is no start event and either no event matched the book or
            // every chapter is NotStarted. A start event on its own is enough to avoid Empty.
            val noProgress: Boolean = (bookStartedEvent == null) && ((progressEventsForBook.isEmpty()) || (chapterProgress.all { it.value is ChapterProgress.NotStarted }))

            val bookInProgress = chapterProgress.filter { it.value is ChapterProgress.InProgress }

            // Collects every question id from chapter assessments and every video id from resource
            // items, so the bookmark filter below can check entries against the book's content.
            val videoContentInProgressIds = mutableSetOf<String>()
            val assessmentContentInProgressIds = mutableSetOf<String>()
            book.chapters.forEach {
                it.items.forEach {
                    when(it) {
                        is ContentItem.Activity -> {
                            assessmentContentInProgressIds.addAll(
                                it.assessment?.questions?.map { question -> question.contentId } ?: emptyList()
                            )
                        }
                        is ContentItem.Section -> {
                            assessmentContentInProgressIds.addAll(
                                it.assessment?.groups?.flatMap { group ->
                                    group.questions.map { question -> question.contentId }
                                } ?: emptyList()
                            )
                        }
                        is ContentItem.Resources -> {
                            videoContentInProgressIds.addAll(it.videos.map { video -> video.contentId })
                        }
                        is ContentItem.ChapterResources -> {
                            videoContentInProgressIds.addAll(it.videos.map { video -> video.contentId })
                        }
                        is ContentItem.SectionResources -> {
                            videoContentInProgressIds.addAll(it.videos.map { video -> video.contentId })
                        }
                        else -> {}
                    }

                }
            }

            // Only bookmark add and remove events count. Sorting by timeStamp before associate
            // means a later event replaces an earlier one with equal identifiers, so ADDED
            // followed by REMOVED for the same video leaves isBookmarked false.
            val userBookProgressDetails = progressEventsForBook
                .filter {
                    when {

                        it.meta.eventType == EventMeta.EventType.BOOKMARK_ADDED.value ||
                                it.meta.eventType == EventMeta.EventType.BOOKMARK_REMOVED.value
                        -> true

                        else -> {
                            false
                        }
                    }
                }
                .sortedBy { it.timeStamp }
                .associate {
                    // The key stores questionId as sectionContentId and mediaContentId as
                    // contentId. The details fold both into a single sectionContentId and prefer
                    // mediaContentId.
                    ContentIdentifiers(
                        bookContentId = it.bookContentId,
                        chapterContentId = it.chapterContentId,
                        parentActivityContentId = it.activityContentId,
                        sectionContentId =  it.questionId,
                        contentId = it.mediaContentId

                    ) to
                        ProgressDetails(
                            timeStamp = it.eventDate,
                            bookContentId = it.bookContentId,
                            chapterContentId = it.chapterContentId,
                            parentActivityContentId = it.activityContentId,
                            sectionContentId = it.mediaContentId ?: it.questionId,
                            isBookmarked = it.meta.eventType == EventMeta.EventType.BOOKMARK_ADDED.value
                        )
                }
                // keep only entries whose question or video still belongs to the book
                .filter {
                    when {
                        // A question id takes precedence, so when it is present the video id is
                        // not checked. Entries with neither id are kept.
                        it.key.sectionContentId != null -> assessmentContentInProgressIds.contains(it.key.sectionContentId)
                        it.key.contentId != null -> videoContentInProgressIds.contains(it.key.contentId)
                        else -> true
                    }
                }

            when {
                // Checked first, so a book with every chapter NotStarted and no start event is
                // Empty rather than Started.
                noProgress -> {
                    return BookProgress.Empty
                }
                // Any in-progress or not-started chapter makes the book Started. `DateTime.DEFAULT`
                // stands in when no start event exists.
                bookInProgress.isNotEmpty() || chapterProgress.any { it.value is ChapterProgress.NotStarted } -> {
                    return BookProgress.Started(
                        started = (bookStartedEvent ?: DateTime.DEFAULT),
                        chapters = chapterProgress,
                        userBookProgressDetails = userBookProgressDetails
                    )

                }
                else -> {
                    // Reached only when no chapter is InProgress or NotStarted. The Dated variant
                    // is chosen only when a completion event exists.
                    return when(bookCompletedEvent) {
                        null -> {
                            BookProgress.Completed.Plain(
                                started = bookStartedEvent ?: DateTime.DEFAULT,
                                chapters = chapterProgress,
                                userBookProgressDetails = userBookProgressDetails
                            )
                        }
                        else -> {
                            BookProgress.Completed.Dated(
                                started = (bookStartedEvent ?: DateTime.DEFAULT),
                                completed = bookCompletedEvent,
                                chapters = chapterProgress,
                                userBookProgressDetails = userBookProgressDetails
                            )
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // Only an IllegalStateException from the steps above is logged and turned into Empty;
            // other exceptions propagate to the caller.
            Logger.error(e)
            return BookProgress.Empty
        }
    }

}
