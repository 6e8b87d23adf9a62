/*
 * Bundles many unrelated callbacks into one callable class, where `caseId` picks the behaviour and
 * `receiver` and `argument` are cast to whatever that case needs. `invoke` returns values directly
 * for a few cases: view-model creation extras, filtered subject groups, a media title, a writable
 * database, and compiled SQL statements. It sends every other listed case to `invokeSideEffect`,
 * which covers navigation, view-model events, analytics and appending entries to a batch file. The
 * cast types are fixed per case, so building an instance with the wrong `receiver` or `argument`
 * type fails with a `ClassCastException` only when it is invoked.
 */
package app.home

import analytics.AnalyticsEvent
import analytics.LogoutProperties
import analytics.LogoutReason
import analytics.TrackedContent
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.driver.android.AndroidPreparedStatement
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import articles.Article
import batch.BatchFileWriter
import com.landeto.redi.R
import com.landeto.redi.data.v2.ContentUnderstandingLevel
import com.landeto.redi.data.v2.explore.model.SearchResult
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import content.MediaItemInfo
import course.CourseCardState
import destinations.AccountUpdateDestination
import destinations.StartDestination
import destinations.StudyDestination
import device.DeviceInfo
import display.GroupDisplay
import events.EventLogger
import explore.ExploreItemState
import explore.OpenContent
import feedback.FeedbackTracker
import io.github.muntashirakon.rapidfuzz.RapidFuzz
import app.learn.LearnAction
import learn.LearnItem
import lessons.OpenLesson
import navigation.openDestination
import navigator.AppNavigator
import practice.PracticeItem
import profilequestion.NextQuestion
import app.profile.question.ProfileQuestionState
import profilequestion.SaveAnswers
import profilequestion.ShowError
import quiz.QuizOption
import routing.navigate
import search.MatchStrategy
import settings.AccountInfo
import settings.EditAccount
import settings.LogOut
import app.settings2.SettingsState
import study.StudyMode
import subjects.SubjectGroup
import subjects.SubjectGroupData
import subjects.SubjectItem
import subjects.toSubjectItem
import subjectsearch.MatchScores
import subjectsearch.SubjectSearchEvent
import timber.log.Timber
import tracking.Property
import viewmodel.BaseViewModel
import java.io.File
import java.util.Locale
import kotlin.Pair
import kotlin.jvm.internal.Lambda

/**
 * Extends `Lambda` with arity 0 and implements `() -> Any?`, so an instance can be passed anywhere
 * a no-argument function is expected. All three fields are read-only, so each call acts on the
 * same objects.
 */
