/*
 * Builds the track screen's state by folding Events into a single State through EventMapper, with
 * the init block turning repository flows into those events. The stored book content id is loaded
 * once. After that, each distinct id is saved back and drives the book and achievement streams.
 * Each distinct book then drives the improve-content and progress streams. computeProgress turns a
 * book, its progress and the completion history into bookmarks, card statistics, score statistics
 * and a seven-day weekly task row, all measured from the locale's first day of the week in the
 * current time zone. Later streams key off fields that earlier events set, so nothing past the id
 * load runs until a SetBookContentId event puts an id into State.
 */
package com.landeto.redi.ui.screen.main.track.content

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.landeto.redi.data.achievement.Achievement
import com.landeto.redi.data.achievement.AchievementItem
import com.landeto.redi.data.achievement.ObserveAchievements
import com.landeto.redi.data.book.BookRepository
import com.landeto.redi.data.progress.HistoryCompletedActivity
import com.landeto.redi.data.progress.ProgressRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.domain.Activity
import com.landeto.redi.domain.ActivityProgress
import com.landeto.redi.domain.BookProgress
import com.landeto.redi.domain.BookState
import com.landeto.redi.domain.ChapterActivity
import com.landeto.redi.domain.ChapterProgress
import com.landeto.redi.domain.ImproveContentItem
import com.landeto.redi.domain.bookmarks
import com.landeto.redi.domain.currentInstance
import improve.ImproveContentRepository
import onboarding.OnboardingRepository
import stats.CardStats
import stats.ScoreStats
import app.units.SystemTimeProvider
import app.units.TimeProvider
import time.TimeProviderSource
import time.toLocalDate
import time.toStartOfWeekDate
import tour.TourGuide.TourState
import weekly.WeeklyTaskProgress
import weekly.weeklyTaskId
import weekly.weeklyTaskPlaceholders
import weekly.weeklyTasks
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjuster
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toLocalDateTime

/**
 * The initial state already holds weekly task placeholders for the week containing the current
 * system time, so the weekly row has entries before any book or progress has loaded.
 */
