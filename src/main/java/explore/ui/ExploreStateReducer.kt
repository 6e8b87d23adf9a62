/*
 * Reducer that applies one ExploreEvent to a CourseState and returns a new copy. type decides the
 * event class to cast to and which field changes. Load results replace a sub-state's items,
 * loading flag and throwable together.
 */
package explore.ui

import com.landeto.redi.data.v2.SelectableItem
import kotlin.jvm.internal.Lambda

/**
 * type and the event's runtime class must agree; a mismatch throws ClassCastException when
 * invoked.
 */
class ExploreStateReducer(
    val event: ExploreEvent,
    val type: Int,
) : Lambda<CourseState>(1), (CourseState) -> CourseState {

    override fun invoke(state: CourseState): CourseState {
        return state.withEventApplied()
    }

    fun CourseState.withEventApplied(): CourseState {
        return when (type) {
            0 -> {
                val eventData = event as ObjectiveFragmentAdapter
                copy(
                    concepts = concepts.copy(
                        eventData.items,
                        eventData.isLoading,
                        eventData.throwable
                    )
                )
            }

            // Adds the selections to the existing filters with + instead of replacing them, so
            // earlier filters persist.
            1 -> {
                copy(
                    cardTypeFilters = cardTypeFilters + (event as FilterCardTypes).selections
                )
            }

            2 -> copy(selectedSubject = (event as SubjectSelected).subject)
            3 -> copy(isSubscribed = (event as SubscriptionStatus).isSubscribed)
            // courseUrn is overwritten outright while the event's filters are merged into the
            // existing ones.
            4 -> {
                val eventData = event as SetCourseData
                copy(
                    courseUrn = eventData.courseUrn,
                    cardTypeFilters = cardTypeFilters + eventData.cardTypeFilters,
                )
            }

            5 -> copy(searchQuery = (event as SearchQueryUpdatedEvent).query)
            6 -> copy(courseId = (event as SetCourseId).courseId)
            8 -> {
                val eventData = event as SetStacks
                copy(
                    stacks = stacks.copy(
                        eventData.items,
                        eventData.isLoading,
                        eventData.throwable
                    )
                )
            }

            // Every existing item is kept, and each one's selected flag is recomputed from whether
            // its id is in selectedIds. For example, items 1, 2, 3 with selectedIds [2] leave only
            // item 2 selected.
            9 -> {
                copy(
                    selectableItems = selectableItems.map { item ->
                        SelectableItem.withSelected(item, (event as SetSelectedItems).selectedIds.contains(item.id))
                    }
                )
            }

            else -> {
                val eventData = event as SetRelatedCourses
                copy(
                    relatedCourses = relatedCourses.copy(
                        eventData.relatedCourses,
                        eventData.isLoading,
                        eventData.throwable
                    )
                )
            }
        }
    }
}
