/*
 * Records and reports per-book achievements of three kinds: streaks of completed events across
 * calendar weeks, counts of completed activities, and quiz score and quiz improvement milestones.
 * Progress handling goes from handleProgressEvent, which reloads the book's stored progress
 * events, to checkForStreaks, checkQuizScores and an activity-count tier, and each of these ends
 * in saveAchievement. saveAchievement writes a row only after it has checked the data source for
 * an existing one, so the same award can be offered many times. checkForAwardAfterCompletion runs
 * the same checks but only returns the first new type, without saving it. getWithCategoryGrouping
 * and its flow wrapper turn the stored rows into the heading-and-award list used for display.
 */
package com.landeto.redi.data.achievement

import com.landeto.redi.data.achievement.AchievementType.Streak
import com.landeto.redi.data.progress.ApiProgressEvent
import com.landeto.redi.data.progress.CompletedQuizData
import com.landeto.redi.data.progress.DbProgressEventDataSource
import com.landeto.redi.data.progress.DbRediEvent
import com.landeto.redi.data.progress.EventMeta
import com.landeto.redi.data.progress.toDbRediEvent
import com.landeto.redi.data.repository.LocalRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaLocalDate
import kotlinx.serialization.json.Json
import tg.DateTimeUtils
import tg.TimeProvider
import yd.ContentIdentifiers
import java.time.temporal.WeekFields
import java.util.Locale
import rl.Logger

