package explore

import com.landeto.redi.data.Loadable
import explore.ui.CourseState
import explore.ui.FilterCardTypes
import explore.ui.SearchQueryUpdatedEvent
import explore.ui.SetConcepts
import explore.ui.SetCourseData
import explore.ui.SetCourseId
import explore.ui.SetRelatedCourses
import explore.ui.SetSearchResults
import explore.ui.SubscriptionStatus
import explore.ui.UpdateCardCompletions

/**
 * The explore tab's reducers: [explore] maps each event sent to ExploreViewModel to the change it
 * makes to CourseState, or null for the events that only start work (DefaultAction, CloseAction,
 * SearchConceptsEvent, SearchRelatedTitlesEvent).
 */
object ExploreFunctions {

    @Suppress("UNCHECKED_CAST")
    val explore: (Any) -> ((CourseState) -> CourseState)? = { event ->
        when (event) {
            is SetCourseId -> { state -> state.copy(courseId = event.courseId) }
            is SetCourseData -> { state ->
                state.copy(
                    courseTitle = event.title,
                    currentStackCardCompletions = event.currentStackCardCompletions as Map<String, Any?>
                )
            }
            is SearchQueryUpdatedEvent -> { state -> state.copy(searchQuery = event.query) }
            is SubscriptionStatus -> { state -> state.copy(isSubscribed = event.isSubscribed) }
            is FilterCardTypes -> { state ->
                state.copy(cardTypeFilters = state.cardTypeFilters.map { it.copy(selected = it.item.name in event.appliedTypes) })
            }
            is SetConcepts -> { state -> state.copy(concepts = Loadable(event.concepts as List<Any>?, event.loading, event.error)) }
            is SetSearchResults -> { state -> state.copy(searches = Loadable(event.searches as List<Any>?, event.loading, event.error)) }
            is SetRelatedCourses -> { state ->
                state.copy(relatedCourses = Loadable(event.relatedCourses as List<Any>?, event.loading, event.error))
            }
            // One update per shown stack: the stacks' completions add up.
            is UpdateCardCompletions -> { state ->
                state.copy(currentStackCardCompletions = state.currentStackCardCompletions + event.completions)
            }
            else -> null
        }
    }
}
