/*
 * Routes each emitted value through one of many small flow operators, picked by a fixed caseId and
 * then passed on to a wrapped downstream collector. Some branches cast the value and forward a
 * field or a pair built from it. Others test the value's type, or check a pair element for null or
 * for a specific value, and forward it unchanged. Values rejected by a filter are dropped, and the
 * delegate sees nothing for them. Because caseId is a val, one instance applies the same branch
 * for its whole life.
 */
package app.coroutine2

import app.auth.LogoutCompletedState
import app.books.UserChangedCourseId
import app.onboarding.StudyType
import app.content3.LoggedInUser
import app.content3.ScreenIdentifiers
import app.content5.CourseDetail
import app.onboarding.LoadCourseData
import app.paging.FlowResult
import app.player.UpdateMediaStatus
import app.player2.FlashCardState
import app.player2.ShownAnswerState
import app.player2.VideoEvent
import app.profile.question.ClearSearchQuery
import app.profile.question.InitCoursePager
import app.profile.question.ProfileQuestionState
import app.profile.question.RefreshDisciplines
import app.profile.question.ScreenInitializeAction
import app.profile.question.SearchQueryChanged
import app.profile.question.SearchResultsLambda
import app.profile.question.SearchResultsLambdaAlt
import app.profile.question.SetCoursePager
import app.ui.handlers.NextUpState
import com.landeto.redi.data.user.ShelfCourse
import kotlinx.coroutines.flow.FlowCollector
import app.mapping.CourseMapper
import util.CoroutineUtils

/**
 * Any caseId not listed in emit falls into the final else branch, including negative ids and ids
 * above 28.
 */
class StateMachineLambda(val delegate: FlowCollector<Any?>, val caseId: Int) :
    FlowCollector<Any?> {
    /**
     * At most one value reaches the delegate per call, since each branch either returns the
     * delegate's emit or falls through. Branches that use a plain cast throw ClassCastException
     * when the upstream value has another type, instead of dropping it.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                value as PassProgressSliderEvent
                return delegate.emit(value.event)
            }

            1 -> {
                value as MixedScreenState

                // When currentCard is null the pair is still emitted, so downstream receives
                // (null, cardMetadata).
                return delegate.emit(value.currentCard?.id to value.cardMetadata)
            }

            2 -> {
                value as LoggedInUser
                // A null account yields false, so a user without an account is reported as not
                // subscribed.
                return delegate.emit(value.account?.isSubscribed ?: false)
            }

            3 -> {
                value as IdentifiersChanged
                return delegate.emit(value.screenIdentifiers)
            }

            4 -> {
                value as VideoEvent

                return delegate.emit(value.videoEvent)
            }

            5 -> {
                value as UpdateMediaStatus

                return delegate.emit(value.contentPosition)
            }

            7 -> {
                value as FlashCardState

                return delegate.emit(
                    value.content?.id to
                            value.questionCompletion)
            }

            // This applies the same projection as case 7 to ShownAnswerState. The branch order in
            // when does not affect matching, because each id is a distinct constant.
            6 -> {
                value as ShownAnswerState

                return delegate.emit(value.content?.id to value.questionCompletion)
            }

            8 -> {
                value as Pair<*, *>

                // Only pairs with a non-null first element pass. A non-null first that is not a
                // ScreenIdentifiers makes the cast throw.
                if (value.first as ScreenIdentifiers? != null)
                    return delegate.emit(value)
            }

            9 -> {
                value as NextUpState

                return delegate.emit(value.identifiers to value.isSubscribed)
            }

            10 -> {
                // This is an is-check, so values of any other type are skipped quietly instead of
                // failing.
                if (value is UserChangedCourseId)
                    return delegate.emit(value)

            }

            11 -> {
                value as Result<*>

                // A failed result is forwarded as null
                val attempt = value.getOrNull()

                return delegate.emit(attempt)

            }

            12 -> {
                value as UserChangedCourseId

                return delegate.emit(value.courseId)

            }

            13 -> {
                if (value is LoadCourseData)
                    return delegate.emit(value)
            }
            14 -> {
                value as FlowResult

                // A new SearchResultsLambdaAlt(null) is built for every value. Case 15 differs
                // from this branch only in passing SearchResultsLambda.
                return delegate.emit(
                    CoroutineUtils.transform(
                        value,
                        SearchResultsLambdaAlt(null)
                    )
                )
            }
            15 -> {
                value as FlowResult

                return delegate.emit(
                    CoroutineUtils.transform(
                        value,
                        SearchResultsLambda(null)
                    )
                )
            }

            16 -> {
                value as Pair<*, *>

                // Pairs whose first equals StudyType.NOT_SELECTED are dropped. Every other first
                // value passes.
                if (value.first as StudyType? != StudyType.NOT_SELECTED)
                    return delegate.emit(value)
            }

            17 -> {
                value as ProfileQuestionState

                return delegate.emit(value.currentQuestionId to value.profileContext)
            }

            18 -> {
                value as Result<*>

                // A failed result is forwarded as null
                val attempt = value.getOrNull()

                return delegate.emit(attempt)

            }

            19 -> {
                // This cast is unchecked because of generic erasure, so a list with other element
                // types fails only when map reads an element.
                value as List<ShelfCourse>

                // Each ShelfCourse becomes a CourseDetail with an empty list in the sixth
                // argument, and CourseMapper then maps it. An empty input list still emits an
                // empty list.
                return delegate.emit(
                    value.map { it ->
                        CourseDetail(
                            it.id,
                            it.urn,
                            it.title,
                            it.author,
                            it.thumbnail,
                            listOf(),
                            it.subject,
                        ).let { CourseMapper.map(it) }
                    })
            }

            20 -> {
                // Only true is forwarded and false is dropped, so downstream sees a stream of true
                // values.
                if (value as Boolean)
                    return delegate.emit(value)
            }

            21 -> {
                value as Pair<*, *>
                // Pairs with a null second element are dropped, and case 22 applies the identical
                // test.
                if (value.second != null)
                    return delegate.emit(value)
            }

            22 -> {
                value as Pair<*, *>
                if (value.second != null)
                    return delegate.emit(value)
            }

            23 -> {
                if (value is ScreenInitializeAction)
                    return delegate.emit(value)
            }

            24 -> {
                if (value is RefreshDisciplines)
                    return delegate.emit(value)
            }

            25 -> {
                if (value is LogoutCompletedState) {
                    return delegate.emit(value)
                }
            }

            26 -> {
                if (value is InitCoursePager)
                    return delegate.emit(value)
            }

            27 -> {
                if (value is SearchQueryChanged)
                    return delegate.emit(value)
            }

            28 -> {
                if (value is ClearSearchQuery)
                    return delegate.emit(value)
            }

            else -> {

                // Only SetCoursePager values pass for every unmatched caseId, and anything else is
                // dropped.
                if (value is SetCoursePager)
                    return delegate.emit(value)
            }
        }
    }

}
