package app.login2

import app.account.settings.ResendOtp
import app.account.settings.Save
import app.account.settings.VerifyOtp
import app.content3.EmptyAction
import app.content3.LoggedInUser
import app.course.state.AwardsUpdatedEvent
import app.course.state.DisplayType
import app.course.state.State
import app.course.state.TypeChanged
import app.graphql.types.AwardType2
import app.history.CourseState
import app.navigation2.HomeDestination
import app.navigation2.SplashDestination
import com.landeto.redi.data.achievement.AchievementItem
import app.content5.CourseInfo
import com.landeto.redi.data.user.AwardsCollection
import com.landeto.redi.data.user.UserRepository
import explore.ui.CloseAction
import explore.ui.DefaultAction
import explore.ui.SearchConceptsEvent
import explore.ui.SearchRelatedTitlesEvent
import explore.ui.SetConcepts
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for one pipeline step: stepIndex picks the operator, and each value is passed on,
 * transformed or dropped before reaching downstream. Steps 23 and 24 apply identical logic.
 * (HistoryViewModel reads the library through step 14.)
 */
class SuspendStep(
    private val downstream: FlowCollector<Any?>,
    private val stepIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any index outside 0 to 28, negative ones included, falls to the else branch and keeps
        // only SearchRelatedTitlesEvent values.
        when (stepIndex) {
            0 -> {                 // filter { it.uiState == OtpOkAwaitingData }
                // Bare casts like this throw ClassCastException when the upstream emits another
                // type, while the filterIsInstance steps silently drop mismatches.
                value as LoginUiState
                if (value.uiState == OtpOkAwaitingData.INSTANCE) downstream.emit(value)
            }

            1 -> {                 // filterIsInstance<ContinueEvent>
                value as LoginEvent
                if (value is ContinueEvent) downstream.emit(value as ContinueEvent)
            }

            2 -> {                 // filter { it.second != null && it.third != null }
                value as Triple<*, *, *>
                if (value.second != null && value.third != null) downstream.emit(value)
            }

            3 -> {                 // filterIsInstance<OnboardedLoginRequiresMerging>
                if (value is OnboardedLoginRequiresMerging) downstream.emit(value as OnboardedLoginRequiresMerging)
            }

            4 -> {                 // map { Triple(it.first, it.second!!, it.third!!) }
                value as Triple<*, *, *>
                val first = value.first
                // A null second or third throws NullPointerException here; step 2 is the filter
                // that drops such triples.
                val second = value.second!!
                val third = value.third!!
                downstream.emit(Triple(first, second, third))
            }

            5 -> {                 // filterIsInstance<Save>
                if (value is Save) downstream.emit(value as Save)
            }

            6 -> {                 // filterIsInstance<VerifyOtp>
                if (value is VerifyOtp) downstream.emit(value as VerifyOtp)
            }

            7 -> {                 // filterIsInstance<ResendOtp>
                if (value is ResendOtp) downstream.emit(value as ResendOtp)
            }

            8 -> {                 // map { it.getOrDefault(EmptyAction) }
                // Only the Result itself is checked by this cast; a failed Result yields
                // EmptyAction instead of rethrowing its exception.
                value as Result<app.content3.Marker>
                downstream.emit(value.getOrDefault(EmptyAction.INSTANCE))
            }

            9 -> {                 // map { AwardsUpdatedEvent(it) }
                value as List<*>
                // Generic arguments are erased, so this cast only checks for a List; elements are
                // not checked as AchievementItem until something reads them.
                downstream.emit(AwardsUpdatedEvent(value as List<AchievementItem>))
            }

            10 -> {                // map { it.courseId }
                value as State
                downstream.emit(value.courseId)
            }

            11 -> {                // map { TypeChanged(DisplayType.CATEGORY) }
                value as String
                // The string's content is ignored: every value maps to the same
                // TypeChanged(DisplayType.CATEGORY).
                downstream.emit(TypeChanged(DisplayType.CATEGORY))
            }

            12 -> {                // map { selectedDisplay to courseId when both are set, else null }
                value as State
                val courseId = value.courseId
                // Unlike the mapNotNull steps, this forwards null when either field is missing, so
                // downstream must accept null.
                val out = if (courseId != null && value.selectedDisplay != null)
                    value.selectedDisplay to courseId
                else null
                downstream.emit(out)
            }

            13 -> {                // mapNotNull { it.getOrNull() }
                value as Result<String>
                // Failed Results emit nothing here, whereas steps 18 and 20 emit null for them.
                value.getOrNull()?.let { downstream.emit(it) }
            }

            14 -> {                // map { the library's courses as the books to pick from }
                value as UserRepository.NewUser.LoggedInUser.Library
                downstream.emit(value.shelf.map { CourseInfo(it.id, it.urn, it.title ?: "", it.description, it.coverImage) })
            }

            15 -> {                // mapNotNull { it.courseId }
                value as CourseState
                // emit only non-null.
                value.courseId?.let { downstream.emit(it) }
            }

            16 -> {                // filterIsInstance<LoggedInUser>
                if (value is LoggedInUser) downstream.emit(value as LoggedInUser)
            }

            17 -> {                // filterIsInstance<HomeDestination>
                if (value is HomeDestination) downstream.emit(value as HomeDestination)
            }

            18 -> {                // map { it.getOrNull() }
                value as Result<String>
                downstream.emit(value.getOrNull())
            }

            19 -> {                // map { it.userState }
                value as LoggedInUser
                downstream.emit(value.userState)
            }

            20 -> {                // map { it.getOrNull() }
                value as Result<AwardsCollection>
                downstream.emit(value.getOrNull())
            }

            21 -> {                // map { it.userAwards.any { award -> award.type == NOT_A_NEWBIE } }
                value as AwardsCollection
                // An empty userAwards list gives false.
                val hasNotANewbieAward = value.userAwards.any { it.type == AwardType2.NOT_A_NEWBIE }
                downstream.emit(hasNotANewbieAward)
            }

            22 -> {                // filterIsInstance<SplashDestination>()
                if (value is SplashDestination) downstream.emit(value as SplashDestination)
            }

            23 -> {                // filter { it.second.courseId != null }
                value as Pair<*, explore.ui.CourseState>
                if (value.second.courseId != null) downstream.emit(value)
            }

            24 -> {                // filter { it.second.courseId != null }
                value as Pair<*, explore.ui.CourseState>
                if (value.second.courseId != null) downstream.emit(value)
            }

            25 -> {                // filterIsInstance<DefaultAction>()
                if (value is DefaultAction) downstream.emit(value as DefaultAction)
            }

            26 -> {                // filterIsInstance<SetConcepts>()
                if (value is SetConcepts) downstream.emit(value as SetConcepts)
            }

            27 -> {                // filterIsInstance<CloseAction>()
                if (value is CloseAction) downstream.emit(value as CloseAction)
            }

            28 -> {                // filterIsInstance<SearchConceptsEvent>()
                if (value is SearchConceptsEvent) downstream.emit(value as SearchConceptsEvent)
            }

            else -> {              // filterIsInstance<SearchRelatedTitlesEvent>()
                if (value is SearchRelatedTitlesEvent) downstream.emit(value as SearchRelatedTitlesEvent)
            }
        }
    }
}
