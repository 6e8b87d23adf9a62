/*
 * Keeps a book's progress events in a local database and on a server, and derives completed
 * activities, bookmarks and achievements from them. ProgressRepository extends the generic
 * Repository keyed by book, handing it the API source, the database source, the adapter that
 * converts between them, and the scope. A new event is stored in the database first and then
 * uploaded. After that, the cached progress for its book is refreshed and achievements are checked
 * for the logged-in user. Completed-activity and bookmark-status reads query the database
 * directly, while isBookmarked reads the cached BookProgress through get.
 */
package com.landeto.redi.data.progress

import com.landeto.redi.data.achievement.AchievementsRepository
import com.landeto.redi.data.activity.ActivityType
import com.landeto.redi.data.repository.Repository
import com.landeto.redi.data.user.UserStateRepository
import fk.f0
import fragment.ProgressEventFragment
import jk.a
import jk.e_2
import jk.i
import jk.j_2
import kotlinx.coroutines.flow.map
import model.BookProgress
import model.Bookmark
import model.ContentIdentifiers
import model.UserState
import app.units.TimeProvider
import time.endOfDayInstant
import time.firstDayOfMonth
import time.lastDayOfMonth
import time.startOfDayInstant
import time.toLocalDate

/**
 * The generic arguments fix the key type, BookProgress as the loaded value, a list of
 * ProgressEventFragment as the API payload, DbRediEvent rows as the database form, and a stored
 * book with its events.
 */