class TrackViewModel(
    bookRepository: BookRepository,
    progressRepository: ProgressRepository,
    persistedAppStateRepository: PersistedAppStateRepository,
    improveContentRepository: ImproveContentRepository,
    observeAchievements: ObserveAchievements,
    timeProviderSource: TimeProviderSource,
    onboardingRepository: OnboardingRepository,
) : BaseViewModel<TrackViewModel.State, TrackViewModel.Event>(
    initialState = State(
        bookContentId = null,
        book = null,
        improvableChapterActivity = emptyList(),
        bookmarksChapterActivity = emptyList(),
        achievements = emptyList(),
        cardStats = CardStats(),
        scoreStats = ScoreStats(),
        tourState = TourState(),
        weeklyTaskProgressState = weeklyTaskPlaceholders(toStartOfWeekDate(SystemTimeProvider.now())),
    ),
    reducer = EventMapper
) {
    /**
     * Both computeProgress and the improve-content events read the time zone and current instant
     * from this provider on every emission, so their results follow the system clock;
     * timeProviderSource is only handed to getBookContentId.
     */
    private val timeProvider: TimeProvider = SystemTimeProvider

    init {
        // A null stored id dispatches nothing, which leaves bookContentId null and every id-keyed
        // stream below idle.
        viewModelScope.launch(Dispatchers.Default) {
            val bookContentId = persistedAppStateRepository.getBookContentId(timeProviderSource)
            if (bookContentId != null) {
                setState(Event.SetBookContentId(bookContentId = bookContentId))
            }
        }
        // Every distinct non-null id is written back.
        state.map { it.bookContentId }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { bookContentId ->
                persistedAppStateRepository.setBookContentId(bookContentId)
            }
            .launchIn(viewModelScope)
        // flatMapLatest cancels the observation of the previous id when the id changes, so a late
        // emission for an old book cannot overwrite the newly selected one.
        state.map { it.bookContentId }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { bookContentId -> bookRepository.observeBookByContentId(bookContentId) }
            .map { book -> Event.BookChanged(book = book) }
            .onEach(::setState)
            .launchIn(viewModelScope)
        // distinctUntilChanged compares books by equality, so an equal book emitted again does not
        // restart the improve-content observation. The time zone is read at each emission and
        // travels inside the event.
        state.map { it.book }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { book -> improveContentRepository.observeImproveContent(book) }
            .onEach { improveContent ->
                setState(
                    Event.ImproveContentChanged(
                        content = improveContent,
                        currentTimezone = timeProvider.timeZone()
                    )
                )
            }
            .launchIn(viewModelScope)
        // combine waits until both the book progress and the completion history have emitted once,
        // then recomputes on every later change of either. flowOn moves the upstream operators,
        // including computeProgress inside the combine transform, onto Default, while setState
        // still runs in the viewModelScope context.
        state.map { it.book }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { book ->
                combine(
                    progressRepository.observeBookProgress(book),
                    progressRepository.loadHistoryCompletedActivities()
                ) { bookProgress, completedActivities ->
                    computeProgress(
                        book = book,
                        bookProgress = bookProgress,
                        activityCompletedEvents = completedActivities,
                    )
                }
            }
            .flowOn(Dispatchers.Default)
            .onEach(::setState)
            .launchIn(viewModelScope)
        // refresh runs once per distinct id, before the observation for that id starts, so the
        // first achievements collected come after the refresh has been requested.
        state.map { it.bookContentId }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { bookContentId -> observeAchievements.refresh(bookContentId) }
            .flatMapLatest { bookContentId -> observeAchievements(bookContentId) }
            .map { achievements -> Event.AchievementsChanged(achievements = achievements) }
            .onEach(::setState)
            .launchIn(viewModelScope)
        // The Tour event is dispatched only when the onboarding tour is not finished, and it
        // carries a default TourState.
        viewModelScope.launch {
            if (!onboardingRepository.isTourFinished()) {
                setState(Event.Tour(tourState = TourState()))
            }
        }
    }

    /**
     * Reducer for the base class: each event becomes a function from the old State to the new one,
     * and every branch copies only the fields its event carries, so events of different kinds
     * never clear each other's fields.
     */
    object EventMapper : (Event) -> (State) -> State {
        override fun invoke(event: Event): (State) -> State {
            when (event) {
                is Event.ProgressChanged -> rl.a_2.l("ProgressChanged")
                is Event.BookChanged -> rl.a_2.l("BookChanged")
                else -> rl.a_2.l(event::class.java.simpleName)
            }
            // This when covers every subtype of the sealed Event interface, so adding a new event
            // type will not compile until it gets a branch here.
            return when (event) {
                is Event.BookChanged -> { state -> state.copy(book = event.book) }
                is Event.SetBookContentId -> { state -> state.copy(bookContentId = event.bookContentId) }
                is Event.ProgressChanged -> { state ->
                    state.copy(
                        bookmarksChapterActivity = event.bookmarksChapterActivity,
                        cardStats = event.cardStats,
                        scoreStats = event.scoreStats,
                        weeklyTaskProgressState = event.weeklyTaskProgressState,
                    )
                }
                is Event.Tour -> { state -> state.copy(tourState = event.tourState) }
                is Event.ImproveContentChanged -> { state ->
                    state.copy(
                        improvableChapterActivity = event.content.map { it.toChapterActivity(event.currentTimezone) }
                    )
                }
                is Event.AchievementsChanged -> { state ->
                    state.copy(achievements = event.achievements.map { it.achievement })
                }
            }
        }
    }

    /**
     * bookContentId and book stay null until the stored id and the book have loaded; the lists
     * start empty and the statistics start at their default values.
     */
    data class State(
        val bookContentId: String?,
        val book: BookState.Book?,
        val improvableChapterActivity: List<ChapterActivity>,
        val bookmarksChapterActivity: List<ChapterActivity>,
        val achievements: List<Achievement>,
        val cardStats: CardStats,
        val scoreStats: ScoreStats,
        val tourState: TourState,
        val weeklyTaskProgressState: List<WeeklyTaskProgress>,
    )

    sealed interface Event {
        data class BookChanged(val book: BookState.Book) : Event
        data class SetBookContentId(val bookContentId: String) : Event
        data class ProgressChanged(
            val bookmarksChapterActivity: List<ChapterActivity>,
            val cardStats: CardStats,
            val scoreStats: ScoreStats,
            val weeklyTaskProgressState: List<WeeklyTaskProgress>,
        ) : Event

        data class Tour(val tourState: TourState) : Event
        /**
         * The zone is carried in the event so that the reducer converts improve-content items with
         * the zone that applied when they were emitted.
         */
        data class ImproveContentChanged(
            val content: List<ImproveContentItem>,
            val currentTimezone: TimeZone
        ) : Event

        /**
         * The reducer keeps only each item's achievement field.
         */
        data class AchievementsChanged(
            val achievements: List<AchievementItem>
        ) : Event
    }

    /**
     * Computes everything the progress event carries in one pass. Week boundaries come from the
     * default locale and the provider's zone. Bookmarks are resolved against the book's chapters.
     * Daily completion counts feed CardStats, Practice and Quiz scores feed ScoreStats, and the
     * completion history feeds the weekly task row. A null book yields empty bookmarks and zero
     * counts.
     */
    private fun computeProgress(
        book: BookState.Book?,
        bookProgress: BookProgress,
        activityCompletedEvents: List<HistoryCompletedActivity>,
    ): Event.ProgressChanged {
        val timeZone = timeProvider.timeZone()
        val now = timeProvider.now()
        val currentDate = toLocalDate(now, timeZone)

        val currentLocale = Locale.getDefault()
        // the first day of the week depends on the locale
        val firstDayOfWeek: DayOfWeek = WeekFields.of(currentLocale).firstDayOfWeek
        // the TemporalAdjuster gets the 1st day of the week
        val dayAdjuster: TemporalAdjuster = TemporalAdjusters.previousOrSame(firstDayOfWeek)
        // previousOrSame leaves the date unchanged when it is already the first day of the week.
        // For example, with a Monday start a Thursday moves back three days and a Monday stays
        // put.
        val adjustedDate: LocalDate = currentDate.toJavaLocalDate().with(dayAdjuster)
        val startOfThisWeek = adjustedDate.toKotlinLocalDate().atStartOfDayIn(timeZone)
        // Last week's start is found by stepping back seven calendar dates and then taking the
        // start of that day, so a daylight-saving shift inside the week does not move the boundary
        // off midnight.
        val startOfLastWeek = toLocalDate(startOfThisWeek, timeZone)
            .minus(7, DateTimeUnit.DAY)
            .atStartOfDayIn(timeZone)

        // A bookmark is dropped when its chapter id or activity id is null, or when either no
        // longer matches the book. The remaining bookmarks keep the order that
        // bookmarks(bookProgress) returns.
        val bookmarkedActivities = book?.let { bookContent ->
            bookmarks(bookProgress).mapNotNull nextActivities@{ bookmark ->
                val chapterId = bookmark.chapterId ?: return@nextActivities null
                val activityId = bookmark.activityId ?: return@nextActivities null
                val chapter =
                    bookContent.chapters.firstOrNull { it.id == chapterId } ?: return@nextActivities null
                val activity =
                    chapter.activities.firstOrNull { it.id == activityId } ?: return@nextActivities null
                ChapterActivity(
                    chapterId,
                    chapter.title,
                    activity,
                    bookmark.label,
                    chapter.number,
                    null,
                    accuracy = null
                )
            }
        } ?: emptyList()

        // one entry with no completions for each of the last 14 days, starting with last week
        val answersPerDay = generateSequence(startOfLastWeek.toLocalDateTime(timeZone).date) {
            // The sequence yields fourteen consecutive dates starting at last week's first day, so
            // days without completions still appear with a count of zero.
            it.plus(1, DateTimeUnit.DAY)
        }.take(14).associateWith { 0 }

        // number of activities completed on each day since the start of last week
        val completedActivityEvents = book?.chapters?.flatMap { chapter ->
            when (val chapterProgress = bookProgress.getActivities(chapter)) {
                is ChapterProgress.InProgress -> chapterProgress.activityProgress.values
                    .filterIsInstance<ActivityProgress.Completed>()
                    .filter { completedActivity ->
                        completedActivity.completedAt >= startOfLastWeek
                    }

                else -> emptyList()
            }
        }?.groupBy { completedActivity ->
            completedActivity.completedAt.toLocalDateTime(timeZone).date
        }?.mapValues { (_, completedActivities) ->
            completedActivities.size
        } ?: emptyMap()

        // the empty days + the completed activity events, sorted by day
        val allEvents = answersPerDay
            .toMutableMap()
            .apply { putAll(completedActivityEvents) }
            .toSortedMap()
        // separate this week from last week
        val thisWeekEvents =
            allEvents.filter { (day, _) ->
                day.atStartOfDayIn(timeZone) >= startOfThisWeek
            }

        // Because the completions were already filtered to start at startOfLastWeek, this map
        // holds only last week's days.
        val lastWeekEvents =
            allEvents.filter { (day, _) ->
                day.atStartOfDayIn(timeZone) < startOfThisWeek
            }

        // Answered activities across every chapter; the count is not limited to any week.
        val questionCount =
            book?.chapters?.sumOf { chapter ->
                chapter.answeredActivities(bookProgress.getActivities(chapter)).size
            } ?: 0
        // Values are per-day counts, so the sum is this week's total. For example, 5 this week
        // against 8 last week gives a change of -3.
        val totalActivityCountThisWeek = thisWeekEvents.values.sumOf { it }
        val activityCountChangeFromLastWeek =
            totalActivityCountThisWeek - lastWeekEvents.values.sumOf { it }

        // Only progress that started before this week, or has no start date, is compared with last
        // week. The other two branches build identical CardStats with a null change.
        val cardStats =
            when {
                // a missing start date counts as now
                (bookProgress.startedAt ?: now) < startOfThisWeek -> {
                    val totalActivityCount =
                        book?.chapters?.sumOf { chapterBook -> chapterBook.activities.size } ?: 0
                    CardStats(
                        questionCount,
                        totalActivityCount,
                        totalActivityCountThisWeek,
                        activityCountChangeFromLastWeek,
                        thisWeekEvents.values.toList(),
                        lastWeekEvents.values.toList()
                    )
                }

                thisWeekEvents.values.sum() > 0 -> {
                    val totalActivityCount =
                        book?.chapters?.sumOf { chapterBook -> chapterBook.activities.size } ?: 0
                    CardStats(
                        questionCount,
                        totalActivityCount,
                        totalActivityCountThisWeek,
                        null,
                        thisWeekEvents.values.toList(),
                        lastWeekEvents.values.toList()
                    )
                }

                else -> {
                    val totalActivityCount =
                        book?.chapters?.sumOf { chapterBook -> chapterBook.activities.size } ?: 0
                    CardStats(
                        questionCount,
                        totalActivityCount,
                        totalActivityCountThisWeek,
                        null,
                        thisWeekEvents.values.toList(),
                        lastWeekEvents.values.toList()
                    )
                }
            }

        // This is null when progress has no start date; in that case the per-day score list below
        // stays empty.
        val daysInUse: Int? = bookProgress.startedAt?.daysUntil(now, timeZone)
        // The seven buckets are indexed by the number of days since the first day of this week.
        val scoreAveragesThisWeekPerDay: MutableList<MutableList<Float>> = when {
            daysInUse != null -> MutableList(7) { mutableListOf() }
            else -> mutableListOf()
        }

        // This local function accumulates into the per-day buckets above as a side effect while it
        // returns this week's average and the change from last week.
        fun computeScores(): Pair<Float?, Float?> {
            var scoreAverageThisWeekTotal = 0.0
            var numScoreAverageThisWeek = 0
            var scoreAverageLastWeekTotal = 0.0
            var numScoreAverageLastWeek = 0
            book?.chapters?.forEach { chapter ->
                chapter.activities
                    .filter {
                        // Only Practice and Quiz activities contribute scores; every other
                        // activity type is skipped.
                        when (it) {
                            is Activity.Answerable.Practice,
                            is Activity.Answerable.Quiz,
                                -> true

                            else -> false
                        }
                    }
                    .forEach { activity ->
                        val activityProgress = bookProgress.getActivities(chapter)
                            ?.getCompletedActivitiesOrNull(activity)
                        // A completed activity with a null score still counts toward the average,
                        // as 0.
                        if (activityProgress is ActivityProgress.Completed) {
                            val activityScore =
                                currentInstance(activityProgress) as ActivityProgress.IsInstanceAnswerableCompleted
                            val score = activityScore.score
                            val completedActivityTime = activityScore.completedAt
                            when {
                                // Completions before startOfLastWeek match neither branch and are
                                // ignored.
                                completedActivityTime >= startOfThisWeek -> {
                                    scoreAverageThisWeekTotal += score ?: 0f
                                    numScoreAverageThisWeek++
                                    val dayOfWeek = toLocalDate(startOfThisWeek, timeZone)
                                        .daysUntil(toLocalDate(completedActivityTime, timeZone))
                                    // Indexes count the days since the week's first day, as the
                                    // weekly task days below do. This
                                    // check keeps the index inside the list and skips every score
                                    // when the list is empty.
                                    if (dayOfWeek < scoreAveragesThisWeekPerDay.size) {
                                        scoreAveragesThisWeekPerDay[dayOfWeek].add(score ?: 0f)
                                    }
                                }

                                completedActivityTime >= startOfLastWeek -> {
                                    scoreAverageLastWeekTotal += score ?: 0f
                                    numScoreAverageLastWeek++
                                }
                            }
                        }
                    }
            }

            // With no start date the average is null. With no scores this week it is 0. For
            // example, scores of 0.8 and 0.6 give 0.7.
            val scoreAverageThisWeek: Float? = when {
                bookProgress.startedAt == null -> null
                numScoreAverageThisWeek == 0 -> 0f
                else -> (scoreAverageThisWeekTotal / numScoreAverageThisWeek).toFloat()
            }

            // scoreAverageThisWeek is non-null only when startedAt is non-null, so the !! finds a
            // value here. For example, 0.7 this week against an average of 0.5 last week gives
            // 0.2. With no last-week scores the improvement equals this week's average.
            val scoreImprovementsFromLastWeek = scoreAverageThisWeek?.let { thisWeekAverage ->
                if (bookProgress.startedAt!! <= startOfLastWeek) {
                    when (numScoreAverageLastWeek) {
                        0 -> thisWeekAverage
                        else -> thisWeekAverage -
                                (scoreAverageLastWeekTotal / numScoreAverageLastWeek).toFloat()
                    }
                } else {
                    null
                }
            }

            return Pair(scoreAverageThisWeek, scoreImprovementsFromLastWeek)
        }
        val (scoreAverageThisWeek, scoreImprovementsFromLastWeek) = computeScores()
        // average() of an empty bucket is NaN, which is replaced by 0 so that days without scores
        // report 0.
        val scoreAveragesThisWeekPerDayFiltered = scoreAveragesThisWeekPerDay.map { scoreList ->
            scoreList.average().takeIf { it.isFinite() }?.toFloat() ?: 0f
        }
        val scoreStats = ScoreStats(
            scoreAverageThisWeek = scoreAverageThisWeek,
            scoreImprovementsFromLastWeek = scoreImprovementsFromLastWeek,
            scoreAveragesThisWeekPerDay = scoreAveragesThisWeekPerDayFiltered
        )

        // History completions from the start of this week, grouped by their local date in the
        // current zone.
        val progressByDay = activityCompletedEvents
            .filter { it.completedAt >= startOfThisWeek }
            .groupBy { toLocalDate(it.completedAt, timeZone) }

        // Each task is a pair whose first element is compared with weeklyTaskId. The result is
        // null without a book, which leaves every past day with an empty task list.
        val weeklyTaskProgress = book?.let { weeklyTasks(it) }

        // Each index is labelled with the weekday of its date. The date is the start
        // of the week plus the index.
        val weeklyTaskProgressState = (0 until 7).map { day ->
            val completedAtDay = toLocalDate(startOfThisWeek, timeZone).plus(day, DateTimeUnit.DAY)
            val dayName = completedAtDay.dayOfWeek
                .getDisplayName(TextStyle.NARROW, Locale.getDefault())

            // HashSet.add returns false for an id it already holds, so only the first completion
            // of each weekly task id on a given day is kept.
            val uniqueProgressTaskIdSet = hashSetOf<Any?>()
            val progress = progressByDay[completedAtDay]?.filter { completedActivity ->
                uniqueProgressTaskIdSet.add(weeklyTaskId(completedActivity.activityId))
            }
            // A task is marked true when any completion on that day maps to its id; otherwise the
            // task pair is kept unchanged.
            val weeklyTaskProgressWithCompletion =
                weeklyTaskProgress?.map { task ->
                    val completedActivity =
                        progress?.firstOrNull { weeklyTaskId(it.activityId) == task.first }
                    when (completedActivity) {
                        null -> task
                        else -> task.first to true
                    }
                }
            // A day is today when its date matches the current date.
            val isToday = completedAtDay == currentDate
            // The seven dates run from this week's first day, so any date later than currentDate
            // is still to come, and the remaining days, up to and including today, get the full
            // form with task progress.
            when {
                // Days after today get the short form without task progress.
                completedAtDay <= currentDate -> {
                    WeeklyTaskProgress(
                        dayName,
                        weeklyTaskProgressWithCompletion ?: emptyList(),
                        isToday,
                        false,
                        completedAtDay
                    )
                }

                else -> {
                    WeeklyTaskProgress(
                        dayName,
                        completedAtDay
                    )
                }
            }
        }

        rl.a_2.b("cardStats $cardStats")
        rl.a_2.b("scoreStats $scoreStats")

        // bookmarksChapterActivity, cardStats, scoreStats and weeklyTaskProgressState are the only
        // State fields that the reducer replaces for this event.
        return Event.ProgressChanged(
            bookmarksChapterActivity = bookmarkedActivities,
            cardStats = cardStats,
            scoreStats = scoreStats,
            weeklyTaskProgressState = weeklyTaskProgressState
        )
    }
}