class SwitchLambda(val caseId: Int, val receiver: Any?, val argument: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Ids 3, 13, 25 and 28 produce a value, and the listed groups return `Unit` after the side
        // effect. Any id not listed, including 29 and above, falls to the SQL statement branch.
        when (caseId) {
            0, 1, 2 -> {
                invokeSideEffect()
                return Unit
            }
            3   -> {
                // Case 3 uses the optional producer first and only falls back to the activity's
                // default extras when there is no producer or it yields null.
                val extrasProducer = receiver as (() -> Any?)?
                if (extrasProducer != null) {
                    val extras = extrasProducer.invoke() as CreationExtras?
                    if (extras != null) return extras
                }
                return (argument as ComponentActivity).defaultViewModelCreationExtras
            }
            4, 5, 6, 7, 8, 9, 10, 11, 12 -> {
                invokeSideEffect()
                return Unit
            }
            13  -> {
                val question = receiver as ProfileQuestionState
                // Missing or null disciplines become an empty list, so the result is then an empty
                // group list whatever the query is.
                val groupData = question.disciplines?.valueOrNull() as List<SubjectGroupData>? ?: emptyList()

                // Subject indices keep counting across groups
                var counterOffset = 0
                // Worked example: groups holding 3 and 2 subjects give indices 0, 1, 2 and then 3,
                // 4, because the offset grows by each group's size after the group is built.
                var subjectGroups: List<SubjectGroup> = groupData.map { group ->
                    val selections = question.currentSelectedIds
                    val display = GroupDisplay(group.title)
                    var index = counterOffset
                    val items = group.subjects.map { subject ->
                        toSubjectItem(subject, selections, index++)
                    }
                    val subjectGroup = SubjectGroup(group, display, items)
                    counterOffset += subjectGroup.subjects.size
                    subjectGroup
                }

                // Only the text of the field state is read, and any non-empty text triggers
                // filtering, including a single space.
                val query = (argument as MutableState<TextFieldValue>).value.text
                if (query.isNotEmpty()) {
                    // Keeps only the subjects that fuzzily match the query, dropping groups left empty
                    subjectGroups = subjectGroups.mapNotNull { subjectGroup ->
                        val display = subjectGroup.display
                        val list = subjectGroup.subjects.map { item ->
                            val lowercase = query.lowercase(Locale.ROOT)
                            // A null name or description is scored as an empty string rather than
                            // being skipped.
                            val name = item.subject.name?.lowercase(Locale.ROOT) ?: ""
                            val description = item.subject.description?.lowercase(Locale.ROOT) ?: ""

                            // Ten scores per subject are collected into `MatchScores`: four
                            // functions applied to the name and to the description, plus two
                            // applied to the group title.
                            val partialRatio = RapidFuzz.c(lowercase, name)
                            val partialRatio2 = RapidFuzz.c(lowercase, description)
                            val ratio = RapidFuzz.d(lowercase, name)
                            val ratio2 = RapidFuzz.d(lowercase, description)
                            val tokenSetRatio = RapidFuzz.a(lowercase, name)
                            val tokenSetRatio2 = RapidFuzz.a(lowercase, description)
                            val tokenSortRatio = RapidFuzz.b(lowercase, name)
                            val tokenSortRatio2 = RapidFuzz.b(lowercase, description)
                            val ratio3 = RapidFuzz.d(lowercase, display.title)
                            val tokenSortRatio3 = RapidFuzz.b(lowercase, display.title)

                            Pair(item, MatchScores(partialRatio, partialRatio2, ratio, ratio2, tokenSetRatio, tokenSetRatio2, tokenSortRatio, tokenSortRatio2, ratio3, tokenSortRatio3))
                        }

                        // Each of these lists keeps items scoring at least 75.0 in one field,
                        // ordered highest first; for scores 90, 75 and 74.9 it holds the first two
                        // in that order.
                        val namePartialMatches = list.filter { it.second.namePartialRatio >= 75.0 }
                            .sortedByDescending { it.second.namePartialRatio }
                            .map { it.first }

                        val descriptionPartialMatches = list.filter { it.second.descriptionPartialRatio >= 75.0 }
                            .sortedByDescending { it.second.descriptionPartialRatio }
                            .map { it.first }

                        val nameRatioMatches = list.filter { it.second.nameRatio >= 75.0 }
                            .sortedByDescending { it.second.nameRatio }
                            .map { it.first }

                        val descriptionRatioMatches = list.filter { it.second.descriptionRatio >= 75.0 }
                            .sortedByDescending { it.second.descriptionRatio }
                            .map { it.first }

                        val nameTokenSetMatches = list.filter { it.second.nameTokenSetRatio >= 75.0 }
                            .sortedByDescending { it.second.nameTokenSetRatio }
                            .map { it.first }

                        val descriptionTokenSetMatches = list.filter { it.second.descriptionTokenSetRatio >= 75.0 }
                            .sortedByDescending { it.second.descriptionTokenSetRatio }
                            .map { it.first }

                        val nameTokenSortMatches = list.filter { it.second.nameTokenSortRatio >= 75.0 }
                            .sortedByDescending { it.second.nameTokenSortRatio }
                            .map { it.first }

                        val descriptionTokenSortMatches = list.filter { it.second.descriptionTokenSortRatio >= 75.0 }
                            .sortedByDescending { it.second.descriptionTokenSortRatio }
                            .map { it.first }

                        val groupRatioMatches = list.filter { it.second.groupRatio >= 75.0 }
                            .sortedByDescending { it.second.groupRatio }
                            .map { it.first }

                        val groupTokenSortMatches = list.filter { it.second.groupTokenSortRatio >= 75.0 }
                            .sortedByDescending { it.second.groupTokenSortRatio }
                            .map { it.first }

                        // The description and name partial lists seed the chain, and the other
                        // lists are passed as lambdas tagged with a `MatchStrategy`, so their
                        // concatenations are only built if those lambdas are invoked.
                        val matches = kotlin.jvm.internal.p_2.f0(
                            kotlin.jvm.internal.p_2.f0(
                                kotlin.jvm.internal.p_2.f0(
                                    descriptionPartialMatches + namePartialMatches,
                                    MatchStrategy.RATIO,
                                    { nameRatioMatches + descriptionRatioMatches + groupRatioMatches }
                                ),
                                MatchStrategy.TOKEN_SET_RATIO,
                                { nameTokenSetMatches + descriptionTokenSetMatches + groupTokenSortMatches }
                            ),
                            MatchStrategy.TOKEN_SORT_RATIO,
                            { nameTokenSortMatches + descriptionTokenSortMatches }
                        ) as Iterable<SubjectItem>

                        // A subject can appear in several lists, and `distinctBy` keeps only its
                        // first occurrence, so the earlier list decides its position.
                        val uniqueMatches = matches.distinctBy { it.subject.id }

                        // Returning null makes `mapNotNull` drop the group, while a kept group
                        // reuses the original data and display with only the matching subjects.
                        if (uniqueMatches.isEmpty()) null else SubjectGroup(subjectGroup.data, display, uniqueMatches)
                    }
                }
                return subjectGroups
            }
            14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> {
                invokeSideEffect()
                return Unit
            }
            25  -> {
                // Case 25 turns an index taken from `argument` into a title; an out-of-range index
                // and an empty title both give null.
                val list = receiver as List<MediaItemInfo>
                val item = list.getOrNull(((argument as e9.v_2) as e9.g0_2).B())
                val title = item?.title
                return if (title != null && title.isNotEmpty()) title else null
            }
            26, 27 -> {
                invokeSideEffect()
                return Unit
            }
            28  -> {
                val openHelper = (receiver as AndroidSqliteDriver).openHelper
                // The driver's helper supplies the writable database when present; otherwise the
                // database passed as `argument` is used.
                return openHelper?.writableDatabase ?: (argument as SupportSQLiteDatabase?)!!
            }
            else                           -> {
                // Compiles the SQL text in `argument` against the driver's database and wraps the
                // result for sqldelight.
                val statement = (receiver as AndroidSqliteDriver).database.compileStatement(argument as String)
                return AndroidPreparedStatement(statement)
            }
        }
    }

    /**
     * Runs the side-effect cases, and for most of them it only casts and forwards values to a
     * callback. Id 27 reaches the final branch.
     */
    fun invokeSideEffect() {
        when (caseId) {
            // Each of cases 0 to 2 performs its action and then sets the `MutableState` passed as
            // `argument` to null.
            0  -> {
                val navController = receiver as NavHostController
                navController.navigate(StartDestination.create(false).route)
                (argument as MutableState<Any?>).value = null
            }
            1 -> {
                (receiver as AppCompatActivity).finish()
                (argument as MutableState<Any?>).value = null
            }
            2 -> {
                val mainActivity = receiver as MainActivity
                mainActivity.viewModel.onEvent(DialogDismissed)
                (argument as MutableState<Any?>).value = null
            }
            // Cases 4 and 10 choose the same mode, courses on a tablet and subjects otherwise, but
            // navigate through `NavController` and `AppNavigator` respectively.
            4 -> {
                val navController = receiver as NavController
                openDestination(
                    navController,
                    StudyDestination.create(
                        if ((argument as DeviceInfo).isTablet()) StudyMode.STUDY_COURSES else StudyMode.STUDY_SUBJECTS,
                        false
                    )
                )
            }
            5 -> {
                val exploreItem = argument as ExploreItemState
                (receiver as (Any?) -> Any?).invoke(OpenContent(exploreItem.content?.id ?: ""))
            }
            6 -> {
                (receiver as (Any?) -> Any?).invoke(argument as SearchResult)
            }
            7 -> {
                (receiver as (Any?) -> Any?).invoke(argument as LearnItem)
            }
            8 -> {
                // Nothing happens when there is no content.
                val content = receiver as TrackedContent?
                if (content != null) {
                    (argument as (Any?) -> Any?).invoke(OpenLesson(content))
                }
            }
            9 -> {
                val contentUnderstandingLevel = argument as ContentUnderstandingLevel
                (receiver as FeedbackTracker).track(Property("feeling", contentUnderstandingLevel.index.toString()), false)
            }
            10 -> {
                val navigator = receiver as AppNavigator
                val destination = if ((argument as DeviceInfo).isTablet()) StudyMode.STUDY_COURSES else StudyMode.STUDY_SUBJECTS
                navigate(navigator, StudyDestination.create(destination, false))
            }
            11 -> {
                (receiver as LearnViewModelV2).onEvent(LearnAction.DISMISS)
                (argument as AppNavigator).navigateUp()
            }
            12 -> {
                val viewModel: BaseViewModel = receiver as ProfileQuestionViewModel
                // Case 12 sets the `Boolean` state to true when the current answers cannot
                // continue; otherwise it advances without saving, unlike case 21.
                if (!(viewModel.state.value as ProfileQuestionState).canContinue()) {
                    (argument as MutableState<Boolean>).value = true
                } else {
                    viewModel.onEvent(NextQuestion(false))
                }
            }
            14 -> {
                (receiver as EventLogger).log(SubjectSearchEvent.DISMISSED)
                (argument as () -> Any?).invoke()
            }
            15 -> {
                (receiver as (Any?) -> Any?).invoke((argument as SubjectItem).subject.id)
            }
            16 -> {
                val course = (receiver as CourseCardState).course
                // The callback runs only when the card actually holds a course.
                if (course != null) {
                    (argument as (Any?) -> Any?).invoke(course)
                }
            }
            17 -> {
                (receiver as (Any?, Any?) -> Any?).invoke(AnalyticsEvent.SETTINGS_ACCOUNT_UPDATE_TAPPED, null)
                navigate(argument as AppNavigator, AccountUpdateDestination)
            }
            18 -> {
                // The account must be an `AccountInfo`, or the cast throws before any event is
                // sent.
                val account = (argument as SettingsState).account as AccountInfo
                (receiver as (Any?) -> Any?).invoke(EditAccount(account.accountId))
            }
            19 -> {
                (receiver as (Any?) -> Any?).invoke(LogOut)
                (argument as (Any?, Any?) -> Any?).invoke(AnalyticsEvent.LOGGED_OUT, LogoutProperties(LogoutReason.USER_INITIATED))
            }
            20 -> {
                (receiver as (Any?) -> Any?).invoke(argument as Article)
            }
            21 -> {
                val state = argument as State<ProfileQuestionState>
                // Case 21 saves the answers and then advances; when the answers are incomplete it
                // shows the required-selection error, but only if a question is loaded.
                if (state.value.canContinue()) {
                    val viewModel: BaseViewModel = receiver as ProfileQuestionViewModel
                    viewModel.onEvent(SaveAnswers)
                    viewModel.onEvent(NextQuestion(false))
                } else if (state.value.question != null) {
                    (receiver as ProfileQuestionViewModel).onEvent(
                        ShowError(R.string.onboarding_error_one_selection_required, false, false)
                    )
                }
            }
            22 -> {
                (receiver as (Any?) -> Any?).invoke(argument)
            }
            23 -> {
                (receiver as (Any?) -> Any?).invoke(argument as QuizOption)
            }
            24 -> {
                (receiver as (Any?) -> Any?).invoke(argument as PracticeItem)
            }
            26 -> {
                // Case 26 logs the text that could not fit and then runs the optional callback, if
                // one was given.
                val text = receiver as String
                Timber.Forest.a("text=$text cant fit; informed by node.")
                val onCantFit = argument as (() -> Any?)?
                onCantFit?.invoke()
            }
            else -> {
                // Appends an entry to the batch file, starting a new batch when the file is missing or too large
                val writer = receiver as BatchFileWriter
                // Worked trace: a missing file gets the batch header and the entry with no comma;
                // an existing 1000-byte file gets ",entry"; a file over 475000 bytes is rotated
                // and the new file starts with the header again.
                var file: File = writer.file()
                var startedBatch = false
                if (!file.exists()) {
                    file.createNewFile()
                    writer.write(file, "{\"batch\":[".toByteArray())
                    startedBatch = true
                }
                // The size is checked after a possible header write, but a file created just above
                // holds only the header, so it cannot exceed the limit.
                if (file.length() > 475000L) {
                    writer.rotate()
                    file = writer.file()
                    file.createNewFile()
                    writer.write(file, "{\"batch\":[".toByteArray())
                    startedBatch = true
                }
                // `startedBatch` is true only when this call wrote the header, so the comma is
                // left out only for the first entry after a header.
                writer.write(file, ((if (!startedBatch) "," else "") + (argument as String)).toByteArray())
            }
        }
    }
}