class ProgressRepository(
    private val apiProgressEventDataSource: ApiProgressEventDataSource,
    private val dbDataSource: DbProgressEventDataSource,
    private val dataAdapter: ProgressEventDataAdapter,
    private val achievements: AchievementsRepository,
    private val userStateRepository: UserStateRepository,
    private val timeProvider: TimeProvider,
    scope: f0
) : Repository<
        ProgressRepository.Key,
        BookProgress,
        List<ProgressEventFragment>,
        List<DbRediEvent>,
        DbBookWithProgressEvents
        >(
    apiProgressEventDataSource,
    dbDataSource,
    dataAdapter,
    scope
) {
    // Does nothing unless the user state is LoggedIn; any other state returns early without
    // touching achievements.
    suspend fun checkForPossibleAchievement(event: ApiProgressEvent) {
        val userState = userStateRepository.get(Unit) as? UserState.LoggedIn ?: return
        achievements.checkForAchievement(event, userState.user)
    }

    // Selects a book either by content id or by book id; the write and clear paths in this class
    // only build ByBookContentId.
    sealed class Key {
        data class ByBookContentId(
            val id: String
        ) : Key()

        data class ByBookId(
            var id: String
        ) : Key()
    }

    // The window opens at the start of the first day of the current month as given by
    // timeProvider, so on any day it covers that month so far.
    suspend fun getCompletedThisMonth(
        bookContentIdentifier: String
    ) = dbDataSource.getEventsSince(
        bookContentIdentifier,
        timeProvider.now()
            .toLocalDate()
            .firstDayOfMonth()
            .startOfDayInstant(),
    ).let(::parseCompletedActivities)

    // The server is cleared before local data, so if clearAll throws, the local copy and the user
    // state are left untouched.
    suspend fun clearAllFromServer(bookContentIdentifier: String) {
        apiProgressEventDataSource.clearAll(bookContentIdentifier)
        clearAllLocally(bookContentIdentifier)
    }

    // User state is cleared in every case before the book data. A null id clears all cached
    // progress and resets every achievement, while a non-null id limits both to that book.
    suspend fun clearAllLocally(bookContentIdentifier: String?) {
        userStateRepository.setUser(null)
        userStateRepository.clearCache()
        if (bookContentIdentifier != null) {
            getOrCreateRepository().b(Key.ByBookContentId(bookContentIdentifier))
            achievements.clearForBook(bookContentIdentifier)
        } else {
            getOrCreateRepository().a()
            achievements.reset()
        }
    }

    suspend fun emitProgressEvent(event: ApiProgressEvent) {
        // Stored locally first under a placeholder id until the server returns the real event
        val localProgressEventId = "local-${timeProvider.now().m()}"
        // The event is written locally before the network call, so it stays stored even when the
        // upload fails.
        dbDataSource.insert(
            event.toDbRediEvent(
                timeProvider
            )
        )
        // Any exception from the upload is logged and turned into null, which leaves the locally
        // stored row in place.
        val remoteProgressEvent = try {
            apiProgressEventDataSource.createEvent(
                event.toMutationInput()
            )?.a()?.createProgressEvent?.progressEvent
        } catch (caught: Exception) {
            rl.a_2.a.e("Failed to write progress event", caught)
            null
        }

        if (remoteProgressEvent != null) {
            // single() requires the adapter to yield exactly one event from the one-element list,
            // and that event replaces the row stored under the local id.
            val singleEvent = dataAdapter.fromApi(listOf(remoteProgressEvent))
                .single()
            dbDataSource.replaceEvent(
                localProgressEventId,
                singleEvent,
            )
        }

        // A failed refresh is logged and does not stop the achievement check below; only
        // RuntimeException is caught here.
        try {
            refresh(
                Key.ByBookContentId(
                    id = event.bookContentId,
                )
            )
        } catch (caught: RuntimeException) {
            rl.a_2.a.e("Failed to reload cache for book ${event.bookContentId}", caught)
        }
        checkForPossibleAchievement(
            event = event,
        )
    }

    // Exceptions thrown inside become a failed Result, and a user who is not logged in yields a
    // successful null.
    suspend fun checkForPossibleAchievements(
        bookContentIdentifier: String?
    ): Result<Map<String, List<CompletedQuizData>>?> = runCatching {
        userStateRepository.get(Unit) as? UserState.LoggedIn
            ?: return@runCatching null
        // Events grouped by the start of the month they were created in
        val eventMap = dbDataSource.getEventsSince(
            bookContentIdentifier,
            i.b,
        ).sortedBy { event ->
            event.createdAt
        }.groupBy { event ->
            event.createdAt?.let { createdAt ->
                createdAt.toLocalDate()
                    .firstDayOfMonth()
                    .startOfDayInstant()
            }
        }

        // Events with a null createdAt fall under a null key, so they are skipped by the monthly
        // checks but still reach the long-list check below. For an event on the 17th of a month,
        // the key is the start of that month's first day, and the queried window runs to the end
        // of its last day.
        eventMap.keys
            .filterNotNull()
            .flatMap { month ->
                achievements.checkMonth(
                    bookContentIdentifier,
                    month,
                    dbDataSource.getEventsBetween(
                        bookContentIdentifier,
                        month
                            .toLocalDate()
                            .firstDayOfMonth()
                            .startOfDayInstant(),
                        month
                            .toLocalDate()
                            .lastDayOfMonth()
                            .endOfDayInstant(),
                    ),
                )
            }
            .forEach { (contentId, type, date) ->
                achievements.unlock(contentId, type, date)
            }
        rl.a_2.a.b("event map - $eventMap")
        // Runs after every monthly unlock, over all events for the book, including those without a
        // createdAt.
        achievements.checkLongList(
            bookContentIdentifier,
            eventMap.values
                .flatten(),
        ).forEach { (contentId, type, date) ->
            achievements.unlock(contentId, type, date)
        }

        // The returned map is built by grouping the completed quiz scores read for the same
        // bookContentIdentifier.
        achievements.groupQuizScores(
            bookContentIdentifier,
            getCompletedQuizScores(
                bookContentIdentifier,
            ),
        )
    }

    fun observeOneMonthCompleted(
        bookContentId: String
    ) = dbDataSource.observeEventsSince(
        bookContentId,
        timeProvider.now()
            .toLocalDate()
            .a(
                1,
                e_2.c,
            )
            .startOfDayInstant(),
    ).map {
        parseCompletedActivities(it)
    }

    suspend fun getCompletedQuizScores(
        bookContentIdentifier: String?,
    ): List<CompletedQuizData> =
        dbDataSource.getCompletedQuizzes(
            bookContentIdentifier,
        ).map(CompletedQuizData.Companion::fromDb)

    fun observeCompletedForDay(
        bookContentId: String,
        day: j_2,
    ) = dbDataSource.observeEventsSince(
        bookContentId,
        day.startOfDayInstant(),
    ).map {
        parseCompletedActivities(it)
    }

    fun getBookmarkStatus(
        contentIdentifiers: ContentIdentifiers,
    ): Pair<ContentIdentifiers, Bookmark> {
        val event = dbDataSource.getLatestBookmarkEvent(
            contentIdentifiers,
        )
        // When the latest event has no createdAt, the event is logged and i.b is used as the
        // bookmark time.
        if (event != null) {
            if (event.createdAt == null) {
                rl.a_2.a.b("Bookmark createdAt is null: $event")
            }
            val createdAt = event.createdAt ?: i.b
            val eventType = event.meta?.r("eventType")
            // isBookmarked is true only when the meta eventType equals the BOOKMARK_ADDED value; a
            // missing meta or any other type gives false.
            return Pair(
                contentIdentifiers,
                Bookmark(
                    contentIdentifiers,
                    createdAt,
                    eventType == EventMeta.EventType.BOOKMARK_ADDED.value
                ),
            )
        }
        // With no bookmark event at all, the content counts as not bookmarked and takes i.b as its
        // time.
        return Pair(
            contentIdentifiers,
            Bookmark(
                contentIdentifiers,
                i.b,
                false
            ),
        )
    }

    private suspend fun isBookmarked(
        bookContentId: String,
        chapterId: String,
        topicId: String,
        activityId: String?,
        activityType: ActivityType,
    ): Boolean {
        // Returns false when the cached progress for the book is not Loaded or has no bookmarks
        // map.
        val bookmarks = (get(Key.ByBookContentId(bookContentId))
            as? BookProgress.Loaded)?.bookmarks
            ?: return false

        // activityId fills the quiz slot for quiz, flashcard and solution types and the section
        // slot for overview and summary; for any other type both slots stay null. For example,
        // LEARN_QUIZ with activityId q1 looks up (book, chapter, topic, q1, null).
        val parsedQuizId = when (activityType) {
            ActivityType.LEARN_QUIZ, ActivityType.IMPROVE_QUIZ,
            ActivityType.FLASHCARD, ActivityType.SOLUTION -> activityId

            else -> null
        }

        val parsedSectionId = when (activityType) {
            ActivityType.OVERVIEW, ActivityType.SUMMARY -> activityId
            else -> null
        }

        // A key with no entry in the map counts as not bookmarked.
        val isBookmarked = bookmarks[ContentIdentifiers(
            bookContentId,
            chapterId,
            topicId,
            parsedQuizId,
            parsedSectionId
        )]?.isBookmarked ?: false

        return isBookmarked
    }
}
