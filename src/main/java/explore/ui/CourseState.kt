/*
 * Holds one immutable snapshot of the explore screen for a course: its identity, search text,
 * chosen subject and card-type filters, four separately loaded lists, subscription flag and
 * per-card completions. The companion supplies a starting value.
 */
package explore.ui

import app.course.progress.CardType
import com.landeto.redi.data.Loadable
import com.landeto.redi.data.v2.SelectableItem

data class CourseState(
    val courseId: String?,
    val courseTitle: String?,
    val searchQuery: String,
    val selectedSubject: SubjectSelection?,
    val cardTypeFilters: List<SelectableItem<CardType>>,
    val subjects: Loadable<List<Any>>,
    val concepts: Loadable<List<Any>>,
    val searches: Loadable<List<Any>>,
    val relatedCourses: Loadable<List<Any>>,
    val isSubscribed: Boolean,
    val currentStackCardCompletions: Map<String, Any?>
) {

    /**
     * Recomputed on every read, so it always follows cardTypeFilters: the selected items in filter
     * order. With EMPTY's filters all five types come back, and deselecting QUIZ leaves four.
     */
    val selectedCardTypes: List<CardType>
        get() = cardTypeFilters.filter { it.selected }.map { it.item }

    /**
     * Replaces the generated data-class text with a "State(...)" label, while equals, hashCode and
     * copy stay generated.
     */
    override fun toString(): String {
        return "State(courseId=" + courseId + ", courseTitle=" + courseTitle + ", searchQuery=" + searchQuery +
            ", selectedSubject=" + selectedSubject + ", cardTypeFilters=" + cardTypeFilters +
            ", subjects=" + subjects + ", concepts=" + concepts + ", searches=" + searches +
            ", relatedCourses=" + relatedCourses + ", isSubscribed=" + isSubscribed +
            ", currentStackCardCompletions=" + currentStackCardCompletions + ")"
    }

    companion object {
        /**
         * Begins with no course, an empty query and no subject, with every card type selected and
         * each list an empty Loadable with false and null in its other two slots.
         */
        val EMPTY = CourseState(
            courseId = null,
            courseTitle = null,
            searchQuery = "",
            selectedSubject = null,
            cardTypeFilters = listOf(
                SelectableItem(CardType.OVERVIEW, true),
                SelectableItem(CardType.FLASHCARD, true),
                SelectableItem(CardType.QUIZ, true),
                SelectableItem(CardType.SOLUTION, true),
                SelectableItem(CardType.SUMMARY, true)
            ),
            subjects = Loadable(emptyList(), false, null),
            concepts = Loadable(emptyList(), false, null),
            searches = Loadable(emptyList(), false, null),
            relatedCourses = Loadable(emptyList(), false, null),
            isSubscribed = false,
            currentStackCardCompletions = emptyMap()
        )
    }
}