class AchievementsRepository(
    private val dbDataSource: DbAchievementDataSource,
    private val progressDataSource: DbProgressEventDataSource,
    scope: CoroutineScope,
    private val timeProvider: TimeProvider,
) : LocalRepository<String, List<CompletedAchievement>, List<DbAchievement>>(dbDataSource, scope) {

    /**
     * Event meta is decoded from JSON in several checks; ignoring unknown keys lets extra fields
     * in the stored meta pass without a decoding failure.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * A null id makes this a no-op, so callers can pass an optional book id straight through.
     */
    suspend fun deleteForBook(bookContentId: String?) {
        if (bookContentId != null) {
            dbDataSource.delete(bookContentId = bookContentId)
        }
    }

    /**
     * Emits the grouped achievement list again whenever the stored achievements for the book change
     */
    fun observeWithCategories(bookContentId: String): Flow<List<AchievementItem>> =
        callbackFlow {
            // Each emission from observe rebuilds the whole grouped list from storage instead of
            // using the emitted value, and collectLatest drops a rebuild that is still running
            // when a newer change arrives.
            val job = launch {
                observe(bookContentId, true).collectLatest {
                    send(getWithCategoryGrouping(bookContentId))
                }
            }
            // Keeps the channel open until the collector leaves, then stops the inner collection
            // so the observation does not outlive the flow.
            awaitClose { job.cancel() }
        }

    /**
     * Builds the display list for every known achievement type, completed or not. Non-streak types
     * are completed if any stored row exists for them. Streak types count only if they were
     * unlocked in the current calendar week.
     */
    suspend fun getWithCategoryGrouping(bookContentId: String): List<AchievementItem> {
        val achievements = getAll(id = bookContentId)

        // For each known activity type, the first stored row of that type gives the unlock time,
        // otherwise the type appears with a null completedWeek; distinctBy removes repeats if the
        // type list names a type twice.
        val activityAchievements =
            AchievementType.Activities.all.map { type ->
                achievements.firstOrNull { it.type == type }?.let {
                    CompletedAchievement(
                        bookContentId = bookContentId,
                        type = it.type,
                        unlockedAt = it.unlockedAt
                    )
                } ?: UncompletedAchievement(bookContentId, type, null)
            }
                .distinctBy { it.type }

        val quizScoreAchievements =
            AchievementType.Quiz.Score.all.map { type ->
                achievements.firstOrNull { it.type == type }?.let {
                    CompletedAchievement(
                        bookContentId = bookContentId,
                        type = it.type,
                        unlockedAt = it.unlockedAt
                    )
                } ?: UncompletedAchievement(bookContentId, type, null)
            }
                .distinctBy { it.type }

        val quizImprovementAchievements =
            AchievementType.Quiz.Improvement.all.map { type ->
                achievements.firstOrNull { it.type == type }?.let {
                    CompletedAchievement(
                        bookContentId = bookContentId,
                        type = it.type,
                        unlockedAt = it.unlockedAt
                    )
                } ?: UncompletedAchievement(bookContentId, type, null)
            }
                .distinctBy { it.type }

        val streakAchievements =
            achievements.filter { it.type is AchievementType.Streak }

        // Splits streak rows into those unlocked in the same week as now (key true) and all others
        // (key false); only the true group is read below, so a streak earned in an earlier week
        // shows as not completed.
        val streakWeeks =
            streakAchievements.groupBy {
                DateTimeUtils.startOfWeek(
                    DateTimeUtils.toWeek(it.unlockedAt)
                ) == DateTimeUtils.startOfWeek(
                    DateTimeUtils.toWeek(timeProvider.now())
                )
            }

        val streakTypes = listOf(Streak.OneWeek, Streak.TwoWeek, Streak.ThreeWeek, Streak.FourWeek)
        // A missing streak of N weeks is shown with completedWeek set to the end of the day N
        // weeks before now, e.g. TwoWeek uses now minus 2 weeks.
        val streaks = streakTypes
            .map {
                streakWeeks[true]?.firstOrNull { ach ->
                    ach.type == it
                }?.let { ach ->
                    CompletedAchievement(
                        bookContentId = bookContentId,
                        type = ach.type,
                        unlockedAt = ach.unlockedAt
                    )
                } ?: UncompletedAchievement(
                    bookContentId = bookContentId,
                    type = it,
                    completedWeek = when (it) {
                        Streak.FourWeek -> DateTimeUtils.endOfDay(
                            DateTimeUtils.minusWeeks(
                                DateTimeUtils.toWeek(
                                    timeProvider.now()
                                ), 4
                            )
                        )

                        Streak.OneWeek -> DateTimeUtils.endOfDay(
                            DateTimeUtils.minusWeeks(
                                DateTimeUtils.toWeek(
                                    timeProvider.now()
                                ), 1
                            )
                        )

                        Streak.ThreeWeek -> DateTimeUtils.endOfDay(
                            DateTimeUtils.minusWeeks(
                                DateTimeUtils.toWeek(
                                    timeProvider.now()
                                ), 3
                            )
                        )

                        Streak.TwoWeek -> DateTimeUtils.endOfDay(
                            DateTimeUtils.minusWeeks(
                                DateTimeUtils.toWeek(
                                    timeProvider.now()
                                ), 2
                            )
                        )
                    }
                )
            }
            .distinctBy { it.type }
            .map { AchievementItem.Award(it) }

        // Fixed order: Streak heading and its four awards, Learn heading and activity awards, then
        // Quiz heading with score awards followed by improvement awards.
        val completeList = mutableListOf<AchievementItem>().apply {
            add(AchievementItem.CategoryHeading(AchievementCategory.Streak))
            addAll(streaks)
            add(AchievementItem.CategoryHeading(AchievementCategory.Learn))
            addAll(activityAchievements.map { AchievementItem.Award(it) })
            add(AchievementItem.CategoryHeading(AchievementCategory.Quiz))
            addAll(quizScoreAchievements.map { AchievementItem.Award(it) })
            addAll(quizImprovementAchievements.map { AchievementItem.Award(it) })
        }

        return completeList
    }

    /**
     * Stores a completed achievement once; a repeated call with the same type leaves the stored
     * time of the first unlock unchanged.
     */
    suspend fun saveAchievement(
        bookContentId: String,
        type: AchievementType,
        instant: Instant,
    ) {
        val completed = CompletedAchievement(bookContentId, type, instant)

        when (type) {
            is AchievementType.Activities,
            is AchievementType.Quiz.Improvement,
            is AchievementType.Quiz.Score,
                -> {
                // Non-streak types are unique per book and key, so once unlocked they are never
                // written again.
                val alreadyExists = dbDataSource.hasAchievement(
                    bookContentId = bookContentId,
                    activityKey = type.key
                )
                if (!alreadyExists) {
                    dbDataSource.writeSingle(mapSingleDomainToDb(completed))
                }
            }

            is Streak -> {
                // Streak types are unique per book, type and week, checked against the start of
                // the instant's week, so the same streak can be stored again in a later week.
                val alreadyExists =
                    dbDataSource.hasStreakAchievement(
                        bookContentId,
                        type,
                        DateTimeUtils.startOfDay(DateTimeUtils.startOfWeek(DateTimeUtils.toWeek(instant)))
                    )
                if (!alreadyExists) {
                    dbDataSource.writeSingle(mapSingleDomainToDb(completed))
                }
            }
        }
    }

    /**
     * The type comes back from the stored key via findByKey, the reverse of mapSingleDomainToDb
     * writing type.key.
     */
    override fun mapDbToDomain(): (List<DbAchievement>) -> List<CompletedAchievement> =
        { list ->
            list.map { dbAchievement ->
                CompletedAchievement(
                    bookContentId = dbAchievement.bookContentId,
                    type = AchievementType.findByKey(dbAchievement.key),
                    unlockedAt = dbAchievement.completed,
                )
            }
        }

    fun mapDomainToDb(): (List<CompletedAchievement>) -> List<DbAchievement> =
        { list ->
            list.map { mapSingleDomainToDb(it) }
        }

    /**
     * Only key, book id and unlock time are stored; the type object is rebuilt from the key when
     * read.
     */
    private fun mapSingleDomainToDb(achievement: CompletedAchievement): DbAchievement =
        DbAchievement(
            key = achievement.type.key,
            bookContentId = achievement.bookContentId,
            completed = achievement.unlockedAt,
        )

    /**
     * After a progress event is received, compute any newly-unlocked achievements and save new ones
     * if not already recorded
     */
    internal suspend fun handleProgressEvent(
        event: ApiProgressEvent,
        completedContentCount: Int,
    ) {
        val now = timeProvider.now()

        // Covers every stored event for the book, so earlier weeks count toward streaks.
        val progressEvents =
            progressDataSource.loadEvents(event.bookContentId)

        // checkForStreaks filters to completed events itself, so the full event list can be passed
        // here. Each returned streak goes through saveAchievement, which skips ones already stored
        // for their week.
        checkForStreaks(
            contentId = event.bookContentId,
            now = timeProvider.now(),
            events = progressEvents
        ).forEach {
            withContext(Dispatchers.Default) {
                saveAchievement(
                    bookContentId = it.bookContentId,
                    type = it.type,
                    instant = it.unlockedAt
                )
            }
        }

        // Every loaded event is turned into quiz data, in the order the data source returns them;
        // checkQuizScores depends on that order for score thresholds.
        val quizScores =
            progressDataSource.loadEventsForContent(bookContentId = event.bookContentId)
                .map { CompletedQuizData.from(it) }

        checkQuizScores(event.bookContentId, quizScores)

        // Only the highest tier reached is awarded on this call, e.g. a count of 25 gives
        // TwentyCompleted but not ThreeCompleted, and a count below 3 awards nothing.
        when {
            completedContentCount >= 50 -> AchievementType.Activities.FiftyCompleted
            completedContentCount >= 20 -> AchievementType.Activities.TwentyCompleted
            completedContentCount >= 3 -> AchievementType.Activities.ThreeCompleted
            else -> null
        }?.let {
            withContext(Dispatchers.Default) {
                awardNow(event.bookContentId, it)
            }
        }
    }

    /**
     * Reads the same existence check that saveAchievement uses for non-streak types, letting
     * callers skip types that already have a row.
     */
    private fun isAchievementRecorded(
        bookContentId: String,
        key: String,
    ): Boolean =
        dbDataSource.hasAchievement(bookContentId, key)

    /**
     * Unlock time is the moment of the award, not the time of any event.
     */
    private suspend fun awardNow(
        bookContentId: String,
        achievement: AchievementType.Activities,
    ) = saveAchievement(bookContentId, achievement, timeProvider.now())

    /**
     * Reports at most one newly earned type after an activity finishes and saves nothing. Streaks
     * are checked first, then activity-count achievements, and null comes back when the activity
     * is null or nothing new is found.
     */
    internal suspend fun checkForAwardAfterCompletion(
        contentIds: ContentIdentifiers,
        activity: ApiProgressEvent.Activity?,
    ): AchievementType? {
        activity ?: return null

        // The finished activity is converted and appended to the loaded events below, so it counts
        // in both checks.
        val progressEvent = activity.toDbRediEvent(timeProvider)

        // first check streaks
        val allEvents =
            progressDataSource
                .loadEvents(contentIds.bookContentId)
                .filter { e ->
                    json.decodeFromString<EventMeta>(e.meta.toString()).eventType ==
                        EventMeta.EventType.COMPLETED.value
                }
        val now = timeProvider.now()
        val streaks = checkForStreaks(contentIds.bookContentId, now, allEvents + progressEvent)

        // Streak awards take priority. Only the first type not yet recorded for its week, as
        // saveAchievement checks, is returned.
        val newStreakAchievement =
            streaks.firstOrNull {
                !dbDataSource.hasStreakAchievement(
                    contentIds.bookContentId,
                    it.type as Streak,
                    DateTimeUtils.startOfDay(DateTimeUtils.startOfWeek(DateTimeUtils.toWeek(it.unlockedAt)))
                )
            }

        // When no streak is new, the first activity-count achievement with no stored row for this
        // book is returned instead.
        return newStreakAchievement?.type ?:
            computeUnlockedAchievements(contentIds.bookContentId, ArrayList(allEvents + progressEvent))
                .firstOrNull {
                    !isAchievementRecorded(contentIds.bookContentId, it.type.key)
                }?.type
    }

    /**
     * Returns one streak per distinct week that has completed events: the first week group gives
     * OneWeek, the second TwoWeek, up to FourWeek. Each streak carries that group's last event
     * date, or now if the date is missing. Example: completed events in three different weeks give
     * OneWeek, TwoWeek and ThreeWeek; events in five weeks give four awards and the fifth group is
     * dropped.
     */
    internal suspend fun checkForStreaks(
        contentId: String,
        now: Instant,
        events: List<DbRediEvent>,
    ): List<UnlockedAchievement> {
        val currentWeek = DateTimeUtils.toWeek(now)

        val completedEvents =
            events.filter { e ->
                json.decodeFromString<EventMeta>(e.meta.toString()).eventType ==
                    EventMeta.EventType.COMPLETED.value
            }

        // With no completed events there is nothing to group and no streak.
        if (completedEvents.isEmpty()) return emptyList()

        // Keys are the start of each event's week, so each calendar week forms one group. Events
        // without an eventDate are dropped here.
        val eventsByWeekInMonth =
            completedEvents
                .filter { it.eventDate != null }
                .groupBy {
                    DateTimeUtils.startOfWeek(DateTimeUtils.toWeek(it.eventDate!!))
                }

        // Streak types already stored for the current week, from the start of its first day to the
        // end of its last day.
        val achievementsThisWeek =
            dbDataSource
                .getAchievements(
                    contentId,
                    DateTimeUtils.startOfDay(DateTimeUtils.startOfWeek(currentWeek)),
                    DateTimeUtils.endOfDay(DateTimeUtils.endOfWeek(currentWeek))
                )
                .map { AchievementType.findByKey(it.key) }
                .filterIsInstance<Streak>()

        // only the last completed event of each distinct week counts
        val maxWeeksToConsider =
            eventsByWeekInMonth.values.filter {
                it.isNotEmpty()
            }.mapTo(mutableListOf<DbRediEvent>()) { it.last() }
        // Empty when every completed event lacked an eventDate.
        if (maxWeeksToConsider.isEmpty()) return emptyList()

        // A FourWeek streak already stored this week clears the candidates, so the method returns
        // an empty list.
        if (achievementsThisWeek.isNotEmpty()) {
            achievementsThisWeek.forEach {
                when (it) {
                    Streak.OneWeek -> maxWeeksToConsider.take(1)
                    Streak.TwoWeek -> maxWeeksToConsider.take(2)
                    Streak.ThreeWeek -> maxWeeksToConsider.take(3)
                    Streak.FourWeek -> maxWeeksToConsider.clear()
                }
            }
        }

        // Week groups keep the order in which each week first appears in the events, so the index
        // follows event order, not calendar order.
        return maxWeeksToConsider
            .mapIndexedNotNull { index, last ->
                when (index) {
                    0 -> UnlockedAchievement(
                        contentId,
                        Streak.OneWeek,
                        last.eventDate ?: now
                    )

                    1 -> UnlockedAchievement(
                        contentId,
                        Streak.TwoWeek,
                        last.eventDate ?: now
                    )

                    2 -> UnlockedAchievement(
                        contentId,
                        Streak.ThreeWeek,
                        last.eventDate ?: now
                    )

                    3 -> UnlockedAchievement(
                        contentId,
                        Streak.FourWeek,
                        last.eventDate ?: now
                    )

                    else -> null
                }
            }
    }

    /**
     * Saves quiz achievements for the book on the default dispatcher. Score awards depend on how
     * many quiz results exist, and improvement awards on how much a later attempt beat the
     * earliest attempt at the same quiz.
     */
    private suspend fun checkQuizScores(
        bookContentId: String,
        quizScores: List<CompletedQuizData>,
    ) {
        withContext(Dispatchers.Default) {
            // A score achievement needing count N unlocks once N results exist, at the time of the
            // N-th; e.g. count 5 with 7 results uses the fifth result's time, and 4 results unlock
            // nothing.
            AchievementType.Quiz.Score.all.forEach { scoreAchievement ->
                val completedAtThreshold = quizScores.take(scoreAchievement.count)
                if (completedAtThreshold.size == scoreAchievement.count) {
                    val completedAt = completedAtThreshold.last()
                    saveAchievement(bookContentId, scoreAchievement, completedAt.completedAt)
                }
            }

            // Results are sorted by completion time before grouping, so each quiz's first entry is
            // its earliest attempt and later attempts are measured from it.
            quizScores
                .sortedBy { it.completedAt }
                .groupBy { it.quizId }
                .forEach quizGroup@{ (_, allScores) ->
                    val firstScore = allScores.firstOrNull() ?: return@quizGroup
                    // Example: earliest score 40 and a later 75 give a difference of 35, so every
                    // improvement type with a threshold of at most 35 and no stored row is saved
                    // at the later attempt's time, highest threshold first.
                    allScores.drop(1).forEach score@{ score ->
                        val scoreDiff = score.score - firstScore.score
                        AchievementType.Quiz.Improvement
                            .all
                            .filter { scoreDiff >= it.threshold }
                            .filter { !isAchievementRecorded(bookContentId, it.key) }
                            .sortedByDescending { it.threshold }
                            .takeIf { it.isNotEmpty() }
                            ?.forEach {
                                saveAchievement(
                                    bookContentId = bookContentId,
                                    type = it,
                                    instant = score.completedAt
                                )
                            } ?: return@score
                    }
                }
        }
    }

    /**
     * Returns every activity-count achievement, other than AllCompleted, whose count is met by the
     * completed events. The unlock time is the date of the event that reached the count, or now if
     * that event has no date. Example: count 3 with 5 completed events uses the third event; with
     * 2 events the take yields 2, below 3, so that type is left out.
     */
    internal fun computeUnlockedAchievements(
        bookContentId: String,
        events: ArrayList<DbRediEvent>,
    ): ArrayList<UnlockedAchievement> {
        val completedEvents =
            events.filter {
                json.decodeFromString<EventMeta>(it.meta.toString()).eventType ==
                    EventMeta.EventType.COMPLETED.value
            }

        /*
         * Collect every activity achievement whose event count threshold is reached
         */
        return AchievementType
            .Activities
            .all
            .filter { it !is AchievementType.Activities.AllCompleted }
            .mapNotNullTo(ArrayList()) { achievement ->
                Logger.debug("checking $achievement, eventCount=${completedEvents.size}")
                completedEvents
                    .take(achievement.count)
                    .takeIf { it.size >= achievement.count }
                    ?.lastOrNull()
                    ?.let { eventThatUnlocked ->
                        UnlockedAchievement(
                            bookContentId,
                            achievement,
                            eventThatUnlocked.eventDate ?: timeProvider.now()
                        )
                    }
            }
    }

    /**
     * An achievement found to be earned by a check, before or without being stored; the checks
     * above either save it through saveAchievement or return its type.
     */
    data class UnlockedAchievement(
        val bookContentId: String,
        val type: AchievementType,
        val unlockedAt: Instant,
    )
}
